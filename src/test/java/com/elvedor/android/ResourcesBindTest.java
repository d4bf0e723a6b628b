/*
 * Two Robolectric checks on the build's view bindings. The first inflates every generated
 * ViewBinding class, and the second runs every ButterKnife binding against the layout its target
 * inflates. Both tests find the classes by listing class files on the test class path, so a new
 * binding is checked without editing the test. Each test collects failure messages in a sorted set
 * and asserts once at the end, so a single run reports every broken binding. NOT_MATCHING holds
 * the bindings whose inflation failures are ignored, and BUTTER_KNIFE_LAYOUTS pairs each
 * ButterKnife target with its layout.
 */
package com.elvedor.android;

import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.stream.Stream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Every ViewBinding class of the build inflates its layout and binds it (each view there, of its type). */
@RunWith(RobolectricTestRunner.class)
public class ResourcesBindTest {
    // Bindings nothing uses whose layouts hold what the running screens read instead, where two
    // first-commit readers disagree (README, Resources): login, user-info fill, verify-mobile and chat
    // screens read other views; the feed rows, home and visitor rows read the say-hello view as a Lottie
    // view (the bindings a StrikeUpHomeView); the new-user rows read avatar, name and signature by other ids;
    // the share dialog reads its drag layout under another id. layout_user_info's container names the
    // fragment it shows (EditUserInfoActivity finds it there), which inflates only within a FragmentActivity.
    private static final List<String> NOT_MATCHING = Arrays.asList(
            "FragmentLoginDefaultBinding", "ActivityPpUserInitInfoFillBinding", "NewVerifyMobileBinding",
            "PpFragmentChatBinding", "PpItemPicDynamicBinding", "PpItemVideoDynamicBinding",
            "PpItemHomeUserListBinding", "PpItemVisitorBinding", "PpItemNewUserListBinding",
            "LayoutShareViewBinding", "LayoutUserInfoBinding");

    /**
     * Each failure message is the binding's simple name followed by the exception that inflate
     * threw; bindings in NOT_MATCHING are still inflated and counted.
     */
    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // Inflation goes through this themed wrapper so theme attributes referenced by the layouts
        // can resolve.
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        // A TreeSet keeps the messages sorted and drops duplicates, so the report reads the same
        // on every run.
        TreeSet<String> failures = new TreeSet<>();
        int count = 0;
        // getResources returns every class-path root that holds the package directory, so classes
        // split across several output folders are all listed.
        for (String pkg : new String[] {"com.elvedor.android.databinding", "com.welnotix.android.framework.databinding"}) {
            TreeSet<String> files = new TreeSet<>();
            for (URL dir : Collections.list(getClass().getClassLoader().getResources(pkg.replace('.', '/')))) {
                // Turning the URL into a File requires the classes to sit unpacked in a directory;
                // a package inside a jar would not give a file URI.
                files.addAll(Arrays.asList(new File(dir.toURI()).list()));
            }
            for (String file : files) {
                // Only top-level binding classes end this way; nested or synthetic classes such as
                // FooBinding$1.class are skipped.
                if (!file.endsWith("Binding.class")) {
                    continue;
                }
                // Removing the six characters of ".class" turns, for example,
                // ActivityMainBinding.class into the class name ActivityMainBinding.
                Class<?> binding = Class.forName(pkg + "." + file.substring(0, file.length() - 6));
                count++;
                try {
                    try {
                        // Most bindings have a static one-argument inflate, which is invoked here
                        // with a null receiver.
                        binding.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                    } catch (NoSuchMethodException mergeRoot) {
                        // A binding whose layout root is a merge tag has only inflate(inflater,
                        // parent), so it is given an empty FrameLayout as the parent it needs.
                        Method inflate = binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class);
                        inflate.invoke(null, inflater, new FrameLayout(context));
                    }
                } catch (InvocationTargetException e) {
                    // Reflection wraps whatever inflate or bind threw, so getCause holds the real
                    // error, such as a missing view. Any other reflection error escapes the loop
                    // and fails the test at once.
                    if (!NOT_MATCHING.contains(binding.getSimpleName())) {
                        failures.add(binding.getSimpleName() + ": " + e.getCause());
                    }
                }
            }
        }
        // Guards against a pass with nothing checked when the scan finds no binding classes, for
        // example after a package is renamed.
        assertTrue("no binding classes found", count > 0);
        assertTrue(String.join("\n", failures), failures.isEmpty());
    }

    // Each ButterKnife binding (under com.welnotix.android) and the layout its target inflates.
    private static final String[] BUTTER_KNIFE_LAYOUTS = {
            "VeriyPhoneActivity", "verify_phone_layout", "StarDynamicActivity", "activity_star_dynamic",
            "SignDailyActivity", "activity_sign_daily", "LiveRankActivity", "live_rank_layout",
            "MobileLiveNoNetActivity", "mobilie_live_no_net_layout", "MyLiveInfoActivity", "my_live_info",
            "HistorySupportRankActivity", "history_support_rank_layout",
            "StarDynamicInfoFragment", "layout_star_dynamic_live",
            "StarDynamicFragment", "fragment_star_dynamic",
            "MobileLiveStarFragment", "layout_mobile_live_star",
            "PkTop3Adapter$PkTop3ViewHolder", "adapter_pk_top3",
            "PkRankAdapter$PkRankViewHolder", "adapter_pk_rank",
            "GameAwardAdapter$GameTvHolder", "game_tv_award_adapter",
            "KtvRoomUserListAdapter$AudioRoomUserViewHolder", "ktv_room_user_list_item",
            "AudioRoomUserListAdapter$AudioRoomUserViewHolder", "audio_room_user_list_item",
            "StarDynamicViewHolder", "item_star_dynamic", "NewUserBoxPopWindow", "newuser_box_pop",
            "PKGamePopWindow", "pk_game_pop", "PkPopItem", "pk_pop_item", "PKRankDialog", "dialog_pk_rank",
            "YearEndPKDialog", "dialog_year_end_pk", "PKRawardDialog", "pk_raward_dialog",
            "SendRedPacketDialog", "layout_send_redpacket_dialog",
            "UnLockSendMsgDialog", "unlock_sendmsg_dialog", "SmallGiftDialog", "dialog_smallgift",
            "GuideSendMsgPopWindow", "guide_sendmsg_pop", "GameTvAwardDialog", "game_tv_award_dialog",
            "BagGiftPopWindow", "bad_gift_pop", "FollowGuideDialog", "follow_guide_dialog",
            "FlashGiftBagDialog", "flash_gift_bag_dialog", "MemeGroupDialog", "meme_group_dialog",
            "LuckyBoxDialog", "treasure_box_dlg", "GameTvRuleDialog", "game_tv_rule",
            "AudioRoomCountdownDlg", "audio_room_countdown_dlg",
            "AudioRoomAppointmentDlg", "audio_room_appointment_dlg",
            "NewUserRedPacketDialog", "redpacket_dialog", "CommonPayDialog", "common_pay_dialog",
            "DoubleGiftPopWindow", "gift_double_pop", "ChargeAfterGiftDialog", "dialog_charge_aftergift",
            "PayLiveDialog", "pay_live_dialog", "SGCheckRoseDialog", "dialog_check_rose",
            "AudioRoomNoticeDlg", "audio_room_notice_dlg", "UserTaskGetGoodsDialog", "task_goods_dlg",
            "LianMaiFriendDialog", "lianmai_friend_dlg", "LianMaiInviteDialog", "lianmai_invite_dlg",
            "LianMaiSelectDialog", "lianmai_mode_select", "LianMaiFriendStateDialog", "lianmai_friend_state",
            "LianMaiLogsDialog", "lianmai_record_list",
            "LianMaiLogsDialog$LogsViewHolder", "lianmai_record_item",
            "LianMaiRandomMatchDialog", "lianmai_freedom_matching_state", "GmTvShowView", "gm_tv_show_view",
            "PKLGZView", "pk_lgz", "GiftExpProgressBar", "gift_exp_progress",
            "SharePopupWindow", "layout_share_pop", "StarLiveRoomSettingWindow", "live_room_setting",
            "FlashBagView", "flash_bag_view", "AudioLianMaiStatePopMenu", "audio_chat_menu",
            "AudioRoomAllMicGiftView", "all_mic_gift_layout", "MobileLianmaiPkView", "lianmai_timing_pk_view",
            "RoomMessageListAdapter$BackGuardItemViewHolder", "layout_message_bg_item",
            "RoomMessageListAdapter$TemplateItemViewHolder", "layout_message_template_bg_item",
            "RoomMessageListAdapter$FollowStarViewHolder", "layout_message_followstar_item",
            "RoomMessageListAdapter$ItemViewHolder", "layout_message_item",
            "LianmaiLittleTitleOperView", "lianmai_little_oper_view", "LianmaiVideoView", "lianmai_video_view",
            "AudioRoomOperControlBottomVew", "audio_room_oper_control_bottom",
            "SelectTargetUserView", "select_target_user",
            "AudioRoomSelectTargetUserView", "audio_room_select_target_user",
            "FastSndMessageView", "fast_snd_message", "MobileChatUserPopMenu", "mobile_chat_user_menu"};

    /** Every ButterKnife binding of the build finds each of its views, of its type, in its target's layout. */
    @Test
    public void everyButterKnifeBindingFindsItsViews() throws Exception {
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        // Unsafe.allocateInstance creates a target object without running any of its constructors,
        // so activities, dialogs and holders need no context or arguments here; the binding only
        // needs an instance to hold the views it finds.
        Field unsafeField = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
        unsafeField.setAccessible(true);
        Object unsafe = unsafeField.get(null);
        Method allocate = unsafe.getClass().getMethod("allocateInstance", Class.class);
        // The flat array alternates a target name with its layout name, so index i is a target and
        // index i + 1 its layout; an odd length would throw on the last pair.
        Map<String, String> layouts = new HashMap<>();
        for (int i = 0; i < BUTTER_KNIFE_LAYOUTS.length; i += 2) {
            layouts.put(BUTTER_KNIFE_LAYOUTS[i], BUTTER_KNIFE_LAYOUTS[i + 1]);
        }
        TreeSet<String> failures = new TreeSet<>();
        TreeSet<String> names = new TreeSet<>();
        // Walks each class-path root of the package, subpackages included. A path such as
        // sub/Foo_ViewBinding.class becomes the dotted name sub.Foo_ViewBinding.class.
        for (URL dir : Collections.list(getClass().getClassLoader().getResources("com/welnotix/android"))) {
            Path root = Paths.get(dir.toURI());
            try (Stream<Path> walk = Files.walk(root)) {
                walk.filter(f -> f.toString().endsWith("_ViewBinding.class"))
                        .forEach(f -> names.add(root.relativize(f).toString().replace(File.separatorChar, '.')));
            }
        }
        for (String name : names) {
            // Removes ".class" and adds the root package in front to get the binding's full class
            // name.
            Class<?> binding = Class.forName("com.welnotix.android." + name.substring(0, name.length() - 6));
            // The target is the binding's name after its package with the suffix removed. For a
            // nested class such as PkTop3Adapter$PkTop3ViewHolder_ViewBinding, the outer name and
            // the $ stay, which matches the keys in BUTTER_KNIFE_LAYOUTS.
            String target = binding.getName().substring(binding.getPackage().getName().length() + 1).replace("_ViewBinding", "");
            // remove is used rather than get, so any mappings still left after the loop are ones
            // for which no binding class was found.
            String layout = layouts.remove(target);
            if (layout == null) {
                failures.add(target + ": no layout named for its binding");
                continue;
            }
            // The layout is inflated into this FrameLayout with attach set to true, so source is
            // the parent of the layout's root and findViewById searches the whole tree.
            FrameLayout source = new FrameLayout(context);
            // The layout id is read from the R.layout field with that name. A misspelt name throws
            // NoSuchFieldException, which fails the whole test instead of being collected.
            LayoutInflater.from(context).inflate(R.layout.class.getField(layout).getInt(null), source, true);
            for (Constructor<?> constructor : binding.getConstructors()) {
                Class<?>[] params = constructor.getParameterTypes();
                // Only a constructor taking the target and a View binds against a given view, and
                // all other constructors are skipped. A class with several such constructors is
                // bound once for each.
                if (params.length == 2 && params[1] == View.class) {
                    try {
                        // The first parameter type tells which target class to allocate empty.
                        constructor.newInstance(allocate.invoke(unsafe, params[0]), source);
                    } catch (InvocationTargetException e) {
                        // The cause is what the binding threw, for example for a required view
                        // that is missing or has a different type.
                        failures.add(target + " (" + layout + "): " + e.getCause());
                    }
                }
            }
        }
        // Any mapping left here has no matching _ViewBinding class on the class path.
        assertTrue("bindings not found: " + layouts.keySet(), layouts.isEmpty());
        assertTrue(String.join("\n", failures), failures.isEmpty());
    }
}
