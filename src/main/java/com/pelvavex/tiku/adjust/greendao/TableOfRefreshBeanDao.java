/*
 * Maps TableOfRefreshBean objects to a three-column SQLite table: an auto-incremented _id, a phone
 * and one data text column. AbstractDao uses bindValues to write a bean into a statement,
 * readEntity and readKey to rebuild it from a cursor row, and updateKeyAfterInsert to copy the new
 * row id back. Property ordinals, CREATE TABLE column order, bind indexes (ordinal plus one) and
 * cursor offsets all follow the same order.
 */
package com.pelvavex.tiku.adjust.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.pelvavex.tiku.adjust.bean.TableOfRefreshBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "refresh_table".
 * The last practice-tab reply for a phone, shown while offline.
*/
public class TableOfRefreshBeanDao extends AbstractDao<TableOfRefreshBean, Long> {

    /**
     * Matches the table name spelled out in createTable and dropTable.
     */
    public static final String TABLENAME = "refresh_table";

    /**
     * Properties of entity TableOfRefreshBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The key column is _id even though the property is id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Phone = new Property(1, String.class, "phone", false, "PHONE");
        public final static Property Data = new Property(2, String.class, "data", false, "DATA");
    }


    public TableOfRefreshBeanDao(DaoConfig config) {
        super(config);
    }
    
    public TableOfRefreshBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // With ifNotExists true an existing table is left alone. With false creating it again
        // raises an SQL error.
        db.execSQL("CREATE TABLE " + constraint + "\"refresh_table\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"PHONE\" TEXT," + // 1: phone
                "\"DATA\" TEXT);"); // 2: data
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"refresh_table\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TableOfRefreshBean entity) {
        // Clearing first makes a null phone or data end up as NULL, not a value left from a
        // previous bind.
        stmt.clearBindings();
 
        // A null id stays unbound, so SQLite assigns a fresh AUTOINCREMENT id on insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(2, phone);
        }
 
        String data = entity.getData();
        if (data != null) {
            stmt.bindString(3, data);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, TableOfRefreshBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(2, phone);
        }
 
        String data = entity.getData();
        if (data != null) {
            stmt.bindString(3, data);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL key comes back as null instead of getLong's 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public TableOfRefreshBean readEntity(Cursor cursor, int offset) {
        // With offset 0, data is read from cursor column 2, matching its ordinal.
        TableOfRefreshBean entity = new TableOfRefreshBean(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2)
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, TableOfRefreshBean entity, int offset) {
        // Replaces every field, so NULL columns clear existing values in the bean.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPhone(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setData(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(TableOfRefreshBean entity, long rowId) {
        // Copies the assigned row id into the bean, so the bean can be updated or deleted by key
        // afterwards.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(TableOfRefreshBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(TableOfRefreshBean entity) {
        // Throws NullPointerException for a null entity, unlike getKey.
        return entity.getId() != null;
    }
    
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
