// Stand-in for Lottie's LottieComposition under its R8 name: only names the asset it came from.
package y0;

public final class i_2 {
    public final String assetName;

    public i_2(String assetName) {
        this.assetName = assetName;
    }
}
