/*
 * Runs HTTP requests with JSON bodies and hands results to a ResponseHandler. sendRequest starts
 * doRequest on a worker thread and waits up to the timeout plus 5 seconds. If the worker is still
 * running it interrupts it, then waits for the callback thread. doRequest opens the connection,
 * writes the body, reads the reply and starts the callback on a thread of its own. It returns that
 * thread so the caller can join it. getAsync wraps a GET in yet another thread, so its caller
 * never blocks.
 */
package we.studio.embed;

import android.net.TrafficStats;
import android.os.Build;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;

import org.json.JSONObject;

class EmbedClient {
    static void sendRequest(final String url, final String method, final JSONObject postBody, final ResponseHandler handler, final int timeoutInMs) {
        // One-element array lets the anonymous worker hand back its callback thread. It stays null
        // if the worker hasn't finished or no handler was given.
        final Thread[] callbackThread = new Thread[1];
        Thread threadWrapper = new Thread(new Runnable() {
            @Override
            public void run() {
                callbackThread[0] = doRequest(url, method, postBody, handler, timeoutInMs);
            }
        }, "IS_HTTPConnection");
        threadWrapper.start();

        try {
            // With a 120000 ms timeout this waits at most 125000 ms.
            threadWrapper.join(computeJoinTimeout(timeoutInMs));

            // The join has either timed out or the thread as finished
            if (threadWrapper.getState() != Thread.State.TERMINATED) {
                // Interrupt the request thread if it is still running
                threadWrapper.interrupt();
            }

            // Only wait for the callback to finish if the thread as finished correctly
            if (callbackThread[0] != null) {
                // This join has no time limit, so the caller waits for the callback to finish.
                callbackThread[0].join();
            }
        } catch (InterruptedException e1) {
            // An interrupt of the waiting thread ends the wait early and is only logged.
            e1.printStackTrace();
        }
    }

    private static Thread doRequest(String url, String method, JSONObject postBody, ResponseHandler handler, int timeoutInMs) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Tags sockets opened on this thread so TrafficStats can attribute their traffic.
            TrafficStats.setThreadStatsTag(10000);
        }

        // Remains -1 if an exception occurs before a response code is read; onFailure then
        // receives -1.
        int responseCode = -1;
        HttpURLConnection con = null;

        try {
            EmbedLog.verbose("EmbedClient: Making request to: " + url);
            con = openConnection(url);
            con.setUseCaches(false);
            con.setConnectTimeout(timeoutInMs);
            con.setReadTimeout(timeoutInMs);

            if (postBody != null)
                con.setDoInput(true);

            // Handle request methods other than 'GET' default method.
            if (method != null) {
                con.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
                con.setRequestMethod(method);
                con.setDoOutput(true);
            }

            if (postBody != null) {
                String jsonBodyString = postBody.toString();
                EmbedLog.verbose("EmbedClient: " + method + " SEND JSON: " + jsonBodyString);
                byte[] sendBytes = jsonBodyString.getBytes("UTF-8");
                // Fixed-length mode sends Content-Length and streams the body without buffering
                // it.
                con.setFixedLengthStreamingMode(sendBytes.length);

                OutputStream outputStream = con.getOutputStream();
                outputStream.write(sendBytes);
            }

            // Reading the response code completes the request.
            responseCode = con.getResponseCode();
            EmbedLog.verbose("EmbedClient: After con.getResponseCode to: " + url);
            String jsonResponse;

            // Only 200 counts as success; any other code, such as 201 or 204, takes the failure
            // path.
            if (responseCode == HttpURLConnection.HTTP_OK) {
                EmbedLog.verbose("EmbedClient: Successfully finished request to: " + url);
                InputStream inputStream = con.getInputStream();
                java.util.Scanner scanner = new java.util.Scanner(inputStream, "UTF-8");
                // The "\\A" delimiter makes the whole stream one token; an empty body yields "".
                jsonResponse = scanner.useDelimiter("\\A").hasNext() ? scanner.next() : "";
                scanner.close();
                EmbedLog.verbose("EmbedClient: " + (method != null ? method : "GET") + " RECEIVED JSON: " + jsonResponse);
                return notifySuccess(handler, jsonResponse);
            } else {
                EmbedLog.verbose("EmbedClient: Failed request to: " + url);
                InputStream errorStream = con.getErrorStream();
                // Falls back to the input stream when no error stream is available.
                if (errorStream == null)
                    errorStream = con.getInputStream();

                if (errorStream != null) {
                    java.util.Scanner scanner = new java.util.Scanner(errorStream, "UTF-8");
                    jsonResponse = scanner.useDelimiter("\\A").hasNext() ? scanner.next() : "";
                    scanner.close();
                    EmbedLog.verbose("EmbedClient: " + method + " RECEIVED JSON: " + jsonResponse);
                } else {
                    EmbedLog.verbose("EmbedClient: " + method + " HTTP Code: " + responseCode + " No response body!");
                }

                // The body read above is only logged; the handler receives a null response.
                return notifyFailure(handler, responseCode, null, null);
            }

        } catch (Throwable t) {
            // Connection and host-resolution failures are logged as errors; all other throwables
            // are logged at verbose level.
            if (t instanceof java.net.ConnectException || t instanceof UnknownHostException)
                EmbedLog.error("EmbedClient: Could not send last request, device is offline. Throwable: " + t.getClass().getName());
            else
                EmbedLog.verbose("EmbedClient: " + method + " Error thrown from network stack. ", t);


            return notifyFailure(handler, responseCode, null, t);
        } finally {
            // Runs after the callback thread has started; that thread already holds the response
            // string.
            if (con != null)
                con.disconnect();
        }
    }

    /**
     * Returns null when there is no handler, so sendRequest skips waiting on a callback.
     */
    private static Thread notifySuccess(final ResponseHandler handler, final String responseString) {
        if (handler != null) {
            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    handler.onSuccess(responseString);
                }
            });
            thread.start();
            return thread;
        }
        return null;
    }

    private static Thread notifyFailure(final ResponseHandler handler, final int statusCode, final String response, final Throwable throwable) {
        if (handler != null) {
            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    handler.onFailure(statusCode, response, throwable);
                }
            });
            thread.start();
            return thread;
        }
        return null;
    }

    private static HttpURLConnection openConnection(String url) throws IOException {
        // A null url becomes the text "null", fails URL parsing and reaches the catch in
        // doRequest.
        return (HttpURLConnection) new URL(""+url).openConnection();
    }

    private static int computeJoinTimeout(int connectionTimeout) {
        // Wait for the connection and sending the data, which should be timed out using connectionTimeout and
        // a small timeout for the callbacks to finish
        int callbackTimeout = 5 * 1000;
        return connectionTimeout + callbackTimeout;
    }

    /**
     * Both callbacks do nothing by default; subclasses override only what they need.
     */
    abstract static class ResponseHandler {
        void onSuccess(String response) {
        }
        void onFailure(int statusCode, String response, Throwable throwable) {
        }
    }

    /**
     * GET with a 60-second timeout; the blocking sendRequest runs on a new thread.
     */
    public static void getAsync(final String url, final ResponseHandler handler) {
        new Thread(new Runnable() {
            public void run() {
                sendRequest(url, null, null, handler, 60000);
            }
        }).start();
    }
}
