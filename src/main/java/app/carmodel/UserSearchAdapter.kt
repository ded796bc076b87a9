/*
 * Shows customer search results in one of two row layouts chosen by route: "/home/openOrder" uses
 * a flat row for opening a pick-up bill, and every other route uses an owner row with a nested
 * vehicle list. route and appointment are plain fields read when rows are bound and tapped, so
 * they take effect only on rows bound or tapped after they change. Both delegates cast each User
 * to SearchUserInfo before reaching its vehicle, owner or fleet data. A row tap opens
 * PickUpBillingActivity, ApplyCardActivity or UserInfoActivity depending on route.
 */
package app.carmodel

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.BaseMultiItemAdapter
import app.media.loadImageWithOptions
import app.model.UiHelper
import app.model.maskPhoneIfEnabled
import app.model.showConfirmPopup
import app.holder.BaseViewHolder2
import app.recycler.ItemDelegate
import app.util.LogUtils
import com.elsavel.ext.click
import com.elsavel.haoche.R
import com.elsavel.haoche.bean.User
import com.elsavel.haoche.bean.response.AppointmentResponse
import com.elsavel.haoche.bean.response.SearchUserInfo
import com.elsavel.haoche.ui.applycard.ApplyCardActivity
import com.elsavel.haoche.ui.billing.PickUpBillingActivity
import com.elsavel.haoche.ui.fleet.AddFleetActivity
import com.elsavel.haoche.ui.user.EditUserInfoActivity
import com.elsavel.haoche.ui.user.UserInfoActivity

class UserSearchAdapter(context: Context) : BaseMultiItemAdapter<User>(context, mutableListOf<User>()) {

    var appointment: AppointmentResponse? = null // 接车开单时关联的预约单

    /**
     * The two isForViewType checks are exact opposites, so each item matches exactly one delegate;
     * a null route selects the owner-row delegate.
     */
    var route: String? =null

    init {
        addItemViewDelegate(object : ItemDelegate<User>() {

            override fun getLayoutId(): Int {
                return R.layout.item_user_search
            }

            override fun convert(holder: BaseViewHolder2?, t: User?, position: Int) {
                holder?.getView<ImageView>(R.id.iconCarBrand)?.apply {
                    loadImageWithOptions(t?.displayVehicleBrandIcon(), R.drawable.icon_carbrand)
                }
                holder?.setText(R.id.tvCarLicense, t?.displayNumberPlate())
                holder?.setText(
                    R.id.tvPhoneNum,
                    maskPhoneIfEnabled(t?.displayPhoneNumber().toString())
                )
                holder?.setText(R.id.tvCarOwner, t?.displayCarOwner())
                holder?.setText(R.id.tvBonusSum, "成长值："+t?.displayGrowthValue())
                val iconLevel = holder?.getView<ImageView>(R.id.iconLevel)
                // The level icon is hidden when there is no level; otherwise the level value is
                // converted with toInt() and used as a drawable resource id.
                iconLevel?.visibility = if (t?.displayLeveL() == null) View.GONE else View.VISIBLE
                t?.displayLeveL()?.let { level ->
                    iconLevel?.setImageResource(level.toInt())
                }


                // Only the open-order route reacts to a tap here, which is also the only route
                // that selects this delegate.
                holder?.convertView?.click {
                    if(route.equals("/home/openOrder")){
                        // With a linked appointment, the tapped vehicle's plate is compared with
                        // the appointment's plate. A match opens billing at once with the
                        // appointment id. A mismatch, including a null appointment plate, opens
                        // billing only after the confirm popup.
                        if (this@UserSearchAdapter.appointment!=null){
                            val searchUserInfo = t as SearchUserInfo
                            LogUtils.logInfoWithTag("UserSearchAdapter","开单预约ID："+this@UserSearchAdapter.appointment?.appointmentId)

                            val appointment = this@UserSearchAdapter.appointment

                            if (appointment?.carNumber?.equals(searchUserInfo.carNumber) == true){
                                PickUpBillingActivity.start2(
                                    mContext,
                                    searchUserInfo,
                                    appointmentId = this@UserSearchAdapter.appointment?.appointmentId
                                )
                            }else{
                                // 车牌与预约单不一致时先确认
                                mContext.showConfirmPopup(
                                    content = "预约单车辆信息不一致,是否继续开单?",
                                    onConfirm = {
                                        PickUpBillingActivity.start2(
                                            mContext,
                                            searchUserInfo,
                                            appointmentId = this@UserSearchAdapter.appointment?.appointmentId
                                        )
                                    }
                                )
                            }

                        }else{
                            // Without an appointment, billing opens with just the selected
                            // customer and no appointment id.
                            LogUtils.logVerboseWithTag("UserSearchAdapter","接车开单选择的用户地址 ---->  t = $t")
                            PickUpBillingActivity.start2(mContext, t as SearchUserInfo)
                        }
                    }

                }
                // Opens the fleet editor when fleet mode is on for this customer, otherwise the
                // owner's edit screen.
                holder?.getView<TextView>(R.id.tvFleetOrOwner)?.click {
                    t?.let { user ->
                        val vehicle = user as SearchUserInfo
                        //如果开启车队;
                        if (user.isFleetOpen()) {
                            val fleet = vehicle.fleet
                            vehicle.fleetId = vehicle.fleetId
                            AddFleetActivity.start(mContext, fleet)
                        } else {
                            EditUserInfoActivity.start(mContext, vehicle.owner)
                        }
                    }
                }
            }

            // route is read on every call, so changing it alters the layout of rows the next time
            // they are bound.
            override fun isForViewType(item: User?, position: Int): Boolean {
                return route.equals("/home/openOrder")
            }
        })
        addItemViewDelegate(object : ItemDelegate<User>() {
            override fun getLayoutId(): Int {
                return R.layout.item_search_owner_vehicles
            }

            override fun convert(holder: BaseViewHolder2?, t: User?, position: Int) {
                // Cast so the row can reach vehicleResults for the nested list.
                val searchUserInfo = t as SearchUserInfo
                holder?.getView<RecyclerView>(R.id.vehicleList)?.apply {
                    val vehicles = searchUserInfo.vehicleResults
                    // A new layout manager and SearchVehicleAdapter are made on each bind, so a
                    // recycled row shows only this item's vehicles, even when vehicleResults is
                    // null.
                    layoutManager = LinearLayoutManager(mContext)

                    adapter =
                        SearchVehicleAdapter(
                            mContext,
                            vehicles
                        )
                }

                holder?.setText(R.id.tvPhoneNum, maskPhoneIfEnabled(t.displayPhoneNumber().toString()))
                holder?.setText(R.id.tvCarOwner, t.displayCarOwner())
                holder?.setText(R.id.tvBonusSum, "成长值："+t.displayGrowthValue())
                val iconLevel = holder?.getView<ImageView>(R.id.iconLevel)
                iconLevel?.visibility = if (t.displayLeveL() == null) View.GONE else View.VISIBLE
                t.displayLeveL()?.let { level ->
                    iconLevel?.setImageResource(level.toInt())
                }
                // Only "/home/makeCard" and "/home/customor" have actions; any other route,
                // including null, matches no branch and the tap does nothing.
                holder?.convertView?.click {
                    route.let {
                        when(it){
                            ("/home/makeCard")->{
                                ApplyCardActivity.start(mContext,t)
                            }
                            ("/home/customor")->{
                                // Without a user id, the customer screen is not opened.
                                t.displayUserId()?.let {
                                    UserInfoActivity.start(mContext, it)
                                }
                            }
                        }
                    }
                }
            }

            override fun isForViewType(item: User?, position: Int): Boolean {
                return route != "/home/openOrder"
            }
        })
    }
}
