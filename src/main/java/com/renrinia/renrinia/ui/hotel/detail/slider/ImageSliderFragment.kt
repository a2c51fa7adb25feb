/*
 * Shows one gallery image as a page and passes taps on it to the host activity. getInstance stores
 * a GalleryEntity in the arguments under "data", and onInitUI reads it back and loads its url into
 * ivGallery with a light placeholder. onAttach takes the listener from the attaching context and
 * onDetach clears it, so taps reach the activity only while the fragment is attached.
 */
package com.renrinia.renrinia.ui.hotel.detail.slider

import android.content.Context
import android.os.Bundle
import com.renrinia.renrinia.R
import com.renrinia.renrinia.base.BaseFragment
import com.renrinia.renrinia.data.model.response.hotel.GalleryEntity
import com.renrinia.renrinia.databinding.FragmentImageSliderBinding
import com.renrinia.renrinia.ui.reservation.ReservationViewModel
import com.renrinia.renrinia.utils.extensions.PlaceholderType
import com.renrinia.renrinia.utils.extensions.coil

class ImageSliderFragment :
    BaseFragment<ReservationViewModel, FragmentImageSliderBinding>(ReservationViewModel::class) {

    var listener: OnClickImageListener? = null
    interface OnClickImageListener {
        fun onClickImageListener()
    }

    companion object {
        fun getInstance(data: GalleryEntity) = ImageSliderFragment().apply {
            arguments = Bundle().apply {
                putParcelable("data", data)
            }
        }
    }

    override fun onInitUI(savedInstanceState: Bundle?) {
        with(getBinding()) {
            // When the arguments or the "data" entry are missing, no image is loaded, but the tap
            // handler below is still installed.
            arguments?.getParcelable<GalleryEntity>("data")?.let {
                ivGallery.coil(url = it.url, placeholderType = PlaceholderType.LIGHT)
            }

            ivGallery.setOnClickListener { listener?.onClickImageListener() }
        }
    }

    /**
     * call before onCreateView
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // The cast fails with ClassCastException when the host does not implement
            // OnClickImageListener; it is rethrown as a RuntimeException naming the context.
            listener = context as OnClickImageListener
        } catch (e: ClassCastException) {
            throw RuntimeException(
                "${requireContext()} must implement OnClickImageListener"
            )
        }
    }

    override fun onDetach() {
        super.onDetach()
        this.listener = null
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_image_slider
    }
}
