/*
 * Pairs a theme type code with a count for the personal theme list.
 */
package com.landatix.domain.entity.bean;

/**
 * <pre>
 *     desc ： 个人主题列表 主题的数量 实体
 * </pre>
 */
public class ThemeCountEntity {
    private int    themeType;//'主题类型：1自由绘本、2翻翻书、3讲故事、4MV微电影、5爆笑相机、9星空剧场、11一看即会、12图灵世界',
    /**
     * long count, defaulting to 0 until set.
     */
    private long   count;//'数量'

    public int getThemeType() {
        return themeType;
    }

    /**
     * Any int is accepted; codes outside those noted on the field are not rejected.
     */
    public void setThemeType(int themeType) {
        this.themeType = themeType;
    }

    public long getCount() {
        return count;
    }

    public void setCount(long count) {
        this.count = count;
    }
}
