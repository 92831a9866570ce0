// Stand-in for the Toutiao analytics SDK: logs each call under "EventUtils".
package com.ss.android.common.lib;

import android.util.Log;

public class EventUtils {
    private static final String TAG = "EventUtils";

    public static void setLogin(String method, boolean isSuccess) {
        Log.i(TAG, "setLogin " + method + " " + isSuccess);
    }

    public static void setRegister(String method, boolean isSuccess) {
        Log.i(TAG, "setRegister " + method + " " + isSuccess);
    }

    /**
     * Only logs here, whereas the real SDK reports a purchase event.
     */
    public static void setPurchase(String type, String name, String id, int num, String channel,
                                   String currency, boolean isSuccess, int amount) {
        Log.i(TAG, "setPurchase " + type + " " + name + " " + id + " " + num + " " + channel + " "
                + currency + " " + isSuccess + " " + amount);
    }
}
