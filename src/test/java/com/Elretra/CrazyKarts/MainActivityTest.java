/*
 * Robolectric tests that launch MainActivity and measure how long after launch the next
 * main-looper task is due, treating that task as the exit that the signature check schedules.
 */
package com.Elretra.CrazyKarts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.Signature;
import android.os.Looper;
import android.os.SystemClock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Returns the gap between the uptime taken before launch and the next scheduled main-looper
     * task; the title assertion confirms the activity got through setup.
     */
    private long exitDelayAfterStart() {
        long start = SystemClock.uptimeMillis();
        assertEquals("CrazyKarts", Robolectric.buildActivity(MainActivity.class).setup().get().getTitle().toString());
        return shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis() - start;
    }

    @Test
    public void startWithoutSignaturesRunsOn() {
        assertTrue(exitDelayAfterStart() < 0);
    }

    @Test
    public void foreignCertificateExitsTwoToSixSecondsAfterStart() {
        // Recording an unrelated certificate for the app's own package makes the check see a
        // foreign signer.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo("com.Elretra.CrazyKarts").signatures = new Signature[] {new Signature("0102")};
        long delay = exitDelayAfterStart();
        assertTrue(delay >= 2000 && delay <= 6000);
    }
}
