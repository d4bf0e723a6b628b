/*
 * Binds the views of the activity_say_hello layout to typed fields, so callers reach them without
 * doing their own lookups. A caller either inflates the layout, which then passes the new tree to
 * bind, or passes an existing tree straight to bind. bind looks up every required view by id in a
 * fixed order and calls the private constructor only when all of them are found, so a returned
 * object never holds a null field. Two of the fields are nested bindings built from included
 * subtrees rather than views. The first id that cannot be found ends the lookup and is reported by
 * name in a NullPointerException.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.elvedor.android.R;

/**
 * 打招呼页面
 */
public final class ActivitySayHelloBinding implements ViewBinding {
    /**
     * Top of the inflated tree. It is kept private and handed out through getRoot, and it is the
     * same object that was passed to bind, cast to ConstraintLayout.
     */
    private final ConstraintLayout rootView;

    /**
     * Typed as LottieAnimationView, so the view under img_anim must be of that class, or the
     * assignment in bind fails with a ClassCastException.
     */
    @NonNull
    public final LottieAnimationView imgAnim;

    @NonNull
    public final ImageView imgBackOther;

    @NonNull
    public final ImageView imgSelect;

    /**
     * Not a view but a second binding. RcMySayHelloTextPopupBinding.bind builds it from the
     * subtree found under input_text, so that subtree is not stored as a field here.
     */
    @NonNull
    public final RcMySayHelloTextPopupBinding inputText;

    @NonNull
    public final LinearLayout layoutTitle;

    @NonNull
    public final LinearLayout llAudio;

    /**
     * Also a nested binding, built from the view found under record_voice. Both nested bindings
     * are created in the middle of the lookup sequence, right after their own view is found.
     */
    @NonNull
    public final RcMySayHelloPopupBinding recordVoice;

    @NonNull
    public final RelativeLayout relImgParent;

    /**
     * The three space_delete views are held as plain View, so visibility and listeners can be set
     * directly, but anything more specific needs a cast by the caller.
     */
    @NonNull
    public final View spaceDeleteImg;

    @NonNull
    public final View spaceDeleteText;

    @NonNull
    public final View spaceDeleteVoice;

    @NonNull
    public final TextView tevAudio;

    @NonNull
    public final TextView tevDeleteImg;

    @NonNull
    public final TextView tevDeleteText;

    @NonNull
    public final TextView tevDeleteVoice;

    @NonNull
    public final TextView tevFinish;

    @NonNull
    public final TextView tevImgInUse;

    @NonNull
    public final TextView tevNoImg;

    @NonNull
    public final TextView tevNoText;

    @NonNull
    public final TextView tevNoVoice;

    @NonNull
    public final TextView tevSave;

    @NonNull
    public final TextView tevText;

    @NonNull
    public final TextView tevTextInUse;

    @NonNull
    public final TextView tevTitle;

    @NonNull
    public final TextView tevUploadImg;

    @NonNull
    public final TextView tevUploadText;

    @NonNull
    public final TextView tevUploadVoice;

    @NonNull
    public final TextView tevVoiceInUse;

    /**
     * textRoot and voiceRoot are the last two ids that bind checks, so a layout lacking only one
     * of them fails after all other lookups have already succeeded.
     */
    @NonNull
    public final LinearLayout textRoot;

    @NonNull
    public final LinearLayout voiceRoot;

    /**
     * Private, so bind is the only way to create an instance. It stores each argument unchanged
     * and does no checks of its own, because bind has already rejected nulls.
     */
    private ActivitySayHelloBinding(@NonNull ConstraintLayout rootView, @NonNull LottieAnimationView imgAnim,
            @NonNull ImageView imgBackOther, @NonNull ImageView imgSelect,
            @NonNull RcMySayHelloTextPopupBinding inputText, @NonNull LinearLayout layoutTitle,
            @NonNull LinearLayout llAudio, @NonNull RcMySayHelloPopupBinding recordVoice,
            @NonNull RelativeLayout relImgParent, @NonNull View spaceDeleteImg, @NonNull View spaceDeleteText,
            @NonNull View spaceDeleteVoice, @NonNull TextView tevAudio, @NonNull TextView tevDeleteImg,
            @NonNull TextView tevDeleteText, @NonNull TextView tevDeleteVoice, @NonNull TextView tevFinish,
            @NonNull TextView tevImgInUse, @NonNull TextView tevNoImg, @NonNull TextView tevNoText,
            @NonNull TextView tevNoVoice, @NonNull TextView tevSave, @NonNull TextView tevText,
            @NonNull TextView tevTextInUse, @NonNull TextView tevTitle, @NonNull TextView tevUploadImg,
            @NonNull TextView tevUploadText, @NonNull TextView tevUploadVoice, @NonNull TextView tevVoiceInUse,
            @NonNull LinearLayout textRoot, @NonNull LinearLayout voiceRoot) {
        this.rootView = rootView;
        this.imgAnim = imgAnim;
        this.imgBackOther = imgBackOther;
        this.imgSelect = imgSelect;
        this.inputText = inputText;
        this.layoutTitle = layoutTitle;
        this.llAudio = llAudio;
        this.recordVoice = recordVoice;
        this.relImgParent = relImgParent;
        this.spaceDeleteImg = spaceDeleteImg;
        this.spaceDeleteText = spaceDeleteText;
        this.spaceDeleteVoice = spaceDeleteVoice;
        this.tevAudio = tevAudio;
        this.tevDeleteImg = tevDeleteImg;
        this.tevDeleteText = tevDeleteText;
        this.tevDeleteVoice = tevDeleteVoice;
        this.tevFinish = tevFinish;
        this.tevImgInUse = tevImgInUse;
        this.tevNoImg = tevNoImg;
        this.tevNoText = tevNoText;
        this.tevNoVoice = tevNoVoice;
        this.tevSave = tevSave;
        this.tevText = tevText;
        this.tevTextInUse = tevTextInUse;
        this.tevTitle = tevTitle;
        this.tevUploadImg = tevUploadImg;
        this.tevUploadText = tevUploadText;
        this.tevUploadVoice = tevUploadVoice;
        this.tevVoiceInUse = tevVoiceInUse;
        this.textRoot = textRoot;
        this.voiceRoot = voiceRoot;
    }

    /**
     * Returns the root that was passed to bind. It is never null, because bind throws before
     * construction if any required view is absent.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Form with no parent: the tree is inflated without a parent's layout params and attached
     * nowhere, so the caller must place getRoot() itself.
     */
    @NonNull
    public static ActivitySayHelloBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is always false, so the inflater returns the layout's own root rather than the
     * parent, while the parent still supplies layout params. When attachToParent is true, the root
     * is added by hand, which needs a non-null parent because addView is called on it directly.
     */
    @NonNull
    public static ActivitySayHelloBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_say_hello, parent, false);
        // Attaching happens before bind runs, so the root is already in the parent even if bind
        // then throws for a missing view.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any already-inflated tree whose root is a ConstraintLayout. A root of another type
     * fails the cast at construction with a ClassCastException, and only after every id lookup has
     * succeeded.
     */
    @NonNull
    public static ActivitySayHelloBinding bind(@NonNull View rootView) {
        // A missing view leaves the block and reports the id of the view that was not found.
        int id;
        // id is reassigned before each lookup, so after a break it holds exactly the id that
        // failed. Falling out of the labeled block is the only path to the throw below, because
        // the successful path returns from inside it.
        missingId: {
            // Example: if img_anim is found but img_back_other is not, id is R.id.img_back_other
            // at the break, the later lookups never run, and the exception names img_back_other.
            id = R.id.img_anim;
            LottieAnimationView imgAnim = rootView.findViewById(id);
            if (imgAnim == null) {
                break missingId;
            }

            id = R.id.img_back_other;
            ImageView imgBackOther = rootView.findViewById(id);
            if (imgBackOther == null) {
                break missingId;
            }

            id = R.id.img_select;
            ImageView imgSelect = rootView.findViewById(id);
            if (imgSelect == null) {
                break missingId;
            }

            // Included layout: the found view is null-checked like the others, then passed to
            // RcMySayHelloTextPopupBinding.bind, so the nested binding is formed from this
            // subtree.
            id = R.id.input_text;
            View inputText = rootView.findViewById(id);
            if (inputText == null) {
                break missingId;
            }
            RcMySayHelloTextPopupBinding binding_inputText = RcMySayHelloTextPopupBinding.bind(inputText);

            id = R.id.layout_title;
            LinearLayout layoutTitle = rootView.findViewById(id);
            if (layoutTitle == null) {
                break missingId;
            }

            id = R.id.ll_audio;
            LinearLayout llAudio = rootView.findViewById(id);
            if (llAudio == null) {
                break missingId;
            }

            // Same pattern as input_text: a null check on the included view, then
            // RcMySayHelloPopupBinding.bind on it.
            id = R.id.record_voice;
            View recordVoice = rootView.findViewById(id);
            if (recordVoice == null) {
                break missingId;
            }
            RcMySayHelloPopupBinding binding_recordVoice = RcMySayHelloPopupBinding.bind(recordVoice);

            id = R.id.rel_img_parent;
            RelativeLayout relImgParent = rootView.findViewById(id);
            if (relImgParent == null) {
                break missingId;
            }

            // Looked up as plain View, so a view of any class under these ids is accepted without
            // a cast failure.
            id = R.id.space_delete_img;
            View spaceDeleteImg = rootView.findViewById(id);
            if (spaceDeleteImg == null) {
                break missingId;
            }

            id = R.id.space_delete_text;
            View spaceDeleteText = rootView.findViewById(id);
            if (spaceDeleteText == null) {
                break missingId;
            }

            id = R.id.space_delete_voice;
            View spaceDeleteVoice = rootView.findViewById(id);
            if (spaceDeleteVoice == null) {
                break missingId;
            }

            id = R.id.tev_audio;
            TextView tevAudio = rootView.findViewById(id);
            if (tevAudio == null) {
                break missingId;
            }

            id = R.id.tev_delete_img;
            TextView tevDeleteImg = rootView.findViewById(id);
            if (tevDeleteImg == null) {
                break missingId;
            }

            id = R.id.tev_delete_text;
            TextView tevDeleteText = rootView.findViewById(id);
            if (tevDeleteText == null) {
                break missingId;
            }

            id = R.id.tev_delete_voice;
            TextView tevDeleteVoice = rootView.findViewById(id);
            if (tevDeleteVoice == null) {
                break missingId;
            }

            id = R.id.tev_finish;
            TextView tevFinish = rootView.findViewById(id);
            if (tevFinish == null) {
                break missingId;
            }

            id = R.id.tev_img_in_use;
            TextView tevImgInUse = rootView.findViewById(id);
            if (tevImgInUse == null) {
                break missingId;
            }

            id = R.id.tev_no_img;
            TextView tevNoImg = rootView.findViewById(id);
            if (tevNoImg == null) {
                break missingId;
            }

            id = R.id.tev_no_text;
            TextView tevNoText = rootView.findViewById(id);
            if (tevNoText == null) {
                break missingId;
            }

            id = R.id.tev_no_voice;
            TextView tevNoVoice = rootView.findViewById(id);
            if (tevNoVoice == null) {
                break missingId;
            }

            id = R.id.tev_save;
            TextView tevSave = rootView.findViewById(id);
            if (tevSave == null) {
                break missingId;
            }

            id = R.id.tev_text;
            TextView tevText = rootView.findViewById(id);
            if (tevText == null) {
                break missingId;
            }

            id = R.id.tev_text_in_use;
            TextView tevTextInUse = rootView.findViewById(id);
            if (tevTextInUse == null) {
                break missingId;
            }

            id = R.id.tev_title;
            TextView tevTitle = rootView.findViewById(id);
            if (tevTitle == null) {
                break missingId;
            }

            id = R.id.tev_upload_img;
            TextView tevUploadImg = rootView.findViewById(id);
            if (tevUploadImg == null) {
                break missingId;
            }

            id = R.id.tev_upload_text;
            TextView tevUploadText = rootView.findViewById(id);
            if (tevUploadText == null) {
                break missingId;
            }

            id = R.id.tev_upload_voice;
            TextView tevUploadVoice = rootView.findViewById(id);
            if (tevUploadVoice == null) {
                break missingId;
            }

            id = R.id.tev_voice_in_use;
            TextView tevVoiceInUse = rootView.findViewById(id);
            if (tevVoiceInUse == null) {
                break missingId;
            }

            id = R.id.text_root;
            LinearLayout textRoot = rootView.findViewById(id);
            if (textRoot == null) {
                break missingId;
            }

            id = R.id.voice_root;
            LinearLayout voiceRoot = rootView.findViewById(id);
            if (voiceRoot == null) {
                break missingId;
            }

            // Reached only when all thirty lookups succeed. The arguments follow the constructor's
            // parameter order, so adding a view means extending the lookups, this call and the
            // constructor together.
            return new ActivitySayHelloBinding((ConstraintLayout) rootView, imgAnim, imgBackOther,
                    imgSelect, binding_inputText, layoutTitle, llAudio, binding_recordVoice, relImgParent,
                    spaceDeleteImg, spaceDeleteText, spaceDeleteVoice, tevAudio, tevDeleteImg, tevDeleteText,
                    tevDeleteVoice, tevFinish, tevImgInUse, tevNoImg, tevNoText, tevNoVoice, tevSave, tevText,
                    tevTextInUse, tevTitle, tevUploadImg, tevUploadText, tevUploadVoice, tevVoiceInUse, textRoot,
                    voiceRoot);
        }
        // getResourceName turns the numeric id into its package:type/entry name so the message is
        // readable. This runs only after a break, while id still holds the failing id.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never need to null-check the binding.
        // The message is the fixed prefix followed by that resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
