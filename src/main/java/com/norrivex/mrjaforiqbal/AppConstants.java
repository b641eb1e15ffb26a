/*
 * Holds shared, mutable static strings for language, country and URL settings; any class can
 * reassign them while the app runs.
 */
package com.norrivex.mrjaforiqbal;

public class AppConstants {

    public static String langCode = "en";
    public static String countryCode = "bd";
    public static String banglaLabel = "ভাষাঃ বাংলা";
    public static String englishLabel = "Language: ENG";

    public static String urlKey = "url";

    public static String websiteUrl = "http://www.studio.example/";
}
