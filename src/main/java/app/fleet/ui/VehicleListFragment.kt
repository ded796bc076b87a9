/*
 * Shows a fleet's vehicles in a list searchable by plate number and opens the vehicle form for a
 * new or edited vehicle. The fleet comes from the arguments first and later from fleetLiveData,
 * and both go through showFleet, which loads the list and reapplies the search text. Text edits,
 * the IME action and the search button drive VehicleAdapter's keyword and filter. The new button
 * and row clicks pass the fleet held in fleetLiveData, not the argument fleet, to
 * AddOrEditVehicleInfoActivity.
 */
package app.fleet.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.ImageView
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.ListAdapter
import app.base.BaseViewBindingFragment
import app.media.ConvertUtils2
import app.media.loadImageWithOptions
import app.util.LogUtils
import com.elsavel.ext.setOnImeActionListener
import com.elsavel.ext.clickWithTrigger
import com.elsavel.haoche.R
import com.elsavel.haoche.bean.enumbean.ViewType
import com.elsavel.haoche.bean.response.FleetResponse
import com.elsavel.haoche.bean.response.SearchUserInfo
import com.elsavel.haoche.databinding.FragmentVehicleListBinding
import com.elsavel.haoche.ui.user.AddOrEditVehicleInfoActivity
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class VehicleListFragment :
    BaseViewBindingFragment<FragmentVehicleListBinding>() {
    companion object Factory {
        fun newInstance(param1: FleetResponse?): VehicleListFragment {
            val fragment = VehicleListFragment()
            val args = Bundle()
            args.putParcelable("param1", param1)
            fragment.arguments = args
            return fragment
        }
    }

    private var fleet: FleetResponse? = null
    val fleetLiveData = MutableLiveData<FleetResponse>()
    private val vehicleAdapter by lazy {
        VehicleAdapter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            fleet = it.getParcelable("param1")
        }
    }

    override fun initView() {
        super.initView()
        binding.tvNewVehicle.clickWithTrigger {
            // fleetLiveData.value is null until a fleet is posted, and it is passed as is.
            AddOrEditVehicleInfoActivity.start(mContext, ViewType.NEW, fleetLiveData.value)
        }
        showFleet(fleet)
        fleetLiveData.observe(this) {
            showFleet(it)
        }
        binding.searchText.setOnImeActionListener {
            vehicleAdapter.setKeyword(it)
            vehicleAdapter.filter()
        }
        // Every edit resets the keyword and refilters, so clearing the box brings back the full
        // list.
        binding.searchText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val text = ConvertUtils2.toNonNullString(s?.toString())
                vehicleAdapter.setKeyword(text)
                vehicleAdapter.filter()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        binding.tvSearchBtn.clickWithTrigger {
            vehicleAdapter.filter()
        }
    }

    private fun showFleet(fleetImpl: FleetResponse?) {
        LogUtils.logVerboseWithTag(TAG, "更新车队信息 fleetImpl = $fleetImpl")
        fleetImpl?.let {
            binding.carList.layoutManager = LinearLayoutManager(mContext)
            // Filtering with a null keyword first puts the full list back and drops the cache, so
            // setList replaces the unfiltered vehicles rather than a filtered subset. The current
            // search text is then applied to the new list. For example, with "a1" typed, the new
            // list is cached and only plates containing A1 are shown.
            vehicleAdapter.setKeyword(null)
            vehicleAdapter.filter()
            vehicleAdapter.setList(it.vehicleList?.toMutableList() ?: ArrayList())
            vehicleAdapter.setKeyword(binding.searchText.text?.toString())
            vehicleAdapter.filter()
            binding.carList.adapter = vehicleAdapter
        }
    }

    inner class VehicleAdapter :
        ListAdapter<SearchUserInfo, BaseViewHolder>(R.layout.item_list_vehicle_view) {
        private var keyword: String? = null
        private var allVehicles: MutableList<SearchUserInfo>? = null

        override fun convert(helper: BaseViewHolder, item: SearchUserInfo) {
            val image = helper.getView<ImageView>(R.id.ivIcon)
            image.loadImageWithOptions(
                item.displayVehicleBrandIcon(),
                R.mipmap.ic_brand_default
            )
            helper.setText(R.id.tvCarNumber, item.carNumber)
            helper.setText(R.id.tvModel, item.modelName)
            // Sets editCarInfo on the same object held in fleetLiveData before passing it on, so
            // the field stays set there after the click. With no fleet posted, null is passed.
            helper.itemView.clickWithTrigger {
                val fleetResponse = fleetLiveData.value
                fleetResponse?.editCarInfo = item
                AddOrEditVehicleInfoActivity.start(
                    this@VehicleListFragment.mContext,
                    ViewType.EDIT,
                    fleetResponse
                )
            }
        }

        fun setKeyword(keyword: String?) {
            this.keyword = keyword
        }

        fun filter() {
            // For a blank keyword, shows the cached full list, or the current data if none was
            // cached. It then clears the cache so the next keyword caches afresh.
            if (keyword.isNullOrBlank()) {
                this.setNewInstance(allVehicles ?: data)
                allVehicles = null
            } else if (keyword.isNullOrEmpty()) {
                this.setNewInstance(allVehicles ?: data)
            } else {
                // Remember the unfiltered list so an empty keyword can restore it
                if (allVehicles == null) allVehicles = data

                // Case-insensitive match on carNumber only: "a1" keeps "A123" and "XA19". Vehicles
                // with a null carNumber never match.
                val filteredList = allVehicles?.filter {
                    it.carNumber?.contains(keyword.orEmpty(), true) == true
                } ?: ArrayList()
                // A copy, so the shown data is a separate list from the cached full list.
                setNewInstance(ArrayList(filteredList))
            }
        }
    }
}
