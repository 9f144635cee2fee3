// Stand-in for TinyPinyin (com.github.promeg, not served by the registry): only what this project calls.
package com.github.promeg.pinyinhelper;

import java.util.Set;

/** Words whose pinyin differs from the per-character reading, e.g. city names. */
public interface PinyinDict {

    Set<String> words();

    /** One upper-case syllable per character of word. */
    String[] toPinyin(String word);
}
