/*
 * Robolectric tests that drive the screens end to end. start builds an activity through setup with
 * AsyncTask bodies run inline, idle advances the main looper's clock, and started pops the next
 * activity the current screen launched. The activity field holds whichever screen start built
 * last, so started, openMenu and choose all act on it. The tests cover the splash permission flow,
 * the grid and its refresh, the popup menu, the version check against a local HTTP server, setting
 * and saving a wallpaper, and the policy screen online and offline.
 */
package app.hd.black.kitty.wallpaper;

import static android.app.WallpaperManager.FLAG_LOCK;
import static android.app.WallpaperManager.FLAG_SYSTEM;
import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;

import com.github.ag.floatingactionmenu.OptionsFabLayout;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.*;

import java.io.File;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * Store path for this app's package, appended to both the market scheme and the web store
     * address in the checks below.
     */
    private static final String STORE = "details?id=app.hd.black.kitty.wallpaper";
    /**
     * Last screen built by start; answer leaves the splash here.
     */
    private Activity activity;

    <T extends Activity> T start(Class<T> screen, Intent intent) {
        // With AsyncTask bodies run on the calling thread, loads and decodes finish inside
        // execute, before the next assertion.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        activity = Robolectric.buildActivity(screen, intent).setup().get();
        // Runs what setup left queued on the main looper, such as posted task results, without
        // moving the clock.
        idle(0);
        return screen.cast(activity);
    }

    static void idle(long millis) {
        // Advances the paused main looper by millis and runs the messages due by then; 0 only runs
        // what is already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    Intent started() {
        // Each started intent is returned once, and null comes back when nothing more was started.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Starts the splash and answers its permission prompt with result for both. */
    SplashActivity answer(int result) {
        SplashActivity splash = start(SplashActivity.class, null);
        ShadowActivity.PermissionsRequest asked = shadowOf(splash).getLastRequestedPermission();
        // Drops anything the splash launched before the answer, so started() sees only what the
        // answer triggers.
        shadowOf(splash).clearNextStartedActivities();
        splash.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{result, result});
        return splash;
    }

    @Test
    public void splashOpensTheGridThreeSecondsAfterAllow() {
        answer(PERMISSION_GRANTED);
        // At 2990 ms nothing has started yet; 10 ms more crosses the 3000 ms delay.
        idle(2990);
        assertNull(started());
        idle(10);
        assertEquals(MainActivity.class.getName(), started().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // Backing out of a fresh splash means nothing starts even after the full delay.
        answer(PERMISSION_GRANTED).onBackPressed();
        idle(3000);
        assertNull(started());
        // Denying finishes the splash at once and toasts its refusal message.
        assertTrue(answer(PERMISSION_DENIED).isFinishing());
        assertEquals("Premission not granted", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void gridListsTheFolderRefreshesAndOpensOne() {
        MainActivity main = start(MainActivity.class, null);
        List<String> wallpapers = List.of("BlackKittyWallpaper/wallpaper1.png",
                "BlackKittyWallpaper/wallpaper2.png", "BlackKittyWallpaper/wallpaper3.png");
        // The grid lists each file of the assets folder in this order, each prefixed with the
        // folder name.
        assertEquals(wallpapers, main.adapter.items);
        assertFalse(main.refreshLayout.isRefreshing());
        // A manual refresh replaces the list with the same three paths rather than appending to
        // it.
        new RefreshListener(main).onRefresh();
        idle(0);
        assertEquals(wallpapers, main.adapter.items);
        main.refreshLayout.setRefreshing(true);
        // A null result, as when the folder cannot be listed, stops the spinner but keeps the
        // current items.
        main.onLoaded(null);
        assertFalse(main.refreshLayout.isRefreshing());
        assertEquals(wallpapers, main.adapter.items);
        ((ViewGroup) main.findViewById(R.id.recyclerview)).getChildAt(1).performClick();
        // Clicking the second cell opens the wallpaper screen with that cell's path in the imgpath
        // extra.
        assertEquals(wallpapers.get(1), started().getStringExtra("imgpath"));
        assertFalse(main.findViewById(R.id.rl_ads).isShown());
        // By 5000 ms the delayed interstitial has run, which is what sets adHelper.
        idle(5000);
        assertNotNull(main.adHelper);
    }

    private ListView openMenu() {
        activity.findViewById(R.id.ivbtn_more).performClick();
        // The popup's content view is the ListView of menu items, taken from the latest popup
        // window.
        return (ListView) shadowOf(activity.getApplication()).getLatestPopupWindow().getContentView();
    }

    @Test
    public void menuRatesAndOpensPolicy() {
        start(MainActivity.class, null);
        // Two items: rate at position 0, policy at 1, with the menu opened afresh before each
        // pick.
        assertEquals(2, openMenu().getCount());
        openMenu().performItemClick(null, 0, 0);
        assertEquals("market://" + STORE, started().getDataString());
        openMenu().performItemClick(null, 1, 1);
        assertEquals(PrivacyPolicyActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void versionCheckOffersAnotherVersion() throws Exception {
        MainActivity main = start(MainActivity.class, null);
        // A local server on a free port echoes the decoded request path as the page body, so each
        // URL carries its own page text.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, 0);
            exchange.getResponseBody().write(exchange.getRequestURI().getPath().getBytes());
            exchange.close();
        });
        server.start();
        // The path decodes to 'Current Version<b> ' plus each loop value. 1.0 equals the app's
        // version, so no dialog appears. '</b>' leaves no version, so the task yields null. 2.0
        // differs, so the update dialog shows.
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/Current%20Version%3Cb%3E%20";
        for (String page : new String[]{"1.0", "%3C/b%3E", "2.0"}) {
            // Checked before each run, so the first two pages must not raise the dialog.
            assertNull(ShadowAlertDialog.getLatestAlertDialog());
            new VersionCheckTask(url + page, new VersionCheckCallback(main)).execute();
            idle(0);
        }
        server.stop(0);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The positive button first opens the market address for this package.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(0);
        assertEquals("market://" + STORE, started().getDataString());
        String web = "http://play.google.com/store/apps/" + STORE;
        // With activity checks on, only intents that resolve can start; registering just the web
        // address makes the listener end up starting that address.
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(Intent.parseUri(web, 0), new ResolveInfo());
        shadowOf(main.getApplication()).checkActivities(true);
        new UpdateClickListener(main).onClick(dialog, 0);
        assertEquals(web, started().getDataString());
    }

    private OptionsFabLayout choose(int miniFab) {
        OptionsFabLayout fab = activity.findViewById(R.id.fab_l);
        // Child 2 is the main button, added after the two mini buttons, so this click opens the
        // minis before one is picked.
        fab.getChildAt(2).performClick();
        activity.findViewById(miniFab).performClick();
        return fab;
    }

    private WallpaperActivity wallpaper() {
        // Passes the path in the imgpath extra, the way a grid cell does.
        return start(WallpaperActivity.class, new Intent().putExtra("imgpath", "BlackKittyWallpaper/wallpaper1.png"));
    }

    @Test
    public void wallpaperLoadsAndSetsOnTheChosenScreen() {
        WallpaperActivity screen = wallpaper();
        ImageView view = screen.findViewById(R.id.ivview);
        // The shown drawable holds the very bitmap the load task stored on the screen.
        assertSame(screen.bitmap, ((BitmapDrawable) view.getDrawable()).getBitmap());
        // The progress dialog is closed once the load's result has been posted.
        assertFalse(screen.progressDialog.isShowing());
        // After 2000 ms the wallpaper screen's delayed interstitial has set adHelper.
        idle(2000);
        assertNotNull(screen.adHelper);
        ShadowWallpaperManager manager = shadowOf(WallpaperManager.getInstance(screen));
        choose(R.id.fab_set);
        assertEquals(3, screen.dialog.getListView().getCount());
        // Position 1 sets only the lock screen, so the home screen still has no bitmap.
        screen.dialog.getListView().performItemClick(null, 1, 1);
        assertEquals("Wallpaper successfully changed !", ShadowToast.getTextOfLatestToast());
        assertNull(manager.getBitmap(FLAG_SYSTEM));
        assertNotNull(manager.getBitmap(FLAG_LOCK));
        choose(R.id.fab_set);
        // Position 0 then sets the home screen as well.
        screen.dialog.getListView().performItemClick(null, 0, 0);
        assertNotNull(manager.getBitmap(FLAG_SYSTEM));
    }

    @Test
    public void wallpaperSavesAndBackClosesTheMiniButtonsFirst() {
        WallpaperActivity screen = wallpaper();
        OptionsFabLayout fab = choose(R.id.fab_save);
        // Saving also closes the mini buttons.
        assertFalse(fab.isOpen());
        // The image is written as tmp.jpg at the external storage root, and the toast reports that
        // full path.
        File file = new File(Environment.getExternalStorageDirectory(), "tmp.jpg");
        assertTrue(file.length() > 0);
        assertEquals("Saved to " + file, ShadowToast.getTextOfLatestToast());
        // Without a bitmap, saving fails and the toast says so.
        screen.bitmap = null;
        choose(R.id.fab_save);
        assertEquals("Saving failed", ShadowToast.getTextOfLatestToast());
        fab.getChildAt(2).performClick();
        assertTrue(fab.isOpen());
        // With the minis open, back only closes them and the screen stays.
        screen.onBackPressed();
        assertFalse(fab.isOpen() || screen.isFinishing());
        // The second click goes through the main listener, since the minis are open, and closes
        // them.
        fab.getChildAt(2).performClick();
        fab.getChildAt(2).performClick();
        assertFalse(fab.isOpen());
        // With the menu closed, back finishes the screen.
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void policyLoadsOnlineAndClosesOnBack() {
        WebView web = start(PrivacyPolicyActivity.class, null).findViewById(R.id.webView1);
        // With a network, the policy page loads from its web address.
        assertEquals("https://policy.example/p/privacy-policy.html", shadowOf(web).getLastLoadedUrl());
        Dialog progress = ShadowDialog.getLatestDialog();
        // The progress dialog stays up until the web client reports the finished page.
        assertTrue(progress.isShowing());
        shadowOf(web).getWebViewClient().onPageFinished(web, null);
        assertFalse(progress.isShowing());
        // The back button finishes the policy screen.
        activity.findViewById(R.id.ivbtn_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void policyOfflineLoadsTheBundledCopy() {
        // Clearing the active network makes NetworkState.isConnected report false.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        WebView web = start(PrivacyPolicyActivity.class, null).findViewById(R.id.webView1);
        // Offline, the bundled HTML asset loads instead, and a toast asks for a connection.
        assertEquals("file:///android_asset/Privacypolicy.html", shadowOf(web).getLastLoadedUrl());
        assertEquals("Please connect to internet! ", ShadowToast.getTextOfLatestToast());
    }
}
