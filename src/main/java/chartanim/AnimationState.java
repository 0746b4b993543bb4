package chartanim;

import java.util.ArrayList;

/**
 * State of the line's live animation: the sampled points, the pending and current move lengths,
 * and whether the y range is held while the range fade runs.
 */
public final class AnimationState {
    public ArrayList points;
    public boolean rangeLocked;
    public float pendingLength;
    public float moveLength;
    public boolean hasPath;
    public boolean isLive;
    public long lastTime;
}
