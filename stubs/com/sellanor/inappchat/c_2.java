// Stand-in for the in-app chat SDK's chat-window events listener (R8 name c_2).
package com.sellanor.inappchat;

import android.net.Uri;

import com.sellanor.inappchat.models.NewMessageModel;

public interface c_2 {
    void onChatWindowVisibilityChanged(boolean visible);

    void onNewMessage(NewMessageModel message, boolean windowVisible);

    void onWindowInitialized();

    void onFilePickerActivityNotFound();

    void onRequestAudioPermissions(String[] permissions, int requestCode);

    boolean onError(b_2 type, int code, String description);

    boolean handleUri(Uri uri);
}
