/*
 * Holds one greenDAO session over a database. For each of six entity tables it takes a per-DAO
 * configuration, applies the session's identity-scope type, builds the DAO and registers it by
 * entity class. Callers reach the tables either through the typed getters or through the generic
 * entity methods inherited from AbstractDaoSession, which look up the DAO by the entity's class.
 * clear empties each DAO's identity scope without touching stored rows.
 */
package com.pelvavex.tiku.adjust.greendao;

import com.pelvavex.tiku.adjust.bean.TableOfCollectBean;
import com.pelvavex.tiku.adjust.bean.TableOfExampaperData;
import com.pelvavex.tiku.adjust.bean.TableOfExampaperListBean;
import com.pelvavex.tiku.adjust.bean.TableOfMyAnswerBean;
import com.pelvavex.tiku.adjust.bean.TableOfRefreshBean;
import com.pelvavex.tiku.adjust.bean.TableOfUserinfoBean;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    /**
     * Configs are kept as fields because clear needs them to reach each DAO's identity scope.
     */
    private final DaoConfig tableOfCollectBeanDaoConfig;
    private final DaoConfig tableOfExampaperDataDaoConfig;
    private final DaoConfig tableOfExampaperListBeanDaoConfig;
    private final DaoConfig tableOfMyAnswerBeanDaoConfig;
    private final DaoConfig tableOfRefreshBeanDaoConfig;
    private final DaoConfig tableOfUserinfoBeanDaoConfig;

    /**
     * One DAO instance per table for the life of the session; the getters return these same
     * objects.
     */
    private final TableOfCollectBeanDao tableOfCollectBeanDao;
    private final TableOfExampaperDataDao tableOfExampaperDataDao;
    private final TableOfExampaperListBeanDao tableOfExampaperListBeanDao;
    private final TableOfMyAnswerBeanDao tableOfMyAnswerBeanDao;
    private final TableOfRefreshBeanDao tableOfRefreshBeanDao;
    private final TableOfUserinfoBeanDao tableOfUserinfoBeanDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // daoConfigMap must hold an entry for every DAO class listed here; a missing entry makes
        // get return null and clone throw NullPointerException.
        tableOfCollectBeanDaoConfig = daoConfigMap.get(TableOfCollectBeanDao.class).clone();
        // The same type is applied to all six configs, so every table in this session uses one
        // identity-scope mode.
        tableOfCollectBeanDaoConfig.initIdentityScope(type);

        tableOfExampaperDataDaoConfig = daoConfigMap.get(TableOfExampaperDataDao.class).clone();
        tableOfExampaperDataDaoConfig.initIdentityScope(type);

        tableOfExampaperListBeanDaoConfig = daoConfigMap.get(TableOfExampaperListBeanDao.class).clone();
        tableOfExampaperListBeanDaoConfig.initIdentityScope(type);

        tableOfMyAnswerBeanDaoConfig = daoConfigMap.get(TableOfMyAnswerBeanDao.class).clone();
        tableOfMyAnswerBeanDaoConfig.initIdentityScope(type);

        tableOfRefreshBeanDaoConfig = daoConfigMap.get(TableOfRefreshBeanDao.class).clone();
        tableOfRefreshBeanDaoConfig.initIdentityScope(type);

        tableOfUserinfoBeanDaoConfig = daoConfigMap.get(TableOfUserinfoBeanDao.class).clone();
        tableOfUserinfoBeanDaoConfig.initIdentityScope(type);

        // The DAOs are built only after all configs have their scopes set, and each one receives
        // this session.
        tableOfCollectBeanDao = new TableOfCollectBeanDao(tableOfCollectBeanDaoConfig, this);
        tableOfExampaperDataDao = new TableOfExampaperDataDao(tableOfExampaperDataDaoConfig, this);
        tableOfExampaperListBeanDao = new TableOfExampaperListBeanDao(tableOfExampaperListBeanDaoConfig, this);
        tableOfMyAnswerBeanDao = new TableOfMyAnswerBeanDao(tableOfMyAnswerBeanDaoConfig, this);
        tableOfRefreshBeanDao = new TableOfRefreshBeanDao(tableOfRefreshBeanDaoConfig, this);
        tableOfUserinfoBeanDao = new TableOfUserinfoBeanDao(tableOfUserinfoBeanDaoConfig, this);

        // Without this registration the inherited generic methods, such as insert(entity), could
        // not find a DAO for these entity classes.
        registerDao(TableOfCollectBean.class, tableOfCollectBeanDao);
        registerDao(TableOfExampaperData.class, tableOfExampaperDataDao);
        registerDao(TableOfExampaperListBean.class, tableOfExampaperListBeanDao);
        registerDao(TableOfMyAnswerBean.class, tableOfMyAnswerBeanDao);
        registerDao(TableOfRefreshBean.class, tableOfRefreshBeanDao);
        registerDao(TableOfUserinfoBean.class, tableOfUserinfoBeanDao);
    }
    
    /**
     * Discards the entities cached in each DAO's identity scope, so later loads build new objects
     * from the database instead of returning cached ones; database rows are untouched.
     */
    public void clear() {
        tableOfCollectBeanDaoConfig.clearIdentityScope();
        tableOfExampaperDataDaoConfig.clearIdentityScope();
        tableOfExampaperListBeanDaoConfig.clearIdentityScope();
        tableOfMyAnswerBeanDaoConfig.clearIdentityScope();
        tableOfRefreshBeanDaoConfig.clearIdentityScope();
        tableOfUserinfoBeanDaoConfig.clearIdentityScope();
    }

    public TableOfCollectBeanDao getTableOfCollectBeanDao() {
        return tableOfCollectBeanDao;
    }

    public TableOfExampaperDataDao getTableOfExampaperDataDao() {
        return tableOfExampaperDataDao;
    }

    public TableOfExampaperListBeanDao getTableOfExampaperListBeanDao() {
        return tableOfExampaperListBeanDao;
    }

    public TableOfMyAnswerBeanDao getTableOfMyAnswerBeanDao() {
        return tableOfMyAnswerBeanDao;
    }

    public TableOfRefreshBeanDao getTableOfRefreshBeanDao() {
        return tableOfRefreshBeanDao;
    }

    public TableOfUserinfoBeanDao getTableOfUserinfoBeanDao() {
        return tableOfUserinfoBeanDao;
    }

}
