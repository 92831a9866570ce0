// Stand-in for the Toutiao analytics SDK.
package com.ss.android.common.applog;

import android.content.Context;

public record TeaConfigBuilder(String appName, String channel, int aid) {
    /**
     * Ignores the context here, unlike the real builder, which keeps it.
     */
    public static TeaConfigBuilder create(Context context) {
        return new TeaConfigBuilder(null, null, 0);
    }

    public TeaConfigBuilder setAppName(String appName) {
        return new TeaConfigBuilder(appName, channel, aid);
    }

    public TeaConfigBuilder setChannel(String channel) {
        return new TeaConfigBuilder(appName, channel, aid);
    }

    public TeaConfigBuilder setAid(int aid) {
        return new TeaConfigBuilder(appName, channel, aid);
    }

    public TeaConfig createTeaConfig() {
        return new TeaConfig(appName, channel, aid);
    }
}
