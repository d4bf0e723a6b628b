/*
 * Binds the room_longclick_gift_itemview layout, whose RoundRelativeLayout root also serves as
 * layoutContent. bind needs just one child lookup, a DinNumTextView with ID tvContent. If it is
 * missing, the method throws a NullPointerException naming that resource.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.welnotix.android.widget.common.DinNumTextView;
import com.welnotix.android.widget.common.RoundView.RoundRelativeLayout;
import com.elvedor.android.R;

public final class RoomLongclickGiftItemviewBinding implements ViewBinding {

    /**
     * rootView and layoutContent always hold the same object, because bind passes the cast root
     * for both.
     */
    private final RoundRelativeLayout rootView;

    public final RoundRelativeLayout layoutContent;

    public final DinNumTextView tvContent;

    private RoomLongclickGiftItemviewBinding(RoundRelativeLayout rootView,
                                             RoundRelativeLayout layoutContent, DinNumTextView tvContent) {
        this.rootView = rootView;
        this.layoutContent = layoutContent;
        this.tvContent = tvContent;
    }

    @Override
    public RoundRelativeLayout getRoot() {
        return rootView;
    }

    public static RoomLongclickGiftItemviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RoomLongclickGiftItemviewBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                           boolean attachToParent) {
        View root = inflater.inflate(R.layout.room_longclick_gift_itemview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RoomLongclickGiftItemviewBinding bind(View rootView) {
        int id;
        missingId: {
            // Casting null succeeds in Java, so a null rootView gets past this line and fails at
            // the findViewById below; a non-null root of another type throws ClassCastException
            // here.
            RoundRelativeLayout layoutContent = (RoundRelativeLayout) rootView;

            // The only required child, so a missing-ID exception can only ever name tvContent.
            id = R.id.tvContent;
            DinNumTextView tvContent = (DinNumTextView) rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            return new RoomLongclickGiftItemviewBinding((RoundRelativeLayout) rootView, layoutContent,
                    tvContent);
        }
        // id was set just before the failed lookup, so the message names tvContent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
