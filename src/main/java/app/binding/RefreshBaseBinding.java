/*
 * Abstract base for list screens with pull-to-refresh, an empty state, an error area with retry
 * text and an included title bar binding; it passes 1 to ViewDataBinding. Every constructor
 * argument except tvRefreshError is stored twice, once under its parameter name and once under a
 * second name, and both names refer to the same object.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RefreshBaseBinding extends androidx.databinding.ViewDataBinding {

  public final RelativeLayout clEmpty;

  public final SmartRefreshLayout layoutRefresh;

  public final RecyclerView rlvRecyclerView;

  public final TextView tvRefreshError;

  public final AbstractTitleBarBinding viewBackBar;

  public final LinearLayout viewLayoutError;

  public final TextView viewRetryText;
  public final RelativeLayout rootLayout;
  public final LinearLayout containerLayout;
  public final TextView retryText;
  public final RecyclerView recyclerView;
  public final SmartRefreshLayout refreshLayout;
  public final AbstractTitleBarBinding errorBinding;

  public RefreshBaseBinding(DataBindingComponent bindingComponent, View view, RelativeLayout clEmpty,
      SmartRefreshLayout layoutRefresh, RecyclerView rlvRecyclerView,
      TextView tvRefreshError, AbstractTitleBarBinding viewBackBar,
      LinearLayout viewLayoutError, TextView viewRetryText) {
    super(bindingComponent, view, 1);
    this.clEmpty = clEmpty;
    this.layoutRefresh = layoutRefresh;
    this.rlvRecyclerView = rlvRecyclerView;
    this.tvRefreshError = tvRefreshError;
    this.viewBackBar = viewBackBar;
    this.viewLayoutError = viewLayoutError;
    this.viewRetryText = viewRetryText;
    // Alias pairs: rootLayout is clEmpty, containerLayout is viewLayoutError, retryText is
    // viewRetryText, recyclerView is rlvRecyclerView, refreshLayout is layoutRefresh and
    // errorBinding is viewBackBar.
    this.rootLayout = clEmpty;
    this.containerLayout = viewLayoutError;
    this.retryText = viewRetryText;
    this.recyclerView = rlvRecyclerView;
    this.refreshLayout = layoutRefresh;
    this.errorBinding = viewBackBar;
  }
}
