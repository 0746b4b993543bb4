// Stand-in for the Cashfree SDK's crash stack frame (shrunk name): a function, b module (class), c file, d absolute path, e line, f whether the frame is the SDK's own.
package t1;

import com.cashfree.pg.base.e_2;

import org.json.JSONException;
import org.json.JSONObject;

public final class c_2 implements e_2 {
    public final String a;
    public final String b;
    public final String c;
    public final String d;
    public final int e;
    public boolean f;

    public c_2(String function, String module, String fileName, String absPath, int line) {
        this.a = function;
        this.b = module;
        this.c = fileName;
        this.d = absPath;
        this.e = line;
    }

    @Override
    public JSONObject toJSON() {
        JSONObject json = new JSONObject();
        try {
            json.put("function", a);
            json.put("module", b);
            json.put("filename", c);
            json.put("abs_path", d);
            json.put("lineno", e);
            json.put("in_app", f);
        } catch (JSONException ignored) {
            // keys are fixed and non-null
        }
        return json;
    }
}
