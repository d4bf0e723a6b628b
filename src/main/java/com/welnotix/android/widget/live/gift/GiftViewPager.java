/*
 * Pages a live-room gift panel. rebuildPages reads the cached results held by GiftUtils and turns
 * them into a flat list of NestedGiftPage grids of up to eight gifts each. A latest-gifts page
 * comes first, then one or more pages per category, then the bag pages last. Each page carries its
 * category id (-2 for latest, -1 for bag) and its index inside that category. categoryCounts keeps
 * each category's gift total, so selectGift can work out how many pages to scan for a gift.
 * updateBagPages and updateLatestPage refill pages in place and fall back to a full rebuild when
 * the bag cannot be refilled that way.
 */
package com.welnotix.android.widget.live.gift;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.welnotix.android.adapter.ViewPagerAdapter;
import com.welnotix.android.cloudapi.data.BagGift;
import com.welnotix.android.cloudapi.result.BellGiftListResult;
import com.welnotix.android.cloudapi.result.GiftListResult;
import com.welnotix.android.cloudapi.result.RedPacketListResult;
import com.welnotix.android.framework.modules.live.LiveCommonData;
import com.welnotix.android.utils.GiftUtils;
import com.elvedor.android.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

public class GiftViewPager extends ViewPager {
    /**
     * Grid column count. NestedGiftPage also reads it for its GridView, and two rows of it make up
     * pageSize.
     */
    public final static int columnCount = 4;
    private final int fixedPageCount = 2; // 特殊页的总数量n(最新、背包)
    private final int pageSize = columnCount * 2; // 每页n个item
    private OnGiftTypeSwitchedListener switchListener;
    private List<NestedGiftPage> pages;
    private ViewPagerAdapter adapter;
    /**
     * Gift totals keyed by category id, with -2 for the latest page and -1 for the bag;
     * getPageCountForCategory turns them into page counts.
     */
    private HashMap<Long, Integer> categoryCounts;
    /**
     * Bag size at the last rebuild. updateBagPages compares against it to decide whether the
     * existing bag pages can be refilled in place.
     */
    private int bagGiftCount = 0;
    private int lastPage;
    /**
     * Ids of the red-packet gifts merged into their category, filled by mergeRedPackets; null
     * until such a merge has happened.
     */
    private List<Long> redPacketGiftIds;

    public GiftViewPager(Context context) {
        super(context);
        init();
    }

    public GiftViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Creates the collections before rebuildPages runs, since rebuildPages returns early while
     * pages is null.
     */
    private void init() {
        pages = new ArrayList<>();
        categoryCounts = new HashMap<>();
        addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Forwards the raw ViewPager index, which counts every sub-page of every category
                // rather than one slot per category.
                if (switchListener != null) {
                    switchListener.onGiftPageSwitched(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        rebuildPages();
    }

    public void setOnGiftTypeSwitched(OnGiftTypeSwitchedListener listener) {
        switchListener = listener;
    }

    /**
     * Reads the selection of the currently shown page only; selections on other pages are not
     * consulted. Returns null when no pages exist.
     */
    public GiftListResult.Gift getSelectedGift() {
        if (pages.size() > 0)
            return pages.get(getCurrentItem()).getSelectedGift();
        else
            return null;
    }

    public View getSelectedGiftView() {
        if (pages.size() > 0)
            return pages.get(getCurrentItem()).getSelectedView();
        else
            return null;
    }

    /**
     * Linear scan of the ids recorded by the last mergeRedPackets call; each boxed id is unboxed
     * for the comparison.
     */
    public boolean isRedPacketGift(long giftId) {
        if (redPacketGiftIds == null)
            return false;

        for (Long id : redPacketGiftIds) {
            if (id == giftId) {
                return true;
            }
        }

        return false;
    }

    /**
     * 全量重构各种礼物tab的页内容
     */
    public void rebuildPages() {
        // Nothing is built until the gift list has been loaded into GiftUtils.
        if (GiftUtils.getGiftListResult() == null || pages == null)
            return;

        // Taken before pages are cleared so the same gift can be reselected at the end, once the
        // new pages exist.
        GiftListResult.Gift selectedGift = getSelectedGift();

        pages.clear();

        List<GiftListResult.Category> categoryList = GiftUtils.getGiftListResult().getData().getCategoryList();
        // One slot per category plus the latest and bag slots, though a category or the bag may
        // still expand into several pages. With three categories count is 5: slot 0 latest, slots
        // 1-3 categories, slot 4 bag.
        int count = (categoryList == null) ? fixedPageCount : categoryList.size() + fixedPageCount;
        List<RedPacketListResult.Gift> redPacketGiftList = null;
        // Red-packet gifts are merged only into the category of the first red-packet entry; 0
        // means no merge.
        long redPacketCatId = 0;
        if (GiftUtils.getRedPacketListResult() != null) {
            redPacketGiftList = GiftUtils.getRedPacketListResult().getListData();
            if (redPacketGiftList!=null && redPacketGiftList.size() > 0)
                redPacketCatId = redPacketGiftList.get(0).getCategoryId();
            else
                redPacketCatId = 0;
        }

        List<BellGiftListResult.Gift> bellGiftList = null;
        // Same rule for bell gifts: the category of the first entry receives all of them, and 0
        // disables the merge.
        long bellCatId = 0;
        if (GiftUtils.getBellGiftListResult()!=null){
            bellGiftList = GiftUtils.getBellGiftListResult().getListData();
            if (bellGiftList !=null && bellGiftList.size()>0){
                bellCatId = bellGiftList.get(0).getCategoryId();
            }else {
                bellCatId=0;
            }
        }
        for (int i = 0; i < count; i++) {
            if (i == 0) {
                // 本期最新礼物，在第一个
                NestedGiftPage nestedGiftPage = (NestedGiftPage) View.inflate(getContext(), R.layout.nested_gift_page, null);
                List<GiftListResult.Gift> giftList = GiftUtils.getMergedGiftList();
                if (giftList != null)
                    categoryCounts.put(-2L, giftList.size());
                nestedGiftPage.setData(giftList);
                nestedGiftPage.setCategoryId(-2L);
                nestedGiftPage.setOffsetOfPage(0);
                nestedGiftPage.setEmptyViewText(getContext().getString(R.string.latest_gift_list_empty));
                pages.add(nestedGiftPage);
            } else {
                if (i == (count - 1)) {
                    // 背包在最后一个，这里面特殊处理.

                    List<BagGift> bagGifts = null;
                    // If the bag data is null or empty, the bag gets a single empty page. Otherwise
                    // it is chunked into pageSize pages whose offsetOfPage counts 0, 1, 2 and so
                    // on.
                    bagGifts = GiftUtils.addCatEarGiftToBag((GiftUtils.getBagGiftResult() != null) ? GiftUtils.buildBagGiftList(GiftUtils.getBagGiftResult().getData()) : null);
                    if (bagGifts != null && bagGifts.size() > 0) {
                        categoryCounts.put(-1L, bagGifts.size());
                        bagGiftCount = bagGifts.size();
                        List<GiftListResult.Gift> list = null;
                        int offsetOfBagPage = 0;
                        // With 19 bag gifts this yields full pages at offsets 0 and 1, and the
                        // remainder of 3 at offset 2 below.
                        for (BagGift gift : bagGifts) {
                            if (list == null) {
                                list = new ArrayList<>();
                            }
                            list.add(gift);
                            if (list.size() >= pageSize) {
                                NestedGiftPage nestedGiftPage = (NestedGiftPage) View.inflate(getContext(), R.layout.nested_gift_page, null);
                                pages.add(nestedGiftPage);
                                nestedGiftPage.setData(list);
                                nestedGiftPage.setCategoryId(-1L);
                                nestedGiftPage.setOffsetOfPage(offsetOfBagPage++);
                                // Reset so the next gift starts a fresh list; the full list now
                                // belongs to the page just added.
                                list = null;
                            }
                        }
                        if (list != null && list.size() > 0) {
                            NestedGiftPage nestedGiftPage = (NestedGiftPage) View.inflate(getContext(), R.layout.nested_gift_page, null);
                            nestedGiftPage.setData(list);
                            nestedGiftPage.setCategoryId(-1L);
                            nestedGiftPage.setOffsetOfPage(offsetOfBagPage);
                            pages.add(nestedGiftPage);
                        }
                    } else {
                        // An empty bag still gets one page with a zero count, so updateBagPages
                        // later finds exactly one bag page.
                        categoryCounts.put(-1L, 0);
                        bagGiftCount = 0;
                        // 构造一个空页
                        NestedGiftPage nestedGiftPage = (NestedGiftPage) View.inflate(getContext(), R.layout.nested_gift_page, null);
                        pages.add(nestedGiftPage);
                        nestedGiftPage.setData(null);
                        nestedGiftPage.setCategoryId(-1L);
                    }
                } else// 各种分类礼物盒礼物列表
                {
                    // Slot i maps to category i-1 because slot 0 is the latest page. categoryList
                    // is non-null here, since a null list gives count 2 and no middle slots.
                    GiftListResult.Category category = categoryList.get(i - 1);
                    List<GiftListResult.Gift> giftList = getCategoryGifts(category);

                    // 插入红包礼物
                    if (redPacketCatId > 0 && redPacketCatId == category.getId()) {
                        // mergeRedPackets returns null for an empty category, so red packets only
                        // show in a category that has gifts of its own.
                        giftList = mergeRedPackets(giftList, redPacketGiftList);
                    }
                    if (bellCatId > 0 &&  bellCatId == category.getId()){
                        giftList =mergeBellGifts(giftList,bellGiftList);
                    }
                    // The count is taken before the normal-mode filter below, so it includes gifts
                    // that the filter skips.
                    if (giftList != null)
                        categoryCounts.put(category.getId(), giftList.size());

                    if ((giftList != null) && (giftList.size() > 0)) {
                        int offsetOfBagPage = 0;
                        List<GiftListResult.Gift> list = null;
                        for (GiftListResult.Gift gift : giftList) {
                            if (list == null) {
                                list = new ArrayList<>();
                            }

                            // 普通模式下在礼物盒不可显示玫瑰和傲娇猫耳
                            if (!LiveCommonData.isNormalMode() || (gift.getId() != 500 && gift.getId() != 283)) {
                                list.add(gift);
                            } else {
                                continue;
                            }

                            if (list.size() >= pageSize) {
                                NestedGiftPage nestedGiftPage = (NestedGiftPage) View.inflate(getContext(), R.layout.nested_gift_page, null);
                                nestedGiftPage.setEmptyViewText(getContext().getString(R.string.no_gift_for_this_category));
                                nestedGiftPage.setData(list);
                                nestedGiftPage.setCategoryId(category.getId());
                                nestedGiftPage.setOffsetOfPage(offsetOfBagPage++);
                                pages.add(nestedGiftPage);
                                list = null;
                            }
                        }
                        if (list != null && list.size() > 0) {
                            NestedGiftPage nestedGiftPage = (NestedGiftPage) View.inflate(getContext(), R.layout.nested_gift_page, null);
                            nestedGiftPage.setEmptyViewText(getContext().getString(R.string.no_gift_for_this_category));
                            nestedGiftPage.setData(list);
                            nestedGiftPage.setCategoryId(category.getId());
                            nestedGiftPage.setOffsetOfPage(offsetOfBagPage);
                            pages.add(nestedGiftPage);
                        }
                    } else {
                        // 构造一个空页
                        NestedGiftPage nestedGiftPage = (NestedGiftPage) View.inflate(getContext(), R.layout.nested_gift_page, null);
                        nestedGiftPage.setEmptyViewText(getContext().getString(R.string.no_gift_for_this_category));
                        nestedGiftPage.setData(null);
                        nestedGiftPage.setCategoryId(category.getId());
                        nestedGiftPage.setOffsetOfPage(0);
                        pages.add(nestedGiftPage);
                    }
                }
            }
        }

        // A fresh adapter is set over the new page list after every rebuild.
        adapter = new ViewPagerAdapter<NestedGiftPage>(pages);
        setAdapter(adapter);

        // 重新选中之前选中的礼物
        if (selectedGift != null) {
            // Uses the gift's own category id, so the gift is found again only if a page with that
            // category id holds it.
            selectGift(selectedGift.getCategoryId(), selectedGift.getId());
        }
    }

    /**
     * 选中一个礼物，并存储起来
     */
    public void selectGift(long categoryId, long giftId) {
        // Returns 0 when no page has this category, which makes the scan below start at the latest
        // page.
        int finalItem = findPageForCategory(categoryId);

        // Example: a category with 10 gifts spans 2 pages, so pages finalItem and finalItem+1 are
        // searched. If neither holds the gift, finalItem stays on the first page of the category.
        int pageCount = getPageCountForCategory(categoryId);

        // 页数要找到指定礼物所在的页
        for (int i = finalItem; i < finalItem + pageCount; i++) {
            NestedGiftPage gridView = getPage(i);
            if (gridView != null && gridView.containsGift(giftId)) {
                finalItem = i;
                break;
            }
        }

        // 从可能的组合项(分类\子页索引)中，选择指定的索引,再适配到合适的页数
        if ((categoryId == 0) || (giftId <= 0) || (finalItem < 0) || (finalItem >= pages.size())) {
            finalItem = 1;// 默认选择第二页
        }

        setCurrentItem(finalItem, true);

        // Only marks the gift; an id that is not on the chosen page leaves that page's selection
        // unchanged.
        if (giftId > 0) {
            NestedGiftPage page = getPage(finalItem);
            if (page != null) {
                page.setSelectGift(giftId);
            }
        }
    }

    /**
     * Leaves the current page's selection alone, so at most the shown page keeps a highlighted
     * gift.
     */
    public void clearOtherPageSelection() {
        for (int i = 0; i < pages.size(); i++) {
            if (getCurrentItem() != i) {
                pages.get(i).clearSelection();
            }
        }
    }

    public void updateBagPages() {
        if (pages == null) {
            return;
        }

        int pgCount = pages.size();

        // Built the same way as in rebuildPages, so the page contents match what a full rebuild
        // would produce.
        List<BagGift> bagGifts = GiftUtils.addCatEarGiftToBag((GiftUtils.getBagGiftResult() != null) ? GiftUtils.buildBagGiftList(GiftUtils.getBagGiftResult().getData()) : null);
        if (bagGifts == null) {
            rebuildPages();
            return;
        }

        int newSize = bagGifts.size();
        // Ceiling division: 17 gifts give 2 full pages plus a remainder, so 3 pages; 16 gifts give
        // exactly 2.
        int bagGiftPages = newSize / pageSize;
        int bagPageCount = (newSize % pageSize) > 0 ? (bagGiftPages + 1) : bagGiftPages;

        // 背包可能占据有2页，只修改第一页数据的话，则数据仍无法正常显示
        int orgBagPgCount = 0;// 背包占的页数
        int orgFirstBagPageIdx = -1;// 背包在第几页开始
        // Bag pages are identified by category id -1; since the bag is built last, they run to the
        // end of the list.
        for (int i = 0; i < pages.size(); i++) {
            long cid = pages.get(i).getCategoryId();
            if (cid == -1) {
                orgBagPgCount += 1;
                if (orgFirstBagPageIdx < 0)
                    orgFirstBagPageIdx = i;
            }
        }

        // The single-page branch below is taken only when both the new bag and the existing bag
        // fit one page.
        if ((bagPageCount > 1) || (orgBagPgCount != 1)) {
            // An unchanged size means an unchanged number of bag pages, so each existing page is
            // refilled with its next slice of up to pageSize gifts. Any other size goes through a
            // full rebuild.
            if (newSize == bagGiftCount) {
                int pageIdx = orgFirstBagPageIdx;
                int cursor = 0;
                List<GiftListResult.Gift> list = null;
                // Example with 12 gifts over two pages: the first pass copies indexes 0-7 and
                // moves cursor to 8, and the second pass copies 8-11.
                for (int i = pageIdx; i < pgCount; i++) {
                    list = new ArrayList<>();
                    for(int k=cursor;k<bagGifts.size();k++)
                    {
                        list.add(bagGifts.get(k));
                        if(list.size() >= pageSize)
                        {
                            break;
                        }
                    }

                    // updateGifts keeps each page's selected gift while it is still on the page.
                    pages.get(i).updateGifts(list);
                    cursor+=(list.size());
                }
            } else {
                rebuildPages();
                return;
            }
        } else {
            // Replaces the whole list on the one bag page.
            NestedGiftPage bagPage = pages.get(orgFirstBagPageIdx);
            bagPage.updateGifts(bagGifts);
        }
    }

    /**
     * Relies on page 0 being the latest page, as rebuildPages places it, and on at least one page
     * existing. A null list keeps the current contents.
     */
    public void updateLatestPage() {
        List<GiftListResult.Gift> giftList = GiftUtils.getMergedGiftList();
        if (giftList != null)
            pages.get(0).updateGifts(giftList);
    }

    /**
     * Returns the first page whose category id matches, or 0 when none does.
     */
    private int findPageForCategory(long categoryId) {
        int count = getPageCount();
        int firstIndex = 0;
        for (int i = 0; i < count; i++) {
            NestedGiftPage gridView = getPage(i);
            if (gridView.getCategoryId() == categoryId) {
                firstIndex = i;
                break;
            }
        }
        return firstIndex;
    }

    /**
     * Collects gifts of the category that are for sale and are either bound to no room (room id 0)
     * or bound to the current room, sorted ascending by order. Returns null rather than an empty
     * list when none qualify, and callers treat that as an empty category.
     */
    private List<GiftListResult.Gift> getCategoryGifts(GiftListResult.Category category) {
        if (GiftUtils.getGiftListResult() != null) {
            List<GiftListResult.Gift> giftList = new ArrayList<>();
            for (GiftListResult.Gift gift : GiftUtils.getGiftListResult().getData().getGiftList()) {
                if (gift.getCategoryId() == category.getId()) {
                    if (gift.isForSale()) {
                        if (gift.getmRoomId()== 0){
                            giftList.add(gift);
                        }else if (gift.getmRoomId() == LiveCommonData.getRoomId()){
                            giftList.add(gift);
                        }
                    }
                }
            }

            if (giftList.size() > 0) {
                Collections.sort(giftList, new Comparator() {
                    @Override
                    public int compare(Object gift1, Object gift2) {
                        return compareByOrder((GiftListResult.Gift) gift1, (GiftListResult.Gift) gift2);
                    }

                    /**
                     * 用于结果从小到大的排列。
                     *
                     * @return 正数意味着gift1比gift2大。负数意味着gift1比gift2小(逆转这个判定，则得到逆序排列)。
                     */
                    public int compareByOrder(GiftListResult.Gift gift1, GiftListResult.Gift gift2) {
                        return gift1.getOrder() - gift2.getOrder();
                    }

                });

                return giftList;
            }
        }

        return null;
    }

    /**
     * Sorts the category gifts by order, then puts the red packets, also sorted by order, in front
     * of them, so red packets lead whatever their order values. The category list is changed in
     * place and returned. redPacketGiftIds is replaced only when there are red packets to insert.
     */
    private List<GiftListResult.Gift> mergeRedPackets(List<GiftListResult.Gift> categoryGiftList, List<RedPacketListResult.Gift> redPacketGiftList) {
        if (categoryGiftList == null || categoryGiftList.size() <= 0)
            return null;

        Collections.sort(categoryGiftList, new Comparator() {
            @Override
            public int compare(Object gift1, Object gift2) {
                return compareByOrder((GiftListResult.Gift) gift1, (GiftListResult.Gift) gift2);
            }

            /**
             * 用于结果从小到大的排列。
             *
             * @return 正数意味着gift1比gift2大。负数意味着gift1比gift2小(逆转这个判定，则得到逆序排列)。
             */
            public int compareByOrder(GiftListResult.Gift gift1, GiftListResult.Gift gift2) {
                return gift1.getOrder() - gift2.getOrder();
            }

        });

        if (redPacketGiftList == null || redPacketGiftList.size() <= 0)
            return categoryGiftList;

        // 插入红包至最前
        Collections.sort(redPacketGiftList, new Comparator() {
            @Override
            public int compare(Object gift1, Object gift2) {
                return compareByOrder((RedPacketListResult.Gift) gift1, (RedPacketListResult.Gift) gift2);
            }

            /**
             * 用于结果从小到大的排列。
             *
             * @return 正数意味着gift1比gift2大。负数意味着gift1比gift2小(逆转这个判定，则得到逆序排列)。
             */
            public int compareByOrder(RedPacketListResult.Gift gift1, RedPacketListResult.Gift gift2) {
                return gift1.getOrder() - gift2.getOrder();
            }

        });

        categoryGiftList.addAll(0, redPacketGiftList);

        redPacketGiftIds = new ArrayList<Long>();
        for (RedPacketListResult.Gift gift : redPacketGiftList) {
            redPacketGiftIds.add(new Long(gift.getId()));
        }

        return categoryGiftList;
    }
    /**
     * Unlike mergeRedPackets, the bell gifts are added and then the whole list is re-sorted by
     * order, so they interleave with the category gifts instead of leading. Example: category
     * orders 1 and 5 plus a bell gift of order 3 end as 1, 3, 5.
     */
    private List<GiftListResult.Gift> mergeBellGifts(List<GiftListResult.Gift> categoryGiftList, List<BellGiftListResult.Gift> bellGiftList){
        if (categoryGiftList == null || categoryGiftList.size()<=0)return null;
        if (bellGiftList!=null && bellGiftList.size()>0){
            Collections.sort(bellGiftList, new Comparator() {
                @Override
                public int compare(Object o1, Object o2) {
                    return compareByOrder((BellGiftListResult.Gift)o1,(BellGiftListResult.Gift)o2);
                }

                /**
                 * 用于结果从小到大的排列。
                 *
                 * @return 正数意味着o1比o2大。负数意味着o1比o2小(逆转这个判定，则得到逆序排列)。
                 */
                public int compareByOrder(BellGiftListResult.Gift o1, BellGiftListResult.Gift o2) {
                    return o1.getOrder()-o2.getOrder();
                }
            });
            categoryGiftList.addAll(0,bellGiftList);
        }
        Collections.sort(categoryGiftList, new Comparator() {
            @Override
            public int compare(Object o1, Object o2) {
                return compareByOrder((GiftListResult.Gift)o1,(GiftListResult.Gift)o2);
            }
            /**
             * 用于结果从小到大的排列。
             *
             * @return 正数意味着o1比o2大。负数意味着o1比o2小(逆转这个判定，则得到逆序排列)。
             */
            public int compareByOrder(GiftListResult.Gift o1, GiftListResult.Gift o2) {
                return o1.getOrder()-o2.getOrder();
            }
        });

        return categoryGiftList;
    }

    /**
     * Ceiling of count / pageSize, computed as (count + pageSize - 1) / pageSize: 10 gifts give 17
     * / 8 = 2, 8 gifts give 1, and 0 or an unknown category give 0. The local pageSize shadows the
     * field, which is read as this.pageSize.
     */
    public int getPageCountForCategory(long categoryId) {
        int pageSize = (categoryCounts.get(categoryId) instanceof Integer) ? (int) categoryCounts.get(categoryId) : 0;

        pageSize = pageSize + this.pageSize;

        // 向上取整，数量为0时得0页
        int pageCount = (pageSize - 1) / this.pageSize;

        return pageCount;
    }

    /**
     * Returns null for an index at or past the end of the page list.
     */
    public NestedGiftPage getPage(int position) {
        return pages.size() > position ? pages.get(position) : null;
    }

    public int getPageCount() {
        return pages.size();
    }
}
