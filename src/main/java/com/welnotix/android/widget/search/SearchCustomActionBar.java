/*
 * A horizontal search bar built from an inflated layout: a back button that finishes the hosting
 * Activity, a search button that forwards to a SearchListener, and a ClearEditText with its clear
 * icon turned on. Callers read the typed text through getEditText and run the search themselves in
 * execSearch.
 */
package com.welnotix.android.widget.search;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.welnotix.android.widget.common.ClearEditText;
import com.elvedor.android.R;

public class SearchCustomActionBar extends LinearLayout {
    private ClearEditText editText;
    public SearchListener listener;

    public SearchCustomActionBar(Context context) {
        super(context);
        init(context);
    }

    public SearchCustomActionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setOrientation(HORIZONTAL);
        // Inflating with this as root attaches the layout's views as children, so the findViewById
        // calls below must come after it.
        inflate(context, R.layout.layout_search_action_bar, this);
        findViewById(R.id.img_abc_back).setOnClickListener(clickListener);
        findViewById(R.id.search_btn).setOnClickListener(clickListener);
        // The layout's view with this id must be a ClearEditText or the cast throws.
        editText = (ClearEditText) this.findViewById(R.id.et_search_action_bar);
        this.editText.setShowClearIcon(true);
    }

    public EditText getEditText() {
        return editText;
    }

    public void setSearchVisibility(int visibility) {
        findViewById(R.id.search_btn).setVisibility(visibility);
    }

    /**
     * Field initializers run before the constructor body, so this listener is already set when
     * init attaches it to both buttons.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.img_abc_back) {
                // When the view sits in a non-Activity context the back button does nothing.
                if (getContext() instanceof Activity) {
                    ((Activity) getContext()).finish();
                }
            }

            if (id == R.id.search_btn) {
                if (listener != null) {
                    listener.execSearch();
                }
            }
        }
    };

    public void setSearchListener(SearchListener listener) {
        this.listener = listener;
    }

    public interface SearchListener {
        void execSearch();
    }
}
