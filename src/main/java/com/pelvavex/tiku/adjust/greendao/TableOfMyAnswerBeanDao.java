/*
 * Maps TableOfMyAnswerBean objects to an eleven-column SQLite table: an auto-incremented _id plus
 * ten text columns. The columns hold phone, answer and paper ids, parameters, status, completion,
 * paper type, start time, the commit flag and time used. AbstractDao calls bindValues to put a
 * bean into an insert or update statement, readEntity to rebuild one from a cursor row, and
 * updateKeyAfterInsert to store the new row id. Every non-key field is a nullable String, bound
 * only when set and read back as null from a NULL column.
 */
package com.pelvavex.tiku.adjust.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.pelvavex.tiku.adjust.bean.TableOfMyAnswerBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "my_answer_table".
 * One row per paper answered by a phone; commit_complete "1" once the server has the answers.
*/
public class TableOfMyAnswerBeanDao extends AbstractDao<TableOfMyAnswerBean, Long> {

    /**
     * Must match the table name spelled out in createTable and dropTable.
     */
    public static final String TABLENAME = "my_answer_table";

    /**
     * Properties of entity TableOfMyAnswerBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The key's column is _id, not id. Conditions built from this Property use _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Phone = new Property(1, String.class, "phone", false, "PHONE");
        public final static Property Answer_id = new Property(2, String.class, "answer_id", false, "ANSWER_ID");
        public final static Property Exampaper_id = new Property(3, String.class, "exampaper_id", false, "EXAMPAPER_ID");
        public final static Property Parameters = new Property(4, String.class, "parameters", false, "PARAMETERS");
        /**
         * Status, completion, start time and use time are TEXT columns, so ordering or comparing
         * them in SQL is by characters: "10" sorts before "9".
         */
        public final static Property Status = new Property(5, String.class, "status", false, "STATUS");
        public final static Property Completion = new Property(6, String.class, "completion", false, "COMPLETION");
        public final static Property Paper_type = new Property(7, String.class, "paper_type", false, "PAPER_TYPE");
        public final static Property Starttime = new Property(8, String.class, "starttime", false, "STARTTIME");
        /**
         * Stored as text like the other flags. A row saved with a null value holds NULL, and an
         * equality test against any string never matches NULL.
         */
        public final static Property Commit_complete = new Property(9, String.class, "commit_complete", false, "COMMIT_COMPLETE");
        public final static Property Usetime = new Property(10, String.class, "usetime", false, "USETIME");
    }


    public TableOfMyAnswerBeanDao(DaoConfig config) {
        super(config);
    }
    
    public TableOfMyAnswerBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns appear in ordinal order. The number after each is both the Property ordinal and
        // the cursor offset from the row start.
        db.execSQL("CREATE TABLE " + constraint + "\"my_answer_table\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"PHONE\" TEXT," + // 1: phone
                "\"ANSWER_ID\" TEXT," + // 2: answer_id
                "\"EXAMPAPER_ID\" TEXT," + // 3: exampaper_id
                "\"PARAMETERS\" TEXT," + // 4: parameters
                "\"STATUS\" TEXT," + // 5: status
                "\"COMPLETION\" TEXT," + // 6: completion
                "\"PAPER_TYPE\" TEXT," + // 7: paper_type
                "\"STARTTIME\" TEXT," + // 8: starttime
                "\"COMMIT_COMPLETE\" TEXT," + // 9: commit_complete
                "\"USETIME\" TEXT);"); // 10: usetime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"my_answer_table\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TableOfMyAnswerBean entity) {
        // Clearing stops values left on the statement from an earlier entity from filling columns
        // that are null for this one. Those columns become NULL.
        stmt.clearBindings();
 
        // A null id stays unbound, so SQLite assigns the next AUTOINCREMENT value on insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(2, phone);
        }
 
        // answer_id has ordinal 2, so it binds at index 3. Putting a column between existing ones
        // shifts every later index in both bindValues overloads, both readEntity methods and
        // Properties.
        String answer_id = entity.getAnswer_id();
        if (answer_id != null) {
            stmt.bindString(3, answer_id);
        }
 
        String exampaper_id = entity.getExampaper_id();
        if (exampaper_id != null) {
            stmt.bindString(4, exampaper_id);
        }
 
        String parameters = entity.getParameters();
        if (parameters != null) {
            stmt.bindString(5, parameters);
        }
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(6, status);
        }
 
        String completion = entity.getCompletion();
        if (completion != null) {
            stmt.bindString(7, completion);
        }
 
        String paper_type = entity.getPaper_type();
        if (paper_type != null) {
            stmt.bindString(8, paper_type);
        }
 
        String starttime = entity.getStarttime();
        if (starttime != null) {
            stmt.bindString(9, starttime);
        }
 
        // The commit flag is ordinal 9, bound at index 10. While the bean's flag is null the
        // column is written as NULL, not an empty string.
        String commit_complete = entity.getCommit_complete();
        if (commit_complete != null) {
            stmt.bindString(10, commit_complete);
        }
 
        String usetime = entity.getUsetime();
        if (usetime != null) {
            stmt.bindString(11, usetime);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, TableOfMyAnswerBean entity) {
        // Mirrors the DatabaseStatement overload for Android's SQLiteStatement. A change to one
        // needs the same change in the other.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(2, phone);
        }
 
        String answer_id = entity.getAnswer_id();
        if (answer_id != null) {
            stmt.bindString(3, answer_id);
        }
 
        String exampaper_id = entity.getExampaper_id();
        if (exampaper_id != null) {
            stmt.bindString(4, exampaper_id);
        }
 
        String parameters = entity.getParameters();
        if (parameters != null) {
            stmt.bindString(5, parameters);
        }
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(6, status);
        }
 
        String completion = entity.getCompletion();
        if (completion != null) {
            stmt.bindString(7, completion);
        }
 
        String paper_type = entity.getPaper_type();
        if (paper_type != null) {
            stmt.bindString(8, paper_type);
        }
 
        String starttime = entity.getStarttime();
        if (starttime != null) {
            stmt.bindString(9, starttime);
        }
 
        String commit_complete = entity.getCommit_complete();
        if (commit_complete != null) {
            stmt.bindString(10, commit_complete);
        }
 
        String usetime = entity.getUsetime();
        if (usetime != null) {
            stmt.bindString(11, usetime);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL key gives null rather than the 0 that getLong returns for NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public TableOfMyAnswerBean readEntity(Cursor cursor, int offset) {
        // Argument positions have to match the constructor's parameter order and ordinals 0 to 10.
        // With offset 0, usetime comes from cursor column 10.
        TableOfMyAnswerBean entity = new TableOfMyAnswerBean(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3),
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4),
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5),
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6),
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7),
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8),
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9),
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10)
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, TableOfMyAnswerBean entity, int offset) {
        // Overwrites all eleven fields, so a NULL column clears a value the bean already held
        // instead of keeping it.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPhone(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAnswer_id(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setExampaper_id(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setParameters(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setStatus(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCompletion(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setPaper_type(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setStarttime(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setCommit_complete(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setUsetime(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(TableOfMyAnswerBean entity, long rowId) {
        // Writes the SQLite-assigned row id into the bean, so a second save of the same object
        // updates this row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(TableOfMyAnswerBean entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(TableOfMyAnswerBean entity) {
        // Dereferences entity directly, so a null entity throws NullPointerException. A bean with
        // a null id has no key.
        return entity.getId() != null;
    }
    
    @Override
    protected final boolean isEntityUpdateable() {
        // True allows readEntity(cursor, entity, offset) to refill existing bean objects.
        return true;
    }
    
}
