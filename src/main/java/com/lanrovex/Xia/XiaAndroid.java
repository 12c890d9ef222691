/*
 * Static helpers that read the app version, the clipboard text and the Wi-Fi MAC address, and that
 * hand clipboard writes and sharing to the UI thread as Runnable tasks. Every one of them goes
 * through CndwGame.gameContext, so each needs CndwGame.onCreate to have run first.
 */
package com.lanrovex.Xia;

import android.app.Activity;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.ClipboardManager;

import com.lanrovex.game.CndwGame;

public class XiaAndroid {

    /**
     * If the package lookup fails, this returns an empty string instead of throwing.
     */
    public static String getAppVersionName() {
        String version = "";
        try {
            version = CndwGame.gameContext.getPackageManager().getPackageInfo(
                    CndwGame.gameContext.getPackageName(), 0).versionName;
        } catch (Exception ignored) {
        }
        return version;
    }

    public static String getClipboardTest() {
        String result;
        try {
            ClipboardManager cm = (ClipboardManager) CndwGame.gameContext.getSystemService(Context.CLIPBOARD_SERVICE);
            // If the clipboard holds no text, getText can return null and toString then throws;
            // the catch turns that into an empty result.
            result = cm.getText().toString();
        } catch (Exception e) {
            e.printStackTrace();
            result = "";
        }
        return result;
    }

    /**
     * Returns whatever WifiInfo reports for the current connection; nothing is caught here, so a
     * failed lookup throws to the caller.
     */
    public static String getMACAddress() {
        WifiManager wifiManager = (WifiManager) CndwGame.gameContext.getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wifiManager.getConnectionInfo();
        return info.getMacAddress();
    }

    /**
     * The cast holds because CndwGame sets gameContext to itself, and the task runs later on that
     * activity's UI thread.
     */
    public static void setClipboardTest(final String text) {
        ((Activity) CndwGame.gameContext).runOnUiThread(new ClipboardCopyTask(text));
    }

    public static void share() {
        ((Activity) CndwGame.gameContext).runOnUiThread(new ShareTask());
    }

}
