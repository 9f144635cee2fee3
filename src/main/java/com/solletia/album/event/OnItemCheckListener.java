/*
 * Callback given an item's position, its Photo and a count, returning a boolean.
 */
package com.solletia.album.event;

import com.solletia.componentservice.vo.Photo;

/**
 * 监听还是选择的是视频
 */

public interface OnItemCheckListener {
    boolean onItemCheck(int position, Photo appPhotoVo, int sum);

}
