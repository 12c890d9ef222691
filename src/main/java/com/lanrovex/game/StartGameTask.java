/*
 * Moves from the logo screen to the game activity with a fade-in and fade-out transition, then
 * finishes LogoActivity so that back navigation does not return to it.
 */
package com.lanrovex.game;

import android.content.Intent;

class StartGameTask implements Runnable {

    final LogoActivity activity;

    StartGameTask(LogoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Intent intent = new Intent(activity, CndwGame.class);
        activity.startActivity(intent);
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        activity.finish();
    }
}
