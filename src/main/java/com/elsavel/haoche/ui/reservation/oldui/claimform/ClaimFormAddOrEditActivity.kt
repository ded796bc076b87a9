/*
 * Lets the user create or edit a claim work order, choosing the mode by whether the "ctOrderId"
 * extra is null or empty. In new mode the vehicle fields are filled from a parcelable extra in
 * initView. In edit mode initData fetches the order detail and updateUI2 copies it into the form.
 * The shared projectList is filled from that detail, replaced by the project picker's result,
 * edited or removed through results and the adapter's delete button, and read on submit. Submit
 * rebuilds the project params of CreateOrderParam from projectList, checks the inputs in a fixed
 * order, then calls createOrder or editOrder, and on success notifies EventNotifier and finishes.
 */
package com.elsavel.haoche.ui.reservation.oldui.claimform

import app.adapter.ListAdapter
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.ApiManager
import app.base.BaseViewBindingActivity
import com.elsavel.api.ResultBaseObservable
import com.elsavel.ext.click
import com.elsavel.haoche.EventNotifier
import com.elsavel.haoche.R
import com.elsavel.haoche.databinding.ActivityClaimFormAddOrEditBinding
import com.elsavel.haoche.ui.reservation.model.CarNumberVehicleInfo
import com.elsavel.haoche.ui.reservation.model.CtProjectInfo
import com.elsavel.haoche.ui.reservation.model.MaintenanceModel
import com.elsavel.haoche.ui.reservation.model.ScanVehicleInfo
import com.elsavel.haoche.ui.reservation.model.param.CreateOrderParam
import com.elsavel.haoche.ui.reservation.model.param.CtOrderPartParam
import com.elsavel.haoche.ui.reservation.model.param.CtOrderProjectParam
import com.elsavel.haoche.ui.reservation.projectselect.SelectProjectActivity
import com.elsavel.haoche.ui.reservation.seehistory.SeeHistoryActivity
import com.elsavel.haoche.ui.reservation.widget.ItemOrderProjectView
import com.elsavel.haoche.ui.scan.ScanLicenseplateResultActivity
import com.elsavel.haoche.ui.scan.ScanVINCodeResultActivity
import com.elsavel.haoche.widget.popup.ProvincialAbbreviationBottomPopup
import com.elsavel.model.entity.ResultBase
import com.elsavel.util.RxUtil
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.lxj.xpopup.interfaces.SimpleCallback
import app.media.doubleToDecimal
import app.media.isNotPhoneNumber
import app.media.toNonEmptyString
import app.decoration.SpaceItemDecoration
import app.util.LogUtils
import app.model.dropFirstChar
import app.model.firstCharOf
import app.model.showConfirmPopup

/**
 * 新建/编辑索赔工单
 */
class ClaimFormAddOrEditActivity :
    BaseViewBindingActivity<ActivityClaimFormAddOrEditBinding>() {
    companion object

    /**
     * Holds the order from the last successful getOrderDetail. It stays null in new mode and until
     * that request succeeds, so in edit mode the add-project button shows the no-vehicle toast
     * until then.
     */
    private var maintenanceModel: MaintenanceModel? = null

    /**
     * Routes the top-bar back arrow through onBackPressed, so it gets the same confirmation popup
     * instead of closing directly.
     */
    override fun onTopBarBackClick() {
        onBackPressed()
    }

    //  新建。
    private val carNumberVehicleInfo: CarNumberVehicleInfo? by lazy {
        // Read lazily from the launching intent on first access. Every use goes through ?., so a
        // missing extra just skips the new-mode prefill and makes the add-project button toast
        // instead of opening the picker.
        intent.getParcelableExtra(
            "carNumberVehicleInfo"
        )
    }

    //  编辑
    private val orderId: String? by lazy { intent.getStringExtra("ctOrderId") }


    /**
     * Lazy and built from an inner class, so its rows can reach projectList and this activity's
     * popups.
     */
    private val projectAdapter by lazy { ProjectAdapter() }

    // 最终显示在 RecyclerView 中的项目列表。
    private val projectList = ArrayList<CtProjectInfo>()


    /**
     * A single request object is reused for every submit tap. vehicleId is set once in initView,
     * while project params, form fields and orderId are overwritten on each tap, so a rejected or
     * failed submit can be retried without stale entries.
     */
    private val createOrderParam = CreateOrderParam()


    //  弹出车牌归属
    private val provincialPopup by lazy {
        // The callback writes the chosen item's name into the province label, which the submit
        // handler puts in front of the plate text.
        ProvincialAbbreviationBottomPopup(mContext) {
            binding.llcheliang.tvProvincialCapital.text = it.name
        }
    }

    /**
     * 加载维修工单数据（编辑）
     */
    private fun loadMaintenanceModel() {
        // With a null orderId the let block is skipped and no request is made, so new mode never
        // fetches a detail.
        orderId?.let {
            val map = HashMap<String, String>()
            map["orderId"] = it
            ApiManager.getShopService().getOrderDetail(map)
                .compose(RxUtil.normalSchedulers())
                .subscribe(object : ResultBaseObservable<MaintenanceModel>() {
                    override fun onSuccess(model: MaintenanceModel?) {
                        // A success may deliver a null model; updateUI2 handles that by leaving
                        // most fields untouched.
                        updateUI2(model)
                    }

                    override fun onFail(
                        errorCode: Int,
                        msg: String?,
                        errorResult: ResultBase<*>?
                    ) {
                        super.onFail(errorCode, msg, errorResult)
                        // On failure the message is toasted and the form keeps what initView put
                        // in it.
                        showLongToast(msg.orEmpty())
                    }

                })
        }
    }

    // 查询车辆信息
    private fun queryVehicleInfo(carFrameNum: String?, licensePlateNumber: String?) {
        // Builds the scanVehicle query. If both arguments were non-null, the plate check runs
        // second and overwrites number and type, so the plate wins ("1"). Each caller here passes
        // exactly one argument: a frame number gives type "2".
        val map = HashMap<String, String>()
        if (carFrameNum != null) {
            map["number"] = carFrameNum
            map["type"] = "2"
        }

        if (licensePlateNumber != null) {
            map["number"] = licensePlateNumber
            map["type"] = "1"
        }

        ApiManager.getShopService().scanVehicle(
            map
        )
            .compose(RxUtil.normalSchedulers())
            .subscribe(object : ResultBaseObservable<ScanVehicleInfo>() {
                override fun onSuccess(info: ScanVehicleInfo?) {
                    if (info == null || info.code != 200) {
                        if (info != null) {
                            info.code
                        }
                    }
                }

                override fun onFail(
                    errorCode: Int,
                    msg: String?,
                    errorResult: ResultBase<*>?
                ) {
                    // A failed lookup is logged, then a confirm popup shows the server message or
                    // a fallback. Closing that popup by any means calls onDismiss, which finishes
                    // the activity.
                    super.onFail(errorCode, msg, errorResult)
                    LogUtils.logVerboseWithTag(
                        TAG,
                        "信息失败: errorCode = [$errorCode], msg = [$msg], errorResult = [$errorResult]"
                    )
                    this@ClaimFormAddOrEditActivity.showConfirmPopup(content = msg ?: "没有对应操作",
                        popupCallback = object : SimpleCallback() {
                            override fun onDismiss(basePopupView: BasePopupView?) {
                                super.onDismiss(basePopupView)
                                finish()
                            }
                        })
                }
            })
    }

    /**
     * This mode switch is used throughout the file: a null or empty orderId means a new order,
     * anything else means editing.
     */
    private fun isNewOrder(): Boolean {
        return orderId.isNullOrEmpty()
    }

    /**
     * 更新界面数据显示
     */
    private fun updateUI2(model: MaintenanceModel?) {
        LogUtils.logVerboseWithTag(TAG, "updateUI() called with: model = [$model]")
        // Stored so the add-project button can read ctVehicleInfo in edit mode.
        maintenanceModel = model

        // Mileage, sender and phone are filled only when the status is 3 or 4. For example, status
        // 0 sets createAndNotSubmitted and skips them, and a null model fails the inner non-null
        // check.
        val createAndNotSubmitted = model != null && model.status == 0
        if (!createAndNotSubmitted) {
            // 状态为 3 或 4 时填充仪表盘、送修人、联系电话
            if (model != null && ((model.status == 3) || model.status == 4)) {
                binding.pevVehicleKm.setText(model.vehicleKm)
                binding.pevRepairPerson.setText(model.sendMan)
                binding.pevContactNumber.setText(model.sendPhone)
            }
        }

        // Appends to projectList rather than replacing it. setList then pushes the whole list to
        // the adapter.
        val ctOrderProjectList = model?.ctOrderProjectList
        if (ctOrderProjectList != null) {
            for (property in ctOrderProjectList) {
                projectList.add(property)
            }
        }

        //  更新显示项目列表数据
        projectAdapter.setList(projectList)

        val ctVehicleInfo = model?.ctVehicleInfo
        if (ctVehicleInfo != null) {
            // The province label gets firstCharOf the stored plate, defaulting to "皖" when
            // carNumber is null. The plate field gets dropFirstChar of the same value, the split
            // also used in initView and for plate scans.
            binding.llcheliang.tvProvincialCapital.text =
                ctVehicleInfo.carNumber?.let { firstCharOf(it) } ?: "皖"
            binding.llcheliang.editNumberPlate.setText(dropFirstChar(ctVehicleInfo.carNumber))
            binding.llcheliang.editFrameNumber.setText(ctVehicleInfo.frameNumber)
        }

        // These three are assigned even when model is null, in which case null is passed to the
        // views.
        binding.imageKm.kilometersImg = model?.kilometersImg
        binding.pevkehu.setText(model?.firmName)
        binding.pevVehicleType.setText(model?.vehicleTypeName)
    }


    /**
     * Only triggers the edit-mode fetch; new mode is filled synchronously in initView.
     */
    override fun initData() {
        loadMaintenanceModel()
    }

    override fun initView() {
        super.initView()
        // In both modes the scan buttons are hidden and the plate and frame fields are disabled,
        // so the user cannot type a plate or frame number.
        binding.llcheliang.scanNumberPlate.visibility = View.GONE
        binding.llcheliang.scanFrameNumber.visibility = View.GONE
        binding.llcheliang.editNumberPlate.isEnabled = false
        binding.llcheliang.editFrameNumber.isEnabled = false
        // 新建：根据传入的车辆信息填充
        if (isNewOrder()) {
            binding.topbar.setTitle("新建")
            // Inside run, this is the passed-in vehicle info, so the history click below captures
            // its frameNumber at setup time.
            carNumberVehicleInfo?.run {
                binding.llcheliang.tvProvincialCapital.text =
                    this.carNumber?.let { firstCharOf(it) } ?: "皖"
                binding.llcheliang.editNumberPlate.setText(
                    dropFirstChar(
                        this.carNumber
                    )
                )
                binding.llcheliang.editFrameNumber.setText(this.frameNumber)
                binding.pevVehicleType.setText(this.vehicleTypeName)
                binding.pevkehu.setText(this.firmName)
                // Only new mode writes vehicleId into the shared request.
                createOrderParam.vehicleId = this.vehicleId

                // The history button is wired only in new mode and only when vehicle info was
                // passed.
                binding.ivSeeHistory.click {
                    SeeHistoryActivity.start(context, this.frameNumber)
                }
            }
        } else {
            binding.topbar.setTitle("编辑")
            // 编辑。根据orderId获取工单信息
        }

        // 初始化项目列表列表
        binding.list.apply {
            layoutManager = LinearLayoutManager(this@ClaimFormAddOrEditActivity.mContext)
            adapter = projectAdapter
            // Adds the spacing decoration once during view setup.
            addItemDecoration(SpaceItemDecoration(this@ClaimFormAddOrEditActivity))

        }
        //  设置项目状态
        projectAdapter.status = 0 as Int?

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (resultCode == RESULT_OK) {
            // The picker returns the full selection, so the list is cleared and replaced, not
            // merged. A missing extra falls back to an empty list and so removes all projects.
            if (requestCode == 200) {
                // 选择项目页面返回数据。
                val selectReplacementHashMap =
                    intent?.getParcelableArrayListExtra<CtProjectInfo>("selectReplacementHashMap")
                        ?: ArrayList()
                projectList.clear()
                projectList.addAll(selectReplacementHashMap)
                projectAdapter.setList(projectList)

            } else if (requestCode == 1100) {
                /*车牌扫描*/
                intent?.getStringExtra("number").run {
                    //  省份
                    binding.llcheliang.tvProvincialCapital.text = firstCharOf(this)
                    //  车牌号
                    binding.llcheliang.editNumberPlate.setText(dropFirstChar(this))
                    //  查询车辆信息
                    queryVehicleInfo(null, this)
                }

            } else if (requestCode == 1101) {
                /*车架号扫描*/
                intent?.getStringExtra("number").run {
                    // A frame scan fills the frame field, then queries with the frame number only,
                    // so the request uses type "2".
                    binding.llcheliang.editFrameNumber.setText(this)
                    //  查询车辆信息
                    queryVehicleInfo(this, null)
                }
            }

            // This check sits outside the if/else-if chain above, so it is evaluated for every OK
            // result and acts only on code 1024 with a non-null intent.
            if (requestCode == 1024 && intent != null) {
                val info = intent.getParcelableExtra<CtProjectInfo?>("info")
                if (info != null) {
                    // The flag defaults to false, so a result without "del" is treated as an
                    // update of the returned project.
                    val delete = intent.getBooleanExtra(
                        "del",
                        false
                    )
                    if (delete) {
                        projectList.remove(info)
                        projectAdapter.setList(projectList)
                    } else {
                        // The match is found through CtProjectInfo equality, the same equality
                        // that remove uses in the delete branch.
                        val index = projectList.indexOf(info)
                        projectList[index] = info
                        projectAdapter.setList(projectList)
                    }
                }
            }
        }

    }

    /**
     * Each row is an ItemOrderProjectView set up as editable, with its right action area shown and
     * its bottom section hidden before setData binds the item.
     */
    inner class ProjectAdapter :
        ListAdapter<CtProjectInfo, BaseViewHolder>(R.layout.item_ct_order_project) {
        /**
         * Set to 0 in initView. convert passes it to every row and turns on edit mode only when it
         * equals 0.
         */
        var status: Int? = null

        override fun convert(holder: BaseViewHolder, item: CtProjectInfo) {

            val view: ItemOrderProjectView = holder.getView(R.id.root)
            view.flRightAction?.setVisibility(View.VISIBLE)
            view.inflate.llBootom.setVisibility(View.GONE)
            view.partAdapter.setEditable(true)
            view.status = status
            view.setEditMode(status == 0)
            view.setData(item)

            // Delete asks for confirmation first. On confirm the item leaves the shared
            // projectList, so the next submit no longer includes it.
            view.tvDel?.click {
                this@ClaimFormAddOrEditActivity.showConfirmPopup(
                    "删除项目提示",
                    "是否删除该项目？",
                    onConfirm = OnConfirmListener {
                        projectList.remove(item)
                        notifyDataSetChanged()
                        projectAdapter.setList(projectList)
                    })
            }
        }
    }


    /**
     * super is not called, so the screen closes only through the popup's confirm. Dismissing the
     * popup keeps the user on the form.
     */
    override fun onBackPressed() {
        // 取消新建工单
        this@ClaimFormAddOrEditActivity.showConfirmPopup(
            "返回提示",
            "确认取消新建工单？", onConfirm = OnConfirmListener {
                finish()
            }
        )
    }

    override fun afterViewInit() {
        super.afterViewInit()
        // 车牌信息扫描。
        binding.llcheliang.scanNumberPlate.click {
            // The scan screens return their "number" extra through onActivityResult, which splits
            // plates and queries vehicle info.
            ScanLicenseplateResultActivity.start(this@ClaimFormAddOrEditActivity)
        }

        // 车架号 扫描。
        binding.llcheliang.scanFrameNumber.click {
            ScanVINCodeResultActivity.start(this@ClaimFormAddOrEditActivity)
        }

        // 添加项目信息。到项目列表。
        binding.tvAddProject.click {
            // The picker needs both a vehicle id and a type id. New mode takes them from the
            // intent extra and edit mode from the fetched order's ctVehicleInfo; for example, a
            // vehicleId with a null typeId makes the outer let yield null, so the toast shows. The
            // current projectList is passed as the preselection.
            if (isNewOrder()) {
                carNumberVehicleInfo?.vehicleId?.let { vehicleId ->
                    carNumberVehicleInfo?.typeId?.let { vehicleTypeId ->
                        //  选择项目
                        SelectProjectActivity.launch(
                            mContext,/*上下文*/
                            vehicleId,/*车辆Id*/
                            vehicleTypeId, /*车类型Id*/
                            3, /*服务类型*/
                            projectList, /*已选项目列表*/
                            isEditMode = false
                        )
                    }
                } ?: showLongToast("没有车辆信息")
            } else {
                maintenanceModel?.run {
                    this.ctVehicleInfo?.run {
                        //  选择项目
                        SelectProjectActivity.launch(
                            mContext,/*上下文*/
                            this.vehicleId,/*车辆Id*/
                            this.typeId, /*车类型Id*/
                            3, /*服务类型*/
                            projectList, /*已选项目列表*/
                            isEditMode = true
                        )
                    } ?: showLongToast("没有车辆信息")
                } ?: showLongToast("没有车辆信息")
            }
        }


        // 提交索赔工单
        binding.tvAdd.click {
            //  构建服务项目参数列表
            val projectParamList = createOrderParam.ctOrderProjectParams.apply {
                // clear() empties the list owned by createOrderParam itself, so each tap rebuilds
                // the project params from projectList instead of appending to the previous
                // attempt.
                clear()
            }
            //  关联配件
            projectList.forEach {
                LogUtils.logVerboseWithTag(TAG, "选择的项目 it = $it")
                // Each project becomes one CtOrderProjectParam. Each part converts its quantity
                // with toInt and its price with toString, and a null partId becomes an empty
                // string. A null parts list becomes an empty mutable list. The store flag is 1
                // when isMendianProject is true and 0 otherwise.
                projectParamList.add(
                    CtOrderProjectParam(
                        // 配件列表
                        it.ctProjectParts?.map { part ->
                            CtOrderPartParam(
                                part.displayPartNum().toInt(),
                                part.partId ?: "",
                                part.name,
                                part.displayPartPrice().toString(),
                                part.matchParam
                            )
                        }.orEmpty().toMutableList(),
                        it.showPartId(),
                        if (it.isMendianProject()) 1 else 0,
                        it.pictureCertificate,
                        it.videoCertificate,
                        it.remark,
                        it.displayProjectName(),
                        it.hourlyWage().toString(),
                        // 时间
                        it.replaceCycle.doubleToDecimal(),
                        // 公里
                        it.replaceKm.toString(),
                        it.refuelingImage,
                        it.gearboxImage,
                        it.drainOilImage,
                        it.constructionBackImage
                    )
                )
            }
            //  检测输入
            if (projectParamList.isEmpty()) {
                // Checks run in this order: projects, dashboard, dashboard image, sender, then
                // phone. The first failure toasts and returns from the click, so no request is
                // sent.
                showLongToast("请选择服务项目")
                return@click
            }

            //  车牌号
            val carNumber = binding.llcheliang.editNumberPlate.text.toNonEmptyString()
                ?.run {
                    (binding.llcheliang.tvProvincialCapital.text?.toString() ?: "") + this
                }?.uppercase()
            //  车架号
            val frameNumber =
                binding.llcheliang.editFrameNumber.text?.toString()?.uppercase()//车架号
            createOrderParam.ctOrderType = "2"// 工单类型
            // Dashboard, sender and phone go through toNonEmptyString, so blank input reaches the
            // isNullOrEmpty checks below as a failure. The image path is read from the image view.
            createOrderParam.dashboard = binding.pevVehicleKm.text.toNonEmptyString()
            createOrderParam.kilometersImg = binding.imageKm.kilometersImg

            createOrderParam.sendMan = binding.pevRepairPerson.text.toNonEmptyString()
            createOrderParam.sendPhone = binding.pevContactNumber.text.toNonEmptyString()


            //  检测车辆信息
            if (createOrderParam.dashboard.isNullOrEmpty()) {
                showLongToast("请输入仪表盘公里数")
                return@click
            }
            if (createOrderParam.kilometersImg.isNullOrEmpty()) {
                showLongToast("请上传仪表盘凭证")
                return@click
            }
            if (createOrderParam.sendMan.isNullOrEmpty()) {
                showLongToast("请输入送修人")
                return@click
            }
            // The phone must pass isNotPhoneNumber, so being non-empty is not enough.
            if (createOrderParam.sendPhone.isNotPhoneNumber()) {
                showLongToast("请输入联系电话")
                return@click
            }

            //  新建/编辑 索赔工单
            if (isNewOrder()) {
                // The same request object serves both paths, so orderId is explicitly cleared for
                // create and set for edit on every tap.
                createOrderParam.orderId = null
                //  新建
                LogUtils.logVerboseWithTag(
                    TAG,
                    "新建索赔工单参数 editOrder  orderParam = ${this.createOrderParam}"
                )
                ApiManager.getShopService().createOrder(this.createOrderParam)
                    .compose(RxUtil.normalSchedulers())
                    .subscribe(object : ResultBaseObservable<String>() {
                        override fun onSuccess(result: String?) {
                            LogUtils.logVerboseWithTag(TAG, "onSuccess() called with: result = [$result]")
                            showLongToast("创建成功")
                            // EventNotifier is called before finish, so the notification goes out
                            // while this screen is still alive.
                            EventNotifier.updateCtOrderList()
                            finish()
                        }

                        override fun onFail(
                            errorCode: Int,
                            msg: String?,
                            errorResult: ResultBase<*>?
                        ) {
                            super.onFail(errorCode, msg, errorResult)
                            // On failure the screen stays open with the server message or a
                            // fallback, and the user can tap submit again.
                            showLongToast(msg ?: "创建失败")
                            LogUtils.logVerboseWithTag(
                                TAG,
                                "onFail() called with: errorCode = [$errorCode], msg = [$msg], errorResult = [$errorResult]"
                            )
                        }
                    })
            } else {
                this.createOrderParam.orderId = this@ClaimFormAddOrEditActivity.orderId
                LogUtils.logVerboseWithTag(
                    TAG,
                    "编辑索赔工单参数 editOrder  orderParam = $createOrderParam"
                )
                //  更新
                ApiManager.getShopService().editOrder(this@ClaimFormAddOrEditActivity.createOrderParam)
                    .compose(RxUtil.normalSchedulers())
                    .subscribe(object : ResultBaseObservable<String>() {
                        override fun onSuccess(result: String?) {
                            LogUtils.logVerboseWithTag(
                                TAG,
                                "=======》 修改订单信息成功  : result = [$result]"
                            )
                            // Unlike create, a successful edit shows no toast; it only notifies
                            // and closes.
                            EventNotifier.updateCtOrderList()
                            finish()
                        }

                        override fun onFail(
                            errorCode: Int,
                            msg: String?,
                            errorResult: ResultBase<*>?
                        ) {
                            super.onFail(errorCode, msg, errorResult)
                            // On failure the form stays as entered, so the same shared request is
                            // rebuilt on the next tap.
                            showLongToast(msg ?: "编辑失败")
                            LogUtils.logVerboseWithTag(
                                TAG,
                                "onFail() called with: errorCode = [$errorCode], msg = [$msg], errorResult = [$errorResult]"
                            )
                        }

                    })
            }
        }
    }
}
