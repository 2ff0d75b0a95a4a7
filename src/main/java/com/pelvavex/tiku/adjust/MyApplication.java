/*
 * Saves the application context in a static field so getContext can hand it to code without a
 * context of its own, and creates the database manager once when the process starts.
 */
package com.pelvavex.tiku.adjust;

import android.app.Application;
import android.content.Context;

import com.pelvavex.tiku.adjust.control.GreenDaoManager;

/**
 * 应用入口：保存全局上下文，初始化本地数据库
 */
public class MyApplication extends Application {
    private static Context context;
    /**
     * 0：本进程尚未补交本地未上传的答案
     */
    public static int flag = 0;
    /**
     * 0：当前主界面的试卷页尚未首次加载（主界面打开时置 0）
     */
    public static int examFragmentFirst = 0;
    /**
     * 0：刷题页本进程内尚未首次加载
     */
    public static int refreshFragmentFirst = 0;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        GreenDaoManager.getInstance();
    }

    public static Context getContext() {
        return context;
    }
}
