/*
 * Lets the user report a star identified by the intent's id: pick a report type from a spinner,
 * write a description of at most 100 characters and attach photos through a grid fed by a
 * TakePhotoAttacher. Spinner selection, text edits and grid adapter changes all call
 * updateAccuseButtonStyle. On submit, onClick checks the input and shows a progress dialog. If no
 * uploaded URLs are cached, an UploadTask uploads the grid's photo paths off the main thread and
 * hands the URLs to accuseStart; otherwise the cached URLs go straight to accuseStart. On success,
 * accuseStart clears the cache, deletes the local photo files and closes the screen.
 */
package com.welnotix.android.activity;

import android.content.Intent;
import android.database.DataSetObserver;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.NonNull;

import com.welnotix.android.activity.base.ActionBarActivity;
import com.welnotix.android.cloudapi.PublicAPI;
import com.welnotix.android.cloudapi.ResultCode;
import com.welnotix.android.config.Enums;
import com.welnotix.android.framework.support.upyun.SyncUploadUtils;
import com.welnotix.android.framework.utils.InputMethodUtils;
import com.welnotix.android.framework.utils.PromptUtils;
import com.welnotix.android.framework.utils.UserUtils;
import com.welnotix.android.sdk.lib.request.BaseResult;
import com.welnotix.android.sdk.lib.request.RequestCallback;
import com.welnotix.android.sdk.lib.util.FileUtils;
import com.welnotix.android.sdk.lib.util.StringUtils;
import com.welnotix.android.utils.TakePhotoAttacher;
import com.welnotix.android.widget.UploadPhotoGridView;
import com.elvedor.android.R;
import com.youngfeng.snake.annotations.EnableDragToClose;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

@EnableDragToClose()
public class AccuseActivity extends ActionBarActivity implements View.OnClickListener, TakePhotoAttacher.OnEventListener {

    private static final String TAG = "AccuseActivity";

    /**
     * Bounds on the description length. With a minimum of 0, the check in onClick can only reject
     * text longer than 100 characters.
     */
    private static final int MIN_ACCUSE_TXT_LEN = 0;
    private static final int MAX_ACCUSE_TXT_LEN = 100;

    public static final String INTENT_STAR_ID = "star_id";
    public static final String INTENT_STAR_NAME = "star_nick_name";

    /**
     * Read from the INTENT_STAR_ID extra, or -1 when the extra is missing. It is sent with the
     * report and passed to the grid with each added photo.
     */
    private long mStarId;
    private Spinner mAccuseTypeSpinner;
    private ArrayAdapter<String> mAccuseTypeAdapter;
    private EditText mAccuseDescEdit;
    private Button mAccuseButton;
    private UploadPhotoGridView mUploadPhotoGridView;
    private TakePhotoAttacher mTakePhotoAttacher;
    private DataSetObserver mDataSetObserver;
    /**
     * Remote URLs from a previous upload. A retry after a failed report request reuses them
     * instead of uploading again. It is replaced by UploadTask and cleared only after a successful
     * report.
     */
    private List<String> mUploadUrlList = new ArrayList<String>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_accuse);

        // The star name extra is only used in the title; the id is what goes to the server.
        mStarId = this.getIntent().getLongExtra(INTENT_STAR_ID, -1);
        getActionBarController().setTitle((CharSequence) getString(R.string.accuse_star_title, this.getIntent().getStringExtra(INTENT_STAR_NAME)));

        mAccuseTypeSpinner = (Spinner) this.findViewById(R.id.spinner_accuse_type);
        // The adapter's items are built from Enums.AccuseType.values() in order, so a spinner
        // position is also an index into that array, as onClick relies on.
        mAccuseTypeAdapter = new ArrayAdapter<String>(this, R.layout.handset_card_spinner_item, getAccuseTypeArray());
        mAccuseTypeAdapter.setDropDownViewResource(R.layout.spinner_drop_down_item);
        mAccuseTypeSpinner.setAdapter(mAccuseTypeAdapter);
        mAccuseTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                AccuseActivity.this.updateAccuseButtonStyle();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                AccuseActivity.this.updateAccuseButtonStyle();
            }
        });

        mAccuseDescEdit = (EditText) this.findViewById(R.id.et_accuse_desc);
        mAccuseDescEdit.setHint(getString(R.string.accuse_desc_hint, MIN_ACCUSE_TXT_LEN, MAX_ACCUSE_TXT_LEN));
        // Input is capped at MAX_ACCUSE_TXT_LEN here, with a message built from the same limit, so
        // the length check in onClick acts as a second guard.
        InputMethodUtils.limitInputLength(mAccuseDescEdit, MAX_ACCUSE_TXT_LEN, getString(R.string.accuse_desc_too_len, MAX_ACCUSE_TXT_LEN));
        mAccuseDescEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                AccuseActivity.this.updateAccuseButtonStyle();
            }
        });

        mAccuseButton = (Button) this.findViewById(R.id.btn_accuse);
        mAccuseButton.setOnClickListener(this);

        mTakePhotoAttacher = new TakePhotoAttacher(this, this, TAG);
        mUploadPhotoGridView = (UploadPhotoGridView) this.findViewById(R.id.accuse_upload_grid_view);
        mUploadPhotoGridView.setTakePhotoAttacher(mTakePhotoAttacher);
        // Fires whenever the photo grid's adapter reports a change, for example after onSuccess
        // adds a photo. It must be unregistered in onDestroy.
        mDataSetObserver = new DataSetObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                AccuseActivity.this.updateAccuseButtonStyle();
            }
        };
        mUploadPhotoGridView.getAdapter().registerDataSetObserver(mDataSetObserver);
    }

    /**
     * Every caller gets the same yellow selector background with zero padding, whatever the
     * current input.
     */
    private void updateAccuseButtonStyle() {
           mAccuseButton.setBackgroundResource(R.drawable.selector_standard_color_yellow);
           mAccuseButton.setPadding(0,0,0,0);
    }

    /**
     * Maps each report type to its title in enum order, so index i in the result is
     * AccuseType.values()[i].
     */
    private String[] getAccuseTypeArray() {
        Enums.AccuseType[] list = Enums.AccuseType.values();
        final String[] strArray = new String[list.length];
        int i = 0;
        for (Enums.AccuseType item : list) {
            strArray[i++] = item.getTitle();
        }
        return strArray;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The attacher delivers any pending photo result once the activity is resumed, which leads
        // to a call to onSuccess.
        mTakePhotoAttacher.deliverResult();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mTakePhotoAttacher.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        mTakePhotoAttacher.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the observer registered in onCreate, so the adapter stops calling back into this
        // destroyed activity.
        mUploadPhotoGridView.getAdapter().unregisterDataSetObserver(mDataSetObserver);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_accuse) {
            final String desc = mAccuseDescEdit.getText().toString();
            final int len = desc.length();
            int pos = mAccuseTypeSpinner.getSelectedItemPosition();
            // A negative position (no selection) stops submission with a hint.
            if (pos < 0) {
                PromptUtils.showToast(R.string.no_accuse_type_hint);
                return;
            }
            if (len < MIN_ACCUSE_TXT_LEN || len > MAX_ACCUSE_TXT_LEN) {
                PromptUtils.showToast(getString(R.string.accuse_desc_len_not_valid, MIN_ACCUSE_TXT_LEN, MAX_ACCUSE_TXT_LEN));
                return;
            }

            // Without an access token, the method returns silently, before any dialog is shown.
            final String token = UserUtils.getAccessToken();
            if (StringUtils.isEmpty(token)) {
                return;
            }

            // The progress dialog stays up until accuseStart's callbacks or UploadTask's failure
            // branch dismiss the loading prompt.
            PromptUtils.showProgressDialog(AccuseActivity.this, R.string.posting_data);
            // The first attempt uploads the photos. Later attempts after a failed request reuse
            // mUploadUrlList, so photos added to the grid after that upload are not sent.
            if (mUploadUrlList.size() <= 0) {
                UploadTask task = new UploadTask(token, Enums.AccuseType.values()[pos], desc);
                task.execute(mUploadPhotoGridView.getPhotoPathList());
            }
            else {
                accuseStart(token, mStarId, Enums.AccuseType.values()[pos], desc, mUploadUrlList);
            }
        }
    }

    @Override
    public void onSuccess(InputStream inputStream) {
        // Called by the attacher with the chosen photo's stream; the grid stores it against the
        // star id.
        mUploadPhotoGridView.addAccusePhoto(inputStream, mStarId);
        updateAccuseButtonStyle();
    }

    /**
     * 上传照片并开始举报任务
     */
    private final class UploadTask extends AsyncTask<List<String>, Integer, List<String>> {

        /**
         * Captured on the main thread in onClick so the background upload and the follow-up report
         * use the same values.
         */
        private String accessToken;
        private Enums.AccuseType accuseType;
        private String desc;

        private UploadTask(String accessToken, Enums.AccuseType accuseType, String desc) {
            this.accessToken = accessToken;
            this.accuseType = accuseType;
            this.desc = desc;
        }

        /**
         * Only the first list argument is used. Each path is uploaded synchronously in order, and
         * a null URL from SyncUploadUtils is skipped, so the result may be shorter than the input.
         * For example, 3 paths with one failed upload give 2 URLs.
         */
        protected List<String> uploadImages(List<String>... photoArrayList) {
            List<String> result = new ArrayList<String>();
            List<String> photoList = photoArrayList[0];
            int sizeOfList = photoList.size();
            for (int i = 0; i < sizeOfList; i++) {
                String photoPath = photoList.get(i);
                String url = SyncUploadUtils.uploadFile(this.accessToken, photoPath);
                if (url != null) {
                    result.add(url);
                }
            }
            return result;
        }

        protected void onUploadFinished(List<String> photoUrlList) {
            // An empty list, which includes the case where the grid had no photos, dismisses the
            // prompt and asks the user to retry instead of sending the report.
            if (photoUrlList.size() > 0) {
                // Caching the URLs lets a later click skip the upload if the report request fails.
                mUploadUrlList = photoUrlList;
                AccuseActivity.this.accuseStart(this.accessToken, mStarId, accuseType, this.desc, photoUrlList);
            }
            else {
                // 上传图片全部失败
                PromptUtils.dismissLoadingPrompt();
                PromptUtils.showToast(R.string.retry_upload_pic);
            }
        }

        @Override
        protected List<String> doInBackground(List<String>... params) {
            return uploadImages(params);
        }

        @Override
        protected void onPostExecute(List<String> result) {
            onUploadFinished(result);
        }
    }

    private void accuseStart(final String token, final long starId, final Enums.AccuseType accuseType, String desc, List<String> imgUrls) {
        // The report type is sent as its numeric code converted to a string.
        PublicAPI.requestAccuse(token, starId, accuseType.getCode() + "", desc, imgUrls).execute(new RequestCallback<BaseResult>() {
            @Override
            public void onRequestSuccess(BaseResult result) {
                PromptUtils.dismissLoadingPrompt();
                PromptUtils.showToast(R.string.request_accuse_success);
                // Clearing the cache and deleting the local photo files only after the server
                // accepts the report lets a failed request be retried with the same photos.
                mUploadUrlList.clear();
                List<String> photoPathList = mUploadPhotoGridView.getPhotoPathList();
                for (String photoPath : photoPathList) {
                    FileUtils.deleteFile(photoPath);
                }
                AccuseActivity.this.finish();
            }

            @Override
            public void onRequestFailure(BaseResult result) {
                PromptUtils.dismissLoadingPrompt();
                // A NOT_ENOUGH_MONEY result gets its own message; every other failure shows the
                // generic one. The URL cache is kept for a retry.
                if (result.getCode() == ResultCode.NOT_ENOUGH_MONEY.getCode()) {
                    PromptUtils.showToast(R.string.money_not_enough);
                }
                else {
                    PromptUtils.showToast(R.string.request_accuse_failed);
                }
            }
        });
    }
}
