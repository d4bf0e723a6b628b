/*
 * Binds a layout that is inflated straight into a caller's parent, so the binding's root is that
 * parent rather than a view of its own. The single inflate overload requires a parent, inflates
 * into it and then binds the parent. bind searches the given view for seven children in a fixed
 * order and throws on the first one that is missing. Because no cast is applied to the root, any
 * view type may be bound.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class ItemBeansArenaGameCenterBinding implements ViewBinding {
    
    /**
     * Typed as plain View because it holds whatever view bind received; after inflate, that is the
     * caller's parent.
     */
    private final View rootView;

    private int bindingStateKey;

    public final ImageView imageBgArena;

    public final FrameLayout llBeansArenaList;

    public final LinearLayout llBeansArenaTitle;

    public final TextView textArenaPhase;

    public final TextView textArenaTime;

    public final TextView textArenaTitle;

    public final TextView textSignUp;

    private ItemBeansArenaGameCenterBinding(View view, ImageView imageView, FrameLayout frameLayout, LinearLayout linearLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        this.rootView = view;
        this.imageBgArena = imageView;
        this.llBeansArenaList = frameLayout;
        this.llBeansArenaTitle = linearLayout;
        this.textArenaPhase = textView;
        this.textArenaTime = textView2;
        this.textArenaTitle = textView3;
        this.textSignUp = textView4;
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        bindingStateKey ^= 0x4c;
        return this.rootView;
    }

    /**
     * There is no parentless overload. The two-argument LayoutInflater call attaches the inflated
     * content to viewGroup whenever viewGroup is non-null.
     */
    public static ItemBeansArenaGameCenterBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // A null parent throws NullPointerException with the message parent before anything is
        // inflated.
        if (viewGroup != null) {
            layoutInflater.inflate(R.layout.item_beans_arena_game_center, viewGroup);
            // The parent is bound, not the inflated content, so lookups cover the whole parent,
            // including children it held before. getRoot then returns viewGroup.
            return bind(viewGroup);
        }
        throw new NullPointerException("parent");
    }

    public static ItemBeansArenaGameCenterBinding bind(View view) {
        // i follows the lookup order, so the message names the first absent view. For example, if
        // textArenaPhase is missing, i is R.id.textArenaPhase.
        int i = R.id.imageBgArena;
        ImageView imageView = (ImageView) view.findViewById(R.id.imageBgArena);
        if (imageView != null) {
            i = R.id.llBeansArenaList;
            FrameLayout frameLayout = (FrameLayout) view.findViewById(R.id.llBeansArenaList);
            if (frameLayout != null) {
                i = R.id.llBeansArenaTitle;
                LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.llBeansArenaTitle);
                if (linearLayout != null) {
                    i = R.id.textArenaPhase;
                    TextView textView = (TextView) view.findViewById(R.id.textArenaPhase);
                    if (textView != null) {
                        i = R.id.textArenaTime;
                        TextView textView2 = (TextView) view.findViewById(R.id.textArenaTime);
                        if (textView2 != null) {
                            i = R.id.textArenaTitle;
                            TextView textView3 = (TextView) view.findViewById(R.id.textArenaTitle);
                            if (textView3 != null) {
                                i = R.id.textSignUp;
                                TextView textView4 = (TextView) view.findViewById(R.id.textSignUp);
                                if (textView4 != null) {
                                    // The view is passed uncast, so a root of any type works and
                                    // only the seven child casts can fail.
                                    return new ItemBeansArenaGameCenterBinding(view, imageView, frameLayout, linearLayout, textView, textView2, textView3, textView4);
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
