/*
 * Immutable message that carries one connectivity flag, set in the constructor and read through
 * isNetworkConnected().
 */
package com.pelvavex.tiku.adjust.event;

/**
 * 网络连接状态变化
 */
public class NetworkChangeEvent {
    private boolean isNetworkConnected;

    public NetworkChangeEvent(boolean isNetworkConnected) {
        this.isNetworkConnected = isNetworkConnected;
    }

    public boolean isNetworkConnected() {
        return isNetworkConnected;
    }
}
