/*
 * Reads image and video rows from MediaStore into MediaItem lists, optionally limited to one
 * bucket. getMaterials picks which query to run from the category type; query builds the
 * projection and selection from a QueryParam, runs it synchronously and maps each row. The calls
 * block, so AlbumModel runs them on Dispatchers.IO.
 */
package com.solletia.picker.data.repository

import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.provider.MediaStore
import androidx.core.content.ContentResolverCompat
import com.solletia.picker.data.model.LocalMediaCategory
import com.solletia.picker.data.model.MediaItem
import com.solletia.picker.data.model.MediaType
import com.solletia.picker.data.model.QueryParam

/**
 * 读取相册素材列表（按修改时间倒序），可限定目录；bucketId 0 表示全部目录。
 */
class MaterialDataRepository(
    private val imageQueryParams: QueryParam,
    private val videoQueryParams: QueryParam
) {

    /**
     * Blocking; ALL runs both queries and merges them.
     */
    fun getMaterials(context: Context, type: LocalMediaCategory.Type, bucketId: Long = 0L): List<MediaItem> {
        // Each query is ordered by modification time, but the merged ALL list is re-sorted by date
        // added; sortedByDescending is stable, so items with equal dates keep images before
        // videos.
        return when (type) {
            LocalMediaCategory.Type.IMAGE -> query(context, imageQueryParams, bucketId)
            LocalMediaCategory.Type.VIDEO -> query(context, videoQueryParams, bucketId)
            // Images and videos merged, newest first.
            LocalMediaCategory.Type.ALL -> (query(context, imageQueryParams, bucketId) + query(context, videoQueryParams, bucketId))
                .sortedByDescending { it.dateAdd }
        }
    }

    private fun query(context: Context, queryParam: QueryParam, bucketId: Long): List<MediaItem> {
        // Projection shared by both media types; duration is added only for videos.
        val columns = mutableListOf(
            MediaStore.MediaColumns._ID,
            MediaStore.MediaColumns.DATA,
            MediaStore.MediaColumns.DISPLAY_NAME,
            MediaStore.MediaColumns.MIME_TYPE,
            MediaStore.MediaColumns.SIZE,
            MediaStore.MediaColumns.DATE_ADDED,
            MediaStore.MediaColumns.WIDTH,
            MediaStore.MediaColumns.HEIGHT,
            MediaStore.MediaColumns.BUCKET_DISPLAY_NAME,
            MediaStore.MediaColumns.BUCKET_ID
        )
        // Images get no duration column, so its index is -1 below and their duration is 0.
        if (queryParam.mediaType == MediaType.VIDEO) {
            columns.add(MediaStore.MediaColumns.DURATION)
        }
        var selection = queryParam.selectionString()
        var args = queryParam.getMimeTypeSelectionArgs()
        // Bucket 0 means no folder filter. Otherwise the clause and its argument go last so
        // placeholders and args line up: two mime types and bucket 42 give args [type1, type2,
        // "42"].
        if (bucketId != 0L) {
            selection = "$selection AND ${MediaStore.MediaColumns.BUCKET_ID} = ?"
            args = args + bucketId.toString()
        }
        // Newest-modified first; a null cursor yields an empty list.
        val cursor: Cursor = ContentResolverCompat.query(
            context.contentResolver,
            queryParam.mediaType.contentUri,
            columns.toTypedArray(),
            selection,
            args,
            "${MediaStore.MediaColumns.DATE_MODIFIED} DESC",
            null
        ) ?: return emptyList()
        val result = mutableListOf<MediaItem>()
        // use closes the cursor on every exit, including the early return below.
        cursor.use {
            val idColumn = it.getColumnIndex(MediaStore.MediaColumns._ID)
            val pathColumn = it.getColumnIndex(MediaStore.MediaColumns.DATA)
            val nameColumn = it.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME)
            val mimeColumn = it.getColumnIndex(MediaStore.MediaColumns.MIME_TYPE)
            val sizeColumn = it.getColumnIndex(MediaStore.MediaColumns.SIZE)
            val addColumn = it.getColumnIndex(MediaStore.MediaColumns.DATE_ADDED)
            val widthColumn = it.getColumnIndex(MediaStore.MediaColumns.WIDTH)
            val heightColumn = it.getColumnIndex(MediaStore.MediaColumns.HEIGHT)
            val bucketNameColumn = it.getColumnIndex(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME)
            val bucketIdColumn = it.getColumnIndex(MediaStore.MediaColumns.BUCKET_ID)
            val durationColumn = it.getColumnIndex(MediaStore.MediaColumns.DURATION)
            // Without id or mime type no item can be built, so the whole result is empty.
            if (idColumn == -1 || mimeColumn == -1) {
                return emptyList()
            }
            while (it.moveToNext()) {
                val id = it.getLong(idColumn)
                // The content URI is built from the id, so each item has one even when the file
                // path column is missing.
                val uri = ContentUris.withAppendedId(queryParam.mediaType.contentUri, id)
                // Each missing column falls back to a default: null path or bucket name, 0 for
                // numbers, and the id as display name, which also replaces a null name.
                result.add(
                    MediaItem(
                        queryParam.mediaType,
                        it.getString(mimeColumn),
                        if (pathColumn == -1) null else it.getString(pathColumn),
                        uri,
                        if (addColumn == -1) 0L else it.getLong(addColumn),
                        if (nameColumn == -1) id.toString() else (it.getString(nameColumn) ?: id.toString()),
                        id,
                        if (widthColumn == -1) 0 else it.getInt(widthColumn),
                        if (heightColumn == -1) 0 else it.getInt(heightColumn),
                        if (sizeColumn == -1) 0L else it.getLong(sizeColumn),
                        if (durationColumn == -1) 0L else it.getLong(durationColumn),
                        if (bucketNameColumn == -1) null else it.getString(bucketNameColumn),
                        if (bucketIdColumn == -1) 0L else it.getLong(bucketIdColumn)
                    )
                )
            }
        }
        return result
    }
}
