/*
 * Defines string keys for album and store-news video actions, on top of the Action interface it
 * extends.
 */
package com.solletia.mall.album.analysis;

import com.solletia.componentservice.analysis.Action;

public interface AlbumAction extends Action {

    String ALBUM_VIDEO_RES = "album_video_res";
    String ALBUM_VIDEO_SHARE = "album_video_share";
    String ALBUM_VIDEO_STORE = "album_video_store";

    /**
     * Store-news keys mirror the album keys: resource, share and store.
     */
    String STORE_NEWS_VIDEO_RESOURCE = "store_news_video_resource";
    String STORE_NEWS_VIDEO_SHARE = "store_news_video_share";
    String STORE_NEWS_VIDEO_STORE = "store_news_video_store";
}
