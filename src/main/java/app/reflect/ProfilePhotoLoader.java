/*
 * Shows the stored profile photo in an ImageView as a circular drawable. It shows the default icon
 * instead when no photo is set up or the file cannot be decoded. The caller passes the file's
 * last-modified time from its previous call and gets back the value to pass next time, so an
 * unchanged file is not decoded again.
 */
package app.reflect;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.dorrifen.banking.commons.CommonsRegistry;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import org.qualaro.bank.preference.constants.DefaultSharedPrefConstants;

public final class ProfilePhotoLoader {
    public static final String TAG = "ProfileUtil";

    public static long loadPhoto(ImageView imageView, long time) {
        Context applicationContext = imageView.getContext();

        // The PreferenceStore is fetched from CommonsRegistry on first use and cached in the
        // shared PreferenceHolder field.
        if (PreferenceHolder.store == null) {
            PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
        }
        boolean profilePicSetup = PreferenceHolder.store.getBoolean(DefaultSharedPrefConstants.KEY_IS_PROFILE_PIC_SETUP, false);
        if (!profilePicSetup) {
            imageView.setImageResource(org.qualaro.bank.R.drawable.ic_profile_default);
            // Returning 0 means that, once a photo is set up, the next call sees a changed
            // timestamp and loads it.
            return 0;
        }


        File file = new File(applicationContext.getFilesDir(), "profilePhoto.jpeg");
        long newLastModified = time;
        // A missing file keeps newLastModified equal to time. A previous time of 1700 and a file
        // modified at 1800 trigger a reload that returns 1800.
        if (file.exists()) {
            long lastModified = file.lastModified();
            if (lastModified != time) {
                newLastModified = lastModified;
            }
        }

        if (newLastModified == time) {
            // Returns early and leaves whatever the view already shows.
            return time;
        }

        FileInputStream inputStream = null;
        try {
            inputStream = applicationContext.openFileInput("profilePhoto.jpeg");
            Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
            // Closed right after decoding, before the bitmap is checked, so the stream is released
            // on the success path as well.
            StreamUtil.closeQuietly(inputStream);
            if (bitmap != null) {
                Resources resources = applicationContext.getResources();
                RoundedBitmapDrawable create = RoundedBitmapDrawableFactory.create(resources, bitmap);
                create.setCircular(true);
                imageView.setImageDrawable(create);
                return newLastModified;
            }
        } catch (IOException e) {
            if (LoggerHolder.logger == null) {
                LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
            }
            LoggerHolder.logger.warn(TAG, e);
        }

        // Reached when decoding returned null or opening the file failed. Returning 0 makes the
        // next call try again if the file exists with a non-zero timestamp.
        imageView.setImageResource(org.qualaro.bank.R.drawable.ic_profile_default);
        return 0;
    }
}
