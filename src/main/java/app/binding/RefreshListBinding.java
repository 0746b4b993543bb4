/*
 * Holds a refresh layout, its list, an empty-state container and three text views as final fields
 * for a subclass that maps them from an inflated layout; it keeps no dirty state of its own.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RefreshListBinding extends ViewDataBinding {
    public final LinearLayout emptyLayout;
    //刷新布局
    public final SmartRefreshLayout refreshLayout;
    //列表试图
    public final RecyclerView recyclerView;
    public final TextView titleText;
    public final TextView emptyText;
    //重试文本试图
    public final TextView retryText;


    public RefreshListBinding(DataBindingComponent bindingComponent, View root, LinearLayout emptyLayout, SmartRefreshLayout refreshLayout, RecyclerView recyclerView, TextView titleText, TextView emptyText, TextView retryText) {
        // A local field count of 0 means this binding reserves no observable-field slots, unlike
        // the holders that pass 1.
        super(bindingComponent, root, 0);
        this.emptyLayout = emptyLayout;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.emptyText = emptyText;
        this.retryText = retryText;
    }
}
