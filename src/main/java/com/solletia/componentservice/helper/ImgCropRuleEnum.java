/*
 * Deprecated fixed crop widths; each constant stores its width as a decimal string, so
 * RULE_150.getWidth() is "150", which ImgLoadHelper puts into resized URLs.
 */
package com.solletia.componentservice.helper;

/**
 * 图片裁剪
 *
 * @deprecated 已经废弃
 */
@Deprecated
public enum ImgCropRuleEnum {
    RULE_60(60), RULE_90(90), RULE_150(150), RULE_180(180), RULE_210(210), RULE_240(240), RULE_280(280), RULE_330(330), RULE_500(500), RULE_690(690), RULE_750(750), RULE_1190(1190), RULE_1680(1680), RULE_1920(1920),;

    ImgCropRuleEnum(int i) {
        this.width = i + "";
    }

    private String width;

    public String getWidth() {
        return width;
    }
}
