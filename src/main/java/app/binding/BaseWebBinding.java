/*
 * Abstract data-binding holder that keeps a title bar binding and a WebViewBridge view in final
 * fields, set once from the constructor, which passes 1 as the ViewDataBinding local field count.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.webview.library.webview.library.WebViewBridge;

public abstract class BaseWebBinding extends ViewDataBinding {

    public final AbstractTitleBarBinding toolbar;
    public final WebViewBridge webViewBridge;

    public BaseWebBinding(DataBindingComponent bindingComponent, View view, final AbstractTitleBarBinding toolbar, final WebViewBridge webViewBridge) {
        super(bindingComponent, view, 1);

        this.toolbar = toolbar;
        this.webViewBridge = webViewBridge;
    }

}
