/*
 * Reads image and video rows from MediaStore and groups them into buckets keyed by bucket ID, with
 * key 0 holding a running total across every row parsed. getMaterialBuckets chooses which query
 * parameters to use, getMaterialCursor builds the column list and runs the query with the newest
 * modified rows first, and parseCursor walks the rows into a map. For ALL, both queries feed one
 * map, so counts add up across images and videos. A bucket's firstMedia is the first row seen for
 * it, which is the most recently modified row of the query that reached it first.
 */
package com.solletia.picker.data.repository

import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.provider.MediaStore

import androidx.core.content.ContentResolverCompat

import com.solletia.picker.data.model.LocalMediaCategory
import com.solletia.picker.data.model.MediaBucketItem
import com.solletia.picker.data.model.MediaItem
import com.solletia.picker.data.model.MediaType
import com.solletia.picker.data.model.QueryParam

class BucketDataRepository constructor(
    private val imageQueryParams: QueryParam,
    private val videoQueryParams: QueryParam
) {

    /**
     * Each call starts from a new map. IMAGE and VIDEO run one query each, while ALL runs both
     * into the same map.
     */
    fun getMaterialBuckets(context: Context, type: LocalMediaCategory.Type): HashMap<Long, MediaBucketItem> {
        return when (type) {
            LocalMediaCategory.Type.IMAGE -> parseCursor(
                getMaterialCursor(context, imageQueryParams),
                imageQueryParams.mediaType,
                HashMap()
            )

            LocalMediaCategory.Type.VIDEO -> parseCursor(
                getMaterialCursor(context, videoQueryParams),
                videoQueryParams.mediaType,
                HashMap()
            )

            LocalMediaCategory.Type.ALL -> getAllMaterial(context, imageQueryParams, videoQueryParams)
        }
    }

    /**
     * Images are parsed before videos into one map. For example, 3 images and 2 videos in bucket 7
     * give bucket 7 a count of 5, and if there are no other rows bucket 0 also counts 5; bucket
     * 7's firstMedia is then an image.
     */
    private fun getAllMaterial(context: Context, imageQueryParams: QueryParam, videoQueryParams: QueryParam): HashMap<Long, MediaBucketItem>{
        val buckets: HashMap<Long, MediaBucketItem> = HashMap()
        buckets.apply {
            parseCursor(getMaterialCursor(context, imageQueryParams), imageQueryParams.mediaType, this)
            parseCursor(getMaterialCursor(context, videoQueryParams), videoQueryParams.mediaType, this)
        }
        return buckets
    }

    private fun parseCursor(cursor: Cursor, mediaType: MediaType,
                            bucketMap: HashMap<Long, MediaBucketItem>): HashMap<Long, MediaBucketItem> {
        val idColumn = cursor.getColumnIndex(MediaStore.MediaColumns._ID)
        val realPathColumn = cursor.getColumnIndex(MediaStore.MediaColumns.DATA)
        val mimeTypeColumn = cursor.getColumnIndex(MediaStore.MediaColumns.MIME_TYPE)
        val sizeColumn = cursor.getColumnIndex(MediaStore.MediaColumns.SIZE)
        val addDateColumn = cursor.getColumnIndex(MediaStore.MediaColumns.DATE_ADDED)
        val relativePathColumn = cursor.getColumnIndex(MediaStore.MediaColumns.WIDTH)
        val heightColumn = cursor.getColumnIndex(MediaStore.MediaColumns.HEIGHT)
        val durationColumn = cursor.getColumnIndex(MediaStore.MediaColumns.DURATION)
        val bucketNameColumn = cursor.getColumnIndex(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME)
        val bucketIdColumn = cursor.getColumnIndex(MediaStore.MediaColumns.BUCKET_ID)

        // If the ID or MIME type column is missing, no rows are read and a new empty map is
        // returned in place of bucketMap.
        if (idColumn == -1 || mimeTypeColumn == -1) {
            return HashMap()
        }

        while (cursor.moveToNext()) {
            val id = cursor.getInt(idColumn)
            val realPath = cursor.getString(realPathColumn)
            val mimeType = cursor.getString(mimeTypeColumn)
            val size = cursor.getLong(sizeColumn)
            val addDate = cursor.getLong(addDateColumn)
            val width = cursor.getInt(relativePathColumn)
            val height = cursor.getInt(heightColumn)
            // Only video queries include DURATION, so image rows get 0.
            val duration = if (durationColumn == -1) 0 else cursor.getLong(durationColumn)

            val contentUri = when (mediaType) {
                MediaType.IMAGE -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                MediaType.VIDEO -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
            }

            // Appends the row ID to the external images or videos collection URI, giving a content
            // URI for that single item.
            val schemaUri = ContentUris.withAppendedId(contentUri, id.toLong())

            val bucketName = cursor.getString(bucketNameColumn)
            val bucketId = cursor.getLong(bucketIdColumn)

            val file = MediaItem(mediaType, mimeType, realPath, schemaUri, addDate, id.toString(), id.toLong(), width, height, size, duration, bucketName, bucketId)

            // Bucket 0 collects every media item
            if (bucketMap.containsKey(0L)) {
               bucketMap[0L]?.let {
                   bucket -> bucket.mediaCount++
               }
            } else {
                // Bucket 0 is created on the first row of the first parse. After that it only
                // counts rows, so its firstMedia stays that first row.
                bucketMap[0L] = MediaBucketItem().apply {
                    mediaCount = 1
                    this.bucketId = 0L
                    this.bucketName = "全部"
                    if (firstMedia == null) {
                        firstMedia = file
                    }
                }
            }

            // Later rows with the same bucket ID only raise mediaCount, so firstMedia stays the
            // first row seen for that ID.
            if (bucketMap.containsKey(bucketId)) {
                bucketMap[bucketId]?.let {
                        bucket -> bucket.mediaCount++
                }
            } else {
                bucketMap[bucketId] = MediaBucketItem().apply {
                    mediaCount = 1
                    this.bucketId = bucketId
                    // A null bucket display name is stored as "/".
                    this.bucketName = bucketName ?: "/"
                    firstMedia = file
                }
            }
        }

        // The cursor is closed here, after the loop, and is never returned to the caller.
        cursor.close()
        return bucketMap
    }

    // Get all resources by mimeType
    private fun getMaterialCursor(
        context: Context,
        queryParam: QueryParam,
        sortOrder: String = "${MediaStore.MediaColumns.DATE_MODIFIED} DESC"
    ): Cursor {
        val queryListColumns = mutableListOf(
            MediaStore.MediaColumns._ID,
            MediaStore.MediaColumns.DATA, // Real path
            MediaStore.MediaColumns.MIME_TYPE, // Resource type
            MediaStore.MediaColumns.SIZE, // Resource size,The unit is B
            MediaStore.MediaColumns.DATE_ADDED, // add time
            MediaStore.MediaColumns.DATE_MODIFIED, // modified time
            MediaStore.MediaColumns.WIDTH, // width
            MediaStore.MediaColumns.HEIGHT // height
        )

        // Both media types get the bucket name and ID columns. Only video adds DURATION, which is
        // why parseCursor checks its index for -1.
        when {
            queryParam.mediaType == MediaType.VIDEO -> {
                queryListColumns.add(MediaStore.MediaColumns.DURATION) // Media duration,The time of the video or audio, null otherwise.
                queryListColumns.add(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME)
                queryListColumns.add(MediaStore.MediaColumns.BUCKET_ID)
            }
            queryParam.mediaType == MediaType.IMAGE -> {
                queryListColumns.add(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME)
                queryListColumns.add(MediaStore.MediaColumns.BUCKET_ID)
            }
        }

        // The selection and its arguments come from QueryParam, and the sort order defaults to
        // newest modified first. The !! turns a null cursor into a NullPointerException.
        return ContentResolverCompat.query(
            context.contentResolver,
            queryParam.mediaType.contentUri,
            queryListColumns.toTypedArray(),
            queryParam.selectionString(),
            queryParam.getMimeTypeSelectionArgs(),
            sortOrder,
            null
        )!!
    }

}
