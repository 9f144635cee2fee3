/*
 * Shares picker state between the activity and its fragments: the selected media list, which the
 * activity turns into its result, and a preview-open flag with a close-preview signal.
 */
package com.solletia.picker.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.solletia.picker.data.model.Media

class PickerViewModel: ViewModel() {

    private var _selectedMedia = MutableLiveData<List<Media>>()

    fun getSelectedMedias(): MutableLiveData<List<Media>>{
        return _selectedMedia
    }

    fun setSelectedMedias(medias:List<Media>){
        // postValue allows calls from any thread; rapid posts before the main thread runs may
        // deliver only the last list.
        _selectedMedia.postValue(medias)
    }

    var previewIsShowing = false
    private var _closePreview = MutableLiveData<Boolean>()

    fun getClosePreview(): LiveData<Boolean>{
        return _closePreview
    }

    fun closePreview(){
        // setValue must be called on the main thread.
        _closePreview.setValue(true)
    }

    fun resetClosePreViewLiveData(){
        _closePreview.value = false
    }
}
