// Stand-in for Lottie's LottieComposition: names the asset it came from; no frames are read from it.
package com.airbnb.lottie;

public final class LottieComposition extends result.GuideResult {
    public final String assetName;

    public LottieComposition(String assetName) {
        this.assetName = assetName;
    }
}
