/*
 * Room DAO for ScanDao over a RoomDatabase. Writes go through a prepared insert adapter and a
 * shared delete statement inside transactions. Each read builds a RoomSQLiteQuery and wraps it in
 * an RxRoom Observable. The private helpers observeFoods and observeQrCodes map cursor rows to
 * FoodBean and QRCodeModel, converting nested objects to and from JSON with one shared Gson, so no
 * Room type converters are needed. Every Observable re-runs its query whenever Room reports a
 * change to the table it names.
 */
package com.welvavik.pressure.bp.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welvavik.pressure.bp.beans.FoodBean;
import com.welvavik.pressure.bp.beans.QRCodeFormat;
import com.welvavik.pressure.bp.beans.QRCodeModel;
import com.welvavik.pressure.bp.beans.QRCodeType;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

public final class ScanDao_Impl implements ScanDao {
    /**
     * Shared by all instances. It serializes the images, nutriScoreData, nutriments and packagings
     * objects into text columns and reads them back.
     */
    private static final Gson GSON = new Gson();

    private final RoomDatabase __db;

    /**
     * Builds and reuses the INSERT OR REPLACE statement, so a row that conflicts on a key or
     * unique column is replaced rather than rejected.
     */
    private final EntityInsertionAdapter<FoodBean> __insertionAdapterOfFoodBean;

    /**
     * Holds one compiled DELETE statement that is reused across calls. acquire and release must
     * pair up, as deleteById does.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteById;

    public ScanDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfFoodBean = new EntityInsertionAdapter<FoodBean>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `FoodBean` (`timestamps`,`_id`,`code`,`productName`,`brands`,`categories`,"
                        + "`countries`,`quantity`,`productQuantity`,`servingQuantity`,`ingredientsText`,`images`,"
                        + "`nutriScoreData`,`nutriments`,`packagings`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Index n binds the nth placeholder, which follows the column order in createQuery, so
            // adding a column means changing both lists in step. For example, index 12 is images,
            // stored as JSON.
            @Override
            public void bind(final SupportSQLiteStatement statement, final FoodBean entity) {
                statement.bindLong(1, entity.getTimestamps());
                bindText(statement, 2, entity.get_id());
                bindText(statement, 3, entity.getCode());
                bindText(statement, 4, entity.getProductName());
                bindText(statement, 5, entity.getBrands());
                bindText(statement, 6, entity.getCategories());
                bindText(statement, 7, entity.getCountries());
                bindText(statement, 8, entity.getQuantity());
                bindText(statement, 9, entity.getProductQuantity());
                bindText(statement, 10, entity.getServingQuantity());
                bindText(statement, 11, entity.getIngredientsText());
                bindText(statement, 12, toJson(entity.getImages()));
                bindText(statement, 13, toJson(entity.getNutriScoreData()));
                bindText(statement, 14, toJson(entity.getNutriments()));
                bindText(statement, 15, toJson(entity.getPackagings()));
            }
        };
        this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM FoodBean WHERE _id = ?";
            }
        };
    }

    /**
     * Empty because the JSON conversion is done inline with GSON rather than by registered type
     * converters.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * A missing value must be bound with bindNull because bindString rejects null, so every
     * nullable text goes through here.
     */
    private static void bindText(SupportSQLiteProgram statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    /**
     * Null objects become SQL NULL rather than the JSON text null; for example, a FoodBean without
     * packagings stores NULL in that column.
     */
    private static String toJson(Object value) {
        return value == null ? null : GSON.toJson(value);
    }

    /**
     * Pairs with bindText: a column written with bindNull reads back as Java null.
     */
    private static String readText(Cursor cursor, int index) {
        return cursor.isNull(index) ? null : cursor.getString(index);
    }

    @Override
    public void insert(final FoodBean food) {
        __db.assertNotSuspendingTransaction();
        // The transaction makes the insert all-or-nothing. If insert throws,
        // setTransactionSuccessful is skipped and endTransaction rolls the change back.
        __db.beginTransaction();
        try {
            __insertionAdapterOfFoodBean.insert(food);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteById(final String id) {
        __db.assertNotSuspendingTransaction();
        // The statement is bound before the transaction opens and released in finally, so even a
        // failing delete returns it for the next caller.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
        bindText(_stmt, 1, id);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteById.release(_stmt);
        }
    }

    @Override
    public Observable<List<FoodBean>> queryByBarcode(final String barcode) {
        // The barcode is matched against the _id column, not code. The 1 is the number of bound
        // arguments.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM FoodBean WHERE _id = ?", 1);
        bindText(_statement, 1, barcode);
        return observeFoods(_statement);
    }

    @Override
    public Observable<List<FoodBean>> observeAllFoods() {
        // Newest first; with no rows the Observable emits an empty list.
        return observeFoods(RoomSQLiteQuery.acquire("SELECT * FROM FoodBean ORDER BY timestamps DESC", 0));
    }

    @Override
    public Observable<List<FoodBean>> observeFoodsBetween(final long start, final long end) {
        // Both bounds are inclusive: start 1000 and end 2000 return rows stamped 1000 through
        // 2000, newest first. If start is greater than end, the list is empty.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(
                "SELECT * FROM FoodBean WHERE timestamps >= ? AND timestamps <= ? ORDER BY timestamps DESC", 2);
        _statement.bindLong(1, start);
        _statement.bindLong(2, end);
        return observeFoods(_statement);
    }

    @Override
    public Observable<Integer> getScanCount() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM FoodBean", 0);
        // Observes only FoodBean, so each insert or delete there re-runs the count and emits the
        // new value.
        return RxRoom.createObservable(__db, new String[]{"FoodBean"}, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // COUNT(*) always yields one row; the 0 fallback covers a cursor with none.
                    return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
                } finally {
                    _cursor.close();
                }
            }

            // The query object cannot be released after the first run because the query is re-run
            // on every change. It goes back to the pool only when the callable is
            // garbage-collected.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Observable<List<QRCodeModel>> observeQrHistory() {
        // history = 1 keeps rows flagged as history. observeQrRecords takes the rows with 0, and
        // observeQrCodesByTime takes both; all three sort newest first.
        return observeQrCodes(RoomSQLiteQuery.acquire(
                "SELECT * FROM QRCodeModel WHERE history = 1 ORDER BY timestamps DESC", 0));
    }

    @Override
    public Observable<List<QRCodeModel>> observeQrCodesByTime() {
        return observeQrCodes(RoomSQLiteQuery.acquire("SELECT * FROM QRCodeModel ORDER BY timestamps DESC", 0));
    }

    @Override
    public Observable<List<QRCodeModel>> observeQrRecords() {
        return observeQrCodes(RoomSQLiteQuery.acquire(
                "SELECT * FROM QRCodeModel WHERE history = 0 ORDER BY timestamps DESC", 0));
    }

    @Override
    public Observable<List<QRCodeModel>> observeAllQrCodes() {
        // No ORDER BY, so rows come in whatever order SQLite returns.
        return observeQrCodes(RoomSQLiteQuery.acquire("SELECT * FROM QRCodeModel", 0));
    }

    /**
     * Shared by the three FoodBean queries. The caller's statement decides which rows are read;
     * this helper turns each row into a FoodBean and emits the list again after each FoodBean
     * change.
     */
    private Observable<List<FoodBean>> observeFoods(final RoomSQLiteQuery _statement) {
        return RxRoom.createObservable(__db, new String[]{"FoodBean"}, new Callable<List<FoodBean>>() {
            @Override
            public List<FoodBean> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column indices are looked up by name once per run, so the column order of
                    // SELECT * does not matter. A missing column throws IllegalArgumentException.
                    final int _cursorIndexOfTimestamps = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamps");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
                    final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
                    final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "productName");
                    final int _cursorIndexOfBrands = CursorUtil.getColumnIndexOrThrow(_cursor, "brands");
                    final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "categories");
                    final int _cursorIndexOfCountries = CursorUtil.getColumnIndexOrThrow(_cursor, "countries");
                    final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
                    final int _cursorIndexOfProductQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "productQuantity");
                    final int _cursorIndexOfServingQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "servingQuantity");
                    final int _cursorIndexOfIngredientsText = CursorUtil.getColumnIndexOrThrow(_cursor, "ingredientsText");
                    final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
                    final int _cursorIndexOfNutriScoreData = CursorUtil.getColumnIndexOrThrow(_cursor, "nutriScoreData");
                    final int _cursorIndexOfNutriments = CursorUtil.getColumnIndexOrThrow(_cursor, "nutriments");
                    final int _cursorIndexOfPackagings = CursorUtil.getColumnIndexOrThrow(_cursor, "packagings");
                    // getCount only sizes the list. moveToNext starts before the first row, so
                    // every row is read exactly once.
                    final List<FoodBean> _result = new ArrayList<FoodBean>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final FoodBean _item = new FoodBean();
                        _item.setTimestamps(_cursor.getLong(_cursorIndexOfTimestamps));
                        _item.set_id(_cursor.getString(_cursorIndexOfId));
                        _item.setCode(readText(_cursor, _cursorIndexOfCode));
                        _item.setProductName(readText(_cursor, _cursorIndexOfProductName));
                        _item.setBrands(readText(_cursor, _cursorIndexOfBrands));
                        _item.setCategories(readText(_cursor, _cursorIndexOfCategories));
                        _item.setCountries(readText(_cursor, _cursorIndexOfCountries));
                        _item.setQuantity(readText(_cursor, _cursorIndexOfQuantity));
                        _item.setProductQuantity(readText(_cursor, _cursorIndexOfProductQuantity));
                        _item.setServingQuantity(readText(_cursor, _cursorIndexOfServingQuantity));
                        _item.setIngredientsText(readText(_cursor, _cursorIndexOfIngredientsText));
                        // Gson returns null for null text, so a NULL JSON column gives a null
                        // nested object. Stored text must match the bean's shape or fromJson
                        // throws JsonSyntaxException.
                        _item.setImages(GSON.fromJson(readText(_cursor, _cursorIndexOfImages), FoodBean.ImagesBean.class));
                        _item.setNutriScoreData(GSON.fromJson(readText(_cursor, _cursorIndexOfNutriScoreData),
                                FoodBean.NutriScoreDataBean.class));
                        _item.setNutriments(GSON.fromJson(readText(_cursor, _cursorIndexOfNutriments), FoodBean.NutrimentsBean.class));
                        // The TypeToken keeps the element type PackageBean; a bare List class
                        // would make Gson build maps instead.
                        final List<FoodBean.PackageBean> _tmpPackagings = GSON.fromJson(readText(_cursor, _cursorIndexOfPackagings),
                                new TypeToken<List<FoodBean.PackageBean>>() {
                                }.getType());
                        _item.setPackagings(_tmpPackagings);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Same pattern as observeFoods, for QRCodeModel rows, watching only the QRCodeModel table.
     */
    private Observable<List<QRCodeModel>> observeQrCodes(final RoomSQLiteQuery _statement) {
        return RxRoom.createObservable(__db, new String[]{"QRCodeModel"}, new Callable<List<QRCodeModel>>() {
            @Override
            public List<QRCodeModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfRawValue = CursorUtil.getColumnIndexOrThrow(_cursor, "rawValue");
                    final int _cursorIndexOfHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "history");
                    final int _cursorIndexOfTimestamps = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamps");
                    final int _cursorIndexOfScanPath = CursorUtil.getColumnIndexOrThrow(_cursor, "scanPath");
                    final int _cursorIndexOfCodeFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "codeFormat");
                    final int _cursorIndexOfCodeType = CursorUtil.getColumnIndexOrThrow(_cursor, "codeType");
                    final int _cursorIndexOfFormatDataMap = CursorUtil.getColumnIndexOrThrow(_cursor, "formatDataMap");
                    final List<QRCodeModel> _result = new ArrayList<QRCodeModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final QRCodeModel _item = new QRCodeModel();
                        _item.setId(_cursor.getLong(_cursorIndexOfId));
                        _item.setRawValue(readText(_cursor, _cursorIndexOfRawValue));
                        // history is stored as an integer, so any non-zero value reads as true.
                        // The values 1 and 0 match the filters in the queries above.
                        _item.setHistory(_cursor.getInt(_cursorIndexOfHistory) != 0);
                        _item.setTimestamps(_cursor.getLong(_cursorIndexOfTimestamps));
                        _item.setScanPath(readText(_cursor, _cursorIndexOfScanPath));
                        final String _tmpCodeFormat = readText(_cursor, _cursorIndexOfCodeFormat);
                        // Enum columns hold constant names. valueOf throws
                        // IllegalArgumentException for a name that is not a QRCodeFormat constant,
                        // and that exception surfaces as an error on the Observable.
                        _item.setCodeFormat(_tmpCodeFormat == null ? null : QRCodeFormat.valueOf(_tmpCodeFormat));
                        final String _tmpCodeType = readText(_cursor, _cursorIndexOfCodeType);
                        _item.setCodeType(_tmpCodeType == null ? null : QRCodeType.valueOf(_tmpCodeType));
                        // Gson reads the JSON object keys back into QRCodeType constants by name,
                        // so each stored key must be a constant name.
                        final Map<QRCodeType, Object> _tmpFormatDataMap = GSON.fromJson(readText(_cursor, _cursorIndexOfFormatDataMap),
                                new TypeToken<Map<QRCodeType, Object>>() {
                                }.getType());
                        _item.setFormatDataMap(_tmpFormatDataMap);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }
}
