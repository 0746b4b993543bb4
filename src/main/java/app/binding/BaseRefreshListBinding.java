/*
 * Abstract data-binding holder for a refreshable list: a RecyclerView, a SmartRefreshLayout and a
 * title bar binding, each kept in a final field set once by the constructor.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class BaseRefreshListBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final SmartRefreshLayout smartRefreshLayout;
    public final AbstractTitleBarBinding toolbar;
    public final AbstractTitleBarBinding backBarBinding;
    public final SmartRefreshLayout refreshLayout;

    public BaseRefreshListBinding(DataBindingComponent bindingComponent, View view, AbstractTitleBarBinding toolbar, RecyclerView recycleDrop, SmartRefreshLayout refreshLayout) {
        super(bindingComponent, view, 1);

        this.toolbar = toolbar;
        this.recyclerView = recycleDrop;
        this.smartRefreshLayout = refreshLayout;
        this.backBarBinding = toolbar;
        // refreshLayout and smartRefreshLayout end up holding the same instance; this line reads
        // the field, so it must follow that field's assignment.
        this.refreshLayout = smartRefreshLayout;
    }

}
