// Stand-in for androidx.swiperefreshlayout's CircularProgressDrawable.Ring (the arc's state) under the name the chart code uses.
package progress;

public class ProgressState {
    public float startTrim;
    public float endTrim;
    public float rotation;
    public float startingStartTrim;
    public float startingEndTrim;
    public float startingRotation;
    public int[] colors = new int[]{0xFF000000};
    public int colorIndex;
    public int color;
    public boolean showArrow;

    public void setColorIndex(int index) {
        colorIndex = index;
        color = colors[colorIndex];
    }
}
