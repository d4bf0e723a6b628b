/*
 * Shows a popup list of the room's audience, copied once from LiveCommonData, for picking a target
 * user, optionally headed by an "all" row. The inner adapter and the click handler share the
 * targets list and the showAllItem flag. When the all row is present, every member row is shifted
 * down one position. A click reports an empty To for the all row, or the member in STAR rooms,
 * then dismisses. Every dismiss notifies the dismiss listener first. showAbove measures the
 * content and places it centred above an anchor view.
 */
package com.welnotix.android.widget.live;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.welnotix.android.adapter.SimpleBaseAdapter;
import com.welnotix.android.cloudapi.config.RoomType;
import com.welnotix.android.cloudapi.data.To;
import com.welnotix.android.framework.modules.live.LiveCommonData;
import com.welnotix.android.framework.utils.DisplayUtils;
import com.elvedor.android.R;
import com.umeng.analytics.MobclickAgent;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

public class TargetSelectorPopWindow extends PopupWindow {

    /**
     * Created with the field; its getCount and getView read targets and showAllItem each time the
     * list asks.
     */
    private TargetListAdapter adapter = new TargetListAdapter();
    private boolean showAllItem = false;

    private View contentView;
    private OnTargetSelectListener selectListener;
    private OnWindowDismissListener dismissListener;
    private Context context;
    /**
     * Filled once in the constructor; later changes to the audience list are not picked up.
     */
    private List<To> targets = new ArrayList<To>();

    private RoomType roomType;

    public TargetSelectorPopWindow(Context context, OnTargetSelectListener selectListener, OnWindowDismissListener dismissListener, boolean showAllItem, RoomType roomType) {
        super(context);
        this.context = context;
        this.roomType = roomType;
        contentView = View.inflate(context, R.layout.layout_target_user_selector, null);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        // The popup takes focus without asking for the soft keyboard, and with a transparent
        // background and outside touches enabled, a touch outside closes it.
        setInputMethodMode(PopupWindow.INPUT_METHOD_NOT_NEEDED);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        this.selectListener = selectListener;
        this.dismissListener = dismissListener;
        ListView listView = (ListView) contentView.findViewById(R.id.id_content_listview);
        listView.setAdapter(adapter);
        // A null audience list leaves targets empty, so only the all row, if enabled, is shown.
        List<To> list = LiveCommonData.getAudienceList();
        if (list != null) {
            targets.clear();
            targets.addAll(list);
        }
        adapter.notifyDataSetChanged();
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // showAllItem is read at click time; it is assigned at the end of the constructor,
                // before any click can happen.
                if (TargetSelectorPopWindow.this.showAllItem) {
                    //第一项是显示"所有人"
                    if (position == 0) {
                        // An empty To stands for everyone.
                        TargetSelectorPopWindow.this.selectListener.onTargetSelected(new To());
                    } else {
                        // Members are reported only in STAR rooms; in other rooms the click just
                        // closes the window.
                        if (TargetSelectorPopWindow.this.roomType == RoomType.STAR) {
                            List<To> list = targets;
                            // The all row shifts members down one: with three targets, position 3
                            // passes 3 >= 3 and maps to index 2.
                            if (list.size() >= position)
                                TargetSelectorPopWindow.this.selectListener.onTargetSelected(list.get(position - 1));
                        }
                    }
                } else {
                    if (TargetSelectorPopWindow.this.roomType == RoomType.STAR) {
                        List<To> list = targets;
                        // Without the all row, positions match indices, so the check needs size
                        // greater than position.
                        if (list.size() > position)
                            TargetSelectorPopWindow.this.selectListener.onTargetSelected(list.get(position));
                    }
                }
                // Goes through the override below, so the dismiss listener hears about every close
                // after a click.
                dismiss();
            }
        });
        this.showAllItem = showAllItem;
    }

    @Override
    public void dismiss() {
        // The listener always gets true, before the window itself closes.
        dismissListener.onDismiss(true);
        super.dismiss();
    }

    public void showAbove(View anchorView) {
        // Measured with the screen size as the upper bound, because the popup is not laid out yet
        // and its size is needed for placement.
        contentView.measure(View.MeasureSpec.makeMeasureSpec(DisplayUtils.getScreenWidth(), View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(DisplayUtils.getScreenHeight(), View.MeasureSpec.AT_MOST));
        int width = contentView.getMeasuredWidth();
        int height = contentView.getMeasuredHeight();
        // Centres the popup over the anchor; e.g. an anchor 300 wide and a popup 200 wide give 50.
        int offsetx = (anchorView.getMeasuredWidth() - width) / 2;
        // showAsDropDown places the popup below the anchor, so moving up by both heights puts its
        // bottom at the anchor's top; e.g. heights 400 and 100 give -500.
        int offsety = -(height + anchorView.getMeasuredHeight());

        try {
            showAsDropDown(anchorView, offsetx, offsety);
        } catch (RuntimeException e) {
            StringWriter stringWriter = new StringWriter();
            PrintWriter writer = new PrintWriter(stringWriter);
            e.printStackTrace(writer);
            MobclickAgent.reportError(context, "选择发言对象窗口崩溃再次发生（InputChannel)>>\n" + stringWriter.toString());
        }
    }

    /**
     * Receives the chosen member, or an empty To for the all row.
     */
    public interface OnTargetSelectListener {
        void onTargetSelected(To to);
    }

    /**
     * Called from dismiss, always with true.
     */
    public interface OnWindowDismissListener {
        void onDismiss(boolean dismiss);
    }

    private class TargetListAdapter extends SimpleBaseAdapter {

        @Override
        public int getCount() {
            // One extra row when the all item is shown.
            return targets.size() + (showAllItem ? 1 : 0);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A row view passed back by the list is reused; otherwise a new one is inflated.
            if (convertView == null) {
                convertView = View.inflate(contentView.getContext(), R.layout.layout_target_select_list_item, null);
            }

            if (showAllItem && position == 0) {
                TextView textView = (TextView) convertView.findViewById(R.id.txt);
                textView.setText(contentView.getContext().getString(R.string.all_person));
            } else {
                // Member rows subtract one when the all row takes position 0.
                To to = targets.get(showAllItem ? position - 1 : position);
                TextView textView = (TextView) convertView.findViewById(R.id.txt);
                textView.setText(to.getNickName());
                // Only member rows get their To set as the tag.
                convertView.setTag(to);
            }

            return convertView;
        }
    }
}
