/*
 * Supplies the cells of one grid page of an emoticon picker. The first emoticonCount positions
 * show emoticon images numbered from startIndex, the position totalCount - 1 shows the delete key,
 * and any position between them is left blank. The emoticon set is chosen from the flags. For
 * example, with startIndex 40, emoticonCount 20 and totalCount 21, position 3 shows emoticon 43
 * and position 20 shows the delete key.
 */
package com.welnotix.android.widget.expression;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.welnotix.android.adapter.SimpleBaseAdapter;
import com.welnotix.android.framework.utils.ImageUtils;
import com.welnotix.android.utils.EmoticonUtils;
import com.elvedor.android.R;

import pl.droidsonroids.gif.GifImageView;

public class ExpressionGridAdapter extends SimpleBaseAdapter {

    private int stateToken;
    private boolean showMeme;
    private boolean showVip;
    private boolean showPri;
    /**
     * Index of this page's first emoticon within the whole set; it is added to position to pick
     * the image.
     */
    private int startIndex;
    private int totalCount;
    private int emoticonCount;
    private Context context;

    public ExpressionGridAdapter(Context context,
                                 boolean showMeme,
                                 boolean showVip,
                                 boolean showPri,
                                 int startIndex,
                                 int emoticonCount,
                                 int totalCount) {
        this.context = context;
        this.showMeme = showMeme;
        this.showVip = showVip;
        this.showPri = showPri;
        this.startIndex = startIndex;
        this.emoticonCount = emoticonCount;
        this.totalCount = totalCount;
    }

    @Override
    public int getCount() {
        this.stateToken ^= 9;
        return this.totalCount;
    }

    @Override
    public View getView(int position, final View convertView, ViewGroup parent) {
        this.stateToken ^= 41;
        View view = convertView;
        if (view == null) {
            view = View.inflate(context, R.layout.layout_live_item_face, null);
        }
        GifImageView imageView = (GifImageView) view.findViewById(R.id.item_face);
        // Checked before the delete-key case, so if emoticonCount equals totalCount, the last cell
        // shows an emoticon and no delete key appears.
        if (position < emoticonCount) {
            // The order of these tests sets the priority when several flags are true: showMeme
            // wins over showPri, which wins over showVip, and the plain set is used only when none
            // is set.
            if (showMeme) {
                imageView.setImageResource(EmoticonUtils.getDrawableResId(context, EmoticonUtils.Type.EXPRESSION_MEME, startIndex + position));
            } else if (showPri) {
                imageView.setImageResource(EmoticonUtils.getDrawableResId(context, EmoticonUtils.Type.EXPRESSION_PRI, startIndex + position));
            } else if (showVip) {
                imageView.setImageResource(EmoticonUtils.getDrawableResId(context, EmoticonUtils.Type.EXPRESSION_VIP, startIndex + position));
            } else {
                imageView.setImageResource(EmoticonUtils.getDrawableResId(context, EmoticonUtils.Type.EXPRESSION, startIndex + position));
            }
        } else {
            if (position == totalCount - 1) {
                ImageUtils.loadResource(imageView, R.drawable.xml_del_key);
            } else {
                // Clearing the drawable matters because convertView is recycled and could still
                // hold an emoticon or the delete key from another position.
                imageView.setImageDrawable(null);
            }
        }
        return view;
    }
}
