/*
 * Looks up gift data in the cached gift, mobile-gift, red-packet and bell lists, falling back from
 * one source to the next when an entry or field is missing. It builds the backpack list, folding
 * the cat-ear gift into a single entry whose count is kept in the static LiveModule counters that
 * the send logic later reads. Send requests are chosen by gift kind, owned quantity and coin
 * balance, and are handed to RequestUtils. It also keeps a most-recent-first gift list in Cache,
 * and builds award text spans and a flying-gift animation for display.
 */
package com.welnotix.android.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.widget.ImageView;

import com.welnotix.android.cloudapi.data.BagGift;
import com.welnotix.android.cloudapi.data.Message;
import com.welnotix.android.cloudapi.result.BagGiftResult;
import com.welnotix.android.cloudapi.result.BellGiftListResult;
import com.welnotix.android.cloudapi.result.GiftListResult;
import com.welnotix.android.cloudapi.result.MobileGiftListResult;
import com.welnotix.android.cloudapi.result.PayMoneyBean;
import com.welnotix.android.cloudapi.result.RedPacketListResult;
import com.welnotix.android.framework.control.observer.DataChangeNotification;
import com.welnotix.android.framework.control.observer.IssueKey;
import com.welnotix.android.framework.modules.live.LiveCommonData;
import com.welnotix.android.framework.modules.live.LiveModule;
import com.welnotix.android.framework.storage.cache.Cache;
import com.welnotix.android.framework.utils.AnimationUtils;
import com.welnotix.android.framework.utils.DisplayUtils;
import com.welnotix.android.framework.utils.ImageUtils;
import com.welnotix.android.framework.utils.InputMethodUtils;
import com.welnotix.android.framework.utils.PromptUtils;
import com.welnotix.android.framework.utils.UserUtils;
import com.welnotix.android.framework.widget.dialog.BaseDialog;
import com.welnotix.android.widget.common.span.CenterVerticalImageSpan;
import com.elvedor.android.R;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class GiftUtils {
    /**
     * Upper bound on the recent gift list; recordRecentGift drops the tail entry once an insert
     * pushes the size past it.
     */
    private static final int MAX_RECENT_GIFTS = 8;
    /**
     * Passed to both the scale and the translate animation built in flyGiftToScreen.
     */
    private static final long ANIMATION_DURATION_MS = 2000L;
    private static final long SCALE_DURATION_MS = 1000L;
    /**
     * Written as the category id of every bag entry built in this class, by buildBagGiftList and
     * addCatEarGiftToBag.
     */
    public static final long SENTINEL_ID_MINUS_ONE = -1L;
    public static final long SENTINEL_ID_MINUS_TWO = -2L;
    public static final long SENTINEL_ID_MINUS_THREE = -3L;

    /**
     * Scans the cached catalog without breaking, so if an id appears twice the last match wins.
     * Returns null when neither the catalog nor the id map has the gift.
     */
    public static GiftListResult.Gift getGiftById(long giftId) {
        GiftListResult.Gift gift = null;
        List<GiftListResult.Gift> list;
        GiftListResult giftListResult = Cache.getGiftList2();
        if (giftListResult != null) {
            // Assumes getData() is non-null whenever the cached result exists.
            list = giftListResult.getData().getGiftList();
            for (GiftListResult.Gift gift1 : list) {
                if (gift1.getId() == giftId) {
                    gift = gift1;
                }
            }
        }
        // RequestUtils.init() and the id-map lookup run only when the catalog scan found nothing.
        if (gift == null) {
            RequestUtils.init();
            gift = Cache.getGiftIdMap().get(giftId);
        }
        return gift;
    }

    public static GiftListResult getGiftListResult() {
        return Cache.getGiftList2();
    }

    public static RedPacketListResult getRedPacketListResult() {
        return Cache.getRedPacketList();
    }

    /**
     * Tries three sources in turn: the mobile gift list, then Cache.getGiftById, then the gift id
     * map. Each later source is used only while the URL is still empty. Exceptions from the first
     * source are swallowed silently and those from the second are printed. Returns an empty
     * string, never null from this method's own default, when no source has a URL.
     */
    public static String getGiftPicUrl(long giftId) {
        String picUrl = "";
        try {
            MobileGiftListResult mobileGiftListResult = Cache.getMobileGiftList();
            if (mobileGiftListResult != null) {
                List<MobileGiftListResult.MobileGift> giftList = mobileGiftListResult.getData().getMobileList();
                for (MobileGiftListResult.MobileGift gift : giftList) {
                    if (gift.getId() == giftId) {
                        picUrl = gift.getPicUrl();
                        break;
                    }
                }
            }
        } catch (Exception e) {
            //empty
        }
        if (TextUtils.isEmpty(picUrl)) {
            try {
                picUrl = Cache.getGiftById(giftId).getPicUrl();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (TextUtils.isEmpty(picUrl)) {
            Map<Long, GiftListResult.Gift> giftMap = Cache.getGiftIdMap();
            if (giftMap != null) {
                GiftListResult.Gift gift = giftMap.get(giftId);
                if (gift != null) {
                    picUrl = gift.getPicUrl();
                }
            }
        }
        return picUrl;
    }

    /**
     * Always returns a non-null holder. If the mobile list gives no picture URL, all three fields
     * are overwritten from Cache.getGiftById. If that lookup also fails (for example, a null
     * result dereferenced), the exception is printed and the fields stay null or 0.
     */
    public static GiftBaseInfo getGiftBaseInfo(long giftId) {
        GiftBaseInfo gift = new GiftBaseInfo();
        try {
            MobileGiftListResult mobileGiftListResult = Cache.getMobileGiftList();
            if (mobileGiftListResult != null) {
                List<MobileGiftListResult.MobileGift> giftList = mobileGiftListResult.getData().getMobileList();
                for (MobileGiftListResult.MobileGift original : giftList) {
                    if (original.getId() == giftId) {
                        gift.setPicUrl(original.getPicUrl());
                        gift.setName(original.getGiftName());
                        gift.setCoinPrice(original.getGiftCoinPrice());
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The fallback is keyed on the picture URL only, so a mobile entry with a name but an
        // empty URL is still replaced.
        if (TextUtils.isEmpty(gift.getPicUrl2())) {
            try {
                GiftListResult.Gift original = Cache.getGiftById(giftId);
                gift.setPicUrl(original.getPicUrl());
                gift.setName(original.getName());
                gift.setCoinPrice(original.getCoinPrice());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return gift;
    }

    /**
     * On a miss it starts RequestUtils.loadRedPacketList() and still returns null, so the caller
     * gets null on this call.
     */
    public static RedPacketListResult.Gift getRedPacketGiftById(long giftId) {
        RedPacketListResult.Gift gift = null;
        RedPacketListResult giftListResult = Cache.getRedPacketList();
        if (giftListResult != null) {
            List<RedPacketListResult.Gift> list = giftListResult.getListData();
            for (RedPacketListResult.Gift gift1 : list) {
                if (gift1.getId() == giftId) {
                    gift = gift1;
                }
            }
        }
        if (gift == null) {
            RequestUtils.loadRedPacketList();
        }
        return gift;
    }

    /**
     * addCatEarGiftToBag runs even when there is no cached bag result, so the returned list can
     * hold only the cat-ear entry.
     */
    public static List<BagGift> getBagGiftList() {
        List<BagGift> bagGiftList = null;
        BagGiftResult bagGiftResult = getBagGiftResult();
        if (bagGiftResult != null) {
            bagGiftList = buildBagGiftList(bagGiftResult.getData());
        }
        return addCatEarGiftToBag(bagGiftList);
    }

    /**
     * Returns null when the catalog is not cached, when the data or its bag map is null, or when
     * no positive-count entry matches a catalog gift. Example: bag map {5:3, 7:0} with gift 5 in
     * the catalog gives one BagGift for gift 5 with num 3, and id 7 is skipped. Output order
     * follows the map's iteration order.
     */
    public static List<BagGift> buildBagGiftList(BagGiftResult.Data data) {
        if (getGiftListResult() == null) {
            return null;
        }
        List<GiftListResult.Gift> giftList = getGiftListResult().getData().getGiftList();
        if (data == null || data.getBagMap() == null) {
            return null;
        }
        List<BagGift> bagGiftList = new ArrayList<>();
        Map<Long, Integer> bagMap = data.getBagMap();
        Set<Map.Entry<Long, Integer>> bagSet = bagMap.entrySet();
        for (Map.Entry<Long, Integer> bag : bagSet) {
            // Unboxes the Integer count; a null count in the map would throw a
            // NullPointerException here.
            long num = bag.getValue();
            if (num <= 0) {
                continue;
            }
            // An inner linear scan of the catalog, so cost grows with bag size times catalog size.
            // Ids with no catalog match are dropped silently.
            for (GiftListResult.Gift gift : giftList) {
                if (gift.getId() == Long.parseLong(bag.getKey().toString())) {
                    BagGift bagGift = new BagGift(gift);
                    bagGift.setNum(num);
                    bagGift.getGift().setCategoryId(SENTINEL_ID_MINUS_ONE);
                    bagGiftList.add(bagGift);
                    bagGift.setDescription(gift.getDescription());
                    break;
                }
            }
        }
        if (bagGiftList.size() > 0) {
            return bagGiftList;
        }
        return null;
    }

    /**
     * Mutates the passed list. It resets LiveModule.catEarGiftCont and moves the first cat-ear
     * entry's count into it, removing that entry. If the free count plus the cat-ear count is
     * positive, it appends one merged cat-ear entry at the end. Example: a bag cat-ear num of 2
     * with freeGiftCont 3 is removed and re-added with num 5.
     */
    public static List<BagGift> addCatEarGiftToBag(List<BagGift> bagGifts) {
        // Reset first so that a bag with no cat-ear entry does not keep the count from an earlier
        // call.
        LiveModule.catEarGiftCont = 0;
        //如果有猫耳礼物就加到背包中
        if (bagGifts != null) {
            for (int i = 0; i < bagGifts.size(); i++) {
                final BagGift bagGift = bagGifts.get(i);
                if (LiveModule.isCatEarGift(bagGift.getId())) {
                    LiveModule.catEarGiftCont = bagGift.getNum();
                    // Removing inside the indexed loop is fine only because the loop exits right
                    // after.
                    bagGifts.remove(bagGift);
                    break;
                }
            }
        }
        // When the sum is zero the list comes back unchanged, and a null input stays null.
        if (LiveModule.freeGiftCont + LiveModule.catEarGiftCont > 0) {
            if (getGiftListResult() == null) {
                // With no cached catalog this returns null even when bagGifts was non-null,
                // dropping the whole bag list.
                return null;
            }
            List<GiftListResult.Gift> giftList = getGiftListResult().getData().getGiftList();
            for (GiftListResult.Gift gift : giftList) {
                if (LiveModule.isCatEarGift(gift.getId())) {
                    if (bagGifts == null) {
                        bagGifts = new ArrayList<>();
                    }
                    BagGift car = new BagGift(gift);
                    car.setNum(LiveModule.freeGiftCont + LiveModule.catEarGiftCont);
                    car.getGift().setCategoryId(SENTINEL_ID_MINUS_ONE);
                    bagGifts.add(car);
                    break;
                }
            }
        }
        return bagGifts;
    }

    public static BagGiftResult getBagGiftResult() {
        return Cache.getBagGiftList();
    }

    public static BellGiftListResult getBellGiftListResult() {
        return Cache.getBellGiftList();
    }

    /**
     * Shows a toast and keeps the dialog open when the gift is null or the count is not positive.
     * Otherwise it requests a batch send for the current user.
     */
    public static void sendGiftFromDialog(final BaseDialog dialog, final GiftListResult.Gift gift, final int num, final int style, final int debugStyle, final ImageView giftView) {
        if (gift == null) {
            PromptUtils.showToast(R.string.please_select_gift);
        } else if (num <= 0) {
            PromptUtils.showToast(R.string.please_give_gift_number);
        } else {
            RequestUtils.sendGiftBatch(LiveCommonData.getCurrentUserId(), gift.getId(), num, style, debugStyle, dialog.getContext(), giftView);
            // The focused view is read while the dialog is still showing, before dismiss().
            InputMethodUtils.hideKeyboard(dialog.getCurrentFocus());
            dialog.dismiss();
        }
    }

    /**
     * The same checks as sendGiftFromDialog, without a dialog. The listener is called right after
     * sendGiftBatch returns, whatever the request's outcome.
     */
    public static void sendGiftWithCallback(final Context context, final GiftListResult.Gift gift, final int num, final int style, final int debugStyle, final ImageView giftView, OnSendRedPacketListener listener) {
        if (gift == null) {
            PromptUtils.showToast(R.string.please_select_gift);
        } else if (num <= 0) {
            PromptUtils.showToast(R.string.please_give_gift_number);
        } else {
            RequestUtils.sendGiftBatch(LiveCommonData.getCurrentUserId(), gift.getId(), num, style, debugStyle, context, giftView);
            if (listener != null) {
                listener.onSent();
            }
        }
    }

    public static void sendGiftToUser(final BaseDialog dialog, final long targetId, final GiftListResult.Gift gift, final int num, final ImageView giftView) {
        // A null giftView also produces the select-gift toast, before the count is checked.
        if (gift == null || giftView == null) {
            PromptUtils.showToast(R.string.please_select_gift);
        } else {
            if (num <= 0) {
                PromptUtils.showToast(R.string.please_give_gift_number);
            } else {
                RequestUtils.sendGiftAndReport(LiveCommonData.getCurrentUserId(), gift.getId(), gift.getName(), gift.getCoinPrice(), targetId, num, dialog.getContext(), giftView);
                InputMethodUtils.hideKeyboard(dialog.getCurrentFocus());
                dialog.dismiss();
            }
        }
    }

    /**
     * 检测礼物并且发送背包礼物或普通礼物
     */
    public static void checkAndSendGift(Context context, long targetId, GiftListResult.Gift gift, int number, ImageView giftView, boolean isActivity) {
        // BagGift entries spend owned items; any other gift is paid for from the coin balance.
        if (gift instanceof BagGift) {
            BagGift bagGift = (BagGift) gift;

            //猫耳礼物
            if (LiveModule.isCatEarGift(bagGift.getId())) {
                if (isActivity) {
                    PromptUtils.showToast("全麦暂不支持赠送猫儿礼物哦～");
                    return;
                }
                // The free pool is tried first and each pool must cover the whole number on its
                // own. Example: free 2, cat-ear 3 and number 4 fails both tests and shows the
                // not-enough toast.
                if (LiveModule.freeGiftCont >= number) { //免费礼物
                    RequestUtils.sendBagGift(LiveCommonData.getCurrentUserId(), targetId, number, context, giftView, gift);
                } else if (LiveModule.catEarGiftCont >= number) {//猫耳背包礼物
                    RequestUtils.sendGift(LiveCommonData.getCurrentUserId(), gift.getId(), gift.getName(), targetId, number, context, giftView);
                } else {
                    PromptUtils.showToast(R.string.bag_gift_not_enough);
                }
            } else { //普通背包礼物
                boolean posessFlag = false;
                // Ownership is checked against the cached bag map, not the BagGift's own num. A
                // missing key counts as not owned.
                BagGiftResult bagGiftResult = Cache.getBagGiftList();
                if (bagGiftResult != null) {
                    Map<Long, Integer> bagMap = bagGiftResult.getData().getBagMap();
                    if (bagMap != null && bagMap.get(bagGift.getId()) != null && bagMap.get(bagGift.getId()) >= number) {
                        posessFlag = true;
                    }
                }

                if (posessFlag) {
                    if (isActivity) {
                        RequestUtils.sendAudioRoomGift(LiveCommonData.getCurrentUserId(), gift.getCoinPrice(), gift.getId(),  number, context,true);
                    } else {
                        RequestUtils.sendGift(LiveCommonData.getCurrentUserId(), gift.getId(), gift.getName(), targetId, number, context, giftView);
                    }
                } else {
                    PromptUtils.showToast(R.string.bag_gift_not_enough);
                }
            }

        } else {
            // When the user is not logged in, a non-bag gift does nothing at all.
            if (UserUtils.isLoggedIn()) {
                // Widens to long before multiplying so a large count times price cannot overflow
                // int.
                long coinTotal = (long) number * gift.getCoinPrice();
                long coinCount = UserUtils.getUserInfoResult().getData().getFinance().getCoinCount();

                if (coinCount >= coinTotal) { // 钻石充足

                    // The special gift is recognised by matching its name against a localized
                    // string resource, not by id.
                    if (context.getString(R.string.god_of_wealth).equals(gift.getName())) {
                        // 财神爷特殊礼物
                        if (isActivity) {
                            PromptUtils.showToast("全麦暂不支持赠送财神礼物哦～");
                            return;
                        }
                        // In a private room the first id argument is the star id; otherwise it is
                        // the current user id.
                        RequestUtils.sendGiftWithCallback(context, LiveCommonData.isPrivateRoomFlag() ? LiveCommonData.getStarId() : LiveCommonData.getCurrentUserId(), gift.getId(), gift.getName(),
                                gift.getCoinPrice(), targetId, number, giftView);
                    } else {
                        // 普通金额礼物
                        if (isActivity){
                            RequestUtils.sendAudioRoomGift(LiveCommonData.getCurrentUserId(), gift.getCoinPrice(), gift.getId(), number, context,false);
                        }else {
                            // The gift view is withheld (null) when exactly 10 are sent.
                            RequestUtils.sendGiftWithStats(LiveCommonData.isPrivateRoomFlag() ? LiveCommonData.getStarId() : LiveCommonData.getCurrentUserId(), gift.getId(), gift.getName(),
                                    gift.getCoinPrice(), targetId, number, context, number == 10 ? null : giftView);
                        }

                    }
                } else { // 余额不足，提醒充值
                    // The shortfall is divided by 100 with integer division. Example: total 1050
                    // and balance 300 give 750 / 100 = 7.
                    DataChangeNotification
                            .getInstance()
                            .notifyObservers(
                                    IssueKey.ISSUE_SHOW_LIVE_PAY_DLG,
                                    new PayMoneyBean(
                                            (coinTotal - coinCount) / 100));
                    MobclickAgent.onEvent(context, "传统直播间_礼物面板_无余额时礼物点击");
                }
            }
        }
    }

    /**
     * Copies the source drawable into a new ImageView on the window's decor view, scales it up to
     * double size and moves it from the source's screen position toward a point at half the screen
     * width. For example, a width of 1080 gives endX 540 and endY 405 (three quarters of endX). A
     * null source view does nothing.
     */
    public static void flyGiftToScreen(final ImageView imageView, final Activity activity) {

        if (imageView == null) {
            return;
        }

        final ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        final ImageView animView = new ImageView(activity);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        animView.setLayoutParams(layoutParams);
        animView.setImageDrawable(imageView.getDrawable());
        final int[] loc = new int[2];
        imageView.getLocationOnScreen(loc);
        // When getLocationOnScreen reports (0,0), a fixed y is used as the start position instead.
        if (loc[0] == 0 && loc[1] == 0) {
            loc[1] = 1223;
        }

        final int endX = DisplayUtils.getScreenWidth() / 2;
        final int endY = (int) (endX * 3 / 4.0F);

        final Animation scaleAnimation = AnimationUtils.createScaleAnimation(1.0f, 2.0f, 1.0f, 2.0f, SCALE_DURATION_MS, ANIMATION_DURATION_MS);
        final Animation translateAnimation = AnimationUtils.createTranslateAnimation(loc[0], endX, loc[1], endY, ANIMATION_DURATION_MS);

        final AnimationSet animationSet = AnimationUtils.createAnimationSet(true, scaleAnimation, translateAnimation);
        // The view is attached before the animation starts; each call adds its own view, so
        // overlapping calls stack copies.
        decorView.addView(animView);
        animationSet
                .setAnimationListener(new Animation.AnimationListener() {

                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // Removal is posted rather than done inside the callback, so the view is
                        // not removed from its parent while the animation-end dispatch is still
                        // under way.
                        decorView.post(new Runnable() {

                            @Override
                            public void run() {
                                decorView.removeView(animView);
                            }
                        });
                    }
                });
        animView.startAnimation(animationSet);


    }

    /**
     * Returns the cached recent list after pruning it in place. Entries that are neither
     * red-packet nor bell gifts are removed when the purchasable catalog lacks them or marks them
     * not for sale. Such entries that are BagGifts also get their num reset to 0. Nothing is
     * pruned when the catalog or the recent list is empty, and a null recent list is returned as
     * null.
     */
    public static ArrayList<GiftListResult.Gift> getMergedGiftList() {
        ArrayList<GiftListResult.Gift> recentGiftList = Cache.getLatestUsedGiftList();
        GiftListResult.Gift gift;

        //购买礼物的列表
        GiftListResult giftListResult = getGiftListResult();
        HashMap<Long, GiftListResult.Gift> buyGiftMap = new HashMap<>();
        if (giftListResult != null && giftListResult.getData().getGiftList().size() > 0) {
            for (GiftListResult.Gift aGiftList : giftListResult.getData().getGiftList()) {
                gift = aGiftList;
                buyGiftMap.put(gift.getId(), gift);
            }
        }
        //红包礼物的列表
        RedPacketListResult redPacketListResult = getRedPacketListResult();
        HashMap<Long, GiftListResult.Gift> redPacketGiftMap = new HashMap<>();
        if (redPacketListResult != null && redPacketListResult.getListData().size() > 0) {
            // A red-packet gift is assignable to GiftListResult.Gift, so the same map type holds
            // both kinds.
            for (RedPacketListResult.Gift aGiftList : (List<RedPacketListResult.Gift>) redPacketListResult.getListData()) {
                gift = aGiftList;
                redPacketGiftMap.put(gift.getId(), gift);
            }
        }

        BellGiftListResult bellGiftListResult = getBellGiftListResult();
        HashMap<Long, GiftListResult.Gift> BellGiftMap = new HashMap<>();
        if (bellGiftListResult != null && bellGiftListResult.getListData().size() > 0) {
            for (GiftListResult.Gift aGiftList : bellGiftListResult.getListData()) {
                gift = aGiftList;
                BellGiftMap.put(gift.getId(), gift);
            }
        }
        //待删除的列表
        ArrayList<GiftListResult.Gift> delList = new ArrayList<GiftListResult.Gift>();

        if (buyGiftMap.size() > 0 && recentGiftList != null && recentGiftList.size() > 0) {
            for (GiftListResult.Gift recentItem : recentGiftList) {
                //红包礼物和铃铛礼物不参与删除
                if (!(redPacketGiftMap.containsKey(recentItem.getId())) && !BellGiftMap.containsKey(recentItem.getId())) {
                    //如果不是购买礼物，不在商城中，待删除
                    GiftListResult.Gift tGift = buyGiftMap.get(recentItem.getId());
                    if (tGift == null || !tGift.isForSale()) {
                        delList.add(recentItem);
                    }
                    // The num reset applies to kept and removed entries alike, so a recent bag
                    // entry never carries a count.
                    if (recentItem instanceof BagGift) {
                        ((BagGift) recentItem).setNum(0);
                    }
                }
            }
            // Deleting after the scan avoids a ConcurrentModificationException from removing
            // during the for-each.
            for (GiftListResult.Gift delItem : delList) {
                recentGiftList.remove(delItem);
            }
        }

        return recentGiftList;
    }


    /**
     * Moves the temporary gift from the cache to the front of the recent list and stores the list
     * back. Example: 8 entries without that gift become 9 on insert, and the last one is dropped.
     * An entry already present is removed first, so the size stays the same.
     */
    public static void recordRecentGift() {
        GiftListResult.Gift gift = Cache.getTemporaryGift();
        if (gift == null) return;

        ArrayList<GiftListResult.Gift> recentGiftList = Cache.getLatestUsedGiftList();
        if (recentGiftList == null) {
            recentGiftList = new ArrayList<>();
        }
        for (GiftListResult.Gift aRecentGiftList : recentGiftList) {
            if (aRecentGiftList.getId() == gift.getId()) {
                // The break right after remove keeps the for-each from advancing over a modified
                // list.
                recentGiftList.remove(aRecentGiftList);
                break;
            }
        }
        recentGiftList.add(0, gift);
        int recentGiftSize = recentGiftList.size();
        if (recentGiftSize > MAX_RECENT_GIFTS) {
            // Drops at most one entry, so it relies on the stored list already being within the
            // cap.
            recentGiftList.remove(recentGiftSize - 1);
        }
        Cache.setLatestUsedGiftList(recentGiftList);
    }

    /**
     * For each award with a known name, a positive count and a positive id, it appends a segment
     * of the form "name icon xN". The first such segment is prefixed with a separator keyword, and
     * the "icon" placeholder is covered by a gift image span. In mobile rooms an extra centred
     * icon follows each segment. Awards that fail the checks add nothing, and a null or empty list
     * gives an empty builder.
     */
    public static SpannableStringBuilder buildAwardGiftText(final Context context,
                                                            ArrayList<Message.SendGiftModel.Data.AwardGift> awardGiftArrayList) {
        SpannableStringBuilder ssb = new SpannableStringBuilder("");

        int colorSystem = context.getResources().getColor(R.color.color_mobile_system);
        int colorAward = context.getResources().getColor(R.color.color_mobile_system);
        if (awardGiftArrayList != null && awardGiftArrayList.size() > 0) {
            int curLoop = 0;
            for (Message.SendGiftModel.Data.AwardGift aAwardGiftArrayList : awardGiftArrayList) {
                long awardGiftId = aAwardGiftArrayList.getAwardGiftId();
                long awardGiftCount = aAwardGiftArrayList.getAwardGiftCount();
                String awardGiftName = "";
                GiftListResult.Gift gift = GiftUtils.getGiftById(awardGiftId);
                if (gift != null) {
                    awardGiftName = gift.getName();
                }
                if (!TextUtils.isEmpty(awardGiftName) && awardGiftCount > 0
                        && awardGiftId > 0) {
                    String keyWords = context.getString(R.string.win_separation2);
                    SpannableStringBuilder tmpSsb = null;
                    // curLoop counts appended segments, not iterations, so the keyword goes on the
                    // first valid award even if earlier ones were skipped.
                    if (curLoop <= 0) {
                        tmpSsb = new SpannableStringBuilder(
                                " " + keyWords + " "
                                        + awardGiftName + " icon " + "x"
                                        + awardGiftCount);
                        int start = 0;
                        int end = keyWords.length();
                        tmpSsb.setSpan(new ForegroundColorSpan(colorSystem),
                                start, end,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tmpSsb.setSpan(new ForegroundColorSpan(colorAward),
                                end, tmpSsb.length(),
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    } else {
                        tmpSsb = new SpannableStringBuilder(
                                " " + awardGiftName + " icon " + "x"
                                        + awardGiftCount);
                        tmpSsb.setSpan(new ForegroundColorSpan(colorAward), 0,
                                tmpSsb.length(),
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }

                    // The +1 skips the space, so the span covers exactly the four letters "icon".
                    // Example: in " Rose icon x3", " icon" is at index 5, so the span runs from 6
                    // to 10.
                    int iconImageIndex = tmpSsb.toString().indexOf(" icon") + 1;
                    Object span = null;
                    if (awardGiftId > 0) {
                        // The image URL comes from getGiftBaseInfo, so the mobile gift list takes
                        // precedence over the main cache. The span is sized by
                        // DisplayUtils.autoSizeInt(14).
                        span = MessageUtils.createSizedImageSpan(context, null, getGiftBaseInfo(awardGiftId).getPicUrl2(), 0, DisplayUtils.autoSizeInt(14));
                        tmpSsb.setSpan(span, iconImageIndex,
                                iconImageIndex + 4,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    } else {
                        tmpSsb.replace(iconImageIndex, iconImageIndex + 4, "");
                    }
                    ssb.append(tmpSsb);

                    if (LiveCommonData.isMobileRoom()) {
                        ssb.append(buildGiftIconSpan(context, awardGiftId));
                    }
                    curLoop++;
                }
            }
        }
        return ssb;
    }

    /**
     * Returns a single space when the gift, its URL or the loaded bitmap is missing. Otherwise it
     * returns two spaces with a vertically centred 16-unit image span over the second one.
     */
    public static SpannableStringBuilder buildGiftIconSpan(final Context context, long awardGiftId) {
        //在空格后追加居中显示的礼物图标
        SpannableStringBuilder ssb = new SpannableStringBuilder(" ");
        CenterVerticalImageSpan span;
        GiftListResult.Gift gift;
        gift = Cache.getGiftById(awardGiftId);
        if (gift != null && gift.getPicUrl() != null) {
            Bitmap bitmap = ImageUtils.loadBitmapSized(context, gift.getPicUrl(), DisplayUtils.autoSizeInt(16), DisplayUtils.autoSizeInt(16));
            if (bitmap != null) {
                span = new CenterVerticalImageSpan(context, bitmap);
                ssb.append(" ");
                ssb.setSpan(span, 1, ssb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return ssb;
    }

    /**
     * Plain holder filled by getGiftBaseInfo; getPicUrl2 is the getter for picUrl.
     */
    public static class GiftBaseInfo {
        private String picUrl;
        private String name;
        private long coinPrice;

        public long getCoinPrice() {
            return coinPrice;
        }

        public void setCoinPrice(long coinPrice) {
            this.coinPrice = coinPrice;
        }

        public String getPicUrl2() {
            return picUrl;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Called by sendGiftWithCallback once the send request has been issued.
     */
    public interface OnSendRedPacketListener {
        void onSent();
    }

    /**
     * Builds the map on every call and returns the title for one of five fixed category ids, or
     * null for any other id (e.g. 819 gives its title, 1 gives null).
     */
    public static final String getSpecialGiftTitle(long categoryId) {
        Map<Long, String> specialMap = new HashMap<>(6);
        specialMap.put(240L, "五周年盛典称号");
        specialMap.put(239L, "五周年盛典徽章");
        specialMap.put(819L, "五周年赞票");
        specialMap.put(821L, "盛典烟火");
        specialMap.put(822L, "盛典水晶鞋");
        return specialMap.get(categoryId);
    }
}
