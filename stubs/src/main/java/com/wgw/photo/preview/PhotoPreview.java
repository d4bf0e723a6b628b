// Stand-in for PhotoPreview (com.wgw.photo.preview): a full-screen dialog paging through the
// sources, each loaded by the caller's image loader; a tap closes it.
package com.wgw.photo.preview;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.wgw.photo.preview.interfaces.IFindThumbnailView;
import com.wgw.photo.preview.interfaces.IImageLoader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PhotoPreview {
    private final Builder builder;

    private PhotoPreview(Builder builder) { this.builder = builder; }

    public static Builder with(@NonNull FragmentActivity activity) { return new Builder(activity); }

    public static class Builder {
        private final FragmentActivity activity;
        private final List<Object> sources = new ArrayList<>();
        private IImageLoader imageLoader;
        private boolean fullScreen;
        private int defaultShowPosition;

        Builder(FragmentActivity activity) { this.activity = activity; }

        public Builder sources(Object[] sources) {
            this.sources.clear();
            if (sources != null) this.sources.addAll(Arrays.asList(sources));
            return this;
        }

        public Builder sources(List<?> sources) {
            this.sources.clear();
            if (sources != null) this.sources.addAll(sources);
            return this;
        }

        public Builder imageLoader(IImageLoader imageLoader) { this.imageLoader = imageLoader; return this; }

        public Builder fullScreen(boolean fullScreen) { this.fullScreen = fullScreen; return this; }

        public Builder defaultShowPosition(int position) { defaultShowPosition = position; return this; }

        public PhotoPreview build() { return new PhotoPreview(this); }
    }

    public void show() { show((IFindThumbnailView) null); }

    public void show(View thumbnailView) { show(position -> thumbnailView); }

    /** The thumbnail finder is kept for the open animation, which this stand-in does not play. */
    public void show(IFindThumbnailView findThumbnailView) {
        final Dialog dialog = new Dialog(builder.activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ViewPager2 pager = new ViewPager2(builder.activity);
        pager.setBackgroundColor(Color.BLACK);
        pager.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                ImageView image = new ImageView(parent.getContext());
                image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                image.setOnClickListener(v -> dialog.dismiss());
                return new RecyclerView.ViewHolder(image) {};
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                if (builder.imageLoader != null) {
                    builder.imageLoader.onLoadImage(position, builder.sources.get(position), (ImageView) holder.itemView);
                }
            }

            @Override
            public int getItemCount() { return builder.sources.size(); }
        });
        dialog.setContentView(pager);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.BLACK));
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            if (builder.fullScreen) window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        pager.setCurrentItem(Math.max(0, Math.min(builder.defaultShowPosition, builder.sources.size() - 1)), false);
        dialog.show();
    }
}
