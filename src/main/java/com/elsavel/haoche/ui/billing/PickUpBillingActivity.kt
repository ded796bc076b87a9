/*
 * Builds a repair work order for a vehicle, either as a new order or by editing an existing one,
 * and hands the result to OpenWorkOrderActivity. Vehicle data arrives in the launch intent or is
 * loaded from the server by order id. The chosen projects and parts live in `selection`, are shown
 * through two adapters, and are priced by the server. `amountResponse` collects the totals and
 * discounts. Child screens opened with request codes 102 to 107 report back through
 * onActivityResult, which updates the adapter and `selection` and then asks for new prices. The
 * Next button checks the input, fills `openWorkerOrder` from this state and launches the next
 * screen.
 */
package com.elsavel.haoche.ui.billing

import app.order.ProjectAdapter
import app.order.ReplacementAdapter
import app.order.SelectProjectOrPartResult
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.text.InputType
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiManager
import app.base.BaseViewBindingActivity
import com.elsavel.api.ResultBaseObservable
import com.elsavel.ext.click
import com.elsavel.haoche.AccountManager
import com.elsavel.haoche.R
import com.elsavel.haoche.bean.SelectProject
import com.elsavel.haoche.bean.SelectProjectOrReplacement
import com.elsavel.haoche.bean.enumbean.ViewType
import com.elsavel.haoche.bean.params.ComputePriceParams
import com.elsavel.haoche.bean.params.IsRegisterAppletParam
import com.elsavel.haoche.bean.params.ModifyOwnerInfo
import com.elsavel.haoche.bean.params.OpenWorkerOrder
import com.elsavel.haoche.bean.params.OrderImg
import com.elsavel.haoche.bean.params.OrderItem
import com.elsavel.haoche.bean.params.OrderProjectPartParticipant
import com.elsavel.haoche.bean.response.AmountResponse
import com.elsavel.haoche.bean.response.FleetResponse
import com.elsavel.haoche.bean.response.JudgeBusinessResp
import com.elsavel.haoche.bean.response.ProjectResponse
import com.elsavel.haoche.bean.response.RegisterAppletResponse
import com.elsavel.haoche.bean.response.RemoteGcBusinessEntity
import com.elsavel.haoche.bean.response.ReplacementResponse
import com.elsavel.haoche.bean.response.SearchUserInfo
import com.elsavel.haoche.databinding.ActivityPickUpBillingBinding
import com.elsavel.haoche.ui.select.SelectProjectOrReplacementActivity
import com.elsavel.haoche.ui.user.AddOrEditVehicleInfoActivity
import com.elsavel.haoche.ui.workorder.SinglePlateWorkOrderActivity
import com.elsavel.haoche.widget.popup.ProjectRecomPopup
import com.elsavel.model.entity.Event
import com.elsavel.model.entity.ResultBase
import com.elsavel.util.RxUtil
import com.lxj.xpopup.XPopup
import com.blankj.utilcode.util.SizeUtils
import app.media.toScaledString
import convert.toDecimal
import app.media.toJson2
import select.PartTypes
import app.media.ConvertUtils2
import app.model.maskPhoneIfEnabled
import app.model.showConfirmPopup
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.util.AppUtils
import app.util.LogUtils
import java.math.BigDecimal
import java.util.ArrayList
import java.util.Locale

/**
 * Screen state is spread over `selection`, the two adapters, `amountResponse`, `searchUserInfo`
 * and `openWorkerOrder`, and most handlers below change several of them together.
 */
class PickUpBillingActivity : BaseViewBindingActivity<ActivityPickUpBillingBinding>() {

    /**
     * Stays "0" unless the recommendation popup returns a non-empty list, which sets it to "1".
     * Next copies it into the order unchanged.
     */
    private var returnVisitType: String? = "0"

    /**
     * A non-null value puts the screen in edit mode: loadOrderDetail fetches the order, the title
     * changes, and initView skips its applet check because fillOrderInfo runs one later. The id is
     * also sent with every price request.
     */
    private val orderId by lazy {
        intent.getStringExtra("orderId")
    }

    /**
     * When present, applyInitialProject makes this the only selected project on open and clears
     * the part list.
     */
    private val projectResponse by lazy {
        intent.getParcelableExtra<ProjectResponse>("projectResponse")
    }

    /**
     * Passed through unchanged into openWorkerOrder.appointmentId when Next is pressed.
     */
    private val appointmentId by lazy {
        intent.getStringExtra("appointmentId")
    }

    /**
     * Holds the selected projects and parts that get sent to the server. After each successful
     * price call, its lists are replaced by the server's priced copies. The adapters are then
     * reset from these lists, so the two stay aligned.
     */
    private var selection = SelectProjectOrPartResult()

    /**
     * Clicking a row records it as selectedProject before EditProjectActivity opens with request
     * 104. The 104 result handler relies on that field to know which entry to update or remove.
     */
    private val projectAdapter by lazy {
        ProjectAdapter(ReplacementSelectedHandler(this)::onReplacementSelected).apply {
            setOnItemClickListener { _, _, position ->
                val item = getItemOrNull(position)
                if (item != null) {
                    selectedProject = item
                    EditProjectActivity.start(this@PickUpBillingActivity, item as ProjectResponse, 104)
                }
            }
        }
    }

    /**
     * Clicking a row marks it as the selected replacement and then opens EditReplacementActivity
     * with request 105. replaceSelected and removeSelected in the 105 handler act on that mark.
     */
    private val replacementAdapter: ReplacementAdapter by lazy {
        val adapter = ReplacementAdapter(R.layout.item_replacement)
        adapter.setOnItemClickListener { _, _, position: Int ->
            val item = adapter.getItemOrNull(position)
            if (item != null) {
                adapter.setSelectedReplacement(item)
                EditReplacementActivity.start(this@PickUpBillingActivity, item as ReplacementResponse, 105)
            }
        }
        adapter
    }
    /**
     * When this extra is present, initView calls promptVehicleOwnerUpdate. On confirm,
     * updateVehicleOwner sends this value together with health22Phone to the server.
     */
    val health22Name by lazy {
        intent.getStringExtra("health22Name") // 车主姓名
    }

    val health22Phone by lazy {
        intent.getStringExtra("health22Phone") // 车主电话
    }

    /**
     * Starts as the intent extra, or is replaced by the loaded order's vehicle in edit mode. The
     * Next button writes the form values back into this object before attaching it to the order as
     * `vehicle`.
     */
    var searchUserInfo: SearchUserInfo? = null

    /**
     * Null until judgeBusiness reports business entities. When null, Next leaves the order's
     * business entity fields as they were.
     */
    var remoteGcBusinessEntity: RemoteGcBusinessEntity? = null

    /**
     * Null for a new order until Next creates one. In edit mode it is the loaded order, so Next
     * fills in that same object and keeps whatever ids the server returned.
     */
    private var openWorkerOrder: OpenWorkerOrder? = null

    /**
     * A single instance for the screen's lifetime. The two price calls fill its project and part
     * lists, and checkAppletRegistration sets its VIP, staff and activity flags. showAmountInfo
     * reads it, and Next takes vipPrefPrice, staffPrefPrice, discountActivityPrice and
     * actuallyPaid from it.
     */
    private val amountResponse = AmountResponse() // 账单金额统计

    override fun usesEventBus() = true

    /**
     * Asks the server whether the store has business entities. Only isBusinessEntity == 2 shows
     * the business card; a null response or any other value hides it. The failure callback is
     * empty, so a failed call leaves the card as it is.
     */
    override fun initData() {
        ApiManager.judgeBusiness({ resp: JudgeBusinessResp? ->
            if (resp != null && resp.isBusinessEntity == 2) {
                viewBinding.cardviewBusinessPrincipal.visibility = View.VISIBLE
                // The picker is attached only when there is more than one entity. Choosing row i
                // stores entities[i] and shows its name. With a single entity, the card only shows
                // the default.
                if (resp.hasMoreOne()) {
                    viewBinding.cardviewBusinessPrincipal.click {
                        // 选择其他经营主体
                        val entities = resp.remoteGcBusinessEntityList.orEmpty()
                        XPopup.Builder(mContext)
                            .asBottomList("", entities.map { entity -> entity.businessEntityName.orEmpty() }.toTypedArray()) { position, _ ->
                                remoteGcBusinessEntity = entities[position]
                                viewBinding.textProject.text = entities[position].businessEntityName
                            }
                            .show()
                    }
                }
                // The default entity is applied after the click handler is set up, so the order
                // gets an entity even if the user never opens the picker.
                remoteGcBusinessEntity = resp.defaultItem
                viewBinding.textProject.text = resp.defaultItemName
            } else {
                viewBinding.cardviewBusinessPrincipal.visibility = View.GONE
            }
        }, { _, _, _ -> })
    }

    /**
     * Runs in this order: list setup, vehicle display and recommendation popup, the initial
     * project, the edit-mode load, the owner check, then the hourly discount row.
     */
    override fun initView() {
        super.initView()
        // TYPE_NULL stops the keyboard from typing into the plate and frame fields, and the scan
        // buttons are hidden. These two values change only through setText, here or from an event
        // or a loaded order.
        viewBinding.editNumberPlate.inputType = InputType.TYPE_NULL
        viewBinding.editFrameNumber.inputType = InputType.TYPE_NULL
        viewBinding.scanNumberPlate.visibility = View.GONE
        viewBinding.scanFrameNumber.visibility = View.GONE
        viewBinding.addImageView.count = 20
        viewBinding.listServiceItems.apply {
            layoutManager = LinearLayoutManager(mContext)
            adapter = projectAdapter
            // Each project card gets a 10dp top gap except the first. For example, with three rows
            // the top offsets are 0, 10dp and 10dp in pixels.
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    super.getItemOffsets(outRect, view, parent, state)
                    val holder = parent.findContainingViewHolder(view)
                    // 第一项不留顶部间距
                    outRect.set(
                        0,
                        if (holder?.absoluteAdapterPosition == 0) 0 else SizeUtils.dp2px(10f),
                        0,
                        0
                    )
                }
            })
        }
        viewBinding.listReplacement.apply {
            layoutManager = LinearLayoutManager(mContext)
            adapter = replacementAdapter
        }
        // Read here rather than lazily because fillOrderInfo may replace it later with the loaded
        // order's vehicle.
        searchUserInfo = intent.getParcelableExtra("searchUserInfo")
        LogUtils.logVerboseWithTag(TAG, "接收到开单传入车辆信息参数 searchUserInfo = $searchUserInfo")
        val info = searchUserInfo
        if (info != null) {
            // Only new orders check the mini-program status here. In edit mode orderId is set, and
            // fillOrderInfo makes the same call once the order has loaded.
            if (orderId.isNullOrEmpty()) {
                checkAppletRegistration(info.carNumber, info.displayPhoneNumber().toString())
            }
            viewBinding.editNumberPlate.setText(info.carNumber)
            viewBinding.editFrameNumber.setText(info.frameNumber)
            viewBinding.pevKilometersIntoTheFactory.setText(info.vehicleKm)
            viewBinding.tvCarModel.text = "车型：${info.modelName ?: ""}"
            viewBinding.tvNumberPlate.text = "${info.displayCarOwner()}  ${maskPhoneIfEnabled(info.displayPhoneNumber().toString())}"
            viewBinding.pevListDate.setTitle(info.registrationTime ?: "暂无")
            viewBinding.tvEdit.click {
                SinglePlateWorkOrderActivity.start(mContext, info.carNumber, info.frameNumber)
            }
            updateTopbarTitle(info)
            // The popup cannot be dismissed by tapping outside, so it closes only through its own
            // callback. That callback sets returnVisitType and may add recommended projects.
            XPopup.Builder(mContext)
                .dismissOnTouchOutside(false)
                .autoFocusEditText(false)
                .autoOpenSoftInput(false)
                .asCustom(ProjectRecomPopup(mContext, info.vehicleId.orEmpty()) { list: ArrayList<ProjectResponse>? ->
                    if (list.isNullOrEmpty()) {
                        returnVisitType = "0"
                    } else {
                        returnVisitType = "1"
                        // The list is appended to both the adapter data and selection, so
                        // recommended projects sit after any project already chosen.
                        projectAdapter.data.addAll(list)
                        projectAdapter.notifyDataSetChanged()
                        // The recommended projects are appended to the current selection, as they
                        // are to the adapter data, so the two collections hold the same items.
                        selection.selectProjectList = ArrayList<SelectProject>(selection.selectProjectList ?: ArrayList()).apply { addAll(list) }
                        // Every selected project gets default participants before pricing, so the
                        // request already carries the logged-in user as worker and salesperson.
                        selection.selectProjectList?.forEachIndexed { _, project ->
                            fillProjectParticipants(project as ProjectResponse)
                        }
                        calculateProjectPrice()
                    }
                })
                .show()
        }
        // applyInitialProject runs after the popup is shown but before the popup callback, which
        // comes later. Recommended projects are therefore added to the initial project rather than
        // replaced by it.
        applyInitialProject()
        loadOrderDetail()
        // The owner prompt is shown only when the launcher passed a name, and it compares that
        // name against the currently displayed owner.
        if (health22Name != null) {
            promptVehicleOwnerUpdate()
        }
        showHourlyWageDiscount()
    }

    /**
     * The click handlers are set up here, after the views and adapters were prepared in initView.
     */
    override fun afterViewInit() {
        super.afterViewInit()
        // Switching the accident flag changes the `accident` value ("1" selected, "2" not) in both
        // price requests, so both lists are priced again.
        viewBinding.isTvAnIncidentTicket.click {
            it.isSelected = !it.isSelected
            calculateReplacementPrice()
            calculateProjectPrice()
        }

        // Sends a copy of the current project list as the preselection for request 102, so the
        // picker cannot change `selection` directly.
        viewBinding.imageAddProject.click {
            val projectResponseList = ArrayList<SelectProjectOrReplacement>(selection.selectProjectList ?: ArrayList())
            SelectProjectOrReplacementActivity.start(mContext, 102, projectResponseList, PartTypes.projectType)
        }

        viewBinding.imageAddReplacement.click {
            val replacementResponseList = ArrayList<SelectProjectOrReplacement>(selection.selectReplacementList ?: ArrayList())
            SelectProjectOrReplacementActivity.start(mContext, 103, replacementResponseList)
        }

        // Checks are done in this order: kilometres entered, something selected, registration date
        // set. Each failure shows a toast and ends the click.
        viewBinding.next.click {
            val kilometersIntoTheFactory = viewBinding.pevKilometersIntoTheFactory.getText()?.toString()
            if (kilometersIntoTheFactory.isNullOrEmpty()) {
                showLongToast("请输入仪表盘公里数")
                return@click
            }
            // These vehicle fields are written before the later checks. If a later check stops the
            // click, searchUserInfo keeps the new plate, frame and kilometre values anyway.
            searchUserInfo?.run {
                // The plate is upper-cased with Locale.ROOT, so "ab123" is sent as "AB123"
                // whatever the device language.
                this.carNumber = viewBinding.editNumberPlate.text?.toString()?.uppercase(Locale.ROOT)
                this.frameNumber = viewBinding.editFrameNumber.text?.toString()
                this.vehicleKm = kilometersIntoTheFactory
                // An empty owner name or phone falls back to the fleet's name or contact, if a
                // fleet is present.
                if (ownerName.isNullOrEmpty()) {
                    ownerName = fleet?.fleetName
                }

                if (phone.isNullOrEmpty()) {
                    phone = fleet?.contactWay
                }
                // The payable total is turned into a double here. Elsewhere it stays a BigDecimal.
                amount = amountResponse.actuallyPaid().toDouble()
                LogUtils.logInfoWithTag(
                    TAG, """amount====>>>>$amount
                """.trimMargin()
                )
            }
            val imageStr = viewBinding.addImageView.imageList().map { s ->
                OrderImg(
                    orderImg = s
                )
            } // 工单维修图集
            val faultRepairDescription = viewBinding.editFaultRepairDescription.text?.toString() // 故障描述
            val accident = if (viewBinding.isTvAnIncidentTicket.isSelected) "1" else "2"  // 是否事故单
            // Participant defaults are applied again at submit time to cover projects and parts
            // that were added or priced after initView.
            selection.selectProjectList?.forEachIndexed { _, project ->
                fillProjectParticipants(project as ProjectResponse)
            }
            selection.selectReplacementList?.forEachIndexed { _, replacement ->
                fillPartParticipants(replacement as ReplacementResponse)
            }
            LogUtils.logVerboseWithTag(TAG, "项目配件信息 selectProjectOrPartResult = ${selection.toJson2()}")
            // This check comes after participants are filled, but filling never adds items, so an
            // empty selection still stops the click here.
            if (selection.isEmpty()) {
                showLongToast("请选择开单项目或配件！")
                return@click
            }
            if (searchUserInfo?.registrationTime.isNullOrEmpty()) {
                showLongToast("请点击右上角车辆信息选择车辆上牌日期！")
                return@click
            }
            // A new order object is created only when none was loaded. Edit mode reuses the loaded
            // object, including its orderItem and ids.
            if (openWorkerOrder == null) {
                openWorkerOrder = OpenWorkerOrder()
            }
            openWorkerOrder?.run {
                // Each amount is formatted with scale 2 before it goes into the order.
                vipPrefPrice = amountResponse.vipPrefPrice.toScaledString(2)
                staffPrefPrice = amountResponse.staffPrefPrice.toScaledString(2)
                discountActivityPrice = amountResponse.discountActivityPrice.toScaledString(2)
                // vip
                isVip = if (amountResponse.is999vip) 2 else 1

                // Both flags use 2 for yes and 1 for no: isVip from is999vip, isStaff from
                // isStaffAuth, as set by checkAppletRegistration.
                isStaff = if (amountResponse.isStaffAuth) 2 else 1
                healthOrderId = searchUserInfo?.healthOrderId
                if (orderItem == null) {
                    orderItem = OrderItem()
                }
                orderItem?.faultDesc = faultRepairDescription
                appointmentId = this@PickUpBillingActivity.appointmentId
                LogUtils.logInfoWithTag(TAG, "请求值：$appointmentId")
                orderImgList = imageStr.toMutableList()
                this.vehicle = searchUserInfo
                this.isAccident = accident
                // Both lists are cast to their response types. The price calls already filled
                // selection with server ProjectResponse and ReplacementResponse objects.
                orderPartList = selection.selectReplacementList?.map { it as ReplacementResponse }?.toMutableList()
                orderProjectList = selection.selectProjectList?.map { it as ProjectResponse }?.toMutableList()
                // 工单类型取各项目分类的第一级，去重后拼接
                val categoryList = ArrayList<String>()
                // The order type is built from the first "/" segment of each project's category,
                // without duplicates and in first-seen order. For example, "Maintenance/Oil",
                // "Maintenance/Filter" and "Tyres" give "Maintenance,Tyres". A null category adds
                // one empty entry.
                selection.selectProjectList?.forEach { p ->
                    val category = (p as ProjectResponse).projectCatName?.split("/")?.get(0) ?: ""
                    if (!categoryList.contains(category)) {
                        categoryList.add(category)
                    }
                }
                val joinCategories = categoryList.joinToString(",")
                this.orderType = joinCategories
                this.vehicleKm = kilometersIntoTheFactory
                // The qualified this@ is needed because OpenWorkerOrder has its own
                // returnVisitType inside this run block.
                this.returnVisitType = this@PickUpBillingActivity.returnVisitType
                // Without a selected entity, a loaded order keeps its original business entity id
                // and name.
                remoteGcBusinessEntity?.let {
                    this.businessEntityId = it.businessEntityId
                    this.businessEntityName = it.businessEntityName
                }
            }
            LogUtils.logVerboseWithTag(
                TAG,
                """编辑工单  orderId = $orderId
                |orderItem.orderId = ${openWorkerOrder?.orderItem?.orderId}
                |editOrder.orderId = ${openWorkerOrder?.orderId}
                |是否 999VIP  1否 2是 = ${openWorkerOrder?.isVip}
                |是否是员工认证 1否 2是 = ${openWorkerOrder?.isStaff}
                |车辆信息 searchUserInfo = ${searchUserInfo?.toJson2()}
                |车辆信息 editOrder.vehicle = ${openWorkerOrder?.vehicle?.toJson2()}
                |工单类型 orderType = ${openWorkerOrder?.orderType}
                |是否是事故工单 1 - 是 2 - 否 isAccident = ${openWorkerOrder?.isAccident}
                |工单图片信息 orderImgList = ${openWorkerOrder?.orderImgList?.toJson2()}
                |故障描述 faultDesc = ${openWorkerOrder?.orderItem?.faultDesc}
            """.trimMargin()
            )
            // openWorkerOrder is non-null at this point because it was created above, so the toast
            // branch is reached only if something clears it in between.
            openWorkerOrder?.let {
                OpenWorkOrderActivity.start(this@PickUpBillingActivity, it)
            } ?: showLongToast("没有工单信息")
        }
    }

    /**
     * Opens the vehicle editor for request 107. Fleet vehicles are wrapped in a FleetResponse with
     * the fleet id; other vehicles go in a SearchUserInfo that carries the owner id.
     */
    override fun onTopBarRightClick() {
        super.onTopBarRightClick()
        if (searchUserInfo?.isFleetOpen() == true) {
            AddOrEditVehicleInfoActivity.start(
                mContext,
                ViewType.EDIT,
                FleetResponse(searchUserInfo, fleetId = searchUserInfo?.fleetId),
                aFR = 107
            )
        } else {
            AddOrEditVehicleInfoActivity.start(
                mContext,
                ViewType.EDIT,
                o = SearchUserInfo(ownerId = searchUserInfo?.ownerId, editCarInfoImpl = searchUserInfo),
                aFR = 107
            )
        }
    }

    /**
     * Runs on the main thread because it writes straight to views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshCarInfo(event: Event<SearchUserInfo>) {
        if ("REFRESHTHEVEHICLEINFOR" == event.key) {
            val updataCarInfo = event.value
            // Events for other vehicles are ignored. A matching event refreshes only the plate,
            // frame and kilometre fields, and Next then reads those fields back into
            // searchUserInfo.
            if (searchUserInfo?.vehicleId == updataCarInfo.vehicleId) {
                LogUtils.logVerboseWithTag(TAG, "接收到修改后的车辆信息参数 updataCarInfo = $updataCarInfo")
                viewBinding.editNumberPlate.setText(updataCarInfo.carNumber)
                viewBinding.editFrameNumber.setText(updataCarInfo.frameNumber)
                viewBinding.pevKilometersIntoTheFactory.setText(updataCarInfo.vehicleKm)
            }
        }
    }


    /**
     * Only RESULT_OK results are handled. Each request code updates the adapter and selection,
     * then prices again the list it touched. Cancelled results change nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK) {
            // 处理选择项目的返回结果
            if (requestCode == 102) {
                // Requests 102 and 103 both use the extra key "selectReplacementHashMap". A
                // missing extra sets the list to null, which the price call treats as an empty
                // list.
                val updatedList: ArrayList<SelectProject>? = data?.getParcelableArrayListExtra("selectReplacementHashMap")
                selection.selectProjectList = updatedList
                projectAdapter.setList(selection.selectProjectList)
                calculateProjectPrice()
            }
            // 处理配件的返回结果
            if (requestCode == 103) {
                selection.selectReplacementList = data?.getParcelableArrayListExtra("selectReplacementHashMap")
                replacementAdapter.setList(selection.selectReplacementList)
                calculateReplacementPrice()
            }
            // Request 104 comes from a project row click. A result carries either "RESULT" with
            // the edited project or "REMOVE_RESULT" for a removal, and both then lead to a new
            // price for the projects.
            if (requestCode == 104) {
                if (data != null && data.hasExtra("RESULT")) {
                    val selectedItem: ProjectResponse? = data.getParcelableExtra("RESULT")
                    projectAdapter.updateProject(selectedItem)
                    // selectedProject is read after the adapter call, so the selection entry
                    // updated is the one at the index the adapter reports at that moment.
                    selection.updateProject(projectAdapter.selectedProject, selectedItem)
                } else if (data != null && data.hasExtra("REMOVE_RESULT")) {
                    // The adapter removes its selected row first. selection.removeProject then
                    // receives whatever selectedProject holds after that call.
                    projectAdapter.removeSelectedProject()
                    selection.removeProject(projectAdapter.selectedProject)
                }
                calculateProjectPrice()
            }

            // Request 105 comes from a replacement row click. An edit replaces the marked row and
            // the matching selection entry. A removal uses the item returned under
            // "REMOVE_RESULT".
            if (requestCode == 105) {
                if (data != null && data.hasExtra("RESULT")) {
                    val selectedItem: ReplacementResponse? = data.getParcelableExtra("RESULT")
                    replacementAdapter.replaceSelected(selectedItem)
                    selection.updateReplacement(selectedItem)
                } else if (data != null && data.hasExtra("REMOVE_RESULT")) {
                    val selectedItem: ReplacementResponse? = data.getParcelableExtra("REMOVE_RESULT")
                    replacementAdapter.removeSelected()
                    selection.removeReplacement(selectedItem)
                }
                calculateReplacementPrice()
            }

            // Request 106 handles a part inside a project. An edit updates selection first, using
            // the adapter's selected project and part, and then the adapter. A removal passes the
            // returned part to the adapter.
            if (requestCode == 106) {
                if (data != null && data.hasExtra("RESULT")) {
                    val selectedItem: ReplacementResponse? = data.getParcelableExtra("RESULT")
                    selection.updateReplacementInProject(projectAdapter.selectedProject, projectAdapter.selectedReplacement, selectedItem)
                    projectAdapter.updateReplacement(selectedItem)
                } else if (data != null && data.hasExtra("REMOVE_RESULT")) {
                    val selectedItem: ReplacementResponse? = data.getParcelableExtra("REMOVE_RESULT")
                    projectAdapter.removeSelectedReplacement(selectedItem)
                }
                calculateProjectPrice()
            }

            // The vehicle editor returns "listingDate". It becomes the registration time that Next
            // requires, and "暂无" is shown when it is null.
            if (requestCode == 107) {
                val listingDate = data?.getStringExtra("listingDate")
                searchUserInfo?.registrationTime = listingDate
                viewBinding.pevListDate.setTitle(searchUserInfo?.registrationTime ?: "暂无")
            }
        }
    }


    private fun updateTopbarTitle(info: SearchUserInfo) {
        if (info.isFleetOpen()) {
            viewBinding.topbar.setRightVisible(true).setRightText("车辆信息")
        } else {
            viewBinding.topbar.setRightVisible(true).setRightText("车辆信息")
        }
    }


    /**
     * Loads an existing order into the screen. The order object becomes the one Next will fill in,
     * and its vehicle becomes searchUserInfo. Owner and fleet fields are taken from orderItem
     * before the vehicle is shown.
     */
    private fun fillOrderInfo(openWorkerOrder: OpenWorkerOrder) {
        this.openWorkerOrder = openWorkerOrder
        searchUserInfo = openWorkerOrder.vehicle
        LogUtils.logVerboseWithTag(TAG, "编辑工单 searchUserInfo = $searchUserInfo")
        searchUserInfo?.run {
            ownerId = openWorkerOrder.orderItem?.ownerId
            fleetId = openWorkerOrder.orderItem?.fleetId
            ownerName = openWorkerOrder.orderItem?.name
            phone = openWorkerOrder.orderItem?.phone
            // The applet check uses the phone from orderItem because these fields were overwritten
            // just above.
            checkAppletRegistration(carNumber, displayPhoneNumber().toString())
            viewBinding.editNumberPlate.setText(this.carNumber)
            viewBinding.editFrameNumber.setText(this.frameNumber)
            viewBinding.pevKilometersIntoTheFactory.setText(this.vehicleKm)
            viewBinding.tvCarModel.text = "车型：${modelName ?: ""}"
            viewBinding.tvNumberPlate.text = "${displayCarOwner()}  ${maskPhoneIfEnabled(displayPhoneNumber().toString())}"
            viewBinding.pevListDate.setTitle(this.registrationTime ?: "暂无")
            updateTopbarTitle(this)
        }
        // Each loaded project's customDiscount is reset to its maximumDiscount before the first
        // price request.
        openWorkerOrder.orderProjectList?.forEach {
            it.customDiscount = it.maximumDiscount
        }
        // The lists are copied into new ArrayLists, so later changes to selection do not change
        // the order's own lists until Next assigns them again.
        selection.selectReplacementList = ArrayList(openWorkerOrder.orderPartList ?: ArrayList())
        selection.selectProjectList = ArrayList(openWorkerOrder.orderProjectList ?: ArrayList())
        projectAdapter.setList(selection.selectProjectList)
        calculateProjectPrice()
        replacementAdapter.setList(selection.selectReplacementList)
        calculateReplacementPrice()
        // Image URLs are joined with commas after empty ones are dropped. For example, ["a", "",
        // "b"] becomes "a,b".
        viewBinding.addImageView.setImageStr(openWorkerOrder.orderImgList?.filter {
            !it.orderImg.isNullOrEmpty()
        }?.joinToString(",") { it.orderImg.orEmpty() })
        viewBinding.editFaultRepairDescription.setText(openWorkerOrder.orderItem?.faultDesc)
    }


    /**
     * Works from the adapter's data rather than selection. The part header and footer are shown
     * only when at least one part is listed.
     */
    fun refreshPartSummary() {
        val selected = replacementAdapter.data
        if (selected.isNotEmpty()) {
            viewBinding.llPartTitle.visibility = View.VISIBLE
            viewBinding.llPartBottom.visibility = View.VISIBLE

            // Quantities are summed as BigDecimal from zero. Parts with selectNumber 1 and 2.5
            // show "3.50" at scale 2. The two price totals use toScaledString's default scale.
            val quantity = selected.fold(BigDecimal.valueOf(0L)) { sum, current ->
                sum.add(current.selectNumber.toDecimal())
            }
            viewBinding.tvQuantity.text = quantity.toScaledString(2)

            val receivablePrice = selected.fold(BigDecimal.valueOf(0L)) { sum, current ->
                sum.add(current.displayReceivablePrice().toDecimal())
            }
            viewBinding.tvReceivablePrice.text = receivablePrice.toScaledString()

            val paidPrice = selected.fold(BigDecimal.valueOf(0L)) { sum, current ->
                sum.add(current.displayPaidPrice().toDecimal())
            }
            viewBinding.tvPaidPrice.text = paidPrice.toScaledString()
        } else {
            viewBinding.llPartTitle.visibility = View.GONE
            viewBinding.llPartBottom.visibility = View.GONE
        }
    }

    /**
     * Sends the current projects to the server for pricing. On success the server's list replaces
     * both selection and the adapter data, and it is stored in amountResponse for the totals.
     */
    private fun calculateProjectPrice() {
        val projectList = selection.selectProjectList?.map { it as ProjectResponse } ?: ArrayList()
        val accident = if (viewBinding.isTvAnIncidentTicket.isSelected) "1" else "2"
        val params = ComputePriceParams(
            searchUserInfo?.ownerId,
            searchUserInfo?.fleetId,
            accident,
            orderId = orderId,
            orderProjectList = projectList
        )
        // 车队只传车队id，否则只传车主id
        if (searchUserInfo?.isFleetOpen() == true) {
            params.ownerId = null
        } else {
            params.fleetId = null
        }
        // The scheduler wrapper receives this activity, unlike the applet and owner calls, which
        // pass nothing.
        ApiManager.getMainService().computeProjectPrice(params)
            .compose(RxUtil.normalSchedulers(this))
            .subscribe(object : ResultBaseObservable<List<ProjectResponse>?>() {
                override fun onFail(errorCode: Int, msg: String?, errorResult: ResultBase<*>?) {
                    super.onFail(errorCode, msg, errorResult)
                    LogUtils.logVerboseWithTag(TAG, "计算项目价格失败: errorCode = [$errorCode], msg = [$msg], errorResult = [$errorResult]")
                }

                override fun onSuccess(result: List<ProjectResponse>?) {
                    if (result != null) {
                        for (response in result) {
                            // Each project's partPrice is its totalPrice minus totalCost(). For
                            // example, 300 − 120 gives "180".
                            response.partPrice = response.totalPrice.toDecimal().subtract(response.totalCost()).toScaledString()
                        }
                        selection.selectProjectList = ArrayList(result)
                        projectAdapter.setList(selection.selectProjectList)
                        amountResponse.projectList = result
                    }
                    // The totals are shown again even when the result is null, using the previous
                    // project list in amountResponse.
                    showAmountInfo()
                }
            })
    }


    /**
     * The hourly wage discount row is shown or hidden by amountResponse's flag and always shows
     * the amount followed by "元".
     */
    private fun showHourlyWageDiscount() {
        viewBinding.pevHourlyWageDiscountAmount.visibility =
            if (amountResponse.hourlyWageDiscountAmountVisible) View.VISIBLE else View.GONE
        viewBinding.pevHourlyWageDiscountAmount.setText(amountResponse.amountHourFeeDiscount.toScaledString() + "元")
    }


    /**
     * Same pattern as calculateProjectPrice, but for parts and without any change to the returned
     * items.
     */
    private fun calculateReplacementPrice() {
        // The part summary is drawn right away from the adapter's current rows, before the server
        // replies.
        refreshPartSummary()
        val partList = selection.selectReplacementList?.map { it as ReplacementResponse } ?: ArrayList()
        val accident = if (viewBinding.isTvAnIncidentTicket.isSelected) "1" else "2"
        val params = ComputePriceParams(
            searchUserInfo?.ownerId,
            searchUserInfo?.fleetId,
            accident,
            orderId = orderId,
            orderPartList = partList
        )
        // 车队只传车队id，否则只传车主id
        if (searchUserInfo?.isFleetOpen() == true) {
            params.ownerId = null
        } else {
            params.fleetId = null
        }
        ApiManager.getMainService().computePartPrice(params)
            .compose(RxUtil.normalSchedulers(this))
            .subscribe(object : ResultBaseObservable<List<ReplacementResponse>>() {
                override fun onFail(errorCode: Int, msg: String?, errorResult: ResultBase<*>?) {
                    super.onFail(errorCode, msg, errorResult)
                    LogUtils.logVerboseWithTag(TAG, "计算配件价格失败: errorCode = [$errorCode], msg = [$msg], errorResult = [$errorResult]")
                }

                override fun onSuccess(result: List<ReplacementResponse>?) {
                    if (result != null) {
                        // The server's part list replaces selection and the adapter, and the
                        // summary is drawn again from these priced rows.
                        selection.selectReplacementList = ArrayList(result)
                        replacementAdapter.setList(selection.selectReplacementList)
                        amountResponse.partList = result
                    }
                    showAmountInfo()
                    refreshPartSummary()
                }
            })
    }


    /**
     * The four breakdown rows are written before calculateDiscountAmount runs. The payable row is
     * written after it and after showHourlyWageDiscount.
     */
    fun showAmountInfo() {
        viewBinding.pevServiceItemsPrice.setText("${amountResponse.showSetMealPrice()}元")
        viewBinding.pevHourlyWagePrice.setText("${amountResponse.showWorkingHoursPrice()}元")
        viewBinding.pevReplacementPrice.setText("${amountResponse.showPartPrice()}元")
        viewBinding.pevDiscountAmount.setText("${amountResponse.showDiscountAmount()}元")
        amountResponse.calculateDiscountAmount()
        showHourlyWageDiscount()
        viewBinding.pevToBePaid.setText("${amountResponse.showActuallyPaid()}元")
    }


    /**
     * Sets the mini-program banner and discount flags from the response type. Type "1" means not
     * yet certified, "2" means certified, "3" means 999 member, and any other value hides the
     * banner. Discounts are then recalculated.
     */
    private fun checkAppletRegistration(number: String?, phone: String?) {
        ApiManager.getMainService().queryIsRegisterApplet(IsRegisterAppletParam(number, phone))
            .compose(RxUtil.normalSchedulers())
            .subscribe(object : ResultBaseObservable<RegisterAppletResponse>() {
                override fun onSuccess(result: RegisterAppletResponse?) {
                    // The banner is made visible first, and only the fallback branch hides it
                    // again.
                    viewBinding.invite.visibility = View.VISIBLE
                    amountResponse.gcDiscountActivityConfig = result?.gcDiscountActivityConfig
                    when (result?.type) {
                        "1" -> {
                            viewBinding.invite.setBackgroundColor(mContext!!.resources.getColor(R.color.color_03d1e4))
                            viewBinding.invitation.text = "该车辆未认证微信好车医生小程序,请邀请用户认证小程序。"
                        }

                        "2" -> {
                            viewBinding.invite.setBackgroundColor(AppUtils.convertIntValue(R.color.color_4c6cff))
                            viewBinding.invitation.text = "该车辆已认证微信好车医生小程序。"
                            // Type "2" clears any earlier staff flag and sets it again only when
                            // isStaffAuth is "2". Type "1" leaves both flags as they were.
                            amountResponse.isStaffAuth = false
                            if (result?.isStaffAuth == "2") {
                                viewBinding.invite.setBackgroundColor(AppUtils.convertIntValue(R.color.color_4c6cff))
                                viewBinding.invitation.text = "该车辆已开通微信好车医生小程序员工认证。"
                                amountResponse.isStaffAuth = true
                                // The staff rate is (10 − discount) moved one decimal place left
                                // and then put back into a BigDecimal through toScaledString. For
                                // example, a discount of 8 gives 2, and then 0.2.
                                amountResponse.rateStaffAuth = BigDecimal(BigDecimal.TEN.subtract(result?.discount.toDecimal()).movePointLeft(1).toScaledString())
                            }
                        }

                        "3" -> {
                            viewBinding.invite.setBackgroundColor(mContext!!.resources.getColor(R.color.color_4c6cff))
                            viewBinding.invitation.text = "该车辆已开通微信好车医生小程序999超级会员。"
                            // Type "3" sets the 999 flag and, as in type "2", resets the staff
                            // flag before checking isStaffAuth.
                            amountResponse.is999vip = true
                            amountResponse.isStaffAuth = false
                            if (result?.isStaffAuth == "2") {
                                viewBinding.invite.setBackgroundColor(AppUtils.convertIntValue(R.color.color_4c6cff))
                                viewBinding.invitation.text = "该车辆已开通微信好车医生小程序员工认证、999超级会员。"
                                amountResponse.isStaffAuth = true
                                amountResponse.rateStaffAuth = BigDecimal(BigDecimal.TEN.subtract(result?.discount.toDecimal()).movePointLeft(1).toScaledString())
                            }
                        }

                        else -> {
                            viewBinding.invite.visibility = View.GONE
                        }
                    }
                    // 计算所有折扣和优惠信息
                    amountResponse.calculateDiscountAmount()
                    // Only the hourly discount row is redrawn here. The other amounts wait for the
                    // next showAmountInfo call.
                    showHourlyWageDiscount()
                }

                override fun onFail(errorCode: Int, msg: String?, errorResult: ResultBase<*>?) {
                    super.onFail(errorCode, msg, errorResult)
                    LogUtils.logVerboseWithTag("CompressImageUtil", "onFail() called with: errorCode = [$errorCode], msg = [$msg], errorResult = [$errorResult]")
                }
            })
    }


    /**
     * Returns early when the shown owner name and phone already match the values passed in.
     * Otherwise a confirm popup asks whether to update. Confirm calls updateVehicleOwner, Cancel
     * closes this screen, and the back key cannot dismiss the popup.
     */
    private fun promptVehicleOwnerUpdate() {
        if (searchUserInfo?.displayCarOwner() == health22Name && searchUserInfo?.displayPhoneNumber() == health22Phone) {
            return
        }
        val carNumber = searchUserInfo?.carNumber
        val whetherToUpdateOwnerInformation = "$carNumber 车主信息已过期，是否立即更新为"
        val carOwner = "$health22Name  $health22Phone ？"
        val whetherToUpdate = "\n$whetherToUpdateOwnerInformation\n$carOwner"
        LogUtils.logInfoWithTag(TAG, "whetherToUpdateOwnerInformation: $whetherToUpdate")
        showConfirmPopup(
            title = "",
            content = whetherToUpdate,
            onConfirm = { this.updateVehicleOwner() },
            onCancel = {
                finish()
            },
            dismissOnBackPressed = false
        )
    }


    /**
     * Sends the new name and phone under the current owner id. The local searchUserInfo is changed
     * only after the server reports success.
     */
    private fun updateVehicleOwner() {
        val info = ModifyOwnerInfo()
        info.ownerId = searchUserInfo?.ownerId
        info.ownerName = health22Name
        info.phone = health22Phone
        ApiManager.getMainService().updateOwnerInfo(info)
            .compose(RxUtil.normalSchedulers())
            .subscribe(object : ResultBaseObservable<Any>() {
                override fun onSuccess(result: Any?) {
                    searchUserInfo?.ownerName = health22Name
                    searchUserInfo?.phone = health22Phone
                }
            })
    }


    /**
     * A part with no participants gets a single entry: the logged-in user at "100.0" with userType
     * 0. Parts that already have participants are left as they are.
     */
    private fun fillPartParticipants(response: ReplacementResponse) {
        val userId = AccountManager.instance.loginUserInfo?.user?.userId
        val nickName = AccountManager.instance.loginUserInfo?.user?.nickName
        val userName = AccountManager.instance.loginUserInfo?.user?.userName
        // 未设置参与人时默认当前登录用户
        if (response.orderPartParticipants.isNullOrEmpty()) {
            response.orderPartParticipants = arrayListOf(
                OrderProjectPartParticipant(
                    percentage = "100.0", userId = userId, userName = userName, nickName = nickName, userType = 0
                )
            )
        }
    }


    /**
     * Workers and salespeople are defaulted separately. Workers get userType 1 and salespeople
     * userType 0, both for the logged-in user at "100.0". Parts nested in the project are then
     * defaulted through fillPartParticipants.
     */
    private fun fillProjectParticipants(response: ProjectResponse) {
        val userId = AccountManager.instance.loginUserInfo?.user?.userId
        val nickName = AccountManager.instance.loginUserInfo?.user?.nickName
        val userName = AccountManager.instance.loginUserInfo?.user?.userName
        // 未设置施工人员、销售人员时默认当前登录用户
        if (response.constructionWorkersList.isNullOrEmpty()) {
            response.constructionWorkersList = arrayListOf(
                OrderProjectPartParticipant(
                    percentage = "100.0", userId = userId, userName = userName, nickName = nickName, userType = 1
                )
            )
        }
        if (response.salespersonList.isNullOrEmpty()) {
            response.salespersonList = arrayListOf(
                OrderProjectPartParticipant(
                    percentage = "100.0", userId = userId, userName = userName, nickName = nickName, userType = 0
                )
            )
        }
        // The forEach already does nothing on an empty list; the check only skips the call when
        // the list is null or empty.
        if (!response.orderProjectPartList.isNullOrEmpty()) {
            response.orderProjectPartList?.forEach {
                fillPartParticipants(it)
            }
        }
    }


    /**
     * When a project was passed in, it becomes the only selected project and the part list starts
     * empty. Both lists are then priced.
     */
    private fun applyInitialProject() {
        val response = projectResponse
        if (response != null) {
            // Setting an empty list instead of null means the part price request and the summary
            // start from a known empty state.
            selection.selectReplacementList = ArrayList()
            val list = ArrayList<SelectProject>()
            list.add(response)
            selection.selectProjectList = list
            projectAdapter.setList(selection.selectProjectList)
            calculateProjectPrice()
            replacementAdapter.setList(selection.selectReplacementList)
            calculateReplacementPrice()
        }
    }


    /**
     * Does nothing for a new order. For an edit, the title changes and the order is fetched. A
     * null order leaves the screen as initView set it up.
     */
    private fun loadOrderDetail() {
        val id = orderId
        if (id != null) {
            viewBinding.topbar.setTitle("编辑工单")
            ApiManager.openWorkerOrder(this, id, { order: OpenWorkerOrder? ->
                if (order != null) {
                    fillOrderInfo(order)
                }
            })
        }
    }


    companion object {
        /**
         * Every argument is optional. Each one is stored under the same extra key that the lazy
         * fields and initView read back.
         */
        fun start2(
            context: Context,
            searchUserInfo: SearchUserInfo? = null,    // 车辆信息
            orderId: String? = null,                 // 编辑时的工单id
            projectResponse: ProjectResponse? = null,
            appointmentId: String? = null,
            health22Name: String? = null,
            health22Phone: String? = null,
        ) {
            LogUtils.logVerbose(
                "PickUpBillingActivity start() called with: " +
                        "context = $context, " +
                        "searchUserInfo = ${searchUserInfo?.let { ConvertUtils2.toJson2(it) }}, " +
                        "orderId = $orderId, " +
                        "projectResponse = $projectResponse, " +
                        "appointmentId = $appointmentId, " +
                        "health22Name = $health22Name, " +
                        "health22Phone = $health22Phone"
            )
            val intent = Intent(context, PickUpBillingActivity::class.java).apply {
                putExtra("searchUserInfo", searchUserInfo)
                putExtra("orderId", orderId)
                putExtra("projectResponse", projectResponse)
                putExtra("appointmentId", appointmentId)
                putExtra("health22Name", health22Name)
                putExtra("health22Phone", health22Phone)
            }
            context.startActivity(intent)
        }
    }


}
