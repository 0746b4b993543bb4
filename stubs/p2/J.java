// Stand-in for the Facebook SDK's gaming dialog actions (shrunk name): these dialogs open on the gaming host.
package p2;

public enum J {
    ContextChoose("context_choose"),
    JoinTournament("join_tournament");

    /** The action's name in the dialog path. */
    public final String a;

    J(String name) {
        this.a = name;
    }
}
