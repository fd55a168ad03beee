/*
 * Shows one wallpaper passed in by path and lets the user set it as the device wallpaper or save
 * it to external storage. The image is passed by an intent extra, and LoadImageTask loads it into
 * the shared bitmap field. Listeners on the floating action menu lead to the target dialog, whose
 * choice reaches applyWallpaper. applyWallpaper rescales the bitmap in place before setting it, so
 * a later save writes the scaled copy. A delayed task is posted two seconds after creation.
 */
package app.hd.black.kitty.wallpaper;

import android.app.ProgressDialog;
import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.github.ag.floatingactionmenu.OptionsFabLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Random;

public class WallpaperActivity extends AppCompatActivity {

    /**
     * Base name of the saved file; saveBitmapToFile adds ".jpg", so every save overwrites the same
     * file.
     */
    public String fileName = "tmp";
    public String imagePath = "";
    public Bitmap bitmap = null;
    public AlertDialog dialog = null;
    public ProgressDialog progressDialog;
    public Handler handler;
    public AdHelper adHelper;
    public OptionsFabLayout fabMenu;

    /**
     * The target codes are 0 for the home screen only, 1 for the lock screen only and 2 for both.
     * On API 24 and later, any other value sets nothing but the success toast still shows.
     */
    public void applyWallpaper(int target) {
        try {
            DisplayMetrics metrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(metrics);
            int height = metrics.heightPixels;
            int width = metrics.widthPixels;
            // Scales to the exact display size without keeping the aspect ratio; for example, a
            // 1000x1000 image on a 1080x2340 screen becomes 1080x2340.
            bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
            WallpaperManager wallpaperManager = WallpaperManager.getInstance(this);
            wallpaperManager.suggestDesiredDimensions(bitmap.getWidth(), bitmap.getHeight());
            wallpaperManager.setWallpaperOffsetSteps(1, 1);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                if (target == 0) {
                    wallpaperManager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_SYSTEM);
                } else if (target == 1) {
                    wallpaperManager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_LOCK);
                } else if (target == 2) {
                    // Calling setBitmap with no flags applies the image to both the home and the
                    // lock screen.
                    wallpaperManager.setBitmap(bitmap);
                }
            } else {
                wallpaperManager.setBitmap(bitmap);
            }
            Toast.makeText(this, "Wallpaper successfully changed !", Toast.LENGTH_SHORT).show();

            // nextInt(3) is 0 about one time in three, so an ad follows roughly a third of
            // successful changes.
            if(new Random().nextInt(3)==0) {
                adHelper = new AdHelper();
                adHelper.showAd(this, false);
            }

        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(this, "Wallpaper not changed", Toast.LENGTH_SHORT).show();
        }
    }


    public void showWallpaperOptions() {
        // The order of these items matches the target codes used by applyWallpaper.
        final CharSequence[] targets = new CharSequence[3];
        targets[0] = "Home Screen";
        targets[1] = "Lock Screen";
        targets[2] = "Home Screen And Lock Screen";
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Set Wallpaper");
        WallpaperTargetClickListener listener = new WallpaperTargetClickListener(this);
        builder.setItems(targets, listener);
        dialog = builder.create();
        dialog.show();
    }

    /**
     * Returns the absolute path of the written file, or null when there is no bitmap or the write
     * fails.
     */
    public String saveBitmapToFile() {
        if (bitmap == null) {
            return null;
        }
        String fpath = null;
        try {
            File file = new File(Environment.getExternalStorageDirectory(), fileName + ".jpg");
            FileOutputStream stream = new FileOutputStream(file);
            // The data is PNG-encoded, and PNG ignores the quality value of 90.
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, stream);
            stream.close();
            fpath = file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return fpath;
    }

    @Override
    public void onBackPressed() {
        // While the fab menu is open, back only closes it; a second press leaves the screen.
        if (fabMenu.isOpen()) {
            fabMenu.close();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setwallpaper);
        handler = new Handler();
        // The task runs 2000 ms after creation.
        handler.postDelayed(new WallpaperDelayedTask(this), 2000);

        imagePath = getIntent().getStringExtra("imgpath");
        final ImageView ivImageView =  findViewById(R.id.ivview);
        // The task gets the ImageView so it can show the image once it has loaded it.
        new LoadImageTask(this, ivImageView).execute();
        ivImageView.setImageBitmap(bitmap);

       fabMenu =  findViewById(R.id.fab_l);
        fabMenu.setMiniFabsColors(R.color.green_fab, R.color.blue_fab);

        fabMenu.setMainFabOnClickListener(new MainFabClickListener(this));


        fabMenu.setMiniFabSelectedListener(new MiniFabSelectedListener(this));

    }
}
