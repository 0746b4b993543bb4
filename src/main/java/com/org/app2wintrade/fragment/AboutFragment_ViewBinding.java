/*
 * Fills three AboutFragment fields, a title text, a ViewPager and a LinearLayout, from views found
 * under source, and nulls them again in unbind. Each lookup is required, so a missing id or wrong
 * view class makes the constructor throw IllegalStateException naming the field.
 */
package com.org.app2wintrade.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.org.app2wintrade.R;

public class AboutFragment_ViewBinding implements Unbinder {
    public AboutFragment target;

    public AboutFragment_ViewBinding(AboutFragment target, View source) {
        this.target = target;

        target.viewTitleText = Utils.castView(Utils.findRequiredView(source, R.id.view_title_text, "field 'viewTitleText'"), R.id.view_title_text, "field 'viewTitleText'", TextView.class);
        target.viewPager = Utils.castView(Utils.findRequiredView(source, R.id.viewPager, "field 'viewPager'"), R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.viewGroup = Utils.castView(Utils.findRequiredView(source, R.id.viewGroup, "field 'viewGroup'"), R.id.viewGroup, "field 'viewGroup'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        AboutFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping target first makes any later unbind call fail at the check above.
        this.target = null;

        target.viewTitleText = null;
        target.viewPager = null;
        target.viewGroup = null;
    }
}
