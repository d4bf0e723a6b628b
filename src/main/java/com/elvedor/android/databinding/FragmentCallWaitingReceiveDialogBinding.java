/*
 * Provides typed, non-null access to the fifteen required views of the
 * fragment_call_waiting_receive_dialog layout, whose root is a FrameLayout. Both inflate overloads
 * inflate the layout detached, optionally add it to a parent, and hand the root to bind. bind
 * looks up each view by id in a fixed order and calls the private constructor only when all are
 * found; otherwise it throws, naming the first missing id. getRoot and getRootView share one int
 * that each of them XORs on every read.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.elvedor.android.R;
import com.elvedor.android.view.RoundTextureView;
import com.elvedor.android.view.SoundLevelAnimView;

public final class FragmentCallWaitingReceiveDialogBinding implements ViewBinding {
    // XOR-toggled on each root access.
    private int receiveDialogRootKey;
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final SoundLevelAnimView animAnswerView;

    @NonNull
    public final FrameLayout flAnswerNormal;

    @NonNull
    public final FrameLayout flAnswerPrivate;

    @NonNull
    public final FrameLayout flBg;

    @NonNull
    public final RoundedImageView imageAvatarBg;

    @NonNull
    public final ImageView imageClose;

    @NonNull
    public final ImageView imageNormalAnswer;

    @NonNull
    public final ImageView imagePrivateAnswer;

    @NonNull
    public final TextView textCallDesc;

    @NonNull
    public final TextView textCallPrice;

    @NonNull
    public final TextView textFreeTimes;

    @NonNull
    public final TextView textHint;

    @NonNull
    public final TextView textName;

    @NonNull
    public final RoundTextureView textureRing;

    @NonNull
    public final RoundTextureView textureVideo;

    @Override
    @NonNull
    public View getRoot() {

        // getRoot delegates to getRootView, so a single call applies XOR 71 and then XOR 66. The
        // net change is 5 (1000111 ^ 1000010 = 0000101), while a call to getRootView alone changes
        // it by 66.
        receiveDialogRootKey ^= 71;
        return getRootView();
    }

    /**
     * Private, so only bind calls it, passing arguments in lookup order. Every field is therefore
     * non-null once an instance exists.
     */
    private FragmentCallWaitingReceiveDialogBinding(@NonNull FrameLayout rootView,
        @NonNull SoundLevelAnimView animAnswerView, @NonNull FrameLayout flAnswerNormal,
        @NonNull FrameLayout flAnswerPrivate, @NonNull FrameLayout flBg, @NonNull RoundedImageView imageAvatarBg,
        @NonNull ImageView imageClose, @NonNull ImageView imageNormalAnswer, @NonNull ImageView imagePrivateAnswer,
        @NonNull TextView textCallDesc, @NonNull TextView textCallPrice, @NonNull TextView textFreeTimes,
        @NonNull TextView textHint, @NonNull TextView textName, @NonNull RoundTextureView textureRing,
        @NonNull RoundTextureView textureVideo) {
        this.rootView = rootView;
        this.animAnswerView = animAnswerView;
        this.flAnswerNormal = flAnswerNormal;
        this.flAnswerPrivate = flAnswerPrivate;
        this.flBg = flBg;
        this.imageAvatarBg = imageAvatarBg;
        this.imageClose = imageClose;
        this.imageNormalAnswer = imageNormalAnswer;
        this.imagePrivateAnswer = imagePrivateAnswer;
        this.textCallDesc = textCallDesc;
        this.textCallPrice = textCallPrice;
        this.textFreeTimes = textFreeTimes;
        this.textHint = textHint;
        this.textName = textName;
        this.textureRing = textureRing;
        this.textureVideo = textureVideo;
    }

    @NonNull
    public FrameLayout getRootView() {

        receiveDialogRootKey ^= 66;
        return rootView;
    }

    @NonNull
    public static FragmentCallWaitingReceiveDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root element's layout_ attributes are not turned into
        // LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCallWaitingReceiveDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false, so parent only shapes the root's LayoutParams and
        // the returned view is the layout root itself. Attaching happens below.
        View root = inflater.inflate(R.layout.fragment_call_waiting_receive_dialog, parent, false);
        if (attachToParent) {
            // Only runs when attachToParent is true, so a null parent then throws
            // NullPointerException here, before any view lookup.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCallWaitingReceiveDialogBinding bind(@NonNull View rootView) {
        // Tracks the id of the current lookup, so the code after the block can report the one that
        // failed.
        int id;
        missingId: {
            id = R.id.animAnswerView;
            // findViewById searches rootView and its subtree. A null result breaks out of the
            // block, while a match of the wrong class fails the implicit cast with
            // ClassCastException.
            SoundLevelAnimView animAnswerView = rootView.findViewById(id);
            if (animAnswerView == null) {
                break missingId;
            }

            id = R.id.flAnswerNormal;
            FrameLayout flAnswerNormal = rootView.findViewById(id);
            if (flAnswerNormal == null) {
                break missingId;
            }

            id = R.id.flAnswerPrivate;
            FrameLayout flAnswerPrivate = rootView.findViewById(id);
            if (flAnswerPrivate == null) {
                break missingId;
            }

            id = R.id.flBg;
            FrameLayout flBg = rootView.findViewById(id);
            if (flBg == null) {
                break missingId;
            }

            id = R.id.imageAvatarBg;
            RoundedImageView imageAvatarBg = rootView.findViewById(id);
            if (imageAvatarBg == null) {
                break missingId;
            }

            id = R.id.imageClose;
            ImageView imageClose = rootView.findViewById(id);
            if (imageClose == null) {
                break missingId;
            }

            id = R.id.imageNormalAnswer;
            ImageView imageNormalAnswer = rootView.findViewById(id);
            if (imageNormalAnswer == null) {
                break missingId;
            }

            id = R.id.imagePrivateAnswer;
            ImageView imagePrivateAnswer = rootView.findViewById(id);
            if (imagePrivateAnswer == null) {
                break missingId;
            }

            id = R.id.textCallDesc;
            TextView textCallDesc = rootView.findViewById(id);
            if (textCallDesc == null) {
                break missingId;
            }

            id = R.id.textCallPrice;
            TextView textCallPrice = rootView.findViewById(id);
            if (textCallPrice == null) {
                break missingId;
            }

            id = R.id.textFreeTimes;
            TextView textFreeTimes = rootView.findViewById(id);
            if (textFreeTimes == null) {
                break missingId;
            }

            id = R.id.textHint;
            TextView textHint = rootView.findViewById(id);
            if (textHint == null) {
                break missingId;
            }

            id = R.id.textName;
            TextView textName = rootView.findViewById(id);
            if (textName == null) {
                break missingId;
            }

            // textureRing and textureVideo share the RoundTextureView type and differ only by id.
            // Swapping their ids in the layout would bind each field to the other view without any
            // error.
            id = R.id.textureRing;
            RoundTextureView textureRing = rootView.findViewById(id);
            if (textureRing == null) {
                break missingId;
            }

            id = R.id.textureVideo;
            RoundTextureView textureVideo = rootView.findViewById(id);
            if (textureVideo == null) {
                break missingId;
            }

            // The cast to FrameLayout happens only after all fifteen lookups succeed; a root of
            // another type throws ClassCastException here.
            return new FragmentCallWaitingReceiveDialogBinding((FrameLayout) rootView, animAnswerView, flAnswerNormal,
                flAnswerPrivate, flBg, imageAvatarBg, imageClose, imageNormalAnswer, imagePrivateAnswer, textCallDesc,
                textCallPrice, textFreeTimes, textHint, textName, textureRing, textureVideo);
        }
        // Converts the saved id to its full resource name, such as package:id/textHint when
        // textHint was the first one absent. The name goes into a NullPointerException that also
        // surfaces through both inflate overloads.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
