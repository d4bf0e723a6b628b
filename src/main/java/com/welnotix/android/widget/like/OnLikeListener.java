package com.welnotix.android.widget.like;

/**
 * Interface definition for a callback to be invoked when a like button is liked/unliked.
 */
public interface OnLikeListener {

    /**
     * Triggered when a button is liked.
     *
     * @param likeButton The button that was liked.
     */
    void onLike(LikeButton likeButton);

    /**
     * Triggered when a button is unliked.
     *
     * @param likeButton The button that was unliked.
     */
    void onUnlike(LikeButton likeButton);
}
