/*
 * Answers whether an active network is connected, using the system connectivity service.
 */
package a.a.h;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** Network state. */
public class NetworkState {

    /** Whether a network connection is up. */
    public static boolean isConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // A null active network info, as when no network is up, counts as disconnected.
        return info != null && info.isConnected();
    }
}
