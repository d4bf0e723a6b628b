/*
 * Popup that offers two barrage kinds; a click on either option reports the matching BarrageType
 * to the listener set through setOnSelectBarrageListener. The popup is measured before it is shown
 * and placed just above its anchor.
 */
package com.welnotix.android.widget.popwindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.PopupWindow;

import com.welnotix.android.framework.utils.DisplayUtils;
import com.elvedor.android.R;

public class BarrageMenu extends PopupWindow implements View.OnClickListener {
    private Context context;
    private View contentView;
    private OnSelectBarrageListener listener;

    /**
     * Each kind carries an int code that getType returns. MESSAGE has no button in this menu, so
     * onClick never reports it.
     */
    public enum BarrageType {
        COM_BARRAGE(3),
        LOVE_GROUP_BARRAGE(2),
        MESSAGE(0);

        private BarrageType(int type){
            this.type = type;
        }

        public int getType() {
            return type;
        }

        private int type;
    }

    public BarrageMenu(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    private void initView(){
        contentView = View.inflate(context, R.layout.barrage_menu, null);
        contentView.findViewById(R.id.love_group_barrage).setOnClickListener(this);
        contentView.findViewById(R.id.common_barrage).setOnClickListener(this);
        setContentView(contentView);
        setFocusable(true);
        setInputMethodMode(PopupWindow.INPUT_METHOD_NOT_NEEDED);
        // Together with setOutsideTouchable, a transparent background drawable lets a touch
        // outside the popup close it.
        setBackgroundDrawable(new ColorDrawable(0x0000));
        setOutsideTouchable(true);
    }
    public void showAt(View anchor) {
        // The content is measured against the screen size because the popup has no size yet; the
        // measured size then becomes the window size.
        contentView.measure(
                View.MeasureSpec.makeMeasureSpec(DisplayUtils.getScreenWidth(), View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(DisplayUtils.getScreenHeight(), View.MeasureSpec.AT_MOST));
        int h = contentView.getMeasuredHeight();
        int w = contentView.getMeasuredWidth();
        int anchorW = anchor.getMeasuredWidth();
        // Offsets are from the anchor's bottom-left corner. x lines up the popup's right edge with
        // the anchor's, and y lifts the popup by its own height plus the anchor's height plus 10
        // px, leaving a 10 px gap above the anchor. For a 100x40 anchor and a 200x150 popup, x is
        // -100 and y is -200.
        int y = -(h + anchor.getMeasuredHeight() + 10);

        setWidth(w);
        setHeight(h);
        showAsDropDown(anchor, anchorW - w, y);
    }

    @Override
    public void onClick(View view) {
        if(view.getId() == R.id.common_barrage){
            // With no listener set, clicks are ignored and the popup stays open.
            if(listener != null){
                listener.onBarrageSelected(BarrageType.COM_BARRAGE);
            }
        }else if(view.getId() == R.id.love_group_barrage){
            if(listener != null){
                listener.onBarrageSelected(BarrageType.LOVE_GROUP_BARRAGE);
            }
        }
    }

    public void setOnSelectBarrageListener(OnSelectBarrageListener listener){
        this.listener = listener;
    }

    public interface OnSelectBarrageListener{
        void onBarrageSelected(BarrageType type);
    }
}
