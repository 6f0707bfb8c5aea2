/*
 * Reads the app's own signing certificates, hashes the character form of the first one with
 * String.hashCode, and on a mismatch posts a delayed exit. If the lookup fails or yields no
 * signatures, the check is skipped.
 */
package com.garlatia.check;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Handler;
import android.os.Looper;

import java.util.Random;

/**
 * Exits the process after a random delay of 2 to 6 seconds when the
 * app's first signing certificate does not match the expected hash.
 */
public class SignatureChecker {

    public static void enforceSignature(Context context) {
        Signature[] signatures = null;
        // GET_SIGNATURES = 64
        try {
            // Without the signatures flag, pi.signatures would be null and no check would run.
            PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 64);
            signatures = pi.signatures;
        } catch (Exception e) {
        }

        if (signatures != null && signatures[0] != null) {
            String chars = signatures[0].toCharsString();
            if (chars != null) {
                int hashCode = chars.hashCode();
                if (hashCode != Integer.valueOf("1064545897").intValue()) {
                    // Posting to the main looper lets the method return at once from any calling
                    // thread, and the exit runs later on the UI thread.
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            System.exit(0);
                        }
                    }, (new Random().nextInt(5) + 2) * 1000);
                }
            }
        }
    }
}
