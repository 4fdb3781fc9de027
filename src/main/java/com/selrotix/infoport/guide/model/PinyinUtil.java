package com.selrotix.infoport.guide.model;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * Pinyin for the A–Z lists (address book, media, venues, cities): upper-case pinyin of a name,
 * whose first char is the side bar letter, or "#" when the name does not start with a letter.
 */
final class PinyinUtil {

    /**
     * One shared format, set up once in the static block below and only read after that.
     */
    private static final HanyuPinyinOutputFormat FORMAT = new HanyuPinyinOutputFormat();

    static {
        // Upper case, no tones, ü written as "V" (绿 -> "LV"), so pinyin letters always fall in
        // 'A'..'Z' for the side bar check.
        FORMAT.setCaseType(HanyuPinyinCaseType.UPPERCASE);
        FORMAT.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        FORMAT.setVCharType(HanyuPinyinVCharType.WITH_V);
    }

    private PinyinUtil() {
    }

    /**
     * 汉字转拼音，例如 "杭州市" -> "HANGZHOUSHI"，"CCTV体育" -> "CCTVTIYU"。
     * A polyphonic character takes pinyin4j's first reading. A name that is null, empty or does
     * not start with a letter gets a leading "#", e.g. "3号馆" -> "#3HAOGUAN", "" -> "#".
     */
    static String toPinyin(String name) {
        StringBuilder sb = new StringBuilder();
        if (name != null) {
            // Trimmed first, so leading spaces do not push a name into the "#" group.
            for (char c : name.trim().toCharArray()) {
                String[] pinyins = null;
                try {
                    pinyins = PinyinHelper.toHanyuPinyinStringArray(c, FORMAT);
                } catch (BadHanyuPinyinOutputFormatCombination e) {
                    e.printStackTrace();
                }
                // No reading (letter, digit, symbol): keep the char itself, upper-cased, e.g. 'a'
                // -> 'A'.
                if (pinyins != null && pinyins.length > 0) {
                    sb.append(pinyins[0]);
                } else {
                    sb.append(Character.toUpperCase(c));
                }
            }
        }
        // Checks the result's first char, so a Latin start counts as a letter; digits, symbols,
        // other scripts and empty names get '#'.
        if (sb.length() == 0 || sb.charAt(0) < 'A' || sb.charAt(0) > 'Z') {
            sb.insert(0, '#');
        }
        return sb.toString();
    }

    /**
     * Orders pinyin strings alphabetically, with "#" entries last (as on the side bar).
     */
    static int compare(String pinyin, String other) {
        // '#' sorts after every letter although it is below 'A' in char order; within each side
        // plain String order applies.
        boolean sharp = pinyin.startsWith("#");
        boolean otherSharp = other.startsWith("#");
        if (sharp != otherSharp) {
            return sharp ? 1 : -1;
        }
        return pinyin.compareTo(other);
    }
}
