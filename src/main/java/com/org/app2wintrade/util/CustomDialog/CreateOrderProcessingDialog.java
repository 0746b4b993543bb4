/*
 * Cancelable progress dialog shown while an order is created, with an optional title and an image
 * that plays an alpha animation loaded from resources. startAnim loads the animation on first use
 * and runs it on the image, and cancel stops it before closing.
 */
package com.org.app2wintrade.util.CustomDialog;

import app.resources.AnimResources;
import app.resources.LayoutIds;
import app.resources.StyleIds;
import app.resources.ViewIds;

import android.content.Context;
import android.text.TextUtils;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.org.viewlibrary.view.dialog.WidgetDialogNormalBase;

public class CreateOrderProcessingDialog extends WidgetDialogNormalBase {
    ImageView imgAnim;
    TextView tv_title;
    Animation anim;

    public CreateOrderProcessingDialog(Context context) {
        super(context, StyleIds.style_dialog);

        setCancelable(true);
    }

    @Override
    public void cancel() {
        // Stops the animation before the base cancel closes the dialog. This relies on startAnim
        // or initAnim having created anim.
        imgAnim.clearAnimation();
        anim.cancel();
        super.cancel();
    }

    @Override
    public void initView() {
        imgAnim = (ImageView) findViewById(ViewIds.img_anim);
        tv_title = (TextView) findViewById(ViewIds.tv_title);
    }

    public void setTitle(String title){
        // Empty titles and calls made before initView are ignored, so the layout's text stays.
        if (!TextUtils.isEmpty(title) && tv_title != null){
            tv_title.setText(title);
        }
    }

    @Override
    public int getLayout() {
        return LayoutIds.create_order_dialog_layout;
    }

    public void  initAnim(){
        anim = AnimationUtils.loadAnimation(context, AnimResources.alpha_anim);
    }
    public void startAnim(){
        // The animation is loaded once and reused on later calls.
        if (anim==null){
            initAnim();
        }
        imgAnim.startAnimation(anim);
    }
}
