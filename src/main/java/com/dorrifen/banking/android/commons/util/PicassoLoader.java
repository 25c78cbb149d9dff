/*
 * Holds one lazily built Picasso instance for the app, with an in-memory LruCache and a 3 MB
 * OkHttp disk cache under the app cache directory. getPicasso builds it on first use and also
 * registers it as Picasso's global singleton, so with, preload and direct Picasso users share one
 * cache. clear only empties the memory cache, and works only after getPicasso has run.
 */
package com.dorrifen.banking.android.commons.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;
import com.dorrifen.banking.commons.CommonsRegistry;

import java.io.File;

import app.reflect.AppLogger;
import app.reflect.LoggerHolder;
import com.squareup.picasso.Cache;
import com.squareup.picasso.Downloader;
import com.squareup.picasso.LruCache;
import com.squareup.picasso.OkHttp3Downloader;
import com.squareup.picasso.RequestCreator;

public enum PicassoLoader {
    INSTANCE;

    private static final String TAG = PicassoLoader.class.getSimpleName();
    /**
     * Set when Picasso is first built; until then clear does nothing.
     */
    Cache picassoImageCache;

    public Picasso with(Context context) {
        return getPicasso(context);
    }

    public void clear() {
        if (picassoImageCache != null) {
            picassoImageCache.clear();
        }
    }

    public void deleteRedundantPicassoCacheDir(Context context) {
        try {
            File externalDir = context.getExternalFilesDir(null);
            if (externalDir != null) {
                // Only the "picasso" folder under external files is removed; the active disk cache
                // lives under getCacheDir instead.
                File redundantCacheDir = new File(externalDir, "picasso");
                if (redundantCacheDir.exists() && redundantCacheDir.isDirectory()) {
                    deleteRecursively(redundantCacheDir);
                }
            }
        } catch (Exception ex) {
            if (LoggerHolder.logger == null) {
                LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
            }
            LoggerHolder.logger.error(TAG, "Unable to delete redundant cache folder", ex);
        }
    }

    private boolean deleteRecursively(File fileOrDir) {
        if (fileOrDir.isDirectory()) {
            // Children are deleted depth-first; the first child that fails to delete stops the
            // walk and returns false, leaving later siblings and the parent in place.
            String[] children = fileOrDir.list();
            for (String child : children) {
                boolean success = deleteRecursively(new File(fileOrDir, child));
                if (!success) {
                    return false;
                }
            }
        }
        boolean deleted = fileOrDir.delete();
        return deleted;
    }


    Picasso picasso;


    final Downloader getDownloader(Context context) {
        // Construct a downloader which uses an on-disk cache
        try {
            // The limit is 3 × 1024 × 1024 = 3,145,728 bytes of disk cache.
            return new OkHttp3Downloader(getPicassoCacheDir(context), 1024 * 1024 * 3);
        } catch (Throwable t) {
            // sneakyThrow rethrows whatever the constructor threw unchanged, so callers see the
            // original exception without a checked-exception declaration.
            throw sneakyThrow(t);
        }
    }

    final File getPicassoCacheDir(Context context) {
        File picassoDir = null;
        if (context != null) {
            File cacheDir = context.getCacheDir();
            picassoDir = new File(cacheDir, "picasso/cache");
        }
        return picassoDir;
    }

    public final void preload(final Context context, final String extImageUrl, final boolean useMemoryCache) {
        if (!TextUtils.isEmpty(extImageUrl)) {
            // The request is posted to the main looper, so callers on any thread can preload, and
            // it runs after the current main-thread work finishes.
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new Runnable() {
                @Override
                public void run() {
                    RequestCreator request = getPicasso(context).load(extImageUrl);
                    if (!useMemoryCache) {
                        // NO_CACHE skips reading and NO_STORE skips writing the memory cache, so
                        // only the HTTP disk cache gets filled.
                        request.memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE);
                    }
                    // Fetch the image into the cache without a target
                    request.fetch();
                }
            });
        }
    }

    final Picasso getPicasso(Context context) {
        // The null check keeps the build to one pass, which also keeps setSingletonInstance from
        // being called twice, since Picasso rejects a second registration.
        if (picasso == null) {
            Picasso.Builder builder = new Picasso.Builder(context);

            LruCache memoryCache = new LruCache(context);
            picassoImageCache = memoryCache;
            builder.memoryCache(memoryCache);
            Downloader downloader = getDownloader(context);
            builder.downloader(downloader);

            picasso = builder.build();
            Picasso.setSingletonInstance(picasso);
        }
        return picasso;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure turns the cast into a no-op, so any Throwable leaves this method
        // unchecked; the RuntimeException return type only lets callers write throw
        // sneakyThrow(t).
        throw (T) thrown;
    }
}
