/*
 * Single-method callback that receives an error tag and the related exception.
 */
package app.chart;

public interface ErrorListener {
    void onError(String tag, Exception error);
}
