/*
 * Handles a connectivity broadcast by looking up the active network and showing a long toast when
 * there is none or it is not connected; when a network is up it does nothing.
 */
package Irio.Framework.News.DAL;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import irio.framework.news.R;

/**
 * Managed connectivity receiver: tells the reader when there is no connection.
 */
public class NetworkReceiver
{
    public NetworkReceiver(final BroadcastReceiver receiver) {
    }

    public void onReceive(final Context context, final Intent intent) {
        // getActiveNetworkInfo gives null when there is no default network, hence the null check
        // before isConnected.
        final NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (network == null || !network.isConnected()) {
            Toast.makeText(context, R.string.no_network, Toast.LENGTH_LONG).show();
        }
    }
}
