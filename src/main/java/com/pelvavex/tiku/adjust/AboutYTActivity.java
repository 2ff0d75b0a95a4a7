/*
 * Shows an about screen with the header title and a white status bar. The site address is drawn
 * underlined, and the installed version is shown with a V prefix. Tapping the back control closes
 * the screen, and tapping the address opens it in WebViewActivity.
 */
package com.pelvavex.tiku.adjust;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelvavex.tiku.adjust.utils.Constants;

public class AboutYTActivity extends BaseActivity {
    @BindView(R.id.headTitle)
    TextView headTitle;
    @BindView(R.id.tv_net_describe)
    TextView tvNetDescribe;
    @BindView(R.id.tv_net_url)
    TextView tvNetUrl;
    @BindView(R.id.versionName)
    TextView versionName;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_about_yt;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        headTitle.setText("关于选调生考试题库");
        // setStatusBarColor exists only from API 21, so older devices keep the theme's status bar
        // colour.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            //设置状态栏颜色为白色
            window.setStatusBarColor(Color.WHITE);
        }
        // The underline spans the whole text, from 0 to length, so the address reads as a link;
        // the shown text has no scheme, while the click handler passes the full http address.
        SpannableString spannableString = new SpannableString("site.example");
        //new 一个UnderlineSpan对象
        UnderlineSpan underlineSpan = new UnderlineSpan();
        //setSpan添加到字符串中去
        spannableString.setSpan(underlineSpan, 0, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tvNetUrl.setText(spannableString);
        // For a versionName of 1.2 the label reads V1.2.
        versionName.setText("V" + getVersionName());
    }

    @Override
    protected void loadData() {

    }

    /**
     * One handler serves both bound views, told apart by view id.
     */
    @OnClick({R.id.headBack, R.id.tv_net_url})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.headBack:
                finish();
                break;
            case R.id.tv_net_url:
                Intent intent = new Intent(this, WebViewActivity.class);
                intent.putExtra(Constants.WEB_VIEW_URL, "http://site.example/");
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * Reads versionName from the package manager for this app's own package; flag 0 asks for no
     * extra package details.
     */
    public String getVersionName() {
        // 获取packagemanager的实例
        PackageManager packageManager = getPackageManager();
        // getPackageName()是你当前类的包名，0代表是获取版本信息
        PackageInfo packInfo = null;
        try {
            packInfo = packageManager.getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return packInfo.versionName;
    }
}
