/*
 * Reports whether the device has an active network that is available and connected, through one
 * process-wide instance obtained with getInstance.
 */
package selviria.braindevelop.braintest;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

public class ConnectivityChecker {
    static Context appContext;
    private static ConnectivityChecker _instance =  new ConnectivityChecker();

    ConnectivityManager connectivityManager;

    boolean connected = false;
    public static ConnectivityChecker getInstance(Context context) {
        appContext = context;
        return _instance;
    }

    /**
     * Re-reads the active network on each call; if that lookup throws, the method returns the
     * result of the last successful check, which is false before any.
     */
    public boolean isOnline(Context context) {
        try {
            connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            // A null NetworkInfo means there is no active network, so the result is false.
            connected = networkInfo != null && networkInfo.isAvailable() && networkInfo.isConnected();
            return connected;


        } 
        catch (Exception e) {
            System.out.println("CheckConnectivity Exception: " + e.getMessage());
            Log.v("connectivity", e.toString());
        }
        return connected;
    }
    
}
