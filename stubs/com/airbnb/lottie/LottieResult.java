// Stand-in for Lottie's LottieResult: the parsed composition (value) or the failure.
package com.airbnb.lottie;

public class LottieResult {
    public final Object value;
    public final Throwable exception;

    public LottieResult(Object value, Throwable exception) {
        this.value = value;
        this.exception = exception;
    }
}
