package app.hd.black.kitty.wallpaper.model;

import java.util.ArrayList;
import java.util.List;

public class LoadResult {
    public List<String> items = new ArrayList<>();
}
