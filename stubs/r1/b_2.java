// Stand-in for the in-app chat SDK's chat-window controller (R8 name r1.b_2): a initialized, d configuration, e events listener.
package r1;

import com.sellanor.inappchat.ChatWindowViewImpl;
import com.sellanor.inappchat.a_2;
import com.sellanor.inappchat.c_2;

public final class b_2 {
    public final ChatWindowViewImpl view;
    public boolean a;
    public a_2 d;
    public c_2 e;

    public b_2(ChatWindowViewImpl view) {
        this.view = view;
    }

    /** Initializes the window with the configuration d; the chat service itself is not rebuilt. */
    public final void c() {
        if (a || d == null) {
            return;
        }
        a = true;
        view.showUnavailable(d);
        if (e != null) {
            e.onWindowInitialized();
        }
    }
}
