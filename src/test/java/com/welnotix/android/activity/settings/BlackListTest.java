package com.welnotix.android.activity.settings;

import static org.junit.Assert.assertEquals;
import static testsupport.AccountSession.nextStarted;

import android.content.Intent;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.elvedor.android.PPAPIService;
import com.elvedor.android.R;
import com.welnotix.android.activity.friend.BlackListActivity;
import com.welnotix.android.activity.user.account.PrivacyActivity;
import com.welnotix.android.cloudapi.config.APIConfig;
import com.welnotix.android.framework.utils.retrofit.RetrofitManager;
import com.welnotix.android.sdk.lib.request.BaseResult;
import com.welnotix.android.sdk.lib.request.RequestCallback;
import com.welnotix.android.widget.common.refresh.ZrcListView;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.server.SocialHandlers;
import standin.server.StandInServer;
import standin.server.User;
import testsupport.AccountSession;
import testsupport.AppSession;

/**
 * The black list in the settings (设置 → 隐私 → 黑名单): two users blocked the way a profile's more
 * menu blocks them are listed; taking one off the list unblocks them on the server and leaves the
 * other listed, also when the list is opened again.
 */
@RunWith(RobolectricTestRunner.class)
public class BlackListTest {

    @Test
    public void blockedUsersAreListedAndOneIsTakenOff() throws Exception {
        // The returned server is kept so that SocialHandlers.state can read its block records at
        // the end.
        StandInServer server = AccountSession.start();
        User me = AppSession.newUser("Me");
        User first = AppSession.newUser("Pest");
        User second = AppSession.newUser("Troll");
        AppSession.signIn(me);
        // Counts successful block replies. The callbacks finish outside the test's own flow, and a
        // mutable AtomicInteger can be changed there and read inside the waitFor lambda. A failed
        // block leaves the count short, so the condition below stays false.
        AtomicInteger blocked = new AtomicInteger();
        block(first, blocked);
        block(second, blocked);
        // Both blocks must be stored before the list page loads, or it could show fewer than two
        // rows.
        AppSession.waitFor("both blocked", () -> blocked.get() == 2);

        // setup() takes the activity through create, start and resume, so its views and click
        // listeners exist before findViewById is called.
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SettingsActivity.class)).setup().get();
        settings.findViewById(R.id.rlPrivacy).performClick();
        // nextStarted(settings) returns the intent that the click started, so the privacy page is
        // built exactly as the settings page launched it.
        PrivacyActivity privacy = Robolectric.buildActivity(PrivacyActivity.class, nextStarted(settings)).setup().get();
        privacy.findViewById(R.id.blackList).performClick();
        BlackListActivity page = Robolectric.buildActivity(BlackListActivity.class, nextStarted(privacy)).setup().get();
        ListView list = page.findViewById(R.id.refresh_load_list_view);
        // The list carries header views, so getAdapter returns a HeaderViewListAdapter. Positions
        // below index the wrapped adapter, which counts data rows only.
        ListAdapter rows = ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
        // Rows come from an asynchronous request, so the count is polled rather than read once.
        AppSession.waitFor("both listed", () -> rows.getCount() == 2);
        assertEquals("Pest", name(rows, list, 0));
        assertEquals("Troll", name(rows, list, 1));

        // A fresh row view is inflated for position 0 and its A071b001 view is clicked. The
        // confirm button of the dialog that click shows then sends the unblock.
        rows.getView(0, null, list).findViewById(R.id.A071b001).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_standard_dialog_confirm).performClick();
        AppSession.waitFor("one row left", () -> rows.getCount() == 1);
        assertEquals("Troll", name(rows, list, 0));
        // This checks the server rather than the screen: only Troll's id stays in the set of users
        // that me has blocked.
        assertEquals(Collections.singleton(second.id), SocialHandlers.state(server).blockedBy(me.id));

        // opened again, the list shown first (kept from the last visit) is refreshed from the first page
        privacy.findViewById(R.id.blackList).performClick();
        // A second BlackListActivity is built from the new intent. The first page object is not
        // reused.
        BlackListActivity again = Robolectric.buildActivity(BlackListActivity.class, nextStarted(privacy)).setup().get();
        ZrcListView refreshed = again.findViewById(R.id.refresh_load_list_view);
        // Asserting before the refresh ends could read the rows kept from the earlier visit
        // instead of the server's current list.
        AppSession.waitFor("the list refreshed", () -> !refreshed.isRefreshing());
        // The adapter is taken from the ZrcListView and unwrapped through the same header adapter
        // as above.
        ListAdapter left = ((HeaderViewListAdapter) refreshed.getAdapter()).getWrappedAdapter();
        assertEquals(1, left.getCount());
        assertEquals("Troll", name(left, refreshed, 0));
    }

    /** Two users taken off the list one right after the other, before the first answer is in, both leave it. */
    @Test
    public void twoUsersTakenOffInARowBothLeaveTheList() throws Exception {
        StandInServer server = AccountSession.start();
        User me = AppSession.newUser("Me");
        User first = AppSession.newUser("Pest");
        User second = AppSession.newUser("Troll");
        AppSession.signIn(me);
        AtomicInteger blocked = new AtomicInteger();
        block(first, blocked);
        block(second, blocked);
        AppSession.waitFor("both blocked", () -> blocked.get() == 2);

        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SettingsActivity.class)).setup().get();
        settings.findViewById(R.id.rlPrivacy).performClick();
        PrivacyActivity privacy = Robolectric.buildActivity(PrivacyActivity.class, nextStarted(settings)).setup().get();
        privacy.findViewById(R.id.blackList).performClick();
        BlackListActivity page = Robolectric.buildActivity(BlackListActivity.class, nextStarted(privacy)).setup().get();
        ListView list = page.findViewById(R.id.refresh_load_list_view);
        ListAdapter rows = ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
        AppSession.waitFor("both listed", () -> rows.getCount() == 2);
        // Both row views are made before any click, while both users are still listed. This lets
        // the second unblock start from a view created before the first one changed the list.
        View pestRow = rows.getView(0, null, list);
        View trollRow = rows.getView(1, null, list);

        pestRow.findViewById(R.id.A071b001).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_standard_dialog_confirm).performClick();
        // There is no wait between the two confirms, so the second unblock is sent before the
        // first reply arrives.
        trollRow.findViewById(R.id.A071b001).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_standard_dialog_confirm).performClick();
        // Zero rows shows that the second removal was not lost when the first reply updated the
        // list.
        AppSession.waitFor("no row left", () -> rows.getCount() == 0);
        assertEquals(Collections.emptySet(), SocialHandlers.state(server).blockedBy(me.id));
    }

    private static String name(ListAdapter rows, ListView list, int position) {
        // Inflates a new row view on each call, so the name reflects the adapter's current data
        // and not a view made earlier.
        return ((TextView) rows.getView(position, null, list).findViewById(R.id.txt_friend_blacklist_name)).getText().toString();
    }

    /** Blocks the user as the profile's more menu does (PPAPIService.blockUser). */
    private static void block(User user, AtomicInteger done) {
        // Calls blockUser on the service bound to the PP API host, passing the id as a string.
        // setClass names BaseResult as the reply type the callbacks receive, and enqueue sends the
        // request asynchronously.
        RetrofitManager.INSTANCE.getApiService(APIConfig.getPPAPIHost(), PPAPIService.class).blockUser(String.valueOf(user.id))
                .setClass(BaseResult.class).enqueue(new RequestCallback<BaseResult>() {
                    @Override
                    public void onRequestSuccess(BaseResult result) {
                        done.incrementAndGet();
                    }

                    // A failure is ignored here. It shows up only as the counter never reaching 2
                    // in the waitFor.
                    @Override
                    public void onRequestFailure(BaseResult result) {
                    }
                });
    }
}
