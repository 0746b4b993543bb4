// Stand-in for Lottie's FloatKeyframeAnimation: a number between each keyframe's start and end value.
package animations;

import java.util.List;

public class FloatAnimation extends KeyframeAnimation {

    public FloatAnimation(List keyframes) {
        super(keyframes);
    }

    @Override
    public Object getValue(Keyframe keyframe, float keyframeProgress) {
        float start = (Float) keyframe.startValue;
        float end = keyframe.endValue == null ? start : (Float) keyframe.endValue;
        return start + (end - start) * keyframeProgress;
    }
}
