/*
 * Shows ImageItems with a thumbnail, check icon and mask taken from the shared selection in
 * ImageListContent. An item flagged as camera shows an icon and label instead. A click toggles
 * selection in one of two modes. When SelectorSettings.from is "IM" at most one image is selected.
 * Otherwise up to maxImageNumber may be selected, and reachedMaxNumber is set when the limit
 * blocks a selection. The listener hears about every click, camera entries included.
 */
package com.welnotix.android.widget.image_selector;

import android.graphics.Bitmap;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welnotix.android.widget.image_selector.models.ImageItem;
import com.welnotix.android.widget.image_selector.models.ImageListContent;
import com.welnotix.android.widget.image_selector.utils.BitmapCache;
import com.welnotix.android.widget.image_selector.utils.FileUtils;
import com.elvedor.android.R;

import java.io.File;
import java.util.List;

public class ImageRecyclerViewAdapter extends RecyclerView.Adapter<ImageRecyclerViewAdapter.ViewHolder>{
    private static final String TAG = "ImageRecyclerViewAdapter";
    private final List<ImageItem> images;
    private final OnImageRecyclerViewInteractionListener listener;
    private BitmapCache cache;
    /**
     * Row of the single selection in "IM" mode, so it can be redrawn when another row is picked;
     * -1 means none.
     */
    private int selectedPosition = -1;
    private BitmapCache.ImageCallback imageCallback = new BitmapCache.ImageCallback() {
        @Override
        public void imageLoad(ImageView imageView, Bitmap bitmap, Object... params) {
            if (imageView != null && bitmap != null) {
                String url = (String) params[0];
                if (url != null && url.equals((String) imageView.getTag())) {
                    imageView.setImageBitmap(bitmap);
                }
            }
        }
    };

    public ImageRecyclerViewAdapter(List<ImageItem> images, BitmapCache cache, OnImageRecyclerViewInteractionListener listener) {
        this.images = images;
        this.listener = listener;
        this.cache = cache;
    }

    @Override
    public void onBindViewHolder(ImageRecyclerViewAdapter.ViewHolder holder, int position) {
        bindItem(holder, position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateHolder(parent, viewType);
    }

    public ViewHolder inflateHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                R.layout.layout_image_selector_item, parent, false));
    }

    public void bindItem(final ViewHolder holder, final int position) {
        final ImageItem item = images.get(position);
        // Cache ImageItem at ViewHolder
        holder.imageItem = item;

        if (!item.isCamera()) {
            File imageFile = new File(item.path);
            Uri uri;
            // A missing file falls back to the default image's URI, so the tag and cache key still
            // get a path.
            if (imageFile.exists()) {
                uri = Uri.fromFile(imageFile);
            } else {
                uri = FileUtils.getUriByResId(R.drawable.default_img);
            }

            holder.imageView.setTag(uri.getPath());
            cache.displayImage(holder.imageView, null, uri.getPath(), R.drawable.default_img, imageCallback);

            holder.nameView.setVisibility(View.GONE);
            holder.checkedView.setVisibility(View.VISIBLE);
            // Selection is keyed by file path, not position, so it holds across folders and
            // redraws.
            if (ImageListContent.isImageSelected(item.path)) {
                holder.maskView.setVisibility(View.VISIBLE);
                holder.checkedView.setImageResource(R.drawable.icon_image_selected);
            } else {
                holder.maskView.setVisibility(View.GONE);
                holder.checkedView.setImageResource(R.drawable.icon_image_unselected);
            }
        } else {
            holder.imageView.setImageResource(R.drawable.ic_photo_camera_white);
            holder.nameView.setVisibility(View.VISIBLE);
            holder.checkedView.setVisibility(View.GONE);
            holder.maskView.setVisibility(View.GONE);
        }
        // 选择图片
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!holder.imageItem.isCamera()) {

                    if ("IM".equals(SelectorSettings.from)) {
                        if (!ImageListContent.isImageSelected(item.path)) {
                            // Clearing every selection first keeps at most one. Example: row 3
                            // selected and row 7 clicked clears the set, redraws 3, selects 7's
                            // path, redraws 7 and stores 7. Clicking 7 again deselects it and
                            // stores -1.
                            ImageListContent.SELECTED_IMAGES.clear();
                            if (selectedPosition != -1) {
                                notifyItemChanged(selectedPosition);
                            }
                            ImageListContent.toggleImageSelected(item.path);
                            notifyItemChanged(position);
                            selectedPosition = position;
                        } else {
                            ImageListContent.toggleImageSelected(item.path);
                            notifyItemChanged(position);
                            selectedPosition = -1;
                        }
                    } else {
                        if (!ImageListContent.isImageSelected(item.path)) {
                            // Example: with maxImageNumber 9 and nine selected, a tenth image
                            // stays unselected and reachedMaxNumber becomes true; this code never
                            // resets the flag.
                            if (ImageListContent.SELECTED_IMAGES.size() < SelectorSettings.maxImageNumber) {
                                ImageListContent.toggleImageSelected(item.path);
                                notifyItemChanged(position);
                            } else {
                                ImageListContent.reachedMaxNumber = true;
                            }
                        } else {
                            ImageListContent.toggleImageSelected(item.path);
                            notifyItemChanged(position);
                        }
                    }
                }
                // Called after the selection changes, so the listener sees the updated set and
                // flag.
                if (listener != null) {
                    // 返回点击图片或拍照动作
                    listener.onImageItemInteraction(holder.imageItem);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageItem imageItem;
        /**
         * Shadows RecyclerView.ViewHolder.itemView; both refer to the same view.
         */
        public final View itemView;
        public final ImageView imageView;
        public final View maskView;
        public final ImageView checkedView;
        public TextView nameView;

        public ViewHolder(View view) {
            super(view);
            itemView = view;
            imageView = (ImageView) view.findViewById(R.id.image_view);
            // These asserts run only when Java assertions are enabled, so they do not check normal
            // runs.
            assert imageView != null;
            maskView = view.findViewById(R.id.image_mask);
            assert maskView != null;
            checkedView = (ImageView) view.findViewById(R.id.image_checked);
            assert checkedView != null;
            nameView = (TextView) view.findViewById(R.id.image_name);
            assert nameView != null;
        }

        @Override
        public String toString() {
            return super.toString();
        }
    }
}
