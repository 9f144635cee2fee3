/*
 * Builds sample post items with fixed text, filling only title, description, type fields and store
 * name.
 */
package com.solletia.bbs.fragment;

import java.util.ArrayList;
import java.util.List;

public class MyTest {

    /**
     * Shared static list: each getMyList call appends three more items, so the second call returns
     * six.
     */
    private static List<BbsItemResult.BbsItem> list=new ArrayList<>();

    public static List<BbsItemResult.BbsItem> getMyList(){

        for (int i=0;i<3;i++){
            BbsItemResult.BbsItem bbsItem=new BbsItemResult.BbsItem();
            bbsItem.setTitle("我是帖子标题");
            bbsItem.setDesc("我是帖子内容啊我是帖子内容啊我是帖子内容啊我是帖子内容啊我是帖子内容啊");
            bbsItem.setType("2");
            bbsItem.setShow_type("2");
            bbsItem.setType_setting("2");
            bbsItem.setStore_name("我是商家名称");
            list.add(bbsItem);
        }
        return list;
    }
}
