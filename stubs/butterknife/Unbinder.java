// Stand-in for ButterKnife's Unbinder: bindings written against the library name it unbind(), shrunk ones a(); each is the other.
package butterknife;

public interface Unbinder {
    default void unbind() {
        a();
    }

    default void a() {
        unbind();
    }

    Unbinder EMPTY = new Unbinder() {
        @Override
        public void unbind() {
        }
    };
}
