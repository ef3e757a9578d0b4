/*
 * Result of a QR-code check: a validity flag, a theme name and an expiry date kept as text.
 */
package com.landatix.domain.entity.bean;

/**
 * <pre>
 *     desc   : 二维码激活、免费次数实体类
 * </pre>
 */
public class QRCodeValidEntity {
   private boolean isValid;// 是否激活、是否拥有免费体验次数
   private String  themeName;// 主题名称
   /**
    * Kept as a String, so any date parsing falls to the reader.
    */
   private String  date;// 到期时间

    public boolean isValid() {
        return isValid;
    }

    /**
     * The accessors drop the is prefix of the isValid field.
     */
    public void setValid(boolean valid) {
        isValid = valid;
    }

    public String getThemeName() {
        return themeName;
    }

    public void setThemeName(String themeName) {
        this.themeName = themeName;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
