/*
 * Lets the user pick a location on an AMap map and hands it back to the caller as a
 * ChoicePointInfo in the "choice_point_info" extra. The selection starts from the values cached in
 * LocationService. It is then overwritten in two ways: when a camera move ends, the map center is
 * reverse-geocoded, and when the user taps a row in the POI list, that item is applied. Each
 * reverse-geocode result also becomes the keyword of a POI search, and the asynchronous search
 * result fills the list; typed text and results from InputTipsActivity go through the same
 * searchPoi path. Lifecycle callbacks are forwarded to the MapView, and usable my-location fixes
 * are written back into the LocationService singleton.
 */
package com.elsavel.mapsearch

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.RelativeLayout
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.elsavel.ext.setOnImeActionListener
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.core.SuggestionCity
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeAddress
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.autonavi.amap.mapcore.Inner_3dMap_location
import com.hjq.permissions.XXPermissions
import app.util.LogUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ScreenUtils
import me.jessyan.autosize.AutoSize
import app.base.BaseActivity
import app.bootstrap.ColorIds
import com.elsavel.haoche.databinding.ActivityMapPoint2Binding
import app.permission.PermissionInterceptor
import app.location.AMapErrorToast
import app.location.GpsUtils
import app.location.LocationProviderMonitor
import app.location.LocationService
import app.location.ProviderStateListener
import com.gyf.immersionbar.ImmersionBar

/**
 * vb is assigned only in setupViewBinding, so that must run before onBeforeInitView and initView,
 * which both read vb at once.
 */
class MapPoint2Activity : BaseActivity(),
    View.OnClickListener,
    PoiSearch.OnPoiSearchListener,
    ProviderStateListener {

    private val placeholder = ""
    /**
     * Reset to 1 by every searchPoi call and copied into the query; nothing here increases it, so
     * each search asks for the first page of at most 50 results.
     */
    private var pageNum: Int = 1
    //是否显示gps提示弹窗
    private var showGpsDialog = true

    //定位一次后居中
    private var locationCentered = false

    lateinit var name: String
    private lateinit var vb: ActivityMapPoint2Binding
    lateinit var aMap: AMap

    /**
     * The selection that will be returned; applyPoiItem and applyRegeocode change it in place, and
     * onActivityResult can replace it entirely.
     */
    lateinit var choicePointInfo: ChoicePointInfo
    /**
     * Set only in showPoiMarker; each call adds a new marker, and older ones are removed only by
     * aMap.clear.
     */
    private var marker: Marker? = null

    private var poiResult: PoiResult? = null//poi返回的结果
    /**
     * The most recent query; onPoiSearched compares each result's query with it and drops
     * responses to earlier searches.
     */
    private var query: PoiSearch.Query? = null
    private var poiSearch: PoiSearch? = null
    lateinit var geocodeSearch: GeocodeSearch

    private var locationManager: LocationProviderMonitor? = null// 位置状态监听源

    /**
     * Built on first use and reused afterwards, so isShowing reflects the one shared dialog.
     */
    private val gpsDialog: AlertDialog by lazy {
        AlertDialog.Builder(context)
            .setTitle("提示")
            .setMessage("您的GPS定位还没有打开，是否打开?")
            .setPositiveButton("去打开") { dialog: DialogInterface?, which: Int ->
                // gps定位没有打开时的操作
                dialog?.dismiss()
                showGpsDialog = false
                GpsUtils.openGpsSettings(context)
            }.setNegativeButton("不用了") { dialog: DialogInterface?, which: Int ->
                // 取消按钮点击后的操作
                showGpsDialog = false
            }.create()
    }

    /**
     * Starts with an empty list; onPoiSearched swaps in the items of the latest matching result.
     */
    private val poiAdapter: PoiListAdapter by lazy {
        PoiListAdapter(
            applicationContext,
            arrayListOf(),
            ""
        )
    }

    override fun setupViewBinding(savedInstanceState: Bundle?) {
        vb = ActivityMapPoint2Binding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    /**
     * Adds a new marker for the item and, only when it has coordinates, places it there and moves
     * the camera at zoom 16; without coordinates the marker keeps the default position and the
     * camera stays put.
     */
    fun showPoiMarker(point: PoiItem?) {
        point ?: return
        marker = aMap.addMarker(MarkerOptions())
        point.latLonPoint?.apply {
            val pos = LatLng(latitude, longitude)
            marker!!.position = pos
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(pos, 16f))
        }
        marker!!.title = point.title
        marker!!.snippet = point.snippet
    }

    fun searchPoi(key: String?) {
        // Typing and reverse geocoding both land here, so clearing the search box does nothing and
        // the list keeps its previous results.
        if (key == null || key.isBlank()) {
            return
        }
        pageNum = 1
        // The search is limited to the city currently cached in LocationService, with no category
        // filter.
        query = PoiSearch.Query(key, "", LocationService.getInstance().city)
        query?.apply {
            pageSize = 50
            pageNum = this@MapPoint2Activity.pageNum
        }
        // A fresh PoiSearch is built for each query, with this activity as its listener.
        poiSearch = PoiSearch(this, query)
        poiSearch?.setOnPoiSearchListener(this)
        poiSearch?.searchPOIAsyn()
    }

    override fun onProviderStateChanged(enabled: Boolean) {
    }

    /**
     * 检测当前定位城市是否有效
     */
    private fun isValidCity(city: String?): Boolean {
        // Rejects null, the placeholder value and the literal text "null", which all count as an
        // unknown city.
        return city != null && city != placeholder && city != "null"
    }

    override fun initView() {
        // Registered with this activity as the listener and unregistered in onDestroy.
        locationManager = LocationProviderMonitor(this, this)
        // 活动中设置
        name = intent.getStringExtra("select_point_explanation") ?: "选择地址"
        vb.titleText.text = name
        vb.topBar.setTitleText(name).setBackVisible(false).setTopBarClickListener(this)
        vb.confirmButton.setOnClickListener(this)

        choicePointInfo = ChoicePointInfo().apply {
            poiAddress = LocationService.getInstance().address
            poiProvince = LocationService.getInstance().province
            poiCity = LocationService.getInstance().city
            poiArea = LocationService.getInstance().district
            latitude = LocationService.getInstance().latitude.toDouble()
            longitude = LocationService.getInstance().longitude.toDouble()
        }

        aMap = vb.mapView.map
        // Starts the map on the cached position at zoom 16 before any live fix arrives.
        aMap.moveCamera(
            CameraUpdateFactory.newLatLngZoom(LatLng(
                choicePointInfo.latitude,
                choicePointInfo.longitude
            ), 16f)
        )

        // 定位数据变更监听
        aMap.setOnMyLocationChangeListener { location ->
            val location = location as Inner_3dMap_location
            LogUtils.logDebugWithTag(
                TAG,
                "OnMyLocationChangeListener==" + location
            )
            // Only a fix with error code 0 and a usable city overwrites the cached LocationService
            // values; any other fix leaves them untouched.
            if (location.errorCode == 0 && isValidCity(location.city)) {
                LocationService.getInstance().province = location.province
                LocationService.getInstance().city = location.city
                LocationService.getInstance().district = location.district
                LocationService.getInstance().longitude = location.longitude.toString()
                LocationService.getInstance().latitude = location.latitude.toString()
                LogUtils.logVerboseWithTag(
                    TAG,
                    " 定位成功通知 "
                )
                //首次定位后移动到当前位置
                if (GpsUtils.isGpsEnabled(context) && !locationCentered) {
                    aMap.moveCamera(
                        CameraUpdateFactory.newLatLngZoom(
                            LatLng(
                                location.latitude,
                                location.longitude
                            ), 16f
                        )
                    )
                    locationCentered = true
                }
            } else {
                //gps未打开
                if (location.errorCode == 12) {
                    // Checking isShowing keeps repeated fixes every two seconds from trying to
                    // show the same dialog again.
                    if (showGpsDialog && !gpsDialog.isShowing) {
                        gpsDialog.show()
                        // Reapplies AutoSize's width-based density, with a 360 dp design width,
                        // after the dialog is shown.
                        AutoSize.autoConvertDensityBaseOnWidth(this, 360f)
                    }
                } else {
                    LogUtils.logVerboseWithTag(
                        TAG,
                        "定位失败 " + location.locationDetail
                    )
                }
            }
        }

        //拖动镜头结束监听
        aMap.setOnCameraChangeListener(object : AMap.OnCameraChangeListener {
            override fun onCameraChange(cameraPosition: CameraPosition?) {}

            // Runs when a drag or zoom ends and reverse-geocodes the camera target, with a 50
            // metre search radius in the AMap coordinate system; geocodeSearch is assigned further
            // down and must be set before the first move finishes.
            override fun onCameraChangeFinish(cameraPosition: CameraPosition?) {
                cameraPosition ?: return
                //响应逆地理编码
                val latLonPoint = LatLonPoint(
                    cameraPosition.target.latitude,
                    cameraPosition.target.longitude
                )
                val query = RegeocodeQuery(latLonPoint, 50f, GeocodeSearch.AMAP)
                geocodeSearch.getFromLocationAsyn(query)
            }
        })

        geocodeSearch = GeocodeSearch(this)
        geocodeSearch.setOnGeocodeSearchListener(object : GeocodeSearch.OnGeocodeSearchListener {
            override fun onGeocodeSearched(geocodeResult: GeocodeResult?, answerType: Int) {
                Log.d(TAG, "onGeocodeSearched() called with: p0 = $geocodeResult, p1 = $answerType")
            }

            // A null result is ignored. The selection takes the queried point's coordinates rather
            // than any returned by the service, and the formatted address becomes a keyword
            // search, so the list refills with POIs matching the new center's address.
            override fun onRegeocodeSearched(regeocodeResult: RegeocodeResult?, answerType: Int) {
                regeocodeResult ?: return
                val query = regeocodeResult.regeocodeQuery
                val address = regeocodeResult.regeocodeAddress
                //应该显示的主要地理位置
                val formatAddress = address.formatAddress
                val district = address.district
                // The coordinates come only from the query, so without a query point the selection
                // keeps its old values, but the POI search below still runs.
                if (query != null && query.point != null) {
                    applyRegeocode(address, query.point.latitude, query.point.longitude)
                }

                val indexfind = formatAddress.indexOf(district, 0, false) + district.length
                val addressLength = formatAddress.length
                searchPoi(formatAddress)
            }
        })

        aMap.uiSettings.apply {
            //显示或隐藏缩放按钮
            isZoomControlsEnabled = true
            //缩放按钮所在的位置
            zoomPosition = 1
            //设置地图Logo的位置
            logoPosition = 2
            isMyLocationButtonEnabled = true
        }

        // 设置定位蓝点
        aMap.setMyLocationStyle(MyLocationStyle().apply {
            myLocationType(5)
            interval(2000L) //设置连续定位模式下的定位间隔，只在连续定位模式下生效，单次定位模式下不会生效。单位为毫秒。
            radiusFillColor(
                ContextCompat.getColor(
                    context,
                    ColorIds.locationRadiusFill
                )
            ) //设置定位的精度圈的填充颜色
            strokeWidth(0f) //设置定位的精度圈的边框宽度（精度圈包括内部填充区域和其外部的窄边框区域）,单位是像素
            showMyLocation(true)
        })

        //检测定位权限
        checkLocationPermission()

        //搜索输入监听
        vb.searchInput.apply {
            // The IME action searches and hides the keyboard; afterTextChanged also searches on
            // every edit, and the query check in onPoiSearched discards responses to superseded
            // keystrokes.
            setOnImeActionListener {
                searchPoi(it)
                KeyboardUtils.hideSoftInput(this)
            }
            this.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    val text = s?.toString() ?: return
                    searchPoi(text)
                }
            })
        }

        //列表适配
        vb.poiList.apply {
            adapter = poiAdapter
            // A tap copies the item into the selection and pans to it, keeping the current zoom.
            setOnItemClickListener { _, _, position, _ ->
                val item = poiAdapter.getItem(position) as PoiItem
                applyPoiItem(item)

                //移动地图镜头
                aMap.moveCamera(
                    CameraUpdateFactory.changeLatLng(
                        LatLng(
                            item.latLonPoint.latitude,
                            item.latLonPoint.longitude
                        )
                    )
                )
            }
        }
    }

    override fun onBeforeInitView(savedInstanceState: Bundle?) {
        // The MapView needs onCreate with the saved state before its map is used in initView.
        vb.mapView.onCreate(savedInstanceState)

        //让搜索列表占半屏
        (vb.lllist.layoutParams as RelativeLayout.LayoutParams).apply {
            // Gives the result list half the screen height minus 10 px; for example, a 1920 px
            // screen gives 950 px.
            height = ScreenUtils.getScreenHeight() / 2 - 10
        }.also {
            vb.lllist.layoutParams = it
        }
    }

    /**
     * 方法必须重写
     */
    override fun onPause() {
        super.onPause()
        // The MapView must receive each activity lifecycle call, which here and in onResume,
        // onSaveInstanceState and onDestroy is forwarded.
        vb.mapView.onPause()
    }

    /**
     * POI搜索
     */
    override fun onPoiItemSearched(poiItem: PoiItem?, rCode: Int) {
    }

    /**
     * poi列表数据返回
     */
    override fun onPoiSearched(result: PoiResult?, rCode: Int) {
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {       //搜索poi的结果
            // A success code with a null result shows the no-result toast and returns.
            val r = result ?: return AMapErrorToast.showToast(this, SearchMessages.noResult)
            if (r.query == null) {
                AMapErrorToast.showToast(this, SearchMessages.noResult)
                return
            }
            // Kotlin != uses equals, so a response is accepted only if its query equals the latest
            // one.
            if (r.query != query) { // 是否是同一条
                return
            }
            poiResult = r
            var dataList = poiResult?.pois
            val suggestionCities = poiResult?.searchSuggestionCitys
            // Priority is POIs first, then suggested cities, then a no-result toast.
            if (dataList != null && dataList.isNotEmpty()) {
                dataList?.let { poiAdapter.setItems(it) }
                poiAdapter.notifyDataSetChanged()
            } else if (suggestionCities != null && suggestionCities.isNotEmpty()) {
                showSuggestionCities(suggestionCities) // 搜索poi的结果
            } else {
                AMapErrorToast.showToast(this, SearchMessages.noResult)
            }
        } else {
            // Any non-success code is passed to the error toast helper.
            AMapErrorToast.showErrorCode(this, rCode)
        }
        //执行搜索poi时，需要重新构造PoiSearch对象
    }

    /**
     * 方法必须重写
     */
    override fun onResume() {
        super.onResume()
        vb.mapView.onResume()
    }

    /**
     * 方法必须重写
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        //在activity执行onSaveInstanceState时执行mMapView.onSaveInstanceState (outState)，保存地图当前的状态
        vb.mapView.onSaveInstanceState(outState)
    }

    /**
     * Disables the immersion bar's keyboard handling and asks for the keyboard to start hidden and
     * the window to pan.
     */
    override fun immersionBar(): ImmersionBar {
        // 软键盘弹出方案
        return super.immersionBar().keyboardEnable(false, WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }

    /**
     * 列出搜索到的城市
     */
    fun showSuggestionCities(cities: List<SuggestionCity>) {
        // Joins every suggested city into one multi-line message shown in a single call.
        var infomation = "推荐城市\n"
        for (i in cities.indices) {
            infomation += ("城市名称:" + cities[i].cityName + "城市区号:" + cities[i].cityCode
                    + "城市编码:" + cities[i].adCode + "\n")
        }
        AMapErrorToast.showMessage(this, infomation)
    }

    /**
     * 设置 - layoutId
     */
    override fun getLayoutId(): Int {
        return MapSearchLayouts.mapPoint2
    }

    override fun usesViewBinding(): Boolean {
        return true
    }

    /**
     * 点击事件处理
     *
     * @param view 点击的view信息
     */
    override fun onClick(view: View?) {
        // Only the confirm button is handled here; the second top-bar action goes through
        // onTopBarSecondClick.
        if (view === vb.confirmButton) {
            confirmSelection()
        }
    }

    override fun onTopBarSecondClick() {
        // Request code 100 opens the tips screen; its 101 and 102 result codes are handled in
        // onActivityResult without checking the request code.
        startActivityForResult(Intent(this, InputTipsActivity::class.java), 100)
    }

    private fun checkLocationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Both coarse and fine location must be granted; if either is refused, my-location is
            // never enabled.
            XXPermissions.with(this)
                .permission(Manifest.permission.ACCESS_COARSE_LOCATION)
                .permission(Manifest.permission.ACCESS_FINE_LOCATION)
                .interceptor(PermissionInterceptor())
                .request { _, allGranted ->
                    if (allGranted) {
                        enableMyLocation()
                    }
                }
        } else {
            enableMyLocation()
        }
    }

    private fun enableMyLocation() {
        aMap.isMyLocationEnabled = true
    }

    private fun confirmSelection() {
        // Confirmation does nothing while the selection's isNotEmpty check returns false, so the
        // screen stays open.
        if (!choicePointInfo.isNotEmpty(this)) {
            return
        }
        var intent = Intent().apply {
            putExtra("choice_point_info", choicePointInfo)
        }
        // The caller receives RESULT_OK with the selection, and the activity then closes.
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * Uses the snippet as the address and adName as the area; latLonPoint is read without a null
     * check.
     */
    private fun applyPoiItem(item: PoiItem) {
        choicePointInfo.apply {
            poiAddress = item.snippet
            poiProvince = item.provinceName
            poiCity = item.cityName
            poiArea = item.adName
            latitude = item.latLonPoint.latitude
            longitude = item.latLonPoint.longitude
        }
    }

    /**
     * Takes the coordinates from the caller because the geocoded address here supplies only text
     * fields.
     */
    private fun applyRegeocode(
        address: RegeocodeAddress,
        latitude: Double,
        longitude: Double
    ) {
        choicePointInfo.apply {
            poiAddress = address.formatAddress
            poiProvince = address.province
            poiCity = address.city
            poiArea = address.district
            this.latitude = latitude
            this.longitude = longitude
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // For request code 1004, the returned selection replaces the current one and is confirmed
        // at once, finishing this screen; the !! throws if the extra is missing.
        if (resultCode == RESULT_OK && requestCode == 1004 && data != null) {
            choicePointInfo = data.getParcelableExtra("choice_point_info")!!
            //回传
            confirmSelection()
        }

        // Clears all overlays, including older markers. A tip with no poiId becomes a keyword
        // search on its title; otherwise a marker is placed at the tip.
        if (resultCode == 101 && data != null) {
            aMap.clear()// 清理掉地图上所有的覆盖物
            val tip = data.getParcelableExtra<PoiItem>("ExtraTip")
            if (tip?.poiId == null || tip.poiId == "") {
                //没有poiid时进行关键字搜索
                searchPoi(tip?.title ?: "")
            } else {
                showPoiMarker(tip)
            }
        } else if (resultCode == 102 && data != null) {
            // 场景2：返回搜索结果,按关键字搜索结果
            aMap.clear()// 清理掉地图上所有的覆盖物
            // A null or empty keyword clears the map but starts no search.
            val keyName = data.getStringExtra("KeyWord")
            if (keyName != null && keyName != "") { //关键字搜索
                searchPoi(keyName)
            }
        }
    }

    /**
     * Clears overlays before the MapView is destroyed, then stops the location provider monitor.
     */
    override fun onDestroy() {
        super.onDestroy()
        aMap.clear()
        vb.mapView.onDestroy()
        locationManager?.unregisterReceiver()
    }

    companion object {
        /**
         * Starts this screen for a result; the name becomes the title and defaults to the same
         * label initView uses when the extra is absent.
         */
        fun launch(activity: Activity, requestCode: Int, name: String = "选择地址") {
            val intent = Intent(activity, MapPoint2Activity::class.java)
            intent.putExtra("select_point_explanation", name)
            activity.startActivityForResult(intent, requestCode)
        }
    }
}
