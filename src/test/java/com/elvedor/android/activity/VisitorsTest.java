package com.elvedor.android.activity;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvedor.android.R;
import com.elvedor.android.fragment.PPMessageFragment;
import com.elvedor.android.fragment.PPPersonalInfoFragment;
import com.elvedor.android.fragment.PPVisitorFragment;
import com.elvedor.android.manager.PPUIManager;
import com.google.android.material.tabs.TabLayout;
import com.welnotix.android.activity.MainActivity;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.User;
import testsupport.AppSession;
import testsupport.StandInSession;

/** Who looked at one's profile, on the visitors page of the main screen's message tab. */
@RunWith(RobolectricTestRunner.class)
public class VisitorsTest {
    @Before
    public void pointAtStandIn() throws Exception {
        StandInSession.start();
    }

    /** A user without the paid nobility sees one row per visitor, with the visitor's name hidden. */
    @Test
    public void profileVisitShowsUpHiddenForAnOrdinaryUser() throws Exception {
        User host = AppSession.newUser("Host");
        AppSession.signIn(AppSession.newUser("Guest"));
        MainActivity guestMain = StandInSession.openMain();
        PPUIManager.INSTANCE.openPersonInfo(new ArrayList<String>(Arrays.asList(String.valueOf(host.id))), guestMain, 0, 0, false);
        PersonInfoActivity profile = StandInSession.follow(guestMain, PersonInfoActivity.class);
        PPPersonalInfoFragment info = StandInSession.fragment(profile, PPPersonalInfoFragment.class);
        AppSession.waitFor("the host's profile", () -> AppSession.texts(info.requireView()).contains("Host"));

        // Signed in once the app holds the host's own record (the guest was signed in till then).
        AppSession.signIn(host);
        MainActivity main = StandInSession.openMain();
        ((TabLayout) main.findViewById(R.id.sliding_tab)).getTabAt(3).select();
        ((TabLayout) StandInSession.fragment(main, PPMessageFragment.class).requireView().findViewById(R.id.mTBDynamic)).getTabAt(2).select();
        PPVisitorFragment visitors = StandInSession.fragment(main, PPVisitorFragment.class);
        RecyclerView rows = visitors.requireView().findViewById(R.id.mRVAnchor);
        // One visitor row, then the list's end footer.
        android.view.View row = AppSession.await("one visitor row", () -> {
            if (((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size() != 1) {
                return null;
            }
            for (int i = 0; i < rows.getChildCount(); i++) {
                if (rows.getChildAt(i).findViewById(R.id.mIVNickName) != null) {
                    return rows.getChildAt(i);
                }
            }
            return null;
        });
        assertEquals("Ta偷偷来过", AppSession.texts(row.findViewById(R.id.mIVNickName)).get(0));
    }
}
