/*
 * Runs one of several UI follow-up tasks for transaction screens, chosen by kind: scrolling the
 * top-up page, showing a picked account image or a full-size image, handling a KYC image upload
 * response, handling a contact email confirmation response, or otherwise asking the top-up
 * presenter to check an order. Host is the object the task acts on and payload is its data; both
 * are cast per kind, so the caller must pair them correctly. Any kind outside 0 to 4 reaches the
 * checkFirstOrder call after the switch, which needs a TopUpHomeActivity host and a
 * RechargeOrderDetailDataBean payload.
 */
package com.org.app2wintrade.activity.transaction;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.ScrollView;

import reporting.LogReporter;
import app.resources.AppStrings;
import app.resources.ColorResources;

import com.org.app2wintrade.MyContext;
import com.org.commonrequestlibrary.bean.transaction.RechargeOrderDetailDataBean;

import org.json.JSONObject;

public final class MultiTaskRunnable implements Runnable {
    public final int kind;
    public final Object host;
    public final Object payload;

    public MultiTaskRunnable(Object host, Object payload, int kind) {
        super();
        this.kind = kind;
        this.host = host;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                View x = (View) payload;
                // Scrolls so the viewport's top edge sits at the payload view's bottom; for a view
                // whose bottom is 800 px, the scroll position becomes (0, 800). Nothing happens
                // when either the view or the scroll view is null.
                if (x != null && ((TopUpHomeActivity) host).scroll_view != null) {
                    ((TopUpHomeActivity) host).scroll_view.scrollTo(0, x.getBottom());
                }
                return;
            }
            case 1: {
                ChangeAccountBitmapCallback x = (ChangeAccountBitmapCallback) host;
                x.activity.cancelLoading();
                // The image URI string is stored on the activity before the preview is shown, and
                // the preview then replaces the placeholder.
                ChangeWDAccountActivity.setBitmapPath(x.activity, x.imageUri.toString());
                if (ChangeWDAccountActivity.getAccountLayoutBinding(x.activity).previewLayout.getVisibility() != View.VISIBLE) {
                    ChangeWDAccountActivity.getAccountLayoutBinding(x.activity).previewLayout.setVisibility(View.VISIBLE);
                }

                if (ChangeWDAccountActivity.getAccountLayoutBinding(x.activity).placeholderLayout.getVisibility() != View.GONE) {
                    ChangeWDAccountActivity.getAccountLayoutBinding(x.activity).placeholderLayout.setVisibility(View.GONE);
                }

                try {
                    // If the payload is not a Bitmap, the cast throws and the preview falls back
                    // to loading the image URI.
                    ChangeWDAccountActivity.getAccountLayoutBinding(x.activity).previewImage.setImageBitmap((Bitmap) this.payload);
                } catch (Exception e) {
                    ChangeWDAccountActivity.getAccountLayoutBinding(x.activity).previewImage.setImageURI(x.imageUri);
                }

                // Once an image is shown, the submit button is marked selected, given white text
                // and gets its touch effects.
                ChangeWDAccountActivity.getAccountLayoutBinding(x.activity).submitButton.setSelected(true);
                ChangeWDAccountActivity.getAccountLayoutBinding(x.activity).submitButton.setTextColor(x.activity.getResources().getColor(ColorResources.white));
                x.activity.initViewTouchEffects(ChangeWDAccountActivity.getAccountLayoutBinding(x.activity).submitButton);

                return;
            }
            case 2: {
                FullImageBitmapCallback x = (FullImageBitmapCallback) host;
                x.activity.cancelLoading();

                try {
                    // Uses the same fallback as the account preview: a payload that cannot be cast
                    // to Bitmap makes the image load from the parsed path.
                    CheckFullImgActivity.getFullImgLayoutBinding(x.activity).fullImage.setImageBitmap((Bitmap) payload);
                } catch (Exception e) {
                    CheckFullImgActivity.getFullImgLayoutBinding(x.activity).fullImage.setImageURI(Uri.parse(x.imagePath));
                }

                return;
            }
            case 3: {
                if (payload instanceof String) {
                    KycActivityResultListener x = (KycActivityResultListener) host;
                    // The message starts as the network-error string and is replaced only by a
                    // server msg, so a response that fails to parse shows the network error.
                    String result = x.activity.getResources().getString(AppStrings.tv_net_error);
                    String response = (String) payload;
                    LogReporter.report(
                            "up_load_img",
                            "kycAll",
                            "response",
                            androidx.fragment.app.u0_2.o("respone:", response, LogReporter.getCommonInfo()),
                            null
                    );


                    try {
                        JSONObject jsStr = new JSONObject(response);

                        if (
                                "0".equals(jsStr.optString("status"))
                        ) {
                            JSONObject httpResult_data = jsStr.optJSONObject("data");
                            // Success needs status "0" plus a data object; the upload URL is
                            // stored and the next KYC step starts, and the method returns without
                            // cancelling loading or showing a toast. Status "0" without data falls
                            // through to the network-error toast.
                            if (httpResult_data != null) {
                                DialogCompleteKycActivity.setPanImg(x.activity, httpResult_data.optString("data_url"));
                                x.activity.updateUserKycInfoSecond();
                                return;
                            }
                        } else {
                            result = jsStr.optString("msg");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    x.activity.cancelLoading();
                    MyContext.instance.showToastMessage(result, false);
                }
                return;
            }
            case 4: {
                InputContactEmailSureActivity x = (InputContactEmailSureActivity) host;
                // Loading is cancelled before anything else, even when the payload is not a
                // String.
                x.cancelLoading();

                if (payload instanceof String) {
                    String result = x.getResources().getString(AppStrings.tv_net_error);
                    String response = (String) payload;

                    try {
                        JSONObject jsStr = new JSONObject(response);

                        if (
                                "0".equals(jsStr.optString("status"))
                        ) {
                            x.startActivity(new Intent(x, ChangeAccountSuccessActivity.class));
                            return;
                        }

                        // This line is reached only when status is not "0", so the server message
                        // replaces the default error text.
                        result = jsStr.optString("msg");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    MyContext.instance.showToastMessage(result, false);
                }
                return;
            }
        }

        TopUpHomeActivity.getUiViewTopUpDataPresenter((TopUpHomeActivity) host).checkFirstOrder(
                ((RechargeOrderDetailDataBean) payload).getOrderNo()
        );
    }
}
