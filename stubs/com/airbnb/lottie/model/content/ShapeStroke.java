// Stand-in for Lottie's ShapeStroke: a stroke's colour, opacity (0..100), width, dashes, line cap and join, miter limit, name and whether it is hidden.
package com.airbnb.lottie.model.content;

import com.airbnb.lottie.model.animatable.AnimatableColorValue;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;

import java.util.List;

/**
 * Only holds the parsed values in this stub; Lottie's ShapeStroke also builds the stroke content
 * for a layer through toContent.
 */
public final class ShapeStroke {
    public enum LineCapType { BUTT, ROUND, SQUARE }

    public enum LineJoinType { MITER, ROUND, BEVEL }

    public final String name;
    public final AnimatableColorValue color;
    public final AnimatableFloatValue opacity;
    public final AnimatableFloatValue width;
    public final List dashPattern;
    public final AnimatableFloatValue dashOffset;
    public final LineCapType capType;
    public final LineJoinType joinType;
    public final float miterLimit;
    public final boolean hidden;

    public ShapeStroke(String name, AnimatableColorValue color, AnimatableFloatValue opacity, AnimatableFloatValue width, List dashPattern, AnimatableFloatValue dashOffset, LineCapType capType, LineJoinType joinType, float miterLimit, boolean hidden) {
        this.name = name;
        this.color = color;
        this.opacity = opacity;
        this.width = width;
        this.dashPattern = dashPattern;
        this.dashOffset = dashOffset;
        this.capType = capType;
        this.joinType = joinType;
        this.miterLimit = miterLimit;
        this.hidden = hidden;
    }
}
