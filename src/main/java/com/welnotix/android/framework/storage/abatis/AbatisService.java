package com.welnotix.android.framework.storage.abatis;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteProgram;
import android.database.sqlite.SQLiteQuery;
import android.database.sqlite.SQLiteStatement;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Runs named SQL statements on the local app database. Each statement is a string resource named by
 * its sqlId (res/values/abatis_sql.xml); a #name# in it is bound, as a parameter, to the value the
 * caller's map holds under name. The tables are created from the string-array abatis_schema.
 */
public class AbatisService extends SQLiteOpenHelper {

    private static final String DB_NAME = "app_data.db";
    private static final int DB_VERSION = 1;
    private static final Pattern PARAM = Pattern.compile("#(\\w+)#");

    private static AbatisService instance;
    private final Context context;

    private AbatisService(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
        this.context = context;
    }

    public static synchronized AbatisService getInstance(Context context) {
        if (instance == null) {
            instance = new AbatisService(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        int id = context.getResources().getIdentifier("abatis_schema", "array", context.getPackageName());
        for (String sql : context.getResources().getStringArray(id)) {
            db.execSQL(sql);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Only version 1 exists.
    }

    /** The SQL of sqlId with each #name# turned into ?, and the bound values in order. */
    private String prepare(String sqlId, Map<String, Object> params, List<Object> args) {
        int id = context.getResources().getIdentifier(sqlId, "string", context.getPackageName());
        if (id == 0) {
            throw new IllegalArgumentException("no sql named " + sqlId);
        }
        Matcher m = PARAM.matcher(context.getString(id));
        StringBuffer sql = new StringBuffer();
        while (m.find()) {
            args.add(params == null ? null : params.get(m.group(1)));
            m.appendReplacement(sql, "?");
        }
        m.appendTail(sql);
        return sql.toString();
    }

    private static void bind(SQLiteProgram program, List<Object> args) {
        for (int i = 0; i < args.size(); i++) {
            Object value = args.get(i);
            if (value == null) {
                program.bindNull(i + 1);
            } else if (value instanceof Double || value instanceof Float) {
                program.bindDouble(i + 1, ((Number) value).doubleValue());
            } else if (value instanceof Number) {
                program.bindLong(i + 1, ((Number) value).longValue());
            } else {
                program.bindString(i + 1, value.toString());
            }
        }
    }

    /** Runs one insert, update or delete; returns the rows it changed. */
    private int run(SQLiteDatabase db, String sqlId, Map<String, Object> params) {
        List<Object> args = new ArrayList<Object>();
        String sql = prepare(sqlId, params, args);
        SQLiteStatement statement = db.compileStatement(sql);
        try {
            bind(statement, args);
            if (sql.trim().toUpperCase(Locale.US).startsWith("INSERT")) {
                return statement.executeInsert() == -1 ? 0 : 1;
            }
            return statement.executeUpdateDelete();
        } finally {
            statement.close();
        }
    }

    /**
     * Execute an insert, update or delete.
     *
     * @return the number of rows changed, 0 on failure
     */
    public int execute(String sqlId, Map<String, Object> params) {
        try {
            return run(getWritableDatabase(), sqlId, params);
        } catch (RuntimeException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Execute one statement for each row, in one transaction.
     *
     * @return the number of rows changed, 0 on failure
     */
    @SuppressWarnings("unchecked")
    public int executeBatch(String sqlId, List<?> rows) {
        SQLiteDatabase db = getWritableDatabase();
        int count = 0;
        db.beginTransaction();
        try {
            for (Object row : rows) {
                count += run(db, sqlId, (Map<String, Object>) row);
            }
            db.setTransactionSuccessful();
        } catch (RuntimeException e) {
            e.printStackTrace();
            count = 0;
        } finally {
            db.endTransaction();
        }
        return count;
    }

    private Cursor query(String sqlId, Map<String, Object> params) {
        final List<Object> args = new ArrayList<Object>();
        String sql = prepare(sqlId, params, args);
        return getReadableDatabase().rawQueryWithFactory(new SQLiteDatabase.CursorFactory() {
            @Override
            public Cursor newCursor(SQLiteDatabase db, SQLiteCursorDriver driver, String editTable,
                                    SQLiteQuery query) {
                bind(query, args);
                return new SQLiteCursor(driver, editTable, query);
            }
        }, sql, null, null);
    }

    private static Object value(Cursor cursor, int i) {
        switch (cursor.getType(i)) {
            case Cursor.FIELD_TYPE_INTEGER:
                return cursor.getLong(i);
            case Cursor.FIELD_TYPE_FLOAT:
                return cursor.getDouble(i);
            case Cursor.FIELD_TYPE_STRING:
                return cursor.getString(i);
            case Cursor.FIELD_TYPE_BLOB:
                return cursor.getBlob(i);
            default:
                return null;
        }
    }

    /**
     * Execute a query for its first row.
     *
     * @return column label to value of the first row, or null when there is no row (or it fails)
     */
    public Map<String, Object> executeForMap(String sqlId, Map<String, Object> params) {
        Cursor cursor = null;
        try {
            cursor = query(sqlId, params);
            if (!cursor.moveToFirst()) {
                return null;
            }
            Map<String, Object> row = new HashMap<String, Object>();
            for (int i = 0; i < cursor.getColumnCount(); i++) {
                row.put(cursor.getColumnName(i), value(cursor, i));
            }
            return row;
        } catch (RuntimeException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /** Field name without underscores, lower case: both star_id and starId give starid. */
    private static String key(String name) {
        return name.replace("_", "").toLowerCase(Locale.US);
    }

    /**
     * Execute a query; each row becomes a bean whose fields are filled from the columns of the same
     * name (star_id fills starId).
     *
     * @return the beans, or null when the query fails
     */
    public <T> List<T> executeForBeanList(String sqlId, Map<String, Object> params, Class<T> beanClass) {
        Map<String, Field> fields = new HashMap<String, Field>();
        for (Class<?> c = beanClass; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int mod = field.getModifiers();
                if (!Modifier.isStatic(mod) && !Modifier.isFinal(mod) && !fields.containsKey(key(field.getName()))) {
                    field.setAccessible(true);
                    fields.put(key(field.getName()), field);
                }
            }
        }
        Cursor cursor = null;
        try {
            cursor = query(sqlId, params);
            List<T> list = new ArrayList<T>();
            while (cursor.moveToNext()) {
                T bean = beanClass.newInstance();
                for (int i = 0; i < cursor.getColumnCount(); i++) {
                    Field field = fields.get(key(cursor.getColumnName(i)));
                    if (field != null && !cursor.isNull(i)) {
                        set(bean, field, cursor, i);
                    }
                }
                list.add(bean);
            }
            return list;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    private static void set(Object bean, Field field, Cursor cursor, int i) throws IllegalAccessException {
        Class<?> type = field.getType();
        if (type == int.class || type == Integer.class) {
            field.set(bean, cursor.getInt(i));
        } else if (type == long.class || type == Long.class) {
            field.set(bean, cursor.getLong(i));
        } else if (type == boolean.class || type == Boolean.class) {
            field.set(bean, cursor.getInt(i) != 0);
        } else if (type == double.class || type == Double.class) {
            field.set(bean, cursor.getDouble(i));
        } else if (type == String.class) {
            field.set(bean, cursor.getString(i));
        }
    }
}
