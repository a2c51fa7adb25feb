/*
 * Shows one hotel's details for the pod search passed in by the launching screen. It asks the view
 * model for search results, then fills in the title, address, description, facility grid, image
 * slider, lowest price and a map marker from the reply. onInitUI creates the slider adapter before
 * setupData registers observers, because the data observer adds fragments to that adapter. The map
 * is requested only after data arrives, so lat and lon hold the hotel's coordinates when
 * onMapReady runs.
 */
package com.renrinia.renrinia.ui.hotel.detail

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.renrinia.renrinia.R
import com.renrinia.renrinia.base.BaseActivity
import com.renrinia.renrinia.data.model.entity.SearchPodEntity
import com.renrinia.renrinia.data.model.response.hotel.FacilityEntity
import com.renrinia.renrinia.data.model.response.hotel.GalleryEntity
import com.renrinia.renrinia.data.model.response.hotel.HotelEntity
import com.renrinia.renrinia.data.model.response.hotel.RoomTypeEntity
import com.renrinia.renrinia.data.model.response.hotel.SearchResultEntity
import com.renrinia.renrinia.databinding.ActivityHotelDetailBinding
import com.renrinia.renrinia.ui.hotel.detail.slider.ImageSliderFragment
import com.renrinia.renrinia.ui.hotel.detail.slider.SliderAdapter
import com.renrinia.renrinia.ui.pod.select.SelectPodActivity
import com.renrinia.renrinia.utils.common.DateTimeUtils
import com.renrinia.renrinia.utils.common.GridMarginItemDecoration
import com.renrinia.renrinia.utils.extensions.disableClickTabLayout
import com.renrinia.renrinia.utils.extensions.isLowRamDevice
import com.renrinia.renrinia.utils.extensions.observe
import com.renrinia.renrinia.utils.extensions.show
import com.renrinia.renrinia.utils.services.mixpanel.Mixpanel
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.tabs.TabLayoutMediator
import com.mzelzoghbi.zgallery.ZGallery
import com.mzelzoghbi.zgallery.entities.ZColor

class HotelDetailActivity :
ImageSliderFragment.OnClickImageListener,
  BaseActivity<HotelDetailViewModel, ActivityHotelDetailBinding>(
      HotelDetailViewModel::class
  ), OnMapReadyCallback {

  /**
   * Created in setupViewPagerSlider before any data arrives; touching this lateinit adapter
   * earlier would throw.
   */
  private lateinit var pagerAdapter: SliderAdapter
  private lateinit var facilityAdapter: FacilityAdapter
  /**
   * Image URLs, added in the same order as the slider fragments, so a pager index points to the
   * same image in the full-screen gallery.
   */
  private var imageGallery: ArrayList<String> = arrayListOf()
  private lateinit var searchPodEntity: SearchPodEntity
  private var listRoom: List<RoomTypeEntity>? = null
  private var price = ""

  /**
   * Start-up coordinates, replaced as soon as search data arrives; a hotel with no coordinates
   * ends up at 0.0, 0.0.
   */
  private var lat = -6.9025054
  private var lon = 107.61291060000008

  companion object {
    const val SEARCH_HOTEL_DATA = "hotelParam"
  }

  override fun getLayoutId(): Int {
    return R.layout.activity_hotel_detail
  }

  private var searchResultEntity: SearchResultEntity? = null

  /**
   * The order matters: the toolbar and slider adapter must exist before setupData's observers can
   * emit.
   */
  override fun onInitUI(savedInstanceState: Bundle?) {
    setupToolbar()
    setupViewPagerSlider()
    setupPodAdapter()
    setupData()
    setupViewAction()
  }

  /**
   * The layout must hold a SupportMapFragment with id map_view, or the cast throws; getMapAsync
   * reports back through onMapReady.
   */
  private fun setupMap() {
    val supportMapFragment = supportFragmentManager
        .findFragmentById(R.id.map_view) as SupportMapFragment
    supportMapFragment.getMapAsync(this)
  }

  private fun setupViewAction() {
    // Passes on both the original search parameters and the fetched result, under separate keys.
    binding.btnSelectRoom.setOnClickListener {
      val bundle = Bundle()
      bundle.putParcelable(SEARCH_HOTEL_DATA, searchPodEntity)
      bundle.putParcelable("data", searchResultEntity)
      goToActivity(SelectPodActivity::class.java, bundle, true)
      overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }
  }

  private fun setupPodAdapter() {
    binding.rvPods.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
    binding.rvPods.adapter = PodsDetailAdapter()
  }

  private var hotelEntity: HotelEntity? = null
  private var galleries: List<GalleryEntity>? = null
  /**
   * A null list leaves the grid untouched. The grid has three columns, and each call adds one more
   * margin decoration.
   */
  private fun setupFacilityAdapter(data: List<FacilityEntity>?) {
    data?.run {
      facilityAdapter = FacilityAdapter(data)
      binding.rvFacilities.layoutManager = GridLayoutManager(this@HotelDetailActivity, 3)
      binding.rvFacilities.adapter = facilityAdapter
      binding.rvFacilities.addItemDecoration(GridMarginItemDecoration(32, 3, 1))
    }
  }

  private fun setupViewPagerSlider() {
    pagerAdapter = SliderAdapter(this)
  }

  private fun setupData() {
    // The launching bundle must carry a SearchPodEntity under "data", or the !! throws before any
    // request is made.
    searchPodEntity = dataReceived?.getParcelable<SearchPodEntity>("data")!!
    viewModel.getSearchHotel(searchPodEntity)

    observe(this, viewModel.searchHotelData) { searchData ->
      binding.clContent.show()
      searchData?.let {
        searchResultEntity = it
        initTrack(it)
        listRoom = it.roomTypes
        val hotel = it.hotel
        lat = hotel?.latitude ?: 0.0
        lon = hotel?.longitude ?: 0.0
        setupMap()
        hotelEntity = it.hotel
        setupHotelInfo(hotelEntity)
        setupFacilityAdapter(hotelEntity?.facilities)
        galleries = hotelEntity?.galleries

        // Each gallery entry adds a URL and a slider fragment side by side. The slider is attached
        // and its spinner hidden only when the hotel has a gallery list.
        galleries?.run {
          forEach {
            imageGallery.add(it.url.toString())
            pagerAdapter.addFragments(ImageSliderFragment.getInstance(it))
          }
          setupSlider(pagerAdapter)
          binding.pbSlider.show(false)
        }
        checkMinimumPrice(listRoom)
      }
    }

    observe(this, viewModel.showErrorMessage()) {
      binding.clWarning.show()
      binding.tvMessage.text = it
      binding.btnClose.setOnClickListener { finish() }
    }

    // Content is hidden on every loading update, whether true or false; the data observer shows it
    // again.
    observe(this, viewModel.isLoadingHotel) {
      binding.progressLoading.show(it)
      binding.clContent.show(false)
    }
  }

  /**
   * Builds the analytics properties from the search parameters and the hotel name. If data is
   * null, an empty map is still sent.
   */
  private fun initTrack(data: SearchResultEntity?) {
    val map = HashMap<String, String>()
    data?.let {
      map["Hotel ID"] = searchPodEntity.hotelId
      map["Hotel Name"] = "${it.hotel?.name}"
      map["Check-in Date"] = DateTimeUtils.formatToString(searchPodEntity.checkInDate, "yyyy-MM-dd", "yyyy-MM-dd'T'HH:mm:ss")
      map["Duration"] = searchPodEntity.duration
      map["Voucher Code"] = searchPodEntity.promoCode
      // Any gift-certificate value other than "1" is reported as "0".
      map["Gift Certificate"] = if(searchPodEntity.isUsedGiftCertificate == "1") "1" else "0"
      map["Source"] = "Android"
    }
    Mixpanel.trackMap("Search Pods", map)
  }

  /**
   * Every room must have a non-null guestPriceLabel, or the !! throws before the minimum is found.
   */
  private fun checkMinimumPrice(list: List<RoomTypeEntity>?) {
    val tempGuestPrice = arrayListOf<String>()
    list?.forEach {
      tempGuestPrice.add(it.guestPriceLabel!!)
    }
    // The label of the room type with the lowest guest price; a null or empty room list shows "0".
    price = list?.minByOrNull { it.guestPrice ?: 0L }?.guestPriceLabel ?: "0"
    // Strips the formatting from the label. For example, "IDR.250.000,00" becomes "IDR250.000",
    // and "IDR. 250.000,00" becomes "IDR 250.000".
    binding.tvPrice.text = price.replace("IDR.", "IDR").replace(",00", "")
  }

  @SuppressLint("SetTextI18n")
  private fun setupHotelInfo(hotelEntity: HotelEntity?) {
    hotelEntity?.let {
      binding.tvHotelTitle.text = it.name
      val address = it.address
      binding.tvMapAddress.text = address
      binding.tvAddress.text = address
      binding.tvDescHotel.text = it.description
    }
  }

  /**
   * On low-RAM devices only one page on each side stays alive; otherwise ViewPager2 keeps its
   * default limit.
   */
  private fun setupSlider(pagerAdapter: SliderAdapter) {
    binding.vpSlider.run {
      adapter = pagerAdapter
      offscreenPageLimit =
          if (this@HotelDetailActivity.isLowRamDevice()) 1 else ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
      isUserInputEnabled = true
    }
    // Links the tab indicators to the pager; the setup callback moves the pager to each tab's
    // position as tabs are configured.
    TabLayoutMediator(binding.tabSlider, binding.vpSlider) { tab, _ ->
      binding.vpSlider.setCurrentItem(tab.position, true)
    }.attach()
    disableClickTabLayout(binding.tabSlider)
  }

  private fun setupToolbar() {
    setSupportActionBar(binding.toolbar)
    // Clears the title so only the navigation icon shows.
    binding.toolbar.title = ""
    binding.toolbar.setNavigationOnClickListener {
      onBackPressed()
    }
  }

  /**
   * Uses the pager's current index as the gallery's start position, which works because both lists
   * share the same order.
   */
  override fun onClickImageListener() {
    openImageGallery(binding.vpSlider.currentItem)
  }

  private fun openImageGallery(position: Int) {
    val zGallery = ZGallery.with(this, imageGallery)
        .setToolbarTitleColor(ZColor.WHITE)
        .setSelectedImgPosition(position)
        .setGalleryBackgroundColor(ZColor.BLACK)
        .setToolbarColorResId(R.color.black)
    zGallery.setTitle(hotelEntity?.name).show()
  }

  /**
   * The marker title falls back to "Pods" when no hotel is loaded. Scroll gestures are turned off
   * so the map stays centred on the hotel.
   */
  override fun onMapReady(googleMap: GoogleMap) {
    val markerOptions = MarkerOptions().position(LatLng(lat, lon))
    googleMap.addMarker(
        markerOptions.title(
            hotelEntity?.name ?: "Pods"
        )
    )
    googleMap.moveCamera(CameraUpdateFactory.newLatLng(LatLng(lat, lon)))
    val settings = googleMap.uiSettings
    settings.isScrollGesturesEnabled = false
  }
}
