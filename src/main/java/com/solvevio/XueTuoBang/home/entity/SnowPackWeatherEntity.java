/*
 * Ski-area name entry. It derives an index letter each time setName runs and orders entries by
 * that letter for the grouped list in SortAdapter.
 */
package com.solvevio.XueTuoBang.home.entity;

import java.text.Collator;
import java.util.Locale;

public class SnowPackWeatherEntity implements Comparable<SnowPackWeatherEntity> {
    private int skiAreasId;
    private String skiAreasName;
    private String name;
    private String firstLetter;

    public int getSkiAreasId() {
        return skiAreasId;
    }

    public void setSkiAreasId(int skiAreasId) {
        this.skiAreasId = skiAreasId;
    }

    public String getSkiAreasName() {
        return skiAreasName;
    }

    public String getName() {
        return name;
    }

    public String getFirstLetter() {
        return firstLetter;
    }

    /** Keeps the name and derives its A-Z index letter ("#" when none) for the side bar. */
    public void setName(String name) {
        this.name = name;
        // Starting at "#" means empty, null or unmatched names fall into the trailing group.
        firstLetter = "#";
        if (name == null || name.isEmpty()) return;
        String first = name.substring(0, 1).toUpperCase(Locale.US);
        // Latin initials map directly, e.g. "alps" uppercases to "A".
        if (first.charAt(0) >= 'A' && first.charAt(0) <= 'Z') {
            firstLetter = first;
            return;
        }
        // first Han character of each pinyin initial, compared in Chinese collation order
        String bounds = "阿芭擦搭蛾发噶哈击喀垃妈拿哦啪期然撒塌挖昔压匝";
        String letters = "ABCDEFGHJKLMNOPQRSTWXYZ";
        Collator collator = Collator.getInstance(Locale.CHINA);
        if (collator.compare(first, bounds.substring(0, 1)) < 0) return;
        // Scans the 23 bounds from the end and takes the letter paired with the last bound that
        // does not collate after the character; e.g. a character between the third and fourth
        // bounds gets "C".
        for (int i = bounds.length() - 1; i >= 0; i--) {
            if (collator.compare(first, bounds.substring(i, i + 1)) >= 0) {
                firstLetter = letters.substring(i, i + 1);
                return;
            }
        }
    }

    @Override
    public int compareTo(SnowPackWeatherEntity o) {
        // Equal letters compare as 0, so a stable sort such as Collections.sort keeps a group's
        // names in their incoming order; "#" ranks after every letter, e.g. "#" against "A" gives
        // 1.
        if (firstLetter.equals(o.firstLetter)) return 0;
        if ("#".equals(firstLetter)) return 1;
        if ("#".equals(o.firstLetter)) return -1;
        return firstLetter.compareTo(o.firstLetter);
    }
}
