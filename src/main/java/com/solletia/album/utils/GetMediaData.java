/*
 * Loads the device's pictures, videos or both from the media store as MediaVo rows. The single
 * shared instance owns one worker thread and a main-looper Handler, so each request queues behind
 * the previous one. The query builds its where clause and its argument list step by step together,
 * so each "?" gets the argument added at the same step. Results reach the callback only if the
 * requesting Activity is not already finishing.
 */
package com.solletia.album.utils;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Log;

import com.solletia.album.Constants;
import com.solletia.album.entity.MediaVo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 读取系统媒体库中的图片 / 视频
 * <p>
 * type: 1 图片, 2 视频, 3 图片和视频. The query runs on a worker thread, newest first, and the list
 * comes back on the main thread.
 */
public class GetMediaData {
    private static final String TAG = "GetMediaData";

    /**
     * Every column read in the loop below is in this list, so getColumnIndexOrThrow finds each
     * one.
     */
    private static final String[] PROJECTION = {
            MediaStore.Files.FileColumns._ID,
            MediaStore.MediaColumns.BUCKET_ID,
            MediaStore.MediaColumns.BUCKET_DISPLAY_NAME,
            MediaStore.MediaColumns.DATA,
            MediaStore.MediaColumns.DATE_ADDED,
            MediaStore.MediaColumns.DURATION,
            MediaStore.MediaColumns.MIME_TYPE,
            MediaStore.Files.FileColumns.MEDIA_TYPE
    };

    /**
     * With one worker thread, two requests never query at once, and a later call waits for the
     * earlier query to end.
     */
    private final ExecutorService mExecutor = Executors.newSingleThreadExecutor();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    private GetMediaData() {
    }

    /**
     * The holder class delays building the instance, with its thread and Handler, until
     * getInstance is first called, and class loading makes that happen once.
     */
    private static class Holder {
        private static final GetMediaData INSTANCE = new GetMediaData();
    }

    public static GetMediaData getInstance() {
        return Holder.INSTANCE;
    }

    public interface MediaResultCallback {
        void onMediaCallback(List<MediaVo> imagList);
    }

    /**
     * @param args  "SHOW_GIF" (boolean) keeps GIF images; null or absent leaves them out
     * @param type  1 图片, 2 视频, 3 图片和视频
     */
    public void getMediaData(final Context context, Bundle args, final int type, final MediaResultCallback callback) {
        // Read here on the calling thread, so the worker never touches the Bundle.
        final boolean showGif = args != null && args.getBoolean("SHOW_GIF", false);
        final ContentResolver resolver = context.getApplicationContext().getContentResolver();
        mExecutor.execute(new Runnable() {
            @Override
            public void run() {
                final List<MediaVo> list = query(resolver, type, showGif);
                mMainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // A picker closed while loading gets no callback.
                        if (context instanceof Activity && ((Activity) context).isFinishing()) {
                            return;
                        }
                        if (callback != null) {
                            callback.onMediaCallback(list);
                        }
                    }
                });
            }
        });
    }

    private List<MediaVo> query(ContentResolver resolver, int type, boolean showGif) {
        List<MediaVo> result = new ArrayList<>();
        StringBuilder selection = new StringBuilder();
        List<String> selectionArgs = new ArrayList<>();
        String image = String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE);
        String video = String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO);
        // Type 3 selects both kinds and 2 selects videos. Any other value, 1 included, falls
        // through to pictures.
        if (type == 3) {
            selection.append("(").append(MediaStore.Files.FileColumns.MEDIA_TYPE).append("=? OR ")
                    .append(MediaStore.Files.FileColumns.MEDIA_TYPE).append("=?)");
            selectionArgs.add(image);
            selectionArgs.add(video);
        } else if (type == 2) {
            selection.append(MediaStore.Files.FileColumns.MEDIA_TYPE).append("=?");
            selectionArgs.add(video);
        } else {
            selection.append(MediaStore.Files.FileColumns.MEDIA_TYPE).append("=?");
            selectionArgs.add(image);
        }
        // Empty or placeholder files are never listed.
        selection.append(" AND ").append(MediaStore.MediaColumns.SIZE).append(">0");
        if (!showGif) {
            selection.append(" AND ").append(MediaStore.MediaColumns.MIME_TYPE).append("!=?");
            selectionArgs.add("image/gif");
        }

        // The order of appends above must match the order of arguments. For type 3 without GIF,
        // the clause is "(media_type=? OR media_type=?) AND _size>0 AND mime_type!=?" with the
        // arguments "1", "3" and "image/gif".
        Cursor cursor = null;
        try {
            cursor = resolver.query(Constants.QUERY_URI, PROJECTION, selection.toString(),
                    selectionArgs.toArray(new String[0]), MediaStore.MediaColumns.DATE_ADDED + " DESC");
            // A null cursor yields the empty list. An exception in the loop is logged, and the
            // rows read before it are still returned.
            if (cursor == null) {
                return result;
            }
            while (cursor.moveToNext()) {
                MediaVo vo = new MediaVo();
                // The same id also forms the content uri below.
                int id = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID));
                int mediaType = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.MEDIA_TYPE));
                vo.set_id(id);
                vo.setBucket_id(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.BUCKET_ID)));
                vo.setBucket_display_name(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME)));
                vo.setData(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA)));
                vo.setDate_added(cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATE_ADDED)));
                // Videos get their duration and a uri under the video collection, and every other
                // row gets a uri under the image collection.
                if (mediaType == MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO) {
                    vo.setDuration(cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DURATION)));
                    vo.setUri(ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id));
                } else {
                    // Pictures carry no duration; the picker tells videos by a positive one.
                    vo.setDuration(0L);
                    vo.setUri(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id));
                }
                result.add(vo);
            }
        } catch (Exception e) {
            Log.e(TAG, "query media failed: " + e.getMessage());
        } finally {
            if (cursor != null) {
                // Closed on every path, including after an exception.
                cursor.close();
            }
        }
        return result;
    }
}
