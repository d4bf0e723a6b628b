/*
 * A daily sign-in page: two grids list the gifts of types 1 and 2 from SignUtils, and an embedded
 * SignLayout shows sign-in state, closes the page through its close listener and reloads its data
 * each time the page resumes.
 */
package com.welnotix.android.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welnotix.android.activity.base.ActionBarActivity;
import com.welnotix.android.framework.utils.ImageUtils;
import com.welnotix.android.widget.sign.SignLayout;
import com.welnotix.android.widget.sign.SignUtils;
import com.elvedor.android.R;
import com.youngfeng.snake.annotations.EnableDragToClose;

import java.util.List;

/**
 * 签到活动页
 */
@EnableDragToClose()
public class SignDailyActivity extends ActionBarActivity {
    private final String TAG = SignDailyActivity.class.getSimpleName();

    @BindView(R.id.sign_layout)
    SignLayout mSignLayout;
    @BindView(R.id.sign_gridlayout_gift_1)
    GridLayout mGridLayout1;
    @BindView(R.id.sign_gridlayout_gift_2)
    GridLayout mGridLayout2;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_daily);
        // Must follow setContentView and come before setGiftInfo, since binding fills the view
        // fields that the gift grids use.
        ButterKnife.bind(this);
        setGiftInfo();

        mSignLayout.setOnCloseListener(new SignLayout.CloseListener() {
            @Override
            public void onClose() {
                finish();
            }
        });

        mSignLayout.setShowFromType(3);
    }

    private void setGiftInfo() {

        List<SignUtils.SignGiftItem> mGiftList1 = SignUtils.getGiftItemsByType(1);
        setGiftData(mGridLayout1, mGiftList1);

        List<SignUtils.SignGiftItem> mGiftList2 = SignUtils.getGiftItemsByType(2);
        setGiftData(mGridLayout2, mGiftList2);
    }

    /**
     * Appends one item view per gift and does not clear the grid first; setGiftInfo calls it only
     * from onCreate.
     */
    private void setGiftData(GridLayout parentLayout, List<SignUtils.SignGiftItem> giftList) {
        for (int i = 0; i < giftList.size(); i++) {
            SignUtils.SignGiftItem item = giftList.get(i);
            View itemLayout = View.inflate(this, R.layout.layout_sign_daily_item, null);
            ImageView imageIcon = (ImageView) itemLayout.findViewById(R.id.sign_item_img);
            ImageUtils.loadImage(imageIcon,item.imageUrl, R.drawable.default_gift_icon);
            TextView textView = (TextView)itemLayout.findViewById(R.id.sign_item_text);
            // Concatenating with an empty string turns any name into text, and a null name into
            // the word null.
            textView.setText(item.name+"");

            //GridLayout(父布局)--应用--->>>>GridLayout.Spec(设置行列,外部包括子view)--应用--->>>GridLayout.LayoutParams(包括权重和对齐)--应用--->>itemView(子View)
            int rowPos = i/3;
            int colPos = i%3;

            GridLayout.Spec rowSpec = GridLayout.spec(rowPos); //子View设置行的位置
            GridLayout.Spec colSpec = GridLayout.spec(colPos); //子View设置列的位置
            GridLayout.LayoutParams params = new GridLayout.LayoutParams(rowSpec, colSpec);
            params.width = GridLayout.LayoutParams.WRAP_CONTENT; //设置Item的宽度
            params.height = GridLayout.LayoutParams.WRAP_CONTENT; //设置Item的高度

            parentLayout.addView(itemLayout, params);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        //签到窗口加载数据
        mSignLayout.requestSignInfo();
    }
}
