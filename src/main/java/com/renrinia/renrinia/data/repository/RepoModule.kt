/*
 * Declares a Koin module that registers each repository class as a singleton, created once on
 * first request with every constructor argument resolved by type.
 */
package com.renrinia.renrinia.data.repository

import com.renrinia.renrinia.data.repository.local.repo.LocalRepository
import com.renrinia.renrinia.data.repository.local.repo.annoucement.AnnouncementRepo
import com.renrinia.renrinia.data.repository.local.repo.hotel.HotelRepo
import com.renrinia.renrinia.data.repository.local.repo.payment.PaymentRepo
import com.renrinia.renrinia.data.repository.local.repo.voucher.VoucherRepo
import com.renrinia.renrinia.data.repository.remote.RemoteRepository
import org.koin.dsl.module

val repoModule = module {
    // Each get() resolves when the instance is first requested, so declaration order does not
    // matter, but a missing definition fails at that point.
    single { RemoteRepository(get(), get(), get(),get(),get()) }
    single { AnnouncementRepo(get()) }
    single { HotelRepo(get()) }
    single { VoucherRepo(get()) }
    single { PaymentRepo(get()) }
    single { LocalRepository(get(), get(), get(), get()) }
    single { DataRepository(get(), get(), get(), get(), get(), get()) }
}
