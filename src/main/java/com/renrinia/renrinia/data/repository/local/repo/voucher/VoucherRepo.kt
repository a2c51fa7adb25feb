/*
 * Forwards each call to one VoucherDao method unchanged, so its behaviour is the DAO's own
 * behaviour.
 */
package com.renrinia.renrinia.data.repository.local.repo.voucher

import com.renrinia.renrinia.data.model.response.promo.VoucherEntity

import io.reactivex.Observable

class VoucherRepo(private val dao: VoucherDao) {

    fun insertAllData(list: List<VoucherEntity>) {
        dao.inserts(list)
    }

    fun getAllData(): Observable<List<VoucherEntity>> {
        return dao.getAll()
    }

    fun clearData() {
        dao.clearAll()
    }

}
