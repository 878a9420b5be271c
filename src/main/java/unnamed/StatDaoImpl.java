/*
 * Stores and reads Stat records through Room on one shared RoomDatabase. An insertion adapter
 * binds the seven Stat fields to numbered parameters, two cached shared statements run fixed
 * updates, and the two id-list deletes build a new statement on each call. Every write opens a
 * transaction after assertNotSuspendingTransaction, marks it successful only if the statement
 * returns without throwing, and ends it in finally so a failure rolls back. Reads run a
 * RoomSQLiteQuery through DBUtil.query and map cursor rows to Stat objects, closing the cursor and
 * releasing the query in finally. All SQL text and column names come from StringDecoder.decode,
 * and each method times itself.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.talratra.guang.statistics.cache.repository.Stat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The three statement helpers are built once in the constructor from the same database and shared
 * by every later call.
 */
public final class StatDaoImpl implements StatDao {
  /**
   * The one database used for transactions, statement compiling and queries in every method.
   */
  private final RoomDatabase __db;

  /**
   * Holds one compiled insert statement for reuse: createQuery supplies its text, and bind fills
   * its parameters for each entity.
   */
  private final EntityInsertionAdapter<Stat> __insertionAdapterOfStat;

  /**
   * SharedSQLiteStatement compiles its query once and hands out the cached statement through
   * acquire, so every caller must release it afterwards.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfClearAll;

  public StatDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStat = new EntityInsertionAdapter<Stat>(__db) {
      @Override
      public String createQuery() {
        // Room calls this when it first compiles the insert. The returned text must declare the
        // seven positional parameters that bindEntity fills, in the same order.
        long startTime=System.currentTimeMillis();
        byte[] encryptData=new byte[]{};
        byte[] key=new byte[]{};
        String decode= StringDecoder.decode(key,encryptData);
        long endTime=System.currentTimeMillis();
        // The elapsed milliseconds are printed only when they exceed this fixed threshold, and the
        // same check closes every method here.
        if(endTime - startTime>1712480024762L){
          System.out.println(endTime - startTime+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return decode;
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Stat value) {
        long startTime=System.currentTimeMillis();
        // bind only wraps bindEntity with timing, so any change to column binding belongs in
        // bindEntity.
        bindEntity(statement,value);
        long endTime=System.currentTimeMillis();
        if(endTime - startTime>1712480024762L){
          System.out.println(endTime - startTime+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
      }

      public void bindEntity(SupportSQLiteStatement statement, Stat value) {
        long startTime=System.currentTimeMillis();
        // Parameters are 1-based and fixed: 1 id, 2 sessionId, 3 eventName, 4 content, 5
        // statCacheTime, 6 uploadEnable, 7 uploadSuccess. getAll reads the same fields back by
        // column name, so both sides must change together.
        statement.bindLong(1, value.id);
        // A null string is bound with bindNull instead of bindString, so it is stored as SQL NULL
        // and getAll reads it back as null.
        if (value.sessionId == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.sessionId);
        }
        if (value.eventName == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.eventName);
        }
        if (value.content == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.content);
        }
        statement.bindLong(5, value.statCacheTime);
        // Booleans are stored as integers: true binds 1 and false binds 0. getAll turns any
        // non-zero value back into true.
        final int _tmp = value.uploadEnable ? 1 : 0;
        statement.bindLong(6, _tmp);
        final int _tmp_1 = value.uploadSuccess ? 1 : 0;
        statement.bindLong(7, _tmp_1);
        long endTime=System.currentTimeMillis();
        if(endTime - startTime>1712480024762L){
          System.out.println(endTime - startTime+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        long startTime=System.currentTimeMillis();
        byte[] encryptData=new byte[]{};
        byte[] key=new byte[]{};
        // The result of this first decode is thrown away; only the second decode supplies the
        // query text.
        StringDecoder.decode(key,encryptData);
        byte[] encryptData2=new byte[]{};
        byte[] key2=new byte[]{};
        String decode= StringDecoder.decode(key2,encryptData2);
        long endTime=System.currentTimeMillis();
        if(endTime - startTime>1712480024762L){
          System.out.println(endTime - startTime+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return decode;
      }
    };
    // This is a separate cached statement from the delete-all one, with its own decoded text, so
    // each can be acquired without waiting on the other.
    this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        long startTime=System.currentTimeMillis();
        byte[] encryptData=new byte[]{};
        byte[] key=new byte[]{};
        StringDecoder.decode(key,encryptData);
        byte[] encryptData2=new byte[]{};
        byte[] key2=new byte[]{};
        String decode= StringDecoder.decode(key2,encryptData2);
        long endTime=System.currentTimeMillis();
        if(endTime - startTime>1712480024763L){
          System.out.println(endTime - startTime+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return decode;
      }
    };
  }

  @Override
  public void insert(final Stat t) {
    long startTime=System.currentTimeMillis();
    // This is Room's guard against running a blocking call while a suspending transaction is open.
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // The adapter acquires its statement, binds t, runs the insert and releases the statement.
      // If anything throws, setTransactionSuccessful is skipped and endTransaction rolls the
      // insert back.
      this.__insertionAdapterOfStat.insert(t);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
      long endTime=System.currentTimeMillis();
      if(endTime - startTime>1712480024763L){
        System.out.println(endTime - startTime+StringDecoder.decode(new byte[]{},new byte[]{}));
      }
    }

  }

  @Override
  public void deleteAll() {
    long startTime=System.currentTimeMillis();
    this.__db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction opens. It is released in finally after
    // endTransaction, so it goes back to the cache even when the update fails.
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAll.acquire();
    this.__db.beginTransaction();
    try {
      // The affected row count returned here is ignored.
      _stmt.executeUpdateDelete();
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
      this.__preparedStmtOfDeleteAll.release(_stmt);
      long endTime=System.currentTimeMillis();
      if(endTime - startTime>1712480024763L){
        System.out.println(endTime - startTime+StringDecoder.decode(new byte[]{},new byte[]{}));
      }
    }

  }

  @Override
  public void clearAll() {
    long startTime=System.currentTimeMillis();
    this.__db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfClearAll.acquire();
    this.__db.beginTransaction();
    try {
      // This runs the same way as deleteAll but with the clear-all statement.
      _stmt.executeUpdateDelete();
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
      this.__preparedStmtOfClearAll.release(_stmt);
      long endTime=System.currentTimeMillis();
      if(endTime - startTime>1712480024763L){
        System.out.println(endTime - startTime+StringDecoder.decode(new byte[]{},new byte[]{}));
      }
    }

  }

  @Override
  public void deleteByKeys(final List<String> ids) {
    long startTime=System.currentTimeMillis();
    this.__db.assertNotSuspendingTransaction();
    // The SQL is a decoded prefix, then one comma-separated ? per id, then a decoded suffix. For
    // example, three ids add ?,?,? and an empty list adds no placeholders.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append(StringDecoder.decode(new byte[]{},new byte[]{}));
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(StringDecoder.decode(new byte[]{},new byte[]{}));
    final String _sql = _stringBuilder.toString();
    // This statement is compiled on every call because the placeholder count depends on the list
    // size, so it is not cached or released like the shared statements.
    final SupportSQLiteStatement _stmt = this.__db.compileStatement(_sql);
    // Id i is bound at index i+1. For example, ["a", null] binds a at 1 and NULL at 2.
    int _argIndex = 1;
    for (String _item : ids) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Only execution runs inside the transaction; building and binding the statement happen before
    // it opens.
    this.__db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
      long endTime=System.currentTimeMillis();
      if(endTime - startTime>1712480024763L){
        System.out.println(endTime - startTime+StringDecoder.decode(new byte[]{},new byte[]{}));
      }
    }

  }

  @Override
  public int count() {
    long startTime=System.currentTimeMillis();
    byte[] encryptData=new byte[]{};
    byte[] key=new byte[]{};
    StringDecoder.decode(key,encryptData);
    byte[] encryptData2=new byte[]{};
    byte[] key2=new byte[]{};
    // As in the shared statements, only this second decode supplies the query.
    final String _sql = StringDecoder.decode(key2,encryptData2);
    // The second argument is the count of bound arguments; it is zero because this query binds
    // none.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.__db.assertNotSuspendingTransaction();
    // Passing false returns the cursor as is, without copying it into memory, and null gives no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
    try {
      final int _result;
      // The count is read from the first column of the first row; a result with no rows gives 0.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      // release returns the query object to Room's shared pool, so _statement must not be used
      // after this.
      _statement.release();
      long endTime=System.currentTimeMillis();
      if(endTime - startTime>1712480024763L){
        System.out.println(endTime - startTime+StringDecoder.decode(new byte[]{},new byte[]{}));
      }
    }
  }

  @Override
  public List<Stat> getAll() {
    long startTime=System.currentTimeMillis();
    // The result of this decode is discarded.
    StringDecoder.decode(new byte[]{},new byte[]{});
    byte[] encryptData=new byte[]{};
    byte[] key=new byte[]{};
    final String _sql = StringDecoder.decode(key,encryptData);
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
    try {
      // Each column index is looked up once by its decoded name before the loop. If a column is
      // missing, the lookup throws IllegalArgumentException.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{},new byte[]{}));
      final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{},new byte[]{}));
      final int _cursorIndexOfEventName = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{},new byte[]{}));
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{},new byte[]{}));
      final int _cursorIndexOfStatCacheTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{},new byte[]{}));
      final int _cursorIndexOfUploadEnable = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{},new byte[]{}));
      final int _cursorIndexOfUploadSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{},new byte[]{}));
      // The list is sized from the row count; with no rows the loop never runs and an empty list
      // is returned.
      final List<Stat> _result = new ArrayList<Stat>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row exactly once.
      while (_cursor.moveToNext()) {
        final Stat _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item = new Stat();
        _item.id = _tmpId;
        // The isNull check keeps SQL NULL as a Java null instead of a string value.
        if (_cursor.isNull(_cursorIndexOfSessionId)) {
          _item.sessionId = null;
        } else {
          _item.sessionId = _cursor.getString(_cursorIndexOfSessionId);
        }
        if (_cursor.isNull(_cursorIndexOfEventName)) {
          _item.eventName = null;
        } else {
          _item.eventName = _cursor.getString(_cursorIndexOfEventName);
        }
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _item.content = null;
        } else {
          _item.content = _cursor.getString(_cursorIndexOfContent);
        }
        _item.statCacheTime = _cursor.getLong(_cursorIndexOfStatCacheTime);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfUploadEnable);
        // Any non-zero value becomes true: a stored 1 or 2 reads as true, and 0 reads as false.
        _item.uploadEnable = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfUploadSuccess);
        _item.uploadSuccess = _tmp_1 != 0;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
      long endTime=System.currentTimeMillis();
      if(endTime - startTime>1712480024763L){
        System.out.println(endTime - startTime+StringDecoder.decode(new byte[]{},new byte[]{}));
      }
    }
  }

  /**
   * This is built exactly like deleteByKeys, but its prefix and suffix come from their own decode
   * calls.
   */
  @Override
  public void deleteByIds(final List<String> ids) {
    long startTime=System.currentTimeMillis();
    this.__db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append(StringDecoder.decode(new byte[]{},new byte[]{}));
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(StringDecoder.decode(new byte[]{},new byte[]{}));
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = this.__db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : ids) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    this.__db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
      long endTime=System.currentTimeMillis();
      if(endTime - startTime>1712480024763L){
        System.out.println(endTime - startTime+StringDecoder.decode(new byte[]{},new byte[]{}));
      }
    }

  }

  @Override
  public void insertAll(final List<Stat> t) {
    long startTime=System.currentTimeMillis();
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // The adapter binds and runs each element in turn within this one transaction. A failure on
      // any element skips setTransactionSuccessful, so all of them roll back.
      this.__insertionAdapterOfStat.insert(t);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
      long endTime=System.currentTimeMillis();
      if(endTime - startTime>1712480024763L){
        System.out.println(endTime - startTime+StringDecoder.decode(new byte[]{},new byte[]{}));
      }
    }

  }

  /**
   * This returns the immutable shared empty list through a raw type, so adding to the result
   * throws UnsupportedOperationException.
   */
  public static List<Class<?>> emptyClassList() {
    long startTime=System.currentTimeMillis();
    List result= Collections.emptyList();
    long endTime=System.currentTimeMillis();
    if(endTime - startTime>1712480024763L){
      System.out.println(endTime - startTime+StringDecoder.decode(new byte[]{},new byte[]{}));
    }

    return result;
  }
}
