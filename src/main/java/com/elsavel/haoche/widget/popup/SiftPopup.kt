/*
 * A drop-down filter panel for an order list. Tapping an option view toggles its selected state
 * and edits the popup's lists and billingId, and the range calendar fills in the start and end
 * times. The save button dismisses the panel, then hands orderPageParam to block. In each option
 * group, the "全部" view empties its group's list, and each specific view deselects it. The lists
 * and billingId are written into orderPageParam only by save and reset.
 */
package com.elsavel.haoche.widget.popup

import android.content.Context
import android.widget.TextView
import app.model.formatCalendar
import com.elsavel.ext.click
import com.elsavel.haoche.AccountManager
import com.elsavel.haoche.R
import com.elsavel.haoche.databinding.PopupSiftBinding
import com.elsavel.haoche.ui.reservation.model.param.OrderPageParam
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.PartShadowPopupView

class SiftPopup(
    context: Context, val block: (OrderPageParam) -> Unit
) : PartShadowPopupView(context) {

    /**
     * This one instance is changed in place and passed to block on every save. orderType is
     * 1.
     */
    val orderPageParam = OrderPageParam(
        orderType = 1
    )

    //--------------------订单类型---------------------------
    var orderTypesList: MutableList<Int> = arrayListOf()

    //--------------------超时状态---------------------------
    var timeoutStatusList: MutableList<String> = arrayListOf()

    //--------------------开单人员---------------------------
    var billingId: String? = AccountManager.instance.getLoginUserInfo()?.user?.userId

    override fun getImplLayoutId(): Int = R.layout.popup_sift

    override fun onCreate() {
        super.onCreate()
        val binding = PopupSiftBinding.bind(findViewById(R.id.popupSift))

        //--------------------------初始化时间---------------------------
        val calendarPopup = lazy {
            // This popup is built on the first time-picker tap and reused after that. A picked
            // range writes its formatted ends into both the labels and orderPageParam, and it
            // deselects tvAllTime because a concrete range replaces the unlimited choice.
            RangCalendarPopup(context) { startCalendar, endCalendar ->
                binding.tvStartTime.text = formatCalendar(startCalendar)
                binding.tvEndTime.text = formatCalendar(endCalendar)
                orderPageParam.startTime = formatCalendar(startCalendar)
                orderPageParam.endTime = formatCalendar(endCalendar)
                binding.tvAllTime.isSelected = false
            }
        }
        binding.run {
            //--------------------重置---------------------------
            tvDelete.click {
                // performClick runs the handlers below: tvS1 reloads billingId, tvS9 empties
                // orderTypesList and tvS17 empties timeoutStatusList. Each handler also toggles
                // its view, so the following lines force all three views back to unselected,
                // whatever their prior state.
                tvS1.performClick()
                tvS9.performClick()
                tvS17.performClick()
                tvAllTime.isSelected = false
                tvS1.isSelected = false
                tvS9.isSelected = false
                tvS17.isSelected = false

                // Pushes the emptied lists and the reloaded billingId into orderPageParam right
                // away, but block is not called here.
                orderPageParam.orderTypesList = orderTypesList
                orderPageParam.timeoutStatusList = timeoutStatusList
                orderPageParam.billingId = billingId
                orderPageParam.startTime = ""
                orderPageParam.endTime = ""

                tvStartTime.text = "请选择开始时间"
                tvEndTime.text = "请选择结束时间"
            }

            //--------------------保存数据---------------------------
            tvSave.click {
                // block runs only after the dismiss finishes. Sorting makes the order independent
                // of tap order: taps on tvS12 then tvS10 give [3, 1], which is sent as [1, 3].
                // Strings sort lexically, so "4", "1", "2" become "1", "2", "4".
                dismissWith {
                    orderTypesList.sort()
                    timeoutStatusList.sort()
                    orderPageParam.orderTypesList = orderTypesList
                    orderPageParam.timeoutStatusList = timeoutStatusList
                    orderPageParam.billingId = billingId
                    block(orderPageParam)
                }
            }

            //--------------------切换日历弹窗---------------------------
            lTimePicker.click {
                XPopup.Builder(context).watchView(lTimePicker).atView(lTimePicker)
                    .asCustom(calendarPopup.value).show()
            }

            //-------------------不限时间----------------------------
            tvAllTime.click {
                // Both dates are cleared on every tap, including a tap that turns tvAllTime off.
                tvAllTime.isSelected = !tvAllTime.isSelected
                orderPageParam.startTime = ""
                orderPageParam.endTime = ""
                tvStartTime.text = "请选择开始时间"
                tvEndTime.text = "请选择结束时间"
            }

            //-----------------开单人员----------------------------
            with(tvS1) {
                click {
                    // billingId is reloaded on every tap, including one that deselects tvS1.
                    billingId = AccountManager.instance.getLoginUserInfo()?.user?.userId
                    isSelected = !isSelected
                    if (isSelected) {
                        tvS2.isSelected = false
                    }
                }
            }
            with(tvS2) {
                click {
                    isSelected = !isSelected
                    // Sets billingId and deselects tvS1 whether this tap selects or deselects
                    // tvS2.
                    billingId = ""
                    tvS1.isSelected = false
                }
            }

            //--------------------全部---------------------------
            with(tvS9) {
                click {
                    // Empties the list on every tap. When tvS9 ends up selected, tvS10 to tvS13
                    // are deselected so that the views match the empty list.
                    orderTypesList.clear()
                    isSelected = !isSelected
                    if (isSelected) {
                        tvS10.isSelected = false
                        tvS11.isSelected = false
                        tvS12.isSelected = false
                        tvS13.isSelected = false
                    }
                }
            }
            with(tvS10) {
                click {
                    // tvS10 to tvS13 map to codes 1 to 4. A tap deselects the all option but
                    // leaves the other types unchanged.
                    tvS9.isSelected = false
                    toggleOrderType(binding.tvS10, orderTypesList, 1)
                }
            }
            with(tvS11) {
                click {
                    tvS9.isSelected = false
                    toggleOrderType(binding.tvS11, orderTypesList, 2)
                }
            }
            with(tvS12) {
                click {
                    tvS9.isSelected = false
                    toggleOrderType(binding.tvS12, orderTypesList, 3)
                }
            }
            with(tvS13) {
                click {
                    tvS9.isSelected = false
                    toggleOrderType(binding.tvS13, orderTypesList, 4)
                }
            }

            //--------------------全部---------------------------
            with(tvS17) {
                click {
                    // Mirrors tvS9 for the timeout group, with tvS18 to tvS20 as the specific
                    // views.
                    timeoutStatusList.clear()
                    isSelected = !isSelected
                    if (isSelected) {
                        tvS18.isSelected = false
                        tvS19.isSelected = false
                        tvS20.isSelected = false
                    }
                }
            }
            with(tvS18) {
                click {
                    tvS17.isSelected = false
                    // tvS18 drives two codes. The toggle flips it and adds or removes "1", then
                    // updateTimeoutStatus reads the new state and does the same for "4".
                    toggleTimeoutStatus(binding.tvS18, timeoutStatusList, "1")
                    updateTimeoutStatus(binding.tvS18, timeoutStatusList, "4")
                }
            }
            with(tvS19) {
                click {
                    tvS17.isSelected = false
                    toggleTimeoutStatus(binding.tvS19, timeoutStatusList, "2")
                }
            }
            with(tvS20) {
                click {
                    tvS17.isSelected = false
                    toggleTimeoutStatus(binding.tvS20, timeoutStatusList, "3")
                }
            }
        }
    }

    /**
     * Flips tv, then keeps num in nums exactly once if selected and not at all otherwise. The
     * remove before add prevents duplicates: with ["1", "2"] and num "1" selected, the result is
     * ["2", "1"].
     */
    private fun toggleTimeoutStatus(
        tv: TextView, nums: MutableList<String>, num: String
    ) {
        tv.isSelected = !tv.isSelected
        if (tv.isSelected) {
            if (nums.contains(num)) nums.remove(num)
            nums.add(num)
        } else {
            if (nums.contains(num)) nums.remove(num)
        }
    }

    /**
     * Does not flip tv; it only syncs num to a state the caller has already changed.
     */
    private fun updateTimeoutStatus(
        tv: TextView, nums: MutableList<String>, num: String
    ) {
        if (tv.isSelected) {
            if (nums.contains(num)) nums.remove(num)
            nums.add(num)
        } else {
            if (nums.contains(num)) nums.remove(num)
        }
    }

    /**
     * The Int version of toggleTimeoutStatus. remove(num) removes the element equal to num, not
     * the item at index num.
     */
    private fun toggleOrderType(tv: TextView, nums: MutableList<Int>, num: Int) {
        tv.isSelected = !tv.isSelected
        if (tv.isSelected) {
            if (nums.contains(num)) nums.remove(num)
            nums.add(num)
        } else {
            if (nums.contains(num)) nums.remove(num)
        }
    }

}
