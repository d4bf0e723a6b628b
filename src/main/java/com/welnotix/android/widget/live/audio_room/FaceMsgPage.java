/*
 * Shows one page of face-message entries in a grid; FaceMsgViewPager inflates each page and hands
 * it its slice of entries along with the owning dialog.
 */
package com.welnotix.android.widget.live.audio_room;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.GridView;

import com.welnotix.android.adapter.FaceMsgListDialogAdapter;
import com.welnotix.android.widget.dialog.AudioRoomFaceMsgDialog;
import com.elvedor.android.R;

import java.util.List;

public class FaceMsgPage extends FrameLayout {

    private List<FaceMsgViewPager.FaceMsgInfo> infos;
    private GridView gridView;
    private FaceMsgListDialogAdapter adapter;


    public FaceMsgPage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The grid exists only after inflation finishes, so bindData must be called after this
        // point or gridView is null.
        gridView = findViewById(R.id.game_grid_view);
    }


    public void bindData(List<FaceMsgViewPager.FaceMsgInfo> data, AudioRoomFaceMsgDialog dialog) {
        this.infos = data;
        // Every bind creates a fresh adapter tied to the dialog and keeps the list by reference.
        adapter = new FaceMsgListDialogAdapter(dialog);
        adapter.setItems(infos);
        gridView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

    }

}
