/*
 * Holds the announcement, hotel, voucher and payment repositories in one object with no logic of
 * its own, so one injected dependency reaches every local table.
 */
package com.renrinia.renrinia.data.repository.local.repo

import com.renrinia.renrinia.data.repository.local.repo.annoucement.AnnouncementRepo
import com.renrinia.renrinia.data.repository.local.repo.hotel.HotelRepo
import com.renrinia.renrinia.data.repository.local.repo.payment.PaymentRepo
import com.renrinia.renrinia.data.repository.local.repo.voucher.VoucherRepo

class LocalRepository(
    val announcementRepo: AnnouncementRepo,
    val hotelRepo: HotelRepo,
    val voucherRepo: VoucherRepo,
    val paymentRepo: PaymentRepo
)
