/*
 * Album screen view taking two result kinds, album filters and album cases; tag values 0 and 1
 * name those two requests.
 */
package com.solletia.mall.travel.view;

import com.solletia.component.http.HttpResult;
import com.solletia.componentservice.base.JHBaseView2;
import com.solletia.mall.album.vo.AlbumCaseResult;
import com.solletia.mall.filter.vo.AlbumFilterVo;

public interface ITravelAlbumView extends JHBaseView2<HttpResult<AlbumFilterVo>, HttpResult<AlbumCaseResult>> {
    int TAG_ALBUM_FILTER = 0;
    int TAG_ALBUM_LIST = 1;
}
