/*
 * Stores and reads promotion voucher rows in the VoucherEntity table through Room, implementing
 * VoucherDao. inserts writes a list through an insertion adapter that binds sixteen columns into
 * an INSERT OR REPLACE, and clearAll empties the table with a shared delete statement. Both writes
 * run in a transaction on the same RoomDatabase. getAll returns an RxJava Observable that reads
 * every row back into VoucherEntity objects, turning integer flags into booleans and keeping NULL
 * prices as null.
 */
package com.renrinia.renrinia.data.repository.local.repo.voucher;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.renrinia.renrinia.data.model.response.promo.VoucherEntity;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class VoucherDao_Impl implements VoucherDao {
  // Database that every statement, transaction and query in this class runs against, supplied once
  // through the constructor.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by inserts; placeholder numbers in its bind step must
  // match the column order of its query.
  private final EntityInsertionAdapter<VoucherEntity> __insertionAdapterOfVoucherEntity;

  // Compiled delete of every voucher row, shared across clearAll calls.
  private final SharedSQLiteStatement __preparedStmtOfClearAll;

  public VoucherDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVoucherEntity = new EntityInsertionAdapter<VoucherEntity>(__db) {
      @Override
      public String createQuery() {
        // A row that collides on a unique or primary key is replaced rather than rejected, so
        // inserting a voucher that is already stored overwrites it.
        return "INSERT OR REPLACE INTO `VoucherEntity` (`promoId`,`code`,`name`,`rules`,`description`,`thumbnailImageUrl`,`coverImageUrl`,`typeLabel`,`priceLabel`,`price`,`isPublished`,`isActive`,`promoDateFrom`,`promoDateTo`,`stayDateFrom`,`stayDateTo`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VoucherEntity value) {
        // promoId is bound with no null check, so it always writes a number; the text fields that
        // follow turn a null into SQL NULL.
        stmt.bindLong(1, value.getPromoId());
        if (value.getCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCode());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getRules() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRules());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescription());
        }
        if (value.getThumbnailImageUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getThumbnailImageUrl());
        }
        if (value.getCoverImageUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCoverImageUrl());
        }
        if (value.getTypeLabel() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTypeLabel());
        }
        if (value.getPriceLabel() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPriceLabel());
        }
        // price is a nullable wrapper: null binds SQL NULL, otherwise the value is bound as a
        // double.
        if (value.getPrice() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindDouble(10, value.getPrice());
        }
        // The two flags, isPublished and isActive, go to placeholders 11 and 12 as 1 for true and
        // 0 for false.
        final int _tmp;
        _tmp = value.isPublished() ? 1 : 0;
        stmt.bindLong(11, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isActive() ? 1 : 0;
        stmt.bindLong(12, _tmp_1);
        if (value.getPromoDateFrom() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPromoDateFrom());
        }
        if (value.getPromoDateTo() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getPromoDateTo());
        }
        if (value.getStayDateFrom() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getStayDateFrom());
        }
        if (value.getStayDateTo() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getStayDateTo());
        }
      }
    };
    this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete from VoucherEntity";
        return _query;
      }
    };
  }

  @Override
  public void inserts(final List<VoucherEntity> voucherEntities) {
    // Fails fast if called from inside a suspending transaction, where this blocking call is not
    // allowed.
    __db.assertNotSuspendingTransaction();
    // The whole list goes in one transaction: an exception skips setTransactionSuccessful so
    // endTransaction rolls back every row of the batch.
    __db.beginTransaction();
    try {
      __insertionAdapterOfVoucherEntity.insert(voucherEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in the finally after endTransaction, so the
    // shared statement is returned for reuse even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearAll.release(_stmt);
    }
  }

  @Override
  public Observable<List<VoucherEntity>> getAll() {
    // Columns are aliased to their own names so the index lookups in the callable can find them by
    // name.
    final String _sql = "Select `VoucherEntity`.`promoId` AS `promoId`, `VoucherEntity`.`code` AS `code`, `VoucherEntity`.`name` AS `name`, `VoucherEntity`.`rules` AS `rules`, `VoucherEntity`.`description` AS `description`, `VoucherEntity`.`thumbnailImageUrl` AS `thumbnailImageUrl`, `VoucherEntity`.`coverImageUrl` AS `coverImageUrl`, `VoucherEntity`.`typeLabel` AS `typeLabel`, `VoucherEntity`.`priceLabel` AS `priceLabel`, `VoucherEntity`.`price` AS `price`, `VoucherEntity`.`isPublished` AS `isPublished`, `VoucherEntity`.`isActive` AS `isActive`, `VoucherEntity`.`promoDateFrom` AS `promoDateFrom`, `VoucherEntity`.`promoDateTo` AS `promoDateTo`, `VoucherEntity`.`stayDateFrom` AS `stayDateFrom`, `VoucherEntity`.`stayDateTo` AS `stayDateTo` from VoucherEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Emits the full voucher list on subscription and again each time Room reports a change to the
    // VoucherEntity table; false means the read runs without a transaction.
    return RxRoom.createObservable(__db, false, new String[]{"VoucherEntity"}, new Callable<List<VoucherEntity>>() {
      @Override
      public List<VoucherEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indices are resolved once per run and throw if any column is missing, before rows are
          // read.
          final int _cursorIndexOfPromoId = CursorUtil.getColumnIndexOrThrow(_cursor, "promoId");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfRules = CursorUtil.getColumnIndexOrThrow(_cursor, "rules");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfThumbnailImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailImageUrl");
          final int _cursorIndexOfCoverImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "coverImageUrl");
          final int _cursorIndexOfTypeLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "typeLabel");
          final int _cursorIndexOfPriceLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "priceLabel");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfIsPublished = CursorUtil.getColumnIndexOrThrow(_cursor, "isPublished");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
          final int _cursorIndexOfPromoDateFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "promoDateFrom");
          final int _cursorIndexOfPromoDateTo = CursorUtil.getColumnIndexOrThrow(_cursor, "promoDateTo");
          final int _cursorIndexOfStayDateFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "stayDateFrom");
          final int _cursorIndexOfStayDateTo = CursorUtil.getColumnIndexOrThrow(_cursor, "stayDateTo");
          // Presized to the row count; an empty table gives an empty list.
          final List<VoucherEntity> _result = new ArrayList<VoucherEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final VoucherEntity _item;
            final int _tmpPromoId;
            // promoId is read as a plain int with no isNull check, matching the primitive that
            // bind writes.
            _tmpPromoId = _cursor.getInt(_cursorIndexOfPromoId);
            final String _tmpCode;
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpRules;
            _tmpRules = _cursor.getString(_cursorIndexOfRules);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final String _tmpThumbnailImageUrl;
            _tmpThumbnailImageUrl = _cursor.getString(_cursorIndexOfThumbnailImageUrl);
            final String _tmpCoverImageUrl;
            _tmpCoverImageUrl = _cursor.getString(_cursorIndexOfCoverImageUrl);
            final String _tmpTypeLabel;
            _tmpTypeLabel = _cursor.getString(_cursorIndexOfTypeLabel);
            final String _tmpPriceLabel;
            _tmpPriceLabel = _cursor.getString(_cursorIndexOfPriceLabel);
            final Double _tmpPrice;
            // price goes through isNull so a NULL column stays a Java null instead of a number.
            if (_cursor.isNull(_cursorIndexOfPrice)) {
              _tmpPrice = null;
            } else {
              _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
            }
            final boolean _tmpIsPublished;
            final int _tmp;
            // Any nonzero stored value reads as true; for example 1 gives true and 0 gives false.
            _tmp = _cursor.getInt(_cursorIndexOfIsPublished);
            _tmpIsPublished = _tmp != 0;
            final boolean _tmpIsActive;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsActive);
            _tmpIsActive = _tmp_1 != 0;
            final String _tmpPromoDateFrom;
            _tmpPromoDateFrom = _cursor.getString(_cursorIndexOfPromoDateFrom);
            final String _tmpPromoDateTo;
            _tmpPromoDateTo = _cursor.getString(_cursorIndexOfPromoDateTo);
            final String _tmpStayDateFrom;
            _tmpStayDateFrom = _cursor.getString(_cursorIndexOfStayDateFrom);
            final String _tmpStayDateTo;
            _tmpStayDateTo = _cursor.getString(_cursorIndexOfStayDateTo);
            // Arguments follow the entity constructor's order, which matches the column order of
            // the query.
            _item = new VoucherEntity(_tmpPromoId,_tmpCode,_tmpName,_tmpRules,_tmpDescription,_tmpThumbnailImageUrl,_tmpCoverImageUrl,_tmpTypeLabel,_tmpPriceLabel,_tmpPrice,_tmpIsPublished,_tmpIsActive,_tmpPromoDateFrom,_tmpPromoDateTo,_tmpStayDateFrom,_tmpStayDateTo);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so the cursor is freed even when reading a column throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released only when the callable is garbage collected, since each re-run of the
        // Observable reuses the same query.
        _statement.release();
      }
    });
  }
}
