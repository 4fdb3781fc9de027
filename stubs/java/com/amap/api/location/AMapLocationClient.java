// Stand-in for the AMap location SDK (not on Maven Central): only the members the app calls.
// Acts as the device: it reports the fix set by a test, otherwise a location error.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * 定位客户端。startLocation() 在主线程上回调一次结果。
 */
public class AMapLocationClient {
    /** 定位失败时的错误码（无权限或无定位结果）。 */
    static final int ERROR_CODE_NO_FIX = 12;

    private static volatile String testCity;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private boolean destroyed;

    public AMapLocationClient(Context context) {
    }

    /**
     * Test hook: the city the next startLocation() reports; null means no fix (an error is reported).
     */
    public static void setTestLocation(String city) {
        testCity = city;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
    }

    public void startLocation() {
        if (destroyed) {
            return;
        }
        String city = testCity;
        final AMapLocation location = city != null
                ? new AMapLocation(0, city)
                : new AMapLocation(ERROR_CODE_NO_FIX, null);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!destroyed && listener != null) {
                    listener.onLocationChanged(location);
                }
            }
        });
    }

    public void onDestroy() {
        destroyed = true;
        handler.removeCallbacksAndMessages(null);
        listener = null;
    }
}
