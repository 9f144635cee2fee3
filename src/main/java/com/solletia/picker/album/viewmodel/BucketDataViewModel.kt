/*
 * Loads the media buckets of one category on the IO dispatcher and exposes them, plus the chosen
 * bucket, as LiveData. Loads run in a supervisor-job scope owned by this model, which is released
 * at construction if its lifecycle owner is already destroyed.
 */
package com.solletia.picker.album.viewmodel

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.solletia.picker.data.model.LocalMediaCategory
import com.solletia.picker.data.model.MediaBucketItem
import com.solletia.picker.data.repository.BucketDataRepository
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class BucketDataViewModel(
    private val lifecycleOwner: LifecycleOwner,
    private val type: LocalMediaCategory.Type,
    private val bucketDataRepository: BucketDataRepository
) : ViewModel(), LifecycleObserver, CoroutineScope {

    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.IO

    private val job: CompletableJob = SupervisorJob()

    private var destroyed = false

    /**
     * This runs before _bucketList and _currentBucket are initialized, so this path may touch only
     * job and destroyed.
     */
    init {
        observeLifecycle()
    }

    private val _bucketList = MutableLiveData<List<MediaBucketItem>>()
    val bucketList: LiveData<List<MediaBucketItem>> = _bucketList

    private val _currentBucket = MutableLiveData<MediaBucketItem>()
    val currentBucket: LiveData<MediaBucketItem> = _currentBucket

    fun requestData(context: Context) {
        launch {
            val collection = bucketDataRepository.getMaterialBuckets(context, type)
            // postValue is used because this runs on an IO thread; only the map's values reach
            // observers.
            _bucketList.postValue(collection.values.toList())
        }
    }

    fun setCurrentBucket(bucket: MediaBucketItem) {
        _currentBucket.postValue(bucket)
    }

    private fun observeLifecycle() {
        // An owner that is already destroyed releases this model right away
        if (lifecycleOwner.lifecycle.currentState == Lifecycle.State.DESTROYED) {
            destroy()
            return
        }
        lifecycleOwner.lifecycle.addObserver(this)
    }

    private fun destroy() {
        // The flag makes repeat calls a no-op; once the job is cancelled, requestData launches
        // coroutines whose bodies never run.
        if (destroyed) return
        destroyed = true
        job.cancel()
        onCleared()
    }

}
