// Stand-in for the in-app chat SDK's error type (R8 name b_2): where a chat-window error came from.
package com.sellanor.inappchat;

public enum b_2 {
    WebViewClient,
    Console,
    InitialConfiguration
}
