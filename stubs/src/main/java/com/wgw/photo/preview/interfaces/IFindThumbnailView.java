// Stand-in for PhotoPreview (com.wgw.photo.preview): the thumbnail view a preview page came from.
package com.wgw.photo.preview.interfaces;

import android.view.View;

public interface IFindThumbnailView {
    View findView(int position);
}
