/*
 * Drop-down list of saved logins read from Cache, letting the user pick one account or delete its
 * record. Call update() before show(View): update loads the list and refreshes the adapter, and
 * show returns early while the list is null or empty. Picking a row passes its LoginInfo to the
 * select listener and dismisses; confirming a delete writes the shortened list back to Cache and
 * either resizes the window or dismisses it when nothing is left. Every dismissal also reports to
 * the dismiss listener.
 */
package com.welnotix.android.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.welnotix.android.adapter.SimpleBaseAdapter;
import com.welnotix.android.cloudapi.result.LoginInfo;
import com.welnotix.android.framework.storage.cache.Cache;
import com.welnotix.android.framework.utils.CheckUtils;
import com.welnotix.android.framework.utils.DisplayUtils;
import com.welnotix.android.framework.utils.ImageUtils;
import com.welnotix.android.framework.widget.dialog.StandardDialog;
import com.welnotix.android.widget.common.RoundView.RoundRelativeLayout;
import com.elvedor.android.R;

import java.util.List;

public class FastLoginPopWindow extends PopupWindow {

    private Context                context;
    private ListView listView;
    private OnItemSelectListener   itemSelectListener;
    private OnWindowDismissListener dismissListener;
    private List<LoginInfo>        loginInfos;

    public FastLoginPopWindow(Context context,
                              OnItemSelectListener itemSelectListener,
                              OnWindowDismissListener dismissListener) {
        super(context);
        this.context = context;
        View view = View.inflate(context, R.layout.fast_login_list_view, null);
        setContentView(view);
        listView = (ListView) view.findViewById(R.id.listView);
        setWidth(DisplayUtils.autoSizeInt(310));
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体可点击
        setFocusable(true);
        setInputMethodMode(PopupWindow.INPUT_METHOD_NOT_NEEDED);

        // 实例化一个ColorDrawable颜色为透明
        ColorDrawable dw = new ColorDrawable(0x0000000);
        // 设置弹出窗体的背景
        setBackgroundDrawable(dw);

        setOutsideTouchable(true);

        this.itemSelectListener = itemSelectListener;
        this.dismissListener = dismissListener;
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                // A click past the end of the list, or before update() has loaded it, only closes
                // the window.
                if (loginInfos == null || loginInfos.size() <= arg2) {
                    dismiss();
                    return;
                }

                LoginInfo loginInfo = loginInfos.get(arg2);
                if (loginInfo != null && itemSelectListener != null) {
                    itemSelectListener.onItemSelected(loginInfo);
                }
                dismiss();
            }
        });
        // The adapter field is already set here, because field initializers run right after
        // super(context) and before the rest of the constructor.
        listView.setAdapter(adapter);
    }

    @Override
    public void update() {
        loginInfos = Cache.getLoginInfos();
        adapter.notifyDataSetChanged();
    }

    /**
     * Reads loginInfos directly, so the rows shown always match the list that update() and
     * confirmDelete change.
     */
    private SimpleBaseAdapter adapter = new SimpleBaseAdapter() {

        @Override
        public int getCount() {
            return loginInfos != null ? loginInfos.size() : 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.popup_fast_login_item,
                        parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            }

            // A recycled row already carries its holder in the tag, so the holder is always read
            // back from the tag.
            holder = (ViewHolder) convertView.getTag();

            // Hides the divider only on the last row; with three accounts, position 2 gets an
            // invisible bottom line.
            if (position == loginInfos.size() - 1) {
                holder.bottomLine.setVisibility(View.INVISIBLE);
            } else {
                holder.bottomLine.setVisibility(View.VISIBLE);
            }

            final LoginInfo info = loginInfos.get(position);

            ImageUtils.loadImage(holder.headImage, info.getUserInfoResult().getData().getPicUrl(),
                    R.drawable.default_user_bg);
            holder.nameText.setText(info.getUserInfoResult().getData().getNickName());
            // The listener is rebound on every call so a recycled row deletes the account it
            // currently shows.
            holder.clearButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    confirmDelete(info);
                }
            });
            return convertView;
        }
    };

    /**
     * Six or more accounts cap the height at 226 scaled units so the list scrolls; fewer let the
     * window wrap its rows. Requires loginInfos to be non-null.
     */
    private void adjustHeight() {
        if (loginInfos.size() >= 6) {
            setHeight(DisplayUtils.autoSizeInt(226));
        } else {
            setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        }

    }

    private class ViewHolder {
        private RoundRelativeLayout root;
        private ImageView headImage;
        private TextView  nameText;
        private View      clearButton;
        private View      bottomLine;

        public ViewHolder(View view) {
            root = (RoundRelativeLayout) view;
            headImage = (ImageView) view.findViewById(R.id.img_fast_login_item_head);
            nameText = (TextView) view.findViewById(R.id.txt_fast_login_name);
            clearButton = view.findViewById(R.id.img_clear_fast_login_item);
            bottomLine = view.findViewById(R.id.bottomLine);
        }
    }

    @Override
    public void dismiss() {
        // The dismiss listener must be non-null, since it is called with true on every dismissal,
        // including those from row clicks and the last deletion.
        dismissListener.onDismiss(true);
        super.dismiss();
    }

    public void show(View view) {
        if (!CheckUtils.isActivityAlive(this.context)) {
            return;
        }

        if (loginInfos == null || loginInfos.size() <= 0) {
            return;
        }
        adjustHeight();
        // 设置弹出窗体显示位置
        showAsDropDown(view, 0, DisplayUtils.autoSizeInt(5));
    }

    // 选中账号的回调接口
    public interface OnItemSelectListener {
        void onItemSelected(LoginInfo info);
    }

    public interface OnWindowDismissListener {
        void onDismiss(boolean status);
    }

    /**
     * The list is changed only when the user confirms in the dialog.
     */
    private void confirmDelete(final LoginInfo info) {
        StandardDialog dialog = new StandardDialog(context);
        dialog.setMainContentText("您确定删除账号（" + info.getUserInfoResult().getData().getNickName() + "）的记录吗？");
        dialog.setConfirmText(R.string.delete);
        dialog.setConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes by equality from the shared list, then saves it so Cache and this window
                // stay in step.
                loginInfos.remove(info);
                Cache.setLoginInfos(loginInfos);
                // When the last account is removed the window closes; otherwise the height is
                // rechecked against the new count before rows are redrawn.
                if (adapter.getCount() == 0) {
                    dismiss();
                } else {
                    adjustHeight();
                    adapter.notifyDataSetChanged();
                }
            }

        });
        dialog.show();
    }

}
