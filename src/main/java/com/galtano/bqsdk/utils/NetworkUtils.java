package com.galtano.bqsdk.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.Proxy;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class NetworkUtils {
    /**
     * Returns true on an empty reply, a zero Content-Length or any IOException, so no network also
     * reads as blocked.
     */
    public static boolean checkProxyBlockAds() {
        try {
            String urlString = "https://ad.doubleclick.net";
            URL url = new URL(urlString);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            // The connect and read timeouts are 5000 ms each, so a blocking call can take about 10
            // seconds in total.
            connection.setConnectTimeout(5000); // Timeout sau 5 giây
            connection.setReadTimeout(5000);   // Timeout đọc 5 giây
            connection.connect();

            String contentLength = connection.getHeaderField("Content-Length");
            // A non-numeric Content-Length throws NumberFormatException, which the IOException
            // catch does not take.
            if (contentLength != null && Integer.parseInt(contentLength) == 0) {
                // Nếu Content-Length là 0, có thể proxy đã chặn quảng cáo
                return true;
            }

            // Đọc dữ liệu trả về từ server (nếu rỗng cũng là dấu hiệu có thể bị chặn quảng cáo)
            InputStream inputStream = connection.getInputStream();
            // Reads only one byte; -1 means the stream ended before any body arrived.
            return inputStream.read() == -1;
        } catch (IOException e) {
        }
        return true;
    }

    // Class để bắt sự kiện thay đổi mạng
    public static class NetworkListener {

        private Context context;
        private BroadcastReceiver networkReceiver;
        private NetworkChangeListener networkChangeListener;

        // Constructor
        public NetworkListener(Context context, NetworkChangeListener listener) {
            this.context = context;
            this.networkChangeListener = listener;
        }

        // Đăng ký BroadcastReceiver để lắng nghe thay đổi mạng
        public void register() {
            // Each call makes a new receiver, and unregister only drops the most recent one, so
            // register only once.
            networkReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // Khi có sự thay đổi về kết nối mạng, gọi isNetworkConnected
                    if (isNetworkConnected(context)) {
                        // The listener must be non-null, because the callback uses it without a
                        // check.
                        networkChangeListener.onNetworkConnected();
                    } else {
                        networkChangeListener.onNetworkDisconnected();
                    }
                }
            };

            IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
            context.registerReceiver(networkReceiver, filter);
        }

        // Hủy đăng ký BroadcastReceiver khi không cần lắng nghe thay đổi nữa
        public void unregister() {
            // The field is not cleared, so a second unregister passes an unregistered receiver and
            // throws IllegalArgumentException.
            if (networkReceiver != null) {
                context.unregisterReceiver(networkReceiver);
            }
        }

        public interface NetworkChangeListener {
            void onNetworkConnected();
            void onNetworkDisconnected();
        }
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        Network network = connectivityManager.getActiveNetwork();
        // With no active network the result is false without asking for capabilities.
        if (network == null) return false;
        NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);
        return networkCapabilities != null && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    public static boolean isProxyEnabled(Context context) {
        String host = System.getProperty("http.proxyHost");
        String portStr = System.getProperty("http.proxyPort");
        // A non-numeric proxyPort throws NumberFormatException; a missing port gives -1.
        int port = portStr != null ? Integer.parseInt(portStr) : -1;


        // The system properties win; the Context proxy settings are read only when no host
        // property is set.
        if (host == null) {
            host = Proxy.getHost(context);
            port = Proxy.getPort(context);
        }

        // A proxy counts only if it has a non-empty host and a port other than -1.
        return host != null && !host.isEmpty() && port != -1;
    }
}
