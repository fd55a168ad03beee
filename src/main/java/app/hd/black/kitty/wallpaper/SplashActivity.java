/*
 * Splash screen that starts the StartApp SDK, makes sure storage read and write permissions are
 * held, and then runs SplashRunnable after three seconds. If either permission is missing on API
 * 23 or later, it requests both under code 201. onRequestPermissionsResult then either schedules
 * the launch or finishes the activity. Pressing back cancels a launch that is still pending and
 * closes the screen, so the runnable never fires after the user leaves.
 */
package app.hd.black.kitty.wallpaper;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

public class SplashActivity extends AppCompatActivity {
    public Handler handler = new Handler();
    /**
     * One instance is kept in a field so that removeCallbacks can match the exact Runnable that
     * was posted.
     */
    public Runnable launchRunnable = new SplashRunnable(this);


    public void scheduleLaunch() {
        handler.postDelayed(launchRunnable, 3000L);
    }

    /**
     * Returns true when launching can go ahead now, and false when a permission request is in
     * progress.
     */
    public boolean checkStoragePermissions() {
        boolean writeMissing;
        boolean readMissing = false;
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
                PackageManager.PERMISSION_GRANTED) {
            writeMissing = true;
        } else {
            writeMissing = false;
        }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) !=
                PackageManager.PERMISSION_GRANTED) {
            readMissing = true;
        } else {
            readMissing = false;
        }
        // Below API 23, permissions are granted at install time, so the method returns true
        // without requesting anything even if a check failed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && (writeMissing || readMissing)) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                    },
                    201
            );
            return false;
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        try {
            // Removing the runnable cancels the delayed launch if it has not run yet, and any
            // exception from this is ignored so finish still runs.
            handler.removeCallbacks(this.launchRunnable);
        } catch (Exception e) {

        }
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The SDK is initialised before the layout is set and before the StartAppAd is created.
        StartAppSDK.init(this,"YOUR_STARTAPP_APP_ID", false);
        StartAppAd.disableSplash();
        setContentView(R.layout.activity_splash);
        StartAppAd startAppAd = new StartAppAd(this);

        if (checkStoragePermissions()) {
            scheduleLaunch();


        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != 201)
            return;
        // Indexes 0 and 1 follow the order of the request array: write first, then read. Both must
        // be granted; an empty result, such as one from a cancelled request, leads to the toast
        // and finish.
        if (grantResults.length > 0 &&
                grantResults[0] == PackageManager.PERMISSION_GRANTED &&
                grantResults[1] == PackageManager.PERMISSION_GRANTED) {
            scheduleLaunch();
        } else {
            Toast.makeText(this, "Premission not granted", Toast.LENGTH_SHORT).show();
            finish();
        }
    }
}
