/*
 * Mutable holder for one link preview: requested, final and canonical URLs, page text fields, an
 * image string, meta tags and a success flag, filled and read by the crawler code.
 */
package app.reflect;

import java.util.Arrays;
import java.util.HashMap;

public final class SourceContent {
    String htmlCode;
    public String url;
    public String finalUrl;
    String canonicalUrl;
    public String title;
    private String raw;
    public String description;
    public String siteName;
    public String images;
    HashMap<String, String> metaTags;
    public boolean success;
    private String[] urlData;

    /**
     * Starts unsuccessful with an empty image string, an empty meta tag map and a two-slot urlData
     * array; the other strings stay null.
     */
    public SourceContent() {
        this.success = false;
        this.images = "";
        this.metaTags = new HashMap<String, String>();
        this.urlData = new String[2];
    }

    @Override
    public final String toString() {
        // Includes every field, the full HTML among them, so the text can be very long.
        return "SourceContent{success=" + this.success + ", htmlCode='" + this.htmlCode + '\'' + ", raw='" + this.raw + '\'' + ", title='" + this.title + '\'' + ", description='" + this.description + '\'' + ", url='" + this.url + '\'' + ", finalUrl='" + this.finalUrl + '\'' + ", canonicalUrl='" + this.canonicalUrl + '\'' + ", siteName='" + this.siteName + '\'' + ", images='" + this.images + '\'' + ", metaTags=" + this.metaTags + ", urlData=" + Arrays.toString(this.urlData) + '}';
    }
}
