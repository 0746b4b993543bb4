// Stand-in for paytm.assist.easypay.easypay.DataBinderMapperImpl (the Paytm easypay AAR): the app binds none of that module's layouts.
package paytm.assist.easypay.easypay;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(int layoutId, View view) {
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(int layoutId, View[] views) {
        return null;
    }
}
