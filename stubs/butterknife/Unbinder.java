// Stand-in for ButterKnife's Unbinder: unbind() releases the views a binding holds.
package butterknife;

public interface Unbinder {
    void unbind();

    Unbinder EMPTY = new Unbinder() {
        @Override
        public void unbind() {
        }
    };
}
