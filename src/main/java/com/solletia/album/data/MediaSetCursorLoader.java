/*
 * Builds the album list for the picker using the same MediaStore selection rules as the item
 * query, reduced to one row per bucket plus a leading row for all media. loadInBackground runs the
 * query and counts rows per BUCKET_ID. It then walks the sorted rows again and emits each bucket's
 * first row as that album's cover, together with its count. The result is a MergeCursor of the all
 * row followed by the album rows, using COLUMNS, which MediaSetLoaderManager reads by name.
 */
package com.solletia.album.data;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.MergeCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.LongSparseArray;

import androidx.loader.content.CursorLoader;

import com.solletia.album.Constants;
import com.solletia.album.config.MediaPickConfig;
import com.solletia.album.config.MimeType;
import com.solletia.album.model.SelectionVo;

import java.util.HashSet;
import java.util.Set;

public class MediaSetCursorLoader extends CursorLoader {

    /**
     * Only the columns that grouping and cover URIs need. PROJECTION is what is queried; COLUMNS
     * below is what callers receive.
     */
    private static final String[] PROJECTION = {
            MediaStore.Files.FileColumns._ID,
            MediaStore.MediaColumns.BUCKET_ID,
            MediaStore.MediaColumns.BUCKET_DISPLAY_NAME,
            MediaStore.MediaColumns.MIME_TYPE
    };

    /**
     * Schema of the returned cursor: "uri" holds the cover content URI and "count" the bucket's
     * item count, both stored as strings.
     */
    private static final String[] COLUMNS = {
            MediaStore.Files.FileColumns._ID,
            MediaStore.MediaColumns.BUCKET_ID,
            MediaStore.MediaColumns.BUCKET_DISPLAY_NAME,
            "uri",
            "count"
    };
    /**
     * Kept because loadInBackground needs the config for the title, while newInstance is static.
     */
    private MediaPickConfig mConfig;


    private MediaSetCursorLoader(Context context, String selection, String[] selectionArgs, String sortOrder, MediaPickConfig config) {
        super(context, Constants.QUERY_URI, PROJECTION, selection, selectionArgs, sortOrder);
        this.mConfig = config;
    }

    /**
     * Follows the same branch rules as MediaItemCursorLoader.newInstance with a null bucket, so
     * the selection matches the item query for the whole library.
     */
    public static CursorLoader newInstance(Context context, MediaPickConfig config) {
        SelectionVo selectionVo;
        if (config.showImages()) {
            // 查询图片
            String mediaType = String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE);
            if (!config.showAllImages()) {
                if (config.showPng() || config.showJpg() || config.showWebp() || config.showGif()) {
                    // 查询图片的指定MIME_TYPE
                    selectionVo = MediaItemCursorLoader.composeSelection(mediaType, config, null, true);
                } else {
                    // 查询图片的指定多个后缀
                    selectionVo = MediaItemCursorLoader.showMultiMimeType(mediaType, config, null);
                }
            } else {
                // 查询所有图片
                selectionVo = MediaItemCursorLoader.showAllImagesOrVideos(mediaType, config, null);
            }
        } else if (config.showVideos()) {
            // 查询视频
            String mediaType = String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO);
            if (!config.showAllVideos()) {
                if (config.showMp4()) {
                    // 查询mp4
                    selectionVo = MediaItemCursorLoader.composeSelection(mediaType, config, null, true);
                } else {
                    // 查询视频的指定多个后缀
                    selectionVo = MediaItemCursorLoader.showMultiMimeType(mediaType, config, null);
                }
            } else {
                // 查询所有视频
                selectionVo = MediaItemCursorLoader.showAllImagesOrVideos(mediaType, config, null);
            }
        } else {
            // 查询所有图片和视频
            selectionVo = MediaItemCursorLoader.showMultiMediaType(null);
        }

        // The sort matters here: the first row seen for each bucket becomes its cover, so each
        // cover is that album's newest item by this column.
        String sort = config.isOrderByModified() ? MediaStore.MediaColumns.DATE_MODIFIED + " DESC" : MediaStore.MediaColumns.DATE_ADDED + " DESC";

        return new MediaSetCursorLoader(context, selectionVo.selection, selectionVo.selectionArgs, sort, config);
    }

    @Override
    public void onContentChanged() {
        // 忽略内容变化，不自动重新加载
    }

    @Override
    public Cursor loadInBackground() {
        // 所有媒体项
        Cursor albums = super.loadInBackground();
        // 所有相册的总项目数
        MatrixCursor allCursor = new MatrixCursor(COLUMNS);

        // 存放相册项目数的
        LongSparseArray<Long> countCursorLongSparseArray = new LongSparseArray<>();
        if (albums != null) {
            // First pass counts the rows in each bucket. Example: buckets A, B, A in that order
            // give A=2 and B=1.
            while (albums.moveToNext()) {
                // BUCKET_ID 表示一个相册标识
                long bucketId = albums.getLong(albums.getColumnIndex(MediaStore.MediaColumns.BUCKET_ID));
                Long bucketIdCount = countCursorLongSparseArray.get(bucketId);
                if (bucketIdCount != null) {
                    bucketIdCount++;
                } else {
                    bucketIdCount = 1L;
                }
                countCursorLongSparseArray.put(bucketId, bucketIdCount);
            }
        }

        // 所有相册各自的项目数
        MatrixCursor albumCursor = new MatrixCursor(COLUMNS);
        int allCount = 0;
        Uri allCover = null;
        // moveToFirst rewinds the cursor, which the counting pass left past the end. If the query
        // returned no rows, allCover stays null and allCount stays 0.
        if (albums != null && albums.moveToFirst()) {
            // 设置all相册的封面数据
            allCover = getUri(albums);

            //去重
            Set<Long> set = new HashSet<>();

            do {
                long bucketId = albums.getLong(albums.getColumnIndex(MediaStore.MediaColumns.BUCKET_ID));
                //去重
                if (set.contains(bucketId)) {
                    // In a do-while, continue jumps to the moveToNext condition, so repeated
                    // bucket rows are skipped without stalling the loop.
                    continue;
                }
                long id = albums.getLong(albums.getColumnIndex(MediaStore.MediaColumns._ID));
                String name = albums.getString(albums.getColumnIndex(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME));
                // 相册封面数据
                Uri coverUri = getUri(albums);
                // 相册项目数
                long bucketIdCount = countCursorLongSparseArray.get(bucketId);
                albumCursor.addRow(new String[]{
                        Long.toString(id),
                        Long.toString(bucketId),
                        name, coverUri.toString(),
                        String.valueOf(bucketIdCount)});
                //已经添加过的相册，做一次记录
                set.add(bucketId);
                // The per-bucket counts add up to the total row count; in the A, B, A example
                // allCount is 3 and the rows come out A then B.
                allCount += bucketIdCount;
            } while (albums.moveToNext());
        }
        if (albums != null) {
            // Closed once both passes are done; the MatrixCursor rows hold strings built above
            // rather than references into this cursor.
            albums.close();
        }
        /*************************************** 统一标题文案 *********************************************/
        String displayItemTitle = "图片和视频";
        // The mixed-media default title is kept unless a single type is configured and one of the
        // image or video flags matches.
        if (mConfig.isShowSingleMediaType()) {
            if (mConfig.showImages()) {
                displayItemTitle = "所有图片";
            } else if (mConfig.showVideos()) {
                displayItemTitle = "所有视频";
            }
        }

        /*************************************** 末了注意ALL相册的相关信息 *********************************************/
        // all相册返回的封面数据是排序后的第一个媒体
        allCursor.addRow(new String[]{"-1", "-1", displayItemTitle, allCover == null ? null : allCover.toString(), String.valueOf(allCount)});
        return new MergeCursor(new Cursor[]{allCursor, albumCursor});
    }

    /**
     * Same mapping as MediaItemLoaderManager.getUri: the images or video collection by MIME type,
     * otherwise Constants.QUERY_URI, with the row id appended.
     */
    private Uri getUri(Cursor albums) {
        long id = albums.getLong(albums.getColumnIndex(MediaStore.MediaColumns._ID));
        String mimeType = albums.getString(albums.getColumnIndex(MediaStore.MediaColumns.MIME_TYPE));
        Uri contentUri = Constants.QUERY_URI;
        if (MimeType.isImage(mimeType)) {
            contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        } else if (MimeType.isVideo(mimeType)) {
            contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        }
        return ContentUris.withAppendedId(contentUri, id);
    }
}
