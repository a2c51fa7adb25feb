/*
 * Room's implementation of AnnouncementDao over the announcement table. inserts writes a list with
 * one prepared upsert statement inside a transaction, and clearAll deletes every row through a
 * reusable statement. getAll returns an Observable that runs its query at once and again whenever
 * the invalidation tracker reports a write to announcement. Since inserts and clearAll go through
 * the same database, each of them makes a live getAll emit a fresh list.
 */
package com.renrinia.renrinia.data.repository.local.repo.annoucement;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.renrinia.renrinia.data.model.response.AnnouncementEntity;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * DAO for the announcement table, keyed by announcementId.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AnnouncementDao_Impl implements AnnouncementDao {
  private final RoomDatabase __db;

  // Compiles the insert statement once and reuses it for every entity of every call.
  private final EntityInsertionAdapter<AnnouncementEntity> __insertionAdapterOfAnnouncementEntity;

  private final SharedSQLiteStatement __preparedStmtOfClearAll;

  public AnnouncementDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAnnouncementEntity = new EntityInsertionAdapter<AnnouncementEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE turns a duplicate key into an overwrite: inserting announcementId 7 twice
        // leaves one row holding the second title.
        return "INSERT OR REPLACE INTO `announcement` (`announcementId`,`title`,`imageUrl`,`linkUrl`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AnnouncementEntity value) {
        // The non-null Int id is bound as a long, while each nullable text field binds NULL when
        // absent.
        stmt.bindLong(1, value.getAnnouncementId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getImageUrl());
        }
        if (value.getLinkUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLinkUrl());
        }
      }
    };
    this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM announcement";
        return _query;
      }
    };
  }

  @Override
  public void inserts(final List<AnnouncementEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAnnouncementEntity.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is released in finally, so later calls can reuse it even after a
    // failure.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearAll.acquire();
    __db.beginTransaction();
    try {
      // Removes every row; a live getAll then emits an empty list.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearAll.release(_stmt);
    }
  }

  @Override
  public Observable<List<AnnouncementEntity>> getAll() {
    final String _sql = "SELECT * FROM announcement";
    // The query has no bind arguments, hence 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means the query is not wrapped in a transaction. The table array registers the
    // observable with the tracker, so each write to announcement reruns the Callable.
    return RxRoom.createObservable(__db, false, new String[]{"announcement"}, new Callable<List<AnnouncementEntity>>() {
      @Override
      public List<AnnouncementEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAnnouncementId = CursorUtil.getColumnIndexOrThrow(_cursor, "announcementId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfLinkUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "linkUrl");
          // Pre-sized to the row count, so the list never grows while filling.
          final List<AnnouncementEntity> _result = new ArrayList<AnnouncementEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AnnouncementEntity _item;
            final int _tmpAnnouncementId;
            _tmpAnnouncementId = _cursor.getInt(_cursorIndexOfAnnouncementId);
            final String _tmpTitle;
            // A NULL column comes back from getString as null, matching the entity's nullable
            // fields.
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpImageUrl;
            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            final String _tmpLinkUrl;
            _tmpLinkUrl = _cursor.getString(_cursorIndexOfLinkUrl);
            _item = new AnnouncementEntity(_tmpAnnouncementId,_tmpTitle,_tmpImageUrl,_tmpLinkUrl);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query object is released only when the Callable is collected, because the observable
      // may rerun it any number of times.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
