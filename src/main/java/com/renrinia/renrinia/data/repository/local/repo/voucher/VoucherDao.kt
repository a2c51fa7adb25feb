/*
 * Room queries for the voucher table: delete all rows, stream the full list, and bulk insert with
 * replacement.
 */
package com.renrinia.renrinia.data.repository.local.repo.voucher

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.renrinia.renrinia.data.model.response.promo.VoucherEntity

import io.reactivex.Observable

@Dao
interface VoucherDao {

    @Query("DELETE FROM voucher")
    fun clearAll()

    @Query("SELECT * FROM voucher")
    fun getAll(): Observable<List<VoucherEntity>>

    /**
     * REPLACE means inserting a voucher whose key is already stored overwrites the older row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun inserts(list: List<VoucherEntity>)
}
