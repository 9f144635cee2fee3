/*
 * Holds the editor's current filter, sticker path, and text sticker content and color as LiveData,
 * each written through its own setter and read through a read-only view.
 */
package com.solletia.imageditor.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.solletia.imageditor.model.FilterItem

class ImageEditorViewModel : ViewModel(){

    private val _currentFilter = MutableLiveData<FilterItem>()

    /**
     * Exposed as LiveData so observers cannot write it; its value stays null until changeFilter
     * first runs.
     */
    val currentFilter: LiveData<FilterItem> = _currentFilter

    fun changeFilter(filter:FilterItem){
        // Setting value must happen on the main thread, and every call notifies active observers,
        // even when the same filter is set again.
        _currentFilter.value = filter
    }


    /**
     * 当前贴纸
     */
    private val _currentStickerPath = MutableLiveData<String>()

    val currentStickerPath: LiveData<String> = _currentStickerPath

    fun addSticker(path:String){
        _currentStickerPath.value = path
    }



    /**
     * 当前文字贴纸 内容
     */
    private val _currentTextStickerContent = MutableLiveData<String>()

    val currentTextStickerContent: LiveData<String> = _currentTextStickerContent

    fun changeTextStickerContent(text:String){
        _currentTextStickerContent.value = text
    }

    /**
     * 当前文字贴纸 颜色
     */
    private val _currentTextStickerColor = MutableLiveData<Int>()

    val currentTextStickerColor: LiveData<Int> = _currentTextStickerColor

    fun currentTextStickerColor(color:Int){
        _currentTextStickerColor.value = color
    }


}
