/*
 * Tests ToutiaoSDKUtil under Robolectric by reading the messages that the stubbed analytics
 * classes log through ShadowLog, grouped by tag. setUp resets the static flag and runs init with
 * channel "c1", so every test starts after those init messages. Tests that check later calls clear
 * the log first, or read only a tag that init does not use.
 */
package rendavik.cs.com.rendavik.util;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.AssetManager;
import android.content.res.Resources;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

import rendavik.cs.com.rendavik.beans.TodayConfigInfo;
import rendavik.cs.com.rendavik.common.Constants;

@RunWith(RobolectricTestRunner.class)
public class ToutiaoSDKUtilTest {
    /**
     * The app context's assets supply the config that getConfigInfo reads.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // The pay test sets this to true, so resetting it keeps tests independent of their order.
        Constants.ISH5PAGESDK = false;
        ToutiaoSDKUtil.initToutiao(context, "c1");
    }

    /**
     * Keeps only the message texts for one tag, in the order they were logged.
     */
    private static List<String> sent(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).toList();
    }

    @Test
    public void initSendsAssetAppAndChannelOrDefaultChannel() {
        // From setUp: appName and aid come from the asset, the channel from the argument, and init
        // is followed by setDebug false.
        assertEquals(asList("init TeaConfig[appName=h5game, channel=c1, aid=100001]", "setDebug false"), sent("TeaAgent"));
        ShadowLog.clear();
        // A null channel falls back to H5_9377.
        ToutiaoSDKUtil.initToutiao(context, null);
        assertEquals("init TeaConfig[appName=h5game, channel=H5_9377, aid=100001]", sent("TeaAgent").get(0));
    }

    @Test
    public void loginRegisterAndUserNameAreSent() {
        ShadowLog.clear();
        ToutiaoSDKUtil.collectToutiaoLogin("qq");
        ToutiaoSDKUtil.collectToutiaoRegister("wx");
        ToutiaoSDKUtil.collectToutiaoUserName("player1");
        // Login and register are reported as successes through EventUtils, while the user name
        // goes to TeaAgent as the unique ID.
        assertEquals(asList("setLogin qq true", "setRegister wx true"), sent("EventUtils"));
        assertEquals(asList("setUserUniqueID player1"), sent("TeaAgent"));
    }

    @Test
    public void resumeAndPauseReachTeaAgent() {
        ShadowLog.clear();
        ToutiaoSDKUtil.toutiaoResume(context);
        ToutiaoSDKUtil.toutiaoPause(context);
        assertEquals(asList("onResume " + context, "onPause " + context), sent("TeaAgent"));
    }

    @Test
    public void payAmountIsStoredGameAmountOrOneInH5PageMode() {
        ToutiaoSDKUtil.collectToutiaoPay(true);
        // Writes game_amount straight into the same file SharedPreferenceUtil reads.
        context.getSharedPreferences(SharedPreferenceUtil.PREFERENCE_NAME, 0).edit().putInt("game_amount", 30).commit();
        ToutiaoSDKUtil.collectToutiaoPay(false);
        Constants.ISH5PAGESDK = true;
        ToutiaoSDKUtil.collectToutiaoPay(true);
        String purchase = "setPurchase null null null 0 null null ";
        // Init logs only under TeaAgent, so no clear is needed. Before any amount is stored the
        // amount is 0, after storing it is 30, and in H5 page mode it is 1 even though 30 is still
        // stored.
        assertEquals(asList(purchase + "true 0", purchase + "false 30", purchase + "true 1"), sent("EventUtils"));
    }

    @Test
    public void configInfoReadsAssetOrIsEmptyAndSendsNothingWithoutIt() {
        TodayConfigInfo info = ToutiaoSDKUtil.getConfigInfo(context);
        assertEquals(asList("100001", "h5game_key", "h5game", "true"),
                asList(info.getAppId(), info.getAppKey(), info.getAppName(), info.getIs_switch()));
        // The system asset manager lacks the app asset, so the config read finds nothing.
        Context noAsset = new ContextWrapper(context) {
            @Override
            public AssetManager getAssets() {
                return Resources.getSystem().getAssets();
            }
        };
        assertNull(ToutiaoSDKUtil.getConfigInfo(noAsset).getIs_switch());
        ShadowLog.clear();
        ToutiaoSDKUtil.initToutiao(noAsset, "c1");
        // Without the config, init sends nothing, not even setDebug.
        assertTrue(sent("TeaAgent").isEmpty());
    }
}
