/*
 * Checks the start-up chain end to end: the Application hands its ids to the crservice stub, the
 * logo opens the game with a fade, and the game Activity forwards each lifecycle step to its
 * platform, whose prints are captured from System.out.
 */
package com.lanrovex.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lanrovex.mm.MMSDKPlatform;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class CndwGameTest {

    @Test
    public void applicationHandsItsContextAndIdsToTheSdk() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof CndwApplication);
        // onCreate runs a second time here so its print falls inside the capture; the stub prints
        // the package name, then the two ids.
        assertTrue(AppLauncher.output(app::onCreate).contains("crservice e.a com.lanrovex.game 10086 1001"));
    }

    @Test
    public void logoStartsTheGameWithAFadeAndFinishes() throws Exception {
        Activity logo = AppLauncher.logo();
        assertTrue(logo instanceof LogoActivity);
        ViewGroup content = logo.findViewById(android.R.id.content);
        assertNotNull(((ImageView) content.getChildAt(0)).getDrawable());

        Intent next = AppLauncher.afterLogo(logo);
        assertTrue(logo.isFinishing());
        assertEquals(android.R.anim.fade_in, shadowOf(logo).getPendingTransitionEnterAnimationResourceId());
        CndwGame game = (CndwGame) AppLauncher.open(next).get();
        assertTrue(game.platform instanceof MMSDKPlatform);
        // The static gameContext must point at the Activity just opened.
        assertSame(game, CndwGame.gameContext);
    }

    @Test
    public void lifecycleReachesThePlatform() throws Exception {
        ActivityController<? extends Activity> game = AppLauncher.game();
        // Each controller step yields one line; resume prints "resume" rather than onResume, and
        // exact equality proves no extra lines appear.
        String output = AppLauncher.output(() -> game.pause().resume().pause().stop().restart().destroy());
        assertEquals("SDKPlatform onPause\nSDKPlatform resume\nSDKPlatform onPause\nSDKPlatform onStop\n"
                + "SDKPlatform onRestart\nSDKPlatform onDestroy\n", output);
    }
}
