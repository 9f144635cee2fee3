/*
 * Provides filesystem helpers for extraction: recursive folder deletion and unzipping an archive
 * into a directory. unzip walks each entry and creates folders for directory entries and for the
 * parent path of file entries. It checks that each file resolves inside the output directory, then
 * copies the file's bytes. IOExceptions are rethrown with a wrapped message, so callers such as
 * ResourceZipManager see failure as an exception instead of a return value.
 */
package com.solletia.album.utils

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.Enumeration
import java.util.zip.ZipEntry
import java.util.zip.ZipFile

object ZipUtil {

/**
 * Deletes everything under folderPath, and the folder itself when isDeleteFolderSelf is true.
 * Returns false for a missing path, a plain file, a folder that cannot be listed, or an exception;
 * otherwise returns true without checking the result of each delete.
 */
@JvmStatic
    fun deleteFolder(folderPath: String, isDeleteFolderSelf: Boolean): Boolean {
        try {
            val file = File(folderPath)
            if (!file.exists()) {
                return false
            }
            if (!file.isDirectory) {
                return false
            }
            val tempList = file.list() ?: return false
            var temp: File? = null
            for (i in tempList.indices) {
                // Avoids a doubled separator when folderPath already ends with one, giving "a/b"
                // instead of "a//b".
                temp = if (folderPath.endsWith(File.separator)) {
                    File(folderPath + tempList[i])
                } else {
                    File(folderPath + File.separator + tempList[i])
                }
                if (temp.isFile) {
                    temp.delete()
                }
                if (temp.isDirectory) {
                    // Subfolders are emptied and removed depth first, because File.delete removes
                    // only empty directories; the parent folder can be deleted only after that.
                    deleteFolder(folderPath + "/" + tempList[i], true)
                }
            }

            if (isDeleteFolderSelf) {
                file.delete()
            }
            return true
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * 解压单个文件到制定目录
     * @throws IOException
     */
    @JvmStatic
    @Throws(IOException::class)
    fun unzip(zipFileName: String?, outputDirectory: String) {
        var zipFile:ZipFile? = null
        try {
            // 打开压缩文件
            zipFile= ZipFile(zipFileName)
            // 获取文件条目枚举
            val enumeration: Enumeration<*> = zipFile.entries()
            // 如果目标目录不存在，则创建目录
            val outputDir = File(outputDirectory)
            // Creates the output directory even when the archive has no entries.
            outputDir.mkdirs()

            // 遍历压缩文件条目
            while (enumeration.hasMoreElements()) {
                val zipEntry = enumeration.nextElement() as ZipEntry
                var fileName = zipEntry.name
                if (zipEntry.isDirectory) {//只创建文件夹
                    //获取文件夹名称
                    fileName = zipEntry.name
                    // Strips the trailing slash of a directory entry, so "img/" becomes "img".
                    fileName = fileName.substring(0, fileName.length - 1)
                    val file = File(
                        (outputDirectory
                                + File.separator + fileName)
                    )
                    file.mkdirs()
                    continue
                } else {
                    // Parent folders are made for both backslash and slash separators, so an entry
                    // named "a\b.txt" or "a/b.txt" gets a folder "a" before the file is opened.
                    val index = fileName.lastIndexOf("\\")
                    if (index != -1) {
                        val newDir = File(
                            (outputDirectory + File.separator
                                    + fileName.substring(0, index))
                        )
                        newDir.mkdirs()
                    }
                    val index2 = fileName.lastIndexOf("/")
                    if (index2 != -1) {
                        val newDir = File(
                            (outputDirectory + File.separator
                                    + fileName.substring(0, index2))
                        )
                        newDir.mkdirs()
                    }
                }

                // 构建文件对象，路径为制定路径+zip包内文件名
                val targetFile: File =
                    File((outputDirectory + File.separator + zipEntry.name))
                // 拒绝解压到目标目录之外的条目
                if (!targetFile.canonicalPath.startsWith(outputDir.canonicalPath + File.separator)) {
                    // For example, with output "/data/out", the entry "../x" resolves to
                    // "/data/x". That path lacks the "/data/out/" prefix, so it lands here and
                    // stops the whole extraction.
                    throw IOException("非法的压缩条目：$fileName")
                }
                // 构建文件输出流
                var inputStream: InputStream? = null
                var fileOutputStream: FileOutputStream? = null
                try {
                    inputStream = zipFile.getInputStream(zipEntry)
                    fileOutputStream = FileOutputStream(targetFile)
                    val buffer = ByteArray(1024)
                    var len = 0
                    // Copies in 1024-byte chunks until read returns -1 at the end of the entry.
                    while (inputStream.read(buffer).also { len = it } != -1) {
                        fileOutputStream.write(buffer, 0, len)
                    }
                    // 解压成功后，关闭文件输出流和处理流
                    fileOutputStream.flush()
                } catch (e: IOException) {
                    e.printStackTrace()
                    // The outer handler catches this exception and wraps it a second time, so its
                    // message nests both texts.
                    throw IOException("解压失败：$e")
                } finally {
                    // Both streams are closed even on failure, and close errors are ignored so
                    // they cannot replace the exception already in flight.
                    if (inputStream != null) {
                        try {
                            inputStream.close()
                        } catch (e: IOException) {
                        }
                    }

                    if (fileOutputStream != null) {
                        try {
                            fileOutputStream.close()
                        } catch (e: IOException) {
                        }
                    }
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
            throw IOException("解压失败：$e")
        } finally {
            // Closing the archive in finally releases it whether extraction finished or threw.
            if (zipFile != null) {
                try {
                    zipFile.close()
                } catch (e: IOException) {
                }
            }
        }
    }
}
