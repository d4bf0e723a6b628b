package com.welnotix.android.widget.expression;

import android.content.Context;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;

import java.util.List;

/**
 * One page of the emoticon picker: a grid of totalCount cells (the emoticons of the page, then the
 * delete key in the last cell). A tap on an emoticon inserts its tag at the cursor of the bound
 * EditText, as long as the text stays within maxLength; a tap on the delete key deletes backwards.
 */
public class ExpressionGridView extends GridView implements AdapterView.OnItemClickListener {

    private final int totalCount;
    private List<String> pageExpressions;
    private EditText editText;
    private boolean rewardPanel;
    private int maxLength = Integer.MAX_VALUE;

    public ExpressionGridView(Context context, int totalCount, int numColumns) {
        super(context);
        this.totalCount = totalCount;
        setNumColumns(numColumns);
        setOnItemClickListener(this);
    }

    /**
     * page is the slice of allExpressions shown here; startIndex is the index of its first entry
     * within its emoticon set (the set chosen by the flags).
     */
    public void setExpressionData(List<String> allExpressions, List<String> page, boolean showMeme, boolean showPri, boolean showVip, int startIndex) {
        this.pageExpressions = page;
        setAdapter(new ExpressionGridAdapter(getContext(), showMeme, showVip, showPri, startIndex, page.size(), totalCount));
    }

    public void bindEditText(EditText editText, boolean rewardPanel) {
        this.editText = editText;
        this.rewardPanel = rewardPanel;
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (editText == null || pageExpressions == null) {
            return;
        }
        if (position < pageExpressions.size()) {
            String tag = pageExpressions.get(position);
            Editable text = editText.getText();
            if (text.length() + tag.length() > maxLength) {
                return;
            }
            int start = Math.max(0, editText.getSelectionStart());
            int end = Math.max(start, editText.getSelectionEnd());
            text.replace(start, end, tag);
        } else if (position == totalCount - 1) {
            editText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
            editText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
        }
    }
}
