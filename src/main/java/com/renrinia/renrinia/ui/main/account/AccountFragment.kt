/*
 * Shows the signed-in user's account screen and lets the user upload an identity-card photo from
 * the camera or the gallery. onInitUI restores any pending camera URI, then initData loads the
 * about config and subscribes to account data and upload status before initComponent wires the
 * click listeners. setupProfileData fills the views from each account emission; it runs again on
 * every resume and after a successful upload. A camera capture goes through openCamera,
 * onActivityResult and onImageResizer. A gallery pick is handled in onActivityResult. Both end in
 * viewModel.uploadIdCard, whose status the upload observer reports.
 */
package com.renrinia.renrinia.ui.main.account

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.telephony.PhoneNumberUtils
import androidx.core.app.ActivityCompat
import com.renrinia.renrinia.R
import com.renrinia.renrinia.base.BaseFragment
import com.renrinia.renrinia.data.model.config.AboutConfigEntity
import com.renrinia.renrinia.data.model.response.AccountEntity
import com.renrinia.renrinia.databinding.FragmentAccountBinding
import com.renrinia.renrinia.ui.main.account.changepassword.ChangePasswordActivity
import com.renrinia.renrinia.ui.main.account.edit.EditProfileActivity
import com.renrinia.renrinia.utils.common.CommonUtils
import com.renrinia.renrinia.utils.common.FilePathUtils
import com.renrinia.renrinia.utils.common.ImageUtils
import com.renrinia.renrinia.utils.extensions.PlaceholderType
import com.renrinia.renrinia.utils.extensions.coil
import com.renrinia.renrinia.utils.extensions.getColorCompat
import com.renrinia.renrinia.utils.extensions.getDrawableCompat
import com.renrinia.renrinia.utils.extensions.observe
import com.renrinia.renrinia.utils.extensions.openWebPage
import com.renrinia.renrinia.utils.extensions.show
import com.renrinia.renrinia.utils.extensions.snackBarAccent
import com.renrinia.renrinia.utils.extensions.toast
import com.mzelzoghbi.zgallery.ZGallery
import com.mzelzoghbi.zgallery.entities.ZColor
import java.io.File

/**
 * Implements LogoutDialog.OnLogoutListener so that the dialog shown by tvLogout can call back into
 * onLogout.
 */
class AccountFragment : BaseFragment<AccountViewModel, FragmentAccountBinding>(AccountViewModel::class), LogoutDialog.OnLogoutListener {

    /**
     * Assigned in initData, which runs before initComponent, so the link listeners always find it
     * set.
     */
    private lateinit var aboutEntity: AboutConfigEntity
    /**
     * Click listeners read this field, and it is set only when the first account emission arrives;
     * until then the listeners that need it do nothing.
     */
    private lateinit var accountEntity: AccountEntity
    /**
     * Temp or picked file for the current identity upload; each new upload overwrites it.
     */
    private var photoFile: File? = null
    private var photoURI: Uri? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_account
    }

    override fun onInitUI(savedInstanceState: Bundle?) {
        // The capture URI outlives a recreation while the camera is open, for the FROM_CAMERA_REQUEST result.
        photoURI = savedInstanceState?.getParcelable("photoURI")
        // initData runs first so that aboutEntity is assigned before any listener that reads it
        // exists.
        initData()
        initComponent()
    }

    private fun initComponent() {
        binding.tvLogout.setOnClickListener {
            this@AccountFragment.showDialogFragment(LogoutDialog::class.java, null)
        }
        binding.tvProfile.setOnClickListener {
            if (!::accountEntity.isInitialized) return@setOnClickListener
            val bundle = Bundle()
            bundle.putParcelable("data", accountEntity)
            goToActivity(EditProfileActivity::class.java, bundle)
        }
        binding.tvChangePassword.setOnClickListener {
            goToActivity(ChangePasswordActivity::class.java, null)
        }
        binding.tvAppVersion.text = "3.0.9"
        binding.tvAbout.setOnClickListener {
            requireContext().openWebPage(aboutEntity.aboutUs)
        }
        binding.tvHelpCenter.setOnClickListener {
            // The help-center phone comes from the about config, not from the user's account.
            openWithWhatsapp(aboutEntity.phone)
        }
        binding.tvPrivacyPolicy.setOnClickListener {
            requireContext().openWebPage(aboutEntity.policy)
        }
        binding.tvTerms.setOnClickListener {
            requireContext().openWebPage(aboutEntity.terms)
        }
        binding.ivProfile.setOnClickListener {
            if (!::accountEntity.isInitialized) return@setOnClickListener
            showImage(accountEntity.profilePictureUrl.toString(),getString(R.string.profile_photo))
        }
        binding.clKtp.setOnClickListener {
            if (!::accountEntity.isInitialized) return@setOnClickListener
            // With no identity image yet, tapping the card starts a capture; otherwise it shows
            // the stored image full-screen.
            if (accountEntity.identityUrl.isNullOrEmpty()) takePicture()
            else showImage(accountEntity.identityUrl.toString(),"Identity")
        }
        binding.tvConfirmIdentity.setOnClickListener {
            takePicture()
        }

    }

    private fun takePicture() {
        // If any permission in CommonUtils.PERMISSIONS is missing, this only requests them and
        // returns; this method does not open the camera after a grant, so a later tap does.
        if (!CommonUtils.hasPermissions(requireContext(), *CommonUtils.PERMISSIONS)) ActivityCompat.requestPermissions(requireActivity(), CommonUtils.PERMISSIONS, CommonUtils.PERMISSION_ALL)
        else openCamera("New Picture", "From Camera")
    }

    private fun openCamera(title: String, description: String) {
        // ImageUtils.camera returns both the launch intent and the target image URI.
        val entity = ImageUtils.camera(requireActivity(), title, description)
        // The capture URI is kept in a field before launching, because the FROM_CAMERA_REQUEST
        // result handler reads it from here rather than from the returned intent.
        photoURI = entity?.imageUri
        startActivityForResult(entity?.intent!!, EditProfileActivity.FROM_CAMERA_REQUEST)
    }

    private fun initData() {
        // Read once from the session helper; later config changes are not picked up while this
        // view exists.
        aboutEntity = viewModel.sessionHelper.getAboutConfig()
        setupProfileData()
        // The loading indicator is hidden on every outcome, but only success shows the snackbar
        // and reloads the profile.
        observe(viewModel.uploadImageStatus()) {
            showUploadLoading(false)
            if (it) {
                rootView?.snackBarAccent("Upload Success")
                setupProfileData()
            }
        }
    }

    private fun setupProfileData() {
        // Each call hands getUserAccount()'s result to observe again; it is called from initData,
        // onResume and after an upload.
        observe(viewModel.getUserAccount()) {
            accountEntity = it
            if (!it.profilePictureUrl.isNullOrEmpty()) binding.ivProfile.coil(it.profilePictureUrl, placeholderType = PlaceholderType.CUSTOM, placeholder = R.drawable.ic_logo_koala_no_text)
            else binding.ivProfile.setImageDrawable(requireContext().getDrawableCompat(R.drawable.ic_logo_koala_no_text))
            binding.tvUserName.text = it.name
            // The number is formatted with Indonesian region rules and then prefixed with "+".
            val formattedTelephone = "+" + PhoneNumberUtils.formatNumber(it.telephone, "ID")
            val isEmailEmpty = it.email!!.isEmpty()
            val isPhoneEmpty = it.telephone!!.isEmpty()
            val emailValid = CommonUtils.isEmailValid(it.email.toString())
            // Both contacts present with a valid email shows email then phone. A valid email with
            // no phone prompts for a phone. An invalid email with a phone shows the phone and
            // prompts for an email. Any other mix leaves these views as they were.
            if (!isEmailEmpty && emailValid && !isPhoneEmpty) {
                binding.tvContact1.text = it.email
                binding.tvContact2.text = formattedTelephone
                binding.tvAddContact.show(false)
            } else if (emailValid && isPhoneEmpty) {
                binding.tvContact1.text = it.email
                binding.tvContact2.show(false)
                binding.tvAddContact.show()
                binding.tvAddContact.text = getString(R.string.add_phone_number)
            } else if (!emailValid && !isPhoneEmpty) {
                binding.tvContact1.text = formattedTelephone
                binding.tvContact2.show(false)
                binding.tvAddContact.show()
                binding.tvAddContact.text = getString(R.string.add_email_address)
            }
            // A verified account disables the button. An unverified one stays enabled with the
            // warning style, and the label depends on whether an identity image already exists.
            if (it.isIdentityVerified) {
                binding.tvConfirmIdentity.background = requireContext().getDrawableCompat(R.drawable.bg_verified)
                binding.tvConfirmIdentity.text = getString(R.string.verified)
                binding.tvConfirmIdentity.setTextColor(requireContext().getColorCompat(R.color.colorPrimary))
                binding.tvConfirmIdentity.isEnabled = false
            } else {
                if (it.identityUrl!!.isEmpty()) {
                    binding.tvConfirmIdentity.background = requireContext().getDrawableCompat(R.drawable.bg_warning)
                    binding.tvConfirmIdentity.text = getString(R.string.upload_id_card)
                    binding.tvConfirmIdentity.setTextColor(requireContext().getColorCompat(R.color.orange2))
                    binding.tvConfirmIdentity.isEnabled = true
                }else {
                    binding.tvConfirmIdentity.background = requireContext().getDrawableCompat(R.drawable.bg_warning)
                    binding.tvConfirmIdentity.text = getString(R.string.change_id_card)
                    binding.tvConfirmIdentity.setTextColor(requireContext().getColorCompat(R.color.orange2))
                    binding.tvConfirmIdentity.isEnabled = true
                }
            }
            binding.tvNight.text = it.nightCount.toString()
            binding.tvReservation.text = it.stayCount.toString()

            // Example: "Rp.150.000,00" becomes "IDR150.000,00" and then "IDR150.000"; every ",00"
            // in the label is removed, not only a trailing one.
            val rawGc = it.totalGiftCertificateLabel
            val gcIdr = rawGc?.replace("Rp.", "IDR")
            binding.tvGc.text = gcIdr?.replace(",00", "")
        }
    }

    /**
     * Holds the camera capture after the rotation matrix is applied.
     */
    private var photoBitmap: Bitmap? = null
    private fun onImageResizer(photoURI: Uri?) {
        val entity = ImageUtils.profilePictureRotateConfig(requireActivity(), photoURI)
        photoBitmap = entity?.resizedImage!!
        // Applies the rotation matrix from profilePictureRotateConfig over the full bitmap,
        // without filtering.
        photoBitmap = Bitmap.createBitmap(photoBitmap!!, 0, 0, photoBitmap!!.width, photoBitmap!!.height, entity.matrix, false)
        // Camera captures always pass through scaleDown with 800f, unlike gallery picks, which do
        // so only above the size threshold.
        val bitmap = ImageUtils.scaleDown(photoBitmap, 800f, false)
        photoFile = ImageUtils.createTempFile(requireActivity(), bitmap!!)
        showUploadLoading(true)
        // The upload result arrives through the uploadImageStatus observer set up in initData.
        viewModel.uploadIdCard(photoFile!!)
    }

    /**
     * Request code FILE_ADDED is a gallery pick and FROM_CAMERA_REQUEST is a camera capture.
     * Results that are not RESULT_OK are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == EditProfileActivity.FILE_ADDED) {
            if (data == null) return
            val selectedImage = data.data
            // The content URI from the picker is resolved to a file path; a null or empty path
            // shows the toast and uploads nothing.
            val selectedImagePath = FilePathUtils.getPath(requireContext(), selectedImage)
            if (!selectedImagePath.isNullOrEmpty()) {
                photoFile = File(selectedImagePath)
                // Size in whole kilobytes by integer division; for example 1,572,864 bytes gives
                // 1536, which takes the scaled-down branch.
                val fileSize: Int = (photoFile!!.length() / 1024).toString().toInt()

                val entity = ImageUtils.profilePictureRotateConfig(requireActivity(), selectedImage)
                var  resizePhoto = entity?.resizedImage!!
                // Here the matrix is applied with filtering on, unlike the camera path.
                resizePhoto = Bitmap.createBitmap(resizePhoto, 0, 0, resizePhoto.width, resizePhoto.height, entity.matrix, true)

                // Files of up to 1024 KB are uploaded at the resized size after rotation; larger
                // ones are also passed through scaleDown with 800f.
                if (fileSize <= 1024) {
                    photoFile = ImageUtils.createTempFile(requireActivity(), resizePhoto)
                    showUploadLoading(true)
                    viewModel.uploadIdCard(photoFile!!)
                } else {
                    resizePhoto = ImageUtils.scaleDown(resizePhoto, 800f, false)!!
                    photoFile = ImageUtils.createTempFile(requireActivity(), resizePhoto)
                    showUploadLoading(true)
                    viewModel.uploadIdCard(photoFile!!)
                }
            } else requireContext().toast(getString(R.string.cant_change_photo), 1, 1)
        }
        else if (resultCode == Activity.RESULT_OK && requestCode == EditProfileActivity.FROM_CAMERA_REQUEST) onImageResizer(photoURI)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Pairs with the restore in onInitUI, so a capture survives recreation while the camera
        // activity is in front.
        outState.putParcelable("photoURI", photoURI)
    }

    override fun onResume() {
        super.onResume()
        // Reloads the profile each time the screen returns, for example after EditProfileActivity
        // closes.
        setupProfileData()
    }

    private fun showImage(imageUrl:String,title:String){
        // Opens a single-image gallery with a white title on a black background.
        ZGallery.with(requireActivity(), arrayListOf(imageUrl))
            .setToolbarTitleColor(ZColor.WHITE)
            .setGalleryBackgroundColor(ZColor.BLACK)
            .setToolbarColorResId(R.color.black)
            .setTitle(title)
            .show()
    }

    /**
     * Called by LogoutDialog; the actual sign-out is left to doLogout from BaseFragment.
     */
    override fun onLogout() {
        doLogout()
    }
}
