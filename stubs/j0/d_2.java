// Stand-in for a shrunk androidx ViewModel (j0.d_2) that holds no state.
package j0;

import androidx.lifecycle.ViewModel;

public class d_2 extends ViewModel {
}
