/*
 * Provides one process-wide DaoSession. The first getInstance call builds the manager, opens the
 * database file tiku.db in writable mode and creates the session. Every later call returns that
 * same instance.
 */
package com.pelvavex.tiku.adjust.control;

import com.pelvavex.tiku.adjust.MyApplication;
import com.pelvavex.tiku.adjust.greendao.DaoMaster;
import com.pelvavex.tiku.adjust.greendao.DaoSession;

/**
 * 本地数据库（greenDAO）的单例入口
 */
public class GreenDaoManager {
    private static final String DB_NAME = "tiku.db";
    private static GreenDaoManager mInstance;
    private final DaoSession mDaoSession;

    private GreenDaoManager() {
        // greenDAO's DevOpenHelper drops and recreates all tables when the schema version changes,
        // so cached rows do not survive such a change. Opening happens on the thread that first
        // calls getInstance.
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(MyApplication.getContext(), DB_NAME);
        mDaoSession = new DaoMaster(helper.getWritableDatabase()).newSession();
    }

    public static GreenDaoManager getInstance() {
        if (mInstance == null) {
            synchronized (GreenDaoManager.class) {
                if (mInstance == null) {
                    mInstance = new GreenDaoManager();
                }
            }
        }
        return mInstance;
    }

    public DaoSession getSession() {
        return mDaoSession;
    }
}
