/*
 * Main screen that fills a two-column grid with the wallpaper list, shows a banner ad, starts a
 * version check against the app's store listing and schedules a task to run five seconds later. In
 * onCreate the loader is given this activity as its listener and the refresh spinner is turned on.
 * The loader later calls onLoaded, which stops the spinner and replaces the adapter's items. The
 * shared handler holds the delayed task until onDestroy clears it. The menu and store helpers are
 * reached through the listener objects built here.
 */
package app.hd.black.kitty.wallpaper;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.hd.black.kitty.wallpaper.adapter.WallpaperAdapter;
import app.hd.black.kitty.wallpaper.helper.ApplicationLoader;
import app.hd.black.kitty.wallpaper.loader.WallpaperLoader;
import app.hd.black.kitty.wallpaper.model.LoadResult;
import app.hd.black.kitty.wallpaper.view.GridRecyclerView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;

import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity implements WallpaperLoader.OnLoadedListener {

    public WallpaperAdapter adapter;
    public WallpaperLoader loader;
    public Handler handler;

    public SwipeRefreshLayout refreshLayout;
    public AdHelper adHelper;
    /**
     * Stays empty if the package lookup in onCreate fails.
     */
    public String versionName = "";


    /**
     * The dialog cannot be dismissed by back or an outside tap, so only one of its two buttons
     * closes it.
     */
    public void showUpdateDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.app_name));
        builder.setMessage(getString(R.string.update_message) + "\n\nUpdating your apps gives you access to the latest features. ");
        builder.setCancelable(false);
        builder.setPositiveButton(R.string.update_now, new UpdateClickListener(this));
        builder.setNegativeButton(R.string.cancel, new UpdateCancelClickListener(this));
        builder.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        try {
            PackageManager manager = getPackageManager();
            PackageInfo info = manager.getPackageInfo(
                    getPackageName(), 0);
           // Reads the installed version; NameNotFoundException only prints its trace and leaves
           // versionName empty.
           versionName  = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        String url = "https://play.google.com/store/apps/details?id=" + getPackageName() + "&hl=en";
        new VersionCheckTask(url,new VersionCheckCallback(this)).execute();

        RelativeLayout adContainer = findViewById(R.id.rl_ads);
        {
            // Any failure while building, attaching or loading the banner is swallowed, so the
            // rest of the screen still starts without an ad.
            try {
                AdView adView = new AdView(MainActivity.this, getString(R.string.fbapp_id_banner), AdSize.BANNER_HEIGHT_50);

                adContainer.addView(adView);

                // Add the ad listener
                AdListener adListener = new BannerAdListener(true, MainActivity.this,adContainer);
                adView.setAdListener(adListener);

                // Initiate a request to load an ad.

                adView.loadAd();
            } catch (Exception e){

            }

        }



        handler = new Handler();
        // The task runs 5000 ms after creation unless onDestroy removes it first.
        handler.postDelayed(new MainDelayedTask(MainActivity.this), 5000);


        GridRecyclerView recycler = findViewById(R.id.recyclerview);
        // The span count of 2 gives two wallpapers per row.
        GridLayoutManager layoutManager = new GridLayoutManager(ApplicationLoader.applicationContext, 2);

        recycler.setLayoutManager(layoutManager);
        adapter = new WallpaperAdapter(this);
        recycler.setAdapter(adapter);

        refreshLayout = findViewById(R.id.swiperefresh);
        refreshLayout.setOnRefreshListener(new RefreshListener(MainActivity.this));

        loader = new WallpaperLoader();
        // The listener must be set before load so onLoaded has a target.
        loader.listener = this;
        loader.load(this,0,0,"BlackKittyWallpaper");
        // The spinner shows until onLoaded turns it off, even when the result is null.
        refreshLayout.setRefreshing(true);
        final View ivOption = findViewById(R.id.ivbtn_more);
       ivOption.setOnClickListener(new MoreButtonClickListener(MainActivity.this));
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passing null removes every pending callback and message on this handler, so the delayed
        // task cannot run against a destroyed activity.
        this.handler.removeCallbacksAndMessages(null);
    }


    @Override
    public void onLoaded(LoadResult result) {
        // The spinner is stopped before the null check, so it also stops when loading gives no
        // result.
        refreshLayout.setRefreshing(false);
        if (result == null)return;
        ArrayList<String> list = result.items;
        // Clearing and then adding replaces the previous list rather than appending to it, and
        // refresh is called once the adapter holds the new items.
        adapter.items.clear();
        adapter.items.addAll(list);
        adapter.refresh();

    }

    /**
     * A static entry point that only forwards to openMarketListing on the given activity.
     */
    public static void openMarketFor(MainActivity activity, String packageName) {
        activity.openMarketListing(packageName);
    }


    public final void openMarketListing(String packageName) {
        try {
            // The market scheme opens the store app. If no app handles it,
            // ActivityNotFoundException falls back to the web listing. The outer catch swallows
            // any other failure, including a failure of that fallback.
            Uri uri = Uri.parse("market://details?id=" + packageName);
            Intent rateAppIntent = new Intent(Intent.ACTION_VIEW, uri);
            // NO_HISTORY keeps the opened listing out of the back stack, and NEW_DOCUMENT together
            // with MULTIPLE_TASK opens it in its own task.
            rateAppIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
            try {
                startActivity(rateAppIntent);
            } catch (ActivityNotFoundException e) {
                Intent myIntent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/details?id=" + packageName));
                startActivity(myIntent);
            }
        }catch (Exception e){

        }

    }




    public void showPopupMenu(View view) {

        // The popup is anchored to the tapped view and filled from the main menu resource, and
        // MenuItemClickListener receives the item clicks.
        PopupMenu popup = new PopupMenu(MainActivity.this, view);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.main, popup.getMenu());
        popup.setOnMenuItemClickListener(new MenuItemClickListener(this));
        popup.show();
    }
}
