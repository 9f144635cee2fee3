/*
 * Builds a MediaStore CursorLoader for picker items by turning a MediaPickConfig and a chosen
 * MediaSet into a SQL selection, its positional arguments and a newest-first sort. newInstance
 * reads the config's image and video flags and picks one of three static builders:
 * composeSelection, showMultiMimeType or showMultiMediaType. The builders are public so
 * MediaSetCursorLoader can reuse them with a null bucket. Each builder returns a SelectionVo whose
 * argument array must match the ? placeholders in its selection string one for one and in order.
 */
package com.solletia.album.data;

import android.content.Context;
import android.provider.MediaStore;

import androidx.loader.content.CursorLoader;

import com.solletia.album.Constants;
import com.solletia.album.config.MediaPickConfig;
import com.solletia.album.config.MimeType;
import com.solletia.album.model.MediaSet;
import com.solletia.album.model.SelectionVo;

import java.util.ArrayList;

public class MediaItemCursorLoader extends CursorLoader {

    /**
     * Columns fetched for each item; MediaItemLoaderManager reads most of them back by name
     * through ILoaderManager, so a column dropped here would read as 0 or "" there.
     */
    private static final String[] PROJECTION = {
            MediaStore.Files.FileColumns._ID,
            MediaStore.MediaColumns.DATA,
            MediaStore.MediaColumns.BUCKET_DISPLAY_NAME,
            MediaStore.MediaColumns.DISPLAY_NAME,
            MediaStore.MediaColumns.WIDTH,
            MediaStore.MediaColumns.HEIGHT,
            MediaStore.Files.FileColumns.MEDIA_TYPE,
            MediaStore.MediaColumns.MIME_TYPE,
            MediaStore.MediaColumns.SIZE,
            MediaStore.MediaColumns.DURATION,
            MediaStore.MediaColumns.DATE_MODIFIED,
            MediaStore.MediaColumns.DATE_ADDED
    };

    /**
     * Base filter for one media type, where _size>0 leaves out zero-byte entries. Its single ?
     * takes the media type, and the clauses below are appended after it.
     */
    private static final String SELECTION_MEDIA_TYPE =
            MediaStore.Files.FileColumns.MEDIA_TYPE + "=? AND " + MediaStore.MediaColumns.SIZE + ">0";
    /**
     * Images or videos in one query; the two ? take the two media type values, in the order
     * showMultiMediaType supplies them.
     */
    private static final String SELECTION_MULTI_MEDIA_TYPE =
            "(" + MediaStore.Files.FileColumns.MEDIA_TYPE + "=? OR "
                    + MediaStore.Files.FileColumns.MEDIA_TYPE + "=?" + ") AND "
                    + MediaStore.MediaColumns.SIZE + ">0";
    /**
     * The same two-type filter limited to one album; the bucket id is the third argument.
     */
    private static final String SELECTION_MULTI_MEDIA_TYPE_BUCKET_ID =
            "(" + MediaStore.Files.FileColumns.MEDIA_TYPE + "=? OR "
                    + MediaStore.Files.FileColumns.MEDIA_TYPE + "=?" + ") AND "
                    + MediaStore.MediaColumns.SIZE + ">0 AND "
                    + MediaStore.MediaColumns.BUCKET_ID + "=?";

    // == params for mimeType ==
    private static final String MIME_TYPE = " AND " + MediaStore.MediaColumns.MIME_TYPE + "=?";

    // == params for bucket ==
    private static final String BUCKET_ID = " AND " + MediaStore.MediaColumns.BUCKET_ID + "=?";
    // == params for volume size ==
    private static final String SIZE = " AND "
            + MediaStore.MediaColumns.SIZE + ">? AND "
            + MediaStore.MediaColumns.SIZE + "<=?";
    // == params for video duration ==
    private static final String DURATION = " AND "
            + MediaStore.MediaColumns.DURATION + ">? AND "
            + MediaStore.MediaColumns.DURATION + "<=?";

    /**
     * Private, so loaders are only made through newInstance, which supplies the selection; every
     * query goes to Constants.QUERY_URI with PROJECTION.
     */
    private MediaItemCursorLoader(Context context, String selection, String[] selectionArgs, String sortOrder) {
        super(context, Constants.QUERY_URI, PROJECTION, selection, selectionArgs, sortOrder);
    }

    public static CursorLoader newInstance(Context context, MediaPickConfig config, MediaSet mediaSet) {
        // bucketId
        String selection;
        String[] selectionArgs;
        // A null bucket id adds no album clause, so the query covers the whole library.
        String bucketId = mediaSet.isAll() ? null : mediaSet.id;


        // Images take precedence: when showImages() is true the video flags are never checked, and
        // both types are queried only when neither flag holds.
        if (config.showImages()) {
            // 查询图片
            String mediaType = String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE);
            if (!config.showAllImages()) {
                // Any single-format flag selects one MIME_TYPE clause filled from
                // getMimeTypeName(); otherwise each entry of getMimeTypeSet() is OR-ed together.
                if (config.showPng() || config.showJpg() || config.showWebp() || config.showGif()) {
                    // 查询图片的指定MIME_TYPE
                    SelectionVo composeSelection = composeSelection(mediaType, config, bucketId, true);
                    selection = composeSelection.selection;
                    selectionArgs = composeSelection.selectionArgs;
                } else {
                    // 查询图片的指定多个后缀
                    SelectionVo selectionVo = showMultiMimeType(mediaType, config, bucketId);
                    selection = selectionVo.selection;
                    selectionArgs = selectionVo.selectionArgs;
                }
            } else {
                // 查询所有图片
                SelectionVo selectionVo = showAllImagesOrVideos(mediaType, config, bucketId);
                selection = selectionVo.selection;
                selectionArgs = selectionVo.selectionArgs;
            }
        } else if (config.showVideos()) {
            // 查询视频
            String mediaType = String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO);
            if (!config.showAllVideos()) {
                if (config.showMp4()) {
                    // 查询mp4
                    SelectionVo composeSelection = composeSelection(mediaType, config, bucketId, true);
                    selection = composeSelection.selection;
                    selectionArgs = composeSelection.selectionArgs;
                } else {
                    // 查询视频的指定多个后缀
                    SelectionVo selectionVo = showMultiMimeType(mediaType, config, bucketId);
                    selection = selectionVo.selection;
                    selectionArgs = selectionVo.selectionArgs;
                }
            } else {
                // 查询所有视频
                SelectionVo selectionVo = showAllImagesOrVideos(mediaType, config, bucketId);
                selection = selectionVo.selection;
                selectionArgs = selectionVo.selectionArgs;
            }
        } else {
            // 查询所有图片和视频
            SelectionVo selectionVo = showMultiMediaType(bucketId);
            selection = selectionVo.selection;
            selectionArgs = selectionVo.selectionArgs;
        }
        // Sorts newest first by the chosen date column. MediaItemLoaderManager reads the same
        // column into each item's time, so the list order and the time shown agree.
        String sort = config.isOrderByModified() ? MediaStore.MediaColumns.DATE_MODIFIED + " DESC" : MediaStore.MediaColumns.DATE_ADDED + " DESC";
        return new MediaItemCursorLoader(context, selection, selectionArgs, sort);
    }


    /**
     * The same as composeSelection without the MIME clause, so the size, duration and bucket
     * limits still apply.
     */
    public static SelectionVo showAllImagesOrVideos(String mediaType, MediaPickConfig config, String bucketId) {
        return composeSelection(mediaType, config, bucketId, false);
    }

    /**
     * Clauses and arguments are appended in lockstep: media type, optional MIME type, optional
     * bucket, then the size and duration pairs. Example: image type, bucket "7", max size 5000 and
     * min 0 give "media_type=? AND _size>0 AND bucket_id=? AND _size>? AND _size<=?" with args
     * [image type, "7", "0", "5000"].
     */
    public static SelectionVo composeSelection(String mediaType, MediaPickConfig config, String bucketId, boolean isMimeType) {
        // compose where selection
        ArrayList<String> selectionArgsList = new ArrayList<>(10);
        selectionArgsList.add(mediaType);

        String selection = SELECTION_MEDIA_TYPE;
        if (isMimeType) {
            selection += MIME_TYPE;
            selectionArgsList.add(config.getMimeTypeName());
        }

        // bucketId
        if (bucketId != null) {
            selection += BUCKET_ID;
            selectionArgsList.add(bucketId);
        }

        // selection volume size
        if (config.getMaxFileSize() != 0) {
            selection += SIZE;
            selectionArgsList.add(String.valueOf(config.getMinFileSize()));
            selectionArgsList.add(String.valueOf(config.getMaxFileSize()));
        }

        // duration
        if (config.getMaxDuration() != 0) {
            selection += DURATION;
            selectionArgsList.add(String.valueOf(config.getMinDuration()));
            selectionArgsList.add(String.valueOf(config.getMaxDuration()));
        }
        return new SelectionVo(selection, selectionArgsList.toArray(new String[selectionArgsList.size()]));
    }

    /**
     * Builds one OR group with a ? for each entry of getMimeTypeSet(), placed after the media type
     * and, for an album, after the bucket id. Unlike composeSelection, it adds no size or duration
     * limits.
     */
    public static SelectionVo showMultiMimeType(String mediaType, MediaPickConfig config, String bucketId) {
        String selection;
        String[] selectionArgs;

        if (bucketId == null) {
            //all
            selectionArgs = new String[config.getMimeTypeSet().size() + 1];
            selectionArgs[0] = mediaType;
            String mimeTypeSelection = "";
            // Arguments start after the media type slot, so i also counts the placeholders written
            // so far.
            int i = 1;
            for (MimeType mimeType : config.getMimeTypeSet()) {
                selectionArgs[i] = String.valueOf(mimeType);
                // Each pass puts the new clause in front, so after two types the text is
                // "mime_type =? OR mime_type =? OR ". The trailing " OR " is cut below, leaving
                // "mime_type =? OR mime_type =?". Argument order within the group doesn't matter
                // because every clause tests the same column.
                mimeTypeSelection = String.format("%s =? OR %s", MediaStore.MediaColumns.MIME_TYPE, mimeTypeSelection);
                i++;
            }
            if (mimeTypeSelection.endsWith(" OR ")) {
                mimeTypeSelection = mimeTypeSelection.substring(0, mimeTypeSelection.length() - 4);
            }

            selection = MediaStore.Files.FileColumns.MEDIA_TYPE + "=? AND "
                    + MediaStore.MediaColumns.SIZE + ">0 AND ("
                    + mimeTypeSelection + ")";
        } else {
            //bucketId
            selectionArgs = new String[config.getMimeTypeSet().size() + 2];
            selectionArgs[0] = mediaType;
            selectionArgs[1] = bucketId;
            String mimeTypeSelection = "";
            int i = 2;
            for (MimeType mimeType : config.getMimeTypeSet()) {
                selectionArgs[i] = String.valueOf(mimeType);
                mimeTypeSelection = String.format("%s =? OR %s", MediaStore.MediaColumns.MIME_TYPE, mimeTypeSelection);
                i++;
            }
            if (mimeTypeSelection.endsWith(" OR ")) {
                mimeTypeSelection = mimeTypeSelection.substring(0, mimeTypeSelection.length() - 4);
            }

            selection = MediaStore.Files.FileColumns.MEDIA_TYPE + "=? AND "
                    + MediaStore.MediaColumns.SIZE + ">0 AND "
                    + MediaStore.MediaColumns.BUCKET_ID + "=? AND ("
                    + mimeTypeSelection + ")";
        }

        return new SelectionVo(selection, selectionArgs);
    }

    /**
     * Images and videos together with no format filter; a bucket id adds the album clause as the
     * third argument.
     */
    public static SelectionVo showMultiMediaType(String bucketId) {
        String selection;
        String[] selectionArgs;
        if (bucketId == null) {
            selectionArgs = new String[]{
                    String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE),
                    String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO),
            };
            selection = SELECTION_MULTI_MEDIA_TYPE;
        } else {
            selectionArgs = new String[]{
                    String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE),
                    String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO),
                    bucketId
            };
            selection = SELECTION_MULTI_MEDIA_TYPE_BUCKET_ID;
        }
        return new SelectionVo(selection, selectionArgs);
    }
}
