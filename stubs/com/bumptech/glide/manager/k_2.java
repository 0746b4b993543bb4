// Stand-in for Glide's SupportRequestManagerFragment (shrunk name): the invisible fragment that ties a request manager to a screen's lifecycle.
package com.bumptech.glide.manager;

import android.app.Fragment;

public class k_2 extends Fragment {
}
