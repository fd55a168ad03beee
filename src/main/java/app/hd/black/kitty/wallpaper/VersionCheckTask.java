/*
 * Fetches the page off the main thread and gives the callback the version found after the label,
 * or null on no match or any error.
 */
package app.hd.black.kitty.wallpaper;

import android.os.AsyncTask;

import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Reads the version that a page names after "Current Version", or null. */
public class VersionCheckTask extends AsyncTask<Void, Void, String> {
    /**
     * After the label, the pattern skips any mix of whitespace and HTML tags, then takes the next
     * run of characters that are neither whitespace nor '<'. So 'Current Version<b> 2.0' yields
     * 2.0, while 'Current Version<b> </b>' finds no match.
     */
    private static final Pattern VERSION = Pattern.compile("Current Version(?:\\s|<[^>]*>)*([^<\\s]+)");
    final String url;
    final VersionCheckCallback callback;

    public VersionCheckTask(String url, VersionCheckCallback callback) {
        this.url = url;
        this.callback = callback;
    }

    @Override
    protected String doInBackground(Void... params) {
        try (InputStream in = new URL(url).openStream()) {
            // The start-of-input delimiter makes next() read the whole body as one token.
            Matcher matcher = VERSION.matcher(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
            return matcher.find() ? matcher.group(1) : null;
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    protected void onPostExecute(String version) {
        callback.onVersionChecked(version);
    }
}
