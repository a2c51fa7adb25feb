/*
 * Room queries for the announcement table: wipe it, stream all rows, and bulk insert a list.
 */
package com.renrinia.renrinia.data.repository.local.repo.annoucement

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.renrinia.renrinia.data.model.response.AnnouncementEntity

import io.reactivex.Observable

@Dao
interface AnnouncementDao {

    @Query("DELETE FROM announcement")
    fun clearAll()

    @Query("SELECT * FROM announcement")
    fun getAll(): Observable<List<AnnouncementEntity>>

    /**
     * REPLACE overwrites a stored row whose primary key matches an incoming entity rather than
     * failing the whole insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun inserts(list: List<AnnouncementEntity>)
}
