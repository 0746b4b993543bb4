// Stand-in for the Facebook SDK's ShareContent (shrunk name): what a share carries.
package C2;

import android.net.Uri;

import java.util.List;

public abstract class e_2 {
    /** The content url, or null. */
    public Uri a;
    /** Ids of the people tagged, or null. */
    public List<String> b;
    /** The place id, or null. */
    public String c;
    /** The ref, or null. */
    public String e;
}
