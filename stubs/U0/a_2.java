// Stand-in for Lottie's BaseKeyframeAnimation.KeyframesWrapper under its R8 name: isEmpty, p isValueChanged, m current keyframe, l start delay progress, h end progress, k isCachedValueEnabled.
package U0;

public interface a_2 {

    boolean isEmpty();

    boolean p(float progress);

    L0.a_2 m();

    float l();

    float h();

    boolean k(float interpolatedProgress);
}
