/*
 * Inflates the about layout through the base fragment and, when the UI initialises, reads the
 * about configuration from the main view model's session helper.
 */
package com.renrinia.renrinia.ui.main.account.about

import android.os.Bundle
import com.renrinia.renrinia.R
import com.renrinia.renrinia.base.BaseFragment
import com.renrinia.renrinia.databinding.FragmentAboutBinding
import com.renrinia.renrinia.ui.main.MainViewModel

class AboutFragment :
    BaseFragment<MainViewModel, FragmentAboutBinding>(MainViewModel::class) {
    override fun onInitUI(savedInstanceState: Bundle?) {
        initData()
    }

    private fun initData() {
        // The configuration may be null, so any access to its fields goes through safe calls.
        val config = viewModel.sessionHelper.getAboutConfig()
        config?.phone

    }

    override fun getLayoutId(): Int = R.layout.fragment_about
}
