/*
 * Declares the app's local Room database as an abstract class whose abstract accessors hand out
 * one DAO each, for hotels, vouchers, payments, accounts and announcements, so callers reach every
 * local table through this one type.
 */
package com.renrinia.renrinia.data.repository.local

import androidx.room.RoomDatabase
import com.renrinia.renrinia.data.repository.local.dao.AccountDao
import com.renrinia.renrinia.data.repository.local.repo.annoucement.AnnouncementDao
import com.renrinia.renrinia.data.repository.local.repo.hotel.HotelDao
import com.renrinia.renrinia.data.repository.local.repo.payment.PaymentDao
import com.renrinia.renrinia.data.repository.local.repo.voucher.VoucherDao

abstract class BoboDatabase : RoomDatabase() {
    abstract fun hotelDao(): HotelDao
    abstract fun voucherDao(): VoucherDao
    abstract fun paymentDao(): PaymentDao
    abstract fun accountEntityDao(): AccountDao
    abstract fun announcementDao(): AnnouncementDao
}
