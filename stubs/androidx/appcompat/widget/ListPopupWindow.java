// Stand-in for androidx.appcompat.widget.ListPopupWindow (appcompat AAR): a list of adapter items in a PopupWindow below an anchor.
package androidx.appcompat.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import app.cursor.ModeDataObserver;

public class ListPopupWindow {

    private final Context mContext;
    /** The popup window that shows the list. */
    public final PopupWindow mPopup;
    private ListAdapter mAdapter;
    private DataSetObserver mObserver;
    private View mAnchor;
    private AdapterView.OnItemClickListener mItemClickListener;

    public ListPopupWindow(Context context) {
        mContext = context;
        mPopup = new PopupWindow(context);
        // The popup is focusable from the start, unlike appcompat, whose popup takes focus only
        // after setModal(true).
        mPopup.setFocusable(true);
    }

    public void setAdapter(ListAdapter adapter) {
        if (mObserver == null) {
            mObserver = new ModeDataObserver(this, 1);
        } else if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mObserver);
        }
        mAdapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(mObserver);
        }
    }

    public void setAnchorView(View anchor) {
        mAnchor = anchor;
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener clickListener) {
        mItemClickListener = clickListener;
    }

    public boolean isShowing() {
        return mPopup.isShowing();
    }

    /**
     * A fresh ListView is built on each call here, while appcompat keeps one drop-down list until
     * dismiss.
     */
    public void show() {
        ListView list = new ListView(mContext);
        list.setAdapter(mAdapter);
        list.setOnItemClickListener(mItemClickListener);
        mPopup.setContentView(list);
        mPopup.setWidth(mAnchor != null && mAnchor.getWidth() > 0 ? mAnchor.getWidth() : ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        if (mPopup.isShowing()) {
            mPopup.update();
        } else if (mAnchor != null) {
            mPopup.showAsDropDown(mAnchor);
        }
    }

    public void dismiss() {
        mPopup.dismiss();
        mPopup.setContentView(null);
    }
}
