// Stand-in for Kotlin's collection plus and joinToString.
package listops;

import java.util.ArrayList;
import java.util.Collection;

public final class ListOps {
    private ListOps() {
    }

    public static ArrayList plusAll(Collection first, Iterable second) {
        ArrayList result = new ArrayList(first);
        ListAppend.appendAll(result, second);
        return result;
    }

    public static ArrayList plusElement(Collection first, Object element) {
        ArrayList result = new ArrayList(first);
        result.add(element);
        return result;
    }

    /** Joins the elements with separator; null prefix/postfix count as empty. */
    public static String joinToText(Iterable elements, CharSequence separator, CharSequence prefix, CharSequence postfix, Object transform, int defaults) {
        StringBuilder sb = new StringBuilder(prefix == null ? "" : prefix);
        boolean first = true;
        for (Object element : elements) {
            if (!first) {
                sb.append(separator);
            }
            sb.append(element);
            first = false;
        }
        sb.append(postfix == null ? "" : postfix);
        return sb.toString();
    }
}
