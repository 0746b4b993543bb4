// Stand-in for the Facebook SDK's GraphResponse (shrunk name): the JSON answer of a Graph request, or an error.
package Y1;

import org.json.JSONObject;

public class E_2 {
    /** The answer's JSON object, or null when the request failed. */
    public final JSONObject b;
    /** What went wrong, or null. */
    public final String c;

    public E_2(JSONObject json, String error) {
        this.b = json;
        this.c = error;
    }
}
