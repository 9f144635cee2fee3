/*
 * Declares the image operations one module offers the rest of the app: preview screens set up by a
 * DiootoConfig with a URL, URL lists or case photos, RecyclerView adapters for photo grids and a
 * way to fill them, a crop screen with a reader for its output, and image file compression. Only
 * signatures live here, so each behavior comes from the class that implements it.
 */
package com.solletia.componentservice.service;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.componentservice.vo.Photo;
import com.solletia.componentservice.vo.UserCasePhotoVo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.moyokoo.diooto.config.DiootoConfig;

public interface AlbumService {

    void startCaseImageActivity(Context context, String title, DiootoConfig config, List<UserCasePhotoVo> datas);

    /**
     * Unlike the other startImageActivity overloads, this one takes position as a String ahead of
     * the URL lists, and title comes last.
     */
    void startImageActivity(Context context, DiootoConfig config, String position, ArrayList<String> originalUrls, ArrayList<String> thumbUrls,String title);

    void startImageActivity(Context context, DiootoConfig config, ArrayList<String> originalUrls, ArrayList<String> thumbUrls, String title);

    void startImageActivity(Context context, DiootoConfig config, ArrayList<String> originalUrls, ArrayList<String> thumbUrls);

    /**
     * 单场景图片预览
     * @param config
     */
    void startNormalImageActivity(Context context, DiootoConfig config);

    void startNormalImageActivity(Context context, DiootoConfig config, String url);

    void startNormalImageActivity(Context context, DiootoConfig config, ArrayList<String> originalUrls);

    void startNormalImageWithVideoActivity(Context context, DiootoConfig config, String url);
    void startImageActivityWithOriginalUrl(Context context,DiootoConfig config,ArrayList<String> originalUrls);

    /**
     * An adapter from the getAlbumAdapter overloads holds String items, and setData is the call
     * that supplies its list.
     */
    CommonRecyclerViewAdapter<String> getAlbumAdapter(Activity activity, Boolean isImg, int width);

    CommonRecyclerViewAdapter<String> getAlbumAdapter(Activity activity, int width);

    CommonRecyclerViewAdapter<String> getAlbumAdapter(Activity activity, int photoWidth, boolean needCloseImg);

    void setData(CommonRecyclerViewAdapter<String> adapter, List<String> datas);


    /**
     * The crop entry point exists for an Activity host with int aspect values and for a Fragment
     * host with float ones. Both carry a requestCode, and the result Intent can then be passed to
     * getImageCropUri, which returns a String rather than a Uri.
     */
    void startImageCropActivity(Activity activity, int aspectX, int aspectY, Uri outputUri, String filePath, int requestCode);
    void startImageCropActivity(Fragment fragment, float aspectX, float aspectY, Uri outputUri, String filePath, int requestCode);
    String getImageCropUri(Context context, Intent data);

    /**
     * Unlike getAlbumAdapter, this adapter holds Photo items instead of String URLs.
     */
    CommonRecyclerViewAdapter<Photo> getAlbumAdapter2(Activity activity, int photoWidth, boolean needCloseImg);

    /**
     * 压缩
     * @param targetFile
     * @return
     */
    File compressImageFromFile(File targetFile);
}
