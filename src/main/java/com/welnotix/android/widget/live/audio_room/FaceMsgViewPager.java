/*
 * Splits a list of face-message entries into pages of at most ten, inflates one FaceMsgPage per
 * slice and shows the pages through a ViewPagerAdapter. After each populate, a listener set with
 * setOnPageListener receives the page count. It also receives the index of each newly selected
 * page.
 */
package com.welnotix.android.widget.live.audio_room;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.welnotix.android.adapter.ViewPagerAdapter;
import com.welnotix.android.widget.dialog.AudioRoomFaceMsgDialog;
import com.elvedor.android.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FaceMsgViewPager extends ViewPager {
    private List<FaceMsgPage> pages;
    private ViewPagerAdapter pagerAdapter;
    private FaceMsgPageListener pageListener;
    /**
     * Maximum number of entries per page; the last page takes whatever remains.
     */
    private final int pageSize = 10;

    public FaceMsgViewPager(Context context) {
        super(context);
        initPages();
    }

    public FaceMsgViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPages();
    }

    public void setOnPageListener(FaceMsgPageListener listener) {
        this.pageListener = listener;
    }

    private void initPages() {
        pages = new ArrayList<>();
        // Registered in both constructors; this listener forwards only page selection and does
        // nothing until a listener has been set.
        addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (pageListener != null) {
                    pageListener.onPage(position);
                }

            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }
        });
    }

    public void populate(AudioRoomFaceMsgDialog dialog, List<FaceMsgInfo> result) {
        // A null or empty list returns early, so the old pages and adapter stay in place.
        if (result == null || result.size() == 0) {
            return;
        }
        FaceMsgPage page;
        List<FaceMsgInfo> children;
        this.pages.clear();
        children = null;
        for (int i = 0; i < result.size(); i++) {
            FaceMsgInfo info = result.get(i);
            if (children == null) {
                children = new ArrayList<>();
            }
            children.add(info);
            // Closes a page when it reaches ten entries or the input ends; for 23 entries this
            // gives pages of 10, 10 and 3.
            if (children.size() >= pageSize || i == result.size() - 1) {
                page = (FaceMsgPage) View.inflate(getContext(), R.layout.facemsg_page, null);
                page.bindData(children, dialog);
                pages.add(page);
                // Resetting to null makes the next entry start a new list, so each page keeps its
                // own slice.
                children = null;
            }
        }
        // The page count is reported before the new adapter is attached.
        if (pageListener != null) {
            pageListener.setPageNum(pages.size());
        }
        this.pagerAdapter = new ViewPagerAdapter<FaceMsgPage>(pages);
        setAdapter(pagerAdapter);
    }

    /**
     * Serializable entry pairing a name with an int index, both set through the accessors.
     */
    public static class FaceMsgInfo implements Serializable {
        String name;
        int drawablePngIndex;

        public int getDrawablePngIndex() {
            return drawablePngIndex;
        }

        public void setDrawablePngIndex(int drawablePngIndex) {
            this.drawablePngIndex = drawablePngIndex;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    public interface FaceMsgPageListener {
        public void onPage(int index);

        public void setPageNum(int num);
    }
}
