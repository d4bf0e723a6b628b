/*
 * Shows the signed-in user's privileges in a single-column refreshable recycler list, headed by
 * the user's avatar and name and three shortcut entries. onResume triggers an auto refresh, which
 * calls onRefresh and then requestList. The response is sorted and handed to MyPrerogativeAdapter,
 * and failures stop the spinner and show a toast when the result code is not otherwise handled.
 * The header shortcuts open the level page, the user's own badge page and MyLoveGroupsActivity.
 */
package com.welnotix.android.activity.user.my;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welnotix.android.activity.LevelActivity;
import com.welnotix.android.activity.UserBadgeActivity;
import com.welnotix.android.activity.base.ActionBarActivity;
import com.welnotix.android.adapter.MyPrerogativeAdapter;
import com.welnotix.android.cloudapi.UserSystemAPI;
import com.welnotix.android.cloudapi.result.MyPrerogativeResult;
import com.welnotix.android.cloudapi.result.UserInfoResult;
import com.welnotix.android.framework.utils.AppUtils;
import com.welnotix.android.framework.utils.DisplayUtils;
import com.welnotix.android.framework.utils.ImageUtils;
import com.welnotix.android.framework.utils.PromptUtils;
import com.welnotix.android.framework.utils.UserUtils;
import com.welnotix.android.sdk.lib.request.BaseResult;
import com.welnotix.android.sdk.lib.request.RequestCallback;
import com.welnotix.android.sdk.lib.util.StringUtils;
import com.welnotix.android.widget.common.RoundImageView;
import com.welnotix.android.widget.refresh.UltimateRecyclerView;
import com.welnotix.android.widget.refresh.managers.BasicGridLayoutManager;
import com.elvedor.android.R;
import com.youngfeng.snake.annotations.EnableDragToClose;

import java.util.Collections;
import java.util.Comparator;

@EnableDragToClose
public class MyPrerogativeActivity extends ActionBarActivity implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    private UltimateRecyclerView mUltimateRecyclerView;
    private MyPrerogativeAdapter mAdapter;

    /**
     * Setup only configures the list: a one-column grid, a header, an empty view and a footer with
     * load-more turned off. No data is requested here, because onResume starts the first load.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!UserUtils.requireLogin()) {
            finish();
        }
        setContentView(R.layout.refresh_recycler_view);
        mUltimateRecyclerView = findViewById(R.id.recycler_view);
        mAdapter = new MyPrerogativeAdapter(this);

        mUltimateRecyclerView.setHasFixedSize(false);
        // One column makes the grid manager lay out as a plain vertical list.
        mUltimateRecyclerView.setLayoutManager(new BasicGridLayoutManager(this, 1, mAdapter));
        addHeaderView();
        mUltimateRecyclerView.setEmptyView(R.layout.empty_view, UltimateRecyclerView.EMPTY_VIEW_POLICY, UltimateRecyclerView.EMPTY_VIEW_INIT_POLICY);
        mUltimateRecyclerView.setLoadMoreView(View.inflate(this, R.layout.layout_refresh_footer, null));
        mUltimateRecyclerView.setAdapter(mAdapter);
        mUltimateRecyclerView.setDefaultOnRefreshListener(this);
        mUltimateRecyclerView.disableLoadMore();
    }

    private void addHeaderView() {
        View headView = View.inflate(this, R.layout.layout_my_prerogative_header_view, null);
        // Avatar and nickname are filled only when a login and cached user info both exist;
        // otherwise the header keeps its layout defaults.
        if (UserUtils.isLoggedIn() && UserUtils.getUserInfoResult() != null) {
            UserInfoResult userInfoResult = UserUtils.getUserInfoResult();
            RoundImageView userHeader = headView.findViewById(R.id.user_header_img);
            ImageUtils.loadImageSized(userHeader, userInfoResult.getData().getPicUrl(), DisplayUtils.autoSizeInt(40), DisplayUtils.autoSizeInt(40), R.drawable.default_user_bg);
            TextView userNameTxt = headView.findViewById(R.id.user_name_txt);
            userNameTxt.setText(userInfoResult.getData().getNickName());
        }

        headView.findViewById(R.id.A057b001).setOnClickListener(this);
        headView.findViewById(R.id.A057b002).setOnClickListener(this);
        headView.findViewById(R.id.A057b003).setOnClickListener(this);

        mUltimateRecyclerView.setNormalHeader(headView);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reloads on every resume, including returns from the pages opened by the header. The
        // check keeps a refresh that is already running from being started again.
        if (!mUltimateRecyclerView.isRefreshing()) {
            mUltimateRecyclerView.autoRefresh();
        }
    }

    @Override
    public void onRefresh() {
        requestList();
    }

    private void requestList() {
        String accessToken = UserUtils.getAccessToken();
        // With an empty token no request is sent.
        if (!StringUtils.isEmpty(accessToken)) {
            UserSystemAPI.getPrivilegeList(accessToken).request(UserUtils.getAccessToken(), new RequestCallback() {
                @Override
                public void onRequestSuccess(BaseResult result) {
                    onListLoaded((MyPrerogativeResult) result);
                }

                @Override
                public void onRequestFailure(BaseResult result) {
                    onListFailed((MyPrerogativeResult) result);
                }

                public void onListLoaded(MyPrerogativeResult result) {
                    mUltimateRecyclerView.stopRefreshing();
                    // Sorts in place before handing the list to the adapter: type ascending, then
                    // active items before inactive ones, then order ascending. For example, (type
                    // 1, inactive, order 2), (type 1, active, order 5) and (type 0, inactive,
                    // order 9) end up as type 0 first, then the active type-1 item, then the
                    // inactive one.
                    Collections.sort(result.getDataList(), new Comparator() {
                        @Override
                        public int compare(Object o1, Object o2) {
                            return compareItems((MyPrerogativeResult.Data) o1, (MyPrerogativeResult.Data) o2);
                        }

                        public int compareItems(MyPrerogativeResult.Data left, MyPrerogativeResult.Data right) {
                            if (left.getType() > right.getType()) {
                                return 1;
                            } else if (left.getType() < right.getType()) {
                                return -1;
                            }
                            // Boolean.compare ranks true above false, so an active left item
                            // (compare > 0) returns -1 and sorts first.
                            if (Boolean.compare(left.isActive(), right.isActive()) < 0) {
                                return 1;
                            } else if (Boolean.compare(left.isActive(), right.isActive()) > 0) {
                                return -1;
                            }
                            if (left.getOrder() > right.getOrder()) {
                                return 1;
                            } else if (left.getOrder() < right.getOrder()) {
                                return -1;
                            }
                            return 0;
                        }
                    });
                    mAdapter.setPrerogativeResult(result);
                }

                public void onListFailed(MyPrerogativeResult result) {
                    mUltimateRecyclerView.stopRefreshing();
                    // AppUtils gets the first chance to react to the result code, and the generic
                    // network-error toast appears only when it reports the code as unhandled.
                    if (!AppUtils.handleResultCode(result.getCode())) {
                        PromptUtils.showToast(R.string.internet_error);
                    }
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.A057b001) {
            startActivity(new Intent(this, LevelActivity.class));
        } else if (id == R.id.A057b002) {
            Intent intent = new Intent(getBaseContext(), UserBadgeActivity.class);
            intent.putExtra("user_id", UserUtils.getUserId());
            intent.putExtra("is_myself", true);
            // The badge page gets the current user's id, the is_myself flag, and user_type 2 for a
            // star account or 0 otherwise.
            intent.putExtra("user_type", UserUtils.isStar() ? 2 : 0);
            startActivity(intent);
        } else if (id == R.id.A057b003) {
            // 真爱团
            startActivity(new Intent(this, MyLoveGroupsActivity.class));
        }
    }
}
