/*
 * Reward dialog that fills up to three fixed slots from a TaskAwardResult. Each item is rendered
 * by its type as a gift, experience, VIP days or fragments. The views are bound by ButterKnife in
 * the field initializer before showDetail uses them. show() binds them again and dismiss()
 * releases them. The OK button, the close button and a touch outside all dismiss the dialog.
 */
package com.welnotix.android.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.welnotix.android.cloudapi.result.TaskAwardResult;
import com.welnotix.android.framework.utils.ImageUtils;
import com.welnotix.android.framework.widget.dialog.BaseDialog;
import com.welnotix.android.utils.GiftUtils;
import com.elvedor.android.R;

public class UserTaskGetGoodsDialog extends BaseDialog implements View.OnClickListener{

    @BindView(R.id.mGiftImg1)
    ImageView mGiftImg1;
    @BindView(R.id.mGiftImg2)
    ImageView mGiftImg2;
    @BindView(R.id.mGiftImg3)
    ImageView mGiftImg3;
    @BindView(R.id.mGiftDesc1)
    TextView mGiftDesc1;
    @BindView(R.id.mGiftDesc2)
    TextView mGiftDesc2;
    @BindView(R.id.mGiftDesc3)
    TextView mGiftDesc3;
    @BindView(R.id.mGiftLayout3)
    RelativeLayout mGiftLayout3;

    /**
     * Runs after the superclass constructor returns, so the bound fields are set before showDetail
     * runs in the constructor body.
     */
    private Unbinder unbinder = ButterKnife.bind(this);

    public UserTaskGetGoodsDialog(Context context, TaskAwardResult userTaskAward) {
        super(context, R.layout.task_goods_dlg);
        setCanceledOnTouchOutside(true);
        findViewById(R.id.id_upgrade_dialog_ok_button).setOnClickListener(this);
        findViewById(R.id.close_btn).setOnClickListener(this);
        showDetail(userTaskAward);
    }

    private void showDetail(final TaskAwardResult userTaskAward) {
        // A null result or an empty item list leaves every slot as inflated; getItems() itself
        // must not return null.
        if( null == userTaskAward || userTaskAward.getItems().isEmpty() ){
            return;
        }

        // Slot one is always filled, slot two when there are at least two items, and the third only
        // when there are exactly three. Items past the third are not shown.
        mGiftLayout3.setVisibility(userTaskAward.getItems().size() == 3 ? View.VISIBLE : View.GONE);
        showItem(userTaskAward.getItems().get(0),mGiftDesc1,mGiftImg1);
        if( userTaskAward.getItems().size() >= 2 ){
            showItem(userTaskAward.getItems().get(1),mGiftDesc2,mGiftImg2);
        }
        if( userTaskAward.getItems().size() == 3 ){
            showItem(userTaskAward.getItems().get(2),mGiftDesc3,mGiftImg3);
        }
    }

    private void showItem(final TaskAwardResult.Items taskItem,TextView textView,ImageView imageView ){
        // The gift lookup runs for every item but is used only by the GIFT branch.
        GiftUtils.GiftBaseInfo giftInfo = GiftUtils.getGiftBaseInfo(taskItem.getId());

        // Comparing against the constant first means a null or unknown type matches no branch and
        // leaves the slot unchanged.
        if( "GIFT".equals(taskItem.getType())){

            // An id with no gift info leaves the slot's text and image unchanged.
            if( null != giftInfo ){
                // Name, count and "个" are joined with no spaces: a gift named Rose with count 3
                // gives "Rose3个".
                textView.setText(giftInfo.getName()+""+taskItem.getNum()+"个");
                ImageUtils.loadImage(imageView, giftInfo.getPicUrl2(), R.drawable.default_gift_icon);
            }
        }else if( "EXP".equals(taskItem.getType())){
            // For example, a count of 50 gives "经验值50" with no space.
            textView.setText("经验值"+taskItem.getNum());
            imageView.setImageResource(R.drawable.expericence_icon);
        }else if( "VIP".equals(taskItem.getType()) ){
            textView.setText("VIP "+taskItem.getNum()+"天");
            imageView.setImageResource(R.drawable.vip);
        }else if( "EQUIP_FRAGMENT".equals(taskItem.getType()) ){
            textView.setText("碎片 "+taskItem.getNum()+"个");
            imageView.setImageResource(R.drawable.equip_fragment);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.id_upgrade_dialog_ok_button:
            case R.id.close_btn:
                UserTaskGetGoodsDialog.this.dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public void show() {
        super.show();
        // Binds the views again each time the dialog is shown.
        unbinder = ButterKnife.bind(this);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Setting the field to null makes a second dismiss skip unbind, which would otherwise
        // throw on the already released binding.
        if( null != unbinder ){
            unbinder.unbind();
            unbinder = null;
        }

    }
}
