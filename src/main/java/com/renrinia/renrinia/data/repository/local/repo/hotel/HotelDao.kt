/*
 * Room queries for the hotels table: delete all rows, stream all rows or one hotel by id, and
 * insert one or many hotels.
 */
package com.renrinia.renrinia.data.repository.local.repo.hotel

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.renrinia.renrinia.data.model.response.hotel.HotelEntity

import io.reactivex.Observable

@Dao
interface HotelDao {

    @Query("DELETE FROM hotels")
    fun clearAll()

    @Query("SELECT * FROM hotels")
    fun getAll(): Observable<List<HotelEntity>>

    /**
     * hotelId is bound as a query parameter, and Room's Observable re-runs the query whenever the
     * hotels table changes.
     */
    @Query("SELECT * FROM hotels WHERE hotelId = :hotelId")
    fun getHotel(hotelId: Int): Observable<HotelEntity>

    /**
     * Both insert methods use REPLACE, so saving a hotel whose key already exists overwrites the
     * stored row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(hotelEntity: HotelEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun inserts(list: List<HotelEntity>)
}
