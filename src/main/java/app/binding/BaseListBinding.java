package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.resources.ViewIds;

/**
 * Views of fragment_trans_list_item (the transaction tabs' list). The mapper hands the
 * implementation no views, so they are found under the root by the ids TransListItemBinding names;
 * tvEmpty and tvNoData are the same empty-list text.
 */
public abstract class BaseListBinding extends ViewDataBinding {
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    public final TextView tvEmpty;
    public final TextView tvNoData;

    public BaseListBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        this.refreshLayout = root.findViewById(ViewIds.refreshLayout);
        this.recyclerView = root.findViewById(ViewIds.view_list);
        this.tvEmpty = root.findViewById(ViewIds.tv_empty);
        this.tvNoData = this.tvEmpty;
    }
}
