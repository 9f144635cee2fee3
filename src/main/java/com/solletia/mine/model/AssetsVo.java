/*
 * Describes one asset row with display content, an int textId, additional text, a path and a
 * transfer flag.
 */
package com.solletia.mine.model;

import lombok.Data;

@Data
public class AssetsVo {
    private String content;
    private int textId;
    private String additional;
    private String path;
    private boolean transferStatus;

    public AssetsVo(String content, int textId, String additional, String path) {
        this.content = content;
        this.textId = textId;
        this.additional = additional;
        this.path = path;
    }

    public String getContent() {
        return content;
    }

    public int getTextId() {
        return textId;
    }

    public String getAdditional() {
        return additional;
    }

    public String getPath() {
        return path;
    }

    public boolean isTransferStatus() {
        return transferStatus;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setTextId(int textId) {
        this.textId = textId;
    }

    public void setAdditional(String additional) {
        this.additional = additional;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setTransferStatus(boolean transferStatus) {
        this.transferStatus = transferStatus;
    }
}
