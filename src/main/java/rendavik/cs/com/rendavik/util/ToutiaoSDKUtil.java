/*
 * Reports logins, registrations, user IDs, page resume/pause and payments to the Toutiao
 * TeaAgent/EventUtils analytics SDK, but only when the "today_is_switch" property is "true".
 * getConfigInfo re-reads that property file from assets on every call, and each public method
 * checks the switch before touching the SDK. initToutiao stores the context in mContext, which
 * every method except initToutiao and getConfigInfo uses, so initToutiao must run before them.
 */
package rendavik.cs.com.rendavik.util;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.ss.android.common.applog.TeaAgent;
import com.ss.android.common.applog.TeaConfigBuilder;
import com.ss.android.common.lib.EventUtils;

import rendavik.cs.com.rendavik.beans.TodayConfigInfo;
import rendavik.cs.com.rendavik.common.Constants;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * 头条工具类
 */

public class ToutiaoSDKUtil {
    /**
     * Set only by initToutiao; it stays null until that method has run.
     */
    private static Context mContext;
    private static final String defautChannel = "H5_9377";

    /**
     * 初始化头条
     *
     * @param context
     */
    public static void initToutiao(Context context, String ChannelId) {
        mContext = context;

        // The switch is compared case-sensitively, so "True" disables it. A missing key yields
        // null, which isEmpty treats as empty, so everything stays off.
        if (!TextUtils.isEmpty(getConfigInfo(context).getIs_switch()) && getConfigInfo(context).getIs_switch().equals("true")) {
            L.e("tag","初始化头条");

            // An empty or null ChannelId falls back to the default channel; for example, ""
            // becomes "H5_9377".
            String channel = "";
            if (TextUtils.isEmpty(ChannelId)) {
                channel = defautChannel;
            } else {
                channel = ChannelId;
            }

            // appId must be a decimal string such as "12345", because Integer.valueOf throws
            // NumberFormatException for anything else, including the "" default.
            TeaAgent.init(TeaConfigBuilder.create(context)
                    .setAppName(getConfigInfo(context).getAppName())
                    .setChannel(channel)
                    .setAid(Integer.valueOf(getConfigInfo(context).getAppId()))
                    .createTeaConfig());
            TeaAgent.setDebug(false);

        }
    }

    /**
     * 统计头条登录方式
     */
    public static void collectToutiaoLogin(String way) {
        if (!TextUtils.isEmpty(getConfigInfo(mContext).getIs_switch()) && getConfigInfo(mContext).getIs_switch().equals("true")) {
            L.e("tag","统计头条登录");
            EventUtils.setLogin(way, true);
        }
    }

    /**
     * 统计头条注册方式
     */
    public static void collectToutiaoRegister(String way) {
        if (!TextUtils.isEmpty(getConfigInfo(mContext).getIs_switch()) && getConfigInfo(mContext).getIs_switch().equals("true")) {
            L.e("tag","统计头条注册");
            EventUtils.setRegister(way, true);
        }
    }

    public static void collectToutiaoUserName(String username) {
        if (!TextUtils.isEmpty(getConfigInfo(mContext).getIs_switch()) && getConfigInfo(mContext).getIs_switch().equals("true")) {
            L.e("tag","统计头条用户名");
            TeaAgent.setUserUniqueID(username);
        }


    }

    /**
     * 页面统计开始
     *
     * @param context
     */
    public static void toutiaoResume(Context context) {
        if (!TextUtils.isEmpty(getConfigInfo(mContext).getIs_switch()) && getConfigInfo(mContext).getIs_switch().equals("true")) {
            L.e("tag","头条onResume");
            TeaAgent.onResume(context);
        }


    }

    /**
     * 页面统计结束时调用
     *
     * @param context
     */
    public static void toutiaoPause(Context context) {
        if (!TextUtils.isEmpty(getConfigInfo(mContext).getIs_switch()) && getConfigInfo(context).getIs_switch().equals("true")) {
            L.e("tag","头条onPause");
            TeaAgent.onPause(context);
        }
    }

    /**
     * 头条统计支付
     *
     * @param isSuccess 支付是否成功
     */
    public static void collectToutiaoPay(boolean isSuccess) {
        if (!TextUtils.isEmpty(getConfigInfo(mContext).getIs_switch()) && getConfigInfo(mContext).getIs_switch().equals("true")) {
            L.e("tag","头条支付人数统计");

            // In H5 mode the amount is reported as 1. Otherwise it comes from the "game_amount"
            // preference and is 0 when that preference is unset.
            if (Constants.ISH5PAGESDK) {
                EventUtils.setPurchase(null, null, null, 0, null, null, isSuccess, 1);
            } else {
                EventUtils.setPurchase(null, null, null, 0, null, null,
                        isSuccess, (Integer) SharedPreferenceUtil.getPreference(mContext, "game_amount", 0));
            }
        }
    }

    /**
     * 读取今日头条配置文件
     */
    public static TodayConfigInfo getConfigInfo(Context mContext) {
        // A missing file or read failure is only logged, and the new TodayConfigInfo is returned
        // without any setters having run.
        TodayConfigInfo sdkConfigInfo = new TodayConfigInfo();
        Properties pro = new Properties();
        try (InputStream is = mContext.getAssets().open("h5game.properties")) {
            pro.load(is);
            sdkConfigInfo.setAppId(pro.getProperty("today_appId", ""));
            sdkConfigInfo.setAppKey(pro.getProperty("today_appKey", ""));
            sdkConfigInfo.setAppName(pro.getProperty("today_appName", ""));
            // This key has no default, unlike the three above, so an absent key yields null and
            // turns the switch off.
            sdkConfigInfo.setIs_switch(pro.getProperty("today_is_switch"));
        } catch (IOException e) {
            Log.e("tag", "找不到今日头条sdk.properties配置文件");
        }
        return sdkConfigInfo;
    }
}
