/*
 * Puts a string on the system clipboard when run, so callers can post it to the UI thread; any
 * failure is printed and dropped.
 */
package com.lanrovex.Xia;

import android.content.Context;
import android.text.ClipboardManager;

import com.lanrovex.game.CndwGame;

class ClipboardCopyTask implements Runnable {

    private final String text;

    ClipboardCopyTask(final String text) {
        this.text = text;
    }

    @Override
    public void run() {
        try {
            ClipboardManager manager = (ClipboardManager) CndwGame.gameContext.getSystemService(Context.CLIPBOARD_SERVICE);
            // trim() removes leading and trailing whitespace first; a null text throws here, and
            // the catch below reduces that to a stack trace.
            manager.setText(text.trim());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
