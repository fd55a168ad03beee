/*
 * Dialog button handler that only dismisses the dialog it was clicked in, with no other effect.
 */
package app.hd.black.kitty.wallpaper;

import android.content.DialogInterface;

public class UpdateCancelClickListener implements DialogInterface.OnClickListener {

    public UpdateCancelClickListener(MainActivity activity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
