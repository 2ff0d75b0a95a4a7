/*
 * Reads and writes four greenDAO tables through the session held by GreenDaoManager: users, cached
 * paper lists, cached refresh pages and answers. Each lookup filters by phone, and by city for
 * paper lists, and takes one row. Each write first looks the row up, so an existing row is updated
 * or replaced in place and not added a second time. Answers are only read, filtered by their
 * commit flag.
 */
package com.pelvavex.tiku.adjust.utils;

import android.text.TextUtils;

import com.pelvavex.tiku.adjust.bean.TableOfExampaperListBean;
import com.pelvavex.tiku.adjust.bean.TableOfMyAnswerBean;
import com.pelvavex.tiku.adjust.bean.TableOfRefreshBean;
import com.pelvavex.tiku.adjust.bean.TableOfUserinfoBean;
import com.pelvavex.tiku.adjust.control.GreenDaoManager;
import com.pelvavex.tiku.adjust.greendao.DaoSession;
import com.pelvavex.tiku.adjust.greendao.TableOfExampaperListBeanDao;
import com.pelvavex.tiku.adjust.greendao.TableOfMyAnswerBeanDao;
import com.pelvavex.tiku.adjust.greendao.TableOfRefreshBeanDao;
import com.pelvavex.tiku.adjust.greendao.TableOfUserinfoBeanDao;

import java.util.List;

/**
 * 本地数据库的读写：用户信息、试卷列表与刷题页缓存、未上传的答案
 */
public class GreenDaoUtil {

    /**
     * Fetched on each call and not cached, so every method uses whatever session GreenDaoManager
     * holds at that moment.
     */
    private static DaoSession session() {
        return GreenDaoManager.getInstance().getSession();
    }

    /**
     * 登录时写入用户信息；该手机号已有记录时保留原记录（地区、搜索记录等）
     */
    public static void insertUserData(TableOfUserinfoBean bean) {
        // The phone is looked up first; when a row exists the new bean is dropped, so a repeat
        // login never overwrites stored fields.
        if (getUserData(bean.getPhone()) == null) {
            session().getTableOfUserinfoBeanDao().insert(bean);
        }
    }

    public static TableOfUserinfoBean getUserData(String phone) {
        // limit(1) keeps unique() to at most one row even if a phone was stored twice; no match
        // gives null.
        return session().getTableOfUserinfoBeanDao().queryBuilder()
                .where(TableOfUserinfoBeanDao.Properties.Phone.eq(phone)).limit(1).unique();
    }

    /**
     * 更新该手机号的用户信息：bean 中不为空的字段写入原记录，examPostion 总是写入
     */
    public static void updataUserData(String phone, TableOfUserinfoBean bean) {
        TableOfUserinfoBean old = getUserData(phone);
        // With no stored row, the passed bean becomes the row under the given phone, with every
        // field as passed, nulls included.
        if (old == null) {
            bean.setPhone(phone);
            session().getTableOfUserinfoBeanDao().insert(bean);
            return;
        }
        old.setExamPostion(bean.getExamPostion());
        if (bean.getExamId() != null) old.setExamId(bean.getExamId());
        if (bean.getExamName() != null) old.setExamName(bean.getExamName());
        if (bean.getCityName() != null) old.setCityName(bean.getCityName());
        if (bean.getCityId() != null) old.setCityId(bean.getCityId());
        if (bean.getSearch_record() != null) old.setSearch_record(bean.getSearch_record());
        if (bean.getVipType() != null) old.setVipType(bean.getVipType());
        if (bean.getVipValidaty() != null) old.setVipValidaty(bean.getVipValidaty());
        if (bean.getStudentType() != null) old.setStudentType(bean.getStudentType());
        if (bean.getStudentValidaty() != null) old.setStudentValidaty(bean.getStudentValidaty());
        if (bean.getSubjectIds() != null) old.setSubjectIds(bean.getSubjectIds());
        if (bean.getPicture() != null) old.setPicture(bean.getPicture());
        // Only the merged old row is written back under its own key; the passed bean is not stored
        // in this branch.
        session().getTableOfUserinfoBeanDao().update(old);
    }

    public static TableOfExampaperListBean getExampaperListdata(String phone, String cityid) {
        return session().getTableOfExampaperListBeanDao().queryBuilder()
                .where(TableOfExampaperListBeanDao.Properties.Phone.eq(phone),
                        TableOfExampaperListBeanDao.Properties.Cityid.eq(cityid)).limit(1).unique();
    }

    /**
     * cityid 为空时按 bean 自身的地区保存
     */
    public static void insertOrUpdateExamPaperListData(String phone, String cityid, TableOfExampaperListBean bean) {
        // Example: cityid "" with a bean whose city is "12" looks up (phone, "12").
        TableOfExampaperListBean old = getExampaperListdata(phone, TextUtils.isEmpty(cityid) ? bean.getCityid() : cityid);
        if (old != null) {
            // Taking the old primary key makes insertOrReplace overwrite that row instead of
            // adding one; with no match the bean is inserted as given.
            bean.setId(old.getId());
        }
        session().getTableOfExampaperListBeanDao().insertOrReplace(bean);
    }

    public static TableOfRefreshBean getRefreshData(String phone) {
        return session().getTableOfRefreshBeanDao().queryBuilder()
                .where(TableOfRefreshBeanDao.Properties.Phone.eq(phone)).limit(1).unique();
    }

    public static void insertOrUpdateRefreshData(TableOfRefreshBean bean) {
        // Refresh rows are keyed by the bean's own phone alone, one row per phone.
        TableOfRefreshBean old = getRefreshData(bean.getPhone());
        if (old != null) {
            bean.setId(old.getId());
        }
        session().getTableOfRefreshBeanDao().insertOrReplace(bean);
    }

    /**
     * 已交卷（commit_complete 为 "0"）而服务器尚未收到的答案
     */
    public static List<TableOfMyAnswerBean> getAllUnUploadToServerMyAnswers() {
        // Gives an empty list, not null, when nothing matches.
        return session().getTableOfMyAnswerBeanDao().queryBuilder()
                .where(TableOfMyAnswerBeanDao.Properties.Commit_complete.eq("0")).list();
    }
}
