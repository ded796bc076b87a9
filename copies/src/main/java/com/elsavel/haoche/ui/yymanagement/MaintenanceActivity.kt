/*
 * Shows the details of one appointment, looked up by an order id passed in the launch intent.
 * initView reads the id, sets up three 3-column grids for problem photos, fault videos and fault
 * images, and attaches their click handlers. loadData then requests appointmentDetail with that
 * id. On success it fills the text fields, shows or hides each section, fills the three adapters
 * and picks the button actions from the status and isConfirm values. loadData reads orderId and
 * the adapters that initView prepares, so it depends on initView having run first.
 */
package com.elsavel.haoche.ui.yymanagement

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elsavel.api.ResultBaseObservable
import com.elsavel.ext.clickWithTrigger
import com.elsavel.haoche.R
import com.elsavel.haoche.bean.response.AppointmentResponse
import com.elsavel.haoche.databinding.ActivityMaintenanceBinding
import com.elsavel.model.entity.ResultBase
import com.elsavel.util.RxUtil
import com.blankj.utilcode.util.ToastUtils
import com.tencent.smtt.sdk.QbSdk
import com.tencent.smtt.sdk.TbsVideo
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter
import app.shared.base.BaseActivity2
import app.shared.main.api.ApiServiceHolder
import app.shared.main.ui.appointment.AudioPlayClickListener
import app.shared.main.ui.appointment.ConfirmOrderListener
import app.shared.main.ui.appointment.FinishOrderListener
import app.shared.main.ui.appointment.OpenOrderListener
import app.shared.main.ui.appointment.ViewOrderListener
import app.shared.main.ui.appointment.ActivityHelper
import app.shared.main.ui.appointment.adapter.ImageAdapter
import app.shared.main.ui.appointment.adapter.ProblemAdapter
import app.shared.main.ui.appointment.adapter.VideoAdapter
import app.decoration.SpaceItemDecoration
import app.shared.util.PhotoPreviewer

/**
 * The layout is reached through the viewBinding that BaseActivity2 provides for
 * ActivityMaintenanceBinding.
 */
class MaintenanceActivity : BaseActivity2<ActivityMaintenanceBinding>() {
    /**
     * Backs rvRecycleview and starts empty. loadData replaces its list with
     * selectedProblemResults, and the click handler previews each item's image field.
     */
    private val mAdapter by lazy {
        ProblemAdapter(
            mContext, ArrayList()
        )
    }

    /**
     * Backs rv2. Its items are the strings loadData gets by splitting faultVideo on commas, and a
     * click passes the tapped string to TbsVideo.openVideo.
     */
    private val videoAdapter by lazy {
        VideoAdapter(
            mContext, ArrayList()
        )
    }

    /**
     * Backs rv3. Its items are the comma-separated pieces of faultImage, each used directly as a
     * preview entry.
     */
    private val mAdapter3 by lazy {
        ImageAdapter(
            mContext, ArrayList()
        )
    }

    /**
     * The initial empty string is overwritten in initView. If the extra is absent it becomes null,
     * and that null is passed to appointmentDetail unchanged.
     */
    var orderId: String? = ""

    var helper = ActivityHelper()
    /**
     * Stays null until a successful load, then holds the response shown on screen.
     */
    var appointment: AppointmentResponse? = null

    override fun initView() {
        // The key must match the one written by Starter.start.
        orderId = intent.getStringExtra("dingdanhao")
        Log.d(TAG, "维保详情预约ID：$orderId")

        // All three grids use 3 columns with 5f spacing on each side, so their layouts match.
        viewBinding.rvRecycleview.run {
            layoutManager = GridLayoutManager(mContext, 3)
            adapter = mAdapter
            addItemDecoration(
                SpaceItemDecoration(
                    mContext,
                    5f,
                    5f,
                    5f,
                    5f
                )
            )
        }

        viewBinding.rv2.run {
            layoutManager = GridLayoutManager(mContext, 3)
            adapter = videoAdapter
            addItemDecoration(
                SpaceItemDecoration(
                    mContext,
                    5f,
                    5f,
                    5f,
                    5f
                )
            )
        }

        viewBinding.rv3.run {
            layoutManager = GridLayoutManager(mContext, 3)
            adapter = mAdapter3
            addItemDecoration(
                SpaceItemDecoration(
                    mContext,
                    5f,
                    5f,
                    5f,
                    5f
                )
            )
        }

        mAdapter.run {
            setOnItemClickListener(object : MultiItemTypeAdapter.OnItemClickListener {
                override fun onItemClick(view: View, holder: RecyclerView.ViewHolder, position: Int) {
                    // Builds the preview list in adapter order, so the clicked position is also
                    // the index of the first image shown.
                    val photoList = this@run.datas.map { it.image as Any }
                    PhotoPreviewer.previewImages(
                        mContext,
                        position,
                        photoList as ArrayList<Any>
                    )
                }

                override fun onItemLongClick(view: View, holder: RecyclerView.ViewHolder, position: Int): Boolean {
                    return false
                }
            })
        }

        mAdapter3.run {
            setOnItemClickListener(object : MultiItemTypeAdapter.OnItemClickListener {
                override fun onItemClick(view: View, holder: RecyclerView.ViewHolder, position: Int) {
                    // The items are already image entries, so each one is only widened to Any
                    // before previewing.
                    val photoList = this@run.datas.map { it as Any }
                    PhotoPreviewer.previewImages(
                        mContext,
                        position,
                        photoList as ArrayList<Any>
                    )
                }

                override fun onItemLongClick(view: View, holder: RecyclerView.ViewHolder, position: Int): Boolean {
                    return false
                }
            })
        }

        videoAdapter.run {
            setOnItemClickListener(object : MultiItemTypeAdapter.OnItemClickListener {
                override fun onItemClick(view: View, holder: RecyclerView.ViewHolder, position: Int) {
                    QbSdk.canLoadVideo(mContext)
                    // The clicked position indexes the adapter's current list, so the string
                    // played is the one in the tapped cell.
                    TbsVideo.openVideo(mContext, videoAdapter.datas[position])
                }

                override fun onItemLongClick(view: View, holder: RecyclerView.ViewHolder, position: Int): Boolean {
                    return false
                }
            })
        }
    }

    override fun loadData() {
        // The drawable is cast before the request is made. The image view's drawable must
        // therefore be an AnimationDrawable, or loading throws a ClassCastException. The same
        // drawable is later given to AudioPlayClickListener.
        val animationDrawable = viewBinding.animationImageView.drawable as AnimationDrawable
        ApiServiceHolder.apiService.appointmentDetail(orderId)
            .compose(RxUtil.normalSchedulers())
            .subscribe(object : ResultBaseObservable<Any?>() {
                override fun onSuccess(obj: Any?) {
                    // This unchecked cast smart-casts obj for the rest of the method. A null body
                    // passes through, but any other type throws.
                    obj as AppointmentResponse?
                    if (obj?.audios.isNullOrEmpty()) {
                        viewBinding.lAudioPlayer.visibility = View.GONE
                    } else {
                        viewBinding.lAudioPlayer.visibility = View.VISIBLE
                        viewBinding.animationImageView.clickWithTrigger(
                            listener = AudioPlayClickListener(
                                this@MaintenanceActivity,
                                obj,
                                animationDrawable
                            )
                        )
                    }
                    appointment = obj
                    viewBinding.tvOrderNum.text = obj?.orderNum
                    obj?.type?.let {
                        // Types "1" and "3" get the same label and title. Types "5" and "6" get
                        // their own labels but reuse the "2" title. Any other value, or a null
                        // type, leaves both views as the layout defined them.
                        when (it) {
                            "1", "3" -> {
                                viewBinding.tvType.text = "保养"
                                viewBinding.topbar.tvTitle.text = "保养详情"
                            }
                            "2" -> {
                                viewBinding.tvType.text = "维修"
                                viewBinding.topbar.tvTitle.text = "维修详情"
                            }
                            "4" -> {
                                viewBinding.tvType.text = "洗车"
                                viewBinding.topbar.tvTitle.text = "洗车详情"
                            }
                            "5" -> {
                                viewBinding.tvType.text = "换轮胎"
                                viewBinding.topbar.tvTitle.text = "维修详情"
                            }
                            "6" -> {
                                viewBinding.tvType.text = "其它"
                                viewBinding.topbar.tvTitle.text = "维修详情"
                            }
                            else -> {

                            }
                        }
                    }

                    obj?.status?.let {
                        // Status picks the icon, the time rows and the button action. For example,
                        // "2" shows the in-time, hides the finish time and makes the button open
                        // ViewOrderListener with the response. "1" hides both time rows and gives
                        // OpenOrderListener only the activity. Other values leave the button
                        // without a listener from this code.
                        when (it) {
                            "1" -> {
                                viewBinding.ivS.setImageResource(R.drawable.icon_out)
                                viewBinding.LInTime.visibility = View.GONE
                                viewBinding.LFinishTime.visibility = View.GONE
                                viewBinding.btOpenOrder.text = "去开单"
                                viewBinding.btOpenOrder.setOnClickListener(OpenOrderListener(this@MaintenanceActivity))
                            }
                            "2" -> {
                                viewBinding.ivS.setImageResource(R.drawable.icon_in)
                                viewBinding.tvInTime.text = obj?.intoTheTime
                                viewBinding.LFinishTime.visibility = View.GONE
                                viewBinding.btOpenOrder.text = "查看工单"
                                viewBinding.btOpenOrder.setOnClickListener(
                                    ViewOrderListener(
                                        this@MaintenanceActivity,
                                        obj
                                    )
                                )
                            }
                            "3" -> {
                                viewBinding.ivS.setImageResource(R.drawable.icon_finish)
                                viewBinding.tvInTime.text = obj?.intoTheTime
                                viewBinding.tvFinishTime.text = obj?.completeTime
                                viewBinding.btOpenOrder.text = "查看工单"
                                viewBinding.btOpenOrder.setOnClickListener(
                                    FinishOrderListener(
                                        this@MaintenanceActivity,
                                        obj
                                    )
                                )
                            }
                            else -> {

                            }
                        }
                    }

                    viewBinding.tvXD.text = obj?.createTime
                    viewBinding.tvStore.text = obj?.storeName
                    // A missing description hides both the text and its label. Otherwise only the
                    // text is set and visibility keeps its layout value.
                    if (obj?.faultDescribe.isNullOrEmpty()) {
                        viewBinding.tvDescription.visibility = View.GONE
                        viewBinding.tvGZMS.visibility = View.GONE
                    } else {
                        viewBinding.tvDescription.text = obj?.faultDescribe
                    }
                    viewBinding.tvName.text = obj?.contacts
                    viewBinding.tvPhone.text = obj?.phone
                    viewBinding.tvModel.text = obj?.models
                    viewBinding.tvCarNum.text = obj?.carNumber
                    viewBinding.tvToTime.text = obj?.appiontmentTime


                    // A null list becomes an empty one, so the adapter never holds null. The card
                    // is hidden only for a non-null empty list: with selectedProblemResults null,
                    // datas is empty but null == true is false, so the card stays visible.
                    mAdapter.datas = obj?.selectedProblemResults ?: listOf()
                    mAdapter.notifyDataSetChanged()
                    if (obj?.selectedProblemResults?.isEmpty() == true) {
                        viewBinding.cvCarQuestions.visibility = View.GONE
                    }

                    if (obj?.faultVideo.isNullOrEmpty()) {
                        viewBinding.R1.visibility = View.GONE
                        viewBinding.tvGZSP.visibility = View.GONE
                    } else {
                        // Splitting keeps empty pieces. For example, "a.mp4,b.mp4" gives two
                        // cells, and "a.mp4," gives "a.mp4" plus an empty string.
                        videoAdapter.datas = obj?.faultVideo?.split(",") ?: listOf()
                        videoAdapter.notifyDataSetChanged()
                    }

                    // The section is hidden when faultImage is null or empty. Otherwise each
                    // comma-separated piece becomes one grid cell.
                    if (obj?.faultImage.isNullOrEmpty() || obj?.faultImage == "") {
                        viewBinding.rv3.visibility = View.GONE
                        viewBinding.tvGZTP.visibility = View.GONE
                    } else {
                        mAdapter3.datas = obj?.faultImage?.split(",")
                        mAdapter3.notifyDataSetChanged()
                    }

                    // The divider is only shown when there is any fault content
                    viewBinding.vLine.visibility =
                        if (obj?.faultImage.isNullOrEmpty() && obj?.faultVideo.isNullOrEmpty() && obj?.faultDescribe.isNullOrEmpty()) View.GONE else View.VISIBLE

                    // null hides the view. 1 shows the confirm label and makes it clickable
                    // through ConfirmOrderListener. 2 shows the confirmed label with no listener.
                    // Any other number leaves the view's text and background as the layout set
                    // them.
                    val isConfirm = obj?.isConfirm
                    if (isConfirm == null) {
                        viewBinding.tvIsconfirm.visibility = View.GONE
                    } else {
                        if (isConfirm == 1) {
                            viewBinding.tvIsconfirm.text = "确认预约"
                            viewBinding.tvIsconfirm.setBackgroundResource(R.drawable.bg_confirm)
                            viewBinding.tvIsconfirm.clickWithTrigger(listener = ConfirmOrderListener(this@MaintenanceActivity))
                        } else if (isConfirm == 2) {
                            viewBinding.tvIsconfirm.text = "已确认预约"
                            viewBinding.tvIsconfirm.setBackgroundResource(R.drawable.bg_uncomfirm)
                        }
                    }
                }

                // Failure only shows a toast. The views keep their layout defaults and appointment
                // keeps its previous value.
                override fun onFail(
                    responseCode: Int,
                    responseMsg: String?,
                    obj: ResultBase?
                ) {
                    ToastUtils.showShort("加载失败，请重试")
                }
            })
    }

    /**
     * Called as MaintenanceActivity.Starter.start(context, id), which writes the id under the key
     * that initView reads.
     */
    class Starter {
        companion object {
            fun start(context: Context, id: String?) {
                val intent = Intent(
                    context, MaintenanceActivity::class.java
                ).putExtra("dingdanhao", id)

                // An Application context has no activity task of its own, so the new activity is
                // started in a new task. An Activity context launches it into the caller's task.
                if (context is Application) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }

                context.startActivity(intent)
            }
        }
    }

    companion object {
        const val DEFAULT_ID = 0
    }
}
