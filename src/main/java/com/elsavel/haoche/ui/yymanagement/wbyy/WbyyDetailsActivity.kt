/*
 * Shows the details of one service appointment, looked up by the id passed in the launching
 * Intent. initView reads that id and sets up three three-column grids (selected problems, fault
 * videos, fault images) with their tap handlers. initData then fetches the appointment and fills
 * the text fields, lists, labels and section visibility from the response. initData relies on
 * initView having stored orderId first. Confirming the appointment calls the server and, on
 * success, runs initData again to refresh the screen; the shared VoicePlayer plays the attached
 * voice note and is shut down in onDestroy.
 */
package com.elsavel.haoche.ui.yymanagement.wbyy

import com.zhy.adapter.recyclerview.MultiItemTypeAdapter.OnItemClickListener
import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiManager
import app.base.BaseViewBindingActivity
import com.elsavel.api.ResultBaseObservable
import com.elsavel.ext.click
import com.elsavel.haoche.R
import com.elsavel.haoche.bean.response.AppointmentResponse
import com.elsavel.haoche.bean.response.IsConfirmResponse
import com.elsavel.haoche.databinding.ActivityMaintenanceBinding
import com.elsavel.haoche.ui.user.BaseSearchActivity
import com.elsavel.haoche.ui.workorder.WorkOrderDetailActivity
import com.elsavel.model.entity.ResultBase
import com.elsavel.util.RxUtil
import com.elsavel.widget.viewer.ImageViewerHelper
import com.tencent.smtt.sdk.QbSdk
import com.tencent.smtt.sdk.TbsVideo
import app.decoration.SpaceItemDecoration
import app.ui.lists.BadgeImageAdapter
import app.ui.lists.ImageUrlAdapter
import app.ui.lists.SelectedProblemAdapter
import app.ui.lists.VoicePlayer
import app.navigation.SrcViewUpdater
import app.util.LogUtils

class WbyyDetailsActivity : BaseViewBindingActivity<ActivityMaintenanceBinding>() {

    /**
     * Starts as "" but is replaced in initView by the Intent extra, which can be null; every
     * request passes it through orEmpty(), so a missing id is sent as "".
     */
    private var orderId: String? = ""
    /**
     * Created on first use in initView, so the same instance is attached to its RecyclerView there
     * and later refilled by initData.
     */
    val problemAdapter by lazy {
        SelectedProblemAdapter(context, ArrayList())
    }
    val videoAdapter by lazy {
        BadgeImageAdapter(
            context,
            java.util.ArrayList()
        )
    }
    val imageAdapter by lazy {
        ImageUrlAdapter(
            context,
            java.util.ArrayList()
        )
    }
    /**
     * One player for the whole screen; every tap on the voice icon reuses it, and onDestroy stops
     * it.
     */
    val audioPlayer = VoicePlayer()
    /**
     * Stored so the "去开单" click handler reads whatever response was loaded most recently at click
     * time, not only the one captured when the listener was set.
     */
    private var appointment: AppointmentResponse? = null

    override fun initData() {
        // The cast requires the layout's image to hold an AnimationDrawable, otherwise it throws;
        // the same drawable is passed to every play call so the player can animate it.
        val animationDrawable = (binding.animationImageView.drawable as AnimationDrawable)

        ApiManager.getMainService().getMyReservationList(orderId.orEmpty())
            .compose(RxUtil.normalSchedulers())
            .subscribe(object : ResultBaseObservable<AppointmentResponse>() {
                @SuppressLint("NotifyDataSetChanged")
                override fun onSuccess(data: AppointmentResponse?) {
                    // audios is treated as a single URI string, not a list; an empty or null value
                    // hides the whole player row.
                    if (data?.audios.isNullOrEmpty()) {
                        binding.lAudioPlayer.visibility = View.GONE
                    } else {
                        binding.lAudioPlayer.visibility = View.VISIBLE
                        binding.animationImageView.click {
                            // The player is given the URI from this response; onComplete stops the
                            // animation and resets it to frame 0, so the icon shows its resting
                            // frame after playback.
                            audioPlayer.play(
                                fileUri = Uri.parse(data?.audios),
                                animationDrawable = animationDrawable,
                                tv = binding.tvRestTime,
                                onComplete = {
                                    animationDrawable?.stop()
                                    animationDrawable?.selectDrawable(0);
                                }
                            )

                            // Registered after each play call; it stops the player when playback
                            // completes, which is why onDestroy clears it before stopping.
                            audioPlayer.setCompleteCallback {
                                audioPlayer.stop()
                            }
                        }
                    }
                    appointment = data
                    binding.tvOrderNum.setText(data?.orderNum)
                    // Type codes "1" and "3" both render as maintenance; "5" and "6" get their own
                    // label but share the repair title; any other code leaves the layout's default
                    // text and title.
                    when (data?.type) {
                        "1" -> {
                            binding.tvType.setText("保养")
                            binding.topbar.setTitle("保养详情")
                        }
                        "2" -> {
                            binding.tvType.setText("维修")
                            binding.topbar.setTitle("维修详情")
                        }
                        "3" -> {
                            binding.tvType.setText("保养")
                            binding.topbar.setTitle("保养详情")
                        }
                        "4" -> {
                            binding.tvType.setText("洗车")
                            binding.topbar.setTitle("洗车详情")
                        }
                        "5" -> {
                            binding.tvType.setText("换轮胎")
                            binding.topbar.setTitle("维修详情")
                        }
                        "6" -> {
                            binding.tvType.setText("其它")
                            binding.topbar.setTitle("维修详情")
                        }
                    }
                    // Status picks which time rows show: "1" hides both intake and finish time,
                    // "2" shows intake only, "3" shows both; other codes leave the icon, rows and
                    // button as the layout defines them.
                    when (data?.status) {//如果是待进店
                        "1" -> {
                            binding.ivS.setImageResource(R.mipmap.daijinzuodian)
                            binding.LInTime.visibility = View.GONE
                            binding.LFinishTime.visibility = View.GONE
                            binding.btOpenOrder.setText("去开单")
                            binding.btOpenOrder.setOnClickListener {
                                // Hands the open-order route and the current appointment to
                                // BaseSearchActivity.
                                BaseSearchActivity.start(
                                    activityContext,
                                    "/home/openOrder",
                                    appointment
                                )
                            }
                        }
                        "2" -> { //如果是待完工
                            binding.ivS.setImageResource(R.mipmap.in_progress)
                            binding.tvInTime.setText(data?.intoTheTime)
                            binding.LFinishTime.visibility = View.GONE
                            binding.btOpenOrder.setText("查看工单")
                            binding.btOpenOrder.setOnClickListener {
                                // gcOrderId may be null here; it is forwarded as-is to
                                // WorkOrderDetailActivity.
                                WorkOrderDetailActivity.launch(context, data?.gcOrderId)
                            }
                        }
                        "3" -> { //如果是已完工
                            binding.ivS.setImageResource(R.mipmap.has_been_completed)
                            binding.tvInTime.setText(data?.intoTheTime)
                            binding.tvFinishTime.setText(data?.completeTime)
                            binding.btOpenOrder.setText("查看工单")
                            binding.btOpenOrder.setOnClickListener {
                                WorkOrderDetailActivity.launch(context, data?.gcOrderId)
                            }
                        }
                    }
                    binding.tvXD.setText(data?.createTime)
                    binding.tvStore.setText(data?.storeName)
                    // With no description, both the text and its heading are hidden, so the
                    // section disappears rather than showing an empty label.
                    if (!data?.faultDescribe.isNullOrEmpty()) {
                        binding.tvDescription.setText(data?.faultDescribe)
                    } else {
                        binding.tvDescription.visibility = View.GONE
                        binding.tvGZMS.visibility = View.GONE
                    }
                    binding.tvName.setText(data?.contacts)
                    binding.tvPhone.setText(data?.phone)
                    binding.tvModel.setText(data?.models)
                    binding.tvCarNum.setText(data?.carNumber)
                    binding.tvToTime.setText(data?.appiontmentTime)
                    // A null list becomes empty, so the adapter is cleared and not left with stale
                    // items on a reload.
                    problemAdapter.setData(data?.selectedProblemResults ?: listOf())
                    problemAdapter.notifyDataSetChanged()
                    // The card is hidden only when the list is present and empty; a null list
                    // leaves it visible though the adapter is cleared above.
                    if (data?.selectedProblemResults?.isEmpty() == true) binding.cvCarQuestions.visibility =
                        View.GONE
                    if (data?.faultVideo.isNullOrEmpty()) {
                        binding.R1.visibility = View.GONE
                        binding.tvGZSP.visibility = View.GONE
                    } else {
                        // faultVideo is a comma-separated list, e.g. "a.mp4,b.mp4" gives two
                        // items; Kotlin's split keeps empty parts, so "a.mp4," gives a second,
                        // empty item.
                        videoAdapter.setData(data?.faultVideo?.split(",") ?: listOf())
                        videoAdapter.notifyDataSetChanged()
                    }

                    // Same comma-separated handling as the videos, applied to image URLs for the
                    // rv3 grid.
                    if (data?.faultImage.isNullOrEmpty()) {
                        binding.rv3.visibility = View.GONE
                        binding.tvGZTP.visibility = View.GONE
                    } else {
                        imageAdapter.setData((data?.faultImage?.split(",") ?: listOf()))
                        imageAdapter.notifyDataSetChanged()
                    }
                    // The divider is hidden only when image, video and description are all
                    // missing; any one of them keeps it visible.
                    binding.vLine.visibility =
                        if (data?.faultImage.isNullOrEmpty() && data?.faultVideo.isNullOrEmpty() && data?.faultDescribe.isNullOrEmpty()) {
                            View.GONE
                        } else {
                            View.VISIBLE
                        }
                    // isConfirm 1 means still unconfirmed and offers the confirm action, 2 shows
                    // the confirmed state, null hides the button; any other value leaves the
                    // button as laid out.
                    when (data?.isConfirm) {
                        1 -> {
                            binding.tvIsconfirm.setText("确认预约")
                            binding.tvIsconfirm.setBackgroundResource(R.drawable.ic_green_width1)
                            binding.tvIsconfirm.click {
                                // Confirms the same order id this screen was loaded with.
                                ApiManager.getMainService().confirmMaintenanceAppointmentOrder(orderId.orEmpty())
                                    .compose(RxUtil.normalSchedulers())
                                    .subscribe(object : ResultBaseObservable<IsConfirmResponse>() {
                                        override fun onSuccess(data: IsConfirmResponse?) {
                                            // The label changes to the confirmed style right away,
                                            // before the reload below finishes.
                                            binding.tvIsconfirm.setText("已确认预约")
                                            binding.tvIsconfirm.setBackgroundResource(R.drawable.ic_gray_width1)
                                            // Reloads the whole appointment, so every field, list
                                            // and click handler above is set again from the fresh
                                            // response, including the new isConfirm value.
                                            initData()
                                        }

                                        override fun onFail(
                                            errCode: Int,
                                            errMsg: String?,
                                            base: ResultBase<*>?
                                        ) {
                                            // On failure the button keeps its unconfirmed state
                                            // and handler, so the user can tap again.
                                            showLongToast("确认预约失败，请重试")
                                        }
                                    })
                            }
                        }
                        2 -> {
                            binding.tvIsconfirm.setText("已确认预约")
                            binding.tvIsconfirm.setBackgroundResource(R.drawable.ic_gray_width1)
                            // Clears the view's click listener so tapping an already confirmed
                            // appointment does nothing.
                            binding.tvIsconfirm.setOnClickListener(null)
                        }
                        null -> {
                            binding.tvIsconfirm.visibility = View.GONE
                        }

                    }
                }

                // On a load failure nothing is bound, so the views keep their layout defaults.
                override fun onFail(errCode: Int, errMsg: String?, base: ResultBase<*>?) {
                    showLongToast("加载失败，请重试")
                }
            })
    }

    override fun initView() {
        // The key must match the one used by launch below.
        orderId = intent.getStringExtra("dingdanhao")
        LogUtils.logInfoWithTag(TAG, "维保详情预约ID：${orderId}")
        // Item decorations are added only here; the reload after confirming goes through initData,
        // so spacing is not stacked twice.
        binding.rvRecycleview.layoutManager = GridLayoutManager(context, 3)
        binding.rvRecycleview.adapter = problemAdapter
        binding.rvRecycleview.addItemDecoration(SpaceItemDecoration(context, 5f, 5f, 5f, 5f))
        binding.rv2.layoutManager = GridLayoutManager(context, 3)
        binding.rv2.adapter = videoAdapter
        binding.rv2.addItemDecoration(SpaceItemDecoration(context, 5f, 5f, 5f, 5f))
        binding.rv3.layoutManager = GridLayoutManager(context, 3)
        binding.rv3.adapter = imageAdapter
        binding.rv3.addItemDecoration(SpaceItemDecoration(context, 5f, 5f, 5f, 5f))
        problemAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(
                view: View?,
                viewHolder: RecyclerView.ViewHolder?,
                position: Int
            ) {
                // The viewer gets each problem's image in adapter order, so the tapped position
                // indexes the same item in dataList.
                val dataList = problemAdapter.datas.map {
                    it.image as Any
                }

                // The SrcViewUpdater is given the grid and icon id so the viewer can locate the
                // source thumbnail for the image it shows.
                ImageViewerHelper.showImageListWithView(
                    context,
                    position,
                    dataList,
                    view?.findViewById(R.id.ivProblemTypeIcon),
                    SrcViewUpdater(binding.rvRecycleview, R.id.ivProblemTypeIcon)
                )
            }

            override fun onItemLongClick(
                view: View?,
                viewHolder: RecyclerView.ViewHolder?,
                position: Int
            ): Boolean {
                // Returning false leaves long presses unconsumed.
                return false
            }
        })
        imageAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(
                view: View?,
                viewHolder: RecyclerView.ViewHolder?,
                position: Int
            ) {
                // The image adapter holds the URL strings themselves, passed to the viewer in the
                // same order as the grid.
                val dataList = imageAdapter.datas.map {
                    it as Any
                }
                ImageViewerHelper.showImageListWithView(
                    context,
                    position,
                    dataList,
                    view = view?.findViewById(R.id.ivImage),
                    SrcViewUpdater(binding.rv3, R.id.ivImage)
                )

            }

            override fun onItemLongClick(
                view: View?,
                viewHolder: RecyclerView.ViewHolder?,
                position: Int
            ): Boolean {
                return false
            }
        })
        videoAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(
                view: View?,
                viewHolder: RecyclerView.ViewHolder?,
                position: Int
            ) {
                QbSdk.canLoadVideo(context)
                // Opens the URL at the tapped position in the Tencent TBS video player.
                TbsVideo.openVideo(context, videoAdapter.datas.get(position))
            }

            override fun onItemLongClick(
                view: View?,
                viewHolder: RecyclerView.ViewHolder?,
                position: Int
            ): Boolean {
                return false
            }
        })


    }

    override fun onDestroy() {
        // The complete callback calls stop() itself, so it is cleared first.
        audioPlayer.setCompleteCallback(null)
        audioPlayer.stop()
        super.onDestroy()
    }

    /**
     * Launcher starts this screen with the appointment id stored under the key initView reads.
     */
    companion object Launcher {
        @JvmStatic
        fun launch(context: Context, dingdanhao: String?) {
            val intent = Intent(context, WbyyDetailsActivity::class.java)
            intent.putExtra("dingdanhao", dingdanhao)
            // Starting an Activity from an Application context needs FLAG_ACTIVITY_NEW_TASK
            // because there is no current task to join; Activity contexts skip the flag.
            if (context is Application) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
