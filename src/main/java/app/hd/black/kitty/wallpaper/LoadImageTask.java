/*
 * Opens the asset named by the activity's imagePath, decodes it off the main thread, and shows it
 * on the main thread. It shares state with the activity: progressDialog is created in onPreExecute
 * and dismissed in onPostExecute, and the decoded bitmap is stored in the activity's bitmap field.
 */
package app.hd.black.kitty.wallpaper;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

/** Decodes the wallpaper's asset in the background behind a progress dialog. */
public class LoadImageTask extends AsyncTask<Void, Void, Bitmap> {
    final WallpaperActivity activity;
    final ImageView imageView;

    public LoadImageTask(WallpaperActivity activity, ImageView imageView) {
        this.activity = activity;
        this.imageView = imageView;
    }

    @Override
    protected void onPreExecute() {
        activity.progressDialog = new ProgressDialog(activity);
        activity.progressDialog.setMessage("Please wait...");
        activity.progressDialog.show();
    }

    @Override
    protected Bitmap doInBackground(Void... params) {
        try (InputStream in = activity.getAssets().open(activity.imagePath)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            // A missing or unreadable asset gives null, which still reaches onPostExecute, so the
            // image is cleared and the dialog still closes.
            return null;
        }
    }

    @Override
    protected void onPostExecute(Bitmap result) {
        activity.bitmap = result;
        imageView.setImageBitmap(result);
        activity.progressDialog.dismiss();
    }
}
