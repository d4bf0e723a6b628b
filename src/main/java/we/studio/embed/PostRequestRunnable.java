/*
 * Runnable that blocks its thread POSTing body to url, with a 120-second request timeout.
 */
package we.studio.embed;

import org.json.JSONObject;

final class PostRequestRunnable implements Runnable {
    String url;
    JSONObject body;
    EmbedClient.ResponseHandler handler;

    @Override
    public void run() {
        EmbedClient.sendRequest(url, "POST", body, handler, 120000);
    }
}
