/*
 * Generic RecyclerView adapter that leaves layout choice, row filling and click handling to
 * subclasses. onCreateViewHolder inflates the subclass's layout and gives the holder an empty view
 * cache. onBindViewHolder calls convert and attaches an ItemClickListener in mode 0, which later
 * calls itemClick with that row's data.
 */
package app.trade.list;

import android.annotation.SuppressLint;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class BaseListAdapter<T> extends RecyclerView.Adapter<CommonViewHolder> {

    abstract public void convert(CommonViewHolder holder, T t, int position);

    abstract public int getLayoutId(int viewType);

    abstract public void itemClick(T t, int position);

    private List<T> mDatas;

    public BaseListAdapter(List<T> mDatas) {
        this.mDatas = mDatas;
    }

    /**
     * Static accessor through which ItemClickListener reaches the private list. It returns the
     * same list instance the adapter binds from.
     */
    public static List getDatas(BaseListAdapter adapter) {
        return adapter.mDatas;
    }

    @Override
    public CommonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layoutId = getLayoutId(viewType);
        View itemView = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);

        CommonViewHolder holder = new CommonViewHolder(itemView);
        // CommonViewHolder declares its own itemView field, which hides the superclass one. That
        // field and the view cache must be set here, or getView cannot work.
        holder.itemView = itemView;
        holder.views = new SparseArray<>();
        return holder;
    }

    @Override
    public void onBindViewHolder(CommonViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Binding is skipped when the list is null or empty, so no click listener is attached in
        // that case.
        if (mDatas != null && mDatas.size() > 0) {
            convert(holder, mDatas.get(position), position);
            holder.itemView.setOnClickListener(new ItemClickListener(this,position,0));
        }
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }
}
