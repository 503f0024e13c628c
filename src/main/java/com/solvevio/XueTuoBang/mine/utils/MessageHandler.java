/*
 * A Handler for a LoopView: message 1000 calls invalidate, 2000 calls the static LoopView.b, and
 * 3000 calls c. Every message then reaches the base handleMessage.
 */
package com.solvevio.XueTuoBang.mine.utils;

import android.os.Handler;
import android.os.Message;

final class MessageHandler extends Handler {
    final LoopView loopView;

    MessageHandler(LoopView loopview) {
        super();
        loopView = loopview;
    }

    @Override
    public final void handleMessage(Message message) {
        if (message.what == 1000)
            loopView.invalidate();
        if (message.what == 2000)
            LoopView.b(loopView);
        else if (message.what == 3000)
            loopView.c();
        super.handleMessage(message);
    }
}
