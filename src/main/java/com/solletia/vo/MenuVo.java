/*
 * Plain holder with public mutable fields. The constructor sets four of them and leaves count at
 * 0.
 */
package com.solletia.vo;

public class MenuVo {
    public int imageId;
    public int textId;
    public int count;
    public String path;
    public String actionName;

    public MenuVo(int imageId, int textId, String path, String actionName){
        this.imageId = imageId;
        this.textId = textId;
        this.path = path;
        this.actionName = actionName;
    }
}
