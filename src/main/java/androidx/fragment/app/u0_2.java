package androidx.fragment.app;

import io.reactivex.ObservableEmitter;

import android.widget.TextView;

import com.org.app2wintrade.MyContext;
import com.org.viewlibrary.event.EventResultController;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;


/**
 * Small string, parameter and event helpers the app's classes share.
 */
public final class u0_2 {

    private u0_2() {
    }

    /** Linear step from start towards target: (target - from) * progress + start. */
    public static float f(float target, float from, float progress, float start) {
        return (target - from) * progress + start;
    }

    /** The prefix followed by the number. */
    public static String l(int value, String prefix) {
        return prefix + value;
    }

    /** The prefix followed by the value's text. */
    public static String n(Object value, String prefix) {
        return prefix + value;
    }

    /** The label followed by the value; the tracker argument only stands for the caller's tracker. */
    public static String o(String label, String value, Object tracker) {
        return label + value;
    }

    /** Appends the value to the builder and returns its text; the tracker argument is not part of the text. */
    public static String p(StringBuilder builder, String value, Object tracker) {
        builder.append(value);
        return builder.toString();
    }

    /** A builder holding the five parts in order. */
    public static StringBuilder r(String a, String b, String c, String d, String e) {
        StringBuilder builder = new StringBuilder(a);
        builder.append(b);
        builder.append(c);
        builder.append(d);
        builder.append(e);
        return builder;
    }

    /** The common request parameters plus one pair. */
    public static HashMap s(MyContext context, String key, Object value) {
        HashMap params = MyContext.getCommonParams();
        params.put(key, value);
        return params;
    }

    /** Posts an event with only a code. */
    public static void t(int code, EventBus bus) {
        bus.post(new EventResultController<>(code));
    }

    /** Ends the emitter's stream with an error carrying the message. */
    public static void v(String message, ObservableEmitter emitter) {
        emitter.onError(new Throwable(message));
    }

    /** Shows the prefix followed by the value in the view. */
    public static void w(String prefix, Object value, TextView view) {
        view.setText(prefix + value);
    }
}
