/*
 * Shows each FolderItem from a shared list as a row with name, path, image count, a selection
 * indicator and a cover thumbnail loaded through BitmapCache. The selection lives in the static
 * FolderListContent.selectedFolderIndex. A click updates that index, redraws the old and new rows
 * and passes the folder to the listener. Thumbnail results are applied only when the ImageView's
 * tag still matches, so recycled rows do not show another folder's cover.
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

import com.welnotix.android.widget.image_selector.models.FolderItem;
import com.welnotix.android.widget.image_selector.models.FolderListContent;
import com.welnotix.android.widget.image_selector.utils.BitmapCache;
import com.elvedor.android.R;

import java.io.File;
import java.util.List;

public class FolderRecyclerViewAdapter extends RecyclerView.Adapter<FolderRecyclerViewAdapter.ViewHolder>{
    private final String TAG = "FolderRecyclerViewAdapter";
    private final List<FolderItem> folders;
    private final OnFolderRecyclerViewInteractionListener listener;
    private BitmapCache cache;
    /**
     * params[0] is the path passed to displayImage. A holder rebound to another folder has a new
     * tag, so a late result for the old path is ignored.
     */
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

    public FolderRecyclerViewAdapter(List<FolderItem> folders, BitmapCache cache, OnFolderRecyclerViewInteractionListener listener) {
        // The list is held, not copied; changes to it need notify calls to show.
        this.folders = folders;
        this.listener = listener;
        this.cache = cache;
    }

    @Override
    public void onBindViewHolder(FolderRecyclerViewAdapter.ViewHolder holder, int position) {
        bindItem(holder, position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateHolder(parent, viewType);
    }

    public ViewHolder inflateHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                R.layout.popup_image_folder_item, parent, false));
    }

    public void bindItem(final ViewHolder holder, final int position) {
        final FolderItem item = folders.get(position);
        // Cache FolderItem at ViewHolder
        holder.folderItem = item;
        holder.folderName.setText(item.name);
        holder.folderPath.setText(item.path);
        holder.folderSize.setText(item.getNumOfImages());
        // Rows are compared by position with the shared index, so only the row at that index shows
        // the indicator.
        if (position == FolderListContent.selectedFolderIndex) {
            holder.folderIndicator.setVisibility(View.VISIBLE);
        } else {
            holder.folderIndicator.setVisibility(View.GONE);
        }
        // 显示文件夹封面
        Uri uri = Uri.fromFile(new File(item.coverImagePath));
        // The tag and the cache key are the same path string, which the callback compares.
        holder.folderCover.setTag(uri.getPath());
        cache.displayImage(holder.folderCover, null, uri.getPath(), R.drawable.default_img, imageCallback);

        // 点击文件夹后更新选中的文件夹
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The previous index is read before it is overwritten so both rows can be redrawn.
                // Example: index 2 selected and row 5 clicked notifies rows 2 and 5. position is
                // the value captured at bind time.
                int previousFolder = FolderListContent.selectedFolderIndex;
                FolderListContent.setSelectedFolder(holder.folderItem, position);
                // RecyclerView视图的单个item更新方法
                notifyItemChanged(previousFolder);
                notifyItemChanged(position);
                // 更新选择文件夹后，调用该接口更新其他视图，如显示当前文件夹图片等
                if (listener != null) {
                    listener.onFolderItemInteraction(holder.folderItem);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return folders.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        FolderItem folderItem;
        /**
         * Shadows RecyclerView.ViewHolder.itemView; both refer to the same view.
         */
        View itemView;
        ImageView folderCover;
        TextView folderName;
        TextView folderPath;
        TextView folderSize;
        ImageView folderIndicator;

        public ViewHolder(View view) {
            super(view);
            itemView = view;
            folderCover = (ImageView) view.findViewById(R.id.folder_cover_image);
            folderName = (TextView) view.findViewById(R.id.folder_name);
            folderPath = (TextView) view.findViewById(R.id.folder_path);
            folderSize = (TextView) view.findViewById(R.id.folder_size);
            folderIndicator = (ImageView) view.findViewById(R.id.folder_selected_indicator);

        }

        @Override
        public String toString() {
            return "ViewHolder{" +
                    "folderCover=" + folderCover +
                    ", mView=" + itemView +
                    ", folderName=" + folderName +
                    ", folderPath=" + folderPath +
                    ", folderSize=" + folderSize +
                    ", folderIndicator=" + folderIndicator +
                    '}';
        }
    }
}
