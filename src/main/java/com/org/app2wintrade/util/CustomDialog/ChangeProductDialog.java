/*
 * Cancelable dialog telling the user which trade mode now applies, showing an icon, a name and a
 * description for either the flash or the traditional mode. After initView binds the views,
 * setProductModel picks the resources for a mode and setBtnOnClickListener sets the OK button's
 * action.
 */
package com.org.app2wintrade.util.CustomDialog;

import app.resources.AppStrings;
import app.resources.MipmapIds;
import app.resources.LayoutIds;
import app.resources.StyleIds;
import app.resources.ViewIds;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.org.viewlibrary.view.ViewTouchEffectUtils;
import com.org.viewlibrary.view.dialog.WidgetDialogNormalBase;

public class ChangeProductDialog extends WidgetDialogNormalBase {
    private TextView tvProductModel;
    private TextView tvProductModelDesc;
    private TextView tvOk;
    private ImageView ivIcon;

    public ChangeProductDialog(Context context) {
        super(context, StyleIds.style_dialog);
        setCancelable(true);
    }

    @Override
    public int getLayout() {
        return LayoutIds.dialog_change_product;
    }

    @Override
    public void initView() {
        tvProductModel = findViewById(ViewIds.tv_product_model);
        tvProductModelDesc = findViewById(ViewIds.tv_product_model_desc);
        tvOk = findViewById(ViewIds.tv_ok);
        ivIcon = findViewById(ViewIds.iv_icon);

        // Only the press alpha effect is applied here; the button has no click action until
        // setBtnOnClickListener runs.
        ViewTouchEffectUtils.getInstance().setViewTouchAlphaEffect(tvOk);
    }

    /**
     * A null listener falls back to a handler that cancels the dialog and logs the click, so the
     * button always has an action once this is called.
     */
    public void setBtnOnClickListener(View.OnClickListener listener) {
        if (listener != null) {
            tvOk.setOnClickListener(listener);
        } else {
            tvOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cancel();
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                }
            });
        }
    }

    /**
     * true selects the flash icon and texts, and false selects the traditional ones. The strings
     * are resolved through the dialog's context.
     */
    public void setProductModel(boolean isFlashTrade) {
        if (isFlashTrade) {
            ivIcon.setImageResource(MipmapIds.icon_flash_big);
            tvProductModel.setText(getContext().getString(AppStrings.tv_flash_trade_now));
            tvProductModelDesc.setText(getContext().getString(AppStrings.tv_flash_trade_allow_5_seconds));
        } else {
            ivIcon.setImageResource(MipmapIds.icon_traditional_big);
            tvProductModel.setText(getContext().getString(AppStrings.tv_traditional_trade_now));
            tvProductModelDesc.setText(getContext().getString(AppStrings.tv_traditional_trade_allow_one_minute));
        }
    }
}
