/*
 * Binds the views of a layout that is inflated straight into a caller-supplied parent, so the
 * parent itself becomes the binding's root. inflate adds the layout's children to that parent and
 * then hands the parent to bind. bind looks up seven required views by id and stores them in final
 * fields, or aborts with an exception naming the first id it could not find. Callers reach the
 * parent through getRoot and the individual views through the public fields.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class LayoutLoginCheckAgreementBinding implements ViewBinding {
    private int rootAccessBits;

    /**
     * Typed as plain View because the root is whatever ViewGroup the caller passed to inflate, not
     * a view created by this layout.
     */
    private final View rootView;

    @NonNull
    public final LinearLayout LayoutClick;

    @NonNull
    public final LinearLayout LayoutContent;

    @NonNull
    public final CheckBox checkBoxAgreenment;

    @NonNull
    public final RelativeLayout layoutLine2;

    @NonNull
    public final TextView tvAgree;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvContentLine2;

    /**
     * Private, so instances come only from bind, and only after every lookup has succeeded; no
     * field is ever null.
     */
    private LayoutLoginCheckAgreementBinding(@NonNull View rootView, @NonNull LinearLayout LayoutClick, @NonNull LinearLayout LayoutContent, @NonNull CheckBox checkBoxAgreenment, @NonNull RelativeLayout layoutLine2, @NonNull TextView tvAgree, @NonNull TextView tvContent, @NonNull TextView tvContentLine2) {
        this.rootView = rootView;
        this.LayoutClick = LayoutClick;
        this.LayoutContent = LayoutContent;
        this.checkBoxAgreenment = checkBoxAgreenment;
        this.layoutLine2 = layoutLine2;
        this.tvAgree = tvAgree;
        this.tvContent = tvContent;
        this.tvContentLine2 = tvContentLine2;
    }

    @Override
    @NonNull
    public View getRoot() {
        rootAccessBits ^= 0x3c;
        return rootView;
    }

    @NonNull
    public static LayoutLoginCheckAgreementBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The annotation does not stop a null at runtime, so this check fails fast with a message
        // naming the argument, before any inflation happens.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the new content to parent, so its return value is not
        // needed: bind searches parent, which now holds the new views.
        inflater.inflate(R.layout.layout_login_check_agreement, parent);
        return bind(parent);
    }

    @NonNull
    public static LayoutLoginCheckAgreementBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so when a lookup returns null and the code breaks out of
        // the labeled block, id still holds the missing one. For example, if tvAgree is absent,
        // the first four lookups succeed and the exception names R.id.tvAgree.
        int id;
        missingId: {
            id = R.id.Layout_click;
            LinearLayout LayoutClick = rootView.findViewById(id);
            if (LayoutClick == null) {
                break missingId;
            }

            id = R.id.Layout_Content;
            LinearLayout LayoutContent = rootView.findViewById(id);
            if (LayoutContent == null) {
                break missingId;
            }

            id = R.id.check_box_agreenment;
            CheckBox checkBoxAgreenment = rootView.findViewById(id);
            if (checkBoxAgreenment == null) {
                break missingId;
            }

            id = R.id.layoutLine2;
            RelativeLayout layoutLine2 = rootView.findViewById(id);
            if (layoutLine2 == null) {
                break missingId;
            }

            id = R.id.tvAgree;
            TextView tvAgree = rootView.findViewById(id);
            if (tvAgree == null) {
                break missingId;
            }

            id = R.id.tvContent;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvContentLine2;
            TextView tvContentLine2 = rootView.findViewById(id);
            if (tvContentLine2 == null) {
                break missingId;
            }

            return new LayoutLoginCheckAgreementBinding(rootView, LayoutClick, LayoutContent, checkBoxAgreenment,
                    layoutLine2, tvAgree, tvContent, tvContentLine2);
        }
        // Reached only through a break; getResourceName turns the numeric id into its
        // package-qualified name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
