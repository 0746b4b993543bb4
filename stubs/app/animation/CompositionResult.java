// Stand-in for Lottie's LottieResult: the parsed composition (value) or the failure.
package app.animation;

public class CompositionResult {
    public final Object value;
    public final Throwable exception;

    public CompositionResult(Object value, Throwable exception) {
        this.value = value;
        this.exception = exception;
    }
}
