/*
 * Screen that asks Android for every permission in CommonUtils.PERMISSIONS once BaseActivity calls
 * onInitUI, with AccountViewModel as its view model and activity_take_picture as its layout.
 */
package com.renrinia.renrinia.ui.main.account.edit

import android.os.Bundle
import androidx.core.app.ActivityCompat
import com.renrinia.renrinia.R
import com.renrinia.renrinia.base.BaseActivity
import com.renrinia.renrinia.databinding.ActivityTakePictureBinding
import com.renrinia.renrinia.ui.main.account.AccountViewModel
import com.renrinia.renrinia.utils.common.CommonUtils

class TakePictureActivity :
    BaseActivity<AccountViewModel, ActivityTakePictureBinding>(
        AccountViewModel::class
    ) {
    override fun getLayoutId(): Int = R.layout.activity_take_picture

    override fun onInitUI(savedInstanceState: Bundle?) {
        // Android delivers the user's answer later to the activity's permission-result callback,
        // tagged with the PERMISSION_ALL request code.
        ActivityCompat.requestPermissions(
            this,
            CommonUtils.PERMISSIONS,
            CommonUtils.PERMISSION_ALL
        )
        binding.apply {

        }
    }
}
