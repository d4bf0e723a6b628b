/*
 * Overlay with two visual states for a voice recording. While recording it shows the progress bar
 * and the recording icon with a white hint. In the cancel state it hides both and shows the cancel
 * icon with a red-orange hint. The children come from a merge layout that each constructor
 * inflates into this view.
 */
package com.welnotix.android.widget.group;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elvedor.android.R;

public class RecordingPopupView extends RelativeLayout {

    private ProgressBar progressBar;
    private ImageView recordingIcon;
    private TextView hintText;
    private ImageView cancelIcon;

    public RecordingPopupView(Context context) {
        super(context);
        initView(context);
    }

    public RecordingPopupView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        // Inflating with this view as root attaches the merge layout's children directly to this
        // RelativeLayout, and the lookups below rely on their ids.
        inflate(context, R.layout.merge_group_recording_popup, this);
        progressBar = (ProgressBar) findViewById(R.id.progress_bar_group_recording);
        recordingIcon = (ImageView) findViewById(R.id.img_group_recording);
        hintText = (TextView) findViewById(R.id.txt_recording_hint);
        cancelIcon = (ImageView) findViewById(R.id.img_group_cancel_recording);
    }

    public void showRecording() {
        progressBar.setVisibility(VISIBLE);
        recordingIcon.setVisibility(VISIBLE);
        hintText.setText(R.string.group_voice_move_cancel_hint);
        hintText.setTextColor(Color.WHITE);
        // INVISIBLE rather than GONE keeps each hidden view's space, so the layout does not shift
        // between the two states.
        cancelIcon.setVisibility(INVISIBLE);
    }

    public void showCancel() {
        progressBar.setVisibility(INVISIBLE);
        recordingIcon.setVisibility(INVISIBLE);
        hintText.setText(R.string.group_voice_release_cancel_hint);
        hintText.setTextColor(Color.parseColor("#f56b4f"));
        cancelIcon.setVisibility(VISIBLE);
    }
}
