package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.elvedor.android.R;
import com.welnotix.android.activity.UserZoneActivity;
import com.welnotix.android.activity.family.FamilyDetailsActivity;
import com.welnotix.android.cloudapi.data.ChatUserInfo;
import com.welnotix.android.framework.modules.live.LiveCommonData;
import com.welnotix.android.framework.utils.UserUtils;
import com.welnotix.android.widget.dialog.UserInfoDialogNew;

import java.io.IOException;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import standin.server.FamilyHandlers;

/** The social screens as a test drives them: a screen to start others from, list rows, toasts awaited, the family page (from a member's zone) and its menu. */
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
     * The family's page as the signed-in user reaches it from the live room of another member: the
     * member's card there (as the room's audience list opens it), its home page (the zone) and the
     * zone's family row. The room is left once the zone is open.
     */
    public static ActivityController<FamilyDetailsActivity> familyPage(FamilyHandlers.Family family) throws IOException {
        long starId = family.members.keySet().stream().filter(id -> id != UserUtils.getUserId()).findFirst().get();
        Activity live = LiveSession.enterRoom(LiveSession.rooms().setLive(AppSession.server().state().users.byId(starId), true, 2).id);
        AppSession.waitFor("the room's audience", () -> LiveCommonData.getAudienceListResult() != null);
        ChatUserInfo star = new ChatUserInfo();
        star.setId(starId);
        UserInfoDialogNew card = new UserInfoDialogNew(live);
        card.showOperatePanel(star);
        card.findViewById(R.id.layMainPage).performClick();
        Intent toZone = shadowOf(live).getNextStartedActivity();
        LiveSession.leaveRooms();
        UserZoneActivity zone = Robolectric.buildActivity(UserZoneActivity.class, toZone).setup().get();
        TextView row = zone.findViewById(R.id.txt_user_family);
        AppSession.waitFor("the zone's family", () -> family.name.equals(row.getText().toString()));
        zone.findViewById(R.id.id_family_layout).performClick();
        return Robolectric.buildActivity(FamilyDetailsActivity.class, shadowOf(zone).getNextStartedActivity()).setup();
    }

    /** Opens the family page's more menu, waits until its rows are drawn with this one, takes it; returns the rows' texts. */
    public static List<String> familyMenu(Activity page, String take) {
        image(page.getWindow().getDecorView(), R.drawable.icon_more_menu).performClick();
        ListView rows = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        AppSession.waitFor("the menu drawn with " + take, () -> rows.getChildCount() == rows.getCount()
                && AppSession.texts(rows).contains(take));
        List<String> texts = AppSession.texts(rows);
        rows.performItemClick(rows.getChildAt(texts.indexOf(take)), texts.indexOf(take), 0);
        return texts;
    }

    /** The image view under root showing this drawable (an action bar's image action). */
    public static ImageView image(View view, int drawable) {
        if (view instanceof ImageView && ((ImageView) view).getDrawable() != null
                && shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId() == drawable) {
            return (ImageView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ImageView found = image(((ViewGroup) view).getChildAt(i), drawable);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
