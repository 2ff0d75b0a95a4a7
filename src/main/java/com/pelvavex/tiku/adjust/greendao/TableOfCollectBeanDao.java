/*
 * Maps TableOfCollectBean objects to rows of the collect_questions table for greenDAO. The
 * Properties entries give each field's position and column, createTable and dropTable manage the
 * schema, and the bind and read methods convert between entity fields and SQL values in that same
 * column order. The key is the entity's primitive exampaper_id stored in _id, so it is always
 * written and cannot be absent.
 */
package com.pelvavex.tiku.adjust.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.pelvavex.tiku.adjust.bean.TableOfCollectBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "collect_questions".
*/
public class TableOfCollectBeanDao extends AbstractDao<TableOfCollectBean, Long> {

    public static final String TABLENAME = "collect_questions";

    /**
     * Properties of entity TableOfCollectBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first Property argument is the column position: bindValues uses it plus one as the
         * parameter index, and readEntity adds it to the cursor offset. This order, the CREATE
         * TABLE order and both methods must therefore change together.
         */
        public final static Property Exampaper_id = new Property(0, long.class, "exampaper_id", true, "_id");
        public final static Property Questionid = new Property(1, String.class, "questionid", false, "QUESTIONID");
        public final static Property Collection_state = new Property(2, boolean.class, "collection_state", false, "COLLECTION_STATE");
        public final static Property Submit_state = new Property(3, boolean.class, "submit_state", false, "SUBMIT_STATE");
    }


    public TableOfCollectBeanDao(DaoConfig config) {
        super(config);
    }
    
    public TableOfCollectBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, which leaves an
        // existing table alone instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"collect_questions\" (" +
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: exampaper_id
                "\"QUESTIONID\" TEXT," + // 1: questionid
                "\"COLLECTION_STATE\" INTEGER NOT NULL ," + // 2: collection_state
                "\"SUBMIT_STATE\" INTEGER NOT NULL );"); // 3: submit_state
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"collect_questions\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TableOfCollectBean entity) {
        // Clearing first makes a null questionid leave parameter 2 as NULL rather than the value
        // the statement held for its previous row.
        stmt.clearBindings();
        // The key is bound on every insert, including 0, so a plain insert of two entities with
        // the same exampaper_id fails on the primary key.
        stmt.bindLong(1, entity.getExampaper_id());
 
        String questionid = entity.getQuestionid();
        if (questionid != null) {
            stmt.bindString(2, questionid);
        }
        // Booleans are stored as 1 for true and 0 for false; reading treats any non-zero value as
        // true.
        stmt.bindLong(3, entity.getCollection_state() ? 1L: 0L);
        stmt.bindLong(4, entity.getSubmit_state() ? 1L: 0L);
    }

    /**
     * Same binding for the platform SQLiteStatement; both overloads must stay identical.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, TableOfCollectBean entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getExampaper_id());
 
        String questionid = entity.getQuestionid();
        if (questionid != null) {
            stmt.bindString(2, questionid);
        }
        stmt.bindLong(3, entity.getCollection_state() ? 1L: 0L);
        stmt.bindLong(4, entity.getSubmit_state() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor; with offset 0, _id is column
        // 0 and SUBMIT_STATE is column 3.
        return cursor.getLong(offset + 0);
    }    

    @Override
    public TableOfCollectBean readEntity(Cursor cursor, int offset) {
        TableOfCollectBean entity = new TableOfCollectBean(
            cursor.getLong(offset + 0), // exampaper_id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // questionid
            cursor.getShort(offset + 2) != 0, // collection_state
            cursor.getShort(offset + 3) != 0 // submit_state
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, TableOfCollectBean entity, int offset) {
        // Overwrites every field of an existing entity in place from the current cursor row.
        entity.setExampaper_id(cursor.getLong(offset + 0));
        entity.setQuestionid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCollection_state(cursor.getShort(offset + 2) != 0);
        entity.setSubmit_state(cursor.getShort(offset + 3) != 0);
     }
    
    @Override
    protected final Long updateKeyAfterInsert(TableOfCollectBean entity, long rowId) {
        // _id is an INTEGER PRIMARY KEY and so equals SQLite's rowid; writing rowId back keeps the
        // entity's key matching the stored row.
        entity.setExampaper_id(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(TableOfCollectBean entity) {
        if(entity != null) {
            return entity.getExampaper_id();
        } else {
            return null;
        }
    }

    @Override    
    public boolean hasKey(TableOfCollectBean entity) {
        // A primitive long has no unset value to test, so every call throws instead of answering.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }
    
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
