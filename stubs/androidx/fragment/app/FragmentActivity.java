// Stand-in for androidx.fragment.app.FragmentActivity (fragment AAR): an activity that hosts fragments and drives their lifecycle.
package androidx.fragment.app;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.activity.ComponentActivity;

import java.util.ArrayList;
import java.util.List;

public class FragmentActivity extends ComponentActivity {

    final FragmentManager mFragments = new FragmentManager(this, null);
    /** Fragments waiting for a result; the slot number + 1 sits in the upper bits of the request code. */
    private final List<Fragment> mRequesters = new ArrayList<>();

    public FragmentManager getSupportFragmentManager() {
        return mFragments;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mFragments.dispatchCreate();
    }

    @Override
    protected void onStart() {
        super.onStart();
        mFragments.execPendingActions(true);
        mFragments.dispatchActivityCreated();
        mFragments.dispatchStart();
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        mFragments.execPendingActions(true);
        mFragments.dispatchResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mFragments.dispatchPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mFragments.dispatchStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mFragments.dispatchDestroy();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only the directly added fragments get this call here, while the library's
        // FragmentActivity also passes it down to their child fragments.
        for (Fragment f : mFragments.mFragmentStore.getFragments()) {
            f.onConfigurationChanged(newConfig);
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        for (Fragment f : mFragments.mFragmentStore.getFragments()) {
            f.onLowMemory();
        }
    }

    private int requestIndex(Fragment fragment, int requestCode) {
        if ((requestCode & 0xffff0000) != 0) {
            throw new IllegalArgumentException("Can only use lower 16 bits for requestCode");
        }
        // A fragment keeps its slot for the life of the activity in this stub, while the library
        // drops a pending request once its result is delivered.
        int slot = mRequesters.indexOf(fragment);
        if (slot < 0) {
            mRequesters.add(fragment);
            slot = mRequesters.size() - 1;
        }
        return ((slot + 1) << 16) + (requestCode & 0xffff);
    }

    void startActivityFromFragment(Fragment fragment, Intent intent, int requestCode, Bundle options) {
        if (requestCode == -1) {
            startActivityForResult(intent, -1, options);
            return;
        }
        startActivityForResult(intent, requestIndex(fragment, requestCode), options);
    }

    void requestPermissionsFromFragment(Fragment fragment, String[] permissions, int requestCode) {
        // The library passes a requestCode of -1 straight to the activity; here -1 reaches
        // requestIndex and throws, because its upper bits are set.
        requestPermissions(permissions, requestIndex(fragment, requestCode));
    }

    private Fragment requester(int requestCode) {
        int slot = (requestCode >> 16) - 1;
        return slot >= 0 && slot < mRequesters.size() ? mRequesters.get(slot) : null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if ((requestCode >> 16) != 0 && (requestCode >> 16) <= mRequesters.size()) {
            Fragment fragment = requester(requestCode);
            if (fragment != null) {
                fragment.onActivityResult(requestCode & 0xffff, resultCode, data);
            }
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if ((requestCode >> 16) != 0) {
            Fragment fragment = requester(requestCode);
            if (fragment != null) {
                fragment.onRequestPermissionsResult(requestCode & 0xffff, permissions, grantResults);
            }
            return;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
