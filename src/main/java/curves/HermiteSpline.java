/*
 * Evaluates a cubic Hermite curve for each output column j. values[i][j] and tangents[i][j] give
 * each knot's value and slope. valueAt blends the two ends of the segment that holds the position,
 * and slopeAt differentiates that blend. Knots must ascend, and the Into methods size their loops
 * by values[0].
 */
package curves;

import math.spline.CurveInterpolator;

/**
 * Cubic Hermite curve through the knots with the given tangents (kept monotone by
 * CurveInterpolator.createSpline); outside the knots the end tangents continue as straight lines.
 */
public final class HermiteSpline extends CurveInterpolator {
    public double[] knots;
    public double[][] values;
    public double[][] tangents;

    @Override
    public double[] getKnots() {
        return knots;
    }

    private double valueAt(double knot, int j) {
        int n = knots.length;
        if (knot <= knots[0]) {
            // Before the first knot, and after the last one below, the curve follows the end
            // tangent line, so value and slope stay continuous at the ends.
            return values[0][j] + (knot - knots[0]) * tangents[0][j];
        }
        if (knot >= knots[n - 1]) {
            return values[n - 1][j] + (knot - knots[n - 1]) * tangents[n - 1][j];
        }
        for (int i = 0; i < n - 1; i++) {
            // An exact knot returns its stored value without the cubic.
            if (knot == knots[i]) {
                return values[i][j];
            }
            if (knot < knots[i + 1]) {
                // Tangents are per unit of knot, so multiplying by the segment width h puts them
                // on the 0..1 scale of t.
                double h = knots[i + 1] - knots[i];
                double t = (knot - knots[i]) / h;
                double t2 = t * t;
                double t3 = t2 * t;
                double h00 = 2 * t3 - 3 * t2 + 1;
                double h10 = t3 - 2 * t2 + t;
                double h01 = -2 * t3 + 3 * t2;
                double h11 = t3 - t2;
                // For example, knots 0,2, values 0,4 and tangents 2,2: at 1, t is 0.5 and the
                // weights 0.5, 0.125, 0.5 and -0.125 give 0 + 0.5 + 2 - 0.5 = 2.
                return h00 * values[i][j] + h10 * h * tangents[i][j] + h01 * values[i + 1][j] + h11 * h * tangents[i + 1][j];
            }
        }
        return values[n - 1][j];
    }

    private double slopeAt(double knot, int j) {
        int n = knots.length;
        if (knot <= knots[0]) {
            return tangents[0][j];
        }
        if (knot >= knots[n - 1]) {
            return tangents[n - 1][j];
        }
        for (int i = 0; i < n - 1; i++) {
            if (knot < knots[i + 1]) {
                double h = knots[i + 1] - knots[i];
                double t = (knot - knots[i]) / h;
                double t2 = t * t;
                double d00 = 6 * t2 - 6 * t;
                double d10 = 3 * t2 - 4 * t + 1;
                double d01 = -6 * t2 + 6 * t;
                double d11 = 3 * t2 - 2 * t;
                // The value terms are divided by h to turn d/dt into d/dknot, while the tangent
                // terms are already slopes. In the example above, the slope at 1 is 3 - 0.5 - 0.5
                // = 2.
                return (d00 * values[i][j] + d01 * values[i + 1][j]) / h + d10 * tangents[i][j] + d11 * tangents[i + 1][j];
            }
        }
        return tangents[n - 1][j];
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
