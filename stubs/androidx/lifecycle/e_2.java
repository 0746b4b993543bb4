// Stand-in for androidx.lifecycle.DefaultLifecycleObserver's R8-renamed callbacks (lifecycle AAR): b on create, d on resume, a on pause.
package androidx.lifecycle;

public interface e_2 extends DefaultLifecycleObserver {

    void a(LifecycleOwner owner);

    void b(LifecycleOwner owner);

    void d(LifecycleOwner owner);

    @Override
    default void onCreate(LifecycleOwner owner) {
        b(owner);
    }

    @Override
    default void onResume(LifecycleOwner owner) {
        d(owner);
    }

    @Override
    default void onPause(LifecycleOwner owner) {
        a(owner);
    }
}
