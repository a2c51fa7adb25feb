/*
 * Forwards each call to one PaymentDao method unchanged, so conflict and threading rules are those
 * of the DAO.
 */
package com.renrinia.renrinia.data.repository.local.repo.payment

import com.renrinia.renrinia.data.model.graphql.PaymentEntity

import io.reactivex.Observable

class PaymentRepo(private val dao: PaymentDao) {

    fun insertAllData(list: List<PaymentEntity>) {
        dao.inserts(list)
    }

    fun getAllData(): Observable<List<PaymentEntity>> {
        return dao.getAll()
    }

    fun clearData() {
        dao.clearAll()
    }

}
