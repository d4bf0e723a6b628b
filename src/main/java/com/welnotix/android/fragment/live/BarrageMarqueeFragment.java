/*
 * Shows live barrage messages as scrolling items spread over three marquee rows. The fragment
 * registers for two notification keys in onCreate and unregisters in onDestroy. onDataChanged
 * hands each barrage value to one row in round-robin order, while a star switch, like onResume,
 * clears all three rows. Each row calls back onChildViewBuild to fill a new or reused item view
 * with the sender's avatar, a style picked from the love-group type and the sender's level, and
 * the message text with emoticons and an optional @nickname prefix. The row fields are assigned
 * only in onCreateView.
 */
package com.welnotix.android.fragment.live;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.welnotix.android.cloudapi.data.Message;
import com.welnotix.android.framework.base.BaseFragment;
import com.welnotix.android.framework.control.observer.DataChangeNotification;
import com.welnotix.android.framework.control.observer.IssueKey;
import com.welnotix.android.framework.control.observer.OnDataChangeObserver;
import com.welnotix.android.framework.modules.live.LiveCommonData;
import com.welnotix.android.framework.utils.DisplayUtils;
import com.welnotix.android.framework.utils.ImageUtils;
import com.welnotix.android.sdk.lib.util.StringUtils;
import com.welnotix.android.utils.EmoticonUtils;
import com.welnotix.android.widget.common.RoundImageView;
import com.welnotix.android.widget.live.marquee.MarqueeLayout;
import com.welnotix.android.widget.popwindow.BarrageMenu;
import com.elvedor.android.R;

public class BarrageMarqueeFragment extends BaseFragment implements OnDataChangeObserver,MarqueeLayout.OnChildViewBuildListener{

    private MarqueeLayout mMarqueeLayoutOne;
    private MarqueeLayout mMarqueeLayoutTwo;
    private MarqueeLayout mMarqueeLayoutThree;

    /**
     * Passed to setVelocityInDip on every row, so all three rows scroll at the same rate.
     */
    private static final int SCROLL_SPEED =90;

    /**
     * Row (0, 1 or 2) that gets the next barrage; onDataChanged advances it modulo 3.
     */
    private int mMarqueeCount;

    /**
     * Avatar size in pixels from DisplayUtils.autoSizeInt(20), set in onCreateView and passed to
     * loadImageSized for every item.
     */
    private int mWidth;
    private  int mHeight;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both registrations are removed by the unregisterObserver call in onDestroy.
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_MOBILE_BARRAGE_NOTIFY, this);
        DataChangeNotification.getInstance().registerObserver(IssueKey.SWITCH_STAR_IN_LIVE, this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clearing on each resume drops items still queued or scrolling from before the pause;
        // isAdded skips this when the fragment is not attached to an activity.
        if(isAdded()){
            mMarqueeLayoutOne.clear();
            mMarqueeLayoutTwo.clear();
            mMarqueeLayoutThree.clear();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        DataChangeNotification.getInstance().unregisterObserver(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // With a null parent, the root's layout_* attributes are not applied against the
        // container.
        View rootView = inflater.inflate(R.layout.fragment_text_marquee, null);

        mMarqueeLayoutOne = (MarqueeLayout) rootView.findViewById(R.id.layout_text_marquee_one);
        mMarqueeLayoutOne.setVelocityInDip(SCROLL_SPEED);
        mMarqueeLayoutOne.start();
        // Each row asks this fragment to build or refill its item views through onChildViewBuild.
        mMarqueeLayoutOne.setBuildChildViewListener(this);

        mMarqueeLayoutTwo = (MarqueeLayout) rootView.findViewById(R.id.layout_text_marquee_two);
        mMarqueeLayoutTwo.setVelocityInDip(SCROLL_SPEED);
        mMarqueeLayoutTwo.start();
        mMarqueeLayoutTwo.setBuildChildViewListener(this);

        mMarqueeLayoutThree = (MarqueeLayout) rootView.findViewById(R.id.layout_text_marquee_three);
        mMarqueeLayoutThree.setVelocityInDip(SCROLL_SPEED);
        mMarqueeLayoutThree.start();
        mMarqueeLayoutThree.setBuildChildViewListener(this);

        mWidth = DisplayUtils.autoSizeInt(20);
        mHeight = DisplayUtils.autoSizeInt(20);

        return rootView;
    }

    @Override
    public View onChildViewBuild(Object object, View childView) {
        // A null childView means the row has no view to reuse. A reused view keeps its previous
        // styling, so both branches below set the background and the heart logo visibility again.
        if (childView == null) {
            childView = View.inflate(getActivity(), R.layout.barrage_marquee, null);
        }

        // Any other object type is returned as an unfilled item view.
        if (object instanceof Message.BarrageMessage) {
            Message.BarrageMessage msg = (Message.BarrageMessage) object;

            RoundImageView ivAvatar = (RoundImageView)childView.findViewById(R.id.user_avatar_iv);
            TextView tvSpeech = (TextView)childView.findViewById(R.id.user_speech_tv);
            // lv is the score LiveCommonData gives for the current user and the sender; it picks
            // the love-group styling and is passed on for the emoticon privileges below.
            int lv = LiveCommonData.getUserScore(LiveCommonData.getCurrentUserId(), (int) msg.getData().getFromUser().getId());
            if (msg.getData().getType() == BarrageMenu.BarrageType.LOVE_GROUP_BARRAGE.getType()) {

                childView.findViewById(R.id.heart_logo_lv).setVisibility(View.VISIBLE);
                // Levels map to styles as below 6, 6 to 10, 11 to 15, and the rest. Because 15 is
                // caught by the third branch, lv 15 gets the 11_15 drawables and lv 16 gets the
                // 16_20 ones.
                if(lv < 6){
                    childView.findViewById(R.id.speech_layout).setBackgroundResource(R.drawable.barrage_marquee_bg_lv_1_5);
                    ((ImageView) childView.findViewById(R.id.heart_logo_lv)).setImageResource(R.drawable.heart_logo_lv_1_5);
                } else if(lv >= 6 && lv < 11){
                    childView.findViewById(R.id.speech_layout).setBackgroundResource(R.drawable.barrage_marquee_bg_lv_6_10);
                    ((ImageView) childView.findViewById(R.id.heart_logo_lv)).setImageResource(R.drawable.heart_logo_lv_6_10);
                } else if(lv >= 11 && lv < 16){
                    childView.findViewById(R.id.speech_layout).setBackgroundResource(R.drawable.barrage_marquee_bg_lv_11_15);
                    ((ImageView) childView.findViewById(R.id.heart_logo_lv)).setImageResource(R.drawable.heart_logo_lv_11_15);
                } else if(lv >= 15){
                    childView.findViewById(R.id.speech_layout).setBackgroundResource(R.drawable.barrage_marquee_bg_lv_16_20);
                    ((ImageView) childView.findViewById(R.id.heart_logo_lv)).setImageResource(R.drawable.heart_logo_lv_16_20);
                }

            } else {
                // Ordinary barrage: plain background, and the heart logo is hidden in case a
                // reused view showed it.
                childView.findViewById(R.id.speech_layout).setBackgroundResource(R.drawable.shape_textmarquee_black_p20_bg);
                ((ImageView) childView.findViewById(R.id.heart_logo_lv)).setVisibility(View.GONE);
            }

            ImageUtils.loadImageSized(ivAvatar, msg.getData().getFromUser().getPic(), mWidth, mHeight, R.drawable.default_user_bg);
            SpannableStringBuilder builder = new SpannableStringBuilder();

            tvSpeech.setTextColor(Color.WHITE);
            // The content is filtered against the sender's vip type, MVip value, level and whether
            // the sender is the current room's star, before emoticons are applied.
            CharSequence newStr = EmoticonUtils.filterByPrivilege(msg.getData().getContent(),msg.getData().getFromUser().getVipType(), msg.getData().getFromUser().getMVip(),lv, msg.getData().getFromUser().isCurrRoomStar());

            builder.append(newStr);

            // Emoticons are applied over the whole message before the @ prefix is inserted, so the
            // prefix itself is never scanned for emoticons.
            EmoticonUtils.loadEmoticons(tvSpeech.getContext(),tvSpeech, builder, 0, builder.length(), Color.WHITE, com.elvedor.android.R.array.all_expression, false);
            // add to user
            if (msg.getData().getToUser() != null && !StringUtils.isEmpty(msg.getData().getToUser().getNickName())){
                String orgText = "@"+msg.getData().getToUser().getNickName()+" ";
                SpannableStringBuilder signSpannableStringBuilder = new SpannableStringBuilder(orgText);
                signSpannableStringBuilder.setSpan(new ForegroundColorSpan(Color.WHITE), 0, orgText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Inserting at 0 puts the target first: nickname Ann and content hi give "@Ann
                // hi".
                builder.insert(0,signSpannableStringBuilder);
            }
            tvSpeech.setText(builder);
        }
        return childView;
    }

    @Override
    public void onDataChanged(final IssueKey key, final Object value) {
        // Barrage notifications are dropped while LiveCommonData.isMarqueeText() is false.
        if (IssueKey.ISSUE_MOBILE_BARRAGE_NOTIFY.equals(key) && LiveCommonData.isMarqueeText()) {
            //弹幕文字
            if(mMarqueeCount == 0){
                mMarqueeLayoutOne.addItem(value);
            }else if(mMarqueeCount == 1){
                mMarqueeLayoutTwo.addItem(value);
            }else if(mMarqueeCount == 2){
                mMarqueeLayoutThree.addItem(value);
            }
            mMarqueeCount++;
            // Cycles 0, 1, 2, 0, so four barrages land in rows one, two, three, then one again.
            mMarqueeCount = mMarqueeCount%3;
        } else if (IssueKey.SWITCH_STAR_IN_LIVE.equals(key)) {
            // Items from the previous star's room are removed when the star changes.
            mMarqueeLayoutOne.clear();
            mMarqueeLayoutTwo.clear();
            mMarqueeLayoutThree.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Detaching the listener stops the rows from calling onChildViewBuild after the fragment's
        // view is gone.
        mMarqueeLayoutOne.setBuildChildViewListener(null);
        mMarqueeLayoutTwo.setBuildChildViewListener(null);
        mMarqueeLayoutThree.setBuildChildViewListener(null);
    }

}
