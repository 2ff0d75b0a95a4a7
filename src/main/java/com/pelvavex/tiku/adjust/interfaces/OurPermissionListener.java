/*
 * Callback given the request code of a granted permission request; it declares no failure method.
 */
package com.pelvavex.tiku.adjust.interfaces;

public interface OurPermissionListener {
    void onRequestPermissionSuccess(int requestCode);//申请成功
}
