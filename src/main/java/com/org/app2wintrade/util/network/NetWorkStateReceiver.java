/*
 * On each connectivity broadcast, checks whether the active network is connected, stores the
 * result in the shared NetworkStatus.isNetworkAvailable flag and posts an event on the default
 * EventBus only when the state differs from the stored one.
 */
package com.org.app2wintrade.util.network;

import org.greenrobot.eventbus.EventBus;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.org.viewlibrary.event.EventResultController;

import network.NetworkStatus;

/**
 * 网络变化广播: 记录网络是否可用, 并在总线上通知 (400000200 网络恢复, 40000100 无网络)
 */
public class NetWorkStateReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing system service or no active network both count as unavailable.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        boolean available = info != null && info.isConnected();
        // Only a change is reported, so repeated broadcasts for the same state stay quiet.
        if (available == NetworkStatus.isNetworkAvailable) {
            return;
        }
        // The shared flag is updated before posting, so subscribers that read it see the new
        // state.
        NetworkStatus.isNetworkAvailable = available;
        EventBus.getDefault().post(new EventResultController<>(available ? 400000200 : 40000100));
    }
}
