/*
 * Loads the paths of images in the device's external MediaStore, newest first, then groups them by
 * the name of their parent folder. getMediaStoreImages builds the list, and getAllDirByImages
 * takes that list and returns an insertion-ordered map, so the folder holding the newest image
 * comes first. ExternalImageInfo carries a selection flag that neither method sets; callers toggle
 * it.
 */
package com.obnolin.jhgl.utils;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 读取系统相册（MediaStore）里的图片，并按所在文件夹分组
 */
public class PhotoUtilLj {

	/**
	 * 相册中的一张图片：文件路径与是否被选中
	 */
	public static class ExternalImageInfo implements Serializable {
		private static final long serialVersionUID = 1L;

		private String path;

		private boolean select;

		public String getPath() {
			return path;
		}

		public void setPath(String path) {
			this.path = path;
		}

		public boolean isSelect() {
			return select;
		}

		public void setSelect(boolean select) {
			this.select = select;
		}
	}

	/**
	 * 相册中的全部图片，最新的在前
	 */
	public static List<ExternalImageInfo> getMediaStoreImages(Context context) {
		List<ExternalImageInfo> list = new ArrayList<ExternalImageInfo>();
		String[] columns = { MediaStore.Images.Media.DATA };
		Cursor cursor = null;
		try {
			// Sorting on DATE_ADDED descending puts the most recently added images first.
			cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns, null,
					null, MediaStore.Images.Media.DATE_ADDED + " DESC");
			if (cursor != null) {
				int dataIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
				while (cursor.moveToNext()) {
					String path = cursor.getString(dataIndex);
					// Rows whose file no longer exists on disk, or whose path is null, are
					// skipped.
					if (path != null && new File(path).exists()) {
						ExternalImageInfo info = new ExternalImageInfo();
						info.setPath(path);
						list.add(info);
					}
				}
			}
		} catch (Exception e) {
			// Any failure while querying is printed and swallowed, so the caller gets whatever was
			// collected so far, possibly an empty list.
			e.printStackTrace();
		} finally {
			// The cursor is closed in finally so it is released even after an exception.
			if (cursor != null) {
				cursor.close();
			}
		}
		return list;
	}

	/**
	 * 按图片所在文件夹的名字分组（保持原顺序），每组至少一张
	 */
	public static Map<String, List<ExternalImageInfo>> getAllDirByImages(List<ExternalImageInfo> images) {
		Map<String, List<ExternalImageInfo>> map = new LinkedHashMap<String, List<ExternalImageInfo>>();
		for (ExternalImageInfo info : images) {
			File parent = new File(info.getPath()).getParentFile();
			// Only the folder's own name is the key, so "/a/Camera/x.jpg" and "/b/Camera/y.jpg"
			// land in the same "Camera" group; a path with no parent goes under "".
			String dir = parent != null ? parent.getName() : "";
			List<ExternalImageInfo> group = map.get(dir);
			if (group == null) {
				group = new ArrayList<ExternalImageInfo>();
				map.put(dir, group);
			}
			group.add(info);
		}
		return map;
	}
}
