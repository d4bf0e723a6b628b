/*
 * Holds the paging state for a list: the current page, page size, whether more pages exist, and
 * the merged items. onPageLoaded advances the page and merges the new items. Example: with
 * pageSize 30, loading 30 items makes page 2, hasMore true and getOffset 30.
 */
package com.welnotix.android.framework.base;

import java.util.ArrayList;
import java.util.List;

public class PageBean<T> {
    public static final int MODE_REFRESH = 1;
    public static final int MODE_LOAD_MORE = 2;

    /**
     * Default page size is 30.
     */
    private int pageSize = 30;
    /**
     * Pages are 1-based; resetPage returns to 1.
     */
    private int page = 1;
    private int totalCount = 0;
    private List<T> items = new ArrayList<T>();
    private boolean removeDuplicate = false;
    private boolean loading = false;
    private boolean hasMore = false;

    public boolean isLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public List<T> getItems() {
        return items;
    }

    public void setItems(List<T> items) {
        this.items = items;
    }

    /**
     * 下一页
     */
    public void nextPage() {
        page++;
    }

    /**
     * 安全获取Page(至少为2)
     */
    public int getSafePage() {
        // Used for load-more so that a request never asks for page 1. Example: page 1 becomes 2,
        // while page 4 stays 4.
        if (page <= 1) {
            page = 2;
        }
        return page;
    }

    /**
     * 是否有下一页
     */
    public boolean hasMore() {
        return hasMore;
    }

    /**
     * 重置page
     */
    public void resetPage() {
        page = 1;
    }

    /**
     * 设置总数量
     * @param totalCount
     */
    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
        // hasMore compares the size of the last load to pageSize. Example: 30 gives true, 12 gives
        // false. setPageSize does not recompute it.
        hasMore = this.totalCount >= pageSize;
    }

    /**
     * 获取分页大小
     */
    public int getPageSize() {
        return pageSize;
    }

    /**
     * 设置分页大小
     *
     * @param pageSize 分页大小
     */
    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * 获取当前页数 (该页数目前表示的是第几次加载, 一共加载了多少页)
     */
    public int getPage() {
        return page;
    }

    /**
     * 设置当前页数
     *
     * @param page
     */
    public void setPage(int page) {
        this.page = page;
    }

    /**
     * 刷新或者加载刷新模式
     *
     * @param isRefreshMode
     */
    public void refreshOrLoadMore(boolean isRefreshMode) {
        if (isRefreshMode) {
            reset();
        } else {
            // Load-more only raises page to at least 2 and leaves the items as they are.
            getSafePage();
        }
    }
    public void onPageLoaded(boolean clear, List<T> loadedItems) {
        // The page advances before the merge, so after the first load the page is 2.
        nextPage();
        setTotalCount(loadedItems.size());

        // With a null items list, the merge is skipped, but page and hasMore are still updated.
        if (null != items) {
            if (clear) {
                items.clear();
                items.addAll(loadedItems);
            } else {
                if (removeDuplicate) {
                    // removeAll uses equals, so older copies are dropped and the newly loaded
                    // versions end up at the tail.
                    items.removeAll(loadedItems);
                }
                items.addAll(loadedItems);
            }

        }
    }

    public boolean isRemoveDuplicate() {
        return removeDuplicate;
    }
    /**
     * 去除重复的数据
     */
    public void setRemoveDuplicate(boolean removeDuplicate) {
        this.removeDuplicate = removeDuplicate;
    }

    //获取请求参数偏移量
    public int getOffset() {
        // Example: page 3 with pageSize 30 gives an offset of 60.
        return (page - 1) * pageSize;
    }

    /**
     * Besides the page and items, this also clears the hasMore and loading flags.
     */
    public void reset() {
        resetPage();
        if (null != items) {
            items.clear();
        }
        hasMore = false;
        loading = false;
    }
}
