/*
 * List adapter that keeps its items in mData and leaves layouts and binding to subclasses. The
 * mutators change the list and, except for remove, call notifyDataSetChanged. getView inflates the
 * layout for the item's view type once, stores a ViewHolder in the view's tag and passes the item,
 * the holder and a reuse flag to handleItem. ViewHolder caches findViewById results by resource
 * id.
 */
package com.org.viewlibrary.base;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 新基类
 **/
public abstract class BaseControllerAdapter<T> extends BaseAdapter {

    /**
     * 上下文
     */
    protected Context mContext;

    /**
     * 数据源
     */
    protected List<T> mData;

    /**
     * 子数据
     */
    protected T data;

    /**
     * 布局充气器
     */
    protected LayoutInflater mInflater;

    /**
     * 日志标记
     */
    protected final String TAG = this.getClass().getSimpleName();

    /**
     * 默认构造器
     *
     * @param context
     */
    public BaseControllerAdapter(Context context) {
        // Starts with an empty, mutable list, so getCount is 0 until data is added.
        this.mContext = context;
        mData = new ArrayList<T>();
        mInflater = LayoutInflater.from(context);
    }


    /**
     * 设置数据
     *
     * @param data
     */
    public final void addData(List<T> data) {
        // Appends to the end of the list; a null list throws NullPointerException from addAll.
        this.mData.addAll(data);
        super.notifyDataSetChanged();
    }

    /**
     * 重置数据
     *
     * @param data
     */
    public final void updateData(List<T> data) {
        // Replaces the whole list contents, then refreshes the view once.
        this.mData.clear();
        this.mData.addAll(data);
        super.notifyDataSetChanged();
    }

    /**
     * 设置数据
     *
     * @param data
     */
    public final void addData(T data) {
        this.mData.add(data);
        super.notifyDataSetChanged();
    }

    /**
     * 重置数据
     *
     * @param data
     */
    public final void updateData(T data) {
        this.mData.clear();
        this.mData.add(data);
        super.notifyDataSetChanged();
    }

    /**
     * 删除数据
     */
    public final void deleteData(T data) {
        // Removes the first element equal to data by equals; if there is no match nothing changes,
        // but the list view is still refreshed.
        this.mData.remove(data);
        super.notifyDataSetChanged();
    }

    public final void remove(T data) {
        // Does not notify, so the caller must call notifyDataSetChanged before the list is drawn
        // again.
        this.mData.remove(data);
    }

    /**
     * 清除数据
     */
    public final void clear() {
        this.mData.clear();
        super.notifyDataSetChanged();
    }

    /**
     * 获取数据
     *
     * @return
     */
    public final List<T> getData() {
        // Returns the live list, not a copy; changes made through it need notifyDataSetChanged.
        return this.mData;
    }

    @Override
    public final int getCount() {
        return mData.size();
    }

    @Override
    public T getItem(int position) {
        return mData.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // The id is the position, so ids shift when items are inserted or removed.
        return position;
    }

    /**
     * Must return a value from 0 to getViewTypeCount()-1. That count is not overridden here, so
     * BaseAdapter's default of 1 allows only type 0 unless a subclass overrides it.
     */
    @Override
    public abstract int getItemViewType(int position);

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        int viewType = getItemViewType(position);
        ViewHolder holder;
        boolean isConvertView;

        // A recycled view comes from the same view type, so the holder in its tag belongs to the
        // same layout.
        if (convertView == null) {
            // Inflating against the parent without attaching keeps the layout_ params of the item root.
            convertView = mInflater.inflate(getItemLayoutId(viewType), parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
            isConvertView = false;
        } else {
            holder = (ViewHolder) convertView.getTag();
            isConvertView = true;
        }

        // isConvertView is false on first inflation and true on reuse; handleItem must reset every
        // field it sets, or old values show on recycled rows.
        handleItem(viewType, position, mData.get(position), holder, isConvertView);
        return convertView;

    }

    /**
     * 根据视图类型获取条目布局ID
     *
     * @param viewType
     * @return
     */
    public abstract int getItemLayoutId(int viewType);

    /**
     * 绑定视图
     *
     * @param viewType    视图类型
     * @param position    数据源索引
     * @param data        数据源
     * @param holder      视图容器
     * @param isConvertView 是否复用已加载的视图
     */
    public abstract void handleItem(final int viewType, final int position, final T data, final ViewHolder holder, final boolean isConvertView);

    /**
     * Built once per inflated row and kept in the row's tag.
     */
    public static class ViewHolder {

        View mRootView;
        SparseArray<View> mViews;

        public ViewHolder(View rootView) {
            this.mViews = new SparseArray<View>();
            this.mRootView = rootView;
        }

        /**
         * 获取对应的View
         *
         * @param resId
         * @return
         */
        @SuppressWarnings("unchecked")
        public <T extends View> T get(int resId) {
            // The first lookup of an id searches the tree and stores the result, and later lookups
            // read the cache. A null result is also stored, but reads as missing, so that search
            // repeats.
            View view = mViews.get(resId);
            if (view == null) {
                view = mRootView.findViewById(resId);
                mViews.put(resId, view);
            }
            return (T) view;
        }

        /**
         * 获取对应的View，并按给定类型返回
         * @param resId 控件的resId
         * @param clazz 返回的View类型
         * @return 返回对应的View
         */
        @SuppressWarnings("unchecked")
        public <T extends View> T get(int resId,Class<T> clazz){
            // clazz only fixes T for inference; the cast is not checked against it.
            View view = mViews.get(resId);
            if (view == null) {
                view = mRootView.findViewById(resId);
                mViews.put(resId, view);
            }
            return (T) view;
        }


        /**
         * 获取条目根布局视图
         *
         * @return
         */
        public View getView() {
            return mRootView;
        }
    }
}
