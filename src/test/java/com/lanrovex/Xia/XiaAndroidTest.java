/*
 * Each test first walks the launch path from logo to game screen through AppLauncher, then checks
 * one static XiaAndroid helper against the manifest, clipboard, Wi-Fi or share intent that Android
 * reports.
 */
package com.lanrovex.Xia;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.lanrovex.game.AppLauncher;
import com.lanrovex.game.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWifiInfo;

@RunWith(RobolectricTestRunner.class)
public class XiaAndroidTest {

    private Activity game;

    @Before
    public void startGame() throws Exception {
        // game() runs the logo's delayed task and resumes the screen it started; the Wi-Fi setup
        // and started-activity checks below use this Activity.
        game = AppLauncher.game().get();
    }

    @Test
    public void versionNameIsTheManifests() {
        assertEquals("1.0", XiaAndroid.getAppVersionName());
    }

    @Test
    public void clipboardCopiesTrimmedTextAndReadsEmptyAsBlank() {
        // An empty clipboard reads back as an empty string, and a stored value comes back with its
        // leading and trailing spaces removed.
        assertEquals("", XiaAndroid.getClipboardTest());
        XiaAndroid.setClipboardTest("  invite code 42 ");
        assertEquals("invite code 42", XiaAndroid.getClipboardTest());
    }

    @Test
    public void macAddressIsTheWifiConnections() {
        // The shadow WifiInfo is set as the connection info of the game Activity's WifiManager, so
        // getMACAddress must return exactly this address.
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setMacAddress("12:34:56:78:9a:bc");
        shadowOf((WifiManager) game.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);
        assertEquals("12:34:56:78:9a:bc", XiaAndroid.getMACAddress());
    }

    @Test
    public void shareOpensAChooserAroundAPlainTextSend() {
        XiaAndroid.share();
        // share starts a chooser whose EXTRA_INTENT holds the plain-text send, so the send is
        // unwrapped from the chooser before its fields are checked.
        Intent chooser = shadowOf(game).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(game.getString(R.string.app_name), chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(game.getString(R.string.app_name), send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(game.getString(R.string.share_content), send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
