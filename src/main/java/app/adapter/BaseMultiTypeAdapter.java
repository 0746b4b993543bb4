/*
 * Base RecyclerView adapter that shows a list of items in one inflated layout and leaves binding
 * to subclasses through bindItem. getItemViewType maps positions to types, onCreateViewHolder
 * inflates the row layout or a load-more layout and builds holders reflectively through newHolder,
 * and onBindViewHolder hands content rows their item. The types 273, 546, 819 and 1365 never reach
 * bindItem and span the full width in staggered grids.
 */
package app.adapter;

import app.chart.GridSpanSizeLookup;
import app.ui.AppCommonHelper;

import res.LayoutIds;
import res.ViewIds;
import ui.ClickDispatcher;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public abstract class BaseMultiTypeAdapter   extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public OnItemClickListener itemClickListener;
    public Context context ;
    public LayoutInflater inflater;
    /**
     * Holds the caller's list itself, not a copy, so later changes to that list show up in
     * getItemCount and binding.
     */
    public List  items;
    public  int layoutResId;

    public final AppCommonHelper helper ; {
        this.helper = new AppCommonHelper(23);
    }

    public BaseMultiTypeAdapter(int layoutResId, List data) {

        // A null list becomes an empty ArrayList, so getItemCount never meets null; a layout id of
        // 0 leaves layoutResId at its default 0.
        this.items = data == null ? new ArrayList() : data;
        if (layoutResId != 0) {
            this.layoutResId = layoutResId;
        }
        new LinearInterpolator();
    }

    public abstract void bindItem(BaseViewHolder holder, Object item);

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final long getItemId(int position) {
        // Ids equal positions, so an item's id changes when items before it are inserted or
        // removed.
        return position;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemViewType(int i) {
        // Negative positions map to 273, positions inside the list get RecyclerView's default type
        // 0, and positions at or past the end get 546: with 5 items, position 7 gives i2 = 2 and
        // so 546.
        if (i < 0) {
            i = 273;
        } else {
            int size = this.items.size();
            if (i < size) {
                return super.getItemViewType(i);
            }
            int i2 = i - size;
            if (i2 < 0) {
                return 819;
            }
             i = i2 >= 0 ? 546 : 1365;
        }
        return i;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            // Only a GridLayoutManager gets the custom span lookup; other managers keep their own
            // spans.
            gridLayoutManager.setSpanSizeLookup(new GridSpanSizeLookup(this, gridLayoutManager, 2));
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BaseViewHolder baseViewHolder = (BaseViewHolder) holder;
        switch (baseViewHolder.getItemViewType()) {
            case 0:
                // A position past the list end binds null, so bindItem must accept a null item.
                bindItem(baseViewHolder, position < this.items.size() ? this.items.get(position) : null);
                return;
            case 273:
                return;
            case 546:
            this.helper.getClass();
                // Type 546 rows reset the loading and failure views to invisible; the end view is
                // reset only when its id is nonzero.
                baseViewHolder.setVisible(ViewIds.load_more_loading_view, false);
                baseViewHolder.setVisible(ViewIds.load_more_load_fail_view, false);
                int load_more_load_end_view=ViewIds.load_more_load_end_view;
                if (load_more_load_end_view != 0) {
                    baseViewHolder.setVisible(load_more_load_end_view, false);
                    return;
                }
                return;
            case 819:
            case 1365:
                return;
            default:
                bindItem(baseViewHolder, position < this.items.size() ? this.items.get(position) : null);
                return;
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Context and inflater are refreshed from each parent, so the fields reflect whichever
        // parent created the latest holder.
        this.context = parent.getContext();
        this.inflater = LayoutInflater.from(this.context);
        View view = null;
        // Type 0 and any unlisted type inflate layoutResId; 273, 819 and 1365 leave view null; 546
        // inflates the load-more layout with a ClickDispatcher click handler.
        if (viewType == 0) {
            view = this.inflater.inflate(this.layoutResId, parent, false);
        } else if (viewType == 273) {
            view = null;
        } else if (viewType != 546) {
            if (viewType != 819 && viewType != 1365) {
                view = this.inflater.inflate(this.layoutResId, parent, false);
            }
        } else {
            AppCommonHelper appCommonHelper = this.helper;
            appCommonHelper.getClass();
            view = this.inflater.inflate(LayoutIds.quick_view_load_more, parent, false);
            view.setOnClickListener(new ClickDispatcher(this, 3));
        }
        RecyclerView.ViewHolder baseViewHolder = newHolder(view);
        View itemView = baseViewHolder.itemView;
        // Item clicks only apply to regular content rows
        if (viewType != 273 && viewType != 546 && viewType != 819 && viewType != 1365) {
            // Attached only when the view exists and itemClickListener is already set at creation
            // time; a listener assigned later reaches only holders created afterwards.
            if (itemView != null && this.itemClickListener != null) {
                itemView.setOnClickListener(new ActionClickListener(this,baseViewHolder,0));
            }
        }
        return baseViewHolder;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onViewAttachedToWindow(RecyclerView.ViewHolder baseViewHolder) {
        super.onViewAttachedToWindow(baseViewHolder);
        int itemViewType = baseViewHolder.getItemViewType();
        if (itemViewType == 1365 || itemViewType == 273 || itemViewType == 819 || itemViewType == 546) {
            if (baseViewHolder.itemView.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
                ((StaggeredGridLayoutManager.LayoutParams) baseViewHolder.itemView.getLayoutParams()).mFullSpan = true;
            }
        }
    }

    // Creates the holder type named by the adapter's generic arguments, falling back to BaseViewHolder
    public final BaseViewHolder newHolder(View view) {
        Class baseViewHolderClass = null;
        // Walks from the runtime class up through superclasses and stops at the first generic
        // superclass with a type argument that is BaseViewHolder or a subclass; the adapter's own
        // RecyclerView.ViewHolder argument does not match because it is a supertype.
        for (Class cls = getClass(); baseViewHolderClass == null && cls != null; cls = cls.getSuperclass()) {
            Type genericSuperclass = cls.getGenericSuperclass();
            if (genericSuperclass instanceof ParameterizedType) {
                Type[] actualTypeArguments = ((ParameterizedType) genericSuperclass).getActualTypeArguments();
                int length = actualTypeArguments.length;
                int i = 0;
                while (i < length) {
                    Type type = actualTypeArguments[i];
                    if (type instanceof Class && BaseViewHolder.class.isAssignableFrom((Class) type)) {
                        baseViewHolderClass = (Class) type;
                        break;
                    }
                    i++;
                }
            }
        }
        BaseViewHolder baseViewHolder = null;
        if (baseViewHolderClass == null) {
            baseViewHolder = new BaseViewHolder(view);
        } else {
            try {
                // A non-static member class needs its enclosing instance, so its constructor is
                // looked up as (adapter class, View); the lookup uses getClass(), so it only
                // succeeds when the holder's outer class is exactly the runtime adapter class.
                if (baseViewHolderClass.isMemberClass() && !Modifier.isStatic(baseViewHolderClass.getModifiers())) {
                    Constructor declaredConstructor = baseViewHolderClass.getDeclaredConstructor(getClass(), View.class);
                    declaredConstructor.setAccessible(true);
                    baseViewHolder = (BaseViewHolder) declaredConstructor.newInstance(this, view);
                } else {
                    Constructor declaredConstructor2 = baseViewHolderClass.getDeclaredConstructor(View.class);
                    declaredConstructor2.setAccessible(true);
                    baseViewHolder = (BaseViewHolder) declaredConstructor2.newInstance(view);
                }
            } catch (NoSuchMethodException e) {
                // Reflection failures are only printed; the holder stays null and falls back to a
                // plain BaseViewHolder below.
                e.printStackTrace();
            } catch (IllegalAccessException e2) {
                e2.printStackTrace();
            } catch (InstantiationException e3) {
                e3.printStackTrace();
            } catch (InvocationTargetException e4) {
                e4.printStackTrace();
            }
        }
        return baseViewHolder == null ? new BaseViewHolder(view) : baseViewHolder;
    }
}
