/*
 * Carries the asset paths that one loader run found, starting empty.
 */
package app.hd.black.kitty.wallpaper.model;

import java.util.ArrayList;

public class LoadResult {
    public ArrayList<String> items = new ArrayList<>();
}
