/*
 * Callbacks for one server request: data received, request failed, or not logged in.
 */
package com.pelvavex.tiku.adjust.base;

public interface BaseIF {
    void getHttpData(String result );

    /**
     * 请求服务器数据失败回调
     */
    void requestError();
    void nologin(String result );
}
