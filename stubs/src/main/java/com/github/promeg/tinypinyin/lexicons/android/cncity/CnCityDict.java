// Stand-in for TinyPinyin (com.github.promeg, not served by the registry): only what this project calls.
package com.github.promeg.tinypinyin.lexicons.android.cncity;

import android.content.Context;

import com.github.promeg.pinyinhelper.PinyinDict;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/** City names whose usual per-character reading is wrong (a small list, not the full lexicon). */
public final class CnCityDict implements PinyinDict {

    private static CnCityDict instance;

    private final Map<String, String[]> words = new HashMap<>();

    private CnCityDict() {
        add("重庆", "CHONG QING");
        add("长沙", "CHANG SHA");
        add("长春", "CHANG CHUN");
        add("长治", "CHANG ZHI");
        add("长白", "CHANG BAI");
        add("厦门", "XIA MEN");
        add("蚌埠", "BENG BU");
        add("六安", "LU AN");
        add("六盘水", "LIU PAN SHUI");
        add("乐山", "LE SHAN");
        add("朝阳", "CHAO YANG");
        add("单县", "SHAN XIAN");
        add("莘县", "SHEN XIAN");
        add("番禺", "PAN YU");
        add("铅山", "YAN SHAN");
        add("东阿", "DONG E");
        add("阿坝", "A BA");
        add("大同", "DA TONG");
        add("大连", "DA LIAN");
        add("大理", "DA LI");
        add("都江堰", "DU JIANG YAN");
        add("成都", "CHENG DU");
        add("曾都", "ZENG DU");
        add("会稽", "KUAI JI");
        add("亳州", "BO ZHOU");
        add("台州", "TAI ZHOU");
        add("天台", "TIAN TAI");
        add("丽水", "LI SHUI");
        add("丽江", "LI JIANG");
        add("济南", "JI NAN");
        add("济宁", "JI NING");
        add("宿迁", "SU QIAN");
        add("宿州", "SU ZHOU");
    }

    private void add(String word, String pinyin) {
        words.put(word, pinyin.split(" "));
    }

    /**
     * This stub ignores the context and builds the dictionary from the fixed list above. The
     * library's CnCityDict uses the context to load its full city lexicon from the app's assets.
     */
    public static synchronized CnCityDict getInstance(Context context) {
        if (instance == null) {
            instance = new CnCityDict();
        }
        return instance;
    }

    @Override
    public Set<String> words() {
        return words.keySet();
    }

    @Override
    public String[] toPinyin(String word) {
        return words.get(word);
    }
}
