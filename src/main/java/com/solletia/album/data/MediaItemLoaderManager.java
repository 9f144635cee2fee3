/*
 * Loads the items of one album for the picker through the support LoaderManager and hands them to
 * a MediaCallback as MediaItem objects. loadMediaItem stores the callback and the set, then
 * restarts the loader. onCreateLoader builds a MediaItemCursorLoader from the stored config and
 * set. onLoadFinished copies each row into a MediaItem, delivers the list and destroys the loader.
 * The activity is held weakly, and each callback returns early once it is gone.
 */
package com.solletia.album.data;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.solletia.album.Constants;
import com.solletia.album.config.MediaPickConfig;
import com.solletia.album.config.MimeType;
import com.solletia.album.model.MediaItem;
import com.solletia.album.model.MediaSet;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class MediaItemLoaderManager implements LoaderManager.LoaderCallbacks<Cursor>, ILoaderManager {

    public static final String TAG = MediaItemLoaderManager.class.getSimpleName();
    /**
     * Differs from MediaSetLoaderManager's id 1, so the two loaders don't replace each other in
     * one activity's LoaderManager.
     */
    private static final int LOADER_ID = 2;
    private MediaCallback mCallbacks;
    /**
     * Held weakly so a pending load doesn't keep the activity alive.
     */
    private WeakReference<FragmentActivity> mContext;
    private LoaderManager mLoaderManager;
    private MediaPickConfig mConfig;
    private MediaSet mMediaSet;

    public MediaItemLoaderManager(FragmentActivity activity, MediaPickConfig config) {
        this.mContext = new WeakReference<>(activity);
        this.mLoaderManager = LoaderManager.getInstance(mContext.get());
        this.mConfig = config;
    }

    /**
     * The set must be stored before restartLoader, because onCreateLoader reads mMediaSet when it
     * builds the query.
     */
    public void loadMediaItem(MediaCallback mediaCallback, MediaSet mediaSet) {
        this.mCallbacks = mediaCallback;
        this.mMediaSet = mediaSet;
        // restartLoader replaces any existing loader with this id, so a new mediaSet takes effect
        // even while a previous load is still running.
        mLoaderManager.restartLoader(LOADER_ID, null, this);
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        Context context = mContext.get();
        if (context == null) {
            // Returning null here leaves no loader to run, so no result is delivered.
            return null;
        }
        return MediaItemCursorLoader.newInstance(context, mConfig, mMediaSet);
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        Context context = mContext.get();
        if (context == null) {
            return;
        }
        // Every row is copied out before destroyLoader below releases the loader and its cursor,
        // so the list stays valid afterwards.
        ArrayList<MediaItem> items = new ArrayList<>();
        while (data.moveToNext()) {
            MediaItem mediaItem = new MediaItem();
            mediaItem.id = getLong(data, MediaStore.MediaColumns._ID);
            mediaItem.mimeType = getString(data, MediaStore.MediaColumns.MIME_TYPE);
            mediaItem.uri = getUri(data);
            mediaItem.path = getString(data, MediaStore.MediaColumns.DATA);
            mediaItem.width = getInt(data, MediaStore.MediaColumns.WIDTH);
            mediaItem.height = getInt(data, MediaStore.MediaColumns.HEIGHT);
            mediaItem.size = getLong(data, MediaStore.MediaColumns.SIZE);
            mediaItem.dir = getString(data, MediaStore.MediaColumns.BUCKET_DISPLAY_NAME);
            mediaItem.mediaType = getString(data, MediaStore.Files.FileColumns.MEDIA_TYPE);
            mediaItem.duration = getLong(data, MediaStore.MediaColumns.DURATION);
            // Uses the same date column that MediaItemCursorLoader chose for the sort order.
            mediaItem.time = mConfig.isOrderByModified() ? getLong(data, MediaStore.MediaColumns.DATE_MODIFIED) : getLong(data, MediaStore.MediaColumns.DATE_ADDED);
            Log.e(TAG, mediaItem.toString());
            items.add(mediaItem);
        }
        if (mCallbacks != null) {
            mCallbacks.providerMediaItems(items);
        }

        if (mLoaderManager != null) {
            // Destroying the finished loader stops it from delivering the same cursor again; the
            // next loadMediaItem builds a fresh one.
            mLoaderManager.destroyLoader(LOADER_ID);
        }
    }

    /**
     * Picks the images or video collection by MIME type, falls back to Constants.QUERY_URI, and
     * appends the row id. For example, image id 42 gives the images content URI ending in "/42".
     */
    private Uri getUri(Cursor data) {
        long id = data.getLong(data.getColumnIndex(MediaStore.MediaColumns._ID));
        String mimeType = data.getString(data.getColumnIndex(MediaStore.MediaColumns.MIME_TYPE));
        Uri contentUri = Constants.QUERY_URI;
        if (MimeType.isImage(mimeType)) {
            contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        } else if (MimeType.isVideo(mimeType)) {
            contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        }
        return ContentUris.withAppendedId(contentUri, id);
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        if (mContext.get() == null) {
            return;
        }
        mCallbacks.onMediaReset();
    }


    public interface MediaCallback {
        void providerMediaItems(ArrayList<MediaItem> items);

        void onMediaReset();
    }
}
