// Stand-in for androidx.swiperefreshlayout's CircularProgressDrawable.Ring under the name the notification list uses; the same ring as ProgressState.
package progress;

public class ProgressRing extends ProgressState {
}
