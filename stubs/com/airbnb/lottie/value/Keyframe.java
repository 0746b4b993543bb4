// Stand-in for Lottie's Keyframe; the stand-in animations have no keyframes.
package com.airbnb.lottie.value;

public class Keyframe {
}
