// Stand-in for androidx.lifecycle.Observer (lifecycle-livedata-core AAR) under its R8 name, where the change callback is called p.
package androidx.lifecycle;

public interface B_2 extends Observer<Object> {

    void p(Object t);

    @Override
    default void onChanged(Object t) {
        p(t);
    }
}
