package app.common.base.adapter;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * List adapter of the transaction tabs: rows come from getLayoutId, are bound in convert and
 * report taps to itemClick. The list is the caller's own, so changes to it show after a notify.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseRecyclerAdapter.ViewHolder> {

    private final List<T> mDatas;

    public BaseRecyclerAdapter(List<T> datas) {
        this.mDatas = datas;
    }

    public abstract void convert(ViewHolder holder, Object item, int position);

    public abstract void itemClick(Object item, int position);

    public abstract int getLayoutId(int viewType);

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        T item = mDatas.get(position);
        convert(holder, item, position);
        holder.itemView.setOnClickListener(v -> itemClick(item, holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    /** Row holder whose views are looked up once by id. */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final SparseArray<View> views = new SparseArray<>();

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @SuppressWarnings("unchecked")
        public <V extends View> V getView(int id) {
            View view = views.get(id);
            if (view == null) {
                view = itemView.findViewById(id);
                views.put(id, view);
            }
            return (V) view;
        }

        public TextView setText(int id, CharSequence text) {
            TextView textView = getView(id);
            textView.setText(text);
            return textView;
        }
    }
}
