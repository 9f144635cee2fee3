/*
 * Callback that receives the Photo of a clicked item.
 */
package com.solletia.album.event;

import com.solletia.componentservice.vo.Photo;

/**
 * 点击item
 */

public interface OnVideoClcikListener {

    void onClick(Photo appPhotoVo);
}
