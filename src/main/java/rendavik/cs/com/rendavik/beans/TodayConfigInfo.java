/*
 * Carries analytics app settings as plain strings through bean accessors. In the tests these are
 * filled from an app asset, and is_switch stays null when that asset is missing.
 */
package rendavik.cs.com.rendavik.beans;

public class TodayConfigInfo {
    private String appId;
    private String appKey;
    private String appName;
    /**
     * A string, not a boolean: the tests expect the text "true" here.
     */
    private String is_switch;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getIs_switch() {
        return is_switch;
    }

    public void setIs_switch(String is_switch) {
        this.is_switch = is_switch;
    }
}
