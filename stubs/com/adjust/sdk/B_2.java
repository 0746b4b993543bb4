// Stand-in for a shrunk runnable that R8 placed under Adjust's package: kind 2 is the profile installer's delayed write after startup, which has no baseline profile to write here.
package com.adjust.sdk;

import android.util.Log;

public class B_2 implements Runnable {
    private final Object target;
    private final int kind;

    public B_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        Log.d("ProfileInstaller", "kind " + kind + ": no baseline profile to write for " + target);
    }
}
