// Stand-in for the Cashfree SDK's crash exception value (shrunk name): a type, b message, c package, d stack frames (t1.c_2, outermost first), e thread id, f whether it was handled.
package t1;

import com.cashfree.pg.base.e_2;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class b_2 implements e_2 {
    public final String a;
    public final String b;
    public final String c;
    public final List d;
    public final long e;
    public boolean f = true;

    public b_2(String type, String message, String module, List frames, long threadId) {
        this.a = type;
        this.b = message;
        this.c = module;
        this.d = frames;
        this.e = threadId;
    }

    @Override
    public JSONObject toJSON() {
        JSONObject json = new JSONObject();
        try {
            json.put("type", a);
            json.put("value", b);
            json.put("module", c);
            json.put("thread_id", e);
            JSONArray frames = new JSONArray();
            for (Object frame : d) {
                frames.put(((e_2) frame).toJSON());
            }
            json.put("stacktrace", new JSONObject().put("frames", frames));
            json.put("mechanism", new JSONObject().put("type", "generic").put("handled", f));
        } catch (JSONException ignored) {
            // keys are fixed and non-null
        }
        return json;
    }
}
