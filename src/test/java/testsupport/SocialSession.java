package testsupport;

import android.view.View;

/** The social screens as a test drives them: a screen to start others from, list rows, toasts awaited. */
public final class SocialSession {
    private SocialSession() {
    }

    /** A plain screen of the app's theme, whose context starts other screens as an Activity does. */
    public static android.app.Activity caller() {
        return org.robolectric.Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup().get();
    }

    /**
     * The row of a list at this position, scrolled to and laid out at a phone's size (a pager's
     * page or a dialog's list gets no size without a window pass).
     */
    public static View row(androidx.recyclerview.widget.RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        AppSession.waitFor("row " + position + " laid out", () -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Waits until the last toast shown has this text. */
    public static void waitForToast(String text) {
        AppSession.waitFor("toast " + text, () -> text.equals(AppSession.lastToast()));
    }

    /**
     * Sends the requests for the picture upload host (the upload SDK's *.qbox.me zone) to the
     * stand-in server, as a network that routes that host there would; other hosts go direct.
     */
    public static void routeUploadHostTo(StandInServer server) {
        java.net.Proxy proxy = new java.net.Proxy(java.net.Proxy.Type.HTTP, new java.net.InetSocketAddress(
                java.net.URI.create(server.baseUrl()).getHost(), server.port()));
        java.net.ProxySelector.setDefault(new java.net.ProxySelector() {
            @Override
            public List<java.net.Proxy> select(java.net.URI uri) {
                return java.util.Collections.singletonList(
                        uri.getHost().endsWith(".qbox.me") ? proxy : java.net.Proxy.NO_PROXY);
            }

            @Override
            public void connectFailed(java.net.URI uri, java.net.SocketAddress address, java.io.IOException e) {
            }
        });
    }
}
