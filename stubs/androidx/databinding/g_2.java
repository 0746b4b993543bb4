// Stand-in for data binding's ViewStubProxy inflate listener (shrunk name): keeps the inflated view in the proxy and drops the stub.
package androidx.databinding;

import android.view.View;
import android.view.ViewStub;

import app.ui.TypedHolder;

public class g_2 implements ViewStub.OnInflateListener {
    public final TypedHolder proxy;

    public g_2(TypedHolder proxy) {
        this.proxy = proxy;
    }

    @Override
    public void onInflate(ViewStub stub, View inflated) {
        proxy.second = inflated;
        proxy.first = null;
    }
}
