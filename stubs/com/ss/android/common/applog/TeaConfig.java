// Stand-in for the Toutiao analytics SDK: what TeaConfigBuilder received.
package com.ss.android.common.applog;

public record TeaConfig(String appName, String channel, int aid) {
}
