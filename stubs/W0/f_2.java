// Stand-in for Glide's GlideUrl (shrunk name): a URL model, equal by its text.
package W0;

public class f_2 {
    public final String url;

    public f_2(String url) {
        this.url = url;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof f_2 && url.equals(((f_2) o).url);
    }

    @Override
    public int hashCode() {
        return url.hashCode();
    }

    @Override
    public String toString() {
        return url;
    }
}
