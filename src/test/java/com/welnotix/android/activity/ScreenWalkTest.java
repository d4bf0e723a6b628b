package com.welnotix.android.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.elvedor.android.R;
import com.elvedor.android.activity.FriendListActivity;
import com.google.android.material.tabs.TabLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import testsupport.AppSession;
import testsupport.StandInSession;

/**
 * The first screens on a phone of 360 by 740 dp, walked by touch from the launcher: the login
 * screen, then, signed in, each of the main screen's tabs and the friend list the messages tab
 * opens. Every control shown there has a size, lies on the screen (or in a scrolling list) and
 * takes a touch on some part of it. Each screen's views with their place, and a picture of it, go
 * to target/screens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreenWalkTest {
    private final List<String> faults = new ArrayList<>();

    @Test
    public void firstScreensShowEveryControlWhereATouchReachesIt() throws Exception {
        StandInSession.start();
        EntryLoginActivity login = Robolectric.buildActivity(EntryLoginActivity.class,
                StandInSession.launch()).setup().visible().get();
        AppSession.waitFor("the login page", () -> login.findViewById(R.id.mLoginAgreeView) != null);
        check(login, "login");

        AppSession.signIn(AppSession.newUser("Walk User"));
        MainActivity main = StandInSession.openMain();
        TabLayout tabs = main.findViewById(R.id.sliding_tab);
        ViewPager2 pager = main.findViewById(R.id.main_viewpager);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            tap(main, tabs.getTabAt(i).view);
            assertEquals("tab " + i + " selected by a touch", i, pager.getCurrentItem());
            AppSession.pause(300);
            check(main, "main-tab" + i);
        }
        // From the messages tab, the friends button opens the friend list.
        tap(main, tabs.getTabAt(3).view);
        tap(main, main.findViewById(R.id.image_friend_message));
        check(StandInSession.follow(main, FriendListActivity.class), "friends");
        assertTrue(String.join("\n", faults), faults.isEmpty());
    }

    /** A finger down and up on the middle of the view, through the screen's window. */
    private static void tap(Activity activity, View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
            activity.dispatchTouchEvent(event);
            event.recycle();
        }
        AppSession.pause(100);
    }

    /** Notes each shown control that is 0 px, off the screen or covered; writes the views and a picture. */
    private void check(Activity activity, String name) throws IOException {
        View root = activity.getWindow().getDecorView();
        File dir = new File("target/screens");
        dir.mkdirs();
        try (PrintWriter out = new PrintWriter(new File(dir, name + ".txt"), "UTF-8")) {
            visit(root, root, false, name, out, "");
        }
        Bitmap picture = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        try (FileOutputStream png = new FileOutputStream(new File(dir, name + ".png"))) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
    }

    private void visit(View root, View view, boolean scrolled, String screen, PrintWriter out, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        Rect place = new Rect();
        boolean onScreen = view.getGlobalVisibleRect(place);
        out.println(indent + view.getClass().getSimpleName() + " " + idName(view) + " " + place.toShortString()
                + " " + view.getWidth() + "x" + view.getHeight()
                + (view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : ""));
        if (view.hasOnClickListeners()) {
            String what = screen + ": " + view.getClass().getSimpleName() + " " + idName(view);
            if (view.getWidth() == 0 || view.getHeight() == 0) {
                faults.add(what + " is 0 px");
            } else if (!onScreen) {
                if (!scrolled) {
                    faults.add(what + " is off the screen");
                }
            } else if (!reaches(root, view, place)) {
                faults.add(what + " is covered at " + place.toShortString());
            }
        }
        if (view instanceof ViewGroup) {
            boolean scrolls = scrolled || view instanceof RecyclerView || view instanceof AbsListView
                    || view instanceof ScrollView || view instanceof NestedScrollView
                    || view instanceof HorizontalScrollView || view instanceof ViewPager;
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                visit(root, group.getChildAt(i), scrolls, screen, out, indent + "  ");
            }
        }
    }

    /** Whether a touch somewhere on this part of the screen goes to the view, as touch dispatch picks its target. */
    private static boolean reaches(View root, View view, Rect place) {
        for (int i = 0; i < 5; i++) {
            for (int j = 0; j < 5; j++) {
                int x = place.left + (2 * i + 1) * place.width() / 10;
                int y = place.top + (2 * j + 1) * place.height() / 10;
                if (target(root, x, y) == view) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The view that takes a touch at this point: the top-most shown child under it that takes touches. */
    private static View target(View view, int x, int y) {
        Rect place = new Rect();
        if (view.getVisibility() != View.VISIBLE || !view.getGlobalVisibleRect(place) || !place.contains(x, y)) {
            return null;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            List<View> order = new ArrayList<>();
            for (int i = 0; i < group.getChildCount(); i++) {
                order.add(group.getChildAt(i));
            }
            order.sort((a, b) -> Float.compare(a.getZ(), b.getZ()));
            for (int i = order.size() - 1; i >= 0; i--) {
                View inner = target(order.get(i), x, y);
                if (inner != null) {
                    return inner;
                }
            }
        }
        return view.isClickable() || view.isLongClickable() ? view : null;
    }

    private static String idName(View view) {
        if (view.getId() == View.NO_ID) {
            return "-";
        }
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return "#" + Integer.toHexString(view.getId());
        }
    }
}
