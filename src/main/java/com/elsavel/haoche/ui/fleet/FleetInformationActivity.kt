/*
 * Shows one fleet's detail screen. initView reads the fleet passed in the intent, builds four tab
 * fragments, wires the header buttons and then calls loadFleetInfo. Each successful load replaces
 * fleetResponse, and bindFleet pushes it to the header views and to three of the fragments, so
 * those fragments must exist before any load. Event-bus messages about added drivers, added
 * vehicles or a list refresh trigger a reload. Billing opens the pick-up billing screen directly
 * for a single vehicle, or goes through a vehicle picker answered with request code 50 when there
 * are several.
 */
package com.elsavel.haoche.ui.fleet

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import app.api.ApiManager
import app.base.BaseViewBindingActivity
import app.fleet.ui.ConsumptionRecordFragment
import app.fleet.ui.DriverListFragment
import app.fleet.ui.FleetInfoFragment
import app.fleet.ui.VehicleListFragment
import app.media.dialPhone
import app.media.loadImage
import app.util.LogUtils
import com.elsavel.widget.AppBarStateChangeListener
import com.elsavel.api.ResultBaseObservable
import com.elsavel.ext.click
import com.elsavel.haoche.AccountManager
import com.elsavel.haoche.bean.CarInfo
import com.elsavel.haoche.bean.response.FleetResponse
import com.elsavel.haoche.bean.response.SearchUserInfo
import com.elsavel.haoche.databinding.ActivityFleetInformationBinding
import com.elsavel.haoche.ui.billing.PickUpBillingActivity
import com.elsavel.model.entity.Event
import com.elsavel.model.entity.ResultBase
import com.elsavel.util.RxUtil
import com.google.android.material.appbar.AppBarLayout
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 车队信息
 */
class FleetInformationActivity : BaseViewBindingActivity<ActivityFleetInformationBinding>() {
    /**
     * Current fleet: it starts as the intent extra and is replaced by each non-null detail
     * response, so later button clicks read the newest data.
     */
    var fleetResponse: FleetResponse? = null
    
    /**
     * These are assigned only in initView, and bindFleet and the app-bar listener use them, so
     * reading them earlier throws an uninitialized-property error.
     */
    lateinit var consumptionRecordFragment: ConsumptionRecordFragment
    lateinit var fleetInfoFragment: FleetInfoFragment
    lateinit var vehicleListFragment: VehicleListFragment
    lateinit var driverListFragment: DriverListFragment

    fun loadFleetInfo() {
        // subscription stays null when there is no fleet or fleet id, and that null alone triggers
        // the toast below; the subscription itself is not kept.
        val subscription = fleetResponse?.fleetId?.let { fleetId ->
            ApiManager
                .getMainService()
                .getFleetDetail(fleetId)
                .compose(RxUtil.normalSchedulers())
                .subscribe(object : ResultBaseObservable<FleetResponse>() {
                    override fun onSuccess(response: FleetResponse?) {
                        // A null response keeps the previous fleet, and bindFleet then returns
                        // without touching the views.
                        if (response != null) fleetResponse = response
                        bindFleet(response)
                    }

                    override fun onFail(
                        errorCode: Int,
                        msg: String?,
                        errorResult: ResultBase<*>?
                    ) {
                        // The base class handles the failure first; this override only adds a
                        // verbose log line.
                        super.onFail(errorCode, msg, errorResult)
                        LogUtils.logVerboseWithTag(TAG,"获取车队的信息失败: errorCode = [$errorCode], msg = [$msg], errorResult = [$errorResult]")
                    }
                })
        }

        if (null == subscription) {
            showLongToast("车队ID未获取到")
        }
    }

    private fun bindFleet(response: FleetResponse?) {
        // This shadows the parameter with a non-null value so the block below needs no null
        // checks.
        val response = response ?: return
        viewBinding.run {
            civHeader.loadImage("")
            tvName.text = response.fleetName
            tvNumberOfVehicles.text = response.vehicleCount
            // A missing time or total falls back to placeholder text, so a missing total shows as
            // "¥0.00".
            tvLastArrivalTime.text = response.lastArrivalTime ?: "暂无"
            tvCumulativeConsumption.text = "¥" + (response.totalAmount ?: "0.00")
            // This handler reads the response bound here rather than fleetResponse, and it shows a
            // toast when the fleet has no contact number.
            tvPhone.click {
                response.contactWay?.let {
                    dialPhone(it)
                } ?: showLongToast("没有联系电话")
            }
        }

        // Pushes the new fleet to the info, vehicle and driver tabs through their LiveData. The
        // fragments must already be assigned, which initView does before calling loadFleetInfo.
        vehicleListFragment.run {
            this.fleetLiveData.value = response
        }
        fleetInfoFragment.fleetLiveData.value = response
        driverListFragment.fleetLiveData.value = response
    }

    override fun initView() {
        super.initView()
        // The phone button is hidden whenever the account marks phone numbers as hidden.
        viewBinding.tvPhone.isVisible = !AccountManager.instance().isPhoneHidden
        fleetResponse = intent.getParcelableExtra("fleetImpl")

        val fragments = ArrayList<Fragment>()
        // The consumption tab receives only the fleet id, while the other three receive the whole
        // fleet and are later updated through fleetLiveData.
        consumptionRecordFragment = ConsumptionRecordFragment.newInstance(fleetResponse?.fleetId ?: "")
        fragments.add(consumptionRecordFragment)

        fleetInfoFragment = FleetInfoFragment.newInstance(fleetResponse)
        fragments.add(fleetInfoFragment)

        vehicleListFragment = VehicleListFragment.newInstance(fleetResponse)
        fragments.add(vehicleListFragment)

        driverListFragment = DriverListFragment.newInstance(fleetResponse)
        fragments.add(driverListFragment)

        // Titles are matched to fragments by position, so their order must stay the same as the
        // order of the fragments list.
        viewBinding.tabLayout.setViewPager(
            viewBinding.viewpager, arrayOf(
                "消费记录", "车队信息", "车辆信息", "驾驶员信息"
            ), this, fragments
        )

        // setRefreshing gets true only in the EXPANDED state and false in every other state,
        // including a null state.
        viewBinding.appbarLayout.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout?, state: AppBarStateChangeListener.State?) {
                if (state == AppBarStateChangeListener.State.EXPANDED) {
                    consumptionRecordFragment.setRefreshing(true)
                } else {
                    consumptionRecordFragment.setRefreshing(false)
                }
            }
        })

        viewBinding.tvEdit.click {
            AddFleetActivity.start(mContext, fleetResponse)
        }

        viewBinding.tvPhone.click {
            fleetResponse?.contactWay?.let {
                dialPhone(it)
            }
        }

        viewBinding.tvbilling.click {
            // With no vehicles it shows a toast and stops, with exactly one it bills that vehicle,
            // and with several it opens the picker using request code 50, which onActivityResult
            // answers.
            if (fleetResponse?.vehicleList.isNullOrEmpty()) {
                showLongToast("还没有车辆可以开工单！")
                return@click
            }
            if (fleetResponse?.vehicleList?.size == 1) {
                startBilling(fleetResponse?.vehicleList?.get(0))
            } else {
                SelectCarActivity.startForResult(this@FleetInformationActivity,
                    ArrayList(fleetResponse?.vehicleList ?: return@click),
                    50
                )
            }
        }

        // This runs last, after all four fragments are assigned, because a successful response
        // reaches bindFleet, which writes to them.
        loadFleetInfo()
    }

    /**
     * Precondition: the argument must be a SearchUserInfo, because a null or any other CarInfo
     * fails the cast below.
     */
    fun startBilling(it: CarInfo?) {
        LogUtils.logVerboseWithTag(TAG,"车队选择的车辆信息  it = ${it}")
        (it as SearchUserInfo).run {
            // copy the vehicle's data and attach the fleet's id, name and contact
            val searchUserInfo = SearchUserInfo(
                registrationTime = registrationTime,
                carNumber = carNumber,
                color = color,
                commericalInsuranceTime = commericalInsuranceTime,
                compulsoryInsuranceTime = compulsoryInsuranceTime,
                engineModel = engineModel,
                engineNumber = engineNumber,
                fleetId = fleetResponse?.fleetId,
                frameNumber = frameNumber,
                keyCode = keyCode,
                lastMaintenanceMileage = lastMaintenanceMileage,
                lastMaintenanceTime = lastMaintenanceTime,
                nextMaintenanceMileage = nextMaintenanceMileage,
                nextMaintenanceTime = nextMaintenanceTime,
                modelName = modelName,
                seats = seats,
                vehicleId = vehicleId,
                vehicleKm = vehicleKm,
                vehicleType = vehicleType,
                yearlyInspectionTime = yearlyInspectionTime,
                fleet = fleetResponse
            )
            PickUpBillingActivity.start2(mContext, searchUserInfo)
        }
    }

    override fun usesEventBus(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBus(event: Event<String>) {
        // All three keys reload the fleet in the same way, and any other key is ignored.
        when (event.key) {
            "successfullyAddedFleetDriver" -> {
                loadFleetInfo()
            }
            "succeededInAddingFleetVehicles" -> {
                loadFleetInfo()
            }
            "REFRESH_FLEET_LIST" -> {
                loadFleetInfo()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for request 50 starts billing, using the vehicle the picker returned
        // under "data".
        if (requestCode == 50 && resultCode == Activity.RESULT_OK) {
            startBilling(data?.getParcelableExtra<SearchUserInfo>("data"))
        }
    }

    companion object Launcher {
        /**
         * The extra key must match the key initView reads back with getParcelableExtra.
         */
        fun start(context: Context, fleetResponse: FleetResponse) {
            val intent = Intent(context, FleetInformationActivity::class.java)
            intent.putExtra("fleetImpl", fleetResponse)
            context.startActivity(intent)
        }
    }
}
