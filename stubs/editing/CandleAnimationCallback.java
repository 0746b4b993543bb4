// Stand-in for androidx.core's InputContentInfoCompat: inputContent is the content it wraps.
package editing;

public class CandleAnimationCallback {
    public final Object inputContent;

    public CandleAnimationCallback(Object inputContent) {
        this.inputContent = inputContent;
    }
}
