/*
 * Base for payment platforms that the game activity drives through its lifecycle: init stores the
 * context, the lifecycle hooks only log, and subclasses override them. The static native methods
 * carry transaction outcomes back to the native game code as a single string argument.
 */
package com.lanrovex.Xia;

import android.content.Context;

public class SDKPlatform {

    private final String SDK_TAG = "SDKPlatform";
    protected Context context = null;

    public SDKPlatform() {

    }

    /**
     * These are bound in the native library that CndwGame loads in its static initializer.
     */
    public static native void createTransactionCancle(String oid);

    public static native void createTransactionFail(String oid);

    public static native void createTransactionSuccess(String oid);

    public static native void processTransactionFail(String oid);

    public static native void processTransactionSuccess(String oid);

    /**
     * Subclasses call this through super.init so the context field is set before their own setup.
     */
    public void init(Context context) {
        System.out.println("SDKPlatform init");
        this.context = context;
    }

    public void onDestroy() {
        System.out.println("SDKPlatform onDestroy");
    }

    public void onPause() {
        System.out.println("SDKPlatform onPause");
    }

    public void onRestart() {
        System.out.println("SDKPlatform onRestart");
    }

    public void onResume() {
        System.out.println("SDKPlatform resume");
    }

    public void onStop() {
        System.out.println("SDKPlatform onStop");
    }
}
