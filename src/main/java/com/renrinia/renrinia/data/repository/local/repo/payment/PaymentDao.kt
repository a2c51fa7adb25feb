/*
 * Room queries for the payment table: clear it, stream all rows, and bulk insert.
 */
package com.renrinia.renrinia.data.repository.local.repo.payment

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.renrinia.renrinia.data.model.graphql.PaymentEntity

import io.reactivex.Observable

@Dao
interface PaymentDao {

    @Query("DELETE FROM payment")
    fun clearAll()

    /**
     * The Observable comes from Room, which re-queries and emits the full list again after each
     * change to the payment table.
     */
    @Query("SELECT * FROM payment")
    fun getAll(): Observable<List<PaymentEntity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun inserts(list: List<PaymentEntity>)
}
