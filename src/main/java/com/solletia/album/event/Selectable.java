/*
 * Selection contract over Photo items: test, toggle, clear and count selections, and find an
 * item's index among them.
 */
package com.solletia.album.event;

import com.solletia.componentservice.vo.Photo;

public interface Selectable {
    boolean isSelected(Photo appPhotoVo);

    void clearSelection();

    void toggleSelection(Photo appPhotoVo);

    int getSelectedItemCount();


    int getIndexInSelections(Photo appPhotoVo);
}
