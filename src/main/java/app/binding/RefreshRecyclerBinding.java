/*
 * Holds the views of a pull-to-refresh list and gives three of them a second field name.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RefreshRecyclerBinding extends ViewDataBinding {

    public final LinearLayout emptyLayout;
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final LinearLayout errorLayout;
    public final TextView tvRetry;
    public final TextView loadMoreFooter;


    public RefreshRecyclerBinding(DataBindingComponent bindingComponent, View root, LinearLayout emptyLayout, SmartRefreshLayout refreshLayout, RecyclerView rvList, TextView tvEmpty, TextView tvRetry) {
        super(bindingComponent, root, 0);
        this.emptyLayout = emptyLayout;
        this.refreshLayout = refreshLayout;
        this.recyclerView = rvList;
        this.titleText = tvEmpty;
        this.subtitleText = tvRetry;
        // errorLayout, tvRetry and loadMoreFooter are copied from fields set above, so they are
        // the same views as emptyLayout, subtitleText and titleText; moving them higher would not
        // compile, since a blank final cannot be read before assignment.
        this.errorLayout = emptyLayout;
        this.tvRetry = subtitleText;
        this.loadMoreFooter = titleText;
    }
}
