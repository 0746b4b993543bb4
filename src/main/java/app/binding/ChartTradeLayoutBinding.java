/*
 * Holds three final TypedHolder references for the view_home layout and no plain views; the
 * constructor passes no observable local fields to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

import app.ui.TypedHolder;

/**
 * The view_home layout's binding keeps only its three ViewStub holders.
 */
public abstract class ChartTradeLayoutBinding extends ViewDataBinding {

    public final TypedHolder confirmView;
    public final TypedHolder layoutDownOrderIntercept;
    public final TypedHolder viewStubNetworkConnect;

    public ChartTradeLayoutBinding(Object bindingComponent, View root, TypedHolder confirmView, TypedHolder layoutDownOrderIntercept, TypedHolder viewStubNetworkConnect) {
        // 0 observable local fields, so nothing here is watched for changes.
        super(bindingComponent, root, 0);
        this.confirmView = confirmView;
        this.layoutDownOrderIntercept = layoutDownOrderIntercept;
        this.viewStubNetworkConnect = viewStubNetworkConnect;
    }
}
