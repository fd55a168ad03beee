package app.hd.black.kitty.wallpaper;

import static android.content.pm.PackageManager.PERMISSION_GRANTED;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Starts the app, allows storage and prints what shows: mvn -q test -Dtest=AppStart. */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() {
        // Uses ScreensTest's helpers outside its own test methods.
        ScreensTest app = new ScreensTest();
        app.answer(PERMISSION_GRANTED);
        // Waits out the splash delay so the start of the grid is recorded.
        ScreensTest.idle(3000);
        MainActivity main = app.start(MainActivity.class, app.started());
        System.out.println("Showing " + main.getLocalClassName() + ", wallpapers: " + main.adapter.items);
    }
}
