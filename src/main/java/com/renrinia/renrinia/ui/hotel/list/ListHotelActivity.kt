/*
 * A full-screen list of hotels grouped by city. setupRecyclerView reads the GroupingHotel list
 * from the received data under DATA and shows it through SectionHotelAdapter in a vertical list.
 * Tapping any hotel closes the activity, and so does the close button. The chosen hotel is left in
 * HomeFragment.hotelEntity by ItemHotelAdapter.
 */
package com.renrinia.renrinia.ui.hotel.list

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.renrinia.renrinia.R
import com.renrinia.renrinia.base.BaseActivity
import com.renrinia.renrinia.data.model.response.hotel.GroupingHotel
import com.renrinia.renrinia.databinding.ActivityListHotelBinding
import com.renrinia.renrinia.ui.main.MainViewModel
import com.renrinia.renrinia.utils.listener.OnItemClickListener

class ListHotelActivity :
    BaseActivity<MainViewModel, ActivityListHotelBinding>(MainViewModel::class) {

    companion object {
        const val DATA = "data"
    }

    var listener: HotelDialogFragment.OnChooseHotelListener? = null
    private lateinit var listHotel: List<GroupingHotel>
    private lateinit var sectionHotelAdapter: SectionHotelAdapter

    override fun getLayoutId(): Int {
        return R.layout.activity_list_hotel
    }

    override fun onInitUI(savedInstanceState: Bundle?) {
        setupRecyclerView()
        with(getBinding()) {
            ibClose.setOnClickListener {
                finish()
            }
        }
    }

    private fun setupRecyclerView() {
        with(getBinding()) {
            // The non-null assertion throws if getDataReceived yields null or the list is absent,
            // so the activity has to be started with that list.
            listHotel = getDataReceived()?.getParcelableArrayList(DATA)!!
            sectionHotelAdapter = SectionHotelAdapter(listHotel, object : OnItemClickListener {
                override fun onItemClick(position: Int) {
                    // The position is ignored. finish() only schedules closing, so the
                    // HomeFragment.hotelEntity assignment that ItemHotelAdapter makes after this
                    // callback still runs.
                    finish()
                }
            })
            rvHotel.apply {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                adapter = sectionHotelAdapter
            }
        }
    }
}
