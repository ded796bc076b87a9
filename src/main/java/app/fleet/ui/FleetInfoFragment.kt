/*
 * Shows a fleet's join time, person in charge, customer source and remark in text views. The fleet
 * is read from the arguments in onCreate and shown in initView. It is replaced whenever
 * fleetLiveData receives a new value while the fragment's lifecycle is active.
 */
package app.fleet.ui

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewBindingFragment
import app.util.LogUtils
import com.elsavel.haoche.bean.response.FleetResponse
import com.elsavel.haoche.databinding.FragmentFleetInfoBinding

class FleetInfoFragment :
    BaseViewBindingFragment<FragmentFleetInfoBinding>() {
    companion object Factory {
        /**
         * Stores the fleet under "param1", the key onCreate reads back.
         */
        fun newInstance(param1: FleetResponse?): FleetInfoFragment {
            val fragment = FleetInfoFragment()
            val args = Bundle()
            args.putParcelable("param1", param1)
            fragment.arguments = args
            return fragment
        }
    }

    private var fleet: FleetResponse? = null
    val fleetLiveData = MutableLiveData<FleetResponse>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            fleet = it.getParcelable("param1")
        }
    }

    override fun initView() {
        super.initView()
        showFleet(fleet)
        fleetLiveData.observe(this) {
            showFleet(it)
        }
    }

    /**
     * A null fleet leaves the views as they are. The verbose log records each fleet passed in,
     * including null.
     */
    private fun showFleet(fleetImpl: FleetResponse?) {
        LogUtils.logVerboseWithTag(TAG, "更新车队信息 fleetImpl = $fleetImpl")
        fleetImpl?.let {
            binding.joinTime.text = it.createTime
            binding.personInCharge.text = it.leader
            binding.customerSource.text = it.customerTypeName
            binding.remark.text = it.remark
        }
    }
}
