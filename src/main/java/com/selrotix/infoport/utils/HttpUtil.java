/*
 * Runs one GET per call on a new thread, reads the whole UTF-8 body and hands it to the listener
 * on that same background thread, so listeners must switch threads before touching views. Any
 * exception goes to onError, including an error status that makes getInputStream throw and an
 * exception thrown by onFinish itself. The connection is disconnected in the finally block whether
 * the request succeeds or fails.
 */
package com.selrotix.infoport.utils;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 简单的 GET 请求，在子线程中执行并回调
 */
public class HttpUtil {
    public static void sendHttpRequest(final String address, final HttpCallbackListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection connection = null;
                try {
                    connection = (HttpURLConnection) new URL(address).openConnection();
                    connection.setRequestMethod("GET");
                    // 8000 ms each for connecting and for waiting on data; running out of either
                    // time reaches the listener as an exception through onError.
                    connection.setConnectTimeout(8000);
                    connection.setReadTimeout(8000);
                    BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), "utf-8"));
                    StringBuilder response = new StringBuilder();
                    String line;
                    // readLine strips line breaks, so a multi-line body arrives joined with no
                    // newlines between lines.
                    while ((line = reader.readLine()) != null) {
                        response.append(line);
                    }
                    reader.close();
                    if (listener != null) {
                        listener.onFinish(response.toString());
                    }
                } catch (Exception e) {
                    if (listener != null) {
                        listener.onError(e);
                    }
                } finally {
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
            }
        }).start();
    }
}
