/*
 * Room's implementation of BoboDatabase at schema version 1. createOpenHelper supplies the SQL
 * that builds or drops the five tables and forwards create, open and destructive-migration events
 * to registered callbacks. createInvalidationTracker names the same tables, so DAO observables
 * learn of writes. clearAllTables empties every table in one transaction, and each DAO getter
 * builds its implementation once and returns that instance afterwards. Table names must agree
 * across the create, drop, delete and tracker lists.
 */
package com.renrinia.renrinia.data.repository.local;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.renrinia.renrinia.data.repository.local.dao.AccountDao;
import com.renrinia.renrinia.data.repository.local.dao.AccountDao_Impl;
import com.renrinia.renrinia.data.repository.local.repo.annoucement.AnnouncementDao;
import com.renrinia.renrinia.data.repository.local.repo.annoucement.AnnouncementDao_Impl;
import com.renrinia.renrinia.data.repository.local.repo.hotel.HotelDao;
import com.renrinia.renrinia.data.repository.local.repo.hotel.HotelDao_Impl;
import com.renrinia.renrinia.data.repository.local.repo.payment.PaymentDao;
import com.renrinia.renrinia.data.repository.local.repo.payment.PaymentDao_Impl;
import com.renrinia.renrinia.data.repository.local.repo.voucher.VoucherDao;
import com.renrinia.renrinia.data.repository.local.repo.voucher.VoucherDao_Impl;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

/**
 * The schema at version 1: one table per DAO, named as the DAO's SQL names it. Column names follow
 * the fields, except where the DAO maps them otherwise (AccountEntity `details`/`urlIdentity`,
 * PaymentEntity `category`).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BoboDatabase_Impl extends BoboDatabase {
  // The DAO fields are volatile so the double-checked getters below hand other threads a fully
  // built instance. Each DAO is created at most once per database object.
  private volatile HotelDao _hotelDao;

  private volatile VoucherDao _voucherDao;

  private volatile PaymentDao _paymentDao;

  private volatile AccountDao _accountDao;

  private volatile AnnouncementDao _announcementDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The stored hash that createAllTables writes is the same string passed below as identity and
    // legacy hash. A database created here therefore passes RoomOpenHelper's check on open. A
    // schema change that keeps an old hash in one place but not the other fails that check.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Columns declared NOT NULL, such as the count and verification fields, reject a null on
        // insert. Nullable ones take NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `AccountEntity` (`id` INTEGER NOT NULL, `name` TEXT, `nickname` TEXT, `telephone` TEXT, `isTelephoneVerified` INTEGER NOT NULL, `email` TEXT, `isEmailVerified` INTEGER NOT NULL, `status` INTEGER NOT NULL, `totalGiftCertificate` INTEGER NOT NULL, `totalGiftCertificateLabel` TEXT, `details` TEXT, `identities` TEXT, `isIdentityVerified` INTEGER NOT NULL, `urlIdentity` TEXT, `profilePictureUrl` TEXT, `activeCount` INTEGER NOT NULL, `upcomingCount` INTEGER NOT NULL, `pastCount` INTEGER NOT NULL, `pendingCount` INTEGER NOT NULL, `stayCount` INTEGER NOT NULL, `nightCount` INTEGER NOT NULL, `code` INTEGER, `message` TEXT, PRIMARY KEY(`id`))");
        // The primary key id is a nullable INTEGER, so per SQLite's rule for INTEGER PRIMARY KEY a
        // row inserted with a null id gets the next rowid.
        db.execSQL("CREATE TABLE IF NOT EXISTS `PaymentEntity` (`id` INTEGER, `reservationId` INTEGER, `orderId` TEXT, `grossAmount` TEXT, `currency` TEXT, `paymentStatus` TEXT, `category` TEXT, `paymentMethodName` TEXT, `paymentTypeId` TEXT, `paymentTypeName` TEXT, `iconUrl` TEXT, `isActive` INTEGER NOT NULL, `requestDateTime` TEXT, `createdDateTime` TEXT, `createdTimeStamp` INTEGER, `expireDateTime` TEXT, `expireTimeStamp` INTEGER, `details` TEXT, `status` TEXT, PRIMARY KEY(`id`))");
        // Keyed by promoId, which may not be null; price is the only floating-point column.
        db.execSQL("CREATE TABLE IF NOT EXISTS `VoucherEntity` (`promoId` INTEGER NOT NULL, `code` TEXT, `name` TEXT, `rules` TEXT, `description` TEXT, `thumbnailImageUrl` TEXT, `coverImageUrl` TEXT, `typeLabel` TEXT, `priceLabel` TEXT, `price` REAL, `isPublished` INTEGER NOT NULL, `isActive` INTEGER NOT NULL, `promoDateFrom` TEXT, `promoDateTo` TEXT, `stayDateFrom` TEXT, `stayDateTo` TEXT, PRIMARY KEY(`promoId`))");
        // The table is named hotels rather than after its entity class, and hotelId, like
        // PaymentEntity.id, is a nullable INTEGER key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `hotels` (`hotelId` INTEGER, `name` TEXT, `city` TEXT, `description` TEXT, `address` TEXT, `pictureUrl` TEXT, `slug` TEXT, `type` INTEGER, `typeLabel` TEXT, `totalRooms` INTEGER, `latitude` REAL, `longitude` REAL, `email` TEXT, `phone` TEXT, `facilities` TEXT, `galleries` TEXT, `localities` TEXT, `mqttTopic` TEXT, PRIMARY KEY(`hotelId`))");
        // Must match the SQL in AnnouncementDao_Impl, which names this table directly.
        db.execSQL("CREATE TABLE IF NOT EXISTS `announcement` (`announcementId` INTEGER NOT NULL, `title` TEXT, `imageUrl` TEXT, `linkUrl` TEXT, PRIMARY KEY(`announcementId`))");
        // Room keeps the schema hash here and reads it back on open to compare with the one
        // compiled into this class.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5b1f0c6e3d2a4e8f9a7c1b0d2e4f6a8c')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Drops every table; per the loop below, callbacks then hear of a destructive migration.
        db.execSQL("DROP TABLE IF EXISTS `AccountEntity`");
        db.execSQL("DROP TABLE IF EXISTS `PaymentEntity`");
        db.execSQL("DROP TABLE IF EXISTS `VoucherEntity`");
        db.execSQL("DROP TABLE IF EXISTS `hotels`");
        db.execSQL("DROP TABLE IF EXISTS `announcement`");
        // The callback list is read once into a local, and a null list means no callbacks are
        // registered.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        // Runs only when the database file is first created, after the tables exist.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // The invalidation tracker needs the open database before any DAO observable can see
        // table changes.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }
    }, "5b1f0c6e3d2a4e8f9a7c1b0d2e4f6a8c", "5b1f0c6e3d2a4e8f9a7c1b0d2e4f6a8c");
    // config.name becomes the file name; a null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // There are no full-text shadow tables and no views, so both maps are empty.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These names must equal the created table names. An observer asking for a name not listed
    // here fails with an IllegalArgumentException.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "AccountEntity","PaymentEntity","VoucherEntity","hotels","announcement");
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All five deletes share one transaction, so either every table ends empty or none changes.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `AccountEntity`");
      _db.execSQL("DELETE FROM `PaymentEntity`");
      _db.execSQL("DELETE FROM `VoucherEntity`");
      _db.execSQL("DELETE FROM `hotels`");
      _db.execSQL("DELETE FROM `announcement`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The WAL is checkpointed after the transaction ends so deleted rows leave the log. SQLite
      // cannot VACUUM inside a transaction, so that step is skipped while an outer one is still
      // open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Fast path without locking once built. The synchronized block rechecks, so two racing first
  // calls still create one HotelDao_Impl.
  @Override
  public HotelDao hotelDao() {
    if (_hotelDao != null) {
      return _hotelDao;
    } else {
      synchronized(this) {
        if(_hotelDao == null) {
          _hotelDao = new HotelDao_Impl(this);
        }
        return _hotelDao;
      }
    }
  }

  // Same lazy, once-only creation as hotelDao.
  @Override
  public VoucherDao voucherDao() {
    if (_voucherDao != null) {
      return _voucherDao;
    } else {
      synchronized(this) {
        if(_voucherDao == null) {
          _voucherDao = new VoucherDao_Impl(this);
        }
        return _voucherDao;
      }
    }
  }

  // Same lazy, once-only creation as hotelDao.
  @Override
  public PaymentDao paymentDao() {
    if (_paymentDao != null) {
      return _paymentDao;
    } else {
      synchronized(this) {
        if(_paymentDao == null) {
          _paymentDao = new PaymentDao_Impl(this);
        }
        return _paymentDao;
      }
    }
  }

  // Named accountEntityDao but returns the AccountDao, created lazily like the others.
  @Override
  public AccountDao accountEntityDao() {
    if (_accountDao != null) {
      return _accountDao;
    } else {
      synchronized(this) {
        if(_accountDao == null) {
          _accountDao = new AccountDao_Impl(this);
        }
        return _accountDao;
      }
    }
  }

  // Same lazy, once-only creation; the instance backs the announcement observable.
  @Override
  public AnnouncementDao announcementDao() {
    if (_announcementDao != null) {
      return _announcementDao;
    } else {
      synchronized(this) {
        if(_announcementDao == null) {
          _announcementDao = new AnnouncementDao_Impl(this);
        }
        return _announcementDao;
      }
    }
  }
}
