/*
 * Drives the family details page under Robolectric against a server whose state each test seeds
 * directly through FamilyHandlers. A test creates users and a family, signs one user in, opens the
 * page with open(), waits on the texts, icons, dialogs and toasts it renders, and then checks the
 * server's family after each click. Every page opened is added to the static opened list, which
 * closePages empties after each test, so opened.get(0) inside a test is the first page that test
 * opened. manage and memberRow find a member's row by its name view and pick an action from its
 * long-press list. settings reaches the settings screen through the patriarch's menu.
 */
package com.welnotix.android.activity.family;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.elvedor.android.R;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import standin.server.FamilyHandlers;
import standin.server.User;
import testsupport.AppSession;
import testsupport.SocialSession;

/**
 * The family page as a user reaches it from a member's zone: the header, tab counts, star and member
 * lists come from the server's family; the join action sends an application the server keeps as
 * waiting; the page's menu offers what the user's role allows.
 */
@RunWith(RobolectricTestRunner.class)
public class FamilyDetailsTest {

    /**
     * Static, so it outlives each test instance; the list holds only the current test's pages
     * because closePages clears it after each test.
     */
    private static final java.util.List<ActivityController<FamilyDetailsActivity>> opened = new java.util.ArrayList<>();

    /**
     * Closes the pages a test opened: an answer the server gives after the test ends would otherwise
     * lay out a page still on screen while the next test's application is being set up.
     */
    @After
    public void closePages() {
        // Takes each controller through pause, stop and destroy, the lifecycle's order of
        // teardown.
        for (ActivityController<FamilyDetailsActivity> page : opened) {
            page.pause().stop().destroy();
        }
        // Without the clear, the next test's opened.get(0) would return a page destroyed here.
        opened.clear();
    }

    @Test
    public void thePageShowsTheFamilyAndAnApplicationReachesIt() throws Exception {
        User me = AppSession.newUser("Visitor");
        User head = AppSession.newUser("Head");
        User host = AppSession.newUser("Singer");
        User plain = AppSession.newUser("Quiet");
        // pickStar is used as it stands; with head at 0 and host at 1, the star tab below is
        // expected to count one entry and to list Singer.
        head.pickStar = 0;
        host.pickStar = 1;
        // After create, the member tab reads 3 with only two members put below, so the family as
        // created already counts head as a member.
        FamilyHandlers.Family family = FamilyHandlers.state(AppSession.server()).create("Clan", head.id, 10);
        family.members.put(host.id, "DEFAULT");
        family.members.put(plain.id, "DEFAULT");
        family.notice = "Be kind";
        // Signing in after the seeding means the page's first load already sees the notice and the
        // members.
        AppSession.signIn(me);

        View root = open(family);
        // The server answers asynchronously, so the test waits for the patriarch line before
        // reading any other text.
        AppSession.waitFor("family info", () -> AppSession.texts(root).contains("族长：Head"));
        assertTrue(AppSession.texts(root).contains("家族公告：Be kind"));
        // The expected date is built from family.createdAt with the pattern yyyy-MM-dd in the test
        // JVM's default time zone.
        assertTrue(AppSession.texts(root).contains("创建于" + new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(family.createdAt))));
        assertTrue(AppSession.texts(root).contains("主播(1)"));
        assertTrue(AppSession.texts(root).contains("成员(3)"));
        // Tab index 1 is the star list and index 3 is the member list; each list loads when its
        // tab is selected, hence the waits.
        androidx.viewpager.widget.ViewPager tabs = root.findViewById(R.id.family_details_pager);
        tabs.setCurrentItem(1);
        AppSession.waitFor("star listed", () -> AppSession.texts(root).contains("Singer"));
        tabs.setCurrentItem(3);
        AppSession.waitFor("members listed", () -> AppSession.texts(root).contains("Quiet"));

        // SocialSession.image finds the ImageView by the drawable it shows.
        ImageView join = SocialSession.image(root, R.drawable.icon_apply_family);
        assertEquals(View.VISIBLE, join.getVisibility());
        join.performClick();
        // The applications map holds a status per applicant id; 3 is the value the server stores
        // for the application just sent.
        AppSession.waitFor("applied", () -> Integer.valueOf(3).equals(family.applications.get(me.id)));
        SocialSession.waitForToast("申请已提交，请等待审核");
        // Once the application is in, the join icon is hidden so it cannot be sent twice.
        assertEquals(View.GONE, join.getVisibility());
    }

    @Test
    public void aWaitingApplicationOffersCancelAndCancellingWithdrawsIt() throws Exception {
        User me = AppSession.newUser("Waiter");
        FamilyHandlers.Family family = FamilyHandlers.state(AppSession.server())
                .create("Guild", AppSession.newUser("Boss").id, 10);
        // Seeding status 3 makes the page open on an application that is already waiting.
        family.applications.put(me.id, 3);
        AppSession.signIn(me);

        View root = open(family);
        ImageView join = SocialSession.image(root, R.drawable.icon_apply_family);
        ImageView cancel = SocialSession.image(root, R.drawable.ic_exit_white);
        // The cancel icon appears only once the page has learned of the application, so the test
        // waits for it before checking that join is hidden.
        AppSession.waitFor("cancel offered", () -> cancel.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, join.getVisibility());

        cancel.performClick();
        // The latest dialog is the confirmation opened by the cancel click, and its question names
        // the family.
        android.app.Dialog ask = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(AppSession.texts(ask.getWindow().getDecorView()).contains("确定要取消加入Guild家族的申请吗？"));
        ask.findViewById(R.id.btn_standard_dialog_confirm).performClick();
        SocialSession.waitForToast("已取消申请");
        // Withdrawing removes the entry entirely rather than storing a different status.
        assertTrue(family.applications.isEmpty());
        assertEquals(View.VISIBLE, join.getVisibility());
    }

    @Test
    public void theTopicTabListsTheFamilysTopicsNewestFirst() throws Exception {
        User me = AppSession.newUser("Reader");
        User writer = AppSession.newUser("Writer");
        FamilyHandlers.Family family = FamilyHandlers.state(AppSession.server()).create("Forum", writer.id, 10);
        // Each topic is a long array whose second element is the writer's id; the title goes into
        // topicTitles at the same index. The second post has the larger first and third values.
        family.topics.add(new long[] {1, writer.id, 1000});
        family.topicTitles.add("First post");
        family.topics.add(new long[] {2, writer.id, 2000});
        family.topicTitles.add("Second post");
        AppSession.signIn(me);

        View root = open(family);
        AppSession.waitFor("topics listed", () -> AppSession.texts(root).contains("First post"));
        java.util.List<String> texts = AppSession.texts(root);
        // texts lists the views in tree order, so a lower index means the title sits higher in the
        // list.
        assertTrue(texts.indexOf("Second post") < texts.indexOf("First post"));
        assertTrue(texts.contains("Writer"));
        // The tab's count can arrive after the rows, so it gets its own wait.
        AppSession.waitFor("topic count", () -> AppSession.texts(root).contains("话题(2)"));
    }

    @Test
    public void aMemberWritesInTheirOwnFamilyAndMustLeaveItToJoinAnother() throws Exception {
        User me = AppSession.newUser("Member");
        FamilyHandlers.Families families = FamilyHandlers.state(AppSession.server());
        FamilyHandlers.Family mine = families.create("Home", AppSession.newUser("Elder").id, 10);
        FamilyHandlers.Family other = families.create("Away", AppSession.newUser("Stranger").id, 10);
        // Only the first family holds the user, so the second family is someone else's.
        mine.members.put(me.id, "DEFAULT");
        AppSession.signIn(me);

        View home = open(mine);
        // These visibilities are read right after opening, with no wait.
        assertEquals(View.VISIBLE, SocialSession.image(home, R.drawable.img_write_topic).getVisibility());
        assertEquals(View.GONE, SocialSession.image(home, R.drawable.icon_apply_family).getVisibility());

        View away = open(other);
        assertEquals(View.GONE, SocialSession.image(away, R.drawable.img_write_topic).getVisibility());
        // The refusal is shown at once as a toast, and no application reaches the other family.
        SocialSession.image(away, R.drawable.icon_apply_family).performClick();
        assertEquals("请先退出当前家族再申请加入", AppSession.lastToast());
        assertTrue(other.applications.isEmpty());
    }

    @Test
    public void aMemberLeavesTheFamilyFromThePagesMenu() throws Exception {
        User me = AppSession.newUser("Leaver");
        FamilyHandlers.Family family = FamilyHandlers.state(AppSession.server()).create("Home", AppSession.newUser("Elder").id, 10);
        family.members.put(me.id, "DEFAULT");
        AppSession.signIn(me);
        open(family);
        // This is the only page the test opened, so it is index 0.
        FamilyDetailsActivity page = opened.get(0).get();

        // familyMenu is given the entry to pick and returns the entries the menu offered; a plain
        // member sees exactly one. The confirmation it opens is then the latest dialog.
        assertEquals(List.of("退出家族"), SocialSession.familyMenu(page, "退出家族"));
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.btn_standard_dialog_confirm).performClick();
        SocialSession.waitForToast("你已退出Home家族");
        assertFalse(family.members.containsKey(me.id));
        // After leaving, the page finishes itself.
        assertTrue(page.isFinishing());
    }

    @Test
    public void thePatriarchDismissesTheFamilyFromThePagesMenu() throws Exception {
        User me = AppSession.newUser("Founder");
        FamilyHandlers.Families families = FamilyHandlers.state(AppSession.server());
        FamilyHandlers.Family family = families.create("Gone", me.id, 10);
        family.members.put(AppSession.newUser("Kin").id, "DEFAULT");
        AppSession.signIn(me);
        open(family);
        FamilyDetailsActivity page = opened.get(0).get();

        // the patriarch's menu on the page's first opening
        assertEquals(List.of("申请管理", "管理家族", "解散家族", "家族奖励"), SocialSession.familyMenu(page, "解散家族"));
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.btn_standard_dialog_confirm).performClick();
        SocialSession.waitForToast("家族已解散");
        // A dismissed family is gone from the server, so byId returns null.
        assertNull(families.byId(family.id));
        assertTrue(page.isFinishing());
    }

    @Test
    public void theFamilysNoticeIsChangedFromItsSettings() throws Exception {
        User me = AppSession.newUser("Writer");
        // The user creates the family, which makes them its patriarch; settings() needs that role
        // to find the management entry in the menu.
        FamilyHandlers.Family family = FamilyHandlers.state(AppSession.server()).create("Told", me.id, 10);
        family.notice = "Old news";
        family.members.put(AppSession.newUser("Kin").id, "DEFAULT");
        AppSession.signIn(me);
        // settings() opens the page as this test's first page and then the settings screen it
        // starts.
        FamilySettingsActivity settings = settings(family);
        settings.findViewById(R.id.layout_setting_family_notice).performClick();
        // The notice screen is built from the intent the settings row started.
        FamilyNoticeSettingActivity page = Robolectric.buildActivity(FamilyNoticeSettingActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();
        android.widget.EditText notice = page.findViewById(R.id.edt_family_notice);
        assertEquals("Old news", notice.getText().toString());
        // Two spaces count as an empty notice, and the toast is read at once, with no wait.
        notice.setText("  ");
        page.findViewById(R.id.btn_modify_family_notice).performClick();
        assertEquals("请输入家族公告", AppSession.lastToast());
        notice.setText("Meet at nine");
        page.findViewById(R.id.btn_modify_family_notice).performClick();
        SocialSession.waitForToast("家族公告已修改");
        // Only the second, non-blank text reaches the server.
        assertEquals("Meet at nine", family.notice);
    }

    @Test
    public void thePatriarchChangesTheCoverFromTheSettings() throws Exception {
        User me = AppSession.newUser("Painter");
        FamilyHandlers.Family family = FamilyHandlers.state(AppSession.server()).create("Framed", me.id, 10);
        family.members.put(AppSession.newUser("Kin").id, "DEFAULT");
        AppSession.signIn(me);
        // the cover row offers the camera and the album
        FamilySettingsActivity settings = settings(family);
        // The cover row opens a list dialog with two sources.
        settings.findViewById(R.id.layout_setting_family_cover).performClick();
        android.widget.ListView sources = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.id_listview);
        assertEquals(2, sources.getAdapter().getCount());
        // Item 1, answered below with an image URI, takes the album path; the position is passed
        // as both the position and the id.
        sources.performItemClick(sources.getAdapter().getView(1, null, sources), 1, 1);
        Intent pick = shadowOf(settings).getNextStartedActivityForResult().intent;
        // The album pick is answered with RESULT_OK and a media content URI.
        shadowOf(settings).receiveResult(pick, android.app.Activity.RESULT_OK, new Intent().setData(android.net.Uri.parse("content://media/external/images/media/7")));
        // the cropper writes the picture where the crop request says
        Intent crop = shadowOf(settings).getNextStartedActivityForResult().intent;
        // The crop request's output extra is a Uri, and the app reads the cropped picture from its
        // path.
        java.io.File out = new java.io.File(((android.net.Uri) crop.getParcelableExtra("output")).getPath());
        out.getParentFile().mkdirs();
        // No cropper runs here, so the test writes a few bytes at that path itself, creating the
        // parent directories first.
        java.nio.file.Files.write(out.toPath(), new byte[] {1, 2, 3});
        // The crop returns OK with no data, so the app has to take the file from the output path.
        shadowOf(settings).receiveResult(crop, android.app.Activity.RESULT_OK, null);

        SocialSession.waitForToast("图片上传成功");
        // The family's new pic must have been uploaded by the patriarch.
        assertEquals(Long.valueOf(me.id), standin.server.SocialHandlers.uploaderOf(AppSession.server(), family.pic));
    }

    @Test
    public void theCostTabListsWhatMembersSpentThisWeekAndLast() throws Exception {
        User me = AppSession.newUser("Chief");
        User buyer = AppSession.newUser("Buyer");
        FamilyHandlers.Family family = FamilyHandlers.state(AppSession.server()).create("Shop", me.id, 10);
        family.members.put(buyer.id, "DEFAULT");
        // The spends use the server's clock so they fall on the server's weeks: 7 * 24 * 3600 *
        // 1000 = 604,800,000 ms puts the 50 exactly one week before the 120.
        long now = AppSession.server().state().now();
        buyer.spend(50, now - 7 * 24 * 3600 * 1000L);
        buyer.spend(120, now);
        AppSession.signIn(me);

        View root = open(family);
        ((androidx.viewpager.widget.ViewPager) root.findViewById(R.id.family_details_pager)).setCurrentItem(2);
        AppSession.waitFor("costs listed", () -> AppSession.texts(root).contains("50柠檬"));
        java.util.List<String> texts = AppSession.texts(root);
        // This week's 120 is listed above last week's 50.
        assertTrue(texts.indexOf("120柠檬") < texts.indexOf("50柠檬"));
        // The two spends are shown separately, never summed to 170.
        assertFalse(texts.contains("170柠檬"));
        assertTrue(texts.contains("贡献(2)"));
    }

    @Test
    public void thePatriarchPromotesAMemberAndThenRemovesTheDeputy() throws Exception {
        User me = AppSession.newUser("Chief");
        User helper = AppSession.newUser("Helper");
        FamilyHandlers.Family family = FamilyHandlers.state(AppSession.server()).create("Crew", me.id, 10);
        family.members.put(helper.id, "DEFAULT");
        AppSession.signIn(me);
        View root = open(family);
        // The member actions are tried only once the cache holds the user's family, which the
        // page's load fills in.
        AppSession.waitFor("the page's family kept as the user's", () -> com.welnotix.android.framework.storage.cache.Cache.getMyFamily() != null);
        ((androidx.viewpager.widget.ViewPager) root.findViewById(R.id.family_details_pager)).setCurrentItem(3);
        AppSession.waitFor("members listed", () -> AppSession.texts(root).contains("Helper"));

        // manage long-presses Helper's row and picks promote from the list it opens.
        manage(root, "Helper", "升为副族长");
        SocialSession.waitForToast("已设为副族长");
        assertEquals("DEPUTY", family.members.get(helper.id));
        manage(root, "Helper", "踢出家族");
        // The test waits for the server's removal first and then for the row to leave the
        // refreshed list.
        AppSession.waitFor("removed", () -> !family.members.containsKey(helper.id));
        AppSession.waitFor("row gone", () -> !AppSession.texts(root).contains("Helper"));
    }

    @Test
    public void aDeputyCannotRemoveAnotherDeputy() throws Exception {
        User me = AppSession.newUser("Second");
        User peer = AppSession.newUser("Peer");
        FamilyHandlers.Family family = FamilyHandlers.state(AppSession.server()).create("Pair", AppSession.newUser("Top").id, 10);
        // Both users are deputies, so the user acts on a peer of equal rank.
        family.members.put(me.id, "DEPUTY");
        family.members.put(peer.id, "DEPUTY");
        AppSession.signIn(me);
        View root = open(family);
        AppSession.waitFor("the page's family kept as the user's", () -> com.welnotix.android.framework.storage.cache.Cache.getMyFamily() != null);
        ((androidx.viewpager.widget.ViewPager) root.findViewById(R.id.family_details_pager)).setCurrentItem(3);
        AppSession.waitFor("members listed", () -> AppSession.texts(root).contains("Peer"));

        // a deputy's menu holds only the kick, whoever the member
        manage(root, "Peer", "踢出家族");
        // The server refuses the kick, and the peer keeps the deputy role.
        SocialSession.waitForToast("踢出成员失败");
        assertEquals("DEPUTY", family.members.get(peer.id));
    }

    /** Long-presses the member's row in the member tab and picks the action from the management list. */
    private static void manage(View root, String name, String action) {
        // The long-press is made on the row's info view, which opens the list of management
        // actions.
        memberRow(root, name).findViewById(R.id.id_family_member_info).performLongClick();
        android.widget.ListView actions = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.id_listview);
        for (int i = 0; i < actions.getAdapter().getCount(); i++) {
            // Each entry's view is inflated from the adapter and matched on its texts.
            if (AppSession.texts(actions.getAdapter().getView(i, null, actions)).contains(action)) {
                // ListView positions count header views, so the adapter index is shifted by them;
                // no view or id is needed.
                actions.performItemClick(null, i + actions.getHeaderViewsCount(), 0);
                return;
            }
        }
        // A missing action fails the test and names the action.
        throw new AssertionError("no action " + action);
    }

    /** The member list's row naming this member. */
    private static View memberRow(View view, String name) {
        // A match needs both the name view's id and exact text; its parent is returned as the row,
        // inside which manage finds the info view.
        if (view.getId() == R.id.family_member_name && name.equals(((android.widget.TextView) view).getText().toString())) {
            return (View) view.getParent();
        }
        // Searches depth first in child order and returns the first row found, or null when no
        // name view matches.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = memberRow(((ViewGroup) view).getChildAt(i), name);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The page as the signed-in user reaches it: another member's live room, card, zone and family row. */
    private static View open(FamilyHandlers.Family family) throws java.io.IOException {
        // familyPage opens the page as the signed-in user would reach it.
        ActivityController<FamilyDetailsActivity> page = SocialSession.familyPage(family);
        // The page is recorded before anything else can fail, so closePages always tears it down.
        opened.add(page);
        return page.get().getWindow().getDecorView();
    }

    /** The family's settings, opened from the patriarch's menu on the page. */
    private static FamilySettingsActivity settings(FamilyHandlers.Family family) throws java.io.IOException {
        // Assumes no page was opened earlier in the test, since the next line takes index 0.
        open(family);
        FamilyDetailsActivity page = opened.get(0).get();
        SocialSession.familyMenu(page, "管理家族");
        // The settings screen is built from the intent the page started for a result.
        return Robolectric.buildActivity(FamilySettingsActivity.class, shadowOf(page).getNextStartedActivityForResult().intent).setup().get();
    }
}
