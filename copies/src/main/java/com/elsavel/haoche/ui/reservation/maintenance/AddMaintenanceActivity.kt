/*
 * Builds and submits a new maintenance order for the vehicle passed in the launching intent, using
 * one shared CreateOrderParam that listeners fill in step by step. initViews fills the vehicle
 * fields and asks the API for the last sender's contact and a mileage baseline. It then selects
 * the tab for maintenanceType, and each of the four tabs keeps its own stashed project list in
 * projectsByType. Projects arrive through onActivityResult, which merges them into projectList and
 * then recomputes replacement reminders and price totals. Both submit paths call prepareParams
 * first, then validate the fields for the chosen type, then call submitOrder.
 */
package com.elsavel.haoche.ui.reservation.maintenance

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.util.Log
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.elsavel.api.ResultBaseObservable
import com.elsavel.ext.clickWithTrigger
import com.elsavel.haoche.R
import com.elsavel.haoche.bean.enumbean.Direction
import com.elsavel.haoche.bean.enumbean.TimeAccuracy
import com.elsavel.haoche.bean.response.UserInfo
import com.elsavel.haoche.databinding.ActivityAddMaintenanceBinding
import com.elsavel.haoche.ui.billing.SelectUserActivity
import com.elsavel.haoche.ui.reservation.model.CarNumberVehicleInfo
import com.elsavel.haoche.ui.reservation.model.CtProjectInfo
import com.elsavel.haoche.ui.reservation.model.MaintenanceModel
import com.elsavel.haoche.ui.reservation.model.param.CreateOrderParam
import com.elsavel.haoche.ui.reservation.model.param.CtOrderPartParam
import com.elsavel.haoche.ui.reservation.model.param.CtOrderProjectParam
import com.elsavel.haoche.ui.reservation.widget.ItemOrderProjectView
import com.elsavel.model.entity.Event
import com.elsavel.model.entity.ResultBase
import com.elsavel.util.RxUtil
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import app.core.base.BaseBindingActivity
import app.core.ext.MessageUtils
import app.core.ext.formatDecimal
import app.core.ext.isInvalidPhone
import app.core.ext.toBigDecimalOrZero
import app.core.ext.toJson
import app.core.ext.toStringOrEmpty
import app.core.photo.PhotoPreviewer
import app.core.shop.api.ApiServiceHolder
import com.elsavel.haoche.ui.reservation.maintenance.LeftBackImageHandler
import com.elsavel.haoche.ui.reservation.maintenance.LeftFrontImageHandler
import com.elsavel.haoche.ui.reservation.maintenance.RightBackImageHandler
import com.elsavel.haoche.ui.reservation.maintenance.RightFrontImageHandler
import app.core.shop.ui.reservation.maintenance.merge
import app.core.shop.util.getPlateNumber
import app.core.shop.util.getPlateProvince
import app.core.shop.util.showConfirmDialog
import app.core.shop.util.showTimePicker
import app.decoration.SpaceItemDecoration
import app.core.util.DateUtils
import app.core.util.LogUtils

import java.math.BigDecimal
import java.util.Calendar
import java.util.Date

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AddMaintenanceActivity :
	BaseBindingActivity<ActivityAddMaintenanceBinding>() {
	companion object {
		/**
		 * Index of the first record in the list from getMaintenanceRecords, which supplies the
		 * mileage baseline.
		 */
		private const val ZERO_INDEX = 0
	}

	/**
	 * The single request object for the whole screen. Time pickers, the serviceman picker and
	 * choosekView write to it as the user works, and the submit paths fill the rest. It is reused
	 * across submit attempts, which is why prepareParams clears its project list each time.
	 */
	val orderParam = CreateOrderParam()

	/**
	 * Reading and mileage from the first maintenance record. Both stay "0" until that response
	 * arrives, and every assignment shown gives a non-null value, so the later !! on them holds.
	 * They offset the entered reading when total kilometers is computed.
	 */
	var startDashboard: String? = "0"
	var startKilometers: String? = "0"
	/**
	 * Read lazily from the intent extra. When it is null, initViews skips the vehicle fields and
	 * both API calls, and vehicleId and typeId go to SelectProjectActivity as null.
	 */
	val carNumberInfo: CarNumberVehicleInfo? by lazy {
		intent.getParcelableExtra<CarNumberVehicleInfo>("carNumberVehicleInfo")
	}

	/**
	 * Projects for the selected maintenance type. It is also the adapter's backing list, so code
	 * changes it in place and then refreshes the adapter.
	 */
	val projectList = arrayListOf<CtProjectInfo>()

	val projectAdapter: ProjectAdapter by lazy {
		ProjectAdapter()
	}

	/**
	 * Stashed project lists for the tabs not on screen. Keys "1" to "4" are maintenanceType values
	 * as strings.
	 */
	val projectsByType = hashMapOf<String, MutableList<CtProjectInfo>>(
		"1" to arrayListOf<CtProjectInfo>(),
		"2" to arrayListOf<CtProjectInfo>(),
		"3" to arrayListOf<CtProjectInfo>(),
		"4" to arrayListOf<CtProjectInfo>()
	)

	/**
	 * Values 1 to 4 pick the tab. initViews clicks the matching tab at start, which runs
	 * clickView.
	 */
	var maintenanceType: Int = 1

	/**
	 * Passed to SelectUserActivity so that earlier choices show as selected. It is replaced on
	 * each result for request 10098.
	 */
	val selectedUserIds = arrayListOf<String>()

	/**
	 * Declared inner so convert can read maintenanceType and status, and so removeProject can
	 * change projectList.
	 */
	inner class ProjectAdapter : BaseQuickAdapter<CtProjectInfo, BaseViewHolder>(
		R.layout.item_list_add_maintenance_project,
		projectList
	) {

		// initViews sets this to 0. Items are editable only when it is 0 or 1, and a null value
		// reaches the item as the string "null".
		var status: Int? = null

		override fun convert(holder: BaseViewHolder, item: CtProjectInfo) {

			val itemProject: ItemOrderProjectView =
				holder.getView(R.id.itemProject)
			itemProject.setStatus(status)


			val multi =
				status == 0 ||
					status == 1

			itemProject.setEditable(multi)

			// The item view keeps its own adapter position.
			val currentPosition = holder.absoluteAdapterPosition

			itemProject.position = currentPosition

			itemProject.setData(item)

			val type = maintenanceType

			val state = status.toString()

			itemProject.maintenanceType = (type)
			itemProject.orderId = ("")
			itemProject.orderStatus = (state)
			// The delete action removes the project from the visible list only. The stashed list
			// for this type changes on the next tab switch.
			itemProject.tvDel?.clickWithTrigger {
				removeProject(item)
			}

			// The reminder comes from updateReminders, and the tip is hidden while it is empty.
			// isReplaceRequirement 1 means the reading or date falls inside the replacement
			// window. Any other value gets the fixed color.
			holder.setText(R.id.tvTip, item.reminder)
			holder.setVisible(R.id.tvTip, !TextUtils.isEmpty(item.reminder))
			if (item.isReplaceRequirement == 1) {
				holder.setBackgroundColor(R.id.tvTip, Color.parseColor(""))
			} else {
				holder.setBackgroundColor(R.id.tvTip, Color.parseColor("#FFEB1414"))
			}
			holder.setTextColor(R.id.tvTip, Color.parseColor(""))
		}

		private fun removeProject(info: CtProjectInfo) {
			projectList.remove(info)
			w(projectList)
		}
	}


	/**
	 * Defaults set here: the tvWu option is selected, so isDashboard is "0". The price panels stay
	 * hidden until updateTotalPrice has a non-empty list. Plate and frame fields are read-only
	 * because they come from carNumberInfo.
	 */
	override fun initViews() {

		LogUtils.d(tag, "" + carNumberInfo)
		binding.pevAllKilometers.setEditEnable(false)
		binding.pevAllKilometers.setRightImageView(false)
		binding.tvYou.clickWithTrigger {
			choosekView(it)
		}
		binding.tvWu.clickWithTrigger {
			choosekView(it)
		}
		binding.tvWu.isSelected = true
		orderParam.isDashboard = "0"

		binding.llAllPriceTitle.visibility = View.GONE
		binding.llAllPriceDetails.visibility = View.GONE

		binding.llcheliang.scanNumberPlate.visibility = View.GONE
		binding.llcheliang.scanFrameNumber.visibility = View.GONE
		binding.llcheliang.editNumberPlate.isEnabled = false
		binding.llcheliang.editFrameNumber.isEnabled = false
		projectAdapter.status = 0

		binding.list.run {
			layoutManager = LinearLayoutManager(mContext)
			adapter = projectAdapter
			addItemDecoration(SpaceItemDecoration(this@AddMaintenanceActivity))
		}

		carNumberInfo?.apply {
			// getPlateProvince is called only when carNumber is non-null, and the label is blank
			// otherwise.
			binding.llcheliang.tvProvincialCapital.text = carNumber?.let { getPlateProvince(it) } ?: ""
			binding.llcheliang.editNumberPlate.setText(getPlateNumber(carNumber))
			binding.llcheliang.editFrameNumber.setText(frameNumber)

			binding.ivSeeHistory.clickWithTrigger {
				SeeHistoryActivity.start(
					this@AddMaintenanceActivity,
					frameNumber
				)
			}

			binding.pevVehicleType.setText(vehicleTypeName)

			binding.pevkehu.setText(firmName)

			orderParam.vehicleId = vehicleId

			// Prefills the sender's name and phone from the last maintenance. On failure it only
			// logs after the base handling runs.
			ApiServiceHolder.apiService.getLastMaintenance(vehicleId)
				.compose(RxUtil.normalSchedulers())
				.subscribe(object :
					ResultBaseObservable<MaintenanceModel?>() {
					override fun onSuccess(result: MaintenanceModel?) {

						binding.pevRepairPerson.setText(result?.sendMan)

						binding.pevContactNumber.setText(result?.sendPhone)
					}

					override fun onFail(errorCode: Int, msg: String?, errorResult: ResultBase<Any?>?) {
						super.onFail(errorCode, msg, errorResult)
						Log.d(
							tag,
							"onFail() called with: errorCode = $errorCode, msg = $msg, errorResult = $errorResult"
						)
					}
				})

			// Sets the mileage baseline from the first record. Example: if that record has
			// dashboard "10000" and vehicleKm "50000", an entered reading of 12000 later gives a
			// total of 52000.0. A null or empty list leaves both values at "0".
			ApiServiceHolder.apiService.getMaintenanceRecords(vehicleId)
				.compose(RxUtil.normalSchedulers())
				.subscribe(object :
					ResultBaseObservable<List<MaintenanceModel?>?>() {
					override fun onSuccess(list: List<MaintenanceModel?>?) {

						startDashboard = list?.getOrNull(ZERO_INDEX)?.dashboard ?: "0"

						startKilometers = list?.getOrNull(ZERO_INDEX)?.vehicleKm ?: "0"
					}

					override fun onFail(errorCode: Int, msg: String?, errorResult: ResultBase<Any?>?) {
						super.onFail(errorCode, msg, errorResult)
						Log.d(
							tag,
							"onFail() called with: errorCode = $errorCode, msg = $msg, errorResult = $errorResult"
						)
					}
				})
		}


		binding.tvRoutineMaintenance.clickWithTrigger {
			clickView(it)
		}
		binding.tvGeneralMaintenance.clickWithTrigger {
			clickView(it)
		}

		binding.tvMaintenanceAtOwnExpense.clickWithTrigger {
			clickView(it)
		}

		binding.tvAccidentRepair.clickWithTrigger {
			clickView(it)
		}

		// The click runs clickView, which stashes the (still empty) projectList under the current
		// type, selects the tab and sets which photo sections are visible.
		when (maintenanceType) {
			1 -> binding.tvRoutineMaintenance.performClick()
			2 -> binding.tvGeneralMaintenance.performClick()
			3 -> binding.tvMaintenanceAtOwnExpense.performClick()
			4 -> binding.tvAccidentRepair.performClick()
		}
	}

	/**
	 * Makes tvYou and tvWu mutually exclusive. Choosing tvYou sets dashboard mode ("1"), shows the
	 * odometer photo and old-table fields, and seeds the total from the old-table reading.
	 * Choosing tvWu seeds it from the approach kilometers instead. A null text is seeded as "0".
	 */
	fun choosekView(view: View) {
		binding.tvYou.isSelected = false
		binding.tvWu.isSelected = false
		view.isSelected = true
		if (binding.tvYou.isSelected) {
			orderParam.isDashboard = "1"
			binding.pevAllKilometers.setText((binding.pevApproachOldTable.text ?: "0"))
		} else {
			orderParam.isDashboard = "0"
			binding.pevAllKilometers.setText((binding.pevApproachKilometers.text ?: "0"))
		}
		binding.imageOdometer.visibility =
			if (view == binding.tvYou) View.VISIBLE else View.GONE
		binding.pevApproachOldTable.visibility =
			if (view == binding.tvYou) View.VISIBLE else View.GONE
	}

	/**
	 * Replaces the visible list with the stored list for the key, or with nothing when the key is
	 * missing. The key is also parsed into maintenanceType, so it must be numeric text.
	 */
	fun loadProjectsByType(formData: String) {
		val projects = projectsByType[formData] ?: emptyList()
		projectList.clear()
		projectList.addAll(projects)
		projectAdapter.w(projectList)
		maintenanceType = formData.toInt()
	}

	/**
	 * Copies the visible list into the current type's stash with clear and addAll, not by sharing
	 * the reference. The copy survives because loadProjectsByType clears projectList next.
	 * Before-repair photos show only for the own-expense and accident tabs, and the accident time
	 * shows only for the accident tab.
	 */
	fun clickView(view: View) {
		// 切换前先保存当前类型下的项目
		val formData = maintenanceType.toString()
		projectsByType[formData]?.clear()
		projectsByType[formData]?.addAll(projectList)
		binding.tvRoutineMaintenance.isSelected = false
		binding.tvGeneralMaintenance.isSelected = false
		binding.tvMaintenanceAtOwnExpense.isSelected = false
		binding.tvAccidentRepair.isSelected = false
		view.isSelected = true
		when (view) {
			binding.tvRoutineMaintenance -> loadProjectsByType("")
			binding.tvGeneralMaintenance -> loadProjectsByType("")
			binding.tvMaintenanceAtOwnExpense -> loadProjectsByType("")
			binding.tvAccidentRepair -> loadProjectsByType("")
		}
		binding.lPhotosBeforeRepair.visibility =
			if (view == binding.tvMaintenanceAtOwnExpense || view == binding.tvAccidentRepair) View.VISIBLE else View.GONE
		binding.pevTimeOfTheAccident.visibility =
			if (view == binding.tvAccidentRepair) View.VISIBLE else View.GONE
	}

	override fun isToolbarEnabled() = true

	override fun bindListeners() {

		binding.pevEstimatedFinishTime.setContentClickListener {
			showTimePicker(
				this@AddMaintenanceActivity,
				TimeAccuracy.SEC,
				Direction.AFTER,
				onTimeSelected = { finishTimeSelected(it) }
			)
		}
		binding.pevTimeOfTheAccident.setContentClickListener {
			showTimePicker(
				this@AddMaintenanceActivity,
				TimeAccuracy.SEC,
				Direction.BEFORE,
				onTimeSelected = { accidentTimeSelected(it) }
			)
		}

		// Request code 10098 is matched in onActivityResult.
		binding.pevServiceman.setContentClickListener {
			SelectUserActivity.start(
				this,
				10098,
				true,
				selectedUserIds,
				"选择维修人员"
			)
		}

		// Each edit recomputes reminders against the current time and refreshes the items. In
		// no-dashboard mode the total is the entered reading minus startDashboard plus
		// startKilometers. Empty input counts as 0, and the result is Float text such as
		// "52000.0".
		binding.pevApproachKilometers.afterTextChanged {

			updateReminders(Calendar.getInstance().time)
			projectAdapter.w(projectList)

			if (orderParam.isDashboard == "0") {
				val f = ((if (it.toString() != "") {
					it.toString()
				} else {
					"0"
				}).toFloat() - startDashboard!!.toFloat() + startKilometers!!.toFloat()).toString()
				binding.pevAllKilometers.setText(f)
			}
		}

		// Uses the same formula, but only in dashboard mode, where the old-table reading drives
		// the total.
		binding.pevApproachOldTable.afterTextChanged {
			if (orderParam.isDashboard == "1") {
				val f = ((if (it.toString() != "") {
					it.toString()
				} else {
					"0"
				}).toFloat() - startDashboard!!.toFloat() + startKilometers!!.toFloat()).toString()
				binding.pevAllKilometers.setText(f)
			}
		}

		// Sends the current list so the picker can see what is already chosen. onActivityResult
		// reads the selected projects for request 200 under the "selectReplacementHashMap" key.
		binding.tvAddProject.clickWithTrigger {
			SelectProjectActivity.start(
				mContext, carNumberInfo?.vehicleId, carNumberInfo?.typeId, maintenanceType, projectList
			)
		}

		// Each corner image has its own handler, built from this activity and the clicked view.
		binding.leftFrontImg.clickWithTrigger {
			PhotoPreviewer.show(
				this@AddMaintenanceActivity,
				LeftFrontImageHandler(
					this@AddMaintenanceActivity,
					it
				)
			)
		}

		binding.rightFrontImg.clickWithTrigger {
			PhotoPreviewer.show(
				this@AddMaintenanceActivity,
				RightFrontImageHandler(
					this@AddMaintenanceActivity,
					it
				)
			)
		}

		binding.leftBackImg.clickWithTrigger {
			PhotoPreviewer.show(
				this@AddMaintenanceActivity,
				LeftBackImageHandler(
					this@AddMaintenanceActivity,
					it
				)
			)
		}

		binding.rightBackImg.clickWithTrigger {
			PhotoPreviewer.show(
				this@AddMaintenanceActivity,
				RightBackImageHandler(
					this@AddMaintenanceActivity,
					it
				)
			)
		}


		binding.tvSaveToEdit.clickWithTrigger {
			saveToEdit()
		}

		binding.tvAdd.clickWithTrigger {
			submitFromAdd()
		}
	}

	/**
	 * Leaving asks for confirmation first. onBackPressed shows the same dialog.
	 */
	override fun confirmLeave() {
		showConfirmDialog("", "", onConfirm = { finish() })
	}


	/**
	 * Stores the finish time in the format the order expects, then recomputes reminders using this
	 * time instead of now. A later kilometer edit recomputes them against the current time again.
	 */
	private fun finishTimeSelected(time: Date) {
		orderParam.expectedFinishTime = DateUtils.format(time, "yyyy-MM-dd HH:mm:ss")
		binding.pevEstimatedFinishTime.setText(orderParam.expectedFinishTime)
		updateReminders(time)
	}

	/**
	 * The accident time goes into intoInsuranceTime. Type 4 requires it on both submit paths.
	 */
	private fun accidentTimeSelected(time: Date) {
		orderParam.intoInsuranceTime = DateUtils.format(time, "yyyy-MM-dd HH:mm:ss")
		binding.pevTimeOfTheAccident.setText(orderParam.intoInsuranceTime)
	}

	/**
	 * Only projects with a lastReplaceTime get a reminder, and the others have it cleared with
	 * isReplaceRequirement left as it was. Mileage is read from the approach kilometers field,
	 * with empty counting as 0. Example: lastReplaceKm 10000, replaceKm 5000 and replaceKmDefine
	 * 500 give a target of 15000 and a strict window of 14500 to 15500.
	 */
	fun updateReminders(date: Date) {
		LogUtils.d(tag, "计算前 called with: date = [${projectList.toJson()}]")
		val allKms = binding.pevApproachKilometers.text.toStringOrEmpty().toBigDecimalOrZero().toDouble()
		projectList.asSequence().forEach { info ->
			if (info.lastReplaceTime == null) {
				info.reminder = ""
			} else {
				val needReplaceKm = info.lastReplaceKm + info.replaceKm
				val maxKm = needReplaceKm + info.replaceKmDefine
				val minKm = needReplaceKm - info.replaceKmDefine
				val calendar = Calendar.getInstance()
				// If lastReplaceTime does not parse, the calendar keeps the current time as the
				// cycle's start.
				val time = DateUtils.parse(info.lastReplaceTime)
				if (time != null) {
					calendar.time = time
				}
				calendar.add(
					Calendar.DAY_OF_MONTH,
					(info.replaceCycle?.toInt() ?: 0)
				)
				val needReplaceTime = calendar.time
				// Calendar.add changes the calendar in place. It is reset to needReplaceTime
				// before subtracting, so the lower bound is the target minus the tolerance, not
				// the upper bound minus it.
				calendar.add(Calendar.DAY_OF_MONTH, info.replaceCycleDefine.toInt())
				val maxTime = calendar.time
				calendar.time = needReplaceTime
				calendar.add(Calendar.DAY_OF_MONTH, -info.replaceCycleDefine.toInt())
				val minTime = calendar.time
				LogUtils.d(tag, "maxTime = $maxTime")
				LogUtils.d(tag, "minTime = $minTime")
				info.reminder = "温馨提示：本次更换时间应为${
					DateUtils.format(
						needReplaceTime,
						"yyyy-MM-dd"
					)
				}; 更换里程应为${needReplaceKm}"
				// A reading or date strictly inside either window marks the project as due (1).
				// Otherwise it is marked 2, which prepareParams later reports as not yet due.
				val allTimes = date
				if ((
						allKms > minKm &&
							allKms < maxKm
						) ||
					(
						allTimes > minTime && allTimes < maxTime
						)
				) {
					info.isReplaceRequirement = 1
				} else {
					info.isReplaceRequirement = 2
				}
			}
		}
		LogUtils.d(tag, "计算后-》》 called with: date = [${projectList.toJson()}]")
	}

	/**
	 * Saves a draft (submitType "2"). It makes the same checks as submitFromAdd except the
	 * expected finish time and project photos, and it always asks for confirmation before sending.
	 */
	private fun saveToEdit() {
		prepareParams()
		// 检查项目参数是否为空
		val ctOrderProjectParams = orderParam.ctOrderProjectParams

		// prepareParams must run first, because it fills the project list and the kilometer and
		// dashboard photos that the checks below read.
		if (ctOrderProjectParams.isEmpty()) {
			MessageUtils.show(this@AddMaintenanceActivity, "")
			return
		}

		orderParam.ctOrderType = "1"
		orderParam.ctOrderTypes = maintenanceType.toString()
		orderParam.orderId = null
		orderParam.sendMan = binding.pevRepairPerson.text.toStringOrEmpty()
		orderParam.sendPhone = binding.pevContactNumber.text.toStringOrEmpty()
		orderParam.dashboard = binding.pevApproachKilometers.text.toStringOrEmpty()
		orderParam.oldDashboard = binding.pevApproachOldTable.text.toStringOrEmpty()
		// 进场里程不能为空
		if (orderParam.dashboard.isNullOrEmpty()) {
			MessageUtils.show(this@AddMaintenanceActivity, "")
			return
		}
		// 里程照片不能为空
		if (orderParam.kilometersImg.isNullOrEmpty()) {
			MessageUtils.show(this@AddMaintenanceActivity, "")
			return
		}
		// 送修人不能为空
		if (orderParam.sendMan.isNullOrEmpty()) {
			MessageUtils.show(this@AddMaintenanceActivity, "")
			return
		}
		// 联系电话校验
		if (orderParam.sendPhone.isInvalidPhone()) {
			MessageUtils.show(this@AddMaintenanceActivity, "")
			return
		}
		// Types 3 and 4 need all four corner photos. Type 4 also needs the accident time, and
		// dashboard mode needs the dashboard photo and the old reading.
		if (orderParam.ctOrderTypes == "3" ||
			orderParam.ctOrderTypes == "4"
		) {
			// 车辆四角照片不能为空
			if (orderParam.leftFrontImage.isNullOrEmpty()) {
				MessageUtils.show(this@AddMaintenanceActivity, "")
				return
			}
			if (orderParam.rightFrontImage.isNullOrEmpty()) {
				MessageUtils.show(this@AddMaintenanceActivity, "")
				return
			}
			if (orderParam.leftBackImage.isNullOrEmpty()) {
				MessageUtils.show(this@AddMaintenanceActivity, "")
				return
			}
			if (orderParam.rightBackImage.isNullOrEmpty()) {
				MessageUtils.show(this@AddMaintenanceActivity, "")
				return
			}
		}
		if (orderParam.ctOrderTypes == "4") {
			// 事故时间不能为空
			if (orderParam.intoInsuranceTime.isNullOrEmpty()) {
				MessageUtils.show(this@AddMaintenanceActivity, "")
				return
			}
		}
		if (orderParam.isDashboard == "1") {
			if (orderParam.dashboardImg.isNullOrEmpty()) {
				MessageUtils.show(this@AddMaintenanceActivity, "")
				return
			}
			if (orderParam.oldDashboard.isNullOrEmpty()) {
				MessageUtils.show(this@AddMaintenanceActivity, "")
				return
			}
		}
		// 暂存
		orderParam.submitType = "2"

		LogUtils.d(tag, "${orderParam.toJson()}")
		showConfirmDialog("", "", "", "", onConfirm = {
			submitOrder()
		})
	}

	/**
	 * The full submit (submitType "1"). It also requires the expected finish time, and for types 2
	 * to 4 a photo on every project. The return inside forEach leaves submitFromAdd itself,
	 * because forEach is inline.
	 */
	private fun submitFromAdd() {
		// 提醒是否更换
		val tips = prepareParams()
		// 检查项目参数是否为空
		val ctOrderProjectParams = orderParam.ctOrderProjectParams

		if (ctOrderProjectParams.isEmpty()) {
			MessageUtils.show(this@AddMaintenanceActivity, "")
			return
		}

		orderParam.ctOrderType = "1"
		orderParam.ctOrderTypes = maintenanceType.toString()
		orderParam.orderId = null
		orderParam.sendMan = binding.pevRepairPerson.text.toStringOrEmpty()
		orderParam.sendPhone = binding.pevContactNumber.text.toStringOrEmpty()
		orderParam.dashboard = binding.pevApproachKilometers.text.toStringOrEmpty()
		orderParam.oldDashboard = binding.pevApproachOldTable.text.toStringOrEmpty()
		// 进场里程不能为空
		if (orderParam.dashboard.isNullOrEmpty()) {
			MessageUtils.show(this@AddMaintenanceActivity, "")
			return
		}
		// 里程照片不能为空
		if (orderParam.kilometersImg.isNullOrEmpty()) {
			MessageUtils.show(this@AddMaintenanceActivity, "")
			return
		}
		// 送修人不能为空
		if (orderParam.sendMan.isNullOrEmpty()) {
			MessageUtils.show(this@AddMaintenanceActivity, "")
			return
		}
		// 联系电话校验
		if (orderParam.sendPhone.isInvalidPhone()) {
			MessageUtils.show(this@AddMaintenanceActivity, "")
			return
		}
		// 预计完工时间不能为空
		if (orderParam.expectedFinishTime.isNullOrEmpty()) {
			MessageUtils.show(this@AddMaintenanceActivity, "")
			return
		}
		if (orderParam.ctOrderTypes == "3" ||
			orderParam.ctOrderTypes == "4"
		) {
			// 车辆四角照片不能为空
			if (orderParam.leftFrontImage.isNullOrEmpty()) {
				MessageUtils.show(this@AddMaintenanceActivity, "")
				return
			}
			if (orderParam.rightFrontImage.isNullOrEmpty()) {
				MessageUtils.show(this@AddMaintenanceActivity, "")
				return
			}
			if (orderParam.leftBackImage.isNullOrEmpty()) {
				MessageUtils.show(this@AddMaintenanceActivity, "")
				return
			}
			if (orderParam.rightBackImage.isNullOrEmpty()) {
				MessageUtils.show(this@AddMaintenanceActivity, "")
				return
			}
		}
		if (orderParam.ctOrderTypes == "4") {
			// 事故时间不能为空
			if (orderParam.intoInsuranceTime.isNullOrEmpty()) {
				MessageUtils.show(this@AddMaintenanceActivity, "")
				return
			}
		}
		if (orderParam.isDashboard == "1") {
			if (orderParam.dashboardImg.isNullOrEmpty()) {
				MessageUtils.show(this@AddMaintenanceActivity, "")
				return
			}
			if (orderParam.oldDashboard.isNullOrEmpty()) {
				MessageUtils.show(this@AddMaintenanceActivity, "")
				return
			}
		}
		when (maintenanceType) {
			2,
			3,
			4 -> {
				ctOrderProjectParams.forEach { param ->
					if (param.pictureCertificate.isNullOrEmpty()) {
						ToastUtils.showShort("项目照片不可为空！")
						return
					}
				}
			}
		}
		// 提交
		orderParam.submitType = "1"
		LogUtils.d(tag, "${orderParam.toJson()}")
		// Projects that are not yet due are listed by name, joined with commas, in a confirmation
		// dialog. If there are none, the order is sent directly.
		if (tips.isNotEmpty()) {
			val tipText = "\"${tips.joinToString(",")}\"未达到更换要求，是否更换？"
			showConfirmDialog("", tipText, "", "", onConfirm = {
				submitOrder()
			})
		} else {
			submitOrder()
		}
	}

	/**
	 * 由项目列表生成下单参数，返回未达到更换要求的项目名称
	 */
	private fun prepareParams(): MutableList<String> {
		// 里程照片
		orderParam.kilometersImg = binding.imageKm.kilometersImg
		// 里程表照片
		orderParam.dashboardImg = binding.imageOdometer.kilometersImg
		// Clearing first means repeated submit attempts do not add the same projects again.
		val tips = mutableListOf<String>()
		val ctOrderProjectParams = orderParam.ctOrderProjectParams
		ctOrderProjectParams.clear()
		projectList.forEach {
			Log.d(tag, "$it")
			val parts = it.partList
			// displayPartNum must be integer text for parseInt. A missing partId is sent as an
			// empty string.
			val partsDetail = parts?.map { projectPart ->
				val partNum = Integer.parseInt(projectPart.displayPartNum())
				CtOrderPartParam(
					partNum,
					projectPart.partId ?: "",
					projectPart.name,
					projectPart.displayPartPrice().toString()
				)
			} ?: emptyList()
			ctOrderProjectParams.add(
				CtOrderProjectParam(
					partsDetail,
					it.showPartId(),
					if (it.isMendianProject()) 1 else 0,
					it.pictureCertificate,
					it.videoCertificate,
					it.remark,
					it.displayProjectName(),
					it.hourlyWage().toString(),
					it.replaceCycle.formatDecimal(),
					it.replaceKm.toString(),
					it.refuelingImage,
					it.gearboxImage,
					it.drainOilImage,
					it.constructionBackImage
				)
			)
			// A project's name is added to the returned list only when it is marked not due and
			// still has a reminder.
			if (it.isReplaceRequirement == 2) {
				if (!TextUtils.isEmpty(it.reminder)) {
					it.displayProjectName()?.let { name -> tips.add(name) }
				}
			}
		}
		return tips
	}

	/**
	 * On success it posts the "updateCtOrderList" event so other screens can refresh, then closes.
	 * On failure it shows the server message and stays open so the user can try again.
	 */
	fun submitOrder() {
		ApiServiceHolder.apiService.createOrder(orderParam)
			.compose(RxUtil.normalSchedulers(this))
			.subscribe(object :
				ResultBaseObservable<String?>() {
				override fun onSuccess(result: String?) {
					LogUtils.d(tag, "onSuccess() called with: result = [$result]")
					EventBus.getDefault().post(Event("updateCtOrderList", ""))
					MessageUtils.show(this@AddMaintenanceActivity, "")
					finish()
				}

				override fun onFail(errorCode: Int, msg: String?, errorResult: ResultBase<Any?>?) {
					super.onFail(errorCode, msg, errorResult)
					Log.d(
						tag,
						"onFail() called with: errorCode = [$errorCode], msg = [$msg], errorResult = [$errorResult]"
					)
					MessageUtils.show(this@AddMaintenanceActivity, msg ?: "")
				}
			})
	}


	/**
	 * Only results with RESULT_OK are handled.
	 */
	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		if (resultCode == Activity.RESULT_OK) {
			if (requestCode == 200) {
				val selectProjectList =
					data?.getParcelableArrayListExtra<CtProjectInfo>("selectReplacementHashMap")
						?: arrayListOf()

				// After a merge, reminders are recomputed before the refresh so that new items
				// show their tips. The totals are then recomputed.
				merge(projectList, selectProjectList)
				updateReminders(Calendar.getInstance().time)
				projectAdapter.w(projectList)
				updateTotalPrice(projectList)
			}

			// Handles an item edited on another screen. Equality finds the item, and the "del"
			// flag chooses between removing it and replacing it in place.
			if (requestCode == 1024 && data != null) {
				data.getParcelableExtra<CtProjectInfo>("info")?.apply {
					val del = data.getBooleanExtra("del", false)
					if (del) {
						projectList.remove(this)
					} else {
						val index = projectList.indexOf(this)
						projectList[index] = this
					}
					projectAdapter.w(projectList)
					updateTotalPrice(projectList)
				}
			}

			// Users without a userId are dropped. Names and ids are joined with commas for the
			// field and the order. With no data everything ends up null and selectedUserIds is
			// emptied.
			if (requestCode == 10098) {
				val users = data?.getParcelableArrayListExtra<UserInfo>("selectUserInfoMap")
					?.filter {
						!it.userId.isNullOrEmpty()
					}
				val servicemen = users?.map { info -> info.nickName }?.joinToString(",")
				binding.pevServiceman.setText(servicemen)
				val ids = users?.map { info -> info.userId!! }
				orderParam.maintainer = ids?.joinToString(",")
				orderParam.maintainerName = servicemen
				selectedUserIds.clear()
				selectedUserIds.addAll(ids ?: emptyList())
			}
		}
	}


	/**
	 * A null or empty list hides the price panels, since list equality here compares contents.
	 * Otherwise part prices and hourly wages are summed. Example: parts 100 and 50 with wages 30
	 * and 20 show 150, 50 and a total of ¥200.
	 */
	fun updateTotalPrice(list: ArrayList<CtProjectInfo>?) {
		if (list == null || list == arrayListOf<CtProjectInfo>()) {
			binding.llAllPriceTitle.visibility = View.GONE
			binding.llAllPriceDetails.visibility = View.GONE
			return
		}
		var theAccessoriesPriceSubtotal: BigDecimal? = BigDecimal(0)
		var theFeeSubtotalOfTheRepairHours: BigDecimal? = BigDecimal(0)
		binding.llAllPriceTitle.visibility = View.VISIBLE
		binding.llAllPriceDetails.visibility = View.VISIBLE
		for (i in list.indices) {
			theAccessoriesPriceSubtotal =
				theAccessoriesPriceSubtotal?.add(list[i].partPrice())
			theFeeSubtotalOfTheRepairHours =
				theFeeSubtotalOfTheRepairHours?.add(list[i].hourlyWage())
		}
		val theWholePrice = theAccessoriesPriceSubtotal?.add(theFeeSubtotalOfTheRepairHours)

		binding.tvAccessoriesFee.text = "$theAccessoriesPriceSubtotal"

		binding.tvHourlyWage.text = "$theFeeSubtotalOfTheRepairHours"
		binding.tvTotal.text = "¥$theWholePrice"

		binding.tvTaocanTotal.text = "$theWholePrice"
	}


	/**
	 * Runs on the main thread and recomputes totals only for the "REFRESHTH_COST_DATA_DETAILS"
	 * key.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	fun eventBus(event: Event<String>) {
		if ("REFRESHTH_COST_DATA_DETAILS" == event.key) {
			updateTotalPrice(projectList)
		}
	}

	override fun onBackPressed() {
		showConfirmDialog("", "", onConfirm = { finish() })
	}
}
