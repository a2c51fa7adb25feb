/*
 * Lets the user edit a profile's name and phone and replace its picture, while the email is shown
 * but locked. onInitUI restores any pending camera URI, installs the input watchers, fills the
 * fields from the "data" parcelable, subscribes to the view model's account, upload and update
 * results, and wires the clicks. A gallery or camera picture returns through onActivityResult,
 * where it is rotated, possibly scaled down, written to a temporary file and uploaded. Saving
 * sends the name, the email and the phone with its picked country code.
 */
package com.renrinia.renrinia.ui.main.account.edit

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.view.isVisible
import com.renrinia.renrinia.R
import com.renrinia.renrinia.base.BaseActivity
import com.renrinia.renrinia.data.model.response.AccountEntity
import com.renrinia.renrinia.databinding.ActivityEditProfileBinding
import com.renrinia.renrinia.ui.main.account.AccountViewModel
import com.renrinia.renrinia.utils.common.CommonUtils
import com.renrinia.renrinia.utils.common.FilePathUtils
import com.renrinia.renrinia.utils.common.ImageUtils
import com.renrinia.renrinia.utils.common.PermissionUtil
import com.renrinia.renrinia.utils.extensions.coil
import com.renrinia.renrinia.utils.extensions.observe
import com.renrinia.renrinia.utils.extensions.getStringText
import com.renrinia.renrinia.utils.extensions.phoneWatcher
import com.renrinia.renrinia.utils.extensions.setOpacity
import com.renrinia.renrinia.utils.extensions.snackBarAccent
import com.renrinia.renrinia.utils.extensions.toast
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textview.MaterialTextView
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.mzelzoghbi.zgallery.ZGallery
import com.mzelzoghbi.zgallery.entities.ZColor
import java.io.File
import java.util.ArrayList

class EditProfileActivity : BaseActivity<AccountViewModel, ActivityEditProfileBinding>(AccountViewModel::class) {

    /**
     * Rebuilt on every call to showEditPhotoDialog, so it always refers to the latest sheet.
     */
    internal lateinit var dialog: BottomSheetDialog
    private var photoURI: Uri? = null

    private var isUp: Boolean = true
    private var photoFile: File? = null

    /**
     * Set in setupData from the launch data and replaced by each account refresh; showImage reads
     * it.
     */
    private lateinit var accountEntity: AccountEntity
    /**
     * Holds the last camera bitmap between the rotate and scale steps of onImageResizer.
     */
    private var photoBitmap : Bitmap? = null
    override fun getLayoutId(): Int {
        return R.layout.activity_edit_profile
    }

    override fun onInitUI(savedInstanceState: Bundle?) {
        // The capture URI outlives a recreation while the camera is open, for the camera result.
        photoURI = savedInstanceState?.getParcelable("photoURI")
        setToolbar(binding.toolbar as Toolbar, "")
        // The watcher goes in before setupData fills the fields, so the prefilled text already
        // runs afterTextChanged and sets the save button's initial state.
        setupWatcher()
        setupData()

        initUIComponent()
    }

    private fun setupData() {
        // checkNotNull throws IllegalStateException when the launch data has no "data" account, so
        // the activity cannot run without one.
        val account = dataReceived?.getParcelable<AccountEntity>("data")
        checkNotNull(account)
        accountEntity = account

        binding.ivProfile.coil(account.profilePictureUrl)
        binding.etFullName.setText(account.name)
        binding.etEmail.setText(account.email)
        binding.etEmail.isEnabled = false
        if (!account.telephone.isNullOrEmpty()){
            // Drop the leading "62" country code before showing the number
            val recoveryPhone =  if (account.telephone!!.startsWith("62")) account.telephone?.removeRange(0,2).toString() else  account.telephone
            binding.etPhone.setText(recoveryPhone)
        }

        observe(viewModel.uploadImageStatus()) {
            // Either outcome hides the upload loading; a success then reloads the account to show
            // the new picture.
            showUploadLoading(false)
            if (it) {
                rootView?.snackBarAccent("Upload Success")
                observe(viewModel.getUserAccount()) { account -> accountEntity = account }
            }
        }

        observe(viewModel.getUserAccount()){
            accountEntity = it
            binding.ivProfile.coil(it.profilePictureUrl)
            binding.etFullName.setText(it.name)
            binding.etEmail.setText(it.email)
            if (!it.telephone.isNullOrEmpty()){
                val recoveryPhone =  if (it.telephone!!.startsWith("62")) it.telephone?.removeRange(0,2).toString() else  it.telephone
                binding.etPhone.setText(recoveryPhone)
            }
        }

        observe(viewModel.updateProfileStatus()){
            if (it) {
                rootView?.snackBarAccent("Update Success")
                viewModel.getUserAccount()
            }
        }
    }

    private fun initUIComponent() {
        // Linking etPhone to the picker lets fullNumber at save time join the picked country code
        // with the typed digits.
        binding.ccpEdit.registerCarrierNumberEditText(binding.etPhone)

        binding.ivProfile.setOnClickListener {
            showImage()
        }

        binding.ivEditProfile.setOnClickListener {
           showEditPhotoDialog()
        }

        binding.btnSaveProfile.apply {
            setOnClickListener {
                val name = binding.etFullName.getStringText()
                val email = binding.etEmail.getStringText()
                // The stored number thus carries its country code, which setupData strips again
                // when it is "62".
                val phone = binding.ccpEdit.fullNumber
                viewModel.updateProfile(name, email, phone)
            }
        }
    }

    private fun showEditPhotoDialog() {
        dialog = BottomSheetDialog(this)
        dialog.setContentView(R.layout.layout_bottom_sheet_edit_profile)
        dialog.show()
        // The `!!` throws if the layout lacks tv_camera; the sheet is dismissed right after the
        // camera flow starts.
        dialog.findViewById<MaterialTextView>(R.id.tv_camera)!!.setOnClickListener {
            takePicture()
            dialog.dismiss()
        }

        dialog.findViewById<MaterialTextView>(R.id.tv_gallery)!!.setOnClickListener {
            // The gallery opens only from onGranted, under request code FILE_ADDED. A denial shows
            // a long toast that formats message_perizinan with the storage_access label.
            object : PermissionUtil(this, Manifest.permission.READ_EXTERNAL_STORAGE, getString(R.string.storage_access)){
                override fun onGranted(response: PermissionGrantedResponse) {
                    val intent = ImageUtils.gallery()
                    startActivityForResult(intent, FILE_ADDED)
                }

                override fun onDenied(response: PermissionDeniedResponse) {
                    toast(String.format(getString(R.string.message_perizinan),getString(R.string.storage_access)), Toast.LENGTH_LONG, 1)
                }

            }
            dialog.dismiss()
        }
    }


    fun takePicture() {
        // The spread passes every entry of PERMISSIONS, so the camera opens at once only when all
        // of them are already held.
        if (!CommonUtils.hasPermissions(this, *CommonUtils.PERMISSIONS)) {
            // The camera opens in onRequestPermissionsResult, once the answer grants them.
            ActivityCompat.requestPermissions(this, CommonUtils.PERMISSIONS, CommonUtils.PERMISSION_ALL)
        } else {
            openCamera("New Picture", "From Camera")
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // This re-checks the held permissions instead of reading grantResults, so a partial grant
        // never opens the camera.
        if (requestCode == CommonUtils.PERMISSION_ALL && CommonUtils.hasPermissions(this, *CommonUtils.PERMISSIONS)) {
            openCamera("New Picture", "From Camera")
        }
    }

    private fun openCamera(title: String, description: String) {
        val data = ImageUtils.camera(this, title, description)
        // The camera result intent is not read later; onActivityResult passes this stored URI to
        // onImageResizer, and onSaveInstanceState keeps it across recreation.
        photoURI = data?.imageUri

        // If ImageUtils.camera returns null, the `!!` throws a NullPointerException here.
        startActivityForResult(data?.intent!!, FROM_CAMERA_REQUEST)
    }

    private fun setupWatcher() {
        binding.etPhone.phoneWatcher()

        // One watcher serves all three fields, so an edit in any of them recomputes the button
        // from the current trimmed text of all three.
        val watcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val fullName = binding.etFullName.text.toString().trim()
                val email = binding.etEmail.text.toString().trim()
                val phone = binding.etPhone.text.toString().trim()

                binding.btnSaveProfile.apply {
                    when {
                        binding.inputEmail.isVisible -> {
                            isEnabled = email.isNotEmpty() && CommonUtils.isEmailValid(email) && fullName.isNotEmpty()
                        }
                        else -> {
                            isEnabled = phone.isNotEmpty() && fullName.isNotEmpty()
                        }
                    }
                    // Dims or restores the button to match the state just computed.
                    setOpacity(isEnabled)
                }
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

        }

        binding.etPhone.addTextChangedListener(watcher)
        binding.etEmail.addTextChangedListener(watcher)
        binding.etFullName.addTextChangedListener(watcher)
    }


    private fun showImage () {
        val listOfImages = ArrayList<String>()
        // This shows the URL of the latest account data: the entity received at launch until a
        // refresh replaces it.
        listOfImages.add(accountEntity.profilePictureUrl.toString())
        // Opens a black-themed viewer that shows the single profile URL.
        ZGallery.with(this, listOfImages)
                .setToolbarTitleColor(ZColor.WHITE)
                .setGalleryBackgroundColor(ZColor.BLACK)
                .setToolbarColorResId(R.color.black)
                .setTitle(getString(R.string.profile_photo))
                .show()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            // Only an OK result for the gallery request code reaches this branch; cancelled picks
            // fall through and do nothing.
            resultCode == Activity.RESULT_OK && requestCode == FILE_ADDED -> {
                data?.also {
                    val uri = it.data
                    val path = FilePathUtils.getPath(this, uri)
                    if (path.isNullOrEmpty()) {
                        toast(getString(R.string.cant_change_photo), Toast.LENGTH_LONG, 1)
                        // Because also is inline, this return leaves onActivityResult itself, so
                        // no file is created and no upload starts.
                        return
                    }

                    photoFile = File(path)
                    // The size is in whole kilobytes by integer division. For example, 1,536,000
                    // bytes gives 1500, which takes the scale-down branch.
                    val size = (photoFile!!.length() / 1024).toString().toInt()
                    val imageRotate = ImageUtils.profilePictureRotateConfig(this, uri)
                    val image = imageRotate?.resizedImage!!
                    // Applies the rotation matrix from profilePictureRotateConfig to the resized
                    // image, with filtering on.
                    val rotatedBitmap = Bitmap.createBitmap(
                            image, 0, 0, image.width,
                            image.height, imageRotate?.matrix, true
                    )

                    // Pictures over 1024 KB go through scaleDown with 800f before upload; smaller
                    // ones upload at their rotated size.
                    if (size > 1024){
                        val bitmap = ImageUtils.scaleDown(rotatedBitmap, 800f, false)
                        photoFile = ImageUtils.createTempFile(this, bitmap!!)
                        // The loading indicator shows before the upload starts; the
                        // uploadImageStatus observer hides it on either outcome.
                        showUploadLoading(true)
                        viewModel.uploadImageProfile(photoFile!!)
                        binding.ivProfile.coil(bitmap)

                    }else{
                        binding.ivProfile.coil(rotatedBitmap)
                        photoFile = ImageUtils.createTempFile(this, rotatedBitmap)
                        showUploadLoading(true)
                        viewModel.uploadImageProfile(photoFile!!)
                    }
                }
            }

            // Camera shots always go through onImageResizer and are scaled regardless of file
            // size.
            resultCode == RESULT_OK && requestCode == FROM_CAMERA_REQUEST -> {
                onImageResizer(photoURI)
            }
        }
    }

    private fun onImageResizer(photoURI: Uri?){
        val imageRotate = ImageUtils.profilePictureRotateConfig(this, photoURI)
        photoBitmap = imageRotate?.resizedImage
        // Rotates the resized camera image in place of photoBitmap, without filtering, unlike the
        // gallery path.
        photoBitmap = Bitmap.createBitmap(photoBitmap!!, 0, 0, photoBitmap!!.width,
            photoBitmap!!.height, imageRotate?.matrix, false)
        val scale = ImageUtils.scaleDown(photoBitmap, 800f, false)
        binding.ivProfile.coil(scale)
        // The scaled bitmap is written to a temporary file, and that file is what
        // uploadImageProfile receives.
        photoFile = ImageUtils.createTempFile(this, scale!!)
        showUploadLoading(true)
        viewModel.uploadImageProfile(photoFile!!)
    }


    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Pairs with the restore in onInitUI, so a camera result after recreation still finds its
        // image URI.
        outState.putParcelable("photoURI", photoURI)
    }

    override fun onSupportNavigateUp(): Boolean {
        // Toolbar up runs the same path as the back button, then returns the superclass result.
        onBackPressed()
        return super.onSupportNavigateUp()
    }

    companion object {
        /**
         * Request codes that onActivityResult uses to tell a gallery pick from a camera capture.
         */
        const val FILE_ADDED = 1
        const val FROM_CAMERA_REQUEST = 2020

    }
}
