package testsupport;

import com.welnotix.android.cloudapi.data.Finance;
import com.welnotix.android.framework.utils.UserUtils;
import com.welnotix.android.utils.RequestUtils;

import org.robolectric.RuntimeEnvironment;

import standin.server.User;

/** The money tests' refetch of a signed-in user's balances (sign-in itself: AppSession). */
public final class StandInLogin {
    private StandInLogin() {
    }

    /** The user's balances as the server now keeps them, fetched by the app as its screens refresh the user. */
    public static void refetch(User user) {
        RequestUtils.refreshUserInfo(RuntimeEnvironment.getApplication());
        AppSession.waitFor("balances fetched", () -> {
            Finance finance = UserUtils.getUserInfoResult().getData().getFinance();
            return finance != null && finance.getCoinCount() == user.coins && finance.getBeanCount() == user.beans;
        });
    }
}
