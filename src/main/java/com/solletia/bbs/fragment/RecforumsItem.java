package com.solletia.bbs.fragment;

import lombok.Data;

/**
 * 推荐版块: one recommended section shown by {@link SectionAdapter}.
 */
@Data
public class RecforumsItem {
    private String title;
    private String img_url;
}
