/*
 * Keeps final references to the views of the transactions screen, filled once by a subclass
 * through the constructor, with a local field count of 0 passed to ViewDataBinding. The title bar
 * binding is stored twice, as titleBar and viewBackBar, so both names reach the same included
 * binding. The refresh layout, list, empty text, error layout with its retry button and loading
 * view sit beside the date and type filter views.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Views of the transactions screen (activity_transaction).
 */
public abstract class AbstractTransactionListBinding extends ViewDataBinding {

    public final ImageView typeArrow;
    public final RelativeLayout loadingView;
    public final LinearLayout errorLayout;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;
    public final AbstractTitleBarBinding titleBar;
    public final TextView tvDateEnd;
    public final TextView tvDateStart;
    public final TextView emptyView;
    public final TextView retryButton;
    public final TextView tvTransactionType;
    public final AbstractTitleBarBinding viewBackBar;

    public AbstractTransactionListBinding(Object bindingComponent, View root, ImageView typeArrow, RelativeLayout loadingView, LinearLayout errorLayout, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, AbstractTitleBarBinding titleBar, TextView tvDateEnd, TextView tvDateStart, TextView emptyView, TextView retryButton, TextView tvTransactionType) {
        super(bindingComponent, root, 0);
        this.typeArrow = typeArrow;
        this.loadingView = loadingView;
        this.errorLayout = errorLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleBar = titleBar;
        // An alias of titleBar rather than a separate bar, so reading either field gives the same
        // object and any change made through one shows through the other.
        this.viewBackBar = titleBar;
        this.tvDateEnd = tvDateEnd;
        this.tvDateStart = tvDateStart;
        this.emptyView = emptyView;
        this.retryButton = retryButton;
        this.tvTransactionType = tvTransactionType;
    }
}
