package startup;

import android.content.Context;

import java.util.List;

/**
 * A component StartupManager creates at start: a builds it, dependencies are created first.
 */
public interface b_2<T> {

    T a(Context context);

    List<Class<? extends b_2<?>>> dependencies();
}
