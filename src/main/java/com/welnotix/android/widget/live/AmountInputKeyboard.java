/*
 * A popup numeric keypad for typing a whole-number amount. The constructor inflates the layout,
 * sends OK clicks to this class, and fills a grid with twelve cells from the inner adapter. Each
 * cell's digit text and delete icon also send their clicks to the same onClick through the view
 * holder. The text in inputValueView is the only state the keys change: digits append, delete
 * trims the last character, and OK parses the text, passes the number to the listener and
 * dismisses the popup. setInputValue seeds that text, and showAtAnchor sizes and places the popup.
 */
package com.welnotix.android.widget.live;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.welnotix.android.adapter.SimpleBaseAdapter;
import com.welnotix.android.framework.utils.DisplayUtils;
import com.welnotix.android.widget.common.RoundView.RoundRelativeLayout;
import com.elvedor.android.R;

public class AmountInputKeyboard extends PopupWindow implements View.OnClickListener {

    private TextView inputValueView;
    private GridView keyboardGrid;
    private KeyboardAdapter keyboardAdapter;
    private OnKeyboardDoneListener doneListener;
    private Context context;
    /**
     * Must match the twelve positions that getView maps, 0 to 11.
     */
    private static final int KEY_COUNT = 12;
    private View okButton;

    public AmountInputKeyboard(final Context context) {
        super(context);
        this.context = context;
        final View view = View.inflate(context, R.layout.layout_amount_keyboard, null);
        setContentView(view);
        setFocusable(true);
        // PopupWindow needs a non-null background before outside touches can dismiss it on older
        // platform versions, so a transparent one is set here.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        this.inputValueView = (TextView) view.findViewById(R.id.input_value_view);
        this.okButton = view.findViewById(R.id.ok_button);
        this.okButton.setOnClickListener(this);
        this.keyboardGrid = (GridView) view.findViewById(R.id.keyboard_grid_view);
        // A transparent selector hides the grid's default highlight on the touched cell.
        this.keyboardGrid.setSelector(new ColorDrawable(Color.TRANSPARENT));
        keyboardAdapter = new KeyboardAdapter();
        keyboardGrid.setAdapter(keyboardAdapter);
    }

    /**
     * Writes the number in decimal. A seeded 0 shows as "0", and the first digit key then replaces
     * it because of the leading-zero rule in onClick.
     */
    public void setInputValue(int value) {
        this.inputValueView.setText(value + "");
    }

    public void setOnKeyboardDoneListener(OnKeyboardDoneListener doneListener) {
        this.doneListener = doneListener;
    }

    /**
     * Measures the content within the screen width and within the screen height minus a scaled
     * 100. It then fixes the popup to that measured size and shows it as a drop-down with a
     * vertical offset of anchorY.
     */
    public void showAtAnchor(View anchor) {
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        final int screenHeight = DisplayUtils.getScreenHeight();
        final int screenWidth = DisplayUtils.getScreenWidth();
        // This is the distance from the anchor's top edge to the bottom of the screen. For
        // example, on a 1920-pixel-high screen with the anchor top at 1500, anchorY is 420.
        final int anchorY = screenHeight - location[1];
        final int maxHeight = DisplayUtils.getScreenHeight() - DisplayUtils.autoSizeInt(100);
        getContentView().measure(View.MeasureSpec.makeMeasureSpec(screenWidth, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.AT_MOST));
        final int currentHeight = getContentView().getMeasuredHeight();
        this.setWidth(getContentView().getMeasuredWidth());
        this.setHeight(currentHeight);

        // the drop-down offset is applied with the opposite sign before API 24
        showAsDropDown(anchor, 0, Build.VERSION.SDK_INT < Build.VERSION_CODES.N ? -anchorY : anchorY);
    }

    @Override
    public void onClick(View v) {
        final int id = v.getId();
        // The digit comes from the Integer tag that getView set. Text that starts with "0" is
        // discarded first, so "0" followed by 5 gives "5", and an amount never keeps a leading
        // zero.
        if (id == R.id.key_button) {
            String value = inputValueView.getText().toString();
            Object obj = v.getTag();
            if (obj != null && obj instanceof Integer) {
                int key = (Integer) obj;
                if (value.startsWith("0")) {
                    value = "";
                }
                value = value + "" + key;
                inputValueView.setText(value);
            }
        } else if (id == R.id.del_button) {
            String value = inputValueView.getText().toString();
            // Delete on empty text leaves it unchanged.
            if (!TextUtils.isEmpty(value) && value.length() > 0) {
                value = value.substring(0, value.length() - 1);
                inputValueView.setText(value);
            }
        } else if (id == R.id.ok_button) {
            if (doneListener != null) {
                int value = 0;
                // If the text is empty or too large for an int, for example "3000000000", parsing
                // fails and the listener receives 0.
                try {
                    value = Integer.parseInt(inputValueView.getText().toString());
                } catch (Exception e) {
                }
                doneListener.onKeyboardDone(value);
            }
            // The popup is dismissed on OK even when no listener is set.
            dismiss();
        }
    }

    /**
     * Supplies the twelve keypad cells and reuses recycled views through ViewHolder.
     */
    private class KeyboardAdapter extends SimpleBaseAdapter {

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder = null;
            if (convertView == null) {
                convertView = View.inflate(context, R.layout.layout_amount_keyboard_item, null);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            }
            viewHolder = (ViewHolder) convertView.getTag();
            // Recycled cells can carry another position's state, so every cell is reset first:
            // text shown, delete icon hidden, cell visible, grey background. The position branch
            // below then changes only what differs.
            viewHolder.keyText.setVisibility(View.VISIBLE);
            viewHolder.deleteIcon.setVisibility(View.GONE);
            viewHolder.rootLayout.setVisibility(View.VISIBLE);
            viewHolder.rootLayout.getDelegate().setBackgroundColor(context.getResources().getColor(R.color.color_676566));
            // positions 0-8 are keys 1-9, 9 is an empty cell, 10 is key 0, 11 is delete
            if (position >= 0 && position <= 8) {
                viewHolder.keyText.setText("" + (position + 1));
                viewHolder.keyText.setTag(Integer.valueOf(position + 1));
            } else if (position == 9) {
                // INVISIBLE keeps the blank cell's space, so 0 stays under 8 in the three-column
                // layout of 1-9, blank, 0, delete.
                viewHolder.rootLayout.setVisibility(View.INVISIBLE);
            } else if (position == 10) {
                viewHolder.keyText.setText("0");
                viewHolder.keyText.setTag(Integer.valueOf(0));
            } else {
                // On the delete cell the digit text is hidden and the icon is shown on a
                // transparent background.
                viewHolder.rootLayout.getDelegate().setBackgroundColor(context.getResources().getColor(com.elvedor.android.R.color.transparent));
                viewHolder.deleteIcon.setVisibility(View.VISIBLE);
                viewHolder.keyText.setVisibility(View.INVISIBLE);
            }
            return convertView;
        }

        @Override
        public int getCount() {
            return KEY_COUNT;
        }

    }

    private class ViewHolder {

        private ImageView deleteIcon;
        private TextView keyText;
        private RoundRelativeLayout rootLayout;

        public ViewHolder(View view) {
            // The item layout's root must be a RoundRelativeLayout, or this cast fails.
            this.rootLayout = (RoundRelativeLayout) view;
            this.keyText = (TextView) view.findViewById(R.id.key_button);
            // Both child views share the outer onClick, which tells them apart by view id.
            this.keyText.setOnClickListener(AmountInputKeyboard.this);
            this.deleteIcon = (ImageView) view.findViewById(R.id.del_button);
            this.deleteIcon.setOnClickListener(AmountInputKeyboard.this);
        }
    }

    public interface OnKeyboardDoneListener {
        /**
         * Receives the parsed amount, or 0 when the text could not be parsed.
         */
        void onKeyboardDone(int amount);
    }

}
