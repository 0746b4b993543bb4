/*
 * Full-screen viewer for the image whose path arrives in the "bitUrl" extra; the image is loaded
 * through AccountDeletePresenter.zipBitmapSize with a FullImageBitmapCallback. Unless the
 * "cancelDelete" extra is true, the back bar's right layout becomes a delete control. Tapping it
 * shows a DeleteFullImgDialog whose confirm action goes to DeleteFullImageSureListener. Tapping
 * the image toggles linearLayout between visible and gone.
 */
package com.org.app2wintrade.activity.transaction;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import app.binding.ImageLinearBinding;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.org.app2wintrade.base.Base2wintradeBindingActivity;
import com.org.app2wintrade.util.CustomDialog.DeleteFullImgDialog;
import com.org.commonrequestlibrary.listener.UIViewDataResultListener;
import com.org.commonrequestlibrary.presenter.user.AccountDeletePresenter;

import app.resources.MipmapIds;
import app.resources.LayoutIds;
import app.resources.ViewIds;
import app.ui.AppUtil;

public class CheckFullImgActivity extends Base2wintradeBindingActivity implements View.OnClickListener, UIViewDataResultListener {
    private ImageLinearBinding fullImgLayoutBinding;

    /**
     * Created on the first delete tap and reused for later taps.
     */
    private DeleteFullImgDialog deleteFullImgDialog;
    private AccountDeletePresenter accountDeletePresenter;

    // Accessor used by the callback classes of this package
    public static ImageLinearBinding getFullImgLayoutBinding(CheckFullImgActivity activity) {
        return activity.fullImgLayoutBinding;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        fullImgLayoutBinding = (ImageLinearBinding) baseBinding;
        fullImgLayoutBinding.backBar.rightCompleteText.setText("View Image");
        fullImgLayoutBinding.backBar.rightIcon.setOnClickListener(this);
        fullImgLayoutBinding.backBar.titleText.setOnClickListener(this);
        accountDeletePresenter = new AccountDeletePresenter(this);
        Intent intent = getIntent();
        // Defaults to false, so the delete control is shown when there is no intent or no extra.
        boolean cancelDelete = false;
        if (intent != null) {
            String bitPath = intent.getStringExtra("bitUrl");
            cancelDelete = intent.getBooleanExtra("cancelDelete", false);
            // A null or empty path loads nothing and shows no loading indicator.
            if (!TextUtils.isEmpty(bitPath)) {
                showLoading();
                accountDeletePresenter.zipBitmapSize(this, bitPath, new FullImageBitmapCallback(this, bitPath));
            }
        }
        if (!cancelDelete) {
            fullImgLayoutBinding.backBar.rightLayout.setVisibility(View.VISIBLE);
            // Theme 1 uses icon_delete_img and any other theme uses the light variant. The icon
            // goes on backIcon while backText is hidden.
            int image = MipmapIds.icon_delete_img_light;
            if (AppUtil.getThemeSetting() == 1) {
                image = MipmapIds.icon_delete_img;
            }
            fullImgLayoutBinding.backBar.backIcon.setImageResource(image);
            fullImgLayoutBinding.backBar.backIcon.setVisibility(View.VISIBLE);
            fullImgLayoutBinding.backBar.backText.setVisibility(View.GONE);
            fullImgLayoutBinding.backBar.rightLayout.setOnClickListener(this);
        }
        fullImgLayoutBinding.imageView.setOnClickListener(this);
        initComboTouchEffects(fullImgLayoutBinding.backBar.titleText, fullImgLayoutBinding.backBar.rightIcon);
    }

    /**
     * True once finish() is under way or after onDestroy.
     */
    public boolean isActivityDestroyed() {
        return (this.isFinishing() || isDestroyed());
    }

    @Override
    public int layoutResID() {
        return LayoutIds.activity_check_full_img_layout;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == ViewIds.view_back_text || v.getId() == ViewIds.view_back) {
            // Back closes the viewer with finish() and sets no result here.
            finish();
        } else if (v.getId() == ViewIds.layout_right) {
            if (deleteFullImgDialog == null) {
                deleteFullImgDialog = new DeleteFullImgDialog(this);
                deleteFullImgDialog.setOnDialogSureClick(new DeleteFullImageSureListener(this));
            }
            deleteFullImgDialog.showDialog();

        } else if (v.getId() == ViewIds.iv_src) {
            // Each tap on the image flips linearLayout: visible becomes gone, and anything else
            // becomes visible.
            if (fullImgLayoutBinding.linearLayout.getVisibility() == View.VISIBLE) {
                fullImgLayoutBinding.linearLayout.setVisibility(View.GONE);
            } else {
                fullImgLayoutBinding.linearLayout.setVisibility(View.VISIBLE);
            }
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }

    /**
     * No presenter result is handled on this screen.
     */
    @Override
    public <T> void onDataResultSuccess(T data) {

    }

    @Override
    public <T> void onDataResultFailure(T data) {

    }
}
