/*
 * Binds one UPIAppBean into a payment-app row: name, icon, selection marker, last-used badge and a
 * click listener. Taps go through ItemActionClickListener kind 0, which calls appClickListener
 * with the holder's layout position at click time and the bean bound here.
 */
package app.trade.list;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.adapter.BaseMultiTypeAdapter;
import app.adapter.BaseViewHolder;
import app.resources.ViewIds;

import com.org.commonrequestlibrary.bean.other.UPIAppBean;

import java.util.List;

public final class PaymentAppItemDelegate extends BaseMultiTypeAdapter {


    public PaymentAppItemDelegate(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    public void bindItem(BaseViewHolder viewHolder, Object object) {
        UPIAppBean upiAppDTO = (UPIAppBean) object;

        ((TextView) viewHolder.findView(ViewIds.tv_app_name)).setText(upiAppDTO.getDisplayName());
        // A resource id wins over the base64 icon. With neither, the ImageView is cleared.
        if (upiAppDTO.getSourceId() > 0) {
            ((ImageView) viewHolder.findView(ViewIds.icon_app)).setImageResource(upiAppDTO.getSourceId());
        } else if (!TextUtils.isEmpty(upiAppDTO.getBase64Icon())) {
            // NO_WRAP expects input without line breaks, and Base64.decode throws
            // IllegalArgumentException on malformed input. decodeByteArray returns null for bytes
            // that are not an image, which leaves the ImageView empty.
            byte[] decode = Base64.decode(upiAppDTO.getBase64Icon(), Base64.NO_WRAP);
            Bitmap bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
            ((ImageView) viewHolder.findView(ViewIds.icon_app)).setImageBitmap(bitmap);
        } else {
            ((ImageView) viewHolder.findView(ViewIds.icon_app)).setImageDrawable(null);
        }

        // Selection toggles both the check marker and the content layout's selected state, which a
        // background selector can read.
        if (upiAppDTO.isSelect()) {
            viewHolder.findView(ViewIds.tv_select).setVisibility(View.VISIBLE);
            viewHolder.findView(ViewIds.layout_content).setSelected(true);


        } else {
            viewHolder.findView(ViewIds.tv_select).setVisibility(View.GONE);
            viewHolder.findView(ViewIds.layout_content).setSelected(false);
        }

        if (upiAppDTO.isLastUsed()) {
            viewHolder.findView(ViewIds.tv_last_used).setVisibility(View.VISIBLE);

        } else {
            // INVISIBLE rather than GONE keeps the badge's space, so rows line up whether or not
            // the app was used last.
            viewHolder.findView(ViewIds.tv_last_used).setVisibility(View.INVISIBLE);
        }


        // The listener reads appClickListener only when clicked, so it can be assigned after
        // binding.
        viewHolder.findView(ViewIds.layout_content).setOnClickListener(new ItemActionClickListener(this, viewHolder, upiAppDTO, 0));

    }


    /**
     * Stays null until a caller assigns it; while null, taps do nothing beyond tracking.
     */
    public OnItemClickListener appClickListener;



}
