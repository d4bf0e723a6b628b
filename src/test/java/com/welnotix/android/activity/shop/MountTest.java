package com.welnotix.android.activity.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elvedor.android.R;
import com.welnotix.android.cloudapi.result.MountListResult;
import com.welnotix.android.framework.base.ActivityManager;
import com.welnotix.android.framework.control.command.Command;
import com.welnotix.android.framework.control.command.CommandCenter;
import com.welnotix.android.framework.modules.CommandID;
import com.welnotix.android.framework.storage.cache.Cache;
import com.welnotix.android.framework.utils.LevelUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.server.LiveRooms;
import standin.server.Money;
import standin.server.StandInServer;
import standin.server.User;
import testsupport.AppSession;
import testsupport.LiveSession;

/**
 * A mount's page, opened as the mount centre's list opens it: a mount whose time ran out is bought
 * again for its price and held 30 days more; a short balance is stopped on the phone with a prompt;
 * a mount held and not ridden is chosen to ride; a mount ridden is shown when its rider enters a live room;
 * the mount centre lists the mounts on sale, stops the one ridden and unlocks one never held. Refusals: a VIP mount is stopped on the
 * phone for a user without VIP; a mount whose time runs out before the user confirms is refused to ride; a mount
 * above the user's level stays locked in the centre.
 */
@RunWith(RobolectricTestRunner.class)
public class MountTest {
    private static final long DAY = 86400000L;

    @Test
    public void aMountRunOutIsBoughtAgainForItsPrice() throws Exception {
        Money money = AppSession.server().state().money;
        User user = userHolding(7001, 3000, -DAY, 5000);
        MountDetailsActivity screen = open(7001);
        TextView button = screen.findViewById(R.id.id_mount_details_bottom_bt);
        assertEquals(screen.getString(R.string.now_active), button.getText().toString());

        button.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.id_mount_details_buy_bt).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.id_sure).performClick();
        long now = AppSession.server().state().now();
        AppSession.waitFor("bought", () -> money.carsOf(user.id).get(7001L) > now + 29 * DAY);
        assertEquals(2000, user.coins);
        String held = screen.getString(R.string.enable) + " " + String.format(screen.getString(R.string.mount_overdue_time), 30);
        AppSession.waitFor("held 30 days", () -> held.equals(button.getText().toString()));
    }

    @Test
    public void aShortBalanceIsStoppedOnThePhone() throws Exception {
        StandInServer server = AppSession.server();
        User user = userHolding(7002, 3000, -DAY, 1000);
        MountDetailsActivity screen = open(7002);
        int asked = server.requests().size();
        screen.findViewById(R.id.id_mount_details_bottom_bt).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.id_mount_details_buy_bt).performClick();
        assertTrue(AppSession.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains(screen.getString(R.string.money_not_enough)));
        assertTrue(server.requests().subList(asked, server.requests().size()).stream().noneMatch(r -> r.contains("buy_car")));
        assertEquals(1000, user.coins);
        assertTrue(server.state().money.carsOf(user.id).get(7002L) < server.state().now());
    }

    @Test
    public void aMountHeldIsChosenToRide() throws Exception {
        Money money = AppSession.server().state().money;
        User user = userHolding(7003, 3000, 10 * DAY, 0);
        MountDetailsActivity screen = open(7003);
        TextView button = screen.findViewById(R.id.id_mount_details_bottom_bt);
        assertTrue(button.getText().toString().startsWith(screen.getString(R.string.enable)));

        button.performClick();
        AppSession.waitFor("ridden", () -> money.currentCar(user.id) == 7003);
        AppSession.waitFor("shown as ridden", () -> button.getText().toString().startsWith(screen.getString(R.string.disable)));
    }

    @Test
    public void aMountRiddenIsShownWhenItsRiderEntersARoom() throws Exception {
        LiveRooms.Room room = LiveSession.liveStar("Host", 2);
        User rider = userHolding(7004, 3000, 10 * DAY, 0);
        AppSession.server().state().money.ride(rider.id, 7004);
        Activity live = LiveSession.enterRoom(room.id);
        try {
            // The room's small track shows a coming-in only for an entry that carries a mount.
            View track = live.findViewById(R.id.smallGiftTrack);
            AppSession.waitFor("the rider's entry on the room's track", () -> AppSession.texts(track).contains(rider.nickName));
        } finally {
            LiveSession.leaveRooms();
        }
    }

    @Test
    public void theMountCentreListsTheMountsAndStopsTheOneRidden() throws Exception {
        Money money = AppSession.server().state().money;
        User user = userHolding(7005, 3000, 10 * DAY, 0);
        money.addCar(7006, "Mount7006", 5000);
        money.ride(user.id, 7005);
        Activity centre = openCentre();
        View root = centre.getWindow().getDecorView();
        String stop = centre.getString(R.string.disable);
        AppSession.waitFor("both mounts listed, the one ridden to stop", () -> AppSession.texts(root).contains("Mount7006")
                && buttonOf(root, "Mount7005") != null && stop.equals(buttonOf(root, "Mount7005").getText().toString()));

        buttonOf(root, "Mount7005").performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.id_sure_btn).performClick();
        AppSession.waitFor("ridden no more", () -> money.currentCar(user.id) == 0);
        AppSession.waitFor("shown to ride", () -> centre.getString(R.string.enable).equals(buttonOf(root, "Mount7005").getText().toString()));
    }

    @Test
    public void aMountNeverHeldIsUnlockedFromTheCentreForItsAwardDays() throws Exception {
        Money money = AppSession.server().state().money;
        money.addCar(7009, "Mount7009", 3000);
        User user = AppSession.newUser("Unlocker");
        AppSession.signIn(user);
        Activity centre = openCentre();
        View root = centre.getWindow().getDecorView();
        String take = centre.getString(R.string.enable);
        AppSession.waitFor("the mount to take", () -> buttonOf(root, "Mount7009") != null
                && take.equals(buttonOf(root, "Mount7009").getText().toString()));

        buttonOf(root, "Mount7009").performClick();
        long now = AppSession.server().state().now();
        AppSession.waitFor("held", () -> money.carsOf(user.id).getOrDefault(7009L, 0L) > now + 29 * DAY);
        // The list counts whole days left from the time it loaded, plus the day begun: 30 days and a little are 31.
        String held = String.format(centre.getString(R.string.effective_time), 31);
        AppSession.waitFor("shown held", () -> AppSession.texts(root).contains(held));
    }

    @Test
    public void aVipMountIsStoppedOnThePhoneForAUserWithoutVip() throws Exception {
        StandInServer server = AppSession.server();
        User user = userHolding(7007, 3000, -DAY, 5000);
        server.state().money.car(7007).put("cat", "1");
        MountDetailsActivity screen = open(7007);
        int asked = server.requests().size();
        screen.findViewById(R.id.id_mount_details_bottom_bt).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.id_mount_details_buy_bt).performClick();
        assertTrue(AppSession.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains(screen.getString(R.string.only_vip_can_by_mount)));
        assertTrue(server.requests().subList(asked, server.requests().size()).stream().noneMatch(r -> r.contains("buy_car")));
        assertEquals(5000, user.coins);
    }

    @Test
    public void aMountRunOutMeanwhileIsRefusedWhenChosenToRide() throws Exception {
        StandInServer server = AppSession.server();
        User user = userHolding(7008, 3000, 60_000L, 0);
        Activity centre = openCentre();
        View root = centre.getWindow().getDecorView();
        String ride = centre.getString(R.string.enable);
        AppSession.waitFor("the mount held, to ride", () -> buttonOf(root, "Mount7008") != null
                && ride.equals(buttonOf(root, "Mount7008").getText().toString()));

        // Its minute runs out on the server before the user confirms.
        server.state().clockOffsetMillis += 120_000L;
        try {
            buttonOf(root, "Mount7008").performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.id_sure_btn).performClick();
            AppSession.waitFor("told", () -> centre.getString(R.string.internet_error).equals(AppSession.lastToast()));
            assertEquals(0, server.state().money.currentCar(user.id));
            AppSession.waitFor("still to ride", () -> ride.equals(buttonOf(root, "Mount7008").getText().toString()));
        } finally {
            server.state().clockOffsetMillis -= 120_000L;
        }
    }

    @Test
    public void aMountAboveTheUsersLevelStaysLockedInTheCentre() throws Exception {
        StandInServer server = AppSession.server();
        server.state().money.addCar(7010, "Mount7010", 3000).put("unlock_level", 10);
        AppSession.signIn(AppSession.newUser("Beginner"));
        Activity centre = openCentre();
        View root = centre.getWindow().getDecorView();
        String locked = LevelUtils.getLevelName(10L) + centre.getString(R.string.mount_un_lock);
        AppSession.waitFor("locked at level 10", () -> buttonOf(root, "Mount7010") != null
                && locked.equals(buttonOf(root, "Mount7010").getText().toString()) && !buttonOf(root, "Mount7010").isEnabled());
        int asked = server.requests().size();
        buttonOf(root, "Mount7010").performClick();
        AppSession.pause(200);
        assertTrue(server.requests().subList(asked, server.requests().size()).stream().noneMatch(r -> r.contains("unlock_car")));
    }

    /** The mount centre, as the web pages' "car" and "myVehicle" actions start it (ToPageAction, JsApiHelper). */
    private static Activity openCentre() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MountCenterActivity.class);
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(ActivityManager.getInstance());
        // A tall screen, so the list lays out every row of the mounts this class puts on sale.
        RuntimeEnvironment.setQualifiers("+h4000dp");
        return Robolectric.buildActivity(MountCenterActivity.class, intent).setup().get();
    }

    /** The button of the mount centre's item named so, or null. */
    private static TextView buttonOf(View view, String name) {
        if (view instanceof TextView && name.contentEquals(((TextView) view).getText())) {
            return ((View) view.getParent()).findViewById(R.id.id_mount_btn);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = buttonOf(((ViewGroup) view).getChildAt(i), name);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A signed-in user with coins who held the mount on sale until now + heldFor. */
    private static User userHolding(long carId, long price, long heldFor, long coins) throws Exception {
        Money money = AppSession.server().state().money;
        money.addCar(carId, "Mount" + carId, price);
        User user = AppSession.newUser("Rider");
        user.coins = coins;
        money.holdCar(user.id, carId, AppSession.server().state().now() + heldFor);
        AppSession.signIn(user);
        return user;
    }

    /**
     * The mount's page with the extras the mount centre's list puts (MountCenterAdapter): the item of
     * the shop's list (show/cars_list) with the end of the user's time on it (user/car_info), the
     * server's time, no mount ridden.
     */
    private static MountDetailsActivity open(long carId) throws Exception {
        CommandCenter.getInstance().execute(new Command(CommandID.REQUEST_MOUNTS));
        CommandCenter.getInstance().execute(new Command(CommandID.REQUEST_MY_MOUNT_LIST));
        MountListResult.MountItem[] item = new MountListResult.MountItem[1];
        AppSession.waitFor("the shop's list and the user's mounts", () -> {
            if (Cache.getMountMall() == null || Cache.getMyMount() == null
                    || !Cache.getMyMount().getData().getCars().containsKey(String.valueOf(carId))) {
                return false;
            }
            for (MountListResult.MountItem each : Cache.getMountMall().getDataList()) {
                item[0] = each.getId() == carId ? each : item[0];
            }
            return item[0] != null;
        });
        item[0].setEffectiveTime(Cache.getMyMount().getData().getCars().get(String.valueOf(carId)));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MountDetailsActivity.class)
                .putExtra("INTENT_KEY_NAME", item[0])
                .putExtra("INTENT_CURMILLIS_KEY", AppSession.server().state().now())
                .putExtra("INTENT_CURMOUNT_KEY", 0L);
        // The activity stack (a process-wide singleton the page asks whether it is in front) follows
        // this test's application, not only the first test's.
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(ActivityManager.getInstance());
        return Robolectric.buildActivity(MountDetailsActivity.class, intent).setup().get();
    }
}
