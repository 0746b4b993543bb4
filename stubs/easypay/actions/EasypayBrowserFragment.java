// Stand-in for Paytm EasyPay's EasypayBrowserFragment (shrunk members): the assist panel over the bank page; g0 the panel, d0 its countdown text, Y the saved user id rows, J its analytics values.
package easypay.actions;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public class EasypayBrowserFragment extends Fragment {
    public View g0;
    public TextView d0;
    public TextView[] Y = new TextView[0];
    public GAEventManager J;
    /** The page's text the assist last read. */
    public String M;
    /** Whether the user id rows are shown. */
    public boolean C;

    /** Shows or hides the assist panel. */
    public void B(boolean show) {
        if (g0 != null) {
            g0.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    /** Closes the assist panel and its countdown text. */
    public void C() {
        B(false);
        if (d0 != null) {
            d0.setText("");
        }
    }

    /** The assist reached a step of the bank page; after a submit (3) the panel closes. */
    public void v(int step, String message) {
        if (step == 3) {
            C();
        }
    }

    /** Shows the first count user id rows when show is set, else hides them all. */
    public void D(int count, boolean show) {
        for (int i = 0; i < Y.length; i++) {
            Y[i].setVisibility(show && i < count ? View.VISIBLE : View.GONE);
        }
    }
}
