/*
 * Shows the privacy policy in a WebView with JavaScript on and a progress dialog shown while the
 * page loads. When a network connection is reported, it loads the hosted page. Otherwise it loads
 * a copy bundled in the app's assets and shows a toast asking the user to connect. The back button
 * and the page client each get this activity, and the client also gets the dialog.
 */
package app.hd.black.kitty.wallpaper;

import a.a.h.NetworkState;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Toast;

public class PrivacyPolicyActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);
        final ProgressDialog pd = new ProgressDialog(this);
        pd.setMessage("Please wait...");
        WebView webView = findViewById(R.id.webView1);
        View btnBack = findViewById(R.id.ivbtn_back);

        btnBack.setOnClickListener(new BackClickListener(this));
        webView.getSettings().setJavaScriptEnabled(true);
        // This method dismisses the dialog only when loadUrl throws; otherwise it leaves the
        // dialog to other code.
        webView.setWebViewClient(new PolicyWebViewClient(this,pd));

       if(NetworkState.isConnected(this)){
           pd.show();
           try {
               webView.loadUrl("https://policy.example/p/privacy-policy.html");
           } catch (Exception e) {
               pd.dismiss();
           }
       }else{
           pd.show();
           try {
               // The offline branch still shows a policy from the packaged asset, and the toast
               // that follows is shown whether or not this load succeeded.
               webView.loadUrl("file:///android_asset/Privacypolicy.html");
           } catch (Exception e) {
               pd.dismiss();
           }
           Toast.makeText(getApplicationContext(), "Please connect to internet! ", Toast.LENGTH_SHORT).show();
       }

    }
}
