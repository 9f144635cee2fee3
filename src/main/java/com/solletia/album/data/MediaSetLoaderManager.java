/*
 * Loads the album list through the support LoaderManager and hands it to a MediaSetProvider as
 * MediaSet objects. loadMediaSets stores the provider and starts loader 1. onLoadFinished maps
 * each row of the MediaSetCursorLoader result into a MediaSet, starting with its all row, then
 * delivers the list and destroys the loader.
 */
package com.solletia.album.data;

import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.solletia.album.config.MediaPickConfig;
import com.solletia.album.model.MediaSet;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class MediaSetLoaderManager implements LoaderManager.LoaderCallbacks<Cursor>, ILoaderManager {
    public static final String TAG = MediaSetLoaderManager.class.getSimpleName();
    /**
     * 查询所有相册
     */
    private static final int LOADER_ID = 1;

    private MediaSetProvider mMediaSetProvider;
    /**
     * Held weakly so the loader doesn't keep the activity alive; onLoadFinished returns without
     * delivering once it is cleared.
     */
    private WeakReference<FragmentActivity> mContext;
    private LoaderManager mLoaderManager;
    private MediaPickConfig mConfig;

    public MediaSetLoaderManager(FragmentActivity activity, MediaPickConfig config) {
        this.mContext=new WeakReference<FragmentActivity>(activity);
        this.mLoaderManager =LoaderManager.getInstance(mContext.get());
        this.mConfig=config;
    }

    public void loadMediaSets(MediaSetProvider mediaSetProvider) {
        this.mMediaSetProvider=mediaSetProvider;
        // initLoader reuses an existing loader and its cached result, but onLoadFinished destroys
        // the loader, so each call here runs the query again.
        mLoaderManager.initLoader(LOADER_ID, null, this);
    }

    @NonNull
    @Override
    public Loader<Cursor> onCreateLoader(int id, @Nullable Bundle args) {
        return MediaSetCursorLoader.newInstance(mContext.get(), mConfig);
    }

    @Override
    public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor data) {
        FragmentActivity activity = mContext.get();
        if (activity == null) {
            return;
        }
        ArrayList<MediaSet> mediaSets = new ArrayList<>();
        // Rows are read only while the activity lives and the cursor is open; otherwise an empty
        // list is still delivered below.
        if (!activity.isDestroyed() && data.moveToFirst() && !data.isClosed()) {
            do {
                MediaSet mediaSet = new MediaSet();
                mediaSet.id = getString(data, MediaStore.MediaColumns.BUCKET_ID);
                mediaSet.name = getString(data, MediaStore.MediaColumns.BUCKET_DISPLAY_NAME);
                // "uri" and "count" are the custom columns MediaSetCursorLoader adds. A missing or
                // null cover falls back to the DATA column, which reads as "" when the cursor has
                // no such column.
                String coverPath = getString(data, "uri");
                if (coverPath == null || coverPath.equals("")) {
                    coverPath = getString(data, MediaStore.MediaColumns.DATA);
                }
                mediaSet.coverPath = coverPath;
                mediaSet.count = getInt(data, "count");
                Log.e(TAG, mediaSet.toString());
                mediaSets.add(mediaSet);
            } while (!activity.isDestroyed() && data.moveToNext() && !data.isClosed());
        }
        if (mMediaSetProvider !=null) {
            mMediaSetProvider.providerMediaSets(mediaSets);
        }
        if (mLoaderManager !=null) {
            // Destroying the loader after delivery releases its cursor and lets the next
            // loadMediaSets start a fresh query.
            mLoaderManager.destroyLoader(LOADER_ID);
        }
    }

    @Override
    public void onLoaderReset(@NonNull Loader<Cursor> loader) {

    }

    public interface MediaSetProvider {
        void providerMediaSets(java.util.ArrayList<MediaSet> models);
    }
}
