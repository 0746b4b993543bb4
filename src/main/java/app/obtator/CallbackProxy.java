/*
 * Callback proxy whose binder is whatever was stored in remote, null until assigned.
 */
package app.obtator;

import android.os.IBinder;

public final class CallbackProxy implements ObtaTorCallback {
    public IBinder remote;

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this.remote;
    }
}
