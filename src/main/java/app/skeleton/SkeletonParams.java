package app.skeleton;

import android.view.View;
import android.view.animation.Animation;

import androidx.appcompat.widget.z1;

/**
 * One view shown as a loading placeholder: its placeholder background and animation, and the
 * saved look it gets back when the placeholder is removed.
 */
public final class SkeletonParams {
    public View view;
    public Animation animation;
    public int backgroundResId;
    public z1 stateSaver;
}
