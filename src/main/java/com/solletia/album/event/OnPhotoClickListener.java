package com.solletia.album.event;

import android.view.View;

/**
 * 点击网格中的图片
 */
public interface OnPhotoClickListener {

    /**
     * position is the grid position; when showCamera is true the first cell is the camera, so the
     * photo index is position - 1.
     */
    void onClick(View v, int position, boolean showCamera);
}
