/*
 * Maps TableOfExampaperData objects to rows of exampaperdata_table for greenDAO, in the column
 * order fixed by Properties, createTable, bindValues and readEntity. Unlike the collect table, the
 * key primary_id is a nullable Long over an AUTOINCREMENT column. An entity saved without a key
 * gets one from SQLite, updateKeyAfterInsert writes it back, and hasKey reports whether one is
 * set. The text columns may be null, while paper_type is a required int.
 */
package com.pelvavex.tiku.adjust.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.pelvavex.tiku.adjust.bean.TableOfExampaperData;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "exampaperdata_table".
*/
public class TableOfExampaperDataDao extends AbstractDao<TableOfExampaperData, Long> {

    public static final String TABLENAME = "exampaperdata_table";

    /**
     * Properties of entity TableOfExampaperData.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Positions 0 to 5 here match the parameter indexes 1 to 6 in bindValues and the cursor
         * offsets 0 to 5 in readEntity.
         */
        public final static Property Primary_id = new Property(0, Long.class, "primary_id", true, "_id");
        public final static Property Flag = new Property(1, String.class, "flag", false, "FLAG");
        public final static Property Ctype = new Property(2, String.class, "ctype", false, "CTYPE");
        public final static Property Exampaper_id = new Property(3, String.class, "exampaper_id", false, "EXAMPAPER_ID");
        public final static Property Paper_type = new Property(4, int.class, "paper_type", false, "PAPER_TYPE");
        public final static Property Jsenoftheexampaperbean = new Property(5, String.class, "jsenoftheexampaperbean", false, "JSENOFTHEEXAMPAPERBEAN");
    }


    public TableOfExampaperDataDao(DaoConfig config) {
        super(config);
    }
    
    public TableOfExampaperDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists true yields CREATE TABLE IF NOT EXISTS, so calling this on an existing table
        // does nothing rather than failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"exampaperdata_table\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: primary_id
                "\"FLAG\" TEXT," + // 1: flag
                "\"CTYPE\" TEXT," + // 2: ctype
                "\"EXAMPAPER_ID\" TEXT," + // 3: exampaper_id
                "\"PAPER_TYPE\" INTEGER NOT NULL ," + // 4: paper_type
                "\"JSENOFTHEEXAMPAPERBEAN\" TEXT);"); // 5: jsenoftheexampaperbean
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"exampaperdata_table\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TableOfExampaperData entity) {
        // Clearing first is what lets every skipped null below reach the database as NULL instead
        // of a stale value.
        stmt.clearBindings();
 
        // A null primary_id leaves parameter 1 NULL, so SQLite assigns the key. Because the column
        // is AUTOINCREMENT, the new key is larger than any used before in this table: for example
        // 8 after rows 1 to 7, even if row 7 was deleted.
        Long primary_id = entity.getPrimary_id();
        if (primary_id != null) {
            stmt.bindLong(1, primary_id);
        }
 
        String flag = entity.getFlag();
        if (flag != null) {
            stmt.bindString(2, flag);
        }
 
        String ctype = entity.getCtype();
        if (ctype != null) {
            stmt.bindString(3, ctype);
        }
 
        String exampaper_id = entity.getExampaper_id();
        if (exampaper_id != null) {
            stmt.bindString(4, exampaper_id);
        }
        // paper_type is a primitive int and is always bound, matching the NOT NULL column; 0 is
        // stored like any other value.
        stmt.bindLong(5, entity.getPaper_type());
 
        String jsenoftheexampaperbean = entity.getJsenoftheexampaperbean();
        if (jsenoftheexampaperbean != null) {
            stmt.bindString(6, jsenoftheexampaperbean);
        }
    }

    /**
     * Same binding for the platform SQLiteStatement; keep both overloads in step.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, TableOfExampaperData entity) {
        stmt.clearBindings();
 
        Long primary_id = entity.getPrimary_id();
        if (primary_id != null) {
            stmt.bindLong(1, primary_id);
        }
 
        String flag = entity.getFlag();
        if (flag != null) {
            stmt.bindString(2, flag);
        }
 
        String ctype = entity.getCtype();
        if (ctype != null) {
            stmt.bindString(3, ctype);
        }
 
        String exampaper_id = entity.getExampaper_id();
        if (exampaper_id != null) {
            stmt.bindString(4, exampaper_id);
        }
        stmt.bindLong(5, entity.getPaper_type());
 
        String jsenoftheexampaperbean = entity.getJsenoftheexampaperbean();
        if (jsenoftheexampaperbean != null) {
            stmt.bindString(6, jsenoftheexampaperbean);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Returns null when the row's _id is NULL, mirroring the nullable key type.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * offset is the first of this entity's six columns in the cursor, so with offset 0 paper_type
     * is read from column 4.
     */
    @Override
    public TableOfExampaperData readEntity(Cursor cursor, int offset) {
        TableOfExampaperData entity = new TableOfExampaperData(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // primary_id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // flag
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // ctype
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // exampaper_id
            cursor.getInt(offset + 4), // paper_type
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // jsenoftheexampaperbean
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, TableOfExampaperData entity, int offset) {
        // Refreshes an existing entity in place, setting all six fields from the current row.
        entity.setPrimary_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setFlag(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCtype(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setExampaper_id(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPaper_type(cursor.getInt(offset + 4));
        entity.setJsenoftheexampaperbean(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(TableOfExampaperData entity, long rowId) {
        // After an insert with a null key, this copies the assigned _id into the entity: in the
        // example above primary_id becomes 8, and hasKey then returns true.
        entity.setPrimary_id(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(TableOfExampaperData entity) {
        if(entity != null) {
            return entity.getPrimary_id();
        } else {
            return null;
        }
    }

    @Override    
    public boolean hasKey(TableOfExampaperData entity) {
        // True only when primary_id is set; a new entity returns false until it is inserted or
        // given a key.
        return entity.getPrimary_id() != null;
    }
    
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
