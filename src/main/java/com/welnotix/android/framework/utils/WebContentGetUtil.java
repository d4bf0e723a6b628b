/*
 * Fetches a URL's body as text on a background AsyncTask and hands it to a callback, and uses that
 * fetch to pick the quickest of a list of hosts. selectFastestServer requests a host list and adds
 * one more host. It then times a TCP connection to each host on port 1935 in a second AsyncTask
 * and stores the quickest with Cache.setRtmpBackupIp. The fetch turns a null URL, a non-200
 * response or an I/O error into an empty string.
 */
package com.welnotix.android.framework.utils;

import android.os.AsyncTask;

import com.welnotix.android.framework.storage.cache.Cache;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.MalformedURLException;
import java.net.Socket;
import java.net.URL;

public class WebContentGetUtil {
    /**
     * Raw AsyncTask: the String[] passed to execute arrives as Object[] and is cast back, and the
     * result is cast to String in onPostExecute, which AsyncTask calls on the main thread.
     */
    private static class getWebContentAsyncTask extends AsyncTask {
        private WebContentDownload callback;

        public getWebContentAsyncTask(WebContentDownload listener){
            super();
            callback = listener;
        }

        @Override
        protected Object doInBackground(Object[] objects) {
            return requestContent((String[]) objects);
        }

        protected void onPostExecute(Object result) {
            deliverResult((String) result);
        }

        protected String requestContent(String... params) {
            HttpURLConnection urlConn = null;

            if (params[0] == null) {
                return "";
            }

            String sRet = "";
            URL myURL = null;

            try {
                myURL = new URL(params[0]);
                urlConn = (HttpURLConnection) myURL.openConnection();
                // Sets process-wide default timeout properties as well as this connection's own
                // 30-second connect and read timeouts.
                System.setProperty("sun.net.client.defaultConnectTimeout","30000");
                System.setProperty("sun.net.client.defaultReadTimeout","30000");
                urlConn.setConnectTimeout(30000);
                urlConn.setReadTimeout(30000);
                // Any status other than 200 OK yields an empty string. The body is decoded as
                // GB2312 and lines are joined with no separator, so line breaks are lost.
                if (urlConn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    InputStream in = urlConn.getInputStream();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(in, "GB2312"));

                    String line = "";
                    while ((line = reader.readLine()) != null) {
                        sRet = sRet + line;
                    }
                }
            } catch (MalformedURLException e) {
                e.printStackTrace();
                return "";
            } catch (IOException e) {
                e.printStackTrace();
                return "";
            }finally {
                if(urlConn != null){
                    urlConn.disconnect();
                }
            }

            return sRet;
        }

        /**
         * Runs on the main thread through onPostExecute; with a null listener the result is simply
         * dropped.
         */
        protected void deliverResult(String sRet) {
            if (callback != null) {
                callback.onContentLoaded(sRet);
            }
            super.onPostExecute(sRet);
        }
    }

    public static void fetchContent(String url, WebContentDownload listener) {
        getWebContentAsyncTask task = new getWebContentAsyncTask(listener);

        task.execute(new String[]{url});
    }

    public interface WebContentDownload {
        void onContentLoaded(String value);
    }


    public static void selectFastestServer(){
        String getIpUrl = String.format("http://pulld.ws.live.example/%d?ws_getip=0",10000);
        WebContentGetUtil.fetchContent(getIpUrl, new WebContentDownload() {
            @Override
            public void onContentLoaded(String value) {
                String ret = value;
                // A response of 6 characters or fewer, including the empty failure result, gets
                // nothing appended and fails the next check, so no ping runs and nothing is saved.
                if (ret.length() > 6) {
                    ret = ret + "/" + "l" + ".ws.live.example";
                }

                // The 150-character upper bound counts the appended host and caps what is split
                // into candidates.
                if (ret.length() > 6 && ret.length() < 150) {
                    final String[] servers = ret.split("/");

                    if (servers.length > 0) {
                        new AsyncTask() {
                            @Override
                            protected Object doInBackground(Object[] objects) {
                                return pingServers((Void[]) objects);
                            }

                            @Override
                            protected void onPostExecute(Object o) {
                                // Runs on the main thread with the result of pingServers.
                                saveFastestServer((String)o);
                            }

                            protected void saveFastestServer(String server){
                                super.onPostExecute(server);
                                Cache.setRtmpBackupIp(server);
                            }

                            protected String pingServers(Void... param){
                                try {
                                    long startTime = 0;
                                    long endTime = 0;
                                    String fastestServer = "";
                                    long fastestServerCost = 0l;
                                    // Each host gets a TCP connect on port 1935 with a 30-second
                                    // timeout, and hosts that fail are closed and skipped.
                                    // Example: connection costs of 120 ms and then 80 ms leave the
                                    // second host chosen.
                                    for (int i = 0; i < servers.length; i++) {
                                        startTime = System.currentTimeMillis();
                                        Socket socket = new Socket();
                                        try {
                                            socket.connect(new InetSocketAddress(servers[i], 1935), 30000);
                                        } catch (Exception e) {
                                            try {
                                                socket.close();
                                            } catch (IOException ignored) {
                                            }
                                            continue;
                                        }
                                        endTime = System.currentTimeMillis();
                                        socket.close();
                                        // The first successful connection sets the best cost, and
                                        // a later one replaces it only when strictly faster.
                                        if(fastestServerCost == 0l){
                                            fastestServerCost = endTime - startTime;
                                            fastestServer = servers[i];
                                        }
                                        if(endTime - startTime < fastestServerCost){
                                            fastestServer = servers[i];
                                            fastestServerCost = endTime - startTime;
                                        }
                                    }
                                    // Empty when no host connected, and null only if an exception
                                    // escapes the loop; either value is passed to
                                    // Cache.setRtmpBackupIp.
                                    return fastestServer;
                                } catch (Exception e) {
                                }
                                return null;
                            }
                        }.execute(new Void[0]);
                    }
                }
            }
        });
    }
}
