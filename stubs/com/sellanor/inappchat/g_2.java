// Stand-in for the in-app chat SDK's window actions posted to the view (R8 name g_2); kind 3 shows the chat window.
package com.sellanor.inappchat;

import android.view.View;

public final class g_2 implements Runnable {
    private final ChatWindowViewImpl view;
    private final int kind;

    public g_2(ChatWindowViewImpl view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 3) {
            view.setVisibility(View.VISIBLE);
            if (view.i.e != null) {
                view.i.e.onChatWindowVisibilityChanged(true);
            }
        }
    }
}
