/*
 * Process-wide holder for the last location fix, obtained through a one-shot AMap request that
 * runs after location permissions are granted. requestLocation asks for permissions, and on a full
 * grant startLocation tears down any previous client through stopLocation before building and
 * starting a new one. Results pass through LocationListenerProxy, which copies a successful fix
 * into the public fields and only then forwards it to the caller's listener. Until the first
 * success the fields keep their preset city, district and "0" coordinates.
 */
package app.location;

import android.app.Activity;
import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import app.util.LogUtils;

import java.util.List;

public class LocationService {

    /**
     * Created lazily by getInstance; as a public field it can also be read directly.
     */
    public static LocationService instance;

    //动态申请的权限
    public static final String[] locationPermissions = new String[]{
            Permission.ACCESS_COARSE_LOCATION,
            Permission.ACCESS_FINE_LOCATION
    };

    public static final String[] storagePermissions = new String[]{
            Permission.WRITE_EXTERNAL_STORAGE,
            Permission.READ_EXTERNAL_STORAGE
    };


    /**
     * These fields keep the last successful fix. Coordinates are stored as strings, with "0"
     * meaning no fix has arrived yet.
     */
    public String address = "";
    public String province = "";
    public String city = "合肥市";
    public String district = "蜀山区";
    public String longitude = "0";
    public String latitude = "0";

    //声明AMapLocationClient类对象
    public AMapLocationClient client;
    //声明定位回调监听器
    public LocationListenerProxy listenerProxy = null;

    /**
     * The first call creates the instance, and every later call returns that same object.
     */
    public static LocationService getInstance() {
        if (instance == null) {
            instance = new LocationService();
        }
        return instance;
    }

    public CharSequence getFullAddress() {
        // Using the defaults, an empty province, 合肥市, 蜀山区 and an empty address give ".合肥市.蜀山区"; no
        // separator is placed before the address.
        return String.format("%s.%s.%s%s", province, city, district, address);
    }

    /**
     * 请求定位
     */
    public void requestLocation(Activity activity, AMapLocationListener listener) {
        // Location starts only when allGranted is true; with a partial grant, this callback starts
        // nothing.
        XXPermissions.with(activity)
                .permission(locationPermissions)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        if (allGranted) {
                            // 手机动态授权定位权限
                            startLocation(activity, listener);
                        }
                    }
                });
    }

    /**
     * 启动定位
     *
     * @param context 上下文
     */
    public final void startLocation(Context context, AMapLocationListener listener) {
        //初始化定位
        stopLocation();
        // stopLocation above has already destroyed any earlier client, so each start works with a
        // fresh client and proxy.
        client = new AMapLocationClient(context);
        //设置定位回调监听
        listenerProxy = new LocationListenerProxy(context, listener);
        // The proxy sits between the SDK and the caller so the fields are updated before the
        // caller is notified.
        client.setLocationListener(listenerProxy);

        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
        //设置定位模式为Hight_Accuracy高精度模式，Battery_Saving低功耗模式，Device_Sensors仅设备模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
        //设置定位场景，目前支持三种场景（签到、出行、运动，默认无场景）
        mLocationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
        //设置定位间隔和单次定位
        mLocationOption.setInterval(1000);
        mLocationOption.setOnceLocation(true);
        //单次定位时返回最近的定位结果
        mLocationOption.setOnceLocationLatest(true);
        //设置是否返回地址信息（默认返回地址信息）
        mLocationOption.setNeedAddress(true);
        //设置联网超时时间
        mLocationOption.setHttpTimeOut(20000);
        //关闭缓存机制
        mLocationOption.setLocationCacheEnable(false);
        //给定位客户端对象设置定位参数
        client.setLocationOption(mLocationOption);
        //启动定位
        client.stopLocation();
        // The client is brand new, so the preceding stop only resets it; this start issues the
        // single request whose result reaches listenerProxy.
        client.startLocation();
    }

    /**
     * 停止定位
     */
    public void stopLocation() {
        // Calling this with no client does nothing. Otherwise the client is stopped, unhooked from
        // the proxy, destroyed and then nulled, so the next startLocation must create a new one.
        if (client != null) {
            client.stopLocation();
            if (listenerProxy != null) {
                client.unRegisterLocationListener(listenerProxy);
            }
            client.onDestroy();
            client = null;
        }
    }

    /**
     * 高德定位回调
     */
    public class LocationListenerProxy implements AMapLocationListener {

        /**
         * May be null, in which case a successful fix only updates the fields.
         */
        public AMapLocationListener delegate;
        public Context context;

        public LocationListenerProxy(Context context, AMapLocationListener delegate) {
            this.delegate = delegate;
            this.context = context;
        }

        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            // A null result is only logged and never reaches the delegate.
            if (aMapLocation == null) {
                LogUtils.logVerbose("onLocationChanged() 定位失败");
                return;
            }
            LogUtils.logVerboseWithTag("MyAMapLocationListener", "onLocationChanged() aMapLocation = [" + aMapLocation.toStr() + "]");
            int errorCode = aMapLocation.getErrorCode();
            // Only error code 0 counts as success; only then are the fields overwritten and the
            // delegate called, so failed results never reach the caller's listener.
            if (errorCode == 0) {
                address = aMapLocation.getAddress();
                province = aMapLocation.getProvince();//省信息
                city = aMapLocation.getCity();//城市信息
                district = aMapLocation.getDistrict();//城区信息
                longitude = String.valueOf(aMapLocation.getLongitude());//经度
                latitude = String.valueOf(aMapLocation.getLatitude());//纬度

                if (delegate != null) {
                    delegate.onLocationChanged(aMapLocation);
                }
            } else {
                if (errorCode == 12) {
                    XXPermissions.isGranted(context, locationPermissions);
                }
            }
        }
    }
}
