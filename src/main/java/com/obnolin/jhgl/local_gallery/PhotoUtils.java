/*
 * Reads the file path of every image in the external media store into a list, ordered by media id
 * with the highest first. If the cursor is null or empty the list is empty. Any exception is
 * printed and whatever was read before it is still returned, so callers never get null.
 */
package com.obnolin.jhgl.local_gallery;

import android.app.Activity;
import android.database.Cursor;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.Collections;

public class PhotoUtils {

	public static ArrayList<ImageItem> getGalleryPhotos(Activity act) {
		ArrayList<ImageItem> galleryList = new ArrayList<ImageItem>();
		try {
			final String[] columns = { MediaStore.Images.Media.DATA,
					MediaStore.Images.Media._ID };
			// The query sorts ascending by _ID, and the reverse at the end flips that order.
			final String orderBy = MediaStore.Images.Media._ID;

			Cursor imagecursor = act.managedQuery(
					MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns, null,
					null, orderBy);
			if (imagecursor != null && imagecursor.getCount() > 0) {

				while (imagecursor.moveToNext()) {
					ImageItem item = new ImageItem();

					int dataColumnIndex = imagecursor
							.getColumnIndex(MediaStore.Images.Media.DATA);
					String path = imagecursor.getString(dataColumnIndex);
					item.setPath(path);
					galleryList.add(item);

				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// For example, ids read as 5, 9, 12 come out in the order 12, 9, 5.
		Collections.reverse(galleryList);
		return galleryList;
	}

}
