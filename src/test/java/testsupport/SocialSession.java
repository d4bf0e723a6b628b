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
}
