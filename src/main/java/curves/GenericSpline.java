/*
 * Piecewise-linear curve: knots must ascend, and values[i] holds each output at knots[i]. segment
 * finds the segment for a position, valueAt interpolates inside it, and slopeAt returns that
 * segment's constant slope. The Into methods repeat this for each output column.
 */
package curves;

import math.spline.CurveInterpolator;

/**
 * Straight segments between the knots; positions outside the knots continue the end segments.
 */
public final class GenericSpline extends CurveInterpolator {
    public double[] knots;
    public double[][] values;

    @Override
    public double[] getKnots() {
        return knots;
    }

    /** Index of the segment holding knot, clamped to the first and last segment. */
    private int segment(double knot) {
        int last = knots.length - 2;
        // Positions before knots[1] fall in segment 0, and positions at or past the last interior
        // knot fall in the last segment. This is what extends the end segments.
        for (int i = 0; i < last; i++) {
            if (knot < knots[i + 1]) {
                return i;
            }
        }
        return Math.max(last, 0);
    }

    private double valueAt(double knot, int j) {
        if (knots.length == 1) {
            return values[0][j];
        }
        int i = segment(knot);
        // For example, knots 0,1,3 with values 0,2,6: at 2 this gives segment 1, t 0.5 and value
        // 4; at 5 it gives t 2 and value 10.
        double t = (knot - knots[i]) / (knots[i + 1] - knots[i]);
        return values[i][j] + (values[i + 1][j] - values[i][j]) * t;
    }

    private double slopeAt(double knot, int j) {
        if (knots.length == 1) {
            return 0.0;
        }
        int i = segment(knot);
        return (values[i + 1][j] - values[i][j]) / (knots[i + 1] - knots[i]);
    }

    @Override
    public double evaluate(double knot) {
        return valueAt(knot, 0);
    }

    @Override
    public void evaluateInto(double knot, double[] out) {
        for (int j = 0; j < values[0].length; j++) {
            out[j] = valueAt(knot, j);
        }
    }

    @Override
    public void evaluateFloatInto(double knot, float[] out) {
        for (int j = 0; j < values[0].length; j++) {
            out[j] = (float) valueAt(knot, j);
        }
    }

    @Override
    public double derivative(double knot) {
        return slopeAt(knot, 0);
    }

    @Override
    public void derivativeInto(double knot, double[] outDerivatives) {
        for (int j = 0; j < values[0].length; j++) {
            outDerivatives[j] = slopeAt(knot, j);
        }
    }
}
