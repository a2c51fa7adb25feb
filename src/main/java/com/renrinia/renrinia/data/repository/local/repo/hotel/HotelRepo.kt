/*
 * Forwards each call to one HotelDao method unchanged, so a caller can save, read or clear hotels
 * without touching Room directly; the DAO's REPLACE rule applies to both insert methods.
 */
package com.renrinia.renrinia.data.repository.local.repo.hotel

import com.renrinia.renrinia.data.model.response.hotel.HotelEntity

import io.reactivex.Observable

class HotelRepo(private val hotelDao: HotelDao) {

    fun insertHotel(hotelEntity: HotelEntity) {
        hotelDao.insert(hotelEntity)
    }

    fun insertAllHotel(list: List<HotelEntity>) {
        hotelDao.inserts(list)
    }

    fun getHotel(hotelId: Int): Observable<HotelEntity> {
        return hotelDao.getHotel(hotelId)
    }

    fun getAllHotel(): Observable<List<HotelEntity>> {
        return hotelDao.getAll()
    }

    fun clearAllHotel() {
        hotelDao.clearAll()
    }

}
