/*
 * Shows a fleet's drivers in a searchable list and opens a driver form for adding or editing a
 * driver. The fleet first comes in through the fragment arguments and is shown once in initView.
 * Later fleets arrive through fleetLiveData and go through the same showFleet path. Typing, the
 * IME action and the search button all feed DriverAdapter, which keeps the full list aside while a
 * keyword is active and shows only the matches. Both the add button and each row click pass on the
 * fleetId of the argument fleet.
 */
package app.fleet.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.ListAdapter
import app.base.BaseViewBindingFragment
import app.media.ConvertUtils2
import app.util.LogUtils
import com.elsavel.ext.setOnImeActionListener
import com.elsavel.ext.clickWithTrigger
import com.elsavel.haoche.R
import com.elsavel.haoche.bean.response.DriverInfo
import com.elsavel.haoche.bean.response.FleetResponse
import com.elsavel.haoche.databinding.FragmentDriverListBinding
import com.elsavel.haoche.ui.fleet.AddDriverInfoActivity
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class DriverListFragment :
    BaseViewBindingFragment<FragmentDriverListBinding>() {
    companion object Factory {
        /**
         * Puts the possibly null fleet into the arguments under "param1", the key onCreate reads
         * back. With a null fleet the list stays empty until fleetLiveData gets a value.
         */
        fun newInstance(param1: FleetResponse?): DriverListFragment {
            val fragment = DriverListFragment()
            val args = Bundle()
            args.putParcelable("param1", param1)
            fragment.arguments = args
            return fragment
        }
    }

    private var fleet: FleetResponse? = null
    val fleetLiveData = MutableLiveData<FleetResponse>()
    private val driverAdapter by lazy {
        DriverAdapter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            fleet = it.getParcelable("param1")
        }
    }

    override fun initView() {
        super.initView()
        binding.tvAddDriver.clickWithTrigger {
            // Does nothing when there is no argument fleet or it has no fleetId; values posted to
            // fleetLiveData never change this field.
            fleet?.let {
                it.fleetId?.let {
                    AddDriverInfoActivity.start(mContext, it)
                }
            }
        }
        showFleet(fleet)
        // The observer uses the fragment as lifecycle owner. If a value is already held, LiveData
        // delivers it at once, so showFleet can run twice in a row.
        fleetLiveData.observe(this) {
            showFleet(it)
        }
        binding.searchText.setOnImeActionListener {
            driverAdapter.setKeyword(it)
            driverAdapter.filter()
        }
        // Every edit replaces the keyword and refilters, while the search button below only
        // refilters with the keyword already set.
        binding.searchText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val text = ConvertUtils2.toNonNullString(s?.toString())
                driverAdapter.setKeyword(text)
                driverAdapter.filter()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        binding.tvSearchBtn.clickWithTrigger {
            driverAdapter.filter()
        }
    }

    private fun showFleet(fleetImpl: FleetResponse?) {
        LogUtils.logVerboseWithTag(TAG, "更新车队信息 fleetImpl = $fleetImpl")
        fleetImpl?.let {
            binding.driverList.layoutManager = LinearLayoutManager(mContext)
            // A null driverList becomes an empty list. setDrivers then reapplies the current
            // keyword to the new drivers.
            driverAdapter.setDrivers(it.driverList?.toMutableList() ?: ArrayList())
            binding.driverList.adapter = driverAdapter
        }
    }

    inner class DriverAdapter :
        ListAdapter<DriverInfo, BaseViewHolder>(R.layout.item_list_driver_info_view) {
        private var keyword: String? = null
        private var allDrivers: MutableList<DriverInfo>? = null

        override fun convert(helper: BaseViewHolder, item: DriverInfo) {
            helper.setText(R.id.tvName, item.driverName)
            helper.setText(R.id.tvPhone, item.phone)
            helper.itemView.clickWithTrigger {
                // Uses the argument fleet's fleetId plus the tapped driver, so the form opens for
                // editing that driver.
                fleet?.let {
                    it.fleetId?.let {
                        AddDriverInfoActivity.start(context, it, item)
                    }
                }
            }
        }

        fun setKeyword(keyword: String?) {
            this.keyword = keyword
        }

        fun setDrivers(list: MutableList<DriverInfo>) {
            // Dropping the cache makes filter take the new list as the full list rather than
            // keeping the old one.
            allDrivers = null
            setList(list)
            filter()
        }

        fun filter() {
            // A blank keyword shows the cached full list again, or the current data if nothing was
            // cached.
            if (keyword.isNullOrBlank()) {
                this.setNewInstance(allDrivers ?: data)
            } else if (keyword.isNullOrEmpty()) {
                this.setNewInstance(allDrivers ?: data)
            } else {
                // Remember the unfiltered list so an empty keyword can restore it
                if (allDrivers == null) allDrivers = data

                // Case-sensitive substring match on phone or name. For example, keyword "139" on
                // drivers with phones 1381234 and 1391234 keeps only the second. A driver whose
                // phone and name are both null never matches.
                val filteredList = allDrivers?.filter {
                    it.phone?.contains(keyword.orEmpty()) == true
                            || it.driverName?.contains(keyword.orEmpty()) == true
                } ?: ArrayList()
                // A fresh list keeps the shown data separate from the cached full list.
                setNewInstance(ArrayList(filteredList))
            }
        }
    }
}
