/*
 * Callback that receives true when GPS or network location is enabled after a provider change.
 */
package app.location;

/**
 * 定位状态监听
 */
public interface ProviderStateListener {
    void onProviderStateChanged(boolean isLocationEnable);
}
