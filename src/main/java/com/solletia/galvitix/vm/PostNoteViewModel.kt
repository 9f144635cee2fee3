/*
 * Publishes a note as either a video note (noteType 1) or an image note (noteType 2), and reports
 * progress, success and failure through three LiveData streams. postNote resets those streams,
 * records the draft flag and type, then picks a path. The video path gets a videoId first, either
 * the existing one or one from a voucher request followed by an OSS upload, and then uploads the
 * cover image. The image path compresses large local files, uploads them, and keeps any remote
 * URLs in their original positions. Both paths fill the request with buildCommonParams and send it
 * through postNoteRequest. The success and error setters also send an analytics event labelled
 * from mIsDraft and mPostType, so postNote must set those two fields before any callback runs.
 */
package com.solletia.galvitix.vm

import android.app.Application
import android.os.CountDownTimer
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.android.arouter.launcher.ARouter
import com.solletia.galvitix.api.ApiManager
import com.solletia.galvitix.model.NoteCreatedVo
import com.solletia.galvitix.model.PostStatusVo
import com.solletia.galvitix.utils.EditBitmapUtil
import com.solletia.component.http.HttpResult
import com.solletia.component.http.NetSubscriber
import com.solletia.component.listeners.Callback
import com.solletia.component.utils.AbRxJavaUtils
import com.solletia.component.utils.AbSharedPreferencesUtil
import com.solletia.component.utils.AbStringUtils
import com.solletia.componentservice.analysis.AnalysisUtils
import com.solletia.componentservice.callback.UploadImgListCallBack
import com.solletia.componentservice.helper.BizCodeEnum
import com.solletia.lib.oss.adapter.OssManager
import com.solletia.lib.oss.adapter.model.IConfig
import com.solletia.lib.oss.service.OssServiceImpl
import com.solletia.publisher.model.NoteCardRequestVo
import com.solletia.publisher.model.NoteDetailsVo
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileInputStream
import java.io.IOException

class PostNoteViewModel(private val mApplication: Application) : AndroidViewModel(mApplication) {
    companion object {
       /**
        * Event name that both setPostSuccess and setPostErr pass to postBuryingPoint.
        */
       const val POST_NOTE_ACTION_NAME = "parm_h211223a"
    }
    /**
     * Copied from noteType by each postNote call; 1 is read as video and 2 as images when picking
     * the analytics label.
     */
    var mPostType = 0

    /**
     * When true, the analytics label is the draft one whatever mPostType holds.
     */
    private var mIsDraft = false

    /**
     * Fraction from 0 to 1: 0 on reset, 0.05 when image upload starts, timer ticks, at most 0.9
     * from video upload, then 0.95 and finally 1.
     */
    private val _postProgress = MutableLiveData<Float>()
    val postProgress: LiveData<Float> = _postProgress

    /**
     * Status -1 marks a real failure; the reset in clearLiveData posts status 1 with no note.
     */
    private val _postErr = MutableLiveData<PostStatusVo>()
    val postErr: LiveData<PostStatusVo> = _postErr

    /**
     * Status 1 marks success; the reset in clearLiveData posts -1 with no note or result.
     */
    private val _postSuccess = MutableLiveData<PostStatusVo>()
    val postSuccess: LiveData<PostStatusVo> = _postSuccess

    /**
     * For a noteType other than 1 or 2, only the reset happens and nothing else is posted.
     */
    fun postNote(postData: NoteDetailsVo) {
        clearLiveData()
        mIsDraft = postData.isDraft
        mPostType = postData.noteType
        if (postData.noteType == 1) {
            postVideoNote(postData)
        } else if (postData.noteType == 2) {
            postImagesNote(postData)
        }
    }

    private fun postImagesNote(note: NoteDetailsVo) {
        // If imageList is null nothing is uploaded, and observers only see the reset values.
        note.imageList?.apply {
            setPostProgress(0.05f)
            // isUpLoadVideoCover = false starts the timer that moves progress forward during
            // compression and upload; the first returned URL becomes the cover.
            uploadImages(this, isUpLoadVideoCover = false, onSuccess = { urlList ->
                setPostProgress(0.90f)
                val paramsMap = hashMapOf<String, Any?>()
                paramsMap["imageList"] = urlList
                paramsMap["noteType"] = 2
                paramsMap["coverImageUrl"] = urlList[0]
                note.noteId?.apply {
                    // A noteId in the map makes postNoteRequest call updateNote instead of
                    // createNote2.
                    paramsMap["noteId"] = this
                }
                note.industryId?.apply {
                    paramsMap["industryId"] = this
                }
                buildCommonParams(paramsMap, note)
                postNoteRequest(paramsMap, { newNote ->
                    setPostProgress(1f)
                    setPostSuccess(true, note, newNote)
                }, {
                    setPostErr(true, note, it)
                })
            }, onErr = {
                setPostErr(true, note, it)
            })

        }
    }

    /**
     * Adds the fields shared by both note types; optional fields are written only when their
     * source is non-null, so an absent list leaves out the key instead of sending an empty value.
     */
    fun buildCommonParams(params: HashMap<String, Any?>, note: NoteDetailsVo) {
        params["activitiesType"] = note.activitiesType
        params["content"] = note.content
        params["wordCount"] = note.contentLength
        note.tags?.apply {
            // Only the ids are sent: tags become tagId values and mentioned users become userId
            // values.
            params["subjectIdList"] = map { it.tagId }?.toList()
        }
        note.aitUsers?.apply {
            params["catchUserIdList"] = map { it.userId }?.toList()
        }

        note.cardList?.apply {
            // card type 5 is not sent with the note
            val cardList = filter { it.cardType != 5 }
                .map {
                    // The request card keeps only cardType, entityId and cityIdList from each
                    // remaining card.
                    NoteCardRequestVo(
                        cardType = it.cardType,
                        entityId = it.entityId,
                        cityIdList = it.cityIdList
                    )
                }
            params["cardList"] = cardList?.toList()
        }
        note.noteOrderRequestModel?.apply {
            params["noteOrderRequestModel"] = this
        }
        note.cityList?.apply {
            params["cityIdList"] = map { it.cityId }
        }

        note.title?.apply {
            params["title"] = this
        }

        note.weddingDiarySelectNodeDto?.apply {
            // Pairs the selected node's nodeId with the note's dateScopeTime; the key name differs
            // from the field it comes from.
            params["weddingDiaryNodeNoteDto"] = WeddingDiaryNodeNoteDto(nodeId, note.dateScopeTime)
        }
    }

    /**
     * Sent as a single value under "weddingDiaryNodeNoteDto".
     */
    data class WeddingDiaryNodeNoteDto(var nodeId: String?, var dateScope: String?)

    private fun postVideoNote(note: NoteDetailsVo) {
        /**
         * Returns without posting an error, so progress stays at the reset value of 0 when there
         * is no cover.
         */
        if (note.coverImageUrl == null) {
            return
        }
        /**
         * Order is fixed: the video comes first, then the cover (with the default
         * isUpLoadVideoCover = true, so no timer), then the note request.
         */
        uploadVideo(note, onSuccess = { videoId ->
            uploadImages(listOf(note.coverImageUrl!!), onSuccess = { coverImageUrl ->
                val paramsMap = hashMapOf<String, Any?>()
                paramsMap["coverImageUrl"] = coverImageUrl[0]
                paramsMap["videoId"] = videoId
                paramsMap["noteType"] = 1
                note.noteId?.apply {
                    paramsMap["noteId"] = this
                }
                note.industryId?.apply {
                    paramsMap["industryId"] = this
                }
                buildCommonParams(paramsMap, note)
                setPostProgress(0.95f)
                postNoteRequest(paramsMap, { changeNickNameType ->
                    setPostProgress(1f)
                    setPostSuccess(true, note, changeNickNameType)
                }, {
                    setPostErr(true, note, it)
                })
            }, onErr = {
                setPostErr(true, note, it)
            })
        }, onProgress = {
            var realProgress = it
            if (it > 0.9f) {
                // Caps upload progress so that the later 0.95 and 1 steps stay ahead of it; for
                // example, 0.97 is reported as 0.9.
                realProgress = 0.9f
            }
            setPostProgress(realProgress)
        }, onErr = {
            setPostErr(true, note, it)
        })
    }


    /**
     * The map is cast to HashMap<String, Any> without checking, so null values go through as they
     * are; onError calls the base handler before the caller's onErr.
     */
    fun postNoteRequest(
        params: HashMap<String, Any?>,
        onSuccess: (NoteCreatedVo) -> Unit,
        onErr: (throwable: Throwable?) -> Unit
    ) {
        AbRxJavaUtils.toSubscribe2(
            if (params["noteId"] != null) ApiManager.instance.api.updateNote(
                params as HashMap<String, Any>
            ) else ApiManager.instance.api.createNote2(
                params as HashMap<String, Any>
            ),
            object : NetSubscriber<NoteCreatedVo>() {
                override fun onNext(result: HttpResult<NoteCreatedVo>) {
                    // The caller receives result.data with no check on the HttpResult status.
                    onSuccess(result.data)
                }

                override fun onError(e: Throwable?) {
                    super.onError(e)
                    onErr(e)
                }
            }
        )
    }

    /**
     * Gives back a list the same length and order as allImageList, with each local path replaced
     * by its uploaded key and each remote URL left as it is.
     */
    private fun uploadImages(
        allImageList: List<String>,
        isUpLoadVideoCover: Boolean = true,
        onSuccess: (urlList: List<String>) -> Unit,
        onErr: (throwable: Throwable?) -> Unit
    ) {
        var allImages = allImageList
        val mImgService =
            ARouter.getInstance().build("/oss/OssServiceImpl").navigation() as OssServiceImpl
        val imagesNeedToUpload = allImages.filter { !it.startsWith("http://") && !it.startsWith("https://") }
        // When nothing is local, including an empty list, success is reported at once and no
        // compression or upload happens.
        if (imagesNeedToUpload.isEmpty()) {
            onSuccess(allImages)
            return
        }
        // Each timer tick adds 0.1 to this value; starting at 0.05, three ticks give 0.35.
        var currentProgress = 0.05f
        var countDowner: CountDownTimer? = null
        if (!isUpLoadVideoCover) {
            countDowner = object : CountDownTimer(8000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    currentProgress += 0.1f
                    setPostProgress(currentProgress)
                }

                override fun onFinish() {
                }
            }
            countDowner.start()

        }
        allImages = allImages - imagesNeedToUpload.toSet()
        // Every failure path cancels the timer before reporting, so no tick posts progress after
        // an error.
        checkAndCompressThePicture(imagesNeedToUpload, { countDowner?.cancel(); onErr(it) }, doneCall = { imgCompress ->
            val compressedImages = imgCompress.iterator()
            allImages = allImageList.map {
                if (!it.startsWith("http://") && !it.startsWith("https://")) compressedImages.next() else it
            }
            mImgService.doUploadImgListOnBackGround(
                0, false,
                BizCodeEnum.BBS, imgCompress, object : UploadImgListCallBack {
                    override fun successData(imgList: MutableList<String>) {
                    }

                    override fun success(keyImgMap: MutableMap<String, String>, tag: Int) {
                        countDowner?.cancel()
                        val newImgList = allImages.map {
                            if (it.startsWith("http://") || it.startsWith("https://")) {
                                it
                            } else {
                                // Local entries are reduced to file names because the upload
                                // result is keyed by file name.
                                File(it).name
                            }
                        }.toMutableList()
                        // Each key replaces the first entry equal to it, using the mapped value or
                        // the key itself when the value is null.
                        keyImgMap.apply {
                            keys.forEach { key ->
                                newImgList[newImgList.indexOf(key)] =
                                    get(key) ?: key
                            }
                        }
                        onSuccess(newImgList)
                    }

                    override fun fail(list: MutableList<String>?, tag: Int) {
                        countDowner?.cancel()
                        // The message includes the list passed back by the upload service.
                        onErr(Throwable("Image upload failed: $list"))
                    }

                    override fun onError(e: Throwable, taskId: Int) {
                        countDowner?.cancel()
                        onErr(e)
                    }

                })

        })
    }

    //校验，压缩图片
    private fun checkAndCompressThePicture(
        images: List<String>,
        onErr: (throwable: Throwable?) -> Unit,
        doneCall: (images: List<String>) -> Unit
    ) {
        // Runs in viewModelScope, so clearing the ViewModel cancels the work; doneCall is switched
        // onto the main thread, while onErr runs on the launch's own dispatcher.
        viewModelScope.launch {
            try {
                val imgCompress = compressImageAsync(images).await()
                withContext(Dispatchers.Main) {
                    doneCall(imgCompress)
                }
            } catch (ex: Exception) {
                onErr(ex)
            }
        }
    }

    /**
     * Because coroutineScope waits for its async child, the Deferred is already complete when it
     * is returned, and await only unwraps the result.
     */
    private suspend fun compressImageAsync(imagePath: List<String>): Deferred<List<String>> =
        coroutineScope {
            async(Dispatchers.IO) {
                val imageCompressPath = arrayListOf<String>()
                for (path in imagePath) {
                    val file = File(path)
                    val size = getFileSize(file)
                    // Files of 5 MiB (5,242,880 bytes) or more are replaced by a compressed copy;
                    // smaller files keep their path, and the output keeps input order.
                    if (size >= 5L * 1024L * 1024L) {
                        val cacheBitmap = EditBitmapUtil.compressImageFromFile(file)
                        imageCompressPath.add(cacheBitmap.absolutePath)
                    } else {
                        imageCompressPath.add(path)
                    }
                }
                imageCompressPath
            }
        }

    private fun uploadVideo(
        noteData: NoteDetailsVo,
        onSuccess: (videoId: String) -> Unit,
        onProgress: (progress: Float) -> Unit,
        onErr: (throwable: Throwable?) -> Unit
    ) {
        val mvService =
            ARouter.getInstance().build("/oss/OssServiceImpl").navigation() as OssServiceImpl
        // An existing videoId skips the upload completely; when both videoId and videoPath are
        // null, no callback runs.
        if (noteData.videoId != null) {
            onSuccess(noteData.videoId!!)
        } else if (noteData.videoPath != null) {
            val appKey = getAppKey()
            val localVideoPath = noteData.videoPath!!
            mvService.requestVoucherByAppKeyOnBackGroud(
                appKey,
                localVideoPath,
                object : Callback<IConfig> {
                    override fun onSuccess(Data: IConfig, videoId: Long) {
                        // The app key chosen for the current environment is copied onto the
                        // voucher config before upload.
                        Data.appKey = appKey
                        // The reported id is the voucher's Long videoId as a string, not the ids
                        // the OSS callback passes.
                        uploadVideoOss(Data, localVideoPath, mvService, { _, _ ->
                            onSuccess(videoId.toString())
                        }, {
                            onErr(it)
                        }, {
                            onProgress(it)
                        })

                    }

                    override fun onError(e: Throwable) {
                        onErr(e)
                    }
                })
        }
    }

    private fun uploadVideoOss(
        Data: IConfig?,
        localVideoPath: String,
        mediaService: OssServiceImpl,
        onSuccess: (videoId: String?, videoIdLong: Long) -> Unit,
        onErr: (throwable: Throwable?) -> Unit,
        onProgress: (progress: Float) -> Unit
    ) {
        // Data must be non-null; type and trans are set on it before every upload.
        Data!!.type = 1
        Data.trans = 0
        OssManager.uploadOss(
            mApplication,
            Data,
            localVideoPath,
            object : OssManager.UploadListener {
                override fun onSuccess(iConfig: IConfig, url: String) {
                    // Success is reported only after the voucher callback request after upload
                    // succeeds, not as soon as the OSS upload ends.
                    mediaService.requestVoucherCallbackBackGroud(
                        Data,
                        object : Callback<String?> {
                            override fun onSuccess(mediaId: String?, videoId: Long) {
                                onSuccess(mediaId, videoId)
                            }

                            override fun onError(e: Throwable?) {
                                onErr(e)
                            }
                        })
                }

                override fun onProgress(progress: Float) {
                    onProgress(progress)
                }

                override fun onFailure(e: Exception?) {
                    // The exception, possibly null, is wrapped as the cause of a new Throwable.
                    onErr(Throwable(e))
                }
            })
    }

    private fun getAppKey(): String {
        // The stored "current_env" value selects the key; an empty value is treated as release.
        var mEnv = AbSharedPreferencesUtil.getString("current_env", "")
        if (AbStringUtils.isEmpty(mEnv)) {
            mEnv = "release"
        }
        when (mEnv) {
            "debug" -> return "YOUR_DEBUG_APP_KEY"
            "beta" -> return "YOUR_BETA_APP_KEY"
            "release" -> return "YOUR_RELEASE_APP_KEY"
        }
        // Any other environment name gives an empty key.
        return ""
    }

    /**
     * 设置开始发布的进度
     */
    fun setPostProgress(progress: Float) {
        // postValue lets upload callbacks on background threads update progress; several posts
        // made before the main thread runs may reach observers only as the last value.
        _postProgress.postValue(progress)
    }

    /**
     * 设置发布成功的返回
     */
    fun setPostSuccess(isSuccess: Boolean, draft: NoteDetailsVo?, newNote: NoteCreatedVo?) {
        // isSuccess is false only in the reset from clearLiveData, which skips analytics and posts
        // status -1.
        if (isSuccess){
            val paramsMap: MutableMap<String, String> =  LinkedHashMap()
            // The draft flag is checked first, then the type; an unknown type sends an empty
            // label.
            val actionName = if (mIsDraft) {
                "草稿发布成功"
            } else if(mPostType == 1){
                "视频发布成功"
            } else if (mPostType == 2){
                "图文发布成功"
            } else {
                ""
            }
            paramsMap["itemName"] = actionName
            AnalysisUtils.getInstance().postBuryingPoint(POST_NOTE_ACTION_NAME, "logic", paramsMap)        }
        _postSuccess.postValue(
            PostStatusVo(
                if (isSuccess) 1 else -1,
                draft, newNote
            )
        )
    }

    /**
     * 设置发布失败的返回
     */
    fun setPostErr(isErr: Boolean, note: NoteDetailsVo?, throwable: Throwable?) {
        // The analytics event is sent only for real failures, not for the reset.
        if (isErr){
            val paramsMap: MutableMap<String, String> =  LinkedHashMap()
            // Same choice of label as for success, but with the failure texts.
            val actionName = if (mIsDraft) {
                "草稿发布失败"
            } else if(mPostType == 1){
                "视频发布失败"
            } else if (mPostType == 2){
                "图文发布失败"
            } else {
                ""
            }
            paramsMap["itemName"] = actionName
            AnalysisUtils.getInstance().postBuryingPoint(POST_NOTE_ACTION_NAME, "logic", paramsMap)
        }
        // A reset posts status 1 with a null note, so observers must check the status before
        // treating the value as a failure.
        _postErr.postValue(
            PostStatusVo(
                if (isErr) -1 else 1,
                note
            )
        )
    }

    /**
     * Runs before each post so observers do not see the results of the previous post; because
     * every value is sent with postValue, the reset reaches observers asynchronously.
     */
    private fun clearLiveData() {
        setPostErr(false, null, null)
        setPostSuccess(false, null, null)
        setPostProgress(0.00f)
    }

    /**
     * 取得文件大小
     * @param file 文件
     * @return 文件大小
     */
    fun getFileSize(file: File): Long {
        var size: Long = 0
        // Returns 0 when the file is missing or reading fails, which makes compressImageAsync keep
        // the original path.
        if (file.exists()) {
            try {
                FileInputStream(file).use { fis ->
                    size = fis.available().toLong()
                }
            } catch (e: IOException) {
                e.printStackTrace()
                Log.e("获取文件大小", "获取失败!")
            }
        } else {
            Log.e("获取文件大小", "文件不存在!")
        }
        return size
    }
}
