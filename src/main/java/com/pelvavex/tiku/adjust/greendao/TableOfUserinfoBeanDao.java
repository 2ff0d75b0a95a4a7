/*
 * Maps TableOfUserinfoBean objects to a fourteen-column SQLite table keyed by an auto-incremented
 * _id held in the primaryId field. Apart from one int exam position, every field is a nullable
 * String covering phone, exam, city, search record, VIP and student type and validity, subject ids
 * and picture. AbstractDao calls bindValues for inserts and updates, readEntity to rebuild beans
 * from cursor rows, and updateKeyAfterInsert to set primaryId. The int column is the one exception
 * to the null handling: it is declared NOT NULL, always bound and read without a NULL check.
 */
package com.pelvavex.tiku.adjust.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.pelvavex.tiku.adjust.bean.TableOfUserinfoBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "userinfo_table".
 * One row per logged-in phone.
*/
public class TableOfUserinfoBeanDao extends AbstractDao<TableOfUserinfoBean, Long> {

    /**
     * Must match the table name spelled out in createTable and dropTable.
     */
    public static final String TABLENAME = "userinfo_table";

    /**
     * Properties of entity TableOfUserinfoBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The key field is primaryId, not id, so the key methods below go through getPrimaryId and
         * setPrimaryId. Its column is still _id.
         */
        public final static Property PrimaryId = new Property(0, Long.class, "primaryId", true, "_id");
        public final static Property Phone = new Property(1, String.class, "phone", false, "PHONE");
        /**
         * The only primitive field. This is why its column is NOT NULL and why it is bound and
         * read with no null check.
         */
        public final static Property ExamPostion = new Property(2, int.class, "examPostion", false, "EXAM_POSTION");
        public final static Property ExamId = new Property(3, String.class, "examId", false, "EXAM_ID");
        public final static Property ExamName = new Property(4, String.class, "examName", false, "EXAM_NAME");
        public final static Property CityName = new Property(5, String.class, "cityName", false, "CITY_NAME");
        public final static Property CityId = new Property(6, String.class, "cityId", false, "CITY_ID");
        public final static Property Search_record = new Property(7, String.class, "search_record", false, "SEARCH_RECORD");
        public final static Property VipType = new Property(8, String.class, "vipType", false, "VIP_TYPE");
        /**
         * VIP and student validity are TEXT columns, so SQL comparisons on them are by characters,
         * not by date or number value.
         */
        public final static Property VipValidaty = new Property(9, String.class, "vipValidaty", false, "VIP_VALIDATY");
        public final static Property StudentType = new Property(10, String.class, "studentType", false, "STUDENT_TYPE");
        public final static Property StudentValidaty = new Property(11, String.class, "studentValidaty", false, "STUDENT_VALIDATY");
        public final static Property SubjectIds = new Property(12, String.class, "subjectIds", false, "SUBJECT_IDS");
        public final static Property Picture = new Property(13, String.class, "picture", false, "PICTURE");
    }


    public TableOfUserinfoBeanDao(DaoConfig config) {
        super(config);
    }
    
    public TableOfUserinfoBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // EXAM_POSTION is INTEGER NOT NULL, so every insert needs a value. The bind code always
        // supplies one, since an int cannot be null.
        db.execSQL("CREATE TABLE " + constraint + "\"userinfo_table\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: primaryId
                "\"PHONE\" TEXT," + // 1: phone
                "\"EXAM_POSTION\" INTEGER NOT NULL ," + // 2: examPostion
                "\"EXAM_ID\" TEXT," + // 3: examId
                "\"EXAM_NAME\" TEXT," + // 4: examName
                "\"CITY_NAME\" TEXT," + // 5: cityName
                "\"CITY_ID\" TEXT," + // 6: cityId
                "\"SEARCH_RECORD\" TEXT," + // 7: search_record
                "\"VIP_TYPE\" TEXT," + // 8: vipType
                "\"VIP_VALIDATY\" TEXT," + // 9: vipValidaty
                "\"STUDENT_TYPE\" TEXT," + // 10: studentType
                "\"STUDENT_VALIDATY\" TEXT," + // 11: studentValidaty
                "\"SUBJECT_IDS\" TEXT," + // 12: subjectIds
                "\"PICTURE\" TEXT);"); // 13: picture
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"userinfo_table\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TableOfUserinfoBean entity) {
        // Clearing first leaves each skipped nullable field as NULL rather than a value from an
        // earlier bind.
        stmt.clearBindings();
 
        // A null primaryId stays unbound, so SQLite assigns the next AUTOINCREMENT id on insert.
        Long primaryId = entity.getPrimaryId();
        if (primaryId != null) {
            stmt.bindLong(1, primaryId);
        }
 
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(2, phone);
        }
        // Bound unconditionally because an int has no null state, so a position never set is
        // stored as 0. For example, examPostion 3 binds the long 3 at index 3 (ordinal 2 plus
        // one).
        stmt.bindLong(3, entity.getExamPostion());
 
        // Indexes keep running one past the ordinal: examId (ordinal 3) binds at index 4, through
        // picture (ordinal 13) at index 14.
        String examId = entity.getExamId();
        if (examId != null) {
            stmt.bindString(4, examId);
        }
 
        String examName = entity.getExamName();
        if (examName != null) {
            stmt.bindString(5, examName);
        }
 
        String cityName = entity.getCityName();
        if (cityName != null) {
            stmt.bindString(6, cityName);
        }
 
        String cityId = entity.getCityId();
        if (cityId != null) {
            stmt.bindString(7, cityId);
        }
 
        String search_record = entity.getSearch_record();
        if (search_record != null) {
            stmt.bindString(8, search_record);
        }
 
        String vipType = entity.getVipType();
        if (vipType != null) {
            stmt.bindString(9, vipType);
        }
 
        String vipValidaty = entity.getVipValidaty();
        if (vipValidaty != null) {
            stmt.bindString(10, vipValidaty);
        }
 
        String studentType = entity.getStudentType();
        if (studentType != null) {
            stmt.bindString(11, studentType);
        }
 
        String studentValidaty = entity.getStudentValidaty();
        if (studentValidaty != null) {
            stmt.bindString(12, studentValidaty);
        }
 
        String subjectIds = entity.getSubjectIds();
        if (subjectIds != null) {
            stmt.bindString(13, subjectIds);
        }
 
        String picture = entity.getPicture();
        if (picture != null) {
            stmt.bindString(14, picture);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, TableOfUserinfoBean entity) {
        // Same bindings for Android's SQLiteStatement. It has to stay identical to the overload
        // above, including the unconditional position bind.
        stmt.clearBindings();
 
        Long primaryId = entity.getPrimaryId();
        if (primaryId != null) {
            stmt.bindLong(1, primaryId);
        }
 
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(2, phone);
        }
        stmt.bindLong(3, entity.getExamPostion());
 
        String examId = entity.getExamId();
        if (examId != null) {
            stmt.bindString(4, examId);
        }
 
        String examName = entity.getExamName();
        if (examName != null) {
            stmt.bindString(5, examName);
        }
 
        String cityName = entity.getCityName();
        if (cityName != null) {
            stmt.bindString(6, cityName);
        }
 
        String cityId = entity.getCityId();
        if (cityId != null) {
            stmt.bindString(7, cityId);
        }
 
        String search_record = entity.getSearch_record();
        if (search_record != null) {
            stmt.bindString(8, search_record);
        }
 
        String vipType = entity.getVipType();
        if (vipType != null) {
            stmt.bindString(9, vipType);
        }
 
        String vipValidaty = entity.getVipValidaty();
        if (vipValidaty != null) {
            stmt.bindString(10, vipValidaty);
        }
 
        String studentType = entity.getStudentType();
        if (studentType != null) {
            stmt.bindString(11, studentType);
        }
 
        String studentValidaty = entity.getStudentValidaty();
        if (studentValidaty != null) {
            stmt.bindString(12, studentValidaty);
        }
 
        String subjectIds = entity.getSubjectIds();
        if (subjectIds != null) {
            stmt.bindString(13, subjectIds);
        }
 
        String picture = entity.getPicture();
        if (picture != null) {
            stmt.bindString(14, picture);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL key returns null, not getLong's 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public TableOfUserinfoBean readEntity(Cursor cursor, int offset) {
        // The third argument reads examPostion with getInt and no isNull check, relying on the NOT
        // NULL column. Every other value maps NULL to null.
        TableOfUserinfoBean entity = new TableOfUserinfoBean(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
            cursor.getInt(offset + 2),
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3),
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4),
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5),
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6),
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7),
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8),
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9),
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10),
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11),
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12),
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13)
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, TableOfUserinfoBean entity, int offset) {
        entity.setPrimaryId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPhone(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        // The same unguarded read as in the constructor call, so the position is always
        // overwritten with the column value.
        entity.setExamPostion(cursor.getInt(offset + 2));
        entity.setExamId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setExamName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCityName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCityId(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setSearch_record(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setVipType(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setVipValidaty(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setStudentType(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setStudentValidaty(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setSubjectIds(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setPicture(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(TableOfUserinfoBean entity, long rowId) {
        // Stores the assigned row id in primaryId, the field getKey and hasKey read.
        entity.setPrimaryId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(TableOfUserinfoBean entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getPrimaryId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(TableOfUserinfoBean entity) {
        // Dereferences entity, so a null entity throws NullPointerException. A null primaryId
        // means the bean has no key.
        return entity.getPrimaryId() != null;
    }
    
    @Override
    protected final boolean isEntityUpdateable() {
        // True lets the three-argument readEntity refill an existing bean in place.
        return true;
    }
    
}
