// Stand-in for TinyPinyin (com.github.promeg, not served by the registry): only what this project calls.
package com.github.promeg.pinyinhelper;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Chinese to pinyin: upper case, no tone marks (ü is written V). Words of the dictionaries given
 * to {@link #init(Config)} are looked up first; other characters go through the platform's ICU
 * "Han-Latin" transliterator (API 29+). Without it a character is returned as it is.
 */
public final class Pinyin {

    private static final List<PinyinDict> DICTS = new ArrayList<>();
    private static final Map<Character, String> CACHE = new HashMap<>();
    private static Object transliterator;
    private static boolean transliteratorTried;

    private Pinyin() {
    }

    public static final class Config {
        private final List<PinyinDict> dicts = new ArrayList<>();

        public Config with(PinyinDict dict) {
            if (dict != null) {
                dicts.add(dict);
            }
            return this;
        }
    }

    public static Config newConfig() {
        return new Config();
    }

    public static synchronized void init(Config config) {
        DICTS.clear();
        if (config != null) {
            DICTS.addAll(config.dicts);
        }
    }

    public static boolean isChinese(char c) {
        return (c >= 0x4E00 && c <= 0x9FA5) || c == 0x3007;
    }

    public static synchronized String toPinyin(char c) {
        if (!isChinese(c)) {
            return String.valueOf(c);
        }
        String cached = CACHE.get(c);
        if (cached == null) {
            cached = transliterate(c);
            CACHE.put(c, cached);
        }
        return cached;
    }

    /** Pinyin of each character joined by separator; dictionary words take priority. */
    public static synchronized String toPinyin(String str, String separator) {
        if (str == null || str.isEmpty()) {
            return str;
        }
        StringBuilder result = new StringBuilder();
        int i = 0;
        while (i < str.length()) {
            String[] word = longestWordAt(str, i);
            if (word != null) {
                for (String syllable : word) {
                    append(result, syllable, separator);
                }
                i += word.length;
            } else {
                append(result, toPinyin(str.charAt(i)), separator);
                i++;
            }
        }
        return result.toString();
    }

    private static void append(StringBuilder result, String part, String separator) {
        if (result.length() > 0 && separator != null) {
            result.append(separator);
        }
        result.append(part);
    }

    private static String[] longestWordAt(String str, int start) {
        String[] best = null;
        int bestLength = 0;
        for (PinyinDict dict : DICTS) {
            for (String word : dict.words()) {
                if (word.length() > bestLength && str.startsWith(word, start)) {
                    String[] pinyin = dict.toPinyin(word);
                    if (pinyin != null && pinyin.length == word.length()) {
                        best = pinyin;
                        bestLength = word.length();
                    }
                }
            }
        }
        return best;
    }

    private static String transliterate(char c) {
        if (!transliteratorTried) {
            transliteratorTried = true;
            try {
                transliterator = android.icu.text.Transliterator.getInstance("Han-Latin");
            } catch (Throwable unavailable) {
                transliterator = null;
            }
        }
        // Without ICU (below API 29) this stub returns a Chinese character unchanged. TinyPinyin
        // reads pinyin from its own built-in tables, so it converts every character in its range
        // on any API level.
        if (transliterator == null) {
            return String.valueOf(c);
        }
        String latin = ((android.icu.text.Transliterator) transliterator).transliterate(String.valueOf(c));
        String decomposed = Normalizer.normalize(latin, Normalizer.Form.NFD).replace("u\u0308", "v");
        return decomposed.replaceAll("\\p{M}", "").trim().toUpperCase(Locale.ROOT);
    }
}
