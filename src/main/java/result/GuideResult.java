package result;

/**
 * A loaded animation: the frame it starts at and the frame it ends at.
 */
public class GuideResult {
    public float startFrame;
    public float endFrame;
}
