/*
 * Main game activity built on the Cocos2d-x activity. It loads the native game library, publishes
 * itself as the shared static context that the helper classes use, and forwards each lifecycle
 * event to a payment platform after the base class has handled it.
 */
package com.lanrovex.game;

import android.content.Context;
import android.os.Bundle;

import com.lanrovex.Xia.SDKPlatform;
import com.lanrovex.mm.MMSDKPlatform;

import org.cocos2dx.lib.Cocos2dxActivity;

public class CndwGame extends Cocos2dxActivity {

    private final String tag = "CndwGame";
    public SDKPlatform platform;
    /**
     * It is static so helpers without an instance can reach the activity, and it stays null until
     * onCreate runs.
     */
    public static Context gameContext;

    static {
        System.loadLibrary("game");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This is assigned before the platform is created, so any code reached during platform
        // setup that reads gameContext sees this activity.
        gameContext = this;
        // The concrete platform is chosen only here; the lifecycle hooks below reach it through
        // the SDKPlatform type.
        platform = new MMSDKPlatform();
        platform.init(gameContext);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        platform.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        platform.onPause();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        platform.onRestart();
    }

    @Override
    public void onResume() {
        super.onResume();
        platform.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
        platform.onStop();
    }

}
