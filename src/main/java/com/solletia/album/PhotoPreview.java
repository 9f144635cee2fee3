/*
 * Collects preview options in a Bundle and launches PhotoPageActivity with them for a result.
 * builder() returns a new builder, and its chained setters each store one value under a key. Every
 * start overload calls getIntent, which sets the target class, copies the bundle into the intent
 * and returns it, and then starts the activity from an activity or a fragment. The key constants
 * and result codes are package-private, so other classes in this package can use the same values.
 */
package com.solletia.album;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.solletia.componentservice.vo.Photo;

import java.util.ArrayList;

/**
 * 用来打开PhotoPageActivity的辅助类
 */

class PhotoPreview {

  static final String EXTRA_PHOTOS = "photos";
  static final String EXTRA_SELECTED_PHOTOS = "selected_photos";
  static final String EXTRA_CURRENT_ITEM = "current_item";
  /**
   * Only this class writes this key, through setShowDeleteButton, so it stays private.
   */
  private static final String EXTRA_SHOW_DELETE = "show_delete";
  static final String EXTRA_PREVIEW_ORIGINAL_IMAGE_OPTION= "EXTRA_PREVIEW_ORIGINAL_IMAGE_OPTION";
  static final String EXTRA_PREVIEW_IS_ORIGINAL_IMAGE = "EXTRA_PREVIEW_IS_ORIGINAL_IMAGE";
  static final String EXTRA_ONLY_PREVIEW_SELECTED_PHOTOS = "only_preview_selected_photos";

  /**
   * Overloads with no requestCode argument use this value, and the result goes to the caller's
   * onActivityResult.
   */
  static final int REQUEST_CODE = 666;
  static final int DONE_RESULT_CODE = 999;//点击了完成按钮，成功返回
  static final int BACK_RESULT_CODE = 888;//直接点击返回

  /**
   * 获得一个PhotoPreviewBuilder对象
   *
   * 用来设置传入图片数据
   *
   * @return PhotoPreviewBuilder
   */
  public static PhotoPreviewBuilder builder() {
    return new PhotoPreviewBuilder();
  }

  public static class PhotoPreviewBuilder {
    /**
     * Both objects live as long as the builder, so calling start more than once reuses one intent
     * and merges the bundle into it again.
     */
    private Intent mPreviewIntent;
    private Bundle mPreviewOptionsBundle;

    PhotoPreviewBuilder() {
      mPreviewOptionsBundle = new Bundle();
      mPreviewIntent = new Intent();
    }

    /**
     * 启动该Activity
     */
    public void start(Activity activity, int requestCode) {

      activity.startActivityForResult(getIntent(activity), requestCode);
    }

    public void start(Context context, Fragment fragment, int requestCode) {

      // The context is used only to name the target class, and the result goes to the fragment,
      // not to its host activity.
      fragment.startActivityForResult(getIntent(context), requestCode);
    }

    public void start(Context context, Fragment fragment) {

      fragment.startActivityForResult(getIntent(context), PhotoPreview.REQUEST_CODE);
    }

    public void start(Activity activity) {
      start(activity, PhotoPreview.REQUEST_CODE);
    }

    Intent getIntent(Context context) {
      mPreviewIntent.setClass(context, PhotoPageActivity.class);
      // putExtras copies the bundle's current entries, so setters called after getIntent reach the
      // intent only on the next getIntent.
      mPreviewIntent.putExtras(mPreviewOptionsBundle);
      return mPreviewIntent;
    }

    /**
     * 设置所有图片集合
     */
    public PhotoPreviewBuilder setAllPhotos(
        ArrayList<Photo> photos) {
      mPreviewOptionsBundle.putParcelableArrayList(EXTRA_PHOTOS, photos);
      return this;
    }

    /**
     * 设置选中的图片集合
     */
    public PhotoPreviewBuilder setSelectedPhotos(
        ArrayList<Photo> selectedPhotos) {
      mPreviewOptionsBundle.putParcelableArrayList(EXTRA_SELECTED_PHOTOS, selectedPhotos);
      return this;
    }

    /**
     * 设置当前打开图片位置
     */
    public PhotoPreviewBuilder setCurrentItem(int currentItem) {
      // The index is stored without any range check against the photo lists.
      mPreviewOptionsBundle.putInt(EXTRA_CURRENT_ITEM, currentItem);
      return this;
    }

    /**
     * 显示删除按钮
     */
    public PhotoPreviewBuilder setShowDeleteButton(boolean showDelete) {
      mPreviewOptionsBundle.putBoolean(EXTRA_SHOW_DELETE, showDelete);
      return this;
    }

    /**
     * 设置最大选择图片数
     */
    public PhotoPreviewBuilder setPhotoMaxCount(int maxCount) {
      // Unlike the other keys this is a literal, so the reading side must use exactly "MAX_COUNT".
      mPreviewOptionsBundle.putInt("MAX_COUNT", maxCount);
      return this;
    }

    /**
     * 只预览已经选择的图片
     */
    public PhotoPreviewBuilder setOnlyPreviewSelectedPhotos(boolean onlyPreviewSelectedPhotos) {
      mPreviewOptionsBundle.putBoolean(EXTRA_ONLY_PREVIEW_SELECTED_PHOTOS, onlyPreviewSelectedPhotos);
      return this;
    }

    /**
     * 是否显示原图选项
     */
    public PhotoPreviewBuilder setShowOriginalImageOption(boolean showOriginalImageOption) {
      mPreviewOptionsBundle.putBoolean(EXTRA_PREVIEW_ORIGINAL_IMAGE_OPTION, showOriginalImageOption);
      return this;
    }

    /**
     * 是否原图预览
     */
    public PhotoPreviewBuilder setIsOriginalImage(boolean isOriginalImage) {
      // This flag is stored on its own and does not depend on setShowOriginalImageOption.
      mPreviewOptionsBundle.putBoolean(EXTRA_PREVIEW_IS_ORIGINAL_IMAGE, isOriginalImage);
      return this;
    }
  }
}
