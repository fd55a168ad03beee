/*
 * WebView client that dismisses the progress dialog handed in by the policy screen as soon as a
 * page finishes loading.
 */
package app.hd.black.kitty.wallpaper;

import android.app.ProgressDialog;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/** Closes the progress dialog once the page has loaded. */
public class PolicyWebViewClient extends WebViewClient {
    final ProgressDialog dialog;

    public PolicyWebViewClient(PrivacyPolicyActivity activity, ProgressDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        dialog.dismiss();
    }
}
