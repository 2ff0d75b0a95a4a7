/*
 * Settings screen that shows the size of the app cache directory, clears it on request, routes to
 * password change or login, and logs out through LoginOutControl. The cache size is the recursive
 * byte sum from getFolderSize, formatted by getFormatSize, and is recomputed after each clearing.
 * Logout shows a progress dialog and hands this activity to LoginOutControl as its LoginOutIF; the
 * two callbacks dismiss the dialog, and on success they clear user data, open the login screen and
 * finish every unfinished activity in loginoutActivities, this one included.
 */
package com.pelvavex.tiku.adjust;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelvavex.tiku.adjust.bean.LoginOutBean;
import com.pelvavex.tiku.adjust.control.LoginOutControl;
import com.pelvavex.tiku.adjust.interfaces.LoginOutIF;
import com.pelvavex.tiku.adjust.utils.ActivityCollector;
import com.pelvavex.tiku.adjust.utils.Constants;
import com.pelvavex.tiku.adjust.utils.SpUtil;
import com.pelvavex.tiku.adjust.utils.ToastUtil;
import com.pelvavex.tiku.adjust.utils.UserDataUtil;
import com.pelvavex.tiku.adjust.view.MyProgressDialog;

import java.io.File;
import java.math.BigDecimal;

public class SettingActivity extends BaseActivity implements LoginOutIF {


    @BindView(R.id.headBack)
    ImageView headBack;
    @BindView(R.id.headTitle)
    TextView headTitle;
    @BindView(R.id.rl_log_out)
    RelativeLayout rlLogOut;
    @BindView(R.id.cacha_data)
    TextView cacha_data;
    @BindView(R.id.rl_clean_sp)
    RelativeLayout rl_clean_sp;
    private boolean isOpen1, isOpen2;
    private MyProgressDialog mDialog;
    private String exam_type_name;

    {
        isOpen1 = true;
        isOpen2 = true;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Being in loginoutActivities is what lets a successful logout finish this screen.
        ActivityCollector.loginoutActivities.add(this);
        ActivityCollector.modifypwdActivities.add(this);
        headTitle.setText("更多设置");
        if (UserDataUtil.getIsLogin(this)) {
            rlLogOut.setVisibility(View.VISIBLE);
        } else {
            rlLogOut.setVisibility(View.GONE);
        }
        // setStatusBarColor exists only from API 21; 0xFFFFFFFF is opaque white.
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().setStatusBarColor(0xFFFFFFFF);
        }
        try {
            long foldSize = getFolderSize(getCacheDir());
            String fileSize = getFormatSize(foldSize);
            // An empty cache gives getFormatSize(0) = "0.0Byte", because the long is widened to a
            // double, and that string is shown as "0MB" instead.
            if (fileSize.equals("0.0Byte")) {
                cacha_data.setText("0MB");
            } else {
                cacha_data.setText(fileSize);
            }
        } catch (Exception e) {
            cacha_data.setText("");
        }

    }

    /**
     * 获取文件夹大小
     *
     * @param file File实例
     * @return long
     */
    public static long getFolderSize(File file) throws Exception {
        long size = 0;
        try {
            // listFiles returns null for a path that is not a readable directory; the resulting
            // exception is caught and printed, and the size summed so far is returned, e.g. 0 for
            // a missing directory.
            File[] fileList = file.listFiles();
            for (int i = 0; i < fileList.length; i++) {
                if (fileList[i].isDirectory()) {
                    size = size + getFolderSize(fileList[i]);
                } else {
                    size = size + fileList[i].length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    /**
     * 将byte单位的文件大小进行单位换算
     *
     * @param size double
     * @return string
     */
    public static String getFormatSize(double size) {
        // Each step divides by 1024 and stops at the first unit below 1024: 500 gives "500.0Byte",
        // 1536 gives "1.50KB", 3145728 gives "3.00MB"; values are rounded half-up to two decimals.
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            return size + "Byte";
        }

        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            BigDecimal result1 = new BigDecimal(Double.toString(kiloByte));
            return result1.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "KB";
        }

        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            BigDecimal result2 = new BigDecimal(Double.toString(megaByte));
            return result2.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "MB";
        }

        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            BigDecimal result3 = new BigDecimal(Double.toString(gigaByte));
            return result3.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "GB";
        }
        BigDecimal result4 = new BigDecimal(teraBytes);
        return result4.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()
                + "TB";
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @OnClick({R.id.headBack, R.id.rl_clean_sp, R.id.rl_modify_pwd, R.id.rl_log_out})
    public void onClick(View view) {
        // Built up front but only used by the password row.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.headBack:
                finish();
                break;
            case R.id.rl_clean_sp:
                try {
                    // After clearing, the cache directory itself may be gone, in which case
                    // getFolderSize returns 0 and the label shows "0MB".
                    deleteFilesByDirectory(getCacheDir());
                    long foldSize = getFolderSize(getCacheDir());
                    String fileSize = getFormatSize(foldSize);
                    if (fileSize.equals("0.0Byte")) {
                        cacha_data.setText("0MB");
                    } else {
                        cacha_data.setText(fileSize);
                    }
                } catch (Exception e) {
                    cacha_data.setText("");
                }

                break;
            case R.id.rl_modify_pwd:
                // Without a login the password row opens the login screen instead.
                if (UserDataUtil.getIsLogin(SettingActivity.this)) {
                    intent.setClass(SettingActivity.this, ModifyPwdActivity.class);
                } else {
                    intent.setClass(SettingActivity.this, LoginActivity.class);
                }
                startActivity(intent);
                break;
            case R.id.rl_log_out:
                // mDialog is set here before the control is created, so both logout callbacks can
                // dismiss it.
                mDialog = new MyProgressDialog(this, "正在退出中...");
                mDialog.showDialog();
                new LoginOutControl(this, this);
                break;


        }
    }

    /**
     * Depth-first: children are deleted before their directory, since File.delete removes only
     * empty directories; the starting directory is removed last as well.
     */
    private static void deleteFilesByDirectory(File directory) {
        if (directory != null && directory.exists() && directory.isDirectory()) {
            for (File item : directory.listFiles()) {
                if (item.isDirectory()) {
                    deleteFilesByDirectory(item);
                } else {
                    item.delete();
                }
            }
            directory.delete();
        }
    }


    @Override
    public void requestError() {
        mDialog.dismissDialog();
        new ToastUtil(this, "退出登录失败,请检查网络");
    }

    @Override
    public void setLoginOutData(LoginOutBean mZcbean) {
        mDialog.dismissDialog();
        String flag = mZcbean.getFlag();
        // Only flag "1" counts as success; any other flag shows a failure toast and keeps the user
        // logged in.
        if (TextUtils.equals("1", flag)) {
            //清除用户数据
            UserDataUtil.clearUserData(this);
            //清除用户信息
            SpUtil.removeValueByKey(this, Constants.USER_INFO_DATA);
            new ToastUtil(this, "退出登录成功");
            //退出后跳转登录
            Intent intent = new Intent();
            intent.setClass(this, LoginActivity.class);
            startActivity(intent);
            // Already-finishing activities are skipped so finish is not called on them twice.
            for (Activity ac : ActivityCollector.loginoutActivities) {
                if (!ac.isFinishing()) {//activity是否已经关闭
                    ac.finish();
                }
            }
        } else {
            new ToastUtil(this, "退出登录失败");
        }
    }


}
