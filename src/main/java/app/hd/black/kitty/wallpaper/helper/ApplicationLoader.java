/*
 * Keeps the application context in a static field from startup on, for code without a Context.
 */
package app.hd.black.kitty.wallpaper.helper;

import android.app.Application;
import android.content.Context;

public class ApplicationLoader extends Application {
    public static Context applicationContext;

    @Override
    public void onCreate() {
        super.onCreate();
        applicationContext = getApplicationContext();
    }
}
