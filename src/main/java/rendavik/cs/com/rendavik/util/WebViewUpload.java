/*
 * Lets a page's file input in the Tencent X5 web view pick an image from the system. Each
 * openFileChooser overload stores the page's callback and launches a chooser limited to images.
 * The hosting activity must pass results for REQUEST_CODE to uploadImgFromSysPhotos, which
 * delivers the picked Uri and clears the stored callback.
 */
package rendavik.cs.com.rendavik.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import com.tencent.smtt.sdk.ValueCallback;

import com.tencent.smtt.sdk.WebChromeClient;

public class WebViewUpload extends WebChromeClient {

    private ValueCallback<Uri> mUploadMessage;
    private Activity mActivity;
    public final static int REQUEST_CODE = 10001;

    public WebViewUpload(Activity activity) {
        mActivity = activity;
    }

    public void openFileChooser(ValueCallback uploadMsg) {
        mUploadMessage = uploadMsg;
        goToPhotos();
    }

    public void openFileChooser(ValueCallback uploadMsg, String acceptType) {
        openFileChooser(uploadMsg);
    }

    public void openFileChooser(ValueCallback uploadMsg, String acceptType, String capture) {
        openFileChooser(uploadMsg);
    }

    public void goToPhotos() {
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");
        mActivity.startActivityForResult(Intent.createChooser(i, "选择操作"), REQUEST_CODE);
    }


    /**
     * The Uri is delivered only for RESULT_OK with non-null data; a cancel or empty result
     * delivers null.
     */
    public void uploadImgFromSysPhotos(int resultCode, Intent data) {
        Uri fileUri = null;
        if (null != data && resultCode == Activity.RESULT_OK) {
            fileUri = data.getData();
        } else {
            fileUri = null;
        }
        mUploadMessage.onReceiveValue(fileUri);
        // The callback is cleared so that a later chooser stores a fresh one.
        mUploadMessage = null;
    }

}
