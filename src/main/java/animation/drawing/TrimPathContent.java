/*
 * Holds the start, end and offset animations of a trim path and passes their changes on to
 * registered listeners. The constructor creates the three animations from the settings, hands them
 * to the layer that drives their progress, and listens to each one. Whenever any of the three
 * changes, onValueChanged calls every listener added through addListener, in the order they were
 * added. The content takes no part in sibling content wiring, so setContents does nothing.
 */
package animation.drawing;

import java.util.ArrayList;
import java.util.List;

import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation.AnimationListener;
import com.airbnb.lottie.animation.keyframe.FloatKeyframeAnimation;

import com.airbnb.lottie.model.layer.BaseLayer;

import com.airbnb.lottie.model.content.ShapeTrimPath;

public final class TrimPathContent implements Content, AnimationListener {

    /**
     * Plain list with no duplicate check, so a listener added twice is notified twice per change.
     */
    public final ArrayList listeners = new ArrayList();
    public final boolean hidden;
    public final int type;
    public final FloatKeyframeAnimation start;
    public final FloatKeyframeAnimation end;
    public final FloatKeyframeAnimation offset;

    public TrimPathContent(BaseLayer baseLayer, ShapeTrimPath settings) {
        // Throws NullPointerException on null settings before any field is read.
        settings.getClass();
        this.hidden = settings.hidden;
        this.type = settings.type;
        FloatKeyframeAnimation startAnimation = (FloatKeyframeAnimation) settings.start.createAnimation();
        this.start = startAnimation;
        FloatKeyframeAnimation endAnimation = (FloatKeyframeAnimation) settings.end.createAnimation();
        this.end = endAnimation;
        FloatKeyframeAnimation offsetAnimation = (FloatKeyframeAnimation) settings.offset.createAnimation();
        this.offset = offsetAnimation;
        baseLayer.addAnimation(startAnimation);
        baseLayer.addAnimation(endAnimation);
        baseLayer.addAnimation(offsetAnimation);
        // Listening to all three means a change in any single value triggers a notification.
        startAnimation.addUpdateListener(this);
        endAnimation.addUpdateListener(this);
        offsetAnimation.addUpdateListener(this);
    }

    @Override
    public final void onValueChanged() {
        // Walks the list by index and reads its size again on each pass.
        int index = 0;
        while (true) {
            ArrayList arrayList = this.listeners;
            if (index >= arrayList.size()) {
                return;
            }
            ((AnimationListener) arrayList.get(index)).onValueChanged();
            index++;
        }
    }

    @Override
    public final void setContents(List contents, List contents2) {
    }

    public final void addListener(AnimationListener listener) {
        this.listeners.add(listener);
    }
}
