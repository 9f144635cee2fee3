/*
 * Holds the album's state for the view: the category list, one LiveData of media per category, and
 * whether the bucket list is open. Loading runs on the IO dispatcher inside viewModelScope and
 * publishes back on the main thread, so observers can update the UI directly.
 */
package com.solletia.picker.album.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.solletia.picker.data.model.MediaCategory
import com.solletia.picker.data.model.MediaItem
import com.solletia.picker.data.repository.CategoryDataRepository
import com.solletia.picker.data.repository.MaterialDataRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 相册对外model：分类、各分类的素材列表、目录列表是否展开。
 */
class AlbumModel(
    private val categoryDataRepository: CategoryDataRepository,
    private val materialDataRepository: MaterialDataRepository
) : ViewModel() {

    /** 相册顶部分类（全部 / 视频 / 图片），顺序即页面顺序 */
    val categories: List<MediaCategory>
        get() = categoryDataRepository.getCategories()

    /**
     * One LiveData per category, created on first use by either getMaterials or requestMaterials,
     * so an observer and a load share it whichever comes first. Keys use the category's equals and
     * hashCode; LocalMediaCategory keeps identity, so lookups need the same instances.
     */
    private val materials = HashMap<MediaCategory, MutableLiveData<List<MediaItem>>>()

    private val _bucketListIsShow = MutableLiveData(false)
    val bucketListIsShow: LiveData<Boolean> = _bucketListIsShow

    fun getMaterials(category: MediaCategory): LiveData<List<MediaItem>> =
        materials.getOrPut(category) { MutableLiveData() }

    /**
     * Loads the category's media of one bucket (0 = all buckets) off the main thread and
     * publishes them on [getMaterials].
     */
    fun requestMaterials(context: Context, category: MediaCategory, bucketId: Long) {
        val appContext = context.applicationContext
        val target = materials.getOrPut(category) { MutableLiveData() }
        // Requests are not cancelled: when two overlap for one category, whichever finishes last
        // sets the value. The coroutine ends with the ViewModel.
        viewModelScope.launch {
            val list = withContext(Dispatchers.IO) {
                materialDataRepository.getMaterials(appContext, category.type, bucketId)
            }
            target.value = list
        }
    }

    fun setBucketListShow(isShow: Boolean) {
        _bucketListIsShow.value = isShow
    }
}
