/*
 * Once the application process starts, calls e.a with the application context and two fixed string
 * arguments.
 */
package com.lanrovex.game;

import android.app.Application;

import cn.gingkgo.crservice.e;

public class CndwApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        e.a(this.getApplicationContext(), "10086", "1001");
    }
}
