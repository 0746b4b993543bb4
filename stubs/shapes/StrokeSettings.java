// Stand-in for Lottie's ShapeStroke: a stroke's colour, opacity (0..100), width, dashes, line cap and join, miter limit, name and whether it is hidden.
package shapes;

import java.util.List;

public final class StrokeSettings {
    public enum LineCap { BUTT, ROUND, SQUARE }

    public enum LineJoin { MITER, ROUND, BEVEL }

    public final String name;
    public final AnimatableColorValue color;
    public final AnimatableFloatValue opacity;
    public final AnimatableFloatValue width;
    public final List dashPattern;
    public final AnimatableFloatValue dashOffset;
    public final LineCap capType;
    public final LineJoin joinType;
    public final float miterLimit;
    public final boolean hidden;

    public StrokeSettings(String name, AnimatableColorValue color, AnimatableFloatValue opacity, AnimatableFloatValue width, List dashPattern, AnimatableFloatValue dashOffset, LineCap capType, LineJoin joinType, float miterLimit, boolean hidden) {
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
