/*
 * Room queries for the profile table: delete every row, read it as a Flowable stream, and insert a
 * row that overwrites any row with the same key.
 */
package com.renrinia.renrinia.data.repository.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.renrinia.renrinia.data.model.response.AccountEntity

import io.reactivex.Flowable

@Dao
interface AccountDao {

    @Query("DELETE FROM profile")
    fun clearAll()

    @Query("SELECT * FROM profile")
    fun getProfileEntity(): Flowable<AccountEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(entity: AccountEntity)
}
