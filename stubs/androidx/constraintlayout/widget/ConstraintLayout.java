// Stand-in for androidx.constraintlayout.widget.ConstraintLayout (constraintlayout AAR): places each child by its side constraints (to the parent or a sibling), bias and 0dp fill; chains are not solved.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Places children by repeated passes that set a child once the siblings it points at are set, then
 * puts the rest as if unconstrained on that side; the library instead solves all constraints
 * together with a linear solver.
 */
public class ConstraintLayout extends ViewGroup {

    private static final String APP_NS = "http://schemas.android.com/apk/res-auto";
    /**
     * Unlike the library, where LayoutParams.UNSET is -1 and PARENT_ID is 0, here 0 means unset
     * and -1 means the parent, so code that writes the public constraint fields must use this
     * stub's values.
     */
    private static final int UNSET = 0;
    private static final int PARENT = -1;

    public ConstraintLayout(Context context) {
        super(context);
    }

    public ConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int innerWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int innerHeight = MeasureSpec.getSize(heightMeasureSpec) - getPaddingTop() - getPaddingBottom();
        // First pass with the given size, to learn the wrap size; then solve against the final size.
        solve(innerWidth, innerHeight, widthMode != MeasureSpec.UNSPECIFIED, heightMode != MeasureSpec.UNSPECIFIED);
        int maxRight = 0;
        int maxBottom = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            maxRight = Math.max(maxRight, lp.right + lp.rightMargin);
            maxBottom = Math.max(maxBottom, lp.bottom + lp.bottomMargin);
        }
        int width = widthMode == MeasureSpec.EXACTLY ? MeasureSpec.getSize(widthMeasureSpec)
                : resolveSize(Math.max(maxRight + getPaddingLeft() + getPaddingRight(), getSuggestedMinimumWidth()), widthMeasureSpec);
        int height = heightMode == MeasureSpec.EXACTLY ? MeasureSpec.getSize(heightMeasureSpec)
                : resolveSize(Math.max(maxBottom + getPaddingTop() + getPaddingBottom(), getSuggestedMinimumHeight()), heightMeasureSpec);
        if (widthMode != MeasureSpec.EXACTLY || heightMode != MeasureSpec.EXACTLY) {
            solve(width - getPaddingLeft() - getPaddingRight(), height - getPaddingTop() - getPaddingBottom(), true, true);
        }
        setMeasuredDimension(width, height);
    }

    /** Measures the children and works out their boxes (inside the padding) in lp.left/top/right/bottom. */
    private void solve(int width, int height, boolean widthBounded, boolean heightBounded) {
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            LayoutParams lp = (LayoutParams) getChildAt(i).getLayoutParams();
            lp.resolvedH = false;
            lp.resolvedV = false;
        }
        boolean progress = true;
        int pending = count;
        while (pending > 0 && progress) {
            progress = false;
            pending = 0;
            for (int i = 0; i < count; i++) {
                View child = getChildAt(i);
                LayoutParams lp = (LayoutParams) child.getLayoutParams();
                if (!lp.resolvedH) {
                    lp.resolvedH = solveAxis(child, lp, true, width, widthBounded, false);
                    progress |= lp.resolvedH;
                }
                if (!lp.resolvedV) {
                    lp.resolvedV = solveAxis(child, lp, false, height, heightBounded, false);
                    progress |= lp.resolvedV;
                }
                if (!lp.resolvedH || !lp.resolvedV) {
                    pending++;
                }
            }
        }
        // Anything left (a cycle or a missing sibling) is placed as if unconstrained on that side.
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            if (!lp.resolvedH) {
                lp.resolvedH = solveAxis(child, lp, true, width, widthBounded, true);
            }
            if (!lp.resolvedV) {
                lp.resolvedV = solveAxis(child, lp, false, height, heightBounded, true);
            }
        }
    }

    /** The coordinate of a side of the parent or of a sibling, or null while the sibling is unsolved. */
    private Integer anchor(int target, boolean horizontal, boolean endSide, int size, boolean force) {
        if (target == PARENT) {
            return endSide ? size : 0;
        }
        View other = findViewById(target);
        if (other == null || other.getParent() != this) {
            return force ? (endSide ? size : 0) : null;
        }
        LayoutParams olp = (LayoutParams) other.getLayoutParams();
        if (!(horizontal ? olp.resolvedH : olp.resolvedV)) {
            return force ? 0 : null;
        }
        if (other.getVisibility() == GONE) {
            return horizontal ? olp.left : olp.top;
        }
        return horizontal ? (endSide ? olp.right : olp.left) : (endSide ? olp.bottom : olp.top);
    }

    private boolean solveAxis(View child, LayoutParams lp, boolean horizontal, int size, boolean bounded, boolean force) {
        int toStart = horizontal ? lp.leftToLeft : lp.topToTop;
        int toStartEnd = horizontal ? lp.leftToRight : lp.topToBottom;
        int toEndStart = horizontal ? lp.rightToLeft : lp.bottomToTop;
        int toEnd = horizontal ? lp.rightToRight : lp.bottomToBottom;
        Integer start = null;
        Integer end = null;
        if (toStart != UNSET) {
            start = anchor(toStart, horizontal, false, size, force);
            if (start == null) {
                return false;
            }
        } else if (toStartEnd != UNSET) {
            start = anchor(toStartEnd, horizontal, true, size, force);
            if (start == null) {
                return false;
            }
        }
        if (toEnd != UNSET) {
            end = anchor(toEnd, horizontal, true, size, force);
            if (end == null) {
                return false;
            }
        } else if (toEndStart != UNSET) {
            end = anchor(toEndStart, horizontal, false, size, force);
            if (end == null) {
                return false;
            }
        }
        int marginStart = horizontal ? lp.leftMargin : lp.topMargin;
        int marginEnd = horizontal ? lp.rightMargin : lp.bottomMargin;
        int lpSize = horizontal ? lp.width : lp.height;
        int spec;
        if (lpSize > 0) {
            spec = MeasureSpec.makeMeasureSpec(lpSize, MeasureSpec.EXACTLY);
        } else if (lpSize == 0 && start != null && end != null) {
            spec = MeasureSpec.makeMeasureSpec(Math.max(0, end - start - marginStart - marginEnd), MeasureSpec.EXACTLY);
        } else if (lpSize == LayoutParams.MATCH_PARENT || lpSize == 0) {
            spec = bounded ? MeasureSpec.makeMeasureSpec(Math.max(0, size - marginStart - marginEnd), MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        } else {
            spec = bounded ? MeasureSpec.makeMeasureSpec(Math.max(0, size - marginStart - marginEnd), MeasureSpec.AT_MOST)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        }
        if (horizontal) {
            lp.widthSpec = spec;
        } else {
            lp.heightSpec = spec;
        }
        int otherSpec = horizontal ? lp.heightSpec : lp.widthSpec;
        if (otherSpec == -1) {
            otherSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        }
        if (horizontal) {
            child.measure(spec, otherSpec);
        } else {
            child.measure(otherSpec, spec);
        }
        int measured = horizontal ? child.getMeasuredWidth() : child.getMeasuredHeight();
        if (lp.ratio > 0 && lpSize == 0 && (horizontal ? lp.height : lp.width) != 0) {
            int other = horizontal ? child.getMeasuredHeight() : child.getMeasuredWidth();
            measured = horizontal ? Math.round(other * lp.ratio) : Math.round(other / lp.ratio);
            int exact = MeasureSpec.makeMeasureSpec(measured, MeasureSpec.EXACTLY);
            if (horizontal) {
                child.measure(exact, MeasureSpec.makeMeasureSpec(child.getMeasuredHeight(), MeasureSpec.EXACTLY));
            } else {
                child.measure(MeasureSpec.makeMeasureSpec(child.getMeasuredWidth(), MeasureSpec.EXACTLY), exact);
            }
        }
        int pos;
        if (start != null && end != null) {
            float bias = horizontal ? lp.horizontalBias : lp.verticalBias;
            int room = end - start - marginStart - marginEnd - measured;
            pos = start + marginStart + Math.round(room * bias);
        } else if (start != null) {
            pos = start + marginStart;
        } else if (end != null) {
            pos = end - marginEnd - measured;
        } else {
            pos = marginStart;
        }
        if (horizontal) {
            lp.left = pos;
            lp.right = pos + measured;
        } else {
            lp.top = pos;
            lp.bottom = pos + measured;
        }
        return true;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            child.layout(getPaddingLeft() + lp.left, getPaddingTop() + lp.top,
                    getPaddingLeft() + lp.left + child.getMeasuredWidth(), getPaddingTop() + lp.top + child.getMeasuredHeight());
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new LayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    public static class LayoutParams extends MarginLayoutParams {
        public int leftToLeft = UNSET;
        public int leftToRight = UNSET;
        public int rightToLeft = UNSET;
        public int rightToRight = UNSET;
        public int topToTop = UNSET;
        public int topToBottom = UNSET;
        public int bottomToTop = UNSET;
        public int bottomToBottom = UNSET;
        public float horizontalBias = 0.5f;
        public float verticalBias = 0.5f;
        /** Width over height, from layout_constraintDimensionRatio; 0 when unset. */
        float ratio;
        int left;
        int top;
        int right;
        int bottom;
        int widthSpec = -1;
        int heightSpec = -1;
        boolean resolvedH;
        boolean resolvedV;

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
            if (source instanceof MarginLayoutParams) {
                MarginLayoutParams m = (MarginLayoutParams) source;
                setMargins(m.leftMargin, m.topMargin, m.rightMargin, m.bottomMargin);
            }
        }

        /**
         * Baseline, circle, gone-margin, min/max and percent constraint attributes are not read
         * here, although the library supports them.
         */
        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
            // Start and end attributes fill the left and right constraints without regard to
            // layout direction, unlike the library, which mirrors them in right-to-left layouts.
            leftToLeft = target(attrs, "layout_constraintLeft_toLeftOf", "layout_constraintStart_toStartOf");
            leftToRight = target(attrs, "layout_constraintLeft_toRightOf", "layout_constraintStart_toEndOf");
            rightToLeft = target(attrs, "layout_constraintRight_toLeftOf", "layout_constraintEnd_toStartOf");
            rightToRight = target(attrs, "layout_constraintRight_toRightOf", "layout_constraintEnd_toEndOf");
            topToTop = target(attrs, "layout_constraintTop_toTopOf", null);
            topToBottom = target(attrs, "layout_constraintTop_toBottomOf", null);
            bottomToTop = target(attrs, "layout_constraintBottom_toTopOf", null);
            bottomToBottom = target(attrs, "layout_constraintBottom_toBottomOf", null);
            horizontalBias = attrs.getAttributeFloatValue(APP_NS, "layout_constraintHorizontal_bias", 0.5f);
            verticalBias = attrs.getAttributeFloatValue(APP_NS, "layout_constraintVertical_bias", 0.5f);
            String dimensionRatio = attrs.getAttributeValue(APP_NS, "layout_constraintDimensionRatio");
            if (dimensionRatio != null) {
                // A leading "W," or "H," prefix is dropped, so the stub never uses it to pick
                // which side the ratio sets, as the library does.
                String value = dimensionRatio.substring(dimensionRatio.indexOf(',') + 1);
                int colon = value.indexOf(':');
                try {
                    ratio = colon < 0 ? Float.parseFloat(value)
                            : Float.parseFloat(value.substring(0, colon)) / Float.parseFloat(value.substring(colon + 1));
                } catch (NumberFormatException e) {
                    ratio = 0;
                }
            }
        }

        private static int target(AttributeSet attrs, String name, String alias) {
            int result = target(attrs, name);
            return result == UNSET && alias != null ? target(attrs, alias) : result;
        }

        private static int target(AttributeSet attrs, String name) {
            String value = attrs.getAttributeValue(APP_NS, name);
            if (value == null) {
                return UNSET;
            }
            if ("parent".equals(value) || "0".equals(value)) {
                return PARENT;
            }
            return attrs.getAttributeResourceValue(APP_NS, name, UNSET);
        }
    }
}
