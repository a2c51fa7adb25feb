/*
 * Shows the user's active stays in a swipe-to-refresh list backed by the shared StayViewModel, and
 * lets the user check out of a stay or open its pod controls. Tapping a row records the chosen
 * stay and its position, then opens one of two checkout dialogs. The dialog calls back into
 * onCheckout, which asks the view model to check out. The view model's LiveData drive the screen:
 * the stays list refills the adapter, the checking-out flag toggles progress views on the
 * remembered row, and a successful checkout logs an analytics event and reloads the list.
 */
package com.renrinia.renrinia.ui.main.stay.active

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.LinearLayoutManager
import com.renrinia.renrinia.R
import com.renrinia.renrinia.base.BaseFragment
import com.renrinia.renrinia.data.model.response.stay.StayEntity
import com.renrinia.renrinia.databinding.FragmentActiveStayBinding
import com.renrinia.renrinia.ui.main.stay.OnUpdateStayCountListener
import com.renrinia.renrinia.ui.main.stay.StayViewModel
import com.renrinia.renrinia.ui.main.stay.upcoming.UpcomingStayFragment
import com.renrinia.renrinia.ui.pod.control.PodControlActivity
import com.renrinia.renrinia.utils.common.DateTimeUtils
import com.renrinia.renrinia.utils.extensions.getColorCompat
import com.renrinia.renrinia.utils.extensions.observe
import com.renrinia.renrinia.utils.extensions.show
import com.renrinia.renrinia.utils.extensions.snackBarAccent
import com.renrinia.renrinia.utils.listener.OnItemClickListener
import com.renrinia.renrinia.utils.services.mixpanel.Mixpanel

class ActiveStayFragment : BaseFragment<StayViewModel, FragmentActiveStayBinding>(StayViewModel::class), CheckoutDialog.OnCheckoutListener {
    override fun getLayoutId(): Int = R.layout.fragment_active_stay
    private lateinit var activeStaysAdapter: ActiveStaysAdapter
    private var listener: OnUpdateStayCountListener? = null
    /**
     * This is the same list instance handed to the adapter, so it is cleared and refilled in
     * place; assigning a new list would leave the adapter showing the old one.
     */
    private var stayList: MutableList<StayEntity> = mutableListOf()
    /**
     * Holds the stay last tapped or whose settings were opened; onCheckout and trackCheckOut both
     * read it, so it must be set before a checkout dialog appears.
     */
    private var stayEntity: StayEntity = StayEntity()
    /**
     * Remains -1 until a row is tapped.
     */
    private var adapterPosition: Int = -1

    /**
     * The refresh spinner is turned on before setupData starts the first load, so it shows while
     * that request runs.
     */
    override fun onInitUI(savedInstanceState: Bundle?) {
        initSwipeRefresh()
        setupRecyclerView()
        setupData()
        onCheckoutStay()

        binding
            .btnActive
            .setOnClickListener {
                // Posts 1 to the chooseMenu LiveData held on the StayViewModel class itself, so
                // any observer of it reacts.
                StayViewModel.chooseMenu.postValue(1)
            }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // The parent fragment, not the activity, must implement the listener; a failed cast is
            // rethrown as a RuntimeException naming the context.
            listener = parentFragment as OnUpdateStayCountListener
        } catch (exception: ClassCastException) {
            throw RuntimeException("${requireContext()} must implement OnUpdateStayCountListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        // The safe call in the activeStaysData observer tolerates this null after detach.
        listener = null
    }

    private fun initSwipeRefresh() {
        binding.srActive.apply {
            // Set back to false the first time activeStaysData emits.
            isRefreshing = true
            setOnRefreshListener { sharedViewModel.getActiveStay() }
            setColorSchemeColors(getColorCompat(requireContext(), R.color.colorPrimary), getColorCompat(requireContext(), R.color.colorPrimaryDark))
        }
    }

    private fun setupRecyclerView() {
        activeStaysAdapter = ActiveStaysAdapter(stayList, object : OnItemClickListener {
            override fun onItemClick(position: Int) {
                // Both the stay and its row are remembered, so later checkout progress updates the
                // right row.
                stayEntity = stayList[position]
                adapterPosition = position
                stayEntity.reservationInfo?.hotel?.let {
                   // The hotel coordinates are copied into UpcomingStayFragment's companion fields
                   // before the dialog opens.
                   UpcomingStayFragment.latitude = it.latitude!!
                    UpcomingStayFragment.longitude = it.longitude!!
                }
                onCheckDialog()
            }
        }, object : OnSettingClickListener {
            override fun onSettingClick(position: Int) {
                stayEntity = stayList[position]
                val bundle = Bundle().apply {
                    putParcelable("data", stayEntity)
                }
                goToActivity(PodControlActivity::class.java, bundle, false)
            }
        })
        binding.rvActive.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = activeStaysAdapter
        }
    }

    // Shows the early checkout dialog while today is still before the checkout date.
    private fun onCheckDialog() {
        // Only the text before the first space is kept. Both dates are parsed as yyyy-MM-dd, so
        // time of day is ignored, and checking out on the checkout day gives equal values.
        val checkOutDate = stayEntity.reservationInfo?.checkOutDateTime?.split(" ")
        val checkOut = checkOutDate?.get(0).toString()
        val now = DateTimeUtils.getCurrentDateFormat2()
        val stayValue = DateTimeUtils.dateToEpoch2(checkOut, "yyyy-MM-dd")
        val nowValue = DateTimeUtils.dateToEpoch2(now, "yyyy-MM-dd")
        // A checkout date strictly after today opens the early dialog; the same day or later opens
        // the regular one.
        if (nowValue!! < stayValue!!) {
            showDialogFragment(CheckoutEarlyDialog::class.java, null)
        } else {
            showDialogFragment(CheckoutDialog::class.java, null)
        }

    }

    private fun onCheckoutStay() {
        observe(sharedViewModel.isCheckingOut) { isLoading ->
            binding.rvActive.findViewHolderForAdapterPosition(adapterPosition)?.itemView?.let {
                val btnSetting = it.findViewById<AppCompatButton>(R.id.btn_settings)
                val textCheckout = it.findViewById<TextView>(R.id.tv_check_out)
                val viewCheckout = it.findViewById<View>(R.id.view_checkout)
                val pbCheckout = it.findViewById<ProgressBar>(R.id.pb_check_out)
                // While loading, progress shows, settings are disabled, and the checkout label and
                // view are hidden; false reverses all four.
                pbCheckout.show(isLoading)
                btnSetting.isEnabled = !isLoading
                viewCheckout.show(!isLoading)
                textCheckout.show(!isLoading)
            }
        }
    }

    private fun setupData() {
        // The first load starts here; the observer below also handles reloads from swipe refresh
        // and after checkout.
        sharedViewModel.getActiveStay()
        observe(sharedViewModel.activeStaysData) { items ->
            binding.srActive.isRefreshing = false
            // An empty result shows the empty image and button and hides the list.
            binding.ivEmpty.show(items.isEmpty())
            binding.btnActive.show(items.isEmpty())
            binding.rvActive.show(!items.isEmpty())
            stayList.apply { clear(); addAll(items) }
            activeStaysAdapter.notifyDataSetChanged()
            // The parent is told after every load.
            listener?.onRefreshActive()
        }
        observe(sharedViewModel.checkOutStatusData) {
            // False statuses are ignored; on success the reload that follows refreshes the list.
            if (it) {
                trackCheckOut()
                rootView?.snackBarAccent("Check Out Success")
                binding.srActive.isRefreshing = false
                sharedViewModel.getActiveStay()
            }

        }
    }

    /**
     * A missing value reaches the map as the string "null", because toString is called on a
     * nullable.
     */
    fun trackCheckOut() {
        val data: HashMap<String, String> = HashMap()

        data["Reservation ID"] = stayEntity.reservationInfo?.reservationId.toString()
        data["Hotel ID"] = stayEntity.reservationInfo?.hotel?.hotelId.toString()
        data["Hotel Name"] = stayEntity.reservationInfo?.hotel?.name.toString()
        // Only the reservation's first pod is reported.
        data["Pod Type"] = stayEntity.reservationInfo?.pods?.firstOrNull()?.roomTypeLabel.toString()
        data["Pod Number"] = stayEntity.reservationInfo?.pods?.firstOrNull()?.name.toString()
        data["Check-in Date"] = DateTimeUtils.formatToString(stayEntity.reservationInfo?.checkInDateTime.toString(), format = "yyyy-MM-dd'T'HH:mm:ss")
        data["Source"] = "Android"

        Mixpanel.trackMap("Check-Out", data)
    }

    override fun onCheckout() {
        // Uses the stayId of the stay recorded when its row was tapped.
        sharedViewModel.checkOut(stayEntity.info?.stayId!!)
    }

    /**
     * The adapter calls this for a row's settings button, which opens PodControlActivity with the
     * stay under "data".
     */
    interface OnSettingClickListener {
        fun onSettingClick(position: Int)
    }
}
