/*
 * Pairs a theme's display text with its code. Both are set by the constructor and can be changed
 * with the setters; neither field has a JSON mapping.
 */
package com.lansarex.shemarooworld.model;

public class AppTheme {
    public String themeText;
    public String themeCode;

    public AppTheme(String themeText, String themeCode) {
        this.themeText = themeText;
        this.themeCode = themeCode;
    }

    public String getThemeText() {
        return themeText;
    }

    public void setThemeText(String themeText) {
        this.themeText = themeText;
    }

    public String getThemeCode() {
        return themeCode;
    }

    public void setThemeCode(String themeCode) {
        this.themeCode = themeCode;
    }
}
