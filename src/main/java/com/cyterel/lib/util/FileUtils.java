/*
 * Small file helpers: taking the last segment of a path or URL as a file name, and copying one
 * file to another through an 8 KB buffer.
 */
package com.cyterel.lib.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 文件工具
 */
public class FileUtils {

	/**
	 * 取路径（或网址）最后一段的文件名，去掉查询串；没有文件名时返回 null。
	 * 例如 "http://a/b/c.apk?x=1" 得到 "c.apk"。
	 */
	public static String getFileFullNameByPath(String path) {
		if (path == null) {
			return null;
		}
		int q = path.indexOf('?');
		if (q >= 0) {
			path = path.substring(0, q);
		}
		int slash = path.lastIndexOf('/');
		// With no slash the whole string is the name; a trailing slash, as in "a/b/", leaves an
		// empty name and so gives null.
		String name = slash >= 0 ? path.substring(slash + 1) : path;
		return name.length() == 0 ? null : name;
	}

	/**
	 * 复制文件，目标所在目录不存在时先创建；成功返回 true。
	 */
	public static boolean copyFile(File src, File dest) {
		if (src == null || dest == null || !src.isFile()) {
			return false;
		}
		if (dest.getParentFile() != null) {
			dest.getParentFile().mkdirs();
		}
		InputStream in = null;
		OutputStream out = null;
		try {
			in = new FileInputStream(src);
			// FileOutputStream truncates an existing dest; a parent directory that could not be
			// created surfaces here as an IOException, giving false.
			out = new FileOutputStream(dest);
			byte[] buffer = new byte[8192];
			int n;
			while ((n = in.read(buffer)) != -1) {
				out.write(buffer, 0, n);
			}
			return true;
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		} finally {
			try {
				if (in != null) {
					in.close();
				}
				if (out != null) {
					out.close();
				}
			} catch (IOException ignored) {
			}
		}
	}
}
