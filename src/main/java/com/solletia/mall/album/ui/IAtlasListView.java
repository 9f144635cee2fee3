/*
 * View contract for atlas lists, binding JHBaseView1 to an HTTP atlas list result.
 */
package com.solletia.mall.album.ui;

import com.solletia.component.http.HttpResult;
import com.solletia.componentservice.base.JHBaseView1;
import com.solletia.mall.album.vo.AtlasListResult;

public interface IAtlasListView extends JHBaseView1<HttpResult<AtlasListResult>> {
}
