/*
 * Grid of photo files saved from input streams, followed by an "add" cell. getCount is capped at
 * maxColumn, so the "add" cell disappears once the photos fill that limit. Each add method writes
 * the stream to a new file in the image directory, named from the user id, a tag and a hex
 * timestamp. If the write succeeds, it appends the path and refreshes the adapter. Tapping the
 * "add" cell opens the TakePhotoAttacher source dialog, and a long press on a photo offers
 * deletion. The photo is removed only after its file is deleted.
 */
package com.welnotix.android.widget;

import android.app.Dialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.welnotix.android.framework.ShowConfig;
import com.welnotix.android.framework.utils.PromptUtils;
import com.welnotix.android.framework.utils.UserUtils;
import com.welnotix.android.sdk.lib.util.BitmapUtils;
import com.welnotix.android.sdk.lib.util.FileUtils;
import com.welnotix.android.sdk.lib.util.StringUtils;
import com.welnotix.android.utils.TakePhotoAttacher;
import com.welnotix.android.widget.text_list_dialog.OnValueSelectListener;
import com.welnotix.android.widget.text_list_dialog.TextListDialog;
import com.elvedor.android.R;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class UploadPhotoGridView extends GridView {

	/**
	 * Maximum number of cells, counting the "add" cell; the default is 3.
	 */
	private int maxColumn = 3;
	private String addPhotoHint;
	/**
	 * Paths of the saved files in display order; cell position indexes this list directly.
	 */
	private List<String> photoPathList = new ArrayList<String>();
	private TakePhotoAttacher takePhotoAttacher;
	private String[] menuItems = new String[] {"删除"};

	public UploadPhotoGridView(Context context) {
		super(context);
		initAdapter(context);
	}

	public UploadPhotoGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initAdapter(context);
	}

	private void initAdapter(Context context) {
		setAdapter(photoAdapter);
	}

	public void setMaxColumn(int column) {
		this.maxColumn = column;
	}

	public void setAddPhotoHint(String hint) {
		this.addPhotoHint = hint;
	}

	/**
	 * Returns the live list, so changes made through it are not shown until the adapter refreshes.
	 */
	public List<String> getPhotoPathList() {
		return photoPathList;
	}

	public void setTakePhotoAttacher(TakePhotoAttacher takePhotoAttacher) {
		this.takePhotoAttacher = takePhotoAttacher;
	}

	/**
	 * 添加举报照片
	 */
	public void addAccusePhoto(InputStream inputStream,long cateId) {
		// Without a logged-in user nothing is written and nothing is reported.
		if (!UserUtils.isLoggedIn()) {
			return;
		}
		long userId = UserUtils.getUserInfoResult().getData().getId();
		// For example, user 42 and category 7 give "42_accuse_7_<hex millis>.jpg" in the image
		// directory.
		String photoPath = ShowConfig.getImageDir() + File.separator + userId + "_accuse_"+cateId+"_"+ Long.toHexString(System.currentTimeMillis())
				+ ".jpg";
		File photo = new File(photoPath);
		if (photo.exists()) {
			photo.delete();
		}
		try {
			photo.createNewFile();
			boolean ret = FileUtils.writeStreamToFile(inputStream, photoPath);
			// When the write fails without an exception, no path is added and no toast is shown.
			if (ret) {
				photoPathList.add(photoPath);
				photoAdapter.notifyDataSetChanged();
			}
		} catch (IOException e) {
			e.printStackTrace();
			// Of the three add methods, only this one shows a failure toast; the other two only
			// print the stack trace.
			PromptUtils.showToast("添加图片失败，请重试!");
		}
	}

	/**
	 * 添加身份证照片
	 */
	public void addIdCardPhoto(InputStream inputStream) {
		if (!UserUtils.isLoggedIn()) {
			return;
		}
		long userId = UserUtils.getUserInfoResult().getData().getId();
		String photoPath = ShowConfig.getImageDir() + File.separator + userId + "_sfz_" + Long.toHexString(System.currentTimeMillis())
				+ ".jpg";
		File photo = new File(photoPath);
		if (photo.exists()) {
			photo.delete();
		}
		try {
			photo.createNewFile();
			boolean ret = FileUtils.writeStreamToFile(inputStream, photoPath);
			if (ret) {
				photoPathList.add(photoPath);
				photoAdapter.notifyDataSetChanged();
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 添加盒子封面照片
	 */
	public void addBoxCoverPhoto(InputStream inputStream) {
		if (!UserUtils.isLoggedIn()) {
			return;
		}
		long userId = UserUtils.getUserInfoResult().getData().getId();
		String boxCoverPhotoPath = ShowConfig.getImageDir() + File.separator + userId + "_box_cover_" + Long.toHexString(System.currentTimeMillis()) + ".jpg";
		File boxCoverPhoto = new File(boxCoverPhotoPath);
		if(boxCoverPhoto.exists()){
			boxCoverPhoto.delete();
		}
		try {
			boxCoverPhoto.createNewFile();
			boolean isCopySuccess = FileUtils.writeStreamToFile(inputStream, boxCoverPhotoPath);
			if(isCopySuccess){
				photoPathList.add(boxCoverPhotoPath);
				photoAdapter.notifyDataSetChanged();
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	private BaseAdapter photoAdapter = new BaseAdapter() {

		@Override
		public int getCount() {
			// For example, with maxColumn 3, two photos give 3 cells (two photos plus "add"), and
			// three photos still give 3, so "add" is hidden.
			return Math.min(photoPathList.size() + 1, maxColumn);
		}

		@Override
		public Object getItem(int position) {
			return null;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			View view;
			// Positions past the last photo are the "add" cell; with fewer photos than the limit
			// this is always the final cell.
			if (position > photoPathList.size() - 1) {
				view = View.inflate(getContext(), R.layout.add_photo_item, null);
				view.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						if (takePhotoAttacher != null) {
							takePhotoAttacher.showSourceDialog();
						}
					}
				});
				if (!StringUtils.isEmpty(addPhotoHint)) {
					TextView hintText = (TextView) view.findViewById(R.id.txt_upload_item_hint);
					hintText.setText(addPhotoHint);
				}
			} else {
				view = View.inflate(getContext(), R.layout.accuse_photo_item, null);
				ImageView photoItem = (ImageView) view;
				// Decoded with no size limit, at the file's full resolution.
				photoItem.setImageBitmap(BitmapUtils.decodeFile(photoPathList.get(position), Integer.MAX_VALUE,
						Integer.MAX_VALUE));
				view.setOnLongClickListener(new OnLongClickListener() {

					@Override
					public boolean onLongClick(View v) {
						showDeleteDialog(position);
						// Returning false leaves the long press unconsumed.
						return false;
					}
				});
			}
			return view;
		}
	};

	@Override
	public void onMeasure(int widdthMeasureSpec, int heightMeasureSpec) {
		// An AT_MOST spec with a huge height makes the grid measure all its rows at full height
		// instead of scrolling inside a bounded size.
		super.onMeasure(widdthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
	}

	private void showDeleteDialog(final int position) {
		TextListDialog deleteListDialog = new TextListDialog<>(getContext(), new OnValueSelectListener<Object>() {

			@Override
			public void onValueSelected(Dialog dialog, PopupWindow popupwindow, int which, String text, String data,
					long id, Object customData) {
				// The menu has one entry, "删除", so index 0 is the delete choice.
				if (which == 0) {
					deletePhoto(position);
				}
			}
		});
		deleteListDialog.setTitleVisibility(View.GONE);
		deleteListDialog.getController().setTextColor(getResources().getColor(R.color.standard_txt_thin_gray));
		deleteListDialog.getController().setTexts(menuItems);
		deleteListDialog.show();
	}

	private void deletePhoto(int position) {
		// The entry is removed only after the file is deleted; an out-of-range position or a
		// failed delete shows a toast and leaves the list unchanged.
		if (position < photoPathList.size() && FileUtils.deleteFile(photoPathList.get(position))) {
			photoPathList.remove(position);
			photoAdapter.notifyDataSetChanged();
		} else {
			PromptUtils.showToast("删除图片失败，请重试!");
		}
	}
}
