/*
 * Shows long toasts in the given context for messages with what 10001, using the message object as
 * the text; it ignores all other codes and shows a null text as an empty toast.
 */
package com.lanrovex.mm;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

public class ToastHandler extends Handler {

    private Context context;

    /**
     * The no-argument Handler constructor binds to the looper of the constructing thread, which is
     * the thread that runs MMSDKPlatform.init.
     */
    public ToastHandler(Context context) {
        this.context = context;
    }

    private void showToast(String message) {
        if (null == message) {
            message = "";
        }
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 10001:
                showToast((String) msg.obj);
                break;
        }
    }
}
