/*
 * Loads shop data from the cloud APIs into Cache: the mount mall, the gift catalogues and the
 * signed-in user's own mounts. registerCommands maps command IDs to public methods by name, and
 * those methods are invoked through that map. Every request is asynchronous, and its callback
 * writes the result into Cache. Only the two mount requests then run a command on CommandCenter
 * under ModuleID.SHOP, so listeners know fresh data is cached. initGiftsAndSavePics starts four
 * gift requests that finish in any order, and every failure except the my-mount one is silently
 * ignored.
 */
package com.welnotix.android.framework.modules.shop;

import com.welnotix.android.cloudapi.GiftAPI;
import com.welnotix.android.cloudapi.MobileLiveAPI;
import com.welnotix.android.cloudapi.ShopAPI;
import com.welnotix.android.cloudapi.result.BellGiftListResult;
import com.welnotix.android.cloudapi.result.GiftListResult;
import com.welnotix.android.cloudapi.result.MobileGiftListResult;
import com.welnotix.android.cloudapi.result.MountListResult;
import com.welnotix.android.cloudapi.result.MyMountResult;
import com.welnotix.android.cloudapi.result.RedPacketListResult;
import com.welnotix.android.framework.base.BaseModule;
import com.welnotix.android.framework.control.command.Command;
import com.welnotix.android.framework.control.command.CommandCenter;
import com.welnotix.android.framework.modules.CommandID;
import com.welnotix.android.framework.modules.ModuleID;
import com.welnotix.android.framework.storage.cache.Cache;
import com.welnotix.android.framework.utils.CommandMapBuilder;
import com.welnotix.android.framework.utils.UserUtils;
import com.welnotix.android.sdk.lib.request.RequestCallback;
import com.welnotix.android.sdk.lib.util.StringUtils;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShopModule extends BaseModule {

    @Override
    protected ModuleID getModuleId() {
        return ModuleID.SHOP;
    }

    @Override
    protected void registerCommands(Map<CommandID, Method> map) throws NoSuchMethodException {
        // The strings must match the public method names exactly, and a mismatch surfaces as the
        // declared NoSuchMethodException. initMobileGiftsAndSavePics is public but not registered,
        // so commands reach it only through initGiftsAndSavePics.
        CommandMapBuilder.newBuilder(this, map).register(CommandID.REQUEST_MOUNTS, "requestMounts").register(CommandID.INIT_GIFTS_AND_SAVE_PICS, "initGiftsAndSavePics").register(CommandID.REQUEST_MY_MOUNT_LIST, "requestMyMountList");
    }

    /**
     * No direct callers exist here; the command map calls this method by reflection.
     */
    @SuppressWarnings("unused")
    public void requestMounts() {
        ShopAPI.getCarsList().enqueue(new RequestCallback<MountListResult>() {

            // On failure the previously cached mall stays and no command is sent, so anyone
            // waiting for REQUEST_MOUNTS_SUCCESS hears nothing.
            @Override
            public void onRequestFailure(MountListResult baseResult) {
            }

            @Override
            public void onRequestSuccess(final MountListResult mountListResult) {
                handleMountListResult(mountListResult);
            }

            private void handleMountListResult(final MountListResult mountListResult) {
                // The cache is written before the command runs, so handlers of
                // REQUEST_MOUNTS_SUCCESS read the new list.
                Cache.setMountMall(mountListResult);
                CommandCenter.getInstance().execute(new Command(CommandID.REQUEST_MOUNTS_SUCCESS), ModuleID.SHOP);
            }
        });
    }

    @SuppressWarnings("unused")
    public void initGiftsAndSavePics() {
        GiftAPI.getGiftList().enqueue(new RequestCallback<GiftListResult>() {
            @Override
            public void onRequestFailure(GiftListResult baseResult) {

            }

            @Override
            public void onRequestSuccess(final GiftListResult giftListResult) {
                handleGiftListResult(giftListResult);
            }

            private void handleGiftListResult(GiftListResult giftListResult) {
                Cache.setGiftList(giftListResult);

                // getData() is dereferenced without a check; only the inner gift list may be null.
                final List<GiftListResult.Gift> giftList = giftListResult.getData().getGiftList();
                if (giftList != null) {
                    // A new map is built per response, so the cached special-gift map is replaced
                    // rather than merged with older results.
                    HashMap<Long, GiftListResult.Gift> map = new HashMap<Long, GiftListResult.Gift>();
                    for (GiftListResult.Gift gift : giftList) {
                        StringUtils.isEmpty(gift.getPicUrl());
                        StringUtils.isEmpty(gift.getPicPreUrl());

                        // Only gifts whose category id is 2339 are kept, keyed by id, so a
                        // duplicate id keeps the last gift. If no gift matches, setSpecialGiftInfo
                        // is never called and the earlier cached map stays.
                        if (gift.getCategoryId() == 2339L) {
                            map.put(gift.getId(), gift);
                            Cache.setSpecialGiftInfo(map);
                        }

                    }
                }

            }
        });

        // These start right after the first request is enqueued, not after it completes. The four
        // requests run independently and can finish in any order.
        initRedPacketGiftsAndSavePics();
        initBellGiftsAndSavePics();
        initMobileGiftsAndSavePics();
    }

    @SuppressWarnings("unused")
    public void initMobileGiftsAndSavePics() {
        MobileLiveAPI.getGiftList(1).enqueue(new RequestCallback<MobileGiftListResult>() {
            @Override
            public void onRequestFailure(MobileGiftListResult baseResult) {

            }

            @Override
            public void onRequestSuccess(final MobileGiftListResult mobileGiftListResult) {
                handleMobileGiftListResult(mobileGiftListResult);
            }

            private void handleMobileGiftListResult(MobileGiftListResult mobileGiftListResult) {
                // No command follows any gift-list update, so consumers must read these lists from
                // Cache themselves.
                Cache.setMobileGiftList(mobileGiftListResult);

                final List<MobileGiftListResult.MobileGift> mobileGiftList = mobileGiftListResult.getData().getMobileList();
                if (mobileGiftList != null) {
                    for (MobileGiftListResult.MobileGift gift : mobileGiftList) {
                        StringUtils.isEmpty(gift.getPicUrl());
                    }
                }

            }
        });
    }

    /**
     * Private, and reached only through initGiftsAndSavePics.
     */
    private void initRedPacketGiftsAndSavePics() {
        GiftAPI.getRedPacketList().enqueue(new RequestCallback<RedPacketListResult>() {
            @Override
            public void onRequestFailure(RedPacketListResult baseResult) {

            }

            @Override
            public void onRequestSuccess(final RedPacketListResult redPacketListResult) {
                handleRedPacketListResult(redPacketListResult);
            }

            private void handleRedPacketListResult(RedPacketListResult redPacketListResult) {
                Cache.setRedPacketList(redPacketListResult);

                // Unlike the main gift list, the items are read straight from the result with no
                // getData() step.
                final List<RedPacketListResult.Gift> listData = redPacketListResult.getListData();
                if (listData != null) {
                    for (RedPacketListResult.Gift gift : listData) {
                        StringUtils.isEmpty(gift.getPicUrl());
                    }
                }

            }
        });
    }

    private void initBellGiftsAndSavePics() {
        GiftAPI.getBellGiftList().enqueue(new RequestCallback<BellGiftListResult>() {
            @Override
            public void onRequestFailure(BellGiftListResult baseResult) {

            }

            @Override
            public void onRequestSuccess(final BellGiftListResult redPacketListResult) {
                handleBellGiftListResult(redPacketListResult);
            }

            private void handleBellGiftListResult(BellGiftListResult redPacketListResult) {
                Cache.setBellGiftList(redPacketListResult);

                final List<BellGiftListResult.Gift> listData = redPacketListResult.getListData();
                if (listData != null) {
                    for (BellGiftListResult.Gift gift : listData) {
                        StringUtils.isEmpty(gift.getPicUrl());
                    }
                }

            }
        });
    }

    @SuppressWarnings("unused")
    public void requestMyMountList() {
        // Without a token the method returns early and sends neither the success nor the failed
        // command.
        String passport = UserUtils.getAccessToken();

        if (StringUtils.isEmpty(passport)) {
            return;
        }

        ShopAPI.getMyCarInfo(passport).executeWithToken(UserUtils.getAccessToken(), new RequestCallback<MyMountResult>() {

            @Override
            public void onRequestFailure(MyMountResult baseResult) {
                // Failure caches nothing, so the last stored my-mount result stays in place.
                handleMyMountFailure(baseResult);
            }

            @Override
            public void onRequestSuccess(MyMountResult myMountResult) {
                handleMyMountResult(myMountResult);
            }

            private void handleMyMountResult(MyMountResult myMountResult) {
                // Cache first, then notify, so handlers of the success command see this result.
                Cache.setMyMount(myMountResult);
                CommandCenter.getInstance().execute(new Command(CommandID.REQUEST_MY_MOUNT_LIST_SUCCESSED), ModuleID.SHOP);
            }

            private void handleMyMountFailure(MyMountResult myMountResult) {
                CommandCenter.getInstance().execute(new Command(CommandID.REQUEST_MY_MOUNT_LIST_FAILED), ModuleID.SHOP);
            }

        });
    }
}
