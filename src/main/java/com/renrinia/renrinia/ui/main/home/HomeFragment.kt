/*
 * Drives the home screen's booking search: the user picks a hotel, a check-in date, a number of
 * nights and an optional promo voucher, and the search button packs these into a SearchPodEntity
 * for HotelDetailActivity. Choices come back by several routes: hotel and night through the
 * companion fields read in onResume, the date through the shared BaseViewModel.selectedDate
 * observer, the voucher through onActivityResult with request code 99, and nights also through the
 * dialog listener. checkInDate, duration and checkoutDate are kept in step, because each path that
 * changes check-in or duration recomputes checkoutDate and its label. The adapters are lateinit
 * and only built in setupRecyclerView, so the observers registered earlier in setupData must not
 * fire before onInitUI finishes.
 */
package com.renrinia.renrinia.ui.main.home

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.renrinia.renrinia.R
import com.renrinia.renrinia.base.BaseFragment
import com.renrinia.renrinia.base.BaseViewModel
import com.renrinia.renrinia.data.model.entity.NightEntity
import com.renrinia.renrinia.data.model.entity.SearchPodEntity
import com.renrinia.renrinia.data.model.response.AccountEntity
import com.renrinia.renrinia.data.model.response.AnnouncementEntity
import com.renrinia.renrinia.data.model.response.hotel.GroupingHotel
import com.renrinia.renrinia.data.model.response.hotel.HotelEntity
import com.renrinia.renrinia.data.model.response.promo.VoucherEntity
import com.renrinia.renrinia.databinding.FragmentHomeBinding
import com.renrinia.renrinia.ui.hotel.detail.HotelDetailActivity
import com.renrinia.renrinia.ui.hotel.list.ListHotelActivity
import com.renrinia.renrinia.ui.main.MainViewModel
import com.renrinia.renrinia.ui.main.home.listduration.StayDurationActivity
import com.renrinia.renrinia.ui.voucher.SearchVoucherActivity
import com.renrinia.renrinia.ui.voucher.VoucherDetailActivity
import com.renrinia.renrinia.utils.common.DateTimeUtils
import com.renrinia.renrinia.utils.extensions.observe
import com.renrinia.renrinia.utils.extensions.openWebPage
import com.renrinia.renrinia.utils.extensions.setOpacity
import com.renrinia.renrinia.utils.extensions.show
import com.renrinia.renrinia.utils.extensions.showDatePicker
import com.renrinia.renrinia.utils.listener.OnItemClickListener
import com.renrinia.renrinia.utils.services.firebase.Crashlytics
import com.renrinia.renrinia.utils.services.mixpanel.Mixpanel
import com.google.firebase.analytics.FirebaseAnalytics
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class HomeFragment : BaseFragment<MainViewModel, FragmentHomeBinding>(MainViewModel::class),
    NightDialogFragment.OnChooseNightListener {

    /**
     * These live in the companion object, so they are shared by every instance and keep the last
     * chosen hotel and night after the fragment is recreated; nothing in this class resets them.
     */
    companion object {
        var hotelEntity: HotelEntity? = null
        var nightEntity: NightEntity? = null
    }

    override fun getLayoutId(): Int = R.layout.fragment_home
    lateinit var announceAdapter: AnnounceAdapter
    lateinit var voucherAdapter: VoucherAdapter
    /**
     * The three lists are handed to adapters or bundles by reference, so they are cleared and
     * refilled in place rather than reassigned.
     */
    var listAnnouncement = mutableListOf<AnnouncementEntity>()
    var listVoucher = mutableListOf<VoucherEntity>()
    val listHotelByCity = ArrayList<GroupingHotel>()
    private var nightList: ArrayList<NightEntity> = ArrayList()
    var checkInDate = DateTimeUtils.getCurrentDateFormat2()
    var checkoutDate = ""
    /**
     * Stored as text but parsed with toInt for every checkout calculation, so it must always hold
     * a whole number.
     */
    var duration = "1"
    /**
     * "1" when the gift certificate switch is on, "0" otherwise; sent as isUsedGiftCertificate.
     */
    private var isGcUse = "0"
    /**
     * An empty string means no voucher is applied.
     */
    var promoCode:String? = ""

    override fun onInitUI(savedInstanceState: Bundle?) {
        setupData()
        setupRecyclerView()
        setupWatcher()
        setupComponent()
    }

    private fun setupComponent() {
        val homeConfig = viewModel.sessionHelper.getHomeConfig()
        // The header only shows when a config exists and is active; otherwise it is hidden.
        if (homeConfig != null && homeConfig.isActive){
            binding.run {
                llHeader.show()
                tvHeaderTitle.text = homeConfig.title
                tvHeaderLink.text = homeConfig.subtitle
            }
        }else{
            binding.llHeader.show(false)
        }

        binding.llHeader.setOnClickListener {
            requireContext().openWebPage(homeConfig?.link.toString())
        }

        binding.btnSearch.setOnClickListener {
            // hotelId comes from the companion hotelEntity, not from the label; the button is only
            // enabled once tvSelectPod has text.
            val entity = SearchPodEntity(
                hotelId = hotelEntity?.hotelId.toString(),
                duration = duration,
                checkInDate = checkInDate,
                checkoutDate = checkoutDate,
                isUsedGiftCertificate = isGcUse,
                promoCode = promoCode.toString(),
                totalRoom = "1"
            )
            val bundle = Bundle()
            bundle.putParcelable("data", entity)
            goToActivity(HotelDetailActivity::class.java, bundle, false)
        }

        binding.tvSelectPod.apply {
            setOnClickListener {
                val bundle = Bundle()
                bundle.putParcelableArrayList("data", listHotelByCity)
                goToActivity(ListHotelActivity::class.java, bundle, false)
            }
        }

        binding.tvSelectDate.apply {
            // Shows today to match the default checkInDate.
            text = DateTimeUtils.getCurrentDateDefaultFormat()
            setOnClickListener {
                requireContext().showDatePicker(it as TextView, true, false, true)
            }
        }

        binding.tvSelectNight.setOnClickListener {
            val bundle = Bundle()
            bundle.putParcelableArrayList("data", nightList)
            goToActivity(StayDurationActivity::class.java, bundle, false)
        }

        binding.tvAddVoucher.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("type", "home")
            bundle.putString("roomType", "0")
            // Request code 99 must match the check in onActivityResult.
            goToActivityForResult(SearchVoucherActivity::class.java, bundle, 99)
        }

        binding.swGc.setOnCheckedChangeListener { compoundButton, isChecked ->
            isGcUse = if (isChecked) "1" else "0"
        }

        binding.ivRemoveVoucher.setOnClickListener {
            promoCode = ""
            // promoCode is always cleared, but the label, hint and remove icon only reset when a
            // voucher label is showing.
            if (binding.tvAddVoucher.text.toString() != getString(R.string.add_a_promo_voucher)){
                binding.tvAddVoucher.text = getString(R.string.add_a_promo_voucher)
                binding.tvHintsVoucher.show()
                binding.ivRemoveVoucher.show(false)
            }
        }
    }

    private fun setupWatcher() {
        binding.tvSelectPod.apply {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {

                }

                // Ties the search button to the hotel label: empty text disables it and lowers its
                // opacity.
                override fun afterTextChanged(editable: Editable?) {
                    binding.btnSearch.apply {
                        isEnabled = editable.toString().isNotEmpty()
                        setOpacity(editable.toString().isNotEmpty())
                    }
                }
            })
        }
    }

    private fun setupData() {
        // Runs first so a promo code stored in the session is applied; the key is deleted right
        // after it is read, so it is used only once.
        onCheckDataFromNotification()
        // With the default duration of "1", checkout is tomorrow.
        checkoutDate = DateTimeUtils.getCalculatedDateByToday("yyyy-MM-dd", duration.toInt())
        binding.tvCheckOutLabel.text = DateTimeUtils.getDefaultDateFormat(checkoutDate)
        generateNights(DateTimeUtils.getCurrentDateFormat2())
        viewModel.run {
            observe(getUserAccount()) {
                setupMixpanel(it)
                Crashlytics.setUserProfile(it)

                Crashlytics.setLog("Test Log ${it.email}")

                val gcIDR = StringBuilder()
                // Turns a label such as "Rp.150.000,00" into "IDR150.000", placed after the
                // gc_worth text with a space on each side.
                gcIDR.append(getString(R.string.gc_worth)).append(" ").append(
                    it.totalGiftCertificateLabel?.replace("Rp.", "IDR")
                        ?.replace(",00", "")
                ).append(" ")
                // Only the first space-separated word of the name is greeted.
                val name = it.name?.split(" ")
                val hi = StringBuilder().append("Hi, ").append(name?.get(0)).toString()
                binding.tvGc.text = gcIDR.toString()
                binding.tvHi.text = hi

            }
            observe(getHotels()) {
                listHotelByCity.clear()
                listHotelByCity.addAll(it)
            }

            observe(getAnnouncements()) {
                listAnnouncement.clear()
                listAnnouncement.addAll(it)
                announceAdapter.notifyDataSetChanged()
            }

            observe(getVouchers()) {
                // An empty voucher list hides the promo section and leaves the old list in place.
                if (it.isNotEmpty()){
                    binding.clPromo.show(true)
                    listVoucher.clear()
                    listVoucher.addAll(it)
                    voucherAdapter.notifyDataSetChanged()
                }else{
                    binding.clPromo.show(false)
                }
            }

            observe(BaseViewModel.selectedDate) {
                // Empty values are ignored. The nights list is rebuilt from the new date, then
                // checkout uses the current duration, so a check-in on the 10th with duration "3"
                // gives checkout on the 13th.
                if (it.isNotEmpty()) {
                    generateNights(it)
                    checkInDate = it
                    binding.tvSelectDate.text = DateTimeUtils.getDefaultDateFormat(it)
                    checkoutDate = DateTimeUtils.getCalculatedDateByDate(checkInDate,"yyyy-MM-dd", duration.toInt()).toString()
                    binding.tvCheckOutLabel.text = DateTimeUtils.getDefaultDateFormat(checkoutDate)
                }
            }
        }
    }

    private fun onCheckDataFromNotification() {
        val voucherName = viewModel.sessionHelper.getSession("promo_code","")
        viewModel.sessionHelper.deleteSession("promo_code")
        // Also rejects the literal text "null" as well as empty or missing values.
        if (voucherName != null && voucherName != "" && voucherName != "null"){
            promoCode = voucherName
            binding.tvAddVoucher.text = voucherName
            binding.ivRemoveVoucher.show()
            binding.tvHintsVoucher.show(false)
        }
    }

    fun setupMixpanel(accountEntity: AccountEntity) {
        // The same account id identifies the user in both Mixpanel and Firebase Analytics.
        Mixpanel.userIdentify(accountEntity.id.toString())
        FirebaseAnalytics.getInstance(requireActivity())
            .setUserId(accountEntity.id.toString())
    }

    private fun setupRecyclerView() {
        announceAdapter = AnnounceAdapter(listAnnouncement, object : OnItemClickListener {
            override fun onItemClick(position: Int) {
                // The click is tracked before the announcement's link opens.
                onInformationClickedTracker(listAnnouncement[position].announcementId.toString(),listAnnouncement[position].title.toString())
                requireContext().openWebPage(listAnnouncement[position].linkUrl.toString())
            }

        })
        binding.rvAnnouncement.apply {
            setLayoutManager(
                LinearLayoutManager(
                    requireContext(),
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
            )
            adapter = announceAdapter
        }

        binding.rvVoucher.apply {
            layoutManager = LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.HORIZONTAL,
                false
            )
            // Each voucher click sends the voucher as a parcelable to the detail screen and tracks
            // its id and code.
            voucherAdapter = VoucherAdapter(listVoucher,object : OnItemClickListener{
                override fun onItemClick(position: Int) {
                    val bundle = Bundle()
                    bundle.putParcelable("data", listVoucher[position])
                    onVoucherClickedTracker(listVoucher[position].promoId.toString(),listVoucher[position].code.toString())
                    goToActivity(VoucherDetailActivity::class.java,bundle,false)
                }

            })
            adapter = voucherAdapter
        }
    }

    private fun onVoucherClickedTracker(voucherID: String, voucherCode: String,) {
        val mapMixpanel = HashMap<String, String>()
        mapMixpanel["Voucher ID"] = voucherID
        mapMixpanel["Voucher Code"] = voucherCode
        mapMixpanel["Source"] = "Android"
        Mixpanel.trackMap("Voucher Clicked", mapMixpanel)
    }

    private fun onInformationClickedTracker(informationID: String, informationTitle: String,) {
        val mapMixpanel = HashMap<String, String>()
        mapMixpanel["Information ID"] = informationID
        mapMixpanel["Information Title"] = informationTitle
        mapMixpanel["Source"] = "Android"
        Mixpanel.trackMap("Information Clicked", mapMixpanel)
    }

    // Builds the 1 to 15 night options, each checkout counted from the day after startDate
    fun generateNights(startDate: String) {
        val listNights = ArrayList<NightEntity>()
        val calendar = Calendar.getInstance()
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val date: List<String> = startDate.split("-")
        // Calendar months start at zero, hence the minus one. The default Calendar is lenient, so
        // a start on the 31st of a 31-day month sets day 32 and rolls over to the 1st of the next
        // month.
        calendar[date[0].toInt(), date[1].toInt() - 1] = date[2].toInt() + 1

        // For index i the checkout is start plus 1 plus i days, so the 3-night option (i = 2)
        // checks out three days after startDate.
        for (i in 0..14) {
            val night: NightEntity
            val calculatedDate =
                DateTimeUtils.getCalculatedDateByDate(sdf.format(Date(calendar.timeInMillis)),"yyyy-MM-dd", i)
            // True for every option except the first, which gets the singular "Night".
            if (i + 1 > 1)
                night = NightEntity(
                    i + 1,
                    "${i + 1} Nights",
                    calculatedDate.toString(),
                    DateTimeUtils.getDefaultDateFormat(calculatedDate.toString())
                )
            else
                night = NightEntity(
                    i + 1,
                    "${i + 1} Night",
                    calculatedDate.toString(),
                    DateTimeUtils.getDefaultDateFormat(calculatedDate.toString())
                )
            listNights.add(night)
        }
        // Refilled in place so the list passed to StayDurationActivity holds the options for the
        // latest start date.
        nightList.clear()
        nightList.addAll(listNights)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The promo code is taken whenever the "promoCode" extra is present; a missing intent or
        // extra leaves the current voucher alone.
        if (requestCode == 99){
            val result = data?.getStringExtra("promoCode")
            if (result != null){
                promoCode = result
                binding.tvAddVoucher.text = promoCode
                binding.tvHintsVoucher.show(false)
                binding.ivRemoveVoucher.show()
            }
        }
    }

    override fun onResume() {
        // Runs on every resume, so choices left in the companion fields by other screens show up
        // when the user returns.
        onChooseHotel()
        onChooseDuration()
        super.onResume()
    }

    private fun onChooseDuration() {
        val data = nightEntity
        if (data != null){
            binding.tvSelectNight.text = data.duration
            duration = data.night.toString()
            // Same recompute as onChooseNightListener: checkout is checkInDate plus the chosen
            // nights.
            checkoutDate = DateTimeUtils.getCalculatedDateByDate(checkInDate,"yyyy-MM-dd", duration.toInt()).toString()
            binding.tvCheckOutLabel.text = DateTimeUtils.getDefaultDateFormat(checkoutDate)
        }
    }

    private fun onChooseHotel() {
        val data = hotelEntity
        if (data != null)
            // Only the label changes here; the hotel id is read from hotelEntity when the search
            // button is pressed.
            binding.tvSelectPod.text = data.name
    }

    /**
     * Callback from NightDialogFragment; it updates the same duration and checkout state as
     * onChooseDuration, but from the passed entity instead of the companion field.
     */
    override fun onChooseNightListener(entity: NightEntity) {
        binding.tvSelectNight.text = entity.duration
        duration = entity.night.toString()
        checkoutDate = DateTimeUtils.getCalculatedDateByDate(checkInDate,"yyyy-MM-dd", duration.toInt()).toString()
        binding.tvCheckOutLabel.text = DateTimeUtils.getDefaultDateFormat(checkoutDate)
    }

}
