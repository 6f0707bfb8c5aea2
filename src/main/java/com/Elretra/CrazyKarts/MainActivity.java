/*
 * Starts the main activity and, right after the base class setup in onCreate, runs the signature
 * check against it.
 */
package com.Elretra.CrazyKarts;

import android.app.Activity;
import android.os.Bundle;

import com.garlatia.check.SignatureChecker;

public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SignatureChecker.enforceSignature(this);
    }
}
