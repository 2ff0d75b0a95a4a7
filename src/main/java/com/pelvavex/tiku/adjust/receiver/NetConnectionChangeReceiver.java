/*
 * Turns each connectivity broadcast into a NetworkChangeEvent on the default EventBus, carrying
 * whether a network is connected at that moment.
 */
package com.pelvavex.tiku.adjust.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.pelvavex.tiku.adjust.event.NetworkChangeEvent;
import com.pelvavex.tiku.adjust.utils.NetMonitorUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 监听网络变化，将当前连接状态发布到 EventBus
 */
public class NetConnectionChangeReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // The state is read fresh through NetMonitorUtil and not from the intent, so any broadcast
        // yields the current state.
        EventBus.getDefault().post(new NetworkChangeEvent(NetMonitorUtil.isNetworkConnected(context)));
    }
}
