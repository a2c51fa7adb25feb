/*
 * Persists and reads account rows through a Room database for the AccountEntity table. Writes go
 * through an insertion adapter that binds 23 columns in a fixed order, turning booleans into 0 or
 * 1 and turning the detail object and identities list into JSON text with two converter instances.
 * The same converter instances rebuild those objects when rows are read back. clearAll deletes
 * every row with a reusable shared statement. getProfileEntity returns a Flowable that runs its
 * query again whenever Room reports a change to the accountentity table, so insert and clearAll
 * both cause it to emit again.
 */
package com.renrinia.renrinia.data.repository.local.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.renrinia.renrinia.data.model.response.AccountDetailEntity;
import com.renrinia.renrinia.data.model.response.AccountEntity;
import com.renrinia.renrinia.data.model.response.AccountIdentity;
import com.renrinia.renrinia.data.repository.local.converter.account.AccountDetailConverter;
import com.renrinia.renrinia.data.repository.local.converter.account.AccountIdentityConverter;

import io.reactivex.Flowable;

import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AccountDao_Impl implements AccountDao {
  // Database that every statement in this class runs against and that opens, commits or ends each
  // transaction.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by insert; its bind method fills the placeholders of
  // createQuery for each entity.
  private final EntityInsertionAdapter<AccountEntity> __insertionAdapterOfAccountEntity;

  // Shared by the write path (toJson) and the read path (toEntity), so the details column is
  // stored and parsed by the same converter.
  private final AccountDetailConverter __accountDetailConverter = new AccountDetailConverter();

  private final AccountIdentityConverter __accountIdentityConverter = new AccountIdentityConverter();

  // Holds the delete statement so repeated clearAll calls reuse one compiled statement through
  // acquire and release.
  private final SharedSQLiteStatement __preparedStmtOfClearAll;

  public AccountDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAccountEntity = new EntityInsertionAdapter<AccountEntity>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE makes SQLite delete a row that conflicts on a unique or primary key
        // and insert this one, instead of failing. Placeholder positions 1 to 23 follow this
        // column list, so bind, the SELECT in getProfileEntity and the cursor reads must all
        // change together when a column is added or moved.
        return "INSERT OR REPLACE INTO `AccountEntity` (`id`,`name`,`nickname`,`telephone`,`isTelephoneVerified`,`email`,`isEmailVerified`,`status`,`totalGiftCertificate`,`totalGiftCertificateLabel`,`details`,`identities`,`isIdentityVerified`,`urlIdentity`,`profilePictureUrl`,`activeCount`,`upcomingCount`,`pastCount`,`pendingCount`,`stayCount`,`nightCount`,`code`,`message`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AccountEntity value) {
        // id is a primitive long, so it is bound without a null check.
        stmt.bindLong(1, value.getId());
        // Each nullable String is checked first so that a missing value is stored as SQL NULL in
        // its column.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getNickname() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNickname());
        }
        if (value.getTelephone() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTelephone());
        }
        final int _tmp;
        // Booleans are stored as 1 or 0. The read path turns them back with "!= 0", so true is
        // stored as 1 and read back as true.
        _tmp = value.isTelephoneVerified() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        if (value.getEmail() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEmail());
        }
        final int _tmp_1;
        _tmp_1 = value.isEmailVerified() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        final int _tmp_2;
        // status is a boolean getter here and is stored the same way as the verified flags.
        _tmp_2 = value.getStatus() ? 1 : 0;
        stmt.bindLong(8, _tmp_2);
        stmt.bindLong(9, value.getTotalGiftCertificate());
        if (value.getTotalGiftCertificateLabel() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTotalGiftCertificateLabel());
        }
        // The detail object becomes JSON text. A null result from the converter is stored as NULL,
        // and toEntity later receives that null string when the row is read.
        final String _tmp_3 = __accountDetailConverter.toJson(value.getDetail());
        if (_tmp_3 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_3);
        }
        // The identities list is stored as one JSON text column and rebuilt with jsonToList when
        // read.
        final String _tmp_4 = __accountIdentityConverter.listToJson(value.getIdentities());
        if (_tmp_4 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_4);
        }
        final int _tmp_5;
        _tmp_5 = value.isIdentityVerified() ? 1 : 0;
        stmt.bindLong(13, _tmp_5);
        // The getIdentityUrl property is written to the column named urlIdentity. The SELECT reads
        // urlIdentity back into the same property.
        if (value.getIdentityUrl() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getIdentityUrl());
        }
        if (value.getProfilePictureUrl() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getProfilePictureUrl());
        }
        // The six counters are primitive ints and are always bound as numbers.
        stmt.bindLong(16, value.getActiveCount());
        stmt.bindLong(17, value.getUpcomingCount());
        stmt.bindLong(18, value.getPastCount());
        stmt.bindLong(19, value.getPendingCount());
        stmt.bindLong(20, value.getStayCount());
        stmt.bindLong(21, value.getNightCount());
        // code is a nullable Integer. A non-null value is widened to long for bindLong, and null
        // becomes SQL NULL so the read path can tell it apart from 0.
        if (value.getCode() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.getCode());
        }
        if (value.getMessage() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getMessage());
        }
      }
    };
    // Has no WHERE clause, so it removes every account row.
    this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete from accountentity";
        return _query;
      }
    };
  }

  @Override
  public void insert(final AccountEntity accountEntity) {
    // The single insert runs in its own transaction. If insert throws, setTransactionSuccessful is
    // skipped and endTransaction in finally rolls the write back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAccountEntity.insert(accountEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts and released in finally after
    // endTransaction, so the shared slot is freed even when the delete fails.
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

  // Emits the first account row as an entity and emits again after each change to the table.
  @Override
  public Flowable<AccountEntity> getProfileEntity() {
    // Each column is aliased to its own name so the lookups by name below find it. There is no
    // WHERE or LIMIT, and only the first row that comes back is used.
    final String _sql = "Select `AccountEntity`.`id` AS `id`, `AccountEntity`.`name` AS `name`, `AccountEntity`.`nickname` AS `nickname`, `AccountEntity`.`telephone` AS `telephone`, `AccountEntity`.`isTelephoneVerified` AS `isTelephoneVerified`, `AccountEntity`.`email` AS `email`, `AccountEntity`.`isEmailVerified` AS `isEmailVerified`, `AccountEntity`.`status` AS `status`, `AccountEntity`.`totalGiftCertificate` AS `totalGiftCertificate`, `AccountEntity`.`totalGiftCertificateLabel` AS `totalGiftCertificateLabel`, `AccountEntity`.`details` AS `details`, `AccountEntity`.`identities` AS `identities`, `AccountEntity`.`isIdentityVerified` AS `isIdentityVerified`, `AccountEntity`.`urlIdentity` AS `urlIdentity`, `AccountEntity`.`profilePictureUrl` AS `profilePictureUrl`, `AccountEntity`.`activeCount` AS `activeCount`, `AccountEntity`.`upcomingCount` AS `upcomingCount`, `AccountEntity`.`pastCount` AS `pastCount`, `AccountEntity`.`pendingCount` AS `pendingCount`, `AccountEntity`.`stayCount` AS `stayCount`, `AccountEntity`.`nightCount` AS `nightCount`, `AccountEntity`.`code` AS `code`, `AccountEntity`.`message` AS `message` from accountentity";
    // The query takes 0 bind arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means the query runs outside a transaction. The table array names accountentity as the
    // table Room watches, so an insert or clearAll makes call run again.
    return RxRoom.createFlowable(__db, false, new String[]{"accountentity"}, new Callable<AccountEntity>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public AccountEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name on each run; getColumnIndexOrThrow throws if the
          // result set has no column with that name.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
          final int _cursorIndexOfTelephone = CursorUtil.getColumnIndexOrThrow(_cursor, "telephone");
          final int _cursorIndexOfIsTelephoneVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "isTelephoneVerified");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfIsEmailVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "isEmailVerified");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfTotalGiftCertificate = CursorUtil.getColumnIndexOrThrow(_cursor, "totalGiftCertificate");
          final int _cursorIndexOfTotalGiftCertificateLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "totalGiftCertificateLabel");
          final int _cursorIndexOfDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "details");
          final int _cursorIndexOfIdentities = CursorUtil.getColumnIndexOrThrow(_cursor, "identities");
          final int _cursorIndexOfIsIdentityVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "isIdentityVerified");
          final int _cursorIndexOfIdentityUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "urlIdentity");
          final int _cursorIndexOfProfilePictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "profilePictureUrl");
          final int _cursorIndexOfActiveCount = CursorUtil.getColumnIndexOrThrow(_cursor, "activeCount");
          final int _cursorIndexOfUpcomingCount = CursorUtil.getColumnIndexOrThrow(_cursor, "upcomingCount");
          final int _cursorIndexOfPastCount = CursorUtil.getColumnIndexOrThrow(_cursor, "pastCount");
          final int _cursorIndexOfPendingCount = CursorUtil.getColumnIndexOrThrow(_cursor, "pendingCount");
          final int _cursorIndexOfStayCount = CursorUtil.getColumnIndexOrThrow(_cursor, "stayCount");
          final int _cursorIndexOfNightCount = CursorUtil.getColumnIndexOrThrow(_cursor, "nightCount");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final AccountEntity _result;
          // Only the first row is mapped. An empty table gives a null result.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpNickname;
            _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
            final String _tmpTelephone;
            _tmpTelephone = _cursor.getString(_cursorIndexOfTelephone);
            final boolean _tmpIsTelephoneVerified;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsTelephoneVerified);
            _tmpIsTelephoneVerified = _tmp != 0;
            final String _tmpEmail;
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            final boolean _tmpIsEmailVerified;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsEmailVerified);
            _tmpIsEmailVerified = _tmp_1 != 0;
            final boolean _tmpStatus;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfStatus);
            _tmpStatus = _tmp_2 != 0;
            final long _tmpTotalGiftCertificate;
            _tmpTotalGiftCertificate = _cursor.getLong(_cursorIndexOfTotalGiftCertificate);
            final String _tmpTotalGiftCertificateLabel;
            _tmpTotalGiftCertificateLabel = _cursor.getString(_cursorIndexOfTotalGiftCertificateLabel);
            final AccountDetailEntity _tmpDetail;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfDetails);
            // The stored JSON, or null, goes through the same converter instance that wrote it.
            _tmpDetail = __accountDetailConverter.toEntity(_tmp_3);
            final List<AccountIdentity> _tmpIdentities;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfIdentities);
            _tmpIdentities = __accountIdentityConverter.jsonToList(_tmp_4);
            final boolean _tmpIsIdentityVerified;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsIdentityVerified);
            _tmpIsIdentityVerified = _tmp_5 != 0;
            final String _tmpIdentityUrl;
            _tmpIdentityUrl = _cursor.getString(_cursorIndexOfIdentityUrl);
            final String _tmpProfilePictureUrl;
            _tmpProfilePictureUrl = _cursor.getString(_cursorIndexOfProfilePictureUrl);
            final int _tmpActiveCount;
            _tmpActiveCount = _cursor.getInt(_cursorIndexOfActiveCount);
            final int _tmpUpcomingCount;
            _tmpUpcomingCount = _cursor.getInt(_cursorIndexOfUpcomingCount);
            final int _tmpPastCount;
            _tmpPastCount = _cursor.getInt(_cursorIndexOfPastCount);
            final int _tmpPendingCount;
            _tmpPendingCount = _cursor.getInt(_cursorIndexOfPendingCount);
            final int _tmpStayCount;
            _tmpStayCount = _cursor.getInt(_cursorIndexOfStayCount);
            final int _tmpNightCount;
            _tmpNightCount = _cursor.getInt(_cursorIndexOfNightCount);
            // The constructor takes the first 21 columns. code and message are assigned afterwards
            // through setters.
            _result = new AccountEntity(_tmpId,_tmpName,_tmpNickname,_tmpTelephone,_tmpIsTelephoneVerified,_tmpEmail,_tmpIsEmailVerified,_tmpStatus,_tmpTotalGiftCertificate,_tmpTotalGiftCertificateLabel,_tmpDetail,_tmpIdentities,_tmpIsIdentityVerified,_tmpIdentityUrl,_tmpProfilePictureUrl,_tmpActiveCount,_tmpUpcomingCount,_tmpPastCount,_tmpPendingCount,_tmpStayCount,_tmpNightCount);
            final Integer _tmpCode;
            // Checking isNull keeps a stored NULL as a null Integer instead of whatever number
            // getInt would return for it.
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getInt(_cursorIndexOfCode);
            }
            _result.setCode(_tmpCode);
            final String _tmpMessage;
            // getString returns null for a NULL column, so no separate check is needed for
            // message.
            _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            _result.setMessage(_tmpMessage);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed in finally, so it is released even when a converter or a column
          // lookup throws.
          _cursor.close();
        }
      }
    });
  }
}
