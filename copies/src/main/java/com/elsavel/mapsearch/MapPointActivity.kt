/*
 * Lets the user pick a place on an AMap map and hands it back to the caller as a ChoicePointInfo.
 * The camera starts at the last location stored in the LocationService singleton. My-location
 * fixes update that singleton and re-centre the map once. Each time the camera stops, a reverse
 * geocode of the map centre fills the region and detail texts and overwrites choicePointInfo.
 * Keywords or tips coming back from InputTipsActivity trigger a POI search drawn as an overlay.
 * The confirm button, or a result from request 1004, returns choicePointInfo with RESULT_OK.
 */
package com.elsavel.mapsearch

import android.Manifest
import android.app.Activity
import android.app.ProgressDialog
import android.content.DialogInterface
import android.content.Intent
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.base.BaseActivity
import app.location.AMapErrorToast
import app.location.GpsUtils
import app.location.LocationProviderMonitor
import app.location.LocationService
import app.location.ProviderStateListener
import app.util.LogUtils
import androidx.core.content.ContextCompat
import com.amap.api.maps.AMap
import com.amap.api.maps.AMapOptions
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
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
import me.jessyan.autosize.AutoSize
import search.ColorIds
import search.LayoutIds
import search.PoiOverlay
import search.StringIds
import databinding.ActivityMapPointBinding
import permission.PermissionInterceptor

/**
 * 地图选点界面
 * 实现定位与地图搜索功能
 */
class MapPointActivity : BaseActivity(), View.OnClickListener, PoiSearch.OnPoiSearchListener,
    ProviderStateListener {

    /**
     * Assigned in initView from the map view, so any use before initView throws for an
     * uninitialized lateinit.
     */
    lateinit var aMap: AMap
    /**
     * Created in initView after the camera listener is registered; that listener reads it only
     * when a camera move finishes.
     */
    lateinit var geocodeSearch: GeocodeSearch

    /**
     * Seeded from LocationService in initView, then overwritten by every reverse geocode or by a
     * result for request 1004; finishWithChoice returns it.
     */
    lateinit var choicePointInfo: ChoicePointInfo //选择的地点
    lateinit var name: String

    private var poiResult: PoiResult? = null
    /**
     * Reset to 1 on every search, so only the first page of results is ever requested.
     */
    private var pageNum = 1
    /**
     * Kept so onPoiSearched can ignore results whose query is not the latest one.
     */
    private var poiQuery: PoiSearch.Query? = null
    private var poiSearch: PoiSearch? = null
    private var marker: Marker? = null
    /**
     * Shown in the progress dialog message, so it must be set before showProgress runs.
     */
    private var searchKeyword: String = ""
    private var progressDialog: ProgressDialog? = null

    private lateinit var vb: ActivityMapPointBinding

    /**
     * Must run before onBeforeInitView and initView, because both dereference the lateinit vb.
     */
    override fun setupViewBinding(savedInstanceState: Bundle?) {
        vb = ActivityMapPointBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun usesViewBinding(): Boolean {
        return true
    }


    //region 定位成功后处理逻辑相关

    private var cameraMovedToLocation = false  //根据是否定位成功，调节相机角度; 定位成功后转换一次即可

    /**
     * Set to false once the user taps either button, so the GPS prompt is not offered again for
     * this activity instance.
     */
    private var showGpsDialog = true
    /**
     * Built once, on the first error code 12 that reaches onLocationChanged.
     */
    private val gpsDialog by lazy {
        AlertDialog
            .Builder(context)
            .setTitle("提示")
            .setMessage("您的GPS定位还没有打开，是否打开?")
            .setPositiveButton("去打开", this::onEnableGpsClick)
            .setNegativeButton("不用了", this::onCancelGpsClick)
            .create()
    }

    private fun onEnableGpsClick(dialog: DialogInterface?, which: Int) {
        dialog?.dismiss()
        showGpsDialog = false
        //去打开Gps
        GpsUtils.openGpsSettings(context)
    }

    private fun onCancelGpsClick(dialog: DialogInterface?, which: Int) {
        showGpsDialog = false
    }

    /**
     * Casts every fix to Inner_3dMap_location and branches on errorCode. Code 0 with a usable city
     * is stored in LocationService. Code 12 offers the GPS dialog. Anything else is only logged.
     */
    private fun onLocationChanged(location: Location) {
        val inner3dMapLocation: Inner_3dMap_location = location as Inner_3dMap_location
        LogUtils.logDebugWithTag(logTag, "OnMyLocationChangeListener==$location")

        if ((inner3dMapLocation.errorCode == 0) && isValidCity(inner3dMapLocation.city)) {
            val locationService = LocationService.getInstance()
            locationService.province = inner3dMapLocation.province
            locationService.city = inner3dMapLocation.city
            locationService.district = inner3dMapLocation.district
            locationService.longitude = inner3dMapLocation.longitude.toString()
            locationService.latitude = inner3dMapLocation.latitude.toString()

            LogUtils.logVerboseWithTag(logTag, " 定位成功通知 ")

            // The camera follows the first good fix only while GPS is on; later fixes leave the
            // camera wherever the user has dragged it.
            if (GpsUtils.isGpsEnabled(context) && !cameraMovedToLocation) {  //打开了GPS，定位成功后， 移动到定位成功的点
                aMap.moveCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        LatLng(inner3dMapLocation.latitude, inner3dMapLocation.longitude), 16f
                    )
                )
                cameraMovedToLocation = true
            }

        } else if (inner3dMapLocation.errorCode == 12) {
            if (showGpsDialog && !gpsDialog.isShowing) {
                gpsDialog.show()
                AutoSize.autoConvertDensityBaseOnWidth(this, 360f)
            }
        } else {
            LogUtils.logVerboseWithTag(logTag, "定位失败 " + inner3dMapLocation.locationDetail)
        }
    }

    /**
     * Rejects null, the empty string and the literal text "null".
     */
    private fun isValidCity(s: String?): Boolean {
        return !(s == null || s == "" || s == "null")
    }


    //region 权限相关
    private fun requestLocationPermission() {
        // Runtime permission requests apply from API 23; below that, location is enabled directly.
        if (Build.VERSION.SDK_INT >= 23) {
            XXPermissions.with(this).permission(Manifest.permission.ACCESS_COARSE_LOCATION)
                .permission(Manifest.permission.ACCESS_FINE_LOCATION)
                .interceptor(PermissionInterceptor()).request { permissions, all ->
                    if (!all) {
                        // If either permission is refused, my-location stays off, but manual
                        // selection and search still work.
                        return@request
                    }

                    enableMyLocation()
                }
        } else {
            enableMyLocation()
        }
    }

    private fun enableMyLocation() {
        // Starts location delivery to the OnMyLocationChangeListener set in initView, which
        // forwards each fix to onLocationChanged.
        aMap.isMyLocationEnabled = true
    }
    //endregion

    //endregion


    override fun onBeforeInitView(savedInstanceState: Bundle?) {
        // Forwards the saved state to the MapView; this must happen before initView reads
        // vb.mapView.map.
        vb.mapView.onCreate(savedInstanceState)
    }

    override fun onTopBarSecondClick() {
        // The tips page is started with request code 100, but its answers are matched in
        // onActivityResult by resultCode 101 and 102.
        startActivityForResult(Intent(this, InputTipsActivity::class.java), 100)
    }

    /**
     * POI信息查询
     */
    override fun onPoiSearched(result: PoiResult?, rCode: Int) {
        // The spinner is closed first, whatever the outcome.
        dismissProgress()
        // Only rCode 1000 is treated as success; every other code goes to
        // AMapErrorToast.showErrorCode.
        if (rCode == 1000) {
            if (result?.query != null) {
                // Results from an older query are dropped silently.
                if (result.query == poiQuery) {
                    poiResult = result
                    val poiItems = poiResult!!.pois
                    val suggestionCities = poiResult!!.searchSuggestionCitys
                    if (poiItems != null && poiItems.size > 0) {
                        // Clearing the map removes any earlier marker or overlay before the new
                        // POIs are drawn and zoomed to fit.
                        aMap.clear()
                        val poiOverlay = PoiOverlay(aMap, poiItems)
                        poiOverlay.removeFromMap()
                        poiOverlay.addToMap()
                        poiOverlay.zoomToSpan()
                    } else if (suggestionCities != null && suggestionCities.size > 0) {
                        showSuggestedCities(suggestionCities)
                    } else {
                        AMapErrorToast.showToast(this, StringIds.noSearchResult)
                    }
                }
            } else {
                AMapErrorToast.showToast(this, StringIds.noSearchResult)
            }
        } else {
            AMapErrorToast.showErrorCode(this, rCode)
        }
    }

    override fun onPoiItemSearched(item: PoiItem?, rCode: Int) {
        // 兴趣点搜索回调函数，此处不处理
    }


    /**
     * 处理选点及输入提示页面返回的结果
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Two independent checks run here. A RESULT_OK for request 1004 finishes with the returned
        // point. Result codes 101 and 102 come back from the tips page.
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == 1004 && data != null) {
            choicePointInfo = data.getParcelableExtra<Parcelable>("choice_point_info")!! as ChoicePointInfo
            finishWithChoice()
        }
        if (resultCode == 101 && data != null) {
            aMap.clear()
            val tip = data.getParcelableExtra<PoiItem>("ExtraTip")

            // A tip with no poiId is treated as plain text, so its title is searched as a keyword.
            // For example, a tip with title "Park" and poiId "" becomes searchPoi("Park"). A tip
            // with an id is marked directly.
            if (tip?.poiId == null || tip.poiId == "") {
                searchPoi(tip?.title ?: "")
            } else {
                addPoiMarker(tip)
            }
        } else if (resultCode == 102 && data != null) {
            // The map is cleared even when the keyword then turns out to be empty and nothing is
            // searched.
            aMap.clear()
            val tipStr = data.getStringExtra("KeyWord")
            if (tipStr == null || tipStr == "") {
                return
            }
            searchPoi(tipStr)
        }
    }

    /**
     * The marker is added before the coordinates are checked, so a tip without latLonPoint still
     * gets a marker with a title and snippet but no position set here.
     */
    private fun addPoiMarker(tip: PoiItem?) {
        if (tip == null) {
            return
        }
        marker = aMap.addMarker(MarkerOptions())
        val point = tip.latLonPoint
        point?.let {
            val markerLatlng = LatLng(it.latitude, it.longitude)
            marker!!.position = markerLatlng
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(markerLatlng, 16f))
        }

        marker!!.title = tip.title
        marker!!.snippet = tip.snippet
    }


    /**
     * Reuses a single dialog. Because it is not cancelable, only dismissProgress closes it.
     */
    private fun showProgress() {
        if (progressDialog == null) {
            progressDialog = ProgressDialog(this)
        }
        progressDialog!!.setProgressStyle(ProgressDialog.STYLE_SPINNER)
        progressDialog!!.isIndeterminate = false
        progressDialog!!.setCancelable(false)
        progressDialog!!.setMessage("正在搜索:\n$searchKeyword")
        progressDialog!!.show()
    }

    private fun dismissProgress() {
        if (progressDialog != null) {
            progressDialog!!.dismiss()
        }
    }

    /**
     * poi搜索
     */
    private fun searchPoi(keyword: String) {
        searchKeyword = keyword
        showProgress()
        pageNum = 1
        // Empty type string, scoped to the last located city from LocationService, 50 results per
        // page.
        poiQuery = PoiSearch.Query(keyword, "", LocationService.getInstance().city)
        poiQuery!!.pageSize = 50
        poiQuery!!.pageNum = pageNum
        // A new PoiSearch is built for each keyword; its asynchronous result arrives in
        // onPoiSearched.
        poiSearch = PoiSearch(this, poiQuery)
        poiSearch!!.setOnPoiSearchListener(this)
        poiSearch!!.searchPOIAsyn()
    }


    override fun onClick(v: View?) {
        if (v == vb.confirmButton) {
            finishWithChoice()
        }
    }

    /**
     * Finishes only when choicePointInfo.isNotEmpty(this) is true; otherwise the activity stays
     * open.
     */
    private fun finishWithChoice() {
        if (choicePointInfo.isNotEmpty(this)) {
            val intent = Intent()
            intent.putExtra("choice_point_info", choicePointInfo)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    override fun initView() {
        //定位状态监控
        locationHelper = LocationProviderMonitor(this, this)

        // Falls back to a default title when the caller passes no explanation extra.
        name = intent.getStringExtra("select_point_explanation") ?: "选择地址"

        vb.titleText.text = name

        vb.topBar.setTitleText(name).setBackVisible(false).setTopBarClickListener(this)
        vb.confirmButton.setOnClickListener(this)

        //region 默认选点相关初始化
        choicePointInfo = ChoicePointInfo()
        // Requires LocationService latitude and longitude to hold numeric strings, as
        // onLocationChanged writes them.
        choicePointInfo.apply {
            poiAddress = LocationService.getInstance().address
            poiProvince = LocationService.getInstance().province
            poiCity = LocationService.getInstance().city
            poiArea = LocationService.getInstance().district
            latitude = LocationService.getInstance().latitude.toDouble()
            longitude = LocationService.getInstance().longitude.toDouble()
        }
        //endregion

        //region 地图相关初始化
        aMap = vb.mapView.map
        //根据选点的 经纬度移动到地图中心
        aMap.moveCamera(
            CameraUpdateFactory.newLatLngZoom(
                LatLng(
                    choicePointInfo.latitude, choicePointInfo.longitude
                ), 16f
            )
        )


        //定位相关初始化
        aMap.setOnMyLocationChangeListener { location: Location -> onLocationChanged(location) }
        // On each camera stop, the map centre is reverse-geocoded with a radius of 50; the answer
        // comes back in onRegeocodeSearched below.
        aMap.setOnCameraChangeListener(object : AMap.OnCameraChangeListener {
            override fun onCameraChange(cameraPosition: CameraPosition?) {

            }

            override fun onCameraChangeFinish(cameraPosition: CameraPosition?) {
                if (cameraPosition != null) {
                    val position = cameraPosition.target
                    val query = RegeocodeQuery(
                        LatLonPoint(position.latitude, position.longitude), 50f, GeocodeSearch.AMAP
                    )
                    //请求逆地址编码 获取所选点的地址信息
                    geocodeSearch.getFromLocationAsyn(query)
                }
            }
        })
        geocodeSearch = GeocodeSearch(this)
        geocodeSearch.setOnGeocodeSearchListener(object : GeocodeSearch.OnGeocodeSearchListener {
            // Splits formatAddress at the end of the first case-insensitive match of the district
            // name. For "Prov City Dist Road 5" with district "Dist", index 10 and end 14 give
            // region "Prov City Dist" and detail " Road 5". If the district ends the address, end
            // is pulled back to 10, giving region "Prov City " and detail "Dist".
            override fun onRegeocodeSearched(result: RegeocodeResult?, rCode: Int) {
                if (result != null) {
                    // 解析result获取地址描述信息
                    val address = result.regeocodeAddress.formatAddress
                    val districtName = result.regeocodeAddress.district
                    val districtIndex = address.indexOf(districtName, 0, false)
                    var endIndex = districtIndex + districtName.length
                    if (endIndex >= address.length) {
                        endIndex = districtIndex
                    }
                    if (districtIndex == -1 || address.length <= endIndex) {
                        vb.detailText.text = ""
                        vb.regionText.text = address
                    } else {
                        val detailStr = address.substring(endIndex)
                        vb.detailText.text = detailStr

                        val regionStr = address.substring(0, endIndex)
                        vb.regionText.text = regionStr
                    }

                    // Stores the queried centre point rather than any geocoded coordinate. This
                    // runs after detailText is set, because fillChoicePointInfo reads that text.
                    if (result.regeocodeQuery != null && result.regeocodeQuery.point != null) {
                        fillChoicePointInfo(
                            result.regeocodeAddress,
                            result.regeocodeQuery.point.latitude,
                            result.regeocodeQuery.point.longitude
                        )
                    }
                }
            }

            override fun onGeocodeSearched(result: GeocodeResult?, rCode: Int) {}
        })

        aMap.uiSettings.isZoomControlsEnabled = true
        aMap.uiSettings.setZoomPosition(1)
        aMap.uiSettings.setLogoPosition(AMapOptions.LOGO_POSITION_BOTTOM_LEFT)
        aMap.uiSettings.isMyLocationButtonEnabled = true

        val locationStyle = MyLocationStyle()
        locationStyle.myLocationType(5)
        // A fix every two minutes, so after the first one the camera is left alone, per
        // onLocationChanged.
        locationStyle.interval(2 * 60000L) //设置定位间隔，单位毫秒
        locationStyle.radiusFillColor(ContextCompat.getColor(context, ColorIds.locationRadiusFill))
        locationStyle.strokeWidth(0f)
        locationStyle.showMyLocation(true)
        aMap.myLocationStyle = locationStyle

        //请求地图相关权限
        requestLocationPermission()
        //endregion

    }

    /**
     * 根据信息填充选中的点位
     */
    private fun fillChoicePointInfo(
        regeocodeAddress: RegeocodeAddress, latitude: Double, longitude: Double
    ) {
        // poiAddress comes from the detail text set by the address split, not from
        // regeocodeAddress, so this must run after that split.
        choicePointInfo.apply {
            poiAddress = vb.detailText.text.toString()
            poiProvince = regeocodeAddress.province
            poiCity = regeocodeAddress.city
            poiArea = regeocodeAddress.district
            this.latitude = latitude
            this.longitude = longitude
        }
    }

    override fun onProviderStateChanged(enabled: Boolean) {
    }

    override fun getLayoutId(): Int {
        return LayoutIds.activityMapPoint
    }

    /**
     * MapView needs its lifecycle calls forwarded; this and the pause, save and destroy overrides
     * below do that.
     */
    override fun onResume() {
        super.onResume()
        vb.mapView?.onResume()
    }

    /**
     * Closes the spinner, clears overlays, destroys the map view and unregisters the provider
     * monitor created in initView.
     */
    override fun onDestroy() {
        dismissProgress()
        super.onDestroy()
        aMap.clear()  //清除地图上的覆盖物
        vb.mapView?.onDestroy()
        locationHelper?.unregisterReceiver()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        vb.mapView?.onSaveInstanceState(outState)
    }

    override fun onPause() {
        super.onPause()
        vb.mapView?.onPause()
    }

    /**
     * 显示建议城市列表
     */
    private fun showSuggestedCities(cities: List<SuggestionCity>) {
        // Builds one message with a line per suggested city, giving its name, city code and ad
        // code.
        var infomation = "推荐城市\n"
        for (i in cities.indices) {
            infomation += "城市名称:" + cities[i].cityName + "城市区号:" + cities[i].cityCode + "城市编码:" + cities[i].adCode + "\n"
        }
        AMapErrorToast.showMessage(
            this, infomation
        )
    }

    /**
     * Created in initView with this activity as its ProviderStateListener; onProviderStateChanged
     * ignores its callbacks.
     */
    private var locationHelper: LocationProviderMonitor? = null

    companion object {

    }

}
