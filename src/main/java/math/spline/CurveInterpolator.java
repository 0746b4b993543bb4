/*
 * Describes a curve evaluated at a knot position, and createSpline picks a concrete curve from
 * knot times and value rows: a monotone Hermite curve, a single constant point or a generic curve.
 * The class also holds unrelated static helpers. These are reflection wrappers that return null
 * and report failures to CrashShield, EdgeEffect pull helpers that branch on SDK level, a builder
 * that starts a Volley request queue, and a starter for a suspend lambda. The helpers share no
 * state beyond CrashShield's status for this class.
 */
package math.spline;

import analytics.AnalyticsTracker;

import android.content.Context;
import android.os.Build;
import android.widget.EdgeEffect;

import androidx.core.widget.EdgeEffectCompat;
import androidx.emoji2.text.u_2;

import crash.CrashShield;
import curves.ConstantSpline;
import curves.GenericSpline;
import curves.HermiteSpline;
import dispatch.CancellableResume;
import interception.Interceptors;
import kotlin.coroutines.Continuation;
import network.CacheDispatcher;
import network.NetworkDispatcher;
import network.RequestQueue;
import suspend.SuspendLambda;
import units.UnitValue;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

import kotlin.jvm.functions.Function2;

public abstract class CurveInterpolator {

    /**
     * knots must be non-empty and values must hold one row per knot, all of the same length; empty
     * knots make values[0] throw. A single knot forces type 2 whatever extrapolationType says, and
     * any type other than 0 or 2 takes the generic case.
     */
    public static CurveInterpolator createSpline(final int extrapolationType, final double[] knots, final double[][] values) {
        final int extrapolationTypeUsed = knots.length == 1 ? 2 : extrapolationType;

        switch (extrapolationTypeUsed) {
            case 0: {
                final HermiteSpline s = new HermiteSpline();
                final int count = knots.length;
                final int dimensions = values[0].length;
                final int last = count - 1;
                // slopes holds one row per segment and tangents one per knot; a single knot never
                // reaches this case, so count is at least 2 and index count - 2 is valid.
                final double[][] slopes = new double[last][dimensions];
                final double[][] tangents = new double[count][dimensions];
                for (int j = 0; j < dimensions; j++) {
                    for (int i = 0; i < last; i++) {
                        // Repeated knots make dt zero and the slope infinite or NaN, so knots must
                        // be distinct.
                        final double dt = knots[i + 1] - knots[i];
                        slopes[i][j] = (values[i + 1][j] - values[i][j]) / dt;
                        // Inner knots take the mean of their two neighbouring slopes and the ends
                        // take their one-sided slope. Knots 0, 1, 2 with values 0, 1, 3 give
                        // slopes 1 and 2 and tangents 1, 1.5 and 2.
                        if (i == 0) {
                            tangents[i][j] = slopes[i][j];
                        } else {
                            tangents[i][j] = (slopes[i - 1][j] + slopes[i][j]) * 0.5;
                        }
                    }
                    tangents[last][j] = slopes[count - 2][j];
                }
                // Flatten tangents on flat segments and scale down overly steep ones to keep the curve monotonic
                for (int i = 0; i < last; i++) {
                    for (int j = 0; j < dimensions; j++) {
                        final double slope = slopes[i][j];
                        // A flat segment zeroes both of its end tangents, so with values 0, 0, 1
                        // the middle tangent 0.5 is reset to 0.
                        if (slope == 0.0) {
                            tangents[i][j] = 0.0;
                            tangents[i + 1][j] = 0.0;
                        } else {
                            final double startRatio = tangents[i][j] / slope;
                            final double endRatio = tangents[i + 1][j] / slope;
                            final double magnitude = Math.hypot(startRatio, endRatio);
                            // When the tangent-to-slope ratios fall outside a circle of radius 3,
                            // both are scaled back onto it: ratios 3 and 3 have length about 4.24,
                            // so each becomes about 2.12. Segments run in order, so a shared
                            // knot's tangent can be reduced by both of its segments.
                            if (magnitude > 3.0) {
                                final double scale = 3.0 / magnitude;
                                tangents[i][j] = startRatio * scale * slope;
                                tangents[i + 1][j] = scale * endRatio * slope;
                            }
                        }
                    }
                }
                // The spline shares the caller's knots and values arrays rather than copying them.
                s.knots = knots;
                s.values = values;
                s.tangents = tangents;
                return s;
            }
            case 2: {
                // Only the first knot and its value row are kept.
                final double time = knots[0];
                final double[] firstValues = values[0];
                final ConstantSpline s = new ConstantSpline();
                s.time = time;
                s.values = firstValues;
                return s;
            }
            default: {
                final GenericSpline s = new GenericSpline();
                final int dimensions = values[0].length;
                s.knots = knots;
                s.values = values;
                if (dimensions > 2) {
                    double prevX = 0.0;
                    for (int i = 0; i < knots.length; i++) {
                        final double currX = values[i][0];
                        if (i > 0) {
                            // The segment length is computed but not kept
                            Math.hypot(currX - prevX, currX - prevX);
                        }
                        prevX = currX;
                    }
                }
                return s;
            }
        }
    }

    public abstract double[] getKnots();

    public abstract double evaluate(double knot);

    public abstract void evaluateInto(double knot, double[] out);

    public abstract void evaluateFloatInto(double knot, float[] out);

    public abstract double derivative(double knot);

    public abstract void derivativeInto(double knot, double[] outDerivatives);

    /**
     * Returns null without lookup while CrashShield reports this class as crashing. A missing class
     * gives null quietly; any other Throwable is reported to CrashShield first.
     */
    public static final Class loadClassSafely(String name) {
        if (CrashShield.isCrashing(CurveInterpolator.class)) {
            return null;
        }
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException unused) {
            return null;
        } catch (Throwable th) {
            CrashShield.handleThrowable(th, CurveInterpolator.class);
            return null;
        }
    }

    /**
     * Looks up a public method, including inherited ones, with the argument types copied from the
     * varargs array. A missing method gives null without reporting; other throwables, such as the
     * one from a null clazz, are reported to CrashShield first.
     */
    public static final Method getMethodSafely(Class clazz, String name, Class... args) {
        if (CrashShield.isCrashing(CurveInterpolator.class)) {
            return null;
        }
        try {
            try {
                return clazz.getMethod(name, Arrays.copyOf(args, args.length));
            } catch (NoSuchMethodException unused) {
                return null;
            }
        } catch (Throwable th) {
            CrashShield.handleThrowable(th, CurveInterpolator.class);
            return null;
        }
    }

    /**
     * Same pattern as getMethodSafely, but getDeclaredMethod finds methods of any access declared
     * on clazz itself, not inherited ones.
     */
    public static final Method getDeclaredMethodSafely(Class clazz, String name, Class... args) {
        if (CrashShield.isCrashing(CurveInterpolator.class)) {
            return null;
        }
        try {
            try {
                return clazz.getDeclaredMethod(name, Arrays.copyOf(args, args.length));
            } catch (NoSuchMethodException unused) {
                return null;
            }
        } catch (Throwable th) {
            CrashShield.handleThrowable(th, CurveInterpolator.class);
            return null;
        }
    }

    /**
     * Returns null for access errors and for exceptions thrown by the target. A receiver that is
     * not an instance of clazz throws ClassCastException, which is reported to CrashShield. A null
     * receiver skips the check, as static calls need.
     */
    public static final Object invokeMethodSafely(Class clazz, Method method, Object obj, Object... args) {
        if (CrashShield.isCrashing(CurveInterpolator.class)) {
            return null;
        }
        try {
            if (obj != null) {
                clazz.cast(obj);
            }
            try {
                // An IllegalArgumentException from a wrong argument count or wrong types is not
                // caught here, so the outer catch reports it.
                return method.invoke(obj, Arrays.copyOf(args, args.length));
            } catch (IllegalAccessException | InvocationTargetException unused) {
                return null;
            }
        } catch (Throwable th) {
            CrashShield.handleThrowable(th, CurveInterpolator.class);
            return null;
        }
    }

    /**
     * Before API 31 there is no stretch distance to read, so 0 is returned.
     */
    public static float getDistance(EdgeEffect edge) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? EdgeEffectCompat.Api31Impl.getDistance(edge) : 0;
    }

    /**
     * From API 31 the platform returns how much of the pull it consumed; earlier versions only
     * apply the pull and report all of deltaDistance as consumed.
     */
    public static float onPullDistance(EdgeEffect edge, float deltaDistance, float displacement) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return EdgeEffectCompat.Api31Impl.onPullDistance(edge, deltaDistance, displacement);
        }
        EdgeEffectCompat.Api21Impl.onPull(edge, deltaDistance, displacement);
        return deltaDistance;
    }

    /**
     * Builds a queue over a disk cache and a network source, then runs the start sequence itself.
     * It stops any running dispatchers, starts one new cache dispatcher, then fills and starts
     * every network dispatcher slot.
     */
    public static RequestQueue newRequestQueue(Context context) {
        AnalyticsTracker networkSource = new AnalyticsTracker(new u_2(6));
        Context applicationContext = context.getApplicationContext();
        // The cache source gets the application context rather than the caller's context.
        AnalyticsTracker cacheSource = new AnalyticsTracker(applicationContext);
        RequestQueue requestQueue = new RequestQueue(new com.android.volley.toolbox.DiskBasedCache(cacheSource), networkSource);
        CacheDispatcher cacheDispatcher = requestQueue.cacheDispatcher;
        // The old dispatchers are stopped before new ones start, so only one set runs per queue;
        // they are told to quit but not joined.
        if (cacheDispatcher != null) {
            cacheDispatcher.quit();
        }
        for (NetworkDispatcher dispatcher : requestQueue.dispatchers) {
            if (dispatcher != null) {
                dispatcher.quit = true;
                dispatcher.interrupt();
            }
        }
        requestQueue.cacheDispatcher = new CacheDispatcher(requestQueue.cacheQueue, requestQueue.networkQueue, requestQueue.cache, requestQueue.delivery);
        requestQueue.cacheDispatcher.start();
        int index = 0;
        // The length of the dispatchers array fixes the number of network threads, and the queue
        // is returned once every slot holds a started dispatcher.
        while (true) {
            NetworkDispatcher[] dispatchers = requestQueue.dispatchers;
            if (index >= dispatchers.length) {
                return requestQueue;
            }
            NetworkDispatcher dispatcher = new NetworkDispatcher(requestQueue.networkQueue, requestQueue.network, requestQueue.cache, requestQueue.delivery);
            dispatchers[index] = dispatcher;
            dispatcher.start();
            index++;
        }
    }

    /**
     * block must be a SuspendLambda; the created continuation passes through
     * Interceptors.intercepted and is resumed with the unit value. Any throwable, including a
     * ClassCastException from the cast, is first passed to completion as a result built from it
     * and then rethrown to the caller.
     */
    public static void startCoroutine(Function2 block, Continuation receiver, Continuation completion) {
        try {
            Continuation continuation = Interceptors.intercepted(((SuspendLambda) block).create(receiver, completion));
            CancellableResume.resume(UnitValue.INSTANCE, continuation);
        } catch (Throwable th) {
            completion.resumeWith(com.bumptech.glide.e_2.b(th));
            throw th;
        }
    }
}
