package cn.gingkgo.crservice;

import android.content.Context;

/**
 * Stand-in for the crservice SDK's entry class: prints what the application hands it.
 */
public class e {

    public static void a(Context context, String first, String second) {
        System.out.println("crservice e.a " + context.getPackageName() + " " + first + " " + second);
    }
}
