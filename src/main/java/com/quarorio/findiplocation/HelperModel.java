package com.quarorio.findiplocation;

/**
 * One title and value pair of the detail screen.
 */
public class HelperModel {
    private String title;
    private String config;

    /**
     * Both values are stored as given, with no check for null or empty.
     */
    public HelperModel(String title, String config) {
        this.title = title;
        this.config = config;
    }

    public String getTitle() {
        return title;
    }

    public String getConfig() {
        return config;
    }
}
