/*
 * Stand-in for the Baidu location SDK's LocationClient (not served; native library + location
 * service + GPS). It reports the position that system properties stub.lat and stub.lng give
 * (stub.address for the address text); without them it reports a failed fix (TypeServerError).
 * Reports arrive on the main thread after start() and each requestLocation().
 */
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class LocationClient {
    private static boolean agreePrivacy;
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    /**
     * The context is ignored in this stub, whereas the real client uses it to reach its location
     * service.
     */
    public LocationClient(Context context) {
    }

    public static void setAgreePrivacy(boolean agree) {
        agreePrivacy = agree;
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public LocationClientOption getLocOption() {
        return option;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    public boolean isStarted() {
        return started;
    }

    public void start() {
        started = true;
        requestLocation();
    }

    public void stop() {
        started = false;
    }

    public int requestLocation() {
        if (!started) {
            return 1;
        }
        // Each call gives one report and no timer repeats it, unlike the real client, which keeps
        // reporting at the option's scan span when one is set.
        handler.post(() -> {
            if (!started) {
                return;
            }
            BDLocation location = new BDLocation();
            String lat = System.getProperty("stub.lat");
            String lng = System.getProperty("stub.lng");
            if (agreePrivacy && lat != null && lng != null) {
                location.latitude = Double.parseDouble(lat);
                location.longitude = Double.parseDouble(lng);
                location.locType = BDLocation.TypeGpsLocation;
                location.addrStr = System.getProperty("stub.address", "");
                location.locationDescribe = option.isNeedLocationDescribe ? "在" + location.addrStr + "附近" : "";
                location.time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
            }
            for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) {
                listener.onReceiveLocation(location);
            }
        });
        return 0;
    }
}
