/*
 * Registers Android view model factories with Koin, one per screen, so screens can request their
 * view model from the container instead of building it themselves. Every factory calls a
 * no-argument constructor, so none receives injected dependencies.
 */
package com.renrinia.renrinia.koin

import com.renrinia.renrinia.base.BaseViewModel
import com.renrinia.renrinia.ui.auth.forgotpassword.ForgotPasswordViewModel
import com.renrinia.renrinia.ui.auth.login.LoginViewModel
import com.renrinia.renrinia.ui.auth.register.RegisterViewModel
import com.renrinia.renrinia.ui.hotel.detail.HotelDetailViewModel
import com.renrinia.renrinia.ui.main.MainViewModel
import com.renrinia.renrinia.ui.main.account.AccountViewModel
import com.renrinia.renrinia.ui.main.stay.StayViewModel
import com.renrinia.renrinia.ui.payment.PaymentViewModel
import com.renrinia.renrinia.ui.pod.control.PodControlViewModel
import com.renrinia.renrinia.ui.pod.select.SelectPodViewModel
import com.renrinia.renrinia.ui.reservation.ReservationViewModel
import com.renrinia.renrinia.ui.voucher.SearchVoucherViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Each lambda runs only when an owner first requests that type. The instance is then held by the
 * owner's ViewModelStore and reused on later requests.
 */
val viewModelModule = module {

    // BaseViewModel has its own definition, so it can be requested directly.
    viewModel { BaseViewModel() }

    viewModel { ForgotPasswordViewModel() }

    viewModel { RegisterViewModel() }

    viewModel { LoginViewModel() }

    viewModel { MainViewModel() }

    viewModel { StayViewModel() }

    viewModel { AccountViewModel() }

    viewModel { HotelDetailViewModel() }

    viewModel { SelectPodViewModel() }

    viewModel { ReservationViewModel() }

    viewModel { SearchVoucherViewModel() }

    viewModel { PaymentViewModel() }

    viewModel { PodControlViewModel() }
}
