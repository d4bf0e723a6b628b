/*
 * Reminder dialog that lists coupon entries not yet shown and offers two buttons: one closes it,
 * and the other opens PayActivity before closing. It implements
 * DialogQueueManager.DialogController, so a queue can show it, dismiss it and ask whether it is
 * showing. The dismiss listener from the caller, when one is given, fires after either button.
 */
package com.welnotix.android.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.welnotix.android.adapter.CouponDlgAdapter;
import com.welnotix.android.cloudapi.result.DialogLevelConfig;
import com.welnotix.android.cloudapi.result.QueryCouponRemindResult;
import com.welnotix.android.framework.utils.DisplayUtils;
import com.welnotix.android.framework.widget.dialog.BaseDialog;
import com.welnotix.android.pay_platform.PayActivity;
import com.welnotix.android.utils.DialogQueueManager;
import com.elvedor.android.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class CouponDialog extends BaseDialog implements View.OnClickListener, DialogQueueManager.DialogController {

    private Context mContext;
    private QueryCouponRemindResult mResult;
    private ListView mListView;
    private CouponDlgAdapter mAdapter;
    private DialogInterface.OnDismissListener listener;


    public CouponDialog(Context context, QueryCouponRemindResult result, DialogInterface.OnDismissListener listener) {
        super(context, R.layout.coupon_dlg);
        // Views are found and click handlers are set before initListView runs, which needs
        // mListView.
        mListView = (ListView) findViewById(R.id.list_view);
        findViewById(R.id.Atc035b002).setOnClickListener(this);
        findViewById(R.id.Atc035b001).setOnClickListener(this);
        mContext = context;
        // Only the two buttons close it; touches outside the dialog are ignored.
        setCanceledOnTouchOutside(false);
        this.listener = listener;
        // A null listener leaves any existing dismiss listener unchanged.
        if (listener != null) {
            setOnDismissListener(this.listener);
        }
        mResult = result;
        initListView();
    }

    private void initListView() {
        mListView.setDivider(null);
        mListView.setDividerHeight(0);
        mAdapter = new CouponDlgAdapter(mContext);
        mListView.setAdapter(mAdapter);
        List<QueryCouponRemindResult.Data> dataList = new ArrayList<QueryCouponRemindResult.Data>();
        // With a null result or a null list, the adapter is never given data and the list stays
        // empty.
        if (mResult != null && mResult.getDataList() != null) {
            Iterator<QueryCouponRemindResult.Data> it = mResult.getDataList().iterator();
            while (it.hasNext()) {
                QueryCouponRemindResult.Data data = it.next();
                // Keeps entries whose isHave_show flag is false; for example, flags false, true,
                // false leave two entries.
                if (!data.isHave_show()) {
                    dataList.add(data);
                }
            }
            // Three or more entries fix the list at 220 scaled units; fewer entries keep the
            // height from the layout.
            if (dataList.size() >= 3) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mListView.getLayoutParams();
                layoutParams.height = DisplayUtils.autoSizeInt(220);
                mListView.setLayoutParams(layoutParams);
            }
            mAdapter.setDataList(dataList);
            mAdapter.notifyDataSetChanged();

        }
    }


    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.Atc035b001) {
            dismiss();
        } else if (view.getId() == R.id.Atc035b002) {
            // The payment screen is started first and the dialog closes afterwards, which also
            // fires the dismiss listener.
            Intent intent = new Intent(mContext, PayActivity.class);
            mContext.startActivity(intent);
            dismiss();
        }

    }

    @Override
    public void doShowAction(@NotNull DialogLevelConfig levelConfig) {
        show();
    }

    @Override
    public void doDismissAction() {
        dismiss();
    }

    @Override
    public boolean checkIsShowing() {
        return isShowing();
    }
}
