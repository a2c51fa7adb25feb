/*
 * Stores hotel records in the hotels table of a Room database and reads them back as RxJava
 * observables. Writes go through one reusable insert-or-replace statement whose eighteen
 * placeholders are filled by bind. The three list fields are turned into text by their converters
 * on the way in and parsed back by the same converter instances on the way out. Every write runs
 * in its own transaction on the shared database handle. Reads build a query once, hand it to
 * RxRoom and map each cursor row through __entityCursorConverter_HotelEntity, so a new column must
 * be added to the insert, to bind and to the row mapper together.
 */
package com.renrinia.renrinia.data.repository.local.repo.hotel;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.renrinia.renrinia.data.model.response.hotel.FacilityEntity;
import com.renrinia.renrinia.data.model.response.hotel.GalleryEntity;
import com.renrinia.renrinia.data.model.response.hotel.HotelEntity;
import com.renrinia.renrinia.data.model.response.hotel.LocalityEntity;
import com.renrinia.renrinia.data.repository.local.converter.FacilityConverter;
import com.renrinia.renrinia.data.repository.local.converter.GalleryConverter;
import com.renrinia.renrinia.data.repository.local.converter.LocalityConverter;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * DAO for the hotels table, keyed by hotelId. The facility, gallery and locality lists are kept
 * as JSON text columns through their converters.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class HotelDao_Impl implements HotelDao {
  // Shared by every method: all transactions and queries below run on this one handle, which must
  // be the database that owns the hotels table.
  private final RoomDatabase __db;

  // Holds one compiled insert statement that is reused across calls; bind refills its placeholders
  // for each entity before it runs.
  private final EntityInsertionAdapter<HotelEntity> __insertionAdapterOfHotelEntity;

  // Each converter instance serves both directions: it writes its column in bind and reads it back
  // in the row mapper.
  private final FacilityConverter __facilityConverter = new FacilityConverter();

  private final GalleryConverter __galleryConverter = new GalleryConverter();

  private final LocalityConverter __localityConverter = new LocalityConverter();

  // A single statement shared by all clearAll calls; it must be released after each use so the
  // next call can acquire it again.
  private final SharedSQLiteStatement __preparedStmtOfClearAll;

  public HotelDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHotelEntity = new EntityInsertionAdapter<HotelEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE deletes a row that conflicts and writes the new one, so inserting a hotel
        // that is already stored updates it instead of throwing. The column order here fixes the
        // placeholder numbers used in bind: position 1 is hotelId and position 18 is mqttTopic.
        return "INSERT OR REPLACE INTO `hotels` (`hotelId`,`name`,`city`,`description`,`address`,`pictureUrl`,`slug`,`type`,`typeLabel`,`totalRooms`,`latitude`,`longitude`,`email`,`phone`,`facilities`,`galleries`,`localities`,`mqttTopic`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HotelEntity value) {
        // Each boxed field is checked before binding because the bind methods take primitives, and
        // a null value is written as SQL NULL. For example, a hotel with no latitude binds NULL at
        // position 11, and the row mapper reads it back as a null Double rather than 0.0.
        if (value.getHotelId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getHotelId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getCity() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCity());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAddress());
        }
        if (value.getPictureUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPictureUrl());
        }
        if (value.getSlug() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSlug());
        }
        if (value.getType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getType());
        }
        if (value.getTypeLabel() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTypeLabel());
        }
        if (value.getTotalRooms() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getTotalRooms());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindDouble(11, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindDouble(12, value.getLongitude());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getEmail());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getPhone());
        }
        // The converter's result is bound as text, and a null result is stored as NULL. Positions
        // 15 to 17 keep the order of facilities, galleries and localities in the column list.
        final String _tmp = __facilityConverter.listToJson(value.getFacilities());
        if (_tmp == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp);
        }
        final String _tmp_1 = __galleryConverter.listToJson(value.getGalleries());
        if (_tmp_1 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_1);
        }
        final String _tmp_2 = __localityConverter.listToJson(value.getLocalities());
        if (_tmp_2 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_2);
        }
        if (value.getMqttTopic() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getMqttTopic());
        }
      }
    };
    this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM hotels";
        return _query;
      }
    };
  }

  @Override
  public void insert(final HotelEntity hotelEntity) {
    // Room checks here that the caller is not inside a coroutine transaction, and beginTransaction
    // refuses the main thread unless the database allows main-thread queries.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, setTransactionSuccessful is skipped and endTransaction in finally
      // rolls the write back.
      __insertionAdapterOfHotelEntity.insert(hotelEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void inserts(final List<HotelEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows go in one transaction, so if any row fails none of the list is kept. An empty
      // list commits an empty transaction.
      __insertionAdapterOfHotelEntity.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so it is returned even when the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearAll.acquire();
    __db.beginTransaction();
    try {
      // Deletes every row. Once the transaction commits, the observers from getAll and getHotel
      // are told that the table changed and re-run their queries.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearAll.release(_stmt);
    }
  }

  @Override
  public Observable<List<HotelEntity>> getAll() {
    final String _sql = "SELECT * FROM hotels";
    // The query is taken from Room's pool once and reused for every re-run of the callable below;
    // it has no arguments, hence the count of 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The observable watches the hotels table, runs call again after each committed change to it
    // and emits the fresh list each time. The false argument means the query is not wrapped in a
    // transaction.
    return RxRoom.createObservable(__db, false, new String[]{"hotels"}, new Callable<List<HotelEntity>>() {
      @Override
      public List<HotelEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The list is sized to the row count up front; an empty table yields an empty list, not
          // null.
          final List<HotelEntity> _result = new ArrayList<HotelEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_HotelEntity(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is given back only when this callable is garbage collected, not when
        // the subscriber disposes.
        _statement.release();
      }
    });
  }

  @Override
  public Observable<HotelEntity> getHotel(final int hotelId) {
    final String _sql = "SELECT * FROM hotels WHERE hotelId = ?";
    // The id is bound once here, so every later re-run of the observable queries the same hotel.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, hotelId);
    // Invalidation is tracked per table, so a change to any hotel row re-runs this query: for
    // getHotel(7), an edit to hotel 8 makes hotel 7's current row be read again.
    return RxRoom.createObservable(__db, false, new String[]{"hotels"}, new Callable<HotelEntity>() {
      @Override
      public HotelEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // No row gives null, which the observable skips instead of emitting.
          final HotelEntity _result;
          // Only the first row is read; any further rows matching the id are ignored.
          if(_cursor.moveToFirst()) {
            _result = __entityCursorConverter_HotelEntity(_cursor);
          } else {
            _result = null;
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

  // Builds one HotelEntity from the cursor's current row; SELECT * returns the columns by name.
  private HotelEntity __entityCursorConverter_HotelEntity(Cursor cursor) {
    final HotelEntity _entity;
    // Indexes are looked up by name again for every row, and a missing column throws
    // IllegalArgumentException instead of reading the wrong position.
    final int _cursorIndexOfHotelId = CursorUtil.getColumnIndexOrThrow(cursor, "hotelId");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
    final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(cursor, "city");
    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
    final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(cursor, "address");
    final int _cursorIndexOfPictureUrl = CursorUtil.getColumnIndexOrThrow(cursor, "pictureUrl");
    final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(cursor, "slug");
    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
    final int _cursorIndexOfTypeLabel = CursorUtil.getColumnIndexOrThrow(cursor, "typeLabel");
    final int _cursorIndexOfTotalRooms = CursorUtil.getColumnIndexOrThrow(cursor, "totalRooms");
    final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(cursor, "latitude");
    final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(cursor, "longitude");
    final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(cursor, "email");
    final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(cursor, "phone");
    final int _cursorIndexOfFacilities = CursorUtil.getColumnIndexOrThrow(cursor, "facilities");
    final int _cursorIndexOfGalleries = CursorUtil.getColumnIndexOrThrow(cursor, "galleries");
    final int _cursorIndexOfLocalities = CursorUtil.getColumnIndexOrThrow(cursor, "localities");
    final int _cursorIndexOfMqttTopic = CursorUtil.getColumnIndexOrThrow(cursor, "mqttTopic");
    final Integer _tmpHotelId;
    // Numeric columns are checked for NULL first because getInt and getDouble could read a NULL as
    // a number. Text columns need no check, since getString returns null for NULL.
    if (cursor.isNull(_cursorIndexOfHotelId)) {
      _tmpHotelId = null;
    } else {
      _tmpHotelId = cursor.getInt(_cursorIndexOfHotelId);
    }
    final String _tmpName;
    _tmpName = cursor.getString(_cursorIndexOfName);
    final String _tmpCity;
    _tmpCity = cursor.getString(_cursorIndexOfCity);
    final String _tmpDescription;
    _tmpDescription = cursor.getString(_cursorIndexOfDescription);
    final String _tmpAddress;
    _tmpAddress = cursor.getString(_cursorIndexOfAddress);
    final String _tmpPictureUrl;
    _tmpPictureUrl = cursor.getString(_cursorIndexOfPictureUrl);
    final String _tmpSlug;
    _tmpSlug = cursor.getString(_cursorIndexOfSlug);
    final Integer _tmpType;
    if (cursor.isNull(_cursorIndexOfType)) {
      _tmpType = null;
    } else {
      _tmpType = cursor.getInt(_cursorIndexOfType);
    }
    final String _tmpTypeLabel;
    _tmpTypeLabel = cursor.getString(_cursorIndexOfTypeLabel);
    final Integer _tmpTotalRooms;
    if (cursor.isNull(_cursorIndexOfTotalRooms)) {
      _tmpTotalRooms = null;
    } else {
      _tmpTotalRooms = cursor.getInt(_cursorIndexOfTotalRooms);
    }
    final Double _tmpLatitude;
    if (cursor.isNull(_cursorIndexOfLatitude)) {
      _tmpLatitude = null;
    } else {
      _tmpLatitude = cursor.getDouble(_cursorIndexOfLatitude);
    }
    final Double _tmpLongitude;
    if (cursor.isNull(_cursorIndexOfLongitude)) {
      _tmpLongitude = null;
    } else {
      _tmpLongitude = cursor.getDouble(_cursorIndexOfLongitude);
    }
    final String _tmpEmail;
    _tmpEmail = cursor.getString(_cursorIndexOfEmail);
    final String _tmpPhone;
    _tmpPhone = cursor.getString(_cursorIndexOfPhone);
    final List<FacilityEntity> _tmpFacilities;
    final String _tmp;
    // The raw column text, which may be null, goes to the same converter that wrote it in bind.
    _tmp = cursor.getString(_cursorIndexOfFacilities);
    _tmpFacilities = __facilityConverter.jsonToList(_tmp);
    final List<GalleryEntity> _tmpGalleries;
    final String _tmp_1;
    _tmp_1 = cursor.getString(_cursorIndexOfGalleries);
    _tmpGalleries = __galleryConverter.jsonToList(_tmp_1);
    final List<LocalityEntity> _tmpLocalities;
    final String _tmp_2;
    _tmp_2 = cursor.getString(_cursorIndexOfLocalities);
    _tmpLocalities = __localityConverter.jsonToList(_tmp_2);
    final String _tmpMqttTopic;
    _tmpMqttTopic = cursor.getString(_cursorIndexOfMqttTopic);
    // The arguments are positional and must follow the HotelEntity constructor's parameter order.
    // Swapping two neighbouring fields of the same type would still compile but would mix up their
    // values, such as latitude and longitude.
    _entity = new HotelEntity(_tmpHotelId,_tmpName,_tmpCity,_tmpDescription,_tmpAddress,_tmpPictureUrl,_tmpSlug,_tmpType,_tmpTypeLabel,_tmpTotalRooms,_tmpLatitude,_tmpLongitude,_tmpEmail,_tmpPhone,_tmpFacilities,_tmpGalleries,_tmpLocalities,_tmpMqttTopic);
    return _entity;
  }
}
