/*
 * Checks WebViewUpload as the chrome client of a com.tencent.smtt WebView. A file input on the
 * page makes it start an image chooser for a result under REQUEST_CODE. The activity's result is
 * then handed to uploadImgFromSysPhotos, which passes the picked Uri, or null on cancel, to the
 * page's callback.
 */
package rendavik.cs.com.rendavik.util;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.tencent.smtt.sdk.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WebViewUploadTest {
    @Test
    public void pageFileInputOpensImageChooserAndGetsPickedImageOrNull() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WebView webView = new WebView(activity);
        WebViewUpload upload = new WebViewUpload(activity);
        webView.setWebChromeClient(upload);
        // Acts as the page by taking the chrome client from the underlying Android WebView through
        // its shadow.
        var page = shadowOf((android.webkit.WebView) webView.getView()).getWebChromeClient();
        List<Uri> received = new ArrayList<>();

        page.openFileChooser(received::add, "image/*", "");
        var chooser = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(WebViewUpload.REQUEST_CODE, chooser.requestCode);
        // The chooser wraps the actual pick request in EXTRA_INTENT.
        Intent pick = chooser.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertTrue(pick.hasCategory(Intent.CATEGORY_OPENABLE));
        assertEquals("image/*", pick.getType());
        Uri picked = Uri.parse("content://media/images/1");
        upload.uploadImgFromSysPhotos(Activity.RESULT_OK, new Intent().setData(picked));

        // A second request shows that a cancelled result with no data delivers null, which follows
        // the first pick in the list.
        page.openFileChooser(received::add, "image/*", "");
        upload.uploadImgFromSysPhotos(Activity.RESULT_CANCELED, null);
        assertEquals(asList(picked, null), received);
    }
}
