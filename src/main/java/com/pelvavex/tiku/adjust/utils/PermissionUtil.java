/*
 * Requests runtime permissions through AndPermission for an Activity or a support Fragment and
 * reports grants to an OurPermissionListener. One shared instance holds the listener and the
 * activity or fragment of the latest request, and the library callbacks read those fields. A new
 * request therefore replaces the target of any pending one. A denial can open AndPermission's
 * settings dialog with a message chosen by request code. On a repeated request, a rationale dialog
 * lets the user resume or cancel it.
 */
package com.pelvavex.tiku.adjust.utils;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.util.Log;

import com.pelvavex.tiku.adjust.interfaces.OurPermissionListener;
import com.yanzhenjie.alertdialog.AlertDialog;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RationaleListener;

import java.util.List;

/**
 * Description: 权限管理类
 * 使用方式：
 * 在需要请求权限的类中：（根据情况而定）
 * 1,implements OurPermissionListener
 * 2,复写onRequestPermissionSuccess方法
 * 在复写的方法中写上权限允许之后的逻辑  例如 修改界面显示状态
 * 3,使用PermissionUtil.getInstance().requestPermissioni 来申请权限
 * 使用示例：
 * PermissionUtil.getInstance().requestPermissioni(this,this, REQUEST_CODE,android.Manifest.permission.ACCESS_COARSE_LOCATION);
 * 前两个参数为当前界面和回调  第三个参数为自定义的请求码
 * 其余参数为字符串 为需要申请的权限
 */
public class PermissionUtil {
    /**
     * These codes select the denial messages in getTishiyu. For activity requests, code 101 also
     * suppresses the settings dialog.
     */
    public static final int REQUEST_ACCESS_COARSE_LOCATION = 101;  //请求位置信息要用到的权限   提示语请看 getTishiyu(int requestCode)方法
    public static final int REQUEST_CODE_READ_EXTRASTORAGE = 102;  //请求读取软件存储权限
    public static final int REQUEST_PHONE_PERMISSION = 103;        //请求通话权限
    private static PermissionUtil mPermissionUtil;
    /**
     * Overwritten by each requestPermissioni or requestPermissions call; both success callbacks
     * report to whichever listener was set last.
     */
    private OurPermissionListener mOurPermissionListener;
    private Activity mActivity;
    private Fragment mFragment;
    public static final int PERMISSON_REQUESTCODE = 0;
    /**
     * Callback for activity requests. On success only the request code is forwarded; the granted
     * list is not passed on.
     */
    private PermissionListener mPermissionListener = new PermissionListener() {
        @Override
        public void onSucceed(int requestCode, @NonNull List<String> grantPermissions) {
            mOurPermissionListener.onRequestPermissionSuccess(requestCode);
        }

        @Override
        public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {

            Log.e("dsad", "asdasdasd");
            // Location denials (101) end silently here. Every other code shows AndPermission's
            // settings dialog with no negative button, on the activity of the latest request.
            if (requestCode != 101) {
                AndPermission.defaultSettingDialog(mActivity, requestCode)
                        .setTitle("权限申请失败")
                        .setMessage(getTishiyu(requestCode))
                        .setPositiveButton("好，去设置")
                        .setNegativeButton(null, null)
                        .show();
            }

        }
    };

    //fragment用的回调
    private PermissionListener mPermissionListenerForFragment = new PermissionListener() {
        @Override
        public void onSucceed(int requestCode, @NonNull List<String> grantPermissions) {
            mOurPermissionListener.onRequestPermissionSuccess(requestCode);
        }

        @Override
        public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
            // Unlike the activity path, fragment denials show the dialog for every request code,
            // 101 included.
            AndPermission.defaultSettingDialog(mFragment, requestCode)
                    .setTitle("权限申请失败")
                    .setMessage(getTishiyu(requestCode))
                    .setPositiveButton("好，去设置")
                    .setNegativeButton(null, null)
                    .show();
        }
    };

    private PermissionUtil() {

    }

    /**
     * Double-checked creation, so concurrent first calls still end up sharing one instance.
     */
    public static PermissionUtil getInstance() {
        if (mPermissionUtil == null) {
            synchronized (PermissionUtil.class) {
                if (mPermissionUtil == null) {
                    mPermissionUtil = new PermissionUtil();
                }
            }
        }
        return mPermissionUtil;
    }


    /**
     * 当系统要为一个弹窗请求权限时候，当拒绝次弹窗时会回调此方法。
     */
    private RationaleListener mRationaleeeee = new RationaleListener() {
        // Built on mActivity from the latest activity request. Each button first closes the dialog
        // and then resumes or cancels the pending request, so the request is never left waiting.
        @Override
        public void showRequestPermissionRationale(int requestCode, final Rationale rationale) {
            // 这里使用自定义对话框
            AlertDialog.newBuilder(mActivity)
                    .setTitle("提示")
                    .setMessage("我们需要的一些必要权限被禁止，请授权给我们。")
                    .setPositiveButton("好的", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                            rationale.resume();// 如果用户继续：resume()
                        }
                    })
                    .setNegativeButton("就不", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                            rationale.cancel();// 如果用户中断：cancel()
                        }
                    })
                    .show();
        }
    };

    //给fragment的回调
    private RationaleListener mRationaleForFragment = new RationaleListener() {
        // Same dialog as the activity version, but built on the fragment's host activity.
        @Override
        public void showRequestPermissionRationale(int requestCode, final Rationale rationale) {
            // 这里使用自定义对话框
            AlertDialog.newBuilder(mFragment.getActivity())
                    .setTitle("提示")
                    .setMessage("我们需要的一些必要权限被禁止，请授权给我们。")
                    .setPositiveButton("好的", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                            rationale.resume();// 如果用户继续：resume()
                        }
                    })
                    .setNegativeButton("就不", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                            rationale.cancel();// 如果用户中断：cancel()
                        }
                    })
                    .show();
        }
    };

    /**
     * 申请权限
     *
     * @param mActivity            当前活动的界面
     * @param mOurPermissionListener 申请权限回调接口
     * @param requestCode          请求码
     * @param permissions          想要申请的权限
     */
    public void requestPermissioni(Activity mActivity,
                                   OurPermissionListener mOurPermissionListener,
                                   int requestCode, //自定义的请求码
                                   String... permissions) {
        // The fields are set before start() because the callbacks read them when results arrive.
        // mFragment is left as it was.
        this.mOurPermissionListener = mOurPermissionListener;
        this.mActivity = mActivity;
        // 一次性申请多个权限
        AndPermission.with(mActivity)
                .requestCode(requestCode)  //自定义请求码 以在源码中进行区分不同的权限申请
                .permission(permissions)
                .callback(mPermissionListener)
                // rationale作用是：用户拒绝一次权限，再次申请时先征求用户同意，再打开授权对话框，
                // 这样避免用户勾选不再提示，导致以后无法申请权限。
                .rationale(mRationaleeeee)// 此处可以选择自己的提示弹窗界面。
                .start();

    }

    /**
     * 在碎片中申请权限
     *
     * @param mFragment
     * @param mOurPermissionListener
     * @param requestCode
     * @param permissions
     */
    public void requestPermissions(Fragment mFragment, OurPermissionListener mOurPermissionListener, int requestCode, //自定义的请求码
                                   String... permissions) {

        // mActivity is left untouched here; the fragment listeners and rationale use only
        // mFragment.
        this.mOurPermissionListener = mOurPermissionListener;
        this.mFragment = mFragment;
        // 一次性申请多个权限
        AndPermission.with(mFragment)
                .requestCode(requestCode)
                .permission(permissions)
                .callback(mPermissionListenerForFragment)
                // rationale作用是：用户拒绝一次权限，再次申请时先征求用户同意，再打开授权对话框，
                // 这样避免用户勾选不再提示，导致以后无法申请权限。
                .rationale(mRationaleForFragment)// 此处可以选择自己的提示弹窗界面。
                .start();

    }

    //没有对应提示语时使用通用的
    private String getTishiyu(int requestCode) {
        // Request code 101 gives the location text, 102 the storage text and 103 the phone text.
        // Any other code falls back to a generic permission message.
        String returnString;
        switch (requestCode) {
            case 101:
                returnString = "您还未开'定位'权限,app不能继续使用,请到'设置'中开启后再使用";
                break;
            case 102:
                returnString = "您还未开启'存储'权限,app不能继续使用,请到'设置'中开启后再使用";
                break;
            case 103:
                returnString = "您还未开启'电话'权限,app不能继续使用,请到'设置'中开启后再使用";
                break;
            default:
                returnString = "您还未开启某权限,app不能继续使用,请到'设置'中开启后再使用";
                break;
        }
        return returnString;
    }




}
