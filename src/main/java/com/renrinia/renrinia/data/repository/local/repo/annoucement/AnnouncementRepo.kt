/*
 * Forwards each call to one AnnouncementDao method unchanged, so threading, conflict handling and
 * stream behaviour are all decided by the DAO.
 */
package com.renrinia.renrinia.data.repository.local.repo.annoucement

import com.renrinia.renrinia.data.model.response.AnnouncementEntity

import io.reactivex.Observable

class AnnouncementRepo(private val dao: AnnouncementDao) {

    fun insertAllData(list: List<AnnouncementEntity>) {
        dao.inserts(list)
    }

    fun getAllData(): Observable<List<AnnouncementEntity>> {
        return dao.getAll()
    }

    fun clearData() {
        dao.clearAll()
    }

}
