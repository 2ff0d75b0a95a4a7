/*
 * Stand-in for the banner library (com.youth.banner), which no registry serves: told which
 * picture of the banner was tapped.
 */
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
