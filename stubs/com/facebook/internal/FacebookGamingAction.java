// Stand-in for the Facebook SDK's FacebookGamingAction: these dialogs open on the gaming host.
package com.facebook.internal;

public enum FacebookGamingAction {
    ContextChoose("context_choose"),
    JoinTournament("join_tournament");

    /** The action's name in the dialog path. */
    public final String rawValue;

    FacebookGamingAction(String rawValue) {
        this.rawValue = rawValue;
    }
}
