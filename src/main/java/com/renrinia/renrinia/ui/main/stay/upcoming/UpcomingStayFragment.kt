/*
 * Shows the guest's upcoming stays in a pull-to-refresh list, runs check-in on a tapped stay,
 * uploads an ID card photo from the camera or gallery, and opens driving directions to a stay's
 * hotel. onInitUI builds the adapter, then subscribes to the shared StayViewModel, whose LiveData
 * results drive the list, the row buttons, upload feedback and check-in feedback. A row tap stores
 * the chosen stay and its position in fields that the check-in observer, the CheckInDialog
 * callbacks and analytics later read. Directions go from showGps, which saves the hotel
 * coordinates and sets a pending flag, through a GoogleApiClient reconnect to onConnected, while
 * onResume re-reads the GPS provider state. Camera and gallery results return through
 * onActivityResult, are rotated and written to a temp file, then uploaded.
 */
package com.renrinia.renrinia.ui.main.stay.upcoming

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.graphics.Bitmap
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.renrinia.renrinia.R
import com.renrinia.renrinia.base.BaseFragment
import com.renrinia.renrinia.base.BaseViewModel
import com.renrinia.renrinia.data.model.response.stay.StayEntity
import com.renrinia.renrinia.databinding.FragmentUpcomingStayBinding
import com.renrinia.renrinia.ui.main.stay.OnUpdateStayCountListener
import com.renrinia.renrinia.ui.main.account.edit.EditProfileActivity
import com.renrinia.renrinia.ui.main.stay.StayViewModel
import com.renrinia.renrinia.utils.common.CommonUtils
import com.renrinia.renrinia.utils.common.DateTimeUtils
import com.renrinia.renrinia.utils.common.FilePathUtils
import com.renrinia.renrinia.utils.common.ImageUtils
import com.renrinia.renrinia.utils.common.PermissionUtil
import com.renrinia.renrinia.utils.extensions.getColorCompat
import com.renrinia.renrinia.utils.extensions.observe
import com.renrinia.renrinia.utils.extensions.openWebPage
import com.renrinia.renrinia.utils.extensions.show
import com.renrinia.renrinia.utils.extensions.snackBarAccent
import com.renrinia.renrinia.utils.extensions.toast
import com.renrinia.renrinia.utils.listener.OnItemClickListener
import com.renrinia.renrinia.utils.services.mixpanel.Mixpanel
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textview.MaterialTextView
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import java.io.File

class UpcomingStayFragment :
    BaseFragment<StayViewModel, FragmentUpcomingStayBinding>(StayViewModel::class),
    GoogleApiClient.ConnectionCallbacks,
    GoogleApiClient.OnConnectionFailedListener,
    CheckInDialog.OnCheckInListener {

    /**
     * Created in setupRecyclerView, which onInitUI calls before setupData, so the list observer
     * can call notifyDataSetChanged.
     */
    private lateinit var upcomingStaysAdapter: UpcomingStaysAdapter
    private var googleApiClient: GoogleApiClient? = null
    private var locationManager: LocationManager? = null
    /**
     * Set by showGps and cleared by onConnected only after it tries to launch directions, so a
     * request made while GPS is off stays pending.
     */
    private var isMapRequested = false
    /**
     * Refreshed on each onResume; onConnected opens directions only while this is true.
     */
    private var isGPSEnabled = false
    private var isBackFromCallHotelOrGPS = false
    /**
     * Given to the adapter at construction and only changed in place, so the adapter and the
     * position lookups in the click listeners read the same list.
     */
    private var stayList: MutableList<StayEntity> = arrayListOf()
    /**
     * The stay most recently tapped; an empty StayEntity until the first tap.
     */
    private var stayEntity = StayEntity()
    private var listener: OnUpdateStayCountListener? = null
    /**
     * Position of the last tapped row; -1 until a row is tapped.
     */
    private var adapterPosition = -1

    override fun onInitUI(savedInstanceState: Bundle?) {
        initComponent()
        setupRecyclerView()
        setupData()
        onCheckingIn()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // The parent fragment, not the activity, must implement OnUpdateStayCountListener; a
            // ClassCastException is rethrown as a RuntimeException.
            listener = parentFragment as OnUpdateStayCountListener
        } catch (e: ClassCastException) {
            throw RuntimeException("${requireContext()} must implement OnUpdateStayCountListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so the list observer's safe call does nothing once detached.
        listener = null
    }

    private fun initComponent() {
        binding.srUpcoming.apply {
            // Shown at once because setupData starts a fetch right away; the list observer turns
            // it off.
            isRefreshing = true
            setOnRefreshListener { sharedViewModel.getUpcomingStays() }
            setColorSchemeColors(
                requireContext().getColorCompat(R.color.colorPrimary),
                requireContext().getColorCompat(R.color.colorPrimaryDark)
            )
        }

        // Built here but not connected; showGps and onGPSEnabled connect it through reconnect,
        // which leads to onConnected.
        googleApiClient = GoogleApiClient.Builder(requireContext())
            .addApi(LocationServices.API)
            .addConnectionCallbacks(this)
            .addOnConnectionFailedListener(this)
            .build()

        binding.btnUpcoming.setOnClickListener {
            BaseViewModel.reselectMenu.postValue(0)
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_upcoming_stay

    private fun onCheckingIn() {
        // Toggles the tapped row while a check-in runs: true disables the button, blanks its text
        // and shows the progress bar; false restores the stay's status label. If that row is off
        // screen no view holder is found and nothing changes.
        observe(sharedViewModel.isCheckingIn) {
            binding.rvUpcoming.findViewHolderForAdapterPosition(adapterPosition)
                ?.itemView?.apply {
                    val btnCheckIn: AppCompatButton = findViewById(R.id.btn_check_in)
                    val pbCheckIn: ProgressBar = findViewById(R.id.pb_check_in)
                    btnCheckIn.isEnabled = !it
                    btnCheckIn.text = if (it) "" else stayEntity.checkInStatus?.statusLabel
                    pbCheckIn.show(it)
                }
        }
    }

    private fun setupData() {
        sharedViewModel.getUpcomingStays()

        // Runs for each result, including an empty one: stops the refresh spinner, swaps the empty
        // view and the list, then tells the parent.
        observe(sharedViewModel.upcomingStaysData) {
            binding.srUpcoming.isRefreshing = false
            binding.llEmpty.show(it.isEmpty())
            binding.rvUpcoming.show(it.isNotEmpty())
            // An empty result empties stayList too, so no stale stay stays in the adapter.
            stayList.run {
                clear()
                addAll(it)
            }
            upcomingStaysAdapter.notifyDataSetChanged()
            listener?.onRefreshUpcoming()
        }

        // Either outcome hides the loading view; only a successful upload reloads the stays.
        observe(sharedViewModel.uploadImageStatus()) {
            showUploadLoading(false)
            if (it) {
                rootView?.snackBarAccent("Upload Success")
                binding.srUpcoming.isRefreshing = false
                sharedViewModel.getUpcomingStays()
            }
        }

        // Only a true result acts; it logs the check-in, shows a snackbar, posts to chooseMenu and
        // reloads the list, while false is ignored here.
        observe(sharedViewModel.checkInStatusData) {
            if (it) {
                trackCheckIn()
                rootView?.snackBarAccent("Check-in Success")
                StayViewModel.chooseMenu.postValue(0)
                sharedViewModel.getUpcomingStays()
            }
        }
    }

    private fun trackCheckIn() {
        // Values are built with string templates, so a missing field becomes the text "null"; for
        // example, a stay with no reservationInfo sends "Reservation ID" as "null".
        val map = hashMapOf(
            "Reservation ID" to "${stayEntity.reservationInfo?.reservationId}",
            "Hotel ID" to "${stayEntity.reservationInfo?.hotel?.hotelId}",
            "Hotel Name" to "${stayEntity.reservationInfo?.hotel?.name}",
            "Pod Type" to "${stayEntity.reservationInfo?.pods?.firstOrNull()?.roomTypeLabel}",
            "Pod Number" to "${stayEntity.reservationInfo?.pods?.firstOrNull()?.name}",
            "Check-in Date" to DateTimeUtils.formatToString(
                "${stayEntity.reservationInfo?.checkInDateTime}",
                format = "yyyy-MM-dd'T'HH:mm:ss"
            ),
            "Source" to "Android"
        )
        Mixpanel.trackMap("Check-In", map)
    }

    /**
     * Implemented inline in setupRecyclerView; the adapter calls it with the row position whose
     * hotel directions are wanted.
     */
    interface OnShowGpsListener {
        fun showGps(position: Int)
    }

    private fun setupRecyclerView() {
        upcomingStaysAdapter = UpcomingStaysAdapter(stayList, object : OnItemClickListener {
            override fun onItemClick(position: Int) {
                // Stored before branching so CheckInDialog's onCheckIn and the isCheckingIn
                // observer use this stay and row.
                stayEntity = stayList[position]
                adapterPosition = position

                // Without an uploaded ID card the guest must be verified before checking in
                if (stayEntity.guest?.idCardUrl == null) {
                    if (!stayEntity.guest!!.isIdCardVerified) {
                        showUploadIdentityDialog()
                        return
                    }
                }
                // The dialog reports back through the OnCheckInListener methods this fragment
                // overrides.
                showDialogFragment(CheckInDialog::class.java, null)
            }
        }, object : OnShowGpsListener {
            override fun showGps(position: Int) {
                // Copies the hotel coordinates into the companion fields; if reservationInfo or
                // hotel is null, the earlier coordinates stay and directions are still requested.
                stayList[position].reservationInfo?.run {
                    hotel?.let {
                        latitude = it.latitude!!
                        longitude = it.longitude!!
                    }
                }
                // The label picks the fragment's no-argument showGps rather than this listener's
                // showGps(position).
                this@UpcomingStayFragment.showGps()
            }
        })
        binding.rvUpcoming.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = upcomingStaysAdapter
        }
    }

    /**
     * Reassigned each time the photo-source sheet opens; the click handlers dismiss whichever
     * sheet is current.
     */
    internal lateinit var dialog: BottomSheetDialog

    fun showUploadIdentityDialog() {
        val builder = AlertDialog.Builder(requireContext())
        builder.setMessage("You have not uploaded/verified your ID Card, please check/upload!")
        // Opens the camera-or-gallery sheet, then closes this alert.
        builder.setPositiveButton("Upload Now") { dialog, _ ->
            showChoosePhotoDialog()
            dialog.dismiss()
        }
        builder.setNegativeButton("Cancel") { dialog, _ -> dialog.dismiss() }
        builder.show()
    }

    private fun showChoosePhotoDialog() {
        dialog = BottomSheetDialog(requireContext())
        dialog.setContentView(R.layout.layout_bottom_sheet_edit_profile)
        dialog.show()
        // The sheet layout must contain tv_camera and tv_gallery, or the non-null assertions
        // throw.
        dialog.findViewById<MaterialTextView>(R.id.tv_camera)!!.setOnClickListener {
            takePicture()
            dialog.dismiss()
        }
        dialog.findViewById<MaterialTextView>(R.id.tv_gallery)!!.setOnClickListener {
            // Only constructing this object is shown here; onGranted opens the gallery picker with
            // request code FILE_ADDED, and onDenied shows the storage-access text inside the
            // permission message template.
            object : PermissionUtil(
                requireActivity(),
                Manifest.permission.READ_EXTERNAL_STORAGE,
                getString(R.string.storage_access)
            ) {
                override fun onGranted(response: PermissionGrantedResponse) {
                    val gallery = ImageUtils.gallery()
                    startActivityForResult(gallery, EditProfileActivity.FILE_ADDED)
                }

                override fun onDenied(response: PermissionDeniedResponse) {
                    requireContext().toast(
                        String.format(
                            getString(R.string.message_perizinan),
                            getString(R.string.storage_access)
                        ),
                        1,
                        1
                    )
                }
            }
            // The sheet closes right away, whatever the permission outcome.
            dialog.dismiss()
        }
    }

    private var photoURI: Uri? = null

    fun takePicture() {
        // Every entry of CommonUtils.PERMISSIONS must already be granted before the camera opens.
        if (!CommonUtils.hasPermissions(requireContext(), *CommonUtils.PERMISSIONS)) {
            // Only asks for the permissions; a later tap opens the camera once they are granted.
            ActivityCompat.requestPermissions(requireActivity(), CommonUtils.PERMISSIONS, CommonUtils.PERMISSION_ALL)
        } else openCamera()
    }

    private fun openCamera() {
        // ImageUtils.camera supplies both the capture intent and the output URI for the photo.
        val camera = ImageUtils.camera(requireActivity(), "New Picture", "From Camera")
        // Kept because the FROM_CAMERA_REQUEST branch reads this stored URI rather than the result Intent.
        photoURI = camera?.imageUri
        startActivityForResult(camera?.intent!!, EditProfileActivity.FROM_CAMERA_REQUEST)
    }

    private fun onGPSEnabled() {
        // Runs on each onResume, for example after the location-settings dialog closes; when GPS
        // is on and directions are pending, the reconnect ends in onConnected, which opens them.
        locationManager = requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        if (locationManager!!.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            isGPSEnabled = true
            if (isMapRequested) googleApiClient!!.reconnect()
        } else isGPSEnabled = false
    }

    private fun showGps() {
        // Set before reconnecting so onConnected knows directions were asked for.
        isMapRequested = true
        googleApiClient?.reconnect()
        val locationRequest = LocationRequest.create()
        locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        // Updates every 5000 ms, and no faster than every 2000 ms.
        locationRequest.interval = 5000
        locationRequest.fastestInterval = 2000
        val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)
        builder.setAlwaysShow(true)
        LocationServices.SettingsApi
            .checkLocationSettings(googleApiClient!!, builder.build())
            .setResultCallback { result ->
                val status = result.status
                // Only RESOLUTION_REQUIRED is acted on, by showing the system dialog under request
                // code 1000; onActivityResult does not handle that code, and GPS is re-read in
                // onResume instead.
                if (status.statusCode == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) try {
                    status.startResolutionForResult(activity!!, 1000)
                } catch (e: IntentSender.SendIntentException) {
                }
            }
    }

    /**
     * Holds the temp file most recently written for upload.
     */
    private var photoFile: File? = null

    // Request code FILE_ADDED is a gallery pick, FROM_CAMERA_REQUEST a camera capture
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == EditProfileActivity.FILE_ADDED) {
            // A gallery result without an Intent ends without feedback.
            data ?: return

            val selectedImage: Uri? = data.data
            val filePath = FilePathUtils.getPath(requireContext(), selectedImage)

            // A null or empty path shows a toast and uploads nothing.
            if (filePath == null || filePath == "") {
                requireContext().toast(getString(R.string.cant_change_photo), 1, 1)
            } else {
                photoFile = File(filePath)
                // Size in whole KiB, found by integer division on the source file before rotation;
                // for example, 1,536,000 bytes gives 1500, which is over 1024 and takes the
                // scale-down branch, while 900 KiB keeps the rotated bitmap as is.
                val size: Int = (photoFile!!.length() / 1024).toInt()

                val configRotation = ImageUtils.profilePictureRotateConfig(requireActivity(), selectedImage)
                val bitmap = configRotation?.resizedImage!!
                val rotatedBitmap =
                    Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, configRotation.matrix, true)
                if (size <= 1024) {
                    photoFile = ImageUtils.createTempFile(requireActivity(), rotatedBitmap)
                    showUploadLoading(true)
                    sharedViewModel.uploadIdCard(photoFile!!)
                } else {
                    val scaledDown = ImageUtils.scaleDown(rotatedBitmap, 800.0f, false)
                    photoFile = ImageUtils.createTempFile(requireActivity(), scaledDown!!)
                    showUploadLoading(true)
                    sharedViewModel.uploadIdCard(photoFile!!)
                }
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == EditProfileActivity.FROM_CAMERA_REQUEST) {
            // Camera captures have no size check; onImageResizer always scales them down.
            onImageResizer(photoURI)
        }
    }

    private var photoBitmap: Bitmap? = null

    /**
     * Loads the captured image with its rotation config, applies the rotation matrix, scales it
     * down, writes a temp file and uploads it; the uploadImageStatus observer hides the loading
     * view and reloads the list on success.
     */
    private fun onImageResizer(photoURI: Uri?) {
        val configRotation = ImageUtils.profilePictureRotateConfig(requireActivity(), photoURI)
        photoBitmap = configRotation?.resizedImage

        photoBitmap = Bitmap.createBitmap(
            photoBitmap!!,
            0,
            0,
            photoBitmap!!.width,
            photoBitmap!!.height,
            configRotation?.matrix,
            false
        )

        val bitmap = ImageUtils.scaleDown(photoBitmap, 800.0f, false)
        photoFile = ImageUtils.createTempFile(requireActivity(), bitmap!!)

        showUploadLoading(true)
        sharedViewModel.uploadIdCard(photoFile!!)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disconnects only when connected, since the client may never have connected.
        if (googleApiClient!!.isConnected) googleApiClient!!.disconnect()
    }

    override fun onResume() {
        super.onResume()
        // Clears the return flag first, then re-reads the GPS state, which may resume pending
        // directions.
        onBackFromCallHotelOrGPS()
        onGPSEnabled()
    }

    private fun onBackFromCallHotelOrGPS() {
        if (isBackFromCallHotelOrGPS) {
            // The flag is only reset here.
            isBackFromCallHotelOrGPS = false
        }
    }

    override fun onConnectionFailed(result: ConnectionResult) {

    }

    override fun onConnectionSuspended(cause: Int) {

    }

    override fun onConnected(bundle: Bundle?) {
        // Called after each reconnect; both flags must be true, so a connection with GPS off
        // leaves the request pending until onResume finds GPS on.
        if (isGPSEnabled && isMapRequested) {
            // Builds a directions URL whose destination is "latitude,longitude"; for example, -6.2
            // and 106.8 give destination -6.2,106.8.
            val uri = Uri.Builder()
                .scheme("https")
                .authority("www.google.com")
                .appendPath("maps")
                .appendPath("dir")
                .appendPath("")
                .appendQueryParameter("api", "1")
                .appendQueryParameter("destination", "$latitude,$longitude")
                .appendQueryParameter("mode", "d")
            val intent = Intent(Intent.ACTION_VIEW, uri.build())
            // Limited to one maps app package; if nothing resolves the intent, a toast is shown
            // and isMapRequested is still cleared.
            intent.setPackage("com.google.android.apps.maps")
            if (intent.resolveActivity(requireContext().packageManager) != null) startActivity(intent)
            else requireContext().toast("No Maps Application Found")
            isMapRequested = false
        }
    }

    override fun onCheckIn() {
        // Checks in the last tapped stay by its stay id; the result comes back through the
        // checkInStatusData observer.
        sharedViewModel.checkIn(stayEntity.info?.stayId!!)
    }

    override fun onTermsClick() {
        // Opens the terms page from the check-in dialog.
        requireContext().openWebPage("https://company.example/terms-condition")
    }

    override fun onPrivacyClick() {
        // Opens the privacy page from the check-in dialog.
        requireContext().openWebPage("https://company.example/privacy-policy")
    }

    companion object {
        /**
         * Companion fields, so every instance shares them; written by the showGps listener and
         * read by onConnected, and 0.0 until a hotel with coordinates is tapped.
         */
        var latitude: Double = 0.0
        var longitude: Double = 0.0
    }
}
