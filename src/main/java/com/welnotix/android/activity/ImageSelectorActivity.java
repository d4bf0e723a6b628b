package com.welnotix.android.activity;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welnotix.android.framework.base.BaseActivity;
import com.welnotix.android.framework.utils.PromptUtils;
import com.welnotix.android.widget.image_selector.FolderPopupWindow;
import com.welnotix.android.widget.image_selector.ImageRecyclerViewAdapter;
import com.welnotix.android.widget.image_selector.OnFolderRecyclerViewInteractionListener;
import com.welnotix.android.widget.image_selector.OnImageRecyclerViewInteractionListener;
import com.welnotix.android.widget.image_selector.SelectorSettings;
import com.welnotix.android.widget.image_selector.models.FolderItem;
import com.welnotix.android.widget.image_selector.models.FolderListContent;
import com.welnotix.android.widget.image_selector.models.ImageItem;
import com.welnotix.android.widget.image_selector.models.ImageListContent;
import com.welnotix.android.widget.image_selector.utils.BitmapCache;
import com.elvedor.android.R;

import java.io.File;
import java.util.ArrayList;

/**
 * 图片选择器. Reads its settings from the SelectorSettings keys of the intent, lists the images
 * of the device (all of them, or one folder chosen in the folder popup) and hands the selected
 * paths back under SelectorSettings.KEY_RESULTS.
 */
public class ImageSelectorActivity extends BaseActivity implements OnImageRecyclerViewInteractionListener,
        OnFolderRecyclerViewInteractionListener {

    private final BitmapCache cache = new BitmapCache();
    private RecyclerView imageList;
    private TextView confirmView;
    private TextView folderView;
    private FolderPopupWindow folderPopup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_selector);
        Intent intent = getIntent();
        SelectorSettings.maxImageNumber = intent.getIntExtra(SelectorSettings.KEY_MAX_IMAGE_NUMBER, 9);
        SelectorSettings.minImageSize = intent.getIntExtra(SelectorSettings.KEY_MIN_IMAGE_SIZE, (int) 5e4);
        SelectorSettings.showCamera = intent.getBooleanExtra(SelectorSettings.KEY_SHOW_CAMERA, false);
        String from = intent.getStringExtra(SelectorSettings.KEY_FROM);
        SelectorSettings.from = from == null ? "" : from;
        ArrayList<String> selected = intent.getStringArrayListExtra(SelectorSettings.KEY_INITIAL_SELECTED_LIST);
        ImageListContent.SELECTED_IMAGES.clear();
        ImageListContent.reachedMaxNumber = false;
        if (selected != null) {
            ImageListContent.SELECTED_IMAGES.addAll(selected);
        }

        ((TextView) findViewById(R.id.selector_title)).setText("选择图片");
        findViewById(R.id.selector_back).setOnClickListener(v -> finish());
        confirmView = findViewById(R.id.selector_confirm);
        confirmView.setOnClickListener(v -> returnResults());
        folderView = findViewById(R.id.selector_folder);
        folderView.setOnClickListener(v -> showFolders());

        imageList = findViewById(R.id.selector_image_list);
        imageList.setLayoutManager(new GridLayoutManager(this, 3));
        imageList.setAdapter(new ImageRecyclerViewAdapter(ImageListContent.IMAGES, cache, this));

        loadImages();
        updateConfirm();
    }

    /** Groups the device's images (largest folders first as found) by their parent folder. */
    private void loadImages() {
        FolderListContent.FOLDERS.clear();
        FolderItem all = new FolderItem("所有图片", "", null);
        FolderListContent.FOLDERS.add(all);
        String[] projection = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.DISPLAY_NAME,
                MediaStore.Images.Media.SIZE};
        try (Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection,
                MediaStore.Images.Media.SIZE + " > ?", new String[]{String.valueOf(SelectorSettings.minImageSize)},
                MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                String path = cursor.getString(0);
                if (path == null) {
                    continue;
                }
                ImageItem item = new ImageItem(cursor.getString(1), path);
                all.mImages.add(item);
                if (all.coverImagePath == null) {
                    all.coverImagePath = path;
                }
                File parent = new File(path).getParentFile();
                String folderPath = parent == null ? "" : parent.getAbsolutePath();
                FolderItem folder = null;
                for (FolderItem f : FolderListContent.FOLDERS) {
                    if (f != all && folderPath.equals(f.path)) {
                        folder = f;
                        break;
                    }
                }
                if (folder == null) {
                    folder = new FolderItem(parent == null ? "" : parent.getName(), folderPath, path);
                    FolderListContent.FOLDERS.add(folder);
                }
                folder.mImages.add(item);
            }
        } catch (RuntimeException e) {
            PromptUtils.showToast("无法读取图片");
        }
        showFolder(all, 0);
    }

    private void showFolder(FolderItem folder, int index) {
        FolderListContent.setSelectedFolder(folder, index);
        ImageListContent.IMAGES.clear();
        if (SelectorSettings.showCamera) {
            ImageListContent.IMAGES.add(new ImageItem("拍照", ""));
        }
        ImageListContent.IMAGES.addAll(folder.mImages);
        folderView.setText(folder.name);
        imageList.getAdapter().notifyDataSetChanged();
    }

    private void showFolders() {
        if (folderPopup == null) {
            folderPopup = new FolderPopupWindow();
            folderPopup.setupPopup(this, cache);
        }
        folderPopup.showAtLocation(folderView, Gravity.BOTTOM, 0, folderView.getHeight());
    }

    private void updateConfirm() {
        int count = ImageListContent.SELECTED_IMAGES.size();
        confirmView.setText(count == 0 ? "完成" : "完成(" + count + ")");
        confirmView.setEnabled(count > 0);
    }

    private void returnResults() {
        Intent data = new Intent();
        data.putStringArrayListExtra(SelectorSettings.KEY_RESULTS, new ArrayList<>(ImageListContent.SELECTED_IMAGES));
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void onImageItemInteraction(ImageItem item) {
        if (item.isCamera()) {
            PromptUtils.showToast("暂不支持拍照");
            return;
        }
        if (ImageListContent.reachedMaxNumber) {
            ImageListContent.reachedMaxNumber = false;
            PromptUtils.showToast("最多选择" + SelectorSettings.maxImageNumber + "张图片");
        }
        updateConfirm();
    }

    @Override
    public void onFolderItemInteraction(FolderItem item) {
        if (folderPopup != null) {
            folderPopup.dismiss();
        }
        showFolder(item, FolderListContent.FOLDERS.indexOf(item));
    }
}
