/*
 * Binds the hint_view_wifi_off layout, whose views are inflated straight into a caller-supplied
 * parent. That parent becomes the binding's root, and bind finds the single TextView anywhere
 * beneath it.
 */
package com.welnotix.android.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.welnotix.android.framework.R;

public final class HintViewWifiOffBinding implements ViewBinding {
    private final View rootView;

    public final TextView txtHintViewWifiOff;

    private HintViewWifiOffBinding(final View rootView, final TextView txtHintViewWifiOff) {
        this.rootView = rootView;
        this.txtHintViewWifiOff = txtHintViewWifiOff;
    }

    @Override
    public @NonNull View getRoot() {
        return rootView;
    }

    public static @NonNull HintViewWifiOffBinding inflate(
            @NonNull final LayoutInflater inflater,
            @NonNull final ViewGroup parent
    ) {
        // Only this two-argument inflate exists, so parent is mandatory; a null throws a
        // NullPointerException named parent before inflating.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // A non-null parent makes inflate attach the views to it, and bind then searches parent,
        // so the binding's root is the parent.
        inflater.inflate(R.layout.hint_view_wifi_off, parent);
        return bind(parent);
    }

    public static @NonNull HintViewWifiOffBinding bind(@NonNull final View rootView) {
        // Leaving the block early reports the id of the missing view.
        int id;
        missingId: {
            id = R.id.txt_hint_view_wifi_off;
            // The search covers all of parent, so an existing view there with id
            // txt_hint_view_wifi_off may be returned instead.
            final TextView txtHintViewWifiOff = rootView.findViewById(id);
            if (txtHintViewWifiOff == null) {
                break missingId;
            }

            // The root is stored as the plain View passed in, with no cast.
            return new HintViewWifiOffBinding(rootView, txtHintViewWifiOff);
        }
        // On failure, id is R.id.txt_hint_view_wifi_off, resolved to its resource name for the
        // message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
