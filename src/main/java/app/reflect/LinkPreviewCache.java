package app.reflect;

import android.util.LruCache;

/**
 * Simple lru memory cache
 */
public final class LinkPreviewCache {
    public static LinkPreviewCache instance;
    private LruCache<String, SourceContent> cache;
    /**
     * LruCache counts each entry as size one by default, so the least recently used preview is
     * evicted when an eleventh is added.
     */
    public LinkPreviewCache() {
        // Store only 10 items at a time
        cache = new LruCache<>(10);
    }

    /**
     * Add link preview data to cache
     *
     * @param sourceContent link preview data
     */
    public final void addPreview(SourceContent sourceContent) {
        if (sourceContent == null) return;

        String key = sourceContent.finalUrl.toLowerCase();
        // An entry already present is kept, and this lookup also marks it as recently used.
        if (getPreview(key) != null) return; // No need to replace

        String TAG = "LinkPreviewLruCache";
        String msg = "cache -- : ADD Key: " + key + " in total: " + cache.size();
        Logger.debug(TAG, msg, null);

        cache.put(key, sourceContent);
    }

    /**
     * Get link preview data <code>sourceContent</code> from cache
     *
     * @param url url to be previewed
     * @return <code>sourceContent</code> if any cached
     */
    public final SourceContent getPreview(String url) {
        if (url == null) return null;
        // Lookups use the lowercased url as the key.
        String key = url.toLowerCase();

        if (cache.get(key) != null) {
            String TAG = "LinkPreviewLruCache";
            String msg = "cache -- : GET found: " + key + " hit count: " + cache.hitCount();
            Logger.debug(TAG, msg, null);
        }

        return cache.get(key);
    }
}
