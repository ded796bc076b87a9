/*
 * Watches for system location-provider change broadcasts and reports whether location is available
 * after each one. Construction registers a receiver at once; every matching broadcast re-checks
 * the GPS and network providers and passes the combined result to the listener. unregisterReceiver
 * releases the receiver and drops the held Context, so it is the last call to make on an instance.
 */
package app.location;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;

/**
 * 定位状态监听器
 */

public class LocationProviderMonitor {

    public String action = LocationManager.PROVIDERS_CHANGED_ACTION;

    public ProviderStateListener listener;
    public ProviderStateReceiver receiver;

    public Context context;

    /**
     * The receiver is registered inside the constructor, so the listener should be ready to
     * receive callbacks before this returns.
     */
    public LocationProviderMonitor(Context context, ProviderStateListener listener) {
        this.context = context;
        this.listener = listener;
        registerReceiver();
    }

    /**
     * Returns true when either the GPS or the network provider is enabled; only when both are off
     * is location reported as unavailable.
     */
    public boolean isLocationEnabled(Context context) {
        LocationManager lm = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        boolean gps = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        return gps || network;
    }

    public final void registerReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(action);
        receiver = new ProviderStateReceiver();
        context.registerReceiver(receiver, filter);
    }

    /**
     * Clears context after unregistering so the monitor no longer holds on to it once it is done.
     */
    public void unregisterReceiver() {
        if (receiver != null) {
            context.unregisterReceiver(receiver);
        }
        if (context != null) {
            context = null;
        }
    }

    public class ProviderStateReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The filter only admits this action, and a null listener suppresses the callback
            // without unregistering anything.
            if (intent.getAction().matches(action) && listener != null) {
                boolean isEnabled = isLocationEnabled(context) ? true : false;
                listener.onProviderStateChanged(isEnabled);
            }
        }
    }
}
