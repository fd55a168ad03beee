package android.app.wallpaper;

/** Named by Robolectric 4.18.1's wallpaper shadow, but absent from SDK 35. */
public class WallpaperDescription {
}
