/*
 * Drives a searchable, paged customer list whose title and data source depend on the "type" route
 * passed to start. initView wraps UserSearchAdapter in a HeaderAdapter and gives it to a
 * RefreshLayoutHelper. It uses SearchUserSource for "/home/openOrder" and SearchUserAltSource for
 * every other route, and hands that source the shared searchParams object. The search box, the
 * scan result, the sort popup, the two ProvincialAbbreviationPopup filters and the listener
 * classes all write fields of searchParams, and most of them then call listAdapter.refresh to
 * reload.
 */
package com.elsavel.haoche.ui.user

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.HeaderAdapter
import app.base.BaseViewBindingActivity
import app.carmodel.UserSearchAdapter
import app.list.ListRefresher
import app.refresh.RefreshLayoutHelper
import app.util.LogUtils
import com.elsavel.ext.click
import com.elsavel.ext.setOnImeActionListener
import com.elsavel.haoche.bean.SortData
import com.elsavel.haoche.bean.User
import com.elsavel.haoche.bean.params.SearchUserParams
import com.elsavel.haoche.bean.response.AppointmentResponse
import com.elsavel.haoche.databinding.ActivityBaseSearchBinding
import com.elsavel.haoche.ui.scan.ScanLicenseplateResultActivity
import com.elsavel.haoche.widget.popup.ProvincialAbbreviationPopup
import com.elsavel.haoche.widget.popup.SortPopup
import com.elsavel.model.entity.Event
import com.lxj.xpopup.XPopup
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 *@describe 客户查询activity
 *办卡或者开单时候的搜索入口，主要是通过车牌搜索，品牌和省份筛选
 * type                       说明
 * /home/customor             客户管理进入
 * /home/openOrder            开单车辆选择
 * /home/makeCard             办卡车辆选择
 */
class BaseSearchActivity : BaseViewBindingActivity<ActivityBaseSearchBinding>() {

    /**
     * Route string from the intent; it is null when no "type" extra was given, which matches no
     * title branch and selects the user source.
     */
    private val searchType by lazy { intent.getStringExtra("type") }
    /**
     * Null unless start received an appointment; in openOrder mode its carNumber pre-fills the
     * search.
     */
    private val appointment by lazy { intent.getParcelableExtra<AppointmentResponse>("response") }

    /**
     * Set once in initView; it is internal so the listener classes can refresh, and nullable so
     * calls made before initView do nothing.
     */
    internal var listAdapter: ListRefresher? = null
    private lateinit var headerAdapter: HeaderAdapter<User>
    // 开单时候的查询
    private val appointmentSearcher by lazy(AppointmentSearcherFactory())
    // 普通搜索
    private val userSearcher by lazy(UserSearcherFactory())
    // 列表控制器
    private val listBuilderHelper by lazy { RefreshLayoutHelper(this) }
    private val userAdapter by lazy { UserSearchAdapter(this) }
    /**
     * One filter object for the whole screen: it is passed to whichever source initView picks, and
     * the text handlers, popups and listener classes change its fields before each refresh.
     */
    internal val searchParams = SearchUserParams()
    /**
     * Created on the first tap of flBrand; its selection callback writes modelName into
     * searchParams.
     */
    private val brandPopup by lazy {
        ProvincialAbbreviationPopup(activityContext, 4, BrandSelectListener(this))
    }
    /**
     * Same popup class with a different int argument; its selection callback writes the chosen
     * abbreviation's name into carNumber.
     */
    private val cityPopup by lazy {
        ProvincialAbbreviationPopup(activityContext, 7, PlateSelectListener(this))
    }
    private val sortPopup by lazy {
        // Picking an entry stores its value, "1" or "2", as timeSort.
        SortPopup(context, arrayListOf(SortData("录入时间正序", "1"), SortData("录入时间倒序", "2")), SortSelectListener(this))
    }

    companion object {
        /**
         * 启动Activity
         *
         * @param appointment 预约单信息
         * @param type 入口类型（路由）
         */
        fun start(context: Context, type: String, appointment: AppointmentResponse? = null) {
            val intent = Intent(context, BaseSearchActivity::class.java)
            intent.putExtra("type", type)
            intent.putExtra("response", appointment)
            // The intent carries the route and the optional appointment, and an Activity context
            // starts the screen directly.
            if (context is Activity) context.startActivity(intent)
            ((context as Any) as? Fragment)?.startActivity(intent)
        }
    }

    /**
     * Runs on the main thread; only the REFRESH_SEARCHUSER_LIST key reloads the list, and any
     * other key is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBus(event: Event<String>) {
        when (event.key) {
            "REFRESH_SEARCHUSER_LIST" -> {
                listAdapter?.refresh()
            }
        }
    }

    /**
     * Order matters here: the adapter must exist before the helper builds listAdapter, and the
     * data source and its params must be set before the first refresh.
     */
    override fun initView() {
        super.initView()
        // Only these three routes set a title; any other value leaves the top bar title unchanged.
        when (searchType) {
            "/home/openOrder" -> {
                binding.topbar.setTitle("开单查询")
            }
            "/home/makeCard" -> {
                binding.topbar.setTitle("办卡查询")
            }
            "/home/customor" -> {
                binding.topbar.setTitle("客户列表")
            }
        }
        userAdapter.route = searchType
        userAdapter.appointment = appointment
        // The same header adapter goes to both the RecyclerView and the refresh helper, so loaded
        // pages appear in the list that is shown.
        headerAdapter = HeaderAdapter<User>(userAdapter, context)
        binding.layoutRv.recyclerView.run {
            layoutManager = LinearLayoutManager(this@BaseSearchActivity.context)
            adapter = headerAdapter
        }
        listAdapter = listBuilderHelper
            .enableRefresh(true)
            .enableLoadMore(true)
            .setAdapter(headerAdapter)
            .setRefreshLayout(binding.layoutRv.refreshLayout)
            .build()

        // 开单传参查询
        if (searchType == "/home/openOrder") {
            // The car number is put into both the box and searchValue before the first refresh, so
            // the first load is already filtered by it.
            if (appointment != null) {
                binding.searchText.setText(appointment?.carNumber)
                searchParams.searchValue = appointment?.carNumber
            }
            appointmentSearcher.params = searchParams
            listAdapter?.setDataSource(appointmentSearcher)
        } else {
            userSearcher.params = searchParams
            listAdapter?.setDataSource(userSearcher)
        }
        // 第一次加载数据
        listAdapter?.refresh()

        // Each popup is built on the first tap of its view and reused after that.
        binding.flSort.click { XPopup.Builder(context).atView(binding.flSort).asCustom(sortPopup).show() }

        binding.flCity.click { XPopup.Builder(context).atView(binding.flCity).asCustom(cityPopup).show() }

        binding.flBrand.click { XPopup.Builder(context).atView(binding.flBrand).asCustom(brandPopup).show() }

        // Pressing the keyboard action stores the submitted text and reloads at once.
        binding.searchText.setOnImeActionListener {
            searchParams.searchValue = it
            listAdapter?.refresh()
        }

        binding.searchText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Null or empty text becomes null, so clearing the box drops the text filter. This
            // step only updates searchParams; the list reloads on the IME action, the search
            // button, a popup choice or the refresh event.
            override fun afterTextChanged(s: Editable?) {
                s?.toString().run {
                    searchParams.searchValue = if (isNullOrEmpty()) null else this
                }
            }
        })

        // Reloads with whatever searchParams holds now, including text typed since the last load.
        binding.tvSearchBtn.click {
            listAdapter?.refresh()
        }

        binding.ivScan.click {
            ScanLicenseplateResultActivity.start(this)
        }
    }

    /**
     * Returns true to the base class hook; eventBus above receives events only while this activity
     * is registered with EventBus.
     */
    override fun usesEventBus(): Boolean = true

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK reply with request code 1100 is handled, and the plate comes from the
        // "number" extra.
        if (resultCode == Activity.RESULT_OK && requestCode == 1100) {
            LogUtils.logVerboseWithTag(TAG, "data = $data")
            val carlicensenumber = data?.getStringExtra("number")
            // setText fires the TextWatcher, so searchValue takes the scanned number, but the list
            // does not reload until a search is triggered. The cursor then moves to the end, for
            // example index 7 for a 7-character number. A null number clears the box and skips
            // setting the selection.
            binding.searchText.setText(carlicensenumber).run {
                carlicensenumber?.let { binding.searchText.setSelection(it.length) }
            }
        }
    }

    /**
     * The add screen gets the appointment and its car number when this search was opened with one;
     * otherwise it opens with its defaults.
     */
    override fun onTopBarSecondClick() {
        super.onTopBarSecondClick()
        // 新增传参车牌
        appointment?.let {
            AddUserAndVehiceInfoActivity.start(context, null, it.carNumber, null, it)
        } ?: run {
            AddUserAndVehiceInfoActivity.start(context)
        }
    }
}
