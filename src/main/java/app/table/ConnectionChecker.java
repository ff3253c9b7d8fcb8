/*
 * Answers, for a stored Context, whether the device has a connected active network.
 */
package app.table;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * The check before an ad request: is the device online.
 */
public class ConnectionChecker {

    public final Context context;

    public ConnectionChecker(Context context) {
        this.context = context;
    }

    /**
     * No active network gives null, which counts as offline, as does a network that is present but
     * not connected.
     */
    public boolean isConnected() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }
}
