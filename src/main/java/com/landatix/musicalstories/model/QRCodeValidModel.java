/*
 * Plain mutable holder for a validity flag, a theme name and a date kept as text. The flag starts
 * false and both strings start null until their setters run.
 */
package com.landatix.musicalstories.model;

public class QRCodeValidModel {

    private boolean isValid;
    private String themeName;
    private String date;

    public boolean isValid() {
        return isValid;
    }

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
