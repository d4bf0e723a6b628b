/*
 * Search screen for cute numbers: a CuteNumSearchResultView is the whole content view, and a
 * custom action bar supplies the text field. Every text change either hides the results when the
 * field is empty or passes the text to searchCuteNum, so results follow each keystroke, and
 * tapping the result view itself closes the screen.
 */
package com.welnotix.android.activity.shop;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.welnotix.android.activity.base.ActionBarActivity;
import com.welnotix.android.framework.utils.InputMethodUtils;
import com.welnotix.android.sdk.lib.util.StringUtils;
import com.welnotix.android.widget.search.SearchCustomActionBar;
import com.welnotix.android.widget.shop.CuteNumSearchResultView;
import com.elvedor.android.R;

/**
 * 靓号搜索
 *
 */
public class CuteNumSearchActivity extends ActionBarActivity {
    private CuteNumSearchResultView mSearchResultView;

    private SearchCustomActionBar mSearchActionBar;

    /**
     * Only a click on the result view calls finish; clicks from any other view given this listener
     * do nothing.
     */
    private final View.OnClickListener mClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            if (v == mSearchResultView) {
                finish();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSearchResultView = new CuteNumSearchResultView(this);
        setContentView(mSearchResultView);
        InputMethodUtils.attachSoftInputDetector(this);
        mSearchResultView.setOnClickListener(mClickListener);

        mSearchActionBar = new SearchCustomActionBar(this);
        this.getActionBarController().setCustomView(mSearchActionBar);
        this.getActionBarController().showCustomView();

        // The action bar's search control is hidden, leaving typing as the way a search starts.
        mSearchActionBar.setSearchVisibility(View.GONE);
        mSearchActionBar.getEditText().setHint(R.string.search_cute_num_hint);
        mSearchActionBar.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String keyword = mSearchActionBar.getEditText().getText()
                        .toString();
                // An empty field clears the results instead of searching for an empty number.
                if(StringUtils.isEmpty(keyword)) {
                    mSearchResultView.hideResult();
                } else {
                    // Passing false keeps the keyboard open so the user can go on typing while
                    // results update.
                    search(keyword, false);
                }
            }
        });
    }

    /**
     * Runs the search on the result view and hides the keyboard only when asked; the text watcher
     * never asks.
     */
    private void search(String cuteNum, boolean shouldHideInput) {
        mSearchResultView.searchCuteNum(cuteNum);
        if (shouldHideInput) {
            InputMethodUtils.hideKeyboardFromActivity(this);
        }
    }
}
