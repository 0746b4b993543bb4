/*
 * Click listener with two behaviors, chosen by the constructor used. The product constructor (mode
 * 0) marks a product row as selected in ProductAdapter, rebinds that row and posts the bean as an
 * event. The name constructor (mode 1) finds, on the first click, a public method with that name
 * taking a View by walking the view's context and its base contexts. It caches the method and its
 * owner and invokes them on every click. The method and target fields hold different kinds of
 * object per mode and are cast by mode.
 */
package app.trade.list;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.org.commonrequestlibrary.bean.product.ProductDataBean;
import com.org.viewlibrary.event.EventResultController;

import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.adapter.BaseViewHolder;
import events.EventDispatcher;

public class ItemActionListener implements View.OnClickListener {
    public final View view;
    public final Serializable data;
    /**
     * Mode 0: the row's BaseViewHolder. Mode 1: null until the resolved Method is cached on the
     * first click.
     */
    public Object method;
    /**
     * Mode 0: the owning ProductAdapter. Mode 1: the context that declares the resolved method.
     */
    public Object target;
    public final int mode;

    public ItemActionListener(ProductAdapter productAdapter, RelativeLayout view, ProductDataBean bean, BaseViewHolder holder) {

        mode = 0;
        this.target = productAdapter;
        this.view = view;
        this.data = bean;
        this.method = holder;
    }

    public ItemActionListener(View view,String s) {

        mode = 1;
        this.view = view;
        this.data = s;

    }

    @Override
    public void onClick(View view) {

        switch (mode){

            case 0:
                // The row gets a fixed background color at once, before the adapter rebinds it
                // from selectedProduct.
                String color = "#FF313D64";
                ((RelativeLayout)this.view).setBackgroundColor(Color.parseColor(color));
                ((ProductAdapter)target).selectedProduct = (ProductDataBean) this.data;
                ((ProductAdapter)target).notifyItemChanged(((BaseViewHolder)method).getAdapterPosition());
                // Broadcasts the selected bean under event code 6666 through the shared
                // dispatcher.
                EventDispatcher.getInstance().post(new EventResultController<>(6666, (ProductDataBean) this.data));
                // Reports the click to the analytics auto-track helper with an empty label.
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                break;

            default:
                // The lookup runs only until a method is cached. Later clicks reuse the cached
                // method and target.
                if (this.method == null) {
                    Context context = this.view.getContext();
                    while (true){
                        if (context != null) {
                            String methodName = (String) this.data;

                            try {
                                // A restricted context is not searched, but the walk still moves
                                // on to its base context.
                                if (!context.isRestricted()) {
                                    Method method2 = context.getClass().getMethod(methodName, View.class);
                                    if (method2 != null) {
                                        this.method = method2;
                                        this.target = context;
                                        break;
                                    }
                                }
                            } catch (NoSuchMethodException noSuchMethodException) {
                                // not declared on this context, keep searching its base contexts
                            }

                            // Each ContextWrapper yields the context it wraps, so the loop climbs
                            // from the view's context toward its base. A context that is not a
                            // wrapper ends the search.
                            if (context instanceof ContextWrapper) {
                                context = ((ContextWrapper)context).getBaseContext();
                            } else {
                                context = null;
                            }
                            continue;
                        }
                        // No context in the chain declared the method. The error names the view
                        // class and, if the view has an id, its resource entry name.
                        int id = this.view.getId();
                        String idName = id != -1 ? " with id '" + this.view.getContext().getResources().getResourceEntryName(id) + "'" : "";
                        throw new IllegalStateException("Could not find method " + (String)this.data + "(View) in a parent or ancestor Context for android:onClick attribute defined on view " + this.view.getClass() + idName);
                    }
                }
                // The clicked view is passed as the only argument. Reflection failures are
                // rethrown as IllegalStateException with the cause attached.
                try {
                    ((Method) this.method).invoke(this.target, view);
                } catch (IllegalAccessException illegalAccessException) {
                    throw new IllegalStateException("Could not execute non-public method for android:onClick", illegalAccessException);
                } catch (InvocationTargetException invocationTargetException) {
                    throw new IllegalStateException("Could not execute method for android:onClick", invocationTargetException);
                }
        }
    }
}
