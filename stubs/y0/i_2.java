// Stand-in for Lottie's LottieComposition under its R8 name: names the asset it came from; no frames are read from it.
package y0;

public final class i_2 extends result.GuideResult {
    public final String assetName;

    public i_2(String assetName) {
        this.assetName = assetName;
    }
}
