/*
 * Maps TableOfExampaperListBean objects to rows of a four-column SQLite table keyed by an
 * auto-incremented _id, with phone, city id and a data text column. AbstractDao drives the calls:
 * bindValues fills insert and update statements, readEntity and readKey turn cursor rows back into
 * beans, and updateKeyAfterInsert writes the new row id into the bean. Column order is shared by
 * the Properties ordinals, the CREATE TABLE statement, the bind indexes (ordinal plus one) and the
 * cursor offsets. A new column has to take the same position in all of them.
 */
package com.pelvavex.tiku.adjust.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.pelvavex.tiku.adjust.bean.TableOfExampaperListBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "exampaper_list_table".
 * The last paper list reply for a phone and region, shown while offline.
*/
public class TableOfExampaperListBeanDao extends AbstractDao<TableOfExampaperListBean, Long> {

    /**
     * The same name is spelled out in the CREATE and DROP statements below. Changing one without
     * the others points them at different tables.
     */
    public static final String TABLENAME = "exampaper_list_table";

    /**
     * Properties of entity TableOfExampaperListBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the key. Its column is _id, not id, so conditions built from this Property
         * target _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Phone = new Property(1, String.class, "phone", false, "PHONE");
        public final static Property Cityid = new Property(2, String.class, "cityid", false, "CITYID");
        public final static Property Data = new Property(3, String.class, "data", false, "DATA");
    }


    public TableOfExampaperListBeanDao(DaoConfig config) {
        super(config);
    }
    
    public TableOfExampaperListBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With true the SQL reads CREATE TABLE IF NOT EXISTS "exampaper_list_table" (...), which
        // does nothing if the table exists. With false that case raises an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"exampaper_list_table\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"PHONE\" TEXT," + // 1: phone
                "\"CITYID\" TEXT," + // 2: cityid
                "\"DATA\" TEXT);"); // 3: data
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"exampaper_list_table\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TableOfExampaperListBean entity) {
        // Clearing first stops a value bound for an earlier entity on the same statement from
        // staying in a column whose field is null now. Skipped binds are left as SQL NULL.
        stmt.clearBindings();
 
        // SQLite parameters start at 1, so each index is the ordinal plus one. A null id leaves
        // the key unbound, so SQLite picks the next row id on insert and, with AUTOINCREMENT,
        // never reuses a deleted one.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(2, phone);
        }
 
        String cityid = entity.getCityid();
        if (cityid != null) {
            stmt.bindString(3, cityid);
        }
 
        String data = entity.getData();
        if (data != null) {
            stmt.bindString(4, data);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, TableOfExampaperListBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(2, phone);
        }
 
        String cityid = entity.getCityid();
        if (cityid != null) {
            stmt.bindString(3, cityid);
        }
 
        String data = entity.getData();
        if (data != null) {
            stmt.bindString(4, data);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row. A NULL key returns null,
        // not the 0 that getLong would give.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public TableOfExampaperListBean readEntity(Cursor cursor, int offset) {
        // Arguments follow the constructor's parameter order: id, phone, cityid, data. Each NULL
        // column becomes null.
        TableOfExampaperListBean entity = new TableOfExampaperListBean(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3)
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, TableOfExampaperListBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPhone(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCityid(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setData(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(TableOfExampaperListBean entity, long rowId) {
        // Stores the row id SQLite assigned, so later updates and deletes of this bean hit the
        // same row. The first insert into a new table gives 1.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(TableOfExampaperListBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(TableOfExampaperListBean entity) {
        // Unlike getKey, this dereferences the entity, so a null entity throws
        // NullPointerException.
        return entity.getId() != null;
    }
    
    @Override
    protected final boolean isEntityUpdateable() {
        // True lets greenDAO write column values back into an existing bean, as the three-argument
        // readEntity does.
        return true;
    }
    
}
