/*
 * A vertical LinearLayout for entering or viewing odometer readings on a maintenance order,
 * including whether the dashboard was replaced and the photos of both readings. refreshView copies
 * state from maintenanceModel into the widgets and into createOrderParam, and setEditable then
 * switches to editable or read-only mode and wires the fields and photo clicks. The total mileage
 * is never typed: it is derived as the current reading plus strVehicleKm minus strDashboard. Both
 * strings must therefore hold numbers before any listener or toggle fires, since they are read
 * with !! and toFloat(). createOrderParam.isDashboard, "1" or "0", decides which field drives the
 * total.
 */
package com.elsavel.haoche.ui.reservation.maintenance.newui.custview

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.elsavel.ext.onClick
import com.elsavel.haoche.databinding.LayoutCustDashboardViewBinding
import com.elsavel.haoche.ui.reservation.model.MaintenanceModel
import com.elsavel.haoche.ui.reservation.model.param.CreateOrderParam
import com.elsavel.util.RxUtil
import com.elsavel.widget.viewer.ImageViewer
import com.ypx.imagepicker.ImagePicker
import image.ImageLoader
import logging.LogUtil
import network.ApiClient
import strings.toTextString

class CustDashboardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = VERTICAL
    }

    /**
     * Inflating with this as the parent attaches the layout's children to this view; the init
     * block below reads this binding, so it must stay after this property.
     */
    val inflate = LayoutCustDashboardViewBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    @JvmField
    var createOrderParam: CreateOrderParam? = null

    @JvmField
    var maintenanceModel: MaintenanceModel? = null
    /**
     * When true, editable mode starts the current reading empty instead of prefilling it from the
     * model.
     */
    private var addNewOrder = false
    var mileageTips: (() -> Unit)? = null

    // 仪表盘里程
    var strDashboard: String? = "0"

    // 总里程
    var strVehicleKm: String? = "0"

    /**
     * Reset to an empty string whenever a photo is taken or deleted; it is not read in this class.
     */
    var mark = ""

    init {
        // Both tags call choosekView, so together they act as a single yes/no toggle for dashboard
        // replacement.
        inflate.tvYou.onClick(::choosekView)

        inflate.tvWu.onClick(::choosekView)

        // The total field is display-only because the listeners and choosekView always overwrite
        // it.
        inflate.pevAllKilometers.setEditEnable(false)

        inflate.pevAllKilometers.setRightImageView(false)
    }

    fun getDashboard() = inflate.pevApproachKilometers.getText().toTextString()
    fun getDashboardImg() = inflate.imageKm1.getKilometersImg()
    fun getOldDashboard() = inflate.pevApproachOldTable.getText().toTextString()

    fun setAddNewOrder(addNewOrder: Boolean) {
        this.addNewOrder = addNewOrder
    }

    public fun setEditable(bl_yes: Boolean) {
        val binding = inflate

        if (bl_yes) {
            binding.editable.isVisible = true
            binding.notEditable.isVisible = false

            // 编辑里程
            binding.pevApproachOldTable.setEditEnable(true)
            binding.pevApproachOldTable.setRightImageView(false)
            // The old reading is prefilled from the first dashboard record, or left empty when the
            // record list is null or empty.
            binding.pevApproachOldTable.setText(
                if (this@CustDashboardView.maintenanceModel?.getCtOrderDashboardRecords()
                        .isNullOrEmpty()
                ) "" else this@CustDashboardView.maintenanceModel?.getCtOrderDashboardRecords()?.get(
                    0
                )?.getOldDashboard()
            )
            binding.pevApproachKilometers.setEditEnable(true)
            binding.pevApproachKilometers.setRightImageView(false)
            if (addNewOrder) {
                LogUtil.log("isAdd====>>>>", "$addNewOrder")
                binding.pevApproachKilometers.setContent("")
            } else {
                binding.pevApproachKilometers.setText(
                    if ((this@CustDashboardView.maintenanceModel?.getDashboard()?.toDoubleOrNull() ?: 0.0) == 0.0) {
                        if (this@CustDashboardView.maintenanceModel?.getVehicleKm() == "0.00") "0" else this@CustDashboardView.maintenanceModel?.getVehicleKm() ?: "0"
                    } else {
                        this@CustDashboardView.maintenanceModel?.getDashboard()
                    }
                )
            }

            // 不更换仪表盘
            binding.pevApproachKilometers.afterTextChanged {
                mileageTips?.let {
                    it()
                }
                // With no replacement, the total is the new reading minus strDashboard plus
                // strVehicleKm. With strDashboard "1000", strVehicleKm "5000" and "1200" typed, d
                // is 200 and the field shows "5200.0". Empty text counts as 0, which gives
                // "4000.0".
                if (this@CustDashboardView.createOrderParam?.isDashboard == "0") {
                    var s = "0"
                    if ("$it" != "") s = "$it"
                    val d = s.toFloat() - strDashboard!!.toFloat()
                    val v = d + strVehicleKm!!.toFloat()
                    LogUtil.log(
                        "不更换仪表盘",
                        "s====>>>>$s,d====>>>>$strDashboard,v====>>>>$strVehicleKm"
                    )
                    inflate.pevAllKilometers.setText("$v")
                }
            }

            // 更换仪表盘
            binding.pevApproachOldTable.afterTextChanged {
                // With a replacement, the old-table reading drives the total instead, using the
                // same formula.
                if (this.createOrderParam?.isDashboard == "1") {
                    val o = if (it.toString() == "") "0" else it.toString()
                    val d = o.toFloat() - strDashboard!!.toFloat()
                    val v = d + strVehicleKm!!.toFloat()
                    LogUtil.log(
                        "更换仪表盘",
                        "o====>>>>$o,d====>>>>$strDashboard,v====>>>>$strVehicleKm"
                    )
                    inflate.pevAllKilometers.setText("$v")
                }
            }

            // app拍
            binding.imageKm2.onClick { view ->
                if (this.createOrderParam?.getKilometersImg().isNullOrEmpty()) {
                    // No photo is stored yet, so one is taken and its first path is stored. If the
                    // context is not an Activity, the click does nothing.
                    if (context is Activity) ImagePicker.takePhoto(context as Activity, "", false) { items ->
                        mark = ""
                        this.createOrderParam?.setKilometersImg(items?.firstOrNull()?.path)
                    }
                } else {
                    // 点击查看图片
                    this.createOrderParam?.getKilometersImg()?.let {
                        // A stored photo opens in a deletable preview; deleting it clears the path
                        // in the parameter and blanks the thumbnail.
                        ImageViewer.previewDeletable(context, view, it, true, {
                            this.createOrderParam?.setKilometersImg("")
                            binding.imageKm2.setImageDrawable(null)
                            mark = ""
                        })
                    }
                }
            }

            // app拍
            binding.imageOdometer.onClick { view ->
                if (this.createOrderParam?.getDashboardImg().isNullOrEmpty()) {
                    if (context is Activity) ImagePicker.takePhoto(context as Activity, "", false) { items ->
                        mark = ""
                        this.createOrderParam?.setDashboardImg(items?.firstOrNull()?.path)
                    }
                } else {
                    // 点击查看图片
                    this.createOrderParam?.getDashboardImg()?.let {
                        ImageViewer.previewDeletable(context, view, it, true, {
                            this.createOrderParam?.setDashboardImg("")
                            binding.imageOdometer.setImageDrawable(null)
                            mark = ""
                        })
                    }
                }
            }
        } else {
            // In read-only mode, both inputs are locked and the photo clicks only preview images.
            binding.editable.isVisible = false
            binding.notEditable.isVisible = true

            // 里程只读
            binding.pevApproachKilometers.setEditEnable(false)
            binding.pevApproachKilometers.setRightImageView(false)
            // Unlike the editable branch, a zero dashboard here falls back to the vehicle km as it
            // is, with no "0.00" mapping, and to an empty string when that is null.
            binding.pevApproachKilometers.setText(
                if ((this.maintenanceModel?.getDashboard()?.toDoubleOrNull() ?: 0.0) == 0.0) {
                    this.maintenanceModel?.getVehicleKm() ?: ""
                } else {
                    this.maintenanceModel?.getDashboard() ?: "0"
                }
            )

            // 里程只读
            binding.pevApproachOldTable.setEditEnable(false)
            binding.pevApproachOldTable.setRightImageView(false)
            binding.pevApproachOldTable.setText(
                if (this.maintenanceModel?.getCtOrderDashboardRecords()
                        .isNullOrEmpty()
                ) "" else this.maintenanceModel?.getCtOrderDashboardRecords()?.get(0)
                    ?.getOldDashboard()
            )

            // 只看图片
            binding.imageKm2.onClick { view ->
                maintenanceModel?.getKilometersImg()?.let {
                    // This preview uses the model's stored image and offers no delete.
                    ImageViewer.preview(context, view, it)
                }
            }

            binding.imageOdometer.onClick { view ->
                maintenanceModel?.getDashboardImg()?.let {
                    ImageViewer.preview(context, view, it)
                }
            }
        }
    }

    /**
     * Does nothing until maintenanceModel is set. Both mileage strings must be numeric first,
     * because the performClick calls below run choosekView.
     */
    public fun refreshView() {
        // 维保记录详细
        if (maintenanceModel == null) return
        inflate.lReplaceTheDashboard.isVisible =
            (maintenanceModel?:return).isDashboard() == "1"

        inflate.pevApproachOldTable.isVisible =
            maintenanceModel?.isDashboard() == "1"

        // 是否更换仪表
        if (maintenanceModel?.getCtOrderDashboardRecords().isNullOrEmpty()) {
            // performClick runs choosekView. That writes isDashboard, recomputes the total and,
            // for tvWu, clears the old reading and dashboard image in createOrderParam. The copies
            // from the model at the end of this method overwrite those writes, so they must stay
            // after this block.
            inflate.tvWu.performClick()
            inflate.tvResponsibility.text = "否"
        } else {
            inflate.tvYou.performClick()
            inflate.tvResponsibility.text = "更换"
        }

        if (maintenanceModel?.getStatus() == 1) {
            // For status 1, the total comes asynchronously from the API's global mileage and
            // replaces the value choosekView just wrote. Other statuses use the model's vehicle km
            // directly.
            ApiClient.getApi().getVehicleKm(maintenanceModel?.ctVehicleInfo?.vehicleId)
                .compose(RxUtil.normalSchedulers())
                .subscribe {
                    inflate.pevAllKilometers.setText(it?.globalMileage ?: "0")
                }
        } else {
            inflate.pevAllKilometers.setText(maintenanceModel?.getVehicleKm())
        }

        // 总里程
        maintenanceModel?.getKilometersImg()?.let {
            // The image is loaded only when the path is non-empty, so an empty path leaves the
            // view unchanged.
            if (it.isNotEmpty()) ImageLoader.load(
                inflate.imageKm2,
                maintenanceModel?.getKilometersImg()
            )
        }

        // 仪表盘
        maintenanceModel?.getDashboardImg()?.let {
            if (it.isNotEmpty()) ImageLoader.load(
                inflate.imageOdometer,
                maintenanceModel?.getDashboardImg()
            )
        }

        // isDashboard may be null in the model; the last line of this method then defaults it to
        // "0".
        createOrderParam?.isDashboard = maintenanceModel?.isDashboard()
        // The kilometers image is copied even when it is null or empty. The dashboard image is
        // copied only when non-empty, otherwise the value left by choosekView stays.
        createOrderParam?.setKilometersImg(maintenanceModel?.getKilometersImg())
        if (maintenanceModel?.getDashboardImg()?.isNotEmpty() == true) {
            createOrderParam?.setDashboardImg(maintenanceModel?.getDashboardImg())
        }

        if (createOrderParam?.isDashboard == null) createOrderParam?.isDashboard = "0"
    }

    /**
     * Clears both tags and then selects the clicked one, so exactly one tag ends up selected.
     */
    private fun choosekView(view: View) {
        val binding = inflate
        binding.tvYou.isSelected = false
        binding.tvWu.isSelected = false
        view.setSelected(true)

        // 总里程与仪表盘里程之差，加到当前表数上得到总里程
        val dis = strVehicleKm!!.toFloat() - strDashboard!!.toFloat()
        if (binding.tvYou.isSelected) {
            createOrderParam?.isDashboard = "1"
            binding.pevAllKilometers.setText("${(binding.pevApproachOldTable.getText() ?: "0").toString().ifEmpty { "0" }.toFloat() + dis}")
            binding.pevApproachOldTable.isVisible = true
            binding.lReplaceTheDashboard.isVisible = true
        } else {
            // Choosing no replacement hides the old-reading row and clears the old reading and
            // dashboard image, both in the parameter and in the field.
            createOrderParam?.isDashboard = "0"
            binding.pevAllKilometers.setText("${(binding.pevApproachKilometers.getText() ?: "0").toString().ifEmpty { "0" }.toFloat() + dis}")
            binding.pevApproachOldTable.isVisible = false
            binding.lReplaceTheDashboard.isVisible = false
            createOrderParam?.setOldDashboard("")
            createOrderParam?.setDashboardImg("")
            binding.pevApproachOldTable.setText("")
        }
    }
}
