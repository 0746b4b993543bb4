/*
 * A cancelable dialog lists UPIAppBean entries in a three-column grid and passes the tapped entry
 * to an optional listener. setAppInstallList copies the given list and picks one of two
 * RecyclerViews: rlvApp1 for more than three entries, rlvApp2 otherwise. With more than six
 * entries it also shows a hint image that bobs up and down until rlvApp1 is dragged. Tapping
 * viewBar or the content layout cancels the dialog, and cancel and dismiss both stop the bobbing
 * animator. initView must run before setAppInstallList, which uses the list and views that
 * initView creates.
 */
package com.org.app2wintrade.util.CustomDialog;

import app.resources.LayoutIds;
import app.resources.StyleIds;
import app.resources.ViewIds;
import app.trade.list.OnItemClickListener;
import app.trade.list.PaymentAppItemDelegate;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.org.commonrequestlibrary.bean.other.UPIAppBean;
import com.org.viewlibrary.view.dialog.WidgetDialogNormalBase;

import java.util.ArrayList;
import java.util.List;

public class InstallAppDialog extends WidgetDialogNormalBase {
    private RecyclerView rlvApp1;
    private RecyclerView rlvApp2;
    /**
     * The adapters hold this same list object, so setAppInstallList refills it in place.
     */
    private List<UPIAppBean> appInstallList;
    /**
     * Replaced by a new adapter each time initAdapter1 or initAdapter2 runs.
     */
    PaymentAppItemDelegate appInstallAdapter;
    private View viewBar;
    private ImageView imgHint;

    public InstallAppDialog(Context context) {
        super(context, StyleIds.style_dialog);
        setCancelable(true);
    }

    @Override
    public int getLayout() {
        return LayoutIds.others_install_dialog_layout;
    }

    @Override
    public void initView() {
        appInstallList = new ArrayList<>();
        rlvApp1 = findViewById(ViewIds.rlv_app1);
        rlvApp2 = findViewById(ViewIds.rlv_app2);
        viewBar = findViewById(ViewIds.view_bar);
        imgHint = findViewById(ViewIds.img_hint);
        // A layout manager is set here and again in initAdapter2 on each call.
        rlvApp2.setLayoutManager(new GridLayoutManager(getContext(), 3));

        viewBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
                ThinkingDataAutoTrackHelper.trackViewOnClick(v,"");
            }
        });
        findViewById(ViewIds.layout_content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
                ThinkingDataAutoTrackHelper.trackViewOnClick(v,"");
            }
        });
    }

    // 创建动画对象
    ValueAnimator animator;

    /**
     * Moves the image by translationY 0, then -25, then back to 0 px (up and back) over 2000 ms,
     * repeating forever. The animator is created once and reused, and its old update listeners are
     * removed first so repeated calls do not stack several listeners driving the view.
     */
    private void setTranslateAnimation(final ImageView iv_chat_head) {
        if (animator == null) {
            animator = ValueAnimator.ofInt(0, -25, 0);
        }
        animator.removeAllUpdateListeners();
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                try {
                    int value = (Integer) valueAnimator.getAnimatedValue();
                    iv_chat_head.setTranslationY(value);
                    iv_chat_head.requestLayout();
                } catch (Exception e) {

                }
            }
        });
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.setDuration(2000);
        animator.start();
    }

    /**
     * Stops the animator and drops its listener before the base cancel. clearAnimation separately
     * clears any view Animation on imgHint, which the ValueAnimator does not use.
     */
    @Override
    public void cancel() {
        if (animator != null) {
            animator.cancel();
            animator.removeAllUpdateListeners();
            imgHint.clearAnimation();
        }
        super.cancel();
    }

    /**
     * Only cancels the animator and keeps its listener; a later setAppInstallList with more than
     * six entries replaces that listener anyway.
     */
    @Override
    public void dismiss() {
        if (animator != null) {
            animator.cancel();
        }
        super.dismiss();
    }

    /**
     * A null list is ignored, and the entries are copied, so later changes to upiList do not reach
     * the dialog. For example, 7 entries show the animated hint and use rlvApp1, 5 entries hide
     * the hint and use rlvApp1, and 3 entries hide the hint and use rlvApp2. INVISIBLE keeps the
     * hint's space in the layout.
     */
    public void setAppInstallList(List<UPIAppBean> upiList) {
        if (upiList != null) {
            appInstallList.clear();
            appInstallList.addAll(upiList);
            if (appInstallList.size() > 6) {
                imgHint.setVisibility(View.VISIBLE);
                setTranslateAnimation(imgHint);
            } else {
                imgHint.setVisibility(View.INVISIBLE);
            }

            if (appInstallList.size() > 3) {
                initAdapter1();
            } else {
                initAdapter2();
            }
        }
    }


    /**
     * Shows rlvApp1 and hides rlvApp2. The scroll listener hides the hint on the first drag, and
     * the hint stays hidden until setAppInstallList again gets more than six entries.
     */
    public void initAdapter1() {
        rlvApp1.setVisibility(View.VISIBLE);
        rlvApp2.setVisibility(View.GONE);
        rlvApp1.setLayoutManager(new GridLayoutManager(getContext(), 3));
        appInstallAdapter = new PaymentAppItemDelegate(LayoutIds.view_install_app_item, appInstallList);
        rlvApp1.setAdapter(appInstallAdapter);
        // Forwards only the bean to the dialog listener; the position from the adapter is dropped.
        appInstallAdapter.appClickListener = new OnItemClickListener() {
            @Override
            public void onItemClick(int position, UPIAppBean bean) {
                if (onAppItemClickListener != null) {
                    onAppItemClickListener.onItemClick(bean);
                }
            }
        };

        if (appInstallAdapter != null) {
            appInstallAdapter.notifyDataSetChanged();
        }
        rlvApp1.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    imgHint.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    /**
     * Same setup on rlvApp2 but with no scroll listener, since at most three entries fit one row
     * of the three-column grid.
     */
    public void initAdapter2() {
        rlvApp1.setVisibility(View.GONE);
        rlvApp2.setVisibility(View.VISIBLE);
        rlvApp2.setLayoutManager(new GridLayoutManager(getContext(), 3));
        appInstallAdapter = new PaymentAppItemDelegate(LayoutIds.view_install_app_item, appInstallList);
        rlvApp2.setAdapter(appInstallAdapter);

        appInstallAdapter.appClickListener = new OnItemClickListener() {
            @Override
            public void onItemClick(int position, UPIAppBean bean) {
                if (onAppItemClickListener != null) {
                    onAppItemClickListener.onItemClick(bean);
                }
            }
        };
        if (appInstallAdapter != null) {
            appInstallAdapter.notifyDataSetChanged();
        }
    }

    public interface OnAppItemClickListener {
        void onItemClick(UPIAppBean upiListBean);
    }

    /**
     * While null, taps on entries are ignored.
     */
    public OnAppItemClickListener onAppItemClickListener;

    public void setOnAppItemClickListener(OnAppItemClickListener onAppItemClickListener) {
        this.onAppItemClickListener = onAppItemClickListener;
    }
}
