/*
 * Lists the room types from a hotel search, lets the user pick one, add breakfast or change the
 * stay dates, and sends the choice on to the reservation screen. setupData reads the search
 * parameters and the first result from the incoming bundle into listRoom, sorted by roomTypeId.
 * setupRecyclerView binds the adapter to that same list and selects the first room with rooms
 * left. A new date from the shared selectedDate runs a new search through the view model, and
 * observeSearchResult refills the list and selects again. The selected room, addOnPrice and
 * totalPrice are shared by the price display, the breakfast section and the booking bundle.
 */
package com.renrinia.renrinia.ui.pod.select

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.renrinia.renrinia.R
import com.renrinia.renrinia.base.BaseActivity
import com.renrinia.renrinia.base.BaseViewModel
import com.renrinia.renrinia.data.model.entity.SearchPodEntity
import com.renrinia.renrinia.data.model.response.hotel.RoomTypeEntity
import com.renrinia.renrinia.data.model.response.hotel.SearchResultEntity
import com.renrinia.renrinia.databinding.ActivitySelectPodBinding
import com.renrinia.renrinia.ui.reservation.ReservationActivity
import com.renrinia.renrinia.utils.common.CommonUtils
import com.renrinia.renrinia.utils.common.DateTimeUtils
import com.renrinia.renrinia.utils.extensions.observe
import com.renrinia.renrinia.utils.extensions.setOpacity
import com.renrinia.renrinia.utils.extensions.show
import com.renrinia.renrinia.utils.extensions.showDatePicker
import com.renrinia.renrinia.utils.extensions.snackBarRed
import com.renrinia.renrinia.utils.listener.OnItemClickListener
import com.renrinia.renrinia.utils.services.mixpanel.Mixpanel

import java.text.NumberFormat

/**
 * Implements CaterinDialog.OnBreakfastListener so the breakfast dialog can report the chosen price
 * and pax count through onBreakfastAdded.
 */
class SelectPodActivity : BaseActivity<SelectPodViewModel, ActivitySelectPodBinding>(
    SelectPodViewModel::class
), CaterinDialog.OnBreakfastListener {
    /**
     * Created in setupRecyclerView over the listRoom instance, so notifyDataSetChanged shows
     * changes made to that list in place.
     */
    private lateinit var podAdapter: SelectPodAdapter

    /**
     * Filled from the "hotelParam" extra in setupData; dates, room choice, promo and add-on fields
     * are written back into it before each search and before booking.
     */
    private lateinit var searchPodEntity: SearchPodEntity
    /**
     * Starts as the "data" extra and is replaced by each new search response.
     */
    private lateinit var searchResultEntity: SearchResultEntity
    /**
     * The selected room; stays an empty entity until setDefaultRoom or a click picks one.
     */
    private var roomTypeEntity: RoomTypeEntity = RoomTypeEntity()
    /**
     * Only cleared and refilled, never reassigned, because the adapter keeps this same list.
     */
    private var listRoom: ArrayList<RoomTypeEntity> = arrayListOf()

    /**
     * Index in listRoom of the selected room.
     */
    private var position = 0
    /**
     * Pax count and price from the breakfast dialog; addOnPrice 0 means no breakfast is added.
     */
    private var paxSize = 0
    private var addOnPrice = 0
    /**
     * Guest price of the selected room plus addOnPrice, shown in tvPrice.
     */
    private var totalPrice = 0
    /**
     * Dates as yyyy-MM-dd strings, used for the booking info line and the search parameters.
     */
    private var checkin = ""
    private var checkout = ""

    /** Properties Price */
    var price = ""
    /**
     * Formatter for the locale in CommonUtils.localeId; callers strip "Rp" and ",00" from its
     * output.
     */
    private val rupiah = NumberFormat.getCurrencyInstance(CommonUtils.localeId)
    private var formattedRupiah = ""

    /** Method override (BaseActivity) **/
    override fun onInitUI(savedInstanceState: Bundle?) {
        // setupData must run before setupRecyclerView, because the adapter and setDefaultRoom read
        // listRoom, which setupData fills.
        setToolbar2(binding.toolbar)
        setupWatcher()
        setupDatePicker()
        initComponent()
        setupData()
        setupRecyclerView()
        observeSearchResult()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_select_pod
    }

    /** method private **/
    private fun initComponent() {
        binding.clCaterin.setOnClickListener {
            showCaterinDialog()
        }

        binding.btnBook.setOnClickListener {
            gotoReservationPage()
        }

        binding.clDesc.setOnClickListener { showDetailDialog() }
    }

    private fun showDetailDialog() {
        val bundle = Bundle()
        // Throws if fakePrice or grossRevenue is null; the dialog gets fakePrice minus
        // grossRevenue, while the card's savings text uses guestPrice.
        bundle.putLong("discount", roomTypeEntity.fakePrice!!.minus(roomTypeEntity.grossRevenue!!))
        roomTypeEntity.giftCert?.let { bundle.putLong("gc", it) }
        bundle.putInt("caterin", addOnPrice)
        showDialogFragment(DetailDialog::class.java, bundle)
    }

    private fun showCaterinDialog() {
        val bundle = Bundle()
        // Passes the first item of the first add-on group, or null when either list is missing.
        bundle.putParcelable("data", roomTypeEntity.listAddOn?.get(0)?.addOnItemList?.get(0))
        bundle.putInt("roomTypeId", roomTypeEntity.roomTypeId!!)
        // duration is the companion value that setupData sets from the search parameters.
        bundle.putInt("duration", duration.toInt())
        showDialogFragment(CaterinDialog::class.java, bundle)
    }

    private fun gotoReservationPage() {
        val bundle = Bundle()

        // The room choice is written into searchPodEntity, the same object later searches send.
        searchPodEntity.roomTypeId = roomTypeEntity.roomTypeId.toString()
        searchPodEntity.roomTypeLabel = roomTypeEntity.roomTypeLabel

        // The promo code is kept only when the room has a promotionPrice above 0; otherwise it is
        // cleared, and promotionPrice must not be null.
        searchPodEntity.promoCode =
            if (roomTypeEntity.promotionPrice!! > 0) searchPodEntity.promoCode else ""

        // Add-on fields are written when breakfast has been added, and cleared when it has not.
        // The quantity is the pax count chosen in the dialog.
        if (addOnPrice > 0) {
            searchPodEntity.addOnItemId = 1
            searchPodEntity.addOnType = "breakfast"
            searchPodEntity.addOnQuantity = paxSize
        } else {
            searchPodEntity.addOnItemId = null
            searchPodEntity.addOnType = null
            searchPodEntity.addOnQuantity = null
        }

        // The whole search, the hotel result and the selected room are passed, so the reservation
        // screen needs no new search.
        bundle.putInt("entryPoint", 0)
        bundle.putParcelable("data", searchPodEntity)
        bundle.putParcelable("hotelData", searchResultEntity)
        bundle.putParcelable("PodData", roomTypeEntity)
        goToActivity(ReservationActivity::class.java, bundle)
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    private fun setupWatcher() {
        binding.apply {
            // Every price update (initFakePriceData, showBreakfast, removeBreakfast) sets tvPrice
            // text, which makes this watcher refresh the book button.
            tvPrice.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // The button follows `price`, not the text itself. `price` is the guest price
                    // of the room that initFakePriceData last showed.
                    btnBook.isEnabled = price.isNotEmpty()
                    btnBook.setOpacity(btnBook.isEnabled)
                }
            })
        }

    }

    private fun setupDatePicker() {
        binding.apply {
            tvChangeDates.setOnClickListener {
                this@SelectPodActivity.showDatePicker(it as TextView, true, false, false)
            }

            // selectedDate is read from BaseViewModel rather than this screen's view model; an
            // empty value is ignored.
            observe(this@SelectPodActivity, BaseViewModel.selectedDate) {
                if (it.isNotEmpty()) {
                    checkin = it
                    // Checkout is checkin moved forward by the stay length, so a duration of 2
                    // gives a checkout two days after checkin.
                    checkout = DateTimeUtils.getCalculatedDateByDate(
                        checkin,
                        "yyyy-MM-dd",
                        searchPodEntity.duration.toInt()
                    ).toString()

                    tvBookInfo.text = "${searchPodEntity.duration} night(s), " +
                            "${DateTimeUtils.formatToString(
                                checkin,
                                "yyyy-MM-dd"
                            )} - " +
                            DateTimeUtils.formatToString(checkout, "yyyy-MM-dd")


                    onChangeDate(checkin)
                }
            }

        }
    }

    /**
     * Stores both dates in the search parameters and searches again; the result arrives through
     * observeSearchResult.
     */
    private fun onChangeDate(checkin: String) {
        searchPodEntity.apply {
            checkInDate = checkin
            checkoutDate = checkout
        }

        viewModel.getSearchHotel(searchPodEntity)
    }

    /** Observed once, from onInitUI, so each date change handles only its own result. */
    private fun observeSearchResult() {
        observe(this, viewModel.getSearchHotelData()) {
            searchResultEntity = it

            // toString turns a null message into "null", so that text is filtered out together
            // with the two messages that need no warning.
            val messagePromo = it.messagePromo.toString()
            if (messagePromo.isNotEmpty() && messagePromo != "null" && messagePromo != "Code applied"
                && messagePromo != "Promo not found"
            ) {
                rootView?.snackBarRed(messagePromo)
            }

            // Whether the breakfast section shows here depends only on the first room type in the
            // response.
            binding.clCaterin.show(
                !it.roomTypes?.firstOrNull()?.listAddOn.isNullOrEmpty()
            )

            // The list is refilled in place so the adapter, which holds this same list, sees the
            // new rooms.
            listRoom.clear()

            it.roomTypes?.let {
                listRoom.addAll(it)
            }
            // Sorting keeps the room order stable by roomTypeId, matching setupData.
            if (listRoom.size > 1)
                listRoom.sortBy { it.roomTypeId }

            podAdapter.notifyDataSetChanged()

            // The previous index is reused when the new response still has that many rooms.
            // setDefaultRoom then moves the selection to the first room with availability.
            listRoom.getOrNull(position)?.let {
                roomTypeEntity = it
                initFakePriceData(roomTypeEntity)
            }

            setDefaultRoom()

        }

    }

    private fun setupRecyclerView() {
        // The click listener replaces the selection and redraws the price and breakfast section
        // for the tapped room.
        podAdapter = SelectPodAdapter(this@SelectPodActivity, listRoom,
                object : OnItemClickListener{
                    override fun onItemClick(position: Int) {
                        // Qualified so that the activity's field is set, not the listener's
                        // parameter of the same name.
                        this@SelectPodActivity.position = position
                        roomTypeEntity = listRoom[position]

                        initFakePriceData(roomTypeEntity)
                        showBreakfastSection()
                    }
                })
        binding.apply {
            rvRoom.apply {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(
                    this@SelectPodActivity,
                    LinearLayoutManager.VERTICAL,
                    false
                )
                adapter = podAdapter
            }
            // Runs on the rooms from setupData, so the screen opens with an available room
            // selected.
            setDefaultRoom()
        }
    }

    /**
     * The divider and the breakfast section are shown only when the selected room has add-ons.
     */
    private fun showBreakfastSection() {
        binding.viewDividerSelectRoom.show(
            !roomTypeEntity.listAddOn.isNullOrEmpty()
        )

        binding.clCaterin.show(
            !roomTypeEntity.listAddOn.isNullOrEmpty()
        )
    }

    // selects the first room that still has availability
    private fun setDefaultRoom() {
        // Throws if roomRemaining is null; when no room has any left, the earlier selection and
        // price stay unchanged.
        for (index in listRoom.indices) {
            if (listRoom[index].roomRemaining!! > 0) {
                position = index

                roomTypeEntity = listRoom[position]

                // Also sets the adapter's shared selected index so the list marks the same row.
                SelectPodAdapter.selected = index

                initFakePriceData(roomTypeEntity)

                showBreakfastSection()
                break
            }
        }

    }

    private fun initFakePriceData(roomTypeEntity: RoomTypeEntity) {
        // The book button watcher checks this value when tvPrice changes, so it must be set before
        // tvPrice is.
        price = roomTypeEntity.guestPrice.toString()
        // check fake price
         if (roomTypeEntity.fakePrice!! <= roomTypeEntity.guestPrice!!) {
            binding.tvFakePrice.show(false)
            binding.clDesc.show(false)
        } else {
                binding.tvFakePrice.show()
                // Only the number is kept from the label, with the "IDR. " prefix and ",00"
                // removed.
                binding.tvFakePrice.text =
                    roomTypeEntity.fakePriceLabel.toString().replace("IDR. ", "")
                        .replace(",00", "")
                binding.clDesc.show()

            // set fake price description
            // For example, fakePrice 300000 and guestPrice 250000 give a discount of 50000. The
            // currency symbol and ",00" are stripped so only the grouped digits remain.
            val discount = roomTypeEntity.fakePrice!! - roomTypeEntity.guestPrice!!
            formattedRupiah = rupiah.format(discount).replace("Rp", "")
                .replace(",00", "")
            val descFakePrice = "You save IDR ${formattedRupiah} on this booking!"
            binding.tvFakeDesc.text = descFakePrice
        }
        // set default total ----- --------

        // An added breakfast stays in the total.
        totalPrice = roomTypeEntity.guestPrice!!.toInt() + addOnPrice
        val priceFormat =
            if (binding.tvFakePrice.visibility == View.VISIBLE) {
                rupiah.format(totalPrice).replace("Rp", " ").replace(",00", "")
            } else {
                rupiah.format(totalPrice).replace(
                    "Rp",
                    " "
                ).replace(",00", "")
            }

        binding.tvPrice.text = priceFormat
    }

    private fun setupData() {
        // Throws if the bundle lacks "hotelParam"; the "data" extra below is required the same
        // way.
        searchPodEntity = dataReceived?.getParcelable<SearchPodEntity>("hotelParam")!!
        // Stored in the companion so showCaterinDialog can pass it to the dialog.
        duration = searchPodEntity.duration

        searchResultEntity = dataReceived?.getParcelable("data")!!

        // The same promo message filter as observeSearchResult, applied to the first result.
        val messagePromo = searchResultEntity.messagePromo.toString()
        if (messagePromo.isNotEmpty() && messagePromo != "null" && messagePromo != "Code applied"
            && messagePromo != "Promo not found"
        ) {
            rootView?.snackBarRed(messagePromo)
        }
        binding.clCaterin.show(
            !searchResultEntity.roomTypes?.firstOrNull()?.listAddOn.isNullOrEmpty()
        )

        searchResultEntity.roomTypes?.let {
            listRoom.addAll(it)
            if (listRoom.size > 1)
                listRoom.sortBy { it.roomTypeId }
        }

        // The dates from the first search; setupDatePicker replaces them when a new date is
        // picked.
        checkin = searchPodEntity.checkInDate
        checkout = searchPodEntity.checkoutDate

        binding.tvBookInfo.text = "${searchPodEntity.duration} night(s), " +
                "${DateTimeUtils.formatToString(checkin, "yyyy-MM-dd")} - " +
                DateTimeUtils.formatToString(checkout, "yyyy-MM-dd"
                )
    }

    private fun showBreakfast() {
        // The crossed price stays visible only while it is still above the total with breakfast;
        // fakePrice 300000 against a total of 310000 hides it.
        binding.tvFakePrice.show(roomTypeEntity.fakePrice!! > totalPrice)

        val priceFormat =
            if (binding.tvFakePrice.visibility == View.VISIBLE) {
                rupiah.format(totalPrice).replace("Rp", "  ").replace(",00", "")
            } else {
                rupiah.format(totalPrice).replace("Rp", "").replace(",00", "")
            }

        binding.tvPrice.text = priceFormat
        // The breakfast row stops opening the dialog while breakfast is added, so it cannot be
        // added twice.
        binding.clCaterin.isClickable = false

        binding.tvBreakfast.text = "$paxSize ${getString(R.string.pax_added)}"
          // Here the currency symbol is replaced by "IDR ", unlike the total, so the breakfast
          // line shows its currency.
          val addOnPriceFormatted =  rupiah.format(addOnPrice).replace("Rp", "IDR ").replace(",00","")
        binding.tvBreakfastPrice.text = addOnPriceFormatted
        binding.tvInTotal.text = "${getString(R.string.in_total)} (${getString(R.string.with_breakfast)})"

        binding.tvBreakfast.show()
        binding.tvBreakfastPrice.show()

        binding.tvAddBreakfast.show(false)
        binding.viewUnderlineBreakfast.show(false)
        binding.ivAddBreakfast.show(false)
        binding.ivRemoveBreakfast.show()
        // Removing sends the cancel event first, while paxSize still holds the added quantity.
        binding.ivRemoveBreakfast.setOnClickListener {
            cancelAddOnTracker()
            removeBreakfast()
        }
    }

    private fun removeBreakfast() {
        // The total drops by the add-on first, then addOnPrice is reset so gotoReservationPage
        // clears the add-on fields.
        totalPrice -= addOnPrice
        addOnPrice = 0

        binding.tvFakePrice.show(roomTypeEntity.fakePrice!! > totalPrice)

        val priceFormat =
            if (binding.tvFakePrice.visibility == View.VISIBLE) {
                rupiah.format(totalPrice).replace("Rp", " ").replace(",00", "")
            } else {
                rupiah.format(totalPrice).replace("Rp", "").replace(",00", "")
            }

        binding.tvPrice.text = priceFormat
        binding.tvInTotal.text = getString(R.string.in_total)

        // Lets the breakfast row open the dialog again.
        binding.clCaterin.isClickable = true

        binding.tvBreakfast.show(false)
        binding.tvBreakfastPrice.show(false)
        binding.ivAddBreakfast.show()
        binding.ivRemoveBreakfast.show(false)
        binding.viewUnderlineBreakfast.show()
        binding.tvAddBreakfast.show()
    }

    /**
     * Sends a Mixpanel event with a fixed breakfast type and ID and the chosen pax count.
     */
    private fun submitAddOnTracker() {
        val params: HashMap<String, String> = HashMap()
        params["Add On Type"] = "breakfast"
        params["Add On ID"] = "1"
        params["Add On Quantity"] = paxSize.toString()
        params["Source"] = "Android"
        Mixpanel.trackMap("Submit Add On", params)
    }

    /**
     * The same fields as the submit event, under the "Cancel Add On" name.
     */
    private fun cancelAddOnTracker() {
        val params: HashMap<String, String> = HashMap()
        params["Add On Type"] = "breakfast"
        params["Add On ID"] = "1"
        params["Add On Quantity"] = paxSize.toString()
        params["Source"] = "Android"
        Mixpanel.trackMap("Cancel Add On", params)
    }
    /** Method override (CaterinDialog) **/
    override fun onBreakfastAdded(addOnPrice: Int, pax: Int) {
        // Stored so showBreakfast, the trackers and gotoReservationPage use the dialog's values.
        this.paxSize = pax
        this.addOnPrice = addOnPrice
        // Adds to the current total; a later initFakePriceData rebuilds the total from guestPrice
        // plus addOnPrice, so the breakfast survives a room change.
        totalPrice += addOnPrice
        // update fake price
        showBreakfast()

        submitAddOnTracker()
    }

    /**
     * A companion value shared by every instance, "1" until setupData sets it.
     */
    companion object {
        var duration = "1"
    }

    /**
     * The toolbar's up arrow uses the same exit as the back button.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return super.onSupportNavigateUp()
    }

    /**
     * finish is called first, and the slide animation runs the reverse of the one used to open the
     * reservation page.
     */
    override fun onBackPressed() {
        finish()
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
        super.onBackPressed()
    }
}
