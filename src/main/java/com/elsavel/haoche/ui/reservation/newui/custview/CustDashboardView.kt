/*
 * Records a maintenance order's dashboard mileage, with a choice between "dashboard replaced"
 * (tvYou) and "not replaced" (tvWu). It reads and writes the host activity's
 * NewMaintenanceViewModel through createOrderParam and maintenanceModel. The total in
 * pevAllKilometers is derived as the entered reading minus the last visit's dashboard reading plus
 * the last visit's vehicle km. bindModel fills the fields from a model, and setEditable switches
 * the fields between edit and read-only handlers. loadDashboardFromVehicle fetches the last
 * visit's values and, on its first success, starts a debounced check that warns about implausible
 * readings.
 */
package com.elsavel.haoche.ui.reservation.newui.custview

import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.activity.ComponentActivity
import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import app.checklist.NewMaintenanceViewModel
import app.media.loadImageWithPlaceholder
import app.media.requestPhotoPermission
import app.media.toDecimalOrZero
import app.media.toNonEmptyString
import app.model.showConfirmOnce
import com.elsavel.ext.clickWithTrigger
import com.elsavel.haoche.databinding.LayoutCustDashboardViewBinding
import com.elsavel.haoche.ui.reservation.model.MAINTENANCE
import com.elsavel.haoche.ui.reservation.model.MaintenanceModel
import com.elsavel.widget.viewer.showEditableImage
import com.elsavel.widget.viewer.showImageWithCallback
import rx.subjects.PublishSubject
import java.math.BigDecimal
import java.util.concurrent.TimeUnit

class CustDashboardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * The cast runs when the view is constructed, so the context must be a ComponentActivity or
     * construction throws ClassCastException.
     */
    val viewModels by (context as ComponentActivity).viewModels<NewMaintenanceViewModel>()
    val inflate: LayoutCustDashboardViewBinding =
        LayoutCustDashboardViewBinding.inflate(
            LayoutInflater.from(context),
            this
        )

    /**
     * Both getters re-read the view model on every access, and the null-safe writes below are
     * skipped while no param or model exists.
     */
    private val createOrderParam get() = viewModels.createOrderParam
    private val maintenanceModel get() = viewModels.maintenanceModel

    /**
     * Last visit's dashboard and vehicle km, "0" until loadDashboardFromVehicle fills them; they
     * are the base for every total and for the mileage warnings.
     */
    private var dashboardKm: String? = "0"
    private var vehicleKm: String? = "0"
    /**
     * Invoked on every edit of the approach-kilometers field in editable mode.
     */
    var mileageTips: (() -> Unit)? = null
    /**
     * Fed with each text change of the approach-kilometers field once the first load succeeds;
     * watchDashboardInput debounces it.
     */
    val publishSubject = PublishSubject.create<String>()
    private var isDashboardReset = false
    /**
     * Ensures the watch subscription and its feeding listener are added once, though
     * loadDashboardFromVehicle can run several times.
     */
    private var isDashboardWatched = false

    init {
        orientation = VERTICAL
        dashboardKm = "0"
        vehicleKm = "0"
        // Both options route through choosekView, which keeps the two selections mutually
        // exclusive.
        inflate.tvYou.clickWithTrigger { v -> choosekView(v) }
        inflate.tvWu.clickWithTrigger { v -> choosekView(v) }
        // The total is never typed, only computed by the handlers below.
        inflate.pevAllKilometers.setEditEnable(false)
        inflate.pevAllKilometers.setRightImageView(false)
    }

    private fun choosekView(v: View) {
        inflate.tvYou.isSelected = false
        inflate.tvWu.isSelected = false

        v.isSelected = true
        // Missing or unparseable values count as 0, so before any load the delta is 0.
        val toFloat = (vehicleKm?.toFloatOrNull() ?: 0f) - (dashboardKm?.toFloatOrNull() ?: 0f)
        // Replaced: total is old-dashboard reading plus delta, e.g. vehicleKm 50000, dashboardKm
        // 48000, old 3000 gives 3000 + 2000 = "5000.0".
        if (inflate.tvYou.isSelected) {
            createOrderParam?.isDashboard = "1"
            val s =
                (((inflate.pevApproachOldTable.getText() ?: "0").toString().toFloatOrNull() ?: 0f) + toFloat).toString()
            inflate.pevAllKilometers.setText(s)
            inflate.pevApproachOldTable.visibility = View.VISIBLE
            inflate.lReplaceTheDashboard.visibility = View.VISIBLE
        } else {
            // Not replaced: total is the approach reading plus delta, e.g. 60000 + 2000 =
            // "62000.0". The order's old-dashboard reading and photo are cleared so none is
            // submitted with this choice.
            createOrderParam?.isDashboard = "0"
            val s =
                (((inflate.pevApproachKilometers.getText() ?: "0").toString().toFloatOrNull() ?: 0f) + toFloat).toString()
            inflate.pevAllKilometers.setText(s)
            inflate.pevApproachOldTable.visibility = View.GONE
            inflate.lReplaceTheDashboard.visibility = View.GONE
            createOrderParam?.oldDashboard = ""
            createOrderParam?.dashboardImg = ""
            inflate.pevApproachOldTable.setText("")
        }
    }

    fun setEditable(editable: Boolean) {
        if (editable) {
            inflate.editable.visibility = View.VISIBLE
            inflate.notEditable.visibility = View.GONE
            inflate.pevApproachOldTable.setEditEnable(true)
            inflate.pevApproachOldTable.setRightImageView(false)
            val s =
                if (maintenanceModel?.ctOrderDashboardRecords.isNullOrEmpty()) "" else maintenanceModel?.ctOrderDashboardRecords?.get(0)?.oldDashboard
            inflate.pevApproachOldTable.setText(s)
            inflate.pevApproachKilometers.setEditEnable(true)
            inflate.pevApproachKilometers.setRightImageView(false)
            if (isDashboardReset) {
                inflate.pevApproachKilometers.setText("")
            } else {
                // Shows the model's dashboard when it is nonzero, otherwise its vehicleKm, with
                // "0.00" shown as empty so the user types a fresh value.
                val kilometers = if ((maintenanceModel?.dashboard?.toDoubleOrNull() ?: 0.0) == 0.0)
                    (if (maintenanceModel?.vehicleKm == "0.00") "" else maintenanceModel?.vehicleKm ?: "")
                else maintenanceModel?.dashboard
                inflate.pevApproachKilometers.setText(kilometers)
            }
            inflate.pevApproachKilometers.addTextListener { text: Editable? ->
                mileageTips?.invoke()
                // Only active in not-replaced mode; empty text or a lone "." is treated as 0, so
                // typing "." gives 0 − 48000 + 50000 = "2000".
                if (createOrderParam?.isDashboard != "0")
                    return@addTextListener
                val value = if (text?.toString() != "" && text?.toString() != ".") "$text" else "0"
                val subtract =
                    value.toDecimalOrZero().subtract(dashboardKm.toDecimalOrZero())
                val add = subtract.add(vehicleKm.toDecimalOrZero())
                inflate.pevAllKilometers.setText(add.toPlainString())
            }
            inflate.pevApproachOldTable.addTextListener { text: Editable? ->
                if (createOrderParam?.isDashboard != "1")
                    return@addTextListener
                val value = if (text.toString().isNullOrEmpty() || text.toString() == ".") "0" else "$text"
                val subtract =
                    value.toDecimalOrZero().subtract(dashboardKm.toDecimalOrZero())
                val add = subtract.add(vehicleKm.toDecimalOrZero())
                inflate.pevAllKilometers.setText(add.toPlainString())
            }
            inflate.imageKm2.clickWithTrigger { v ->
                val kilometersImg = createOrderParam?.kilometersImg
                // With no photo yet, asks for photo permission and capture and stores the result;
                // otherwise opens a viewer whose callback can replace the stored image.
                when {
                    kilometersImg.isNullOrEmpty() -> {
                        (context as? Activity)?.let {
                            context.requestPhotoPermission(
                                "用于上传行驶里程图片",
                                true,
                                false
                            ) {
                                inflate.imageKm2.loadImageWithPlaceholder(it)
                                createOrderParam?.kilometersImg = it
                            }
                        }
                    }
                    else -> {
                        showImageWithCallback(
                            context,
                            v,
                            kilometersImg,
                            true
                        ) {
                            inflate.imageKm2.loadImageWithPlaceholder(it)
                            createOrderParam?.kilometersImg = it
                        }
                    }
                }
            }
            inflate.imageOdometer.clickWithTrigger { v ->
                val dashboardImg = createOrderParam?.dashboardImg
                when {
                    dashboardImg.isNullOrEmpty() -> {
                        (context as? Activity)?.let {
                            context.requestPhotoPermission(
                                "用于上传行驶里程图片",
                                true,
                                false
                            ) {
                                inflate.imageOdometer.loadImageWithPlaceholder(it)
                                createOrderParam?.dashboardImg = it
                            }
                        }
                    }
                    else -> {
                        showImageWithCallback(
                            context,
                            v,
                            dashboardImg,
                            true
                        ) {
                            inflate.imageOdometer.loadImageWithPlaceholder(it)
                            createOrderParam?.dashboardImg = it
                        }
                    }
                }
            }
        } else {
            // Read-only mode: fields are disabled and photo taps only open the model's existing
            // images.
            inflate.editable.visibility = View.GONE
            inflate.notEditable.visibility = View.VISIBLE
            inflate.pevApproachKilometers.setEditEnable(false)
            inflate.pevApproachKilometers.setRightImageView(false)
            // Unlike edit mode, a vehicleKm of "0.00" is shown as-is here.
            val text = if ((maintenanceModel?.dashboard?.toDoubleOrNull() ?: 0.0) == 0.0)
                maintenanceModel?.vehicleKm ?: ""
            else maintenanceModel?.dashboard ?: "0"
            inflate.pevApproachKilometers.setText(text)

            inflate.pevApproachOldTable.setEditEnable(false)
            inflate.pevApproachOldTable.setRightImageView(false)
            val oldDashboard = if (maintenanceModel?.ctOrderDashboardRecords.isNullOrEmpty()) ""
            else maintenanceModel?.ctOrderDashboardRecords?.get(0)?.oldDashboard
            inflate.pevApproachOldTable.setText(oldDashboard)

            inflate.imageKm2.clickWithTrigger { v ->
                val kilometersImg = maintenanceModel?.kilometersImg
                if (kilometersImg != null) showEditableImage(context, v, kilometersImg)
            }
            inflate.imageOdometer.clickWithTrigger { v ->
                val dashboardImg = maintenanceModel?.dashboardImg
                if (dashboardImg != null) showEditableImage(context, v, dashboardImg)
            }
        }
    }

    /**
     * Defaults isDashboard to "0" when the model gave none, so the not-replaced text listener
     * takes effect.
     */
    fun applyOrderDashboard() {
        bindModel(maintenanceModel)
        if (createOrderParam?.isDashboard == null) {
            createOrderParam?.isDashboard = "0"
        }
    }

    fun loadDashboardFromVehicle(vehicleId: String?) {
        // Only the first returned record is used; the error callback does nothing, so a failed
        // fetch leaves the previous values and total.
        viewModels.fetchMaintenanceList(vehicleId, {
            if (!it.isNullOrEmpty()) {
                dashboardKm = it[0].dashboard
                vehicleKm = it[0].vehicleKm
                // After a reset the total is vehicleKm − dashboardKm, e.g. 50000 − 48000 =
                // "2000.0".
                if (isDashboardReset) {
                    inflate.pevAllKilometers.setText(((vehicleKm?.toFloatOrNull() ?: 0f) - (dashboardKm?.toFloatOrNull() ?: 0f)).toString())
                } else {
                    // The base is the first record's old dashboard when records exist, else the
                    // model's nonzero dashboard, else "0"; with dashboard "51000" the total is
                    // 51000 − 48000 + 50000 = "53000.0".
                    val toFloat =
                        if (maintenanceModel?.ctOrderDashboardRecords.isNullOrEmpty())
                            (if ((maintenanceModel?.dashboard?.toDoubleOrNull() ?: 0.0) != 0.0)
                                maintenanceModel?.dashboard ?: "0"
                            else "0")
                        else if (maintenanceModel?.ctOrderDashboardRecords.isNullOrEmpty()) "0"
                        else maintenanceModel?.ctOrderDashboardRecords!![0].oldDashboard ?: "0"
                    val f = toFloat.toFloat() - (dashboardKm?.toFloatOrNull() ?: 0f) + (vehicleKm?.toFloatOrNull() ?: 0f)
                    inflate.pevAllKilometers.setText(f.toString())
                }
                if (!isDashboardWatched) {
                    isDashboardWatched = true
                    watchDashboardInput()
                    inflate.pevApproachKilometers.addTextListener { editable: Editable? ->
                        publishSubject.onNext(editable.toString())
                    }
                }
            }
        }) { }
    }

    fun bindModel(maintenanceModel: MaintenanceModel?) {
        // Both rows follow the model's isDashboard flag.
        inflate.lReplaceTheDashboard.visibility =
            if (maintenanceModel?.isDashboard == "1") View.VISIBLE else View.GONE
        inflate.pevApproachOldTable.visibility =
            if (maintenanceModel?.isDashboard == "1") View.VISIBLE else View.GONE
        // performClick runs choosekView, which writes isDashboard, but that value is overwritten
        // from the model further down.
        if (maintenanceModel?.ctOrderDashboardRecords.isNullOrEmpty()) {
            inflate.tvWu.performClick()
            inflate.tvResponsibility.text = "否"
        } else {
            inflate.tvYou.performClick()
            inflate.tvResponsibility.text = "更换"
        }
        // Only orders still being edited are recomputed from the last visit, using the vehicle of
        // the view model's model rather than the parameter; others show the stored vehicleKm.
        if (MAINTENANCE.isEqual(maintenanceModel?.status, MAINTENANCE.TO_BE_EDITED)) {
            loadDashboardFromVehicle(this.maintenanceModel?.ctVehicleInfo?.vehicleId)
        } else {
            inflate.pevAllKilometers.setText(maintenanceModel?.vehicleKm)
        }
        if (!maintenanceModel?.kilometersImg.isNullOrEmpty())
            inflate.imageKm2.loadImageWithPlaceholder(maintenanceModel?.kilometersImg)
        if (!maintenanceModel?.dashboardImg.isNullOrEmpty())
            inflate.imageOdometer.loadImageWithPlaceholder(maintenanceModel?.dashboardImg)

        // The dashboard photo is copied only when present, so an existing one in the order is
        // kept.
        createOrderParam?.isDashboard = maintenanceModel?.isDashboard
        createOrderParam?.kilometersImg = maintenanceModel?.kilometersImg
        if (!maintenanceModel?.dashboardImg.isNullOrEmpty())
            createOrderParam?.dashboardImg = maintenanceModel?.dashboardImg
    }

    // Warns once input settles when the entered mileage is below, or far above, the last visit's value
    fun watchDashboardInput() {
        // Emits only after the text has been stable for one second; in RxJava 1 this debounce runs
        // on the computation scheduler, so the dialog is posted back through the view.
        publishSubject
            .debounce(1, TimeUnit.SECONDS)
            .subscribe {
                // Cleared text raises no warning.
                if (it.isNullOrEmpty())
                    return@subscribe
                if (
                    inflate.pevApproachKilometers.getText().toNonEmptyString().toDecimalOrZero()
                        .compareTo(dashboardKm.toDecimalOrZero()) < 0
                ) {
                    showMileageWarning(
                        "检测到当前车辆进厂时的公里数低于上次进厂时的数值，烦请确认是否存在异常!",
                        "仪表盘公里数异常提醒"
                    )
                }
                // The two checks are independent; with a last reading of 48000, any entry above
                // 68000 warns.
                if (
                    inflate.pevApproachKilometers.getText().toNonEmptyString().toDecimalOrZero()
                        .compareTo(dashboardKm.toDecimalOrZero() + BigDecimal.valueOf(20000)) > 0
                ) {
                    showMileageWarning(
                        "当前车辆进厂时的仪表公里数，较上次进厂时增加了约 2万公里，烦请确认是否存在异常!",
                        "仪表盘公里数异常提醒"
                    )
                }
            }
    }

    /**
     * Shown after two seconds, and skipped if the host activity is finishing by then.
     */
    private fun showMileageWarning(message: String, title: String) {
        postDelayed({
            if (context is FragmentActivity && (context as FragmentActivity).isFinishing) return@postDelayed
            val msg = run {
                val values = SpannableStringBuilder()
                values.append(message)
                return@run SpannableString.valueOf(values)
            }
            (context as Activity).showConfirmOnce(
                title,
                msg
            )
        }, 2000)
    }

    /**
     * Empty or unparseable input compares as zero.
     */
    fun isDashboardBelowLast(): Boolean =
        getDashboard().toDecimalOrZero().compareTo(dashboardKm.toDecimalOrZero()) < 0

    //需要重置仪表盘公里数时调用
    fun resetDashboard() {
        // The flag is set before the tvWu click and the reload, so both take the reset path; the
        // field is then emptied for a new reading.
        isDashboardReset = true
        inflate.tvWu.performClick()
        //查询上次进厂仪表盘公里数
        loadDashboardFromVehicle(createOrderParam?.vehicleId)
        inflate.pevApproachKilometers.setText("")
    }

    fun getDashboard() =
        inflate.pevApproachKilometers.getText().toNonEmptyString()

    /**
     * Reads the image from imageKm1, not from imageKm2 or createOrderParam.
     */
    fun getDashboardImg() = inflate.imageKm1.kilometersImg

    fun getOldDashboard() = inflate.pevApproachOldTable.getText().toNonEmptyString()

}
