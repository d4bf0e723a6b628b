/*
 * Popup menu for the family details screen whose entries depend on the viewer's role.
 * setLeaderMenu swaps in the item, icon and text arrays for a big leader, a leader or a plain
 * member. The constructor starts with the member menu and applies divider, background and text
 * colour styling. Each menu hands the controller three arrays that must match by index: icons,
 * text resource entries and item enums.
 */
package com.welnotix.android.widget.family;

import android.content.Context;

import com.welnotix.android.activity.family.FamilyDetailsActivity;
import com.welnotix.android.widget.text_list_dialog.OnValueSelectListener;
import com.welnotix.android.widget.text_list_dialog.TextListPopWindow;
import com.elvedor.android.R;

public class FamilyDetailsTopMenuPopWindow extends TextListPopWindow<FamilyDetailsMenuItem> {

    /**
     * Plain members see a single exit entry; memberMenuIcons holds its icon at the same index.
     */
    private static final FamilyDetailsMenuItem[] memberMenuItems = new FamilyDetailsMenuItem[]{
            FamilyDetailsMenuItem.EXIT_FAMILY};
    private static final int[] memberMenuIcons = new int[]{R.drawable.icon_exit};

    public FamilyDetailsTopMenuPopWindow(Context context) {
        super(context);
        // The first row is selected before any items are set.
        getController().selectItem(0);
        showMemberMenu();
        getController().setDividerDrawable(R.drawable.popup_menu_divider_normal);
        getController().setDividerHeight(1);
        getController().setItemBackgroundRes(R.drawable.xml_pressed_bg);
        getController().setTextColor(context.getResources().getColor(R.color.popup_menu_list_txt_color));
    }

    public void setValueSelectListener(OnValueSelectListener listener) {
        // A null listener is ignored, so any listener set earlier stays in place.
        if ((getController()) == null || listener == null) {
            return;
        }
        getController().setOnValueSelectListener(listener);
    }

    /**
     * Any value other than BIG_LEADER or LEADER falls back to the member menu.
     */
    public void setLeaderMenu(FamilyDetailsActivity.Leader leader) {
        switch (leader) {
            case BIG_LEADER:
                showBigLeaderMenu();
                break;
            case LEADER:
                showLeaderMenu();
                break;
            default:
                showMemberMenu();
                break;
        }
    }

    private void showBigLeaderMenu() {
        // The string array must have four entries in the same order as menuItems and the icon IDs.
        String[] textList = getContentView().getResources().getStringArray(R.array.family_big_leader_menu_array);
        FamilyDetailsMenuItem[] menuItems = new FamilyDetailsMenuItem[]{
                FamilyDetailsMenuItem.APPLY_MANAGER,
                FamilyDetailsMenuItem.MANAGER_FAMILY,
                FamilyDetailsMenuItem.DISMISS_FAMILY,
                FamilyDetailsMenuItem.AWARD_BAG};
        getController().setIds(new int[]{
                R.drawable.img_manage_family_apply,
                R.drawable.img_manage_family,
                R.drawable.img_dismiss_family,
                R.drawable.icon_family_award});
        getController().setTexts(textList);
        getController().setItems(menuItems);
    }

    private void showLeaderMenu() {
        // Three entries here, in the same order as menuItems and the icons below.
        String[] textList = getContentView().getResources().getStringArray(R.array.family_leader_menu_array);
        FamilyDetailsMenuItem[] menuItems = new FamilyDetailsMenuItem[]{
                FamilyDetailsMenuItem.APPLY_MANAGER,
                FamilyDetailsMenuItem.MANAGER_FAMILY,
                FamilyDetailsMenuItem.EXIT_FAMILY};
        getController().setIds(new int[]{
                R.drawable.img_manage_family_apply,
                R.drawable.img_manage_family,
                R.drawable.icon_exit});
        getController().setTexts(textList);
        getController().setItems(menuItems);
    }

    private void showMemberMenu() {
        FamilyDetailsMenuItem[] menuItems = memberMenuItems;
        int[] menuIcons = memberMenuIcons;
        String[] textList = getContentView().getResources().getStringArray(R.array.family_member_menu_array);

        getController().setIds(menuIcons);
        getController().setTexts(textList);
        getController().setItems(menuItems);
    }
}
