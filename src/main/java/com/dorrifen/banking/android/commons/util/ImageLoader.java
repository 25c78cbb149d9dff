/*
 * Loads remote images into views through a small disk cache kept in the app's private "images"
 * directory. A request first tries to decode a cached file synchronously on the calling thread; on
 * a miss, a BitmapLoadTask downloads the image on the shared parallel executor, scales it for
 * screen density, writes it to the cache as PNG and then reports through ImageCallback. Each cache
 * entry's file name is derived from the image URL by getCacheFile, so lookup, save and existence
 * checks all agree on one path per URL.
 */
package com.dorrifen.banking.android.commons.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.widget.ImageView;

import com.dorrifen.banking.commons.CommonsRegistry;
import com.dorrifen.banking.commons.concurrent.Concurrency;
import com.dorrifen.banking.commons.security.Crypto;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.NoSuchAlgorithmException;

import app.reflect.AppLogger;
import app.reflect.LoggerHolder;
import app.reflect.ViewUtils2;

/**
 * Helper class for downloading images
 *
 */
public enum ImageLoader {

    INSTANCE;

    private static final String TAG = ImageLoader.class.getSimpleName();

    /**
     * Returns false both when no cached file exists and when a cache path could not be built for
     * the URL.
     */
    public boolean doesImageExist(Context context, String imageUrl) {
        File path = getCacheFile(context, imageUrl);
        boolean exists = path != null && path.exists();
        return exists;
    }

    public void loadImage(final Context context, final String imageUrl, final ImageView view, final int placeHolderResourceId) {
        // An empty URL, null view or null context makes this a silent no-op, with no callback and
        // no placeholder.
        if (!TextUtils.isEmpty(imageUrl) && view != null && context != null) {
            getImage(context, imageUrl, new ImageCallback() {
                @Override
                public void onImageLoaded(Bitmap bitmap) {
                    view.setImageBitmap(bitmap);
                }

                @Override
                public void onImageLoadFailed() {
                    // The three-argument overload passes -1, so on failure that variant leaves
                    // whatever the view already showed.
                    if (placeHolderResourceId > 0) {
                        Drawable placeholder = context.getResources().getDrawable(placeHolderResourceId);
                        view.setImageDrawable(placeholder);
                    }
                }
            });
        }
    }

    public void loadImage(Context context, String imageUrl, ImageView view) {
        loadImage(context, imageUrl, view, -1);
    }

    @Deprecated
    public void getImage(final Context context, final String imageUrl, ImageCallback callback) {
        // The cache read happens on the caller's thread, so a hit calls back before this method
        // returns; a miss calls back later from onPostExecute.
        Bitmap bitmap = loadBitmap(context, imageUrl);
        if (bitmap != null) {
            if (callback != null) {
                callback.onImageLoaded(bitmap);
            }
        } else {
            BitmapLoadTask task = new BitmapLoadTask(context, imageUrl, callback);
            task.executeOnExecutor(Concurrency.INSTANCE.getParallelExecutorService());
        }
    }

    public interface ImageCallback {
        void onImageLoaded(Bitmap bitmap);

        void onImageLoadFailed();
    }

    private static File getCacheFile(Context context, String imageUrl) {
        // Mode 0 is MODE_PRIVATE, so the "images" directory is app-private and created if absent.
        File dir = context.getDir("images", 0);
        try {
            // The file name is Crypto.sha256Hex of the full URL string, so URLs differing only in
            // query parameters get separate cache entries.
            File file = new File(dir, Crypto.sha256Hex(imageUrl));
            return file;
        } catch (UnsupportedEncodingException e) {
            // The logger is looked up from CommonsRegistry on first use and kept in LoggerHolder;
            // this check repeats before every log call in the class.
            if (LoggerHolder.logger == null) {
                LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
            }
            LoggerHolder.logger.warn(TAG, "Failed to generate path for image cache", e);
        } catch (NoSuchAlgorithmException e) {
            if (LoggerHolder.logger == null) {
                LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
            }
            LoggerHolder.logger.warn(TAG, "Failed to generate path for image cache", e);
        }
        // A null return tells every caller that no cache path exists, and they treat it as a miss
        // or a failed save.
        return null;
    }

    private static boolean saveBitmap(Context context, Bitmap bitmap, String imageUrl) {
        boolean result = false;
        OutputStream out = null;

        try {
            File file = getCacheFile(context, imageUrl);
            if (file == null) {

                return false;
            }

            out = new FileOutputStream(file);
            // PNG is lossless, so Android ignores the quality argument of 100; result becomes true
            // once compress returns without throwing.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            result = true;
        } catch (IOException e) {
            if (LoggerHolder.logger == null) {
                LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
            }
            LoggerHolder.logger.error(TAG, e);
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    if (LoggerHolder.logger == null) {
                        LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                    }
                    LoggerHolder.logger.warn(TAG, "Failed to close resource");
                }
            }
        }

        return result;
    }

    private static Bitmap loadBitmap(Context context, String imageUrl) {

        InputStream is = null;
        try {
            File file = getCacheFile(context, imageUrl);
            if (file == null || !file.exists()) {
                return null;
            }

            is = new FileInputStream(file);
            // The cached PNG is decoded without density options, because it was saved after the
            // download had already been scaled.
            Bitmap bitmap = BitmapFactory.decodeStream(is);
            return bitmap;
        } catch (IOException e) {
            if (LoggerHolder.logger == null) {
                LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
            }
            LoggerHolder.logger.error(TAG, e);
            return null;
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    if (LoggerHolder.logger == null) {
                        LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                    }
                    LoggerHolder.logger.warn(TAG, "Failed to close resource");
                }
            }
        }
    }

    static final class BitmapLoadTask extends AsyncTask<Void, Void, Bitmap> {
        /**
         * Held weakly so the pending download does not keep the context reachable; onPostExecute
         * skips the save if it was collected.
         */
        private WeakReference<Context> contextRef;
        private String imageUrl;
        private DisplayMetrics displayMetrics;
        private ImageCallback callback;

        public BitmapLoadTask(Context context, String imageUrl, ImageCallback callback) {
            contextRef = new WeakReference<Context>(context);
            this.imageUrl = imageUrl;
            // Display metrics are read eagerly in the constructor, which therefore needs a
            // non-null context, so scaling still works after the weak context is gone.
            this.displayMetrics = context.getResources().getDisplayMetrics();
            this.callback = callback;
        }

        private Bitmap downloadBitmap() {

            InputStream is = null;
            try {
                URL url = new URL(imageUrl);
                is = ViewUtils2.openStream(url.openConnection());
                BitmapFactory.Options opt = new BitmapFactory.Options();
                if (displayMetrics != null) {
                    // With inDensity 320 the decoder scales to the device's density: a
                    // 100-pixel-wide image on a 480 dpi device decodes to 150 pixels, and on 160
                    // dpi to 50.
                    opt.inDensity = 320;
                    opt.inTargetDensity = displayMetrics.densityDpi;
                }

                Bitmap asmspBank = BitmapFactory.decodeStream(is, null, opt);

                return asmspBank;
            } catch (MalformedURLException e) {
                if (LoggerHolder.logger == null) {
                    LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                }
                LoggerHolder.logger.warn(TAG, "Image loader invalid URL: " + imageUrl, e);
            } catch (IOException e) {
                if (LoggerHolder.logger == null) {
                    LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                }
                LoggerHolder.logger.error(TAG, "Failed to download image resource", e);
            } finally {
                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException e) {
                        if (LoggerHolder.logger == null) {
                            LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                        }
                        LoggerHolder.logger.warn(TAG, "Failed to close resource");
                    }
                }
            }
            // Reached after a malformed URL or an I/O failure, which onPostExecute reports as
            // onImageLoadFailed.
            return null;
        }

        @Override
        protected Bitmap doInBackground(Void... params) {
            return downloadBitmap();
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            Context context = contextRef.get();
            // A cancelled task counts as a failure even if it downloaded a bitmap, so nothing is
            // cached and the failure callback runs.
            if (bitmap != null && !isCancelled()) {
                if (context != null) {
                    // The image is still delivered to the callback when the context is gone; only
                    // the disk cache write is skipped.
                    saveBitmap(context, bitmap, imageUrl);
                }
                if (callback != null) {
                    callback.onImageLoaded(bitmap);
                }
            } else if (callback != null) {
                callback.onImageLoadFailed();
            }
            contextRef.clear();
        }
    }
}
