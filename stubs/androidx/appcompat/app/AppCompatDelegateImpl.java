// Stand-in for appcompat's AppCompatDelegateImpl: the fields the status-guard insets code reads.
package androidx.appcompat.app;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

public class AppCompatDelegateImpl {
    public Context mContext;
    public View mActionModeView;
    public ViewGroup mSubDecor;
    public View mStatusGuard;
    public boolean mOverlayActionMode;
    public Rect mTempRect1;
    public Rect mTempRect2;
}
