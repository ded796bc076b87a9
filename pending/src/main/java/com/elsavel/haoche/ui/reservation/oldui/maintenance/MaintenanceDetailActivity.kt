package com.elsavel.haoche.ui.reservation.oldui.maintenance

import android.widget.TextView
import com.elsavel.api.ResultBaseObservable
import com.elsavel.haoche.EventNotifier
import com.elsavel.haoche.bean.enumbean.Direction
import com.elsavel.haoche.bean.enumbean.TimeAccuracy
import com.elsavel.haoche.ui.reservation.model.CtProjectInfo
import com.elsavel.haoche.ui.reservation.model.MaintenanceModel
import com.elsavel.model.entity.ResultBase
import com.elsavel.util.RxUtil
import com.elsavel.widget.viewer.ImageViewerHelper
import com.csdn.roundview.RoundImageView
import app.api.ApiManager
import app.model.UiHelper
import app.util.LogUtils
import reservation.adapter.DetailInfoAdapter

/**
 * 保养单详情界面
 */
class MaintenanceDetailActivity {
    /**
     * The editable flag decides whether the viewer allows replacing the image and reaching the
     * upload callback.
     */
    internal class LeftFrontImageBinder(private val model: MaintenanceModel, private val activity: MaintenanceDetailActivity, private val editable: Boolean) : Function1<RoundImageView, Unit> {
        override fun invoke(it: RoundImageView) {
            // With no image the view is left untouched; the `!!` re-reads the property after the
            // null check.
            if (model.leftFrontImg != null) {
                ImageViewerHelper.showEditableImageDefaults(activity.contextOf, it, model.leftFrontImg!!, editable, LeftFrontImageUploadCallback(model, activity))
            }
        }

        internal class LeftFrontImageUploadCallback(private val model: MaintenanceModel, private val activity: MaintenanceDetailActivity) : (String) -> Unit {
            override fun invoke(p1: String) {
                // Argument order for updateWaitSettlement is examine, leftBack, leftFront,
                // rightBack, rightFront; this callback ignores the uploaded path and reads
                // leftFrontImg from activity.model.
                activity.updateWaitSettlement(model.examineImg, model.leftBackImg, activity.model.leftFrontImg, model.rightBackImg, model.rightFrontImg)
            }

        }

    }
    internal class LeftBackImageBinder(private val model: MaintenanceModel, private val activity: MaintenanceDetailActivity, private val editable: Boolean) : Function1<RoundImageView, Unit> {
        override fun invoke(it: RoundImageView) {
            if (model.leftBackImg != null) {
                ImageViewerHelper.showEditableImageDefaults(activity.contextOf, it, model.leftBackImg!!, editable, LeftBackImageUploadCallback(activity, model))
            }
        }

        internal class LeftBackImageUploadCallback(private val activity: MaintenanceDetailActivity, private val model: MaintenanceModel) : (String) -> Unit {
            override fun invoke(p1: String) {
                // The uploaded path goes into the leftBack slot; every other slot keeps the
                // current model value, so only this image changes.
                activity.updateWaitSettlement(model.examineImg, p1, model.leftFrontImg, model.rightBackImg, model.rightFrontImg)
            }

        }

    }
    internal class RightBackImageBinder(private val model: MaintenanceModel, private val activity: MaintenanceDetailActivity, private val editable: Boolean) : Function1<RoundImageView, Unit> {
        override fun invoke(it: RoundImageView) {
            if (model.rightBackImg != null) {
                ImageViewerHelper.showEditableImage(activity.contextOf, it, model.rightBackImg!!)
            }
        }

    }
    /**
     * Used where an image is read-only, so a picked image is discarded.
     */
    object NoOpStringConsumer : (String) -> Unit {
        override fun invoke(p1: String) {}
    }
    internal class DashboardImageBinder(private val model: MaintenanceModel, private val activity: MaintenanceDetailActivity) : Function1<RoundImageView, Unit> {
        override fun invoke(it: RoundImageView) {
            if (model.dashboardImg != null) {
                ImageViewerHelper.showEditableImage(activity.contextOf, it, model.dashboardImg!!)
            }
        }

    }
    internal class RightFrontImageBinder(private val model: MaintenanceModel, private val activity: MaintenanceDetailActivity) : (RoundImageView) -> Unit {
        override fun invoke(p1: RoundImageView) {
            if (model.rightFrontImg != null) {
                // Always read-only, whatever the screen state.
                ImageViewerHelper.showEditableImageDefaults(activity.contextOf, p1, model.rightFrontImg!!, false, NoOpStringConsumer)
            }
        }

    }
    internal class InspectionImageBinder(private val model: MaintenanceModel, private val activity: MaintenanceDetailActivity, private val editable: Boolean) : Function1<RoundImageView, Unit> {
        override fun invoke(it: RoundImageView) {
            if (model.inspectionImg != null) {
                ImageViewerHelper.showEditableImageDefaults(activity.contextOf, it, model.inspectionImg!!, editable, InspectionImageUploader(activity))
            }
        }

        internal class InspectionImageUploader(private val activity: MaintenanceDetailActivity) : (String) -> Unit {
            override fun invoke(it: String) {
                val params: MutableMap<String, String> = HashMap()
                params["inspectionImg"] = it
                // A missing orderId is sent as an empty string rather than skipping the request.
                params["orderId"] = activity.orderId ?: ""
                val shopService = ApiManager.getShopService()
                shopService.updateInspectionImg(params)
                    .compose(RxUtil.normalSchedulers<ResultBase<String>>(activity.activityContext))
                    .subscribe(InspectionReportSubscriber(activity))

            }

            internal class InspectionReportSubscriber(private val activity: MaintenanceDetailActivity) : ResultBaseObservable<String>() {
                override fun onSuccess(s: String) {
                    LogUtils.logVerboseWithTag(activity.logTag," 修改质检报告 ------ 》  ")
                    // Reloads the order after success so the detail reflects the saved inspection
                    // image.
                    activity.loadOrderBridge()
                }

                override fun onFail(i: Int, s: String?, base: ResultBase<*>?) {
                    // Base failure handling runs first; the toast falls back to "修改失败" when the
                    // server gives no message.
                    super.onFail(i, s, base)
                    LogUtils.logVerboseWithTag(activity.logTag,"onFail() called with: errorCode = [$i], msg = [$s], errorResult = [$base]")
                    activity.showLongToast(s ?: "修改失败")
                }

            }

        }

    }
    internal class KilometersImageBinder(private val model: MaintenanceModel, private val activity: MaintenanceDetailActivity) : (RoundImageView) -> Unit {
        override fun invoke(p1: RoundImageView) {
            if (model.kilometersImg != null) {
                ImageViewerHelper.showEditableImage(activity.contextOf, p1, model.kilometersImg!!)
            }
        }

    }
    internal class AccidentTimePickerClick(private val model: MaintenanceModel, private val activity: MaintenanceDetailActivity) : (TextView) -> Unit {
        override fun invoke(p1: TextView) {
            // Only status 1 allows choosing the accident time; ConstructionStartClick is what sets
            // status 1 on this screen.
            if (model.status != 1) {
                return
            }

            UiHelper.showTimePickerDefaults(activity.activityContext,
                TimeAccuracy.SEC,
                Direction.BEFORE,
                null,
                AccidentTimeSelectedHandler(activity))
        }

        internal class AccidentTimeSelectedHandler(private val activity: MaintenanceDetailActivity) : (String) -> Unit {
            override fun invoke(time: String) {
                activity.binding.pevTimeOfTheAccident.setText(time)
                // Both the field and orderParam are written, so the submitted value matches what
                // is shown.
                activity.orderParam.intoInsuranceTime = time
            }
        }

    }
    /**
     * Returns a new adapter on every call; instances are never shared.
     */
    object NewInstanceProvider : () -> DetailInfoAdapter {
        override fun invoke(): DetailInfoAdapter {
            return DetailInfoAdapter()
        }
    }
    internal class ExpectedFinishTimeHandler(private val activity: MaintenanceDetailActivity) : (String) -> Unit {
        override fun invoke(time: String) {
            activity.binding.pevEstimatedFinishTime.setText(time)
            activity.orderParam.expectedFinishTime = time
        }
    }
    internal class ConstructionStartClick(private val model: MaintenanceModel, private val activity: MaintenanceDetailActivity) : (TextView) -> Unit {
        override fun invoke(it: TextView) {
            // Status and label change only locally; updateUiOf re-renders from the model and no
            // request is sent here.
            model.status = 1
            activity.statusText = "施工中"
            activity.updateUiOf(model)
        }

    }
    internal class SettlementImageBinder(private val model: MaintenanceModel, private val activity: MaintenanceDetailActivity) : Function1<RoundImageView, Unit> {
        override fun invoke(it: RoundImageView) {
            if (model.settlementImage != null) {
                ImageViewerHelper.showEditableImageDefaults(activity.contextOf, it, model.settlementImage!!, false)
            }
        }

    }
    internal class ExamineImageBinder(private val model: MaintenanceModel, private val activity: MaintenanceDetailActivity, private val editable: Boolean) : (RoundImageView) -> Unit {
        override fun invoke(p1: RoundImageView) {
            if (model.examineImg != null) {
                ImageViewerHelper.showEditableImageDefaults(activity.contextOf, p1, model.examineImg!!, editable, ExamineImageUploadCallback(activity, model))
            }
        }

        internal class ExamineImageUploadCallback(private val activity: MaintenanceDetailActivity, private val model: MaintenanceModel) : (String) -> Unit {
            override fun invoke(p1: String) {
                // The uploaded path fills the first (examine) slot; the other four images are
                // re-sent unchanged from the model.
                activity.updateWaitSettlement(p1, model.leftBackImg, model.leftFrontImg, model.rightBackImg, model.rightFrontImg)
            }
        }
    }
    internal class DeleteItemDialogClick(private val activity: MaintenanceDetailActivity, private val info: CtProjectInfo, private val adapter: ProjectAdapter) : Function1<TextView, Unit> {
        override fun invoke(p1: TextView) {
            // Nothing changes unless the user confirms; the item is removed before the total is
            // recomputed, so the total covers only the remaining projects.
            UiHelper.showConfirmPopupDefaults(activity, "删除项目提示", "是否删除该项目？",
                onConfirm = {
                    activity.projectsByType.remove(info)
                    adapter.notifyDataSetChanged()
                    activity.updateTotalPrice(activity.projectsByType)
                })
        }

    }
    object ConfirmResultHandler : (Int) -> Unit {
        override fun invoke(result: Int) {
            // Only result 0 refreshes the order list and detail; any other result is ignored.
            if (result != 0) {
                return
            }
            EventNotifier.updateCtOrderList()
            EventNotifier.updateCtOrderDetail()

        }
    }
}
