/*
 * A constant curve: getKnots reports the single time, each evaluation gives values whatever knot
 * is asked for, and each derivative is zero. The length of values sets how many outputs the Into
 * methods write.
 */
package curves;

import math.spline.CurveInterpolator;

/**
 * A curve with one knot: every position gives the same values and a zero slope.
 */
public final class ConstantSpline extends CurveInterpolator {
    public double time;
    public double[] values;

    @Override
    public double[] getKnots() {
        return new double[]{time};
    }

    @Override
    public double evaluate(double knot) {
        return values[0];
    }

    @Override
    public void evaluateInto(double knot, double[] out) {
        // out must hold at least values.length entries, or arraycopy throws.
        System.arraycopy(values, 0, out, 0, values.length);
    }

    @Override
    public void evaluateFloatInto(double knot, float[] out) {
        for (int i = 0; i < values.length; i++) {
            out[i] = (float) values[i];
        }
    }

    @Override
    public double derivative(double knot) {
        return 0.0;
    }

    @Override
    public void derivativeInto(double knot, double[] outDerivatives) {
        for (int i = 0; i < values.length; i++) {
            outDerivatives[i] = 0.0;
        }
    }
}
