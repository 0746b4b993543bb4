/*
 * Holds one user interaction, keeping only the event name, target path, extras and value, though
 * the constructor accepts more arguments.
 */
package app.interaction;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class InteractionEvent {
    public final String eventName;
    public final ArrayList targetPath;
    public final ArrayList extras;
    public final String value;

    /**
     * Throws NullPointerException when method or type is null, yet neither is stored; target,
     * label and detail are accepted and dropped.
     */
    public InteractionEvent(String eventName, InteractionMethod method, InteractionType type, String target, ArrayList targetPath, ArrayList extras, String label, String detail, String value) {
        Intrinsics.checkNotNullParameter(method, "method");
        Intrinsics.checkNotNullParameter(type, "type");
        this.eventName = eventName;
        this.targetPath = targetPath;
        this.extras = extras;
        this.value = value;
    }
}
