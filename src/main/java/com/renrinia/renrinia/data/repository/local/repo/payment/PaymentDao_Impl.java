/*
 * Stores and reads payment rows in the PaymentEntity table through Room, implementing PaymentDao.
 * inserts writes a list through an insertion adapter whose bind step maps each entity's getters
 * onto the nineteen placeholders of an INSERT OR REPLACE. clearAll deletes every row with one
 * shared prepared statement, and getAll returns an RxJava Observable that reads the whole table
 * into entities. Both writes run inside a transaction on the same RoomDatabase. One
 * PaymentConverter instance turns the details object into a JSON string on the way in and back
 * into a ChargePaymentDetail on the way out.
 */
package com.renrinia.renrinia.data.repository.local.repo.payment;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.renrinia.renrinia.data.model.graphql.PaymentEntity;
import com.renrinia.renrinia.data.model.graphql.response.ChargePaymentDetail;
import com.renrinia.renrinia.data.repository.local.converter.PaymentConverter;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PaymentDao_Impl implements PaymentDao {
  // Database that every statement, transaction and query in this class runs against, supplied once
  // through the constructor.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by inserts; its bind step fills placeholders 1 to 19
  // in the same order as the column list in its query.
  private final EntityInsertionAdapter<PaymentEntity> __insertionAdapterOfPaymentEntity;

  private final SharedSQLiteStatement __preparedStmtOfClearAll;

  // Shared by bind and getAll so the details column is written and read with the same JSON
  // mapping.
  private final PaymentConverter __paymentConverter = new PaymentConverter();

  // Only prepares the insertion adapter and the delete statement; no SQL runs until one of the DAO
  // methods is called.
  public PaymentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPaymentEntity = new EntityInsertionAdapter<PaymentEntity>(__db) {
      @Override
      public String createQuery() {
        // A row that collides on a unique or primary key is replaced instead of failing, so
        // inserting a payment that is already stored overwrites it.
        return "INSERT OR REPLACE INTO `PaymentEntity` (`id`,`reservationId`,`orderId`,`grossAmount`,`currency`,`paymentStatus`,`category`,`paymentMethodName`,`paymentTypeId`,`paymentTypeName`,`iconUrl`,`isActive`,`requestDateTime`,`createdDateTime`,`createdTimeStamp`,`expireDateTime`,`expireTimeStamp`,`details`,`status`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PaymentEntity value) {
        // Each nullable getter is checked first so a null becomes SQL NULL; the placeholder number
        // is the column's position in the list above, so adding a column means renumbering every
        // later bind.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getReservationId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getReservationId());
        }
        if (value.getOrderId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getOrderId());
        }
        if (value.getGrossAmount() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getGrossAmount());
        }
        if (value.getCurrency() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCurrency());
        }
        if (value.getPaymentStatus() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPaymentStatus());
        }
        // The entity's payment method id goes to placeholder 7, which is the `category` column;
        // getAll reads `category` back into the same field.
        if (value.getPaymentMethodId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPaymentMethodId());
        }
        if (value.getPaymentMethodName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPaymentMethodName());
        }
        if (value.getPaymentTypeId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPaymentTypeId());
        }
        if (value.getPaymentTypeName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPaymentTypeName());
        }
        if (value.getIconUrl() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getIconUrl());
        }
        // isActive is a primitive flag stored as an integer: true binds 1 and false binds 0, so
        // this column never receives NULL.
        final int _tmp;
        _tmp = value.isActive() ? 1 : 0;
        stmt.bindLong(12, _tmp);
        if (value.getRequestDateTime() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getRequestDateTime());
        }
        if (value.getCreatedDateTime() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCreatedDateTime());
        }
        if (value.getCreatedTimeStamp() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getCreatedTimeStamp());
        }
        if (value.getExpireDateTime() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getExpireDateTime());
        }
        if (value.getExpireTimeStamp() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getExpireTimeStamp());
        }
        // details is turned into JSON by the converter first, and only the converter's result
        // decides between binding NULL and a string.
        final String _tmp_1;
        _tmp_1 = __paymentConverter.toJson(value.getDetails());
        if (_tmp_1 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_1);
        }
        if (value.getStatus() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getStatus());
        }
      }
    };
    // Deletes every payment row with no condition; kept as a shared statement so clearAll reuses
    // one compiled statement across calls.
    this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete from PaymentEntity";
        return _query;
      }
    };
  }

  @Override
  public void inserts(final List<PaymentEntity> paymentEntities) {
    // Fails fast if called from inside a suspending transaction, where this blocking call is not
    // allowed.
    __db.assertNotSuspendingTransaction();
    // All entities are written in one transaction: if any insert throws, setTransactionSuccessful
    // is skipped and endTransaction rolls back the whole list, while an empty list just commits an
    // empty transaction.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPaymentEntity.insert(paymentEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in the finally after endTransaction, so the
    // shared statement is handed back for reuse even when the delete throws.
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
  public Observable<List<PaymentEntity>> getAll() {
    // Every column is aliased to its own name so the name-based index lookups in the callable find
    // it.
    final String _sql = "Select `PaymentEntity`.`id` AS `id`, `PaymentEntity`.`reservationId` AS `reservationId`, `PaymentEntity`.`orderId` AS `orderId`, `PaymentEntity`.`grossAmount` AS `grossAmount`, `PaymentEntity`.`currency` AS `currency`, `PaymentEntity`.`paymentStatus` AS `paymentStatus`, `PaymentEntity`.`category` AS `category`, `PaymentEntity`.`paymentMethodName` AS `paymentMethodName`, `PaymentEntity`.`paymentTypeId` AS `paymentTypeId`, `PaymentEntity`.`paymentTypeName` AS `paymentTypeName`, `PaymentEntity`.`iconUrl` AS `iconUrl`, `PaymentEntity`.`isActive` AS `isActive`, `PaymentEntity`.`requestDateTime` AS `requestDateTime`, `PaymentEntity`.`createdDateTime` AS `createdDateTime`, `PaymentEntity`.`createdTimeStamp` AS `createdTimeStamp`, `PaymentEntity`.`expireDateTime` AS `expireDateTime`, `PaymentEntity`.`expireTimeStamp` AS `expireTimeStamp`, `PaymentEntity`.`details` AS `details`, `PaymentEntity`.`status` AS `status` from PaymentEntity";
    // Zero bind arguments, since the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The Observable runs the callable on subscription and again whenever Room reports a change to
    // the PaymentEntity table, emitting the full list each time; the false argument means the read
    // is not wrapped in a transaction.
    return RxRoom.createObservable(__db, false, new String[]{"PaymentEntity"}, new Callable<List<PaymentEntity>>() {
      @Override
      public List<PaymentEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indices are resolved once per run and throw if a column is missing, before any
          // row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfReservationId = CursorUtil.getColumnIndexOrThrow(_cursor, "reservationId");
          final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
          final int _cursorIndexOfGrossAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "grossAmount");
          final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
          final int _cursorIndexOfPaymentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentStatus");
          final int _cursorIndexOfPaymentMethodId = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfPaymentMethodName = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentMethodName");
          final int _cursorIndexOfPaymentTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentTypeId");
          final int _cursorIndexOfPaymentTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentTypeName");
          final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "iconUrl");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
          final int _cursorIndexOfRequestDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "requestDateTime");
          final int _cursorIndexOfCreatedDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDateTime");
          final int _cursorIndexOfCreatedTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "createdTimeStamp");
          final int _cursorIndexOfExpireDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "expireDateTime");
          final int _cursorIndexOfExpireTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "expireTimeStamp");
          final int _cursorIndexOfDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "details");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          // Presized to the row count; an empty table yields an empty list rather than null.
          final List<PaymentEntity> _result = new ArrayList<PaymentEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PaymentEntity _item;
            final Integer _tmpId;
            // Wrapper-typed numeric fields are read through isNull so a NULL column stays a Java
            // null instead of a number.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final Integer _tmpReservationId;
            if (_cursor.isNull(_cursorIndexOfReservationId)) {
              _tmpReservationId = null;
            } else {
              _tmpReservationId = _cursor.getInt(_cursorIndexOfReservationId);
            }
            final String _tmpOrderId;
            _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
            final String _tmpGrossAmount;
            _tmpGrossAmount = _cursor.getString(_cursorIndexOfGrossAmount);
            final String _tmpCurrency;
            _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
            final String _tmpPaymentStatus;
            _tmpPaymentStatus = _cursor.getString(_cursorIndexOfPaymentStatus);
            final String _tmpPaymentMethodId;
            _tmpPaymentMethodId = _cursor.getString(_cursorIndexOfPaymentMethodId);
            final String _tmpPaymentMethodName;
            _tmpPaymentMethodName = _cursor.getString(_cursorIndexOfPaymentMethodName);
            final String _tmpPaymentTypeId;
            _tmpPaymentTypeId = _cursor.getString(_cursorIndexOfPaymentTypeId);
            final String _tmpPaymentTypeName;
            _tmpPaymentTypeName = _cursor.getString(_cursorIndexOfPaymentTypeName);
            final String _tmpIconUrl;
            _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
            final boolean _tmpIsActive;
            final int _tmp;
            // Any nonzero stored value reads as true, so 1 and 2 both give true and only 0 gives
            // false.
            _tmp = _cursor.getInt(_cursorIndexOfIsActive);
            _tmpIsActive = _tmp != 0;
            final String _tmpRequestDateTime;
            _tmpRequestDateTime = _cursor.getString(_cursorIndexOfRequestDateTime);
            final String _tmpCreatedDateTime;
            _tmpCreatedDateTime = _cursor.getString(_cursorIndexOfCreatedDateTime);
            final Long _tmpCreatedTimeStamp;
            if (_cursor.isNull(_cursorIndexOfCreatedTimeStamp)) {
              _tmpCreatedTimeStamp = null;
            } else {
              _tmpCreatedTimeStamp = _cursor.getLong(_cursorIndexOfCreatedTimeStamp);
            }
            final String _tmpExpireDateTime;
            _tmpExpireDateTime = _cursor.getString(_cursorIndexOfExpireDateTime);
            final Long _tmpExpireTimeStamp;
            if (_cursor.isNull(_cursorIndexOfExpireTimeStamp)) {
              _tmpExpireTimeStamp = null;
            } else {
              _tmpExpireTimeStamp = _cursor.getLong(_cursorIndexOfExpireTimeStamp);
            }
            final ChargePaymentDetail _tmpDetails;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfDetails);
            // The stored JSON string is handed to the converter to rebuild the ChargePaymentDetail
            // for this row.
            _tmpDetails = __paymentConverter.toEntity(_tmp_1);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            // Arguments follow the entity constructor's order; the payment method id read from
            // `category` goes in the seventh position.
            _item = new PaymentEntity(_tmpId,_tmpReservationId,_tmpOrderId,_tmpGrossAmount,_tmpCurrency,_tmpPaymentStatus,_tmpPaymentMethodId,_tmpPaymentMethodName,_tmpPaymentTypeId,_tmpPaymentTypeName,_tmpIconUrl,_tmpIsActive,_tmpRequestDateTime,_tmpCreatedDateTime,_tmpCreatedTimeStamp,_tmpExpireDateTime,_tmpExpireTimeStamp,_tmpDetails,_tmpStatus);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so the cursor is freed on every run, including when reading a column
          // throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query is released only when the callable is garbage collected, not after each run,
        // because every re-run of the Observable reuses it.
        _statement.release();
      }
    });
  }
}
