// Stand-in for Lottie's ShapeTrimPath: the start, end and offset of a trimmed path, its trim type (0 together, 1 one by one) and whether it is hidden.
package com.airbnb.lottie.model.content;

import com.airbnb.lottie.model.animatable.AnimatableFloatValue;

public final class ShapeTrimPath {
    public final String name;
    public final int type;
    public final AnimatableFloatValue start;
    public final AnimatableFloatValue end;
    public final AnimatableFloatValue offset;
    public final boolean hidden;

    public ShapeTrimPath(String name, int type, AnimatableFloatValue start, AnimatableFloatValue end, AnimatableFloatValue offset, boolean hidden) {
        this.name = name;
        this.type = type;
        this.start = start;
        this.end = end;
        this.offset = offset;
        this.hidden = hidden;
    }
}
