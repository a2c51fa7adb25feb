/*
 * Lists the NightEntity options passed in the launch extras under DATA and lets the user pick one.
 * A tap stores the chosen entity in HomeFragment's static nightEntity and finishes, and no result
 * intent is set. The close button finishes without touching that field.
 */
package com.renrinia.renrinia.ui.main.home.listduration

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.renrinia.renrinia.R
import com.renrinia.renrinia.base.BaseActivity
import com.renrinia.renrinia.data.model.entity.NightEntity
import com.renrinia.renrinia.databinding.ActivityStayDurationBinding
import com.renrinia.renrinia.ui.main.MainViewModel
import com.renrinia.renrinia.ui.main.home.HomeFragment
import com.renrinia.renrinia.utils.listener.OnItemClickListener

class StayDurationActivity :
    BaseActivity<MainViewModel, ActivityStayDurationBinding>(MainViewModel::class) {
    companion object {
        /**
         * Extras key under which the launcher must put an ArrayList of parcelable NightEntity
         * items.
         */
        const val DATA = "data"
    }

    override fun getLayoutId() = R.layout.activity_stay_duration

    private lateinit var nightAdapter: NightAdapter

    override fun onInitUI(savedInstanceState: Bundle?) {
        setupRecyclerView()
        binding.ibClose.setOnClickListener {
            finish()
        }
    }

    private fun setupRecyclerView() {
        binding.apply {
            // If dataReceived or the extra is null, an empty list is used, so the screen shows no
            // rows instead of failing.
            val datas = dataReceived?.getParcelableArrayList<NightEntity>(DATA) ?: listOf()
            nightAdapter = NightAdapter(datas, object : OnItemClickListener{
                override fun onItemClick(position: Int) {
                    // Indexes the same list the adapter displays, so the position maps to the
                    // tapped entity.
                    HomeFragment.nightEntity = datas[position]
                    finish()
                }
            })
            rvNight.apply {
                layoutManager = LinearLayoutManager(this@StayDurationActivity)
                adapter = nightAdapter
            }
        }
    }

}
