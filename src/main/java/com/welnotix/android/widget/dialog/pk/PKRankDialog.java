/*
 * Shows a PK contribution ranking with one tab for this side's anchor and one for the opponent,
 * both sharing one RecyclerView adapter. show fetches the ranking for the link session cached in
 * Cache and splits the response by the two ids set through bindPKId. It then marks the top user on
 * each side, picks a single overall MVP, and selectedAction feeds the selected tab's list to the
 * adapter. Pending requests are tracked so onStop can cancel them, and onStop also unbinds the
 * views, which show binds again on the next display.
 */
package com.welnotix.android.widget.dialog.pk;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.reflect.TypeToken;
import com.welnotix.android.adapter.PkRankAdapter;
import com.welnotix.android.cloudapi.MobileLiveAPI;
import com.welnotix.android.cloudapi.result.LianMaiRankResult;
import com.welnotix.android.cloudapi.result.LianMaiStatusResult;
import com.welnotix.android.framework.storage.cache.Cache;
import com.welnotix.android.framework.widget.dialog.BaseDialog;
import com.welnotix.android.sdk.lib.request.Request;
import com.welnotix.android.sdk.lib.request.RequestCallback;
import com.welnotix.android.sdk.lib.util.JSONUtils;
import com.elvedor.android.R;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * PK排行榜弹窗
 */
public class PKRankDialog extends BaseDialog {

    @BindView(R.id.ivClose)
    ImageView ivClose;
    @BindView(R.id.tvSelfRank)
    TextView tvSelfRank;
    @BindView(R.id.tvOtherRank)
    TextView tvOtherRank;
    @BindView(R.id.layout_tvRank)
    LinearLayout layoutTvRank;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    Unbinder unbinder;
    private List<LianMaiRankResult.User> selfList;//自己的贡献榜
    private List<LianMaiRankResult.User> otherList;// 对方贡献榜
    PkRankAdapter pkRankAdapter;
    /**
     * Map keys are chosen from these ids when a response arrives, so bindPKId must run before
     * then. An unset id stays 0 and looks up the key "0".
     */
    private long selfId;
    private long otherId;
    /**
     * Requests still in flight. Each one removes itself in its callback, and onStop cancels
     * whatever is left.
     */
    private List<Request> requestList;


    public PKRankDialog(Context context) {
        super(context, R.layout.dialog_pk_rank);
        unbinder = ButterKnife.bind(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        pkRankAdapter = new PkRankAdapter();
        recyclerView.setAdapter(pkRankAdapter);

        tvSelfRank.setSelected(true);
        tvOtherRank.setSelected(false);
        requestList = new ArrayList<>();
    }

    public void bindPKId(long yourId, long otherId) {
        this.selfId = yourId;
        this.otherId = otherId;
    }

    @OnClick({R.id.ivClose, R.id.tvSelfRank, R.id.tvOtherRank})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivClose:
                dismiss();
                break;
            case R.id.tvSelfRank:
                tvSelfRank.setSelected(true);
                tvOtherRank.setSelected(false);
                selectedAction();
                break;
            case R.id.tvOtherRank:
                tvSelfRank.setSelected(false);
                tvOtherRank.setSelected(true);
                selectedAction();
                break;
        }
    }


    @Override
    public void show() {
        super.show();
        // Binding again is needed because onStop unbinds and nulls the view fields, so a dialog
        // shown a second time would otherwise have no views.
        unbinder = ButterKnife.bind(this);
        getPkRankList();
    }

    public void getPkRankList() {
        LianMaiStatusResult result = Cache.getLianMaiStatus();
        // Nothing is requested without a cached link status that carries a type; the dialog then
        // keeps whatever lists it already had.
        if (result != null && result.getType() != null) {
            if (requestList == null) {
                requestList = new ArrayList<>();
            }

            Request request = MobileLiveAPI.getLianMaiRank(result.getId());
            requestList.add(request);
            request.execute(new RequestCallback<LianMaiRankResult>() {
                @Override
                public void onRequestSuccess(LianMaiRankResult lianMaiRankResult) {
                    requestList.remove(request);
                    //排行数据是以主播id为键的map，从原始json中解析
                    Type LianMaiRankResultType = new TypeToken<Map<String, List<LianMaiRankResult.User>>>() {
                    }.getType();
                    // The ranking is read again from the raw JSON held in
                    // LianMaiRankResult.jsonString, typed as a map from anchor id to user list,
                    // rather than taken from the callback argument.
                    Map<String, List<LianMaiRankResult.User>> rankMap = (Map<String, List<LianMaiRankResult.User>>) JSONUtils.fromJson2(LianMaiRankResult.jsonString, LianMaiRankResultType);
                    // Ids become string keys by concatenation, so selfId 12345 looks up "12345". A
                    // missing key is replaced with an empty list, so this path never hands null to
                    // the adapter.
                    selfList = rankMap.get("" + selfId);
                    otherList = rankMap.get("" + otherId);
                    if (selfList == null) {
                        selfList = new ArrayList<>();
                    }
                    if (otherList == null) {
                        otherList = new ArrayList<>();
                    }

                    // Each side's first user is marked MVP. When both sides have one, only the
                    // higher score keeps the mark, and equal scores favour this side: 500 against
                    // 500 leaves selfCrown as the MVP.
                    LianMaiRankResult.User selfCrown = null, otherCrown = null;
                    if (selfList != null && selfList.size() > 0) {
                        selfCrown = selfList.get(0);
                        selfCrown.setMvp(true);
                    }

                    if (otherList != null && otherList.size() > 0) {
                        otherCrown = otherList.get(0);
                        otherCrown.setMvp(true);
                    }

                    if (selfCrown != null && otherCrown != null) {
                        if (selfCrown.getScore() >= otherCrown.getScore()) {
                            selfCrown.setMvp(true);
                            otherCrown.setMvp(false);
                        } else {
                            otherCrown.setMvp(true);
                            selfCrown.setMvp(false);
                        }
                    }

                    selectedAction();
                }

                @Override
                public void onRequestFailure(LianMaiRankResult lianMaiRankResult) {
                    requestList.remove(request);
                }
            });
        }
    }

    /**
     * The null checks cover calls after onStop, when unbind has cleared the view fields. If
     * neither tab is selected, the adapter is left as it is.
     */
    private void selectedAction() {
        if (tvSelfRank != null && tvOtherRank != null && pkRankAdapter != null) {
            if (tvSelfRank.isSelected()) {
                pkRankAdapter.setUsers(selfList);
            } else if (tvOtherRank.isSelected()) {
                pkRankAdapter.setUsers(otherList);
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (requestList != null) {
            // Looping over a copy keeps the iteration valid even if cancelling triggers a callback
            // that removes the request from requestList.
            for (Request request : new ArrayList<>(requestList)) {
                if (request != null) {
                    request.cancel();
                }
            }
            requestList.clear();
        }

        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
