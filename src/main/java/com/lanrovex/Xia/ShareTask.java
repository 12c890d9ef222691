/*
 * Opens the system share chooser for plain text. The subject and chooser title are the app name,
 * the body is a share string resource, and all of them are read through the game's static context;
 * errors are printed and dropped.
 */
package com.lanrovex.Xia;

import android.content.Intent;

import com.lanrovex.game.CndwGame;
import com.lanrovex.game.R;

class ShareTask implements Runnable {

    @Override
    public void run() {
        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, CndwGame.gameContext.getResources().getString(R.string.app_name));
            intent.putExtra(Intent.EXTRA_TEXT, CndwGame.gameContext.getResources().getString(R.string.share_content));
            // createChooser makes the user pick a target app each time instead of going straight
            // to a default handler.
            CndwGame.gameContext.startActivity(Intent.createChooser(intent,
                    CndwGame.gameContext.getResources().getString(R.string.app_name)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
