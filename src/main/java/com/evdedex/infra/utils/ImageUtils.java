package com.evdedex.infra.utils;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.WindowManager;

import com.evdedex.infra.Infra;
import com.evdedex.infra.errors.ErrorCode;
import com.dorrifen.banking.android.commons.util.PicassoLoader;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.UUID;

import app.reflect.AppUtils;
import app.reflect.PrivateFileStorage;
import app.reflect.Logger;

/**
 * This class contains different methods to perform operations on images
 */
public final class ImageUtils {

    public static String encodeBytesToBase64(byte[] bytes) {
        // Size is reported in whole thousands of bytes, e.g. 1999 bytes logs as 1.
        Logger.debug("ImageUtils", "bitmapToBase64: Bitmap size: " + bytes.length / 1000 + " kb", null);
        return Base64.encodeToString(bytes, Base64.DEFAULT);

    }

    /**
     * Transform bitmap into base 64 encoded string
     *
     * @param image The Bitmap to transform
     * @return The base 64 encoding of the PNG-compressed bitmap
     */
    public static String bitmapToBase64(Bitmap image) {
        // Get base 64 representation of the bitmap
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // PNG ignores the quality argument. Base64.DEFAULT inserts line breaks into the output.
        image.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        Logger.debug("ImageUtils", "bitmapToBase64: Bitmap size: " + byteArray.length / 1000 + " kb", null);
        String strEncoded = Base64.encodeToString(byteArray, Base64.DEFAULT);
        return strEncoded;
    }

    /**
     * Loads bitmap and rotates it if needed.
     * Keeps Images bounds.
     *
     * @return {@link Bitmap} that its orientation is corrected.
     */
    public static Bitmap loadRotatedBitmap(Context context, Uri imagePathUri, int maxSize, int imageRotation, boolean patchRotationOnMyTracker) throws IOException {
        Picasso picasso = PicassoLoader.INSTANCE.with(context);
        // Resized to maxSize, scaling down only, centred inside.
        RequestCreator requestCreator = picasso.load(imagePathUri).tag("picasso_lp")
                .resize(maxSize, maxSize).onlyScaleDown().centerInside();

        Bitmap originalBitmap = requestCreator.get();
        Matrix matrix = new Matrix();
        // imageRotation is an EXIF orientation code, not degrees; it is converted here. For 90 or
        // 270 the result has width and height swapped.
        matrix.postRotate(getRotationDegrees(imageRotation, patchRotationOnMyTracker));
        return Bitmap.createBitmap(originalBitmap, 0, 0, originalBitmap.getWidth(), originalBitmap.getHeight(), matrix, true);
    }

    /**
     * Loads bitmap scaled to view bounds.
     * Use this to load bitmap from picasso when view's size matters.
     * Prevent too small or too large bitmaps.
     *
     * @return The scaled {@link Bitmap}, or null if it cannot be loaded
     */
    public static Bitmap loadScaledBitmap(Context ctx, String mImageUrl, int viewWidth, int viewHeight) {
        if (TextUtils.isEmpty(mImageUrl)) {
            return null;
        }

        Bitmap bitmap = null;
        try {
            // Each side is at least 250 px, e.g. a 100x400 view requests 250x400.
            int minImageSize = 250;
            int width = Math.max(viewWidth, minImageSize);
            int height = Math.max(viewHeight, minImageSize);
            // Center crop with center gravity, scaled down only.
            RequestCreator creator = PicassoLoader.INSTANCE.with(ctx).load(mImageUrl).tag("picasso_lp")
                    .resize(width, height).centerCrop(Gravity.CENTER).onlyScaleDown();
            bitmap = creator.get();
        } catch (Exception e) {
            try {
                // On any failure the image is retried once with no resize or crop, and null is
                // returned if that fails too.
                RequestCreator creator = PicassoLoader.INSTANCE.with(ctx).load(mImageUrl).tag("picasso_lp");
                bitmap = creator.get();
            } catch (Exception ex) {
                return null;
            }
        }

        return bitmap;
    }

    /**
     * Method to get How the Image was taken. Could be portrait, landscape etc.
     *
     * @param filePath The path of the image
     * @return The orientation of the image taken. If cannot get the right orientation, returns 0 degrees
     */
    public static int getImageRotation(String filePath, boolean patchRotationOnMyTracker) {

        int rotation = 0;
        try {
            ExifInterface exif = new ExifInterface(filePath);
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0);

            // Orientation codes other than 3, 6 and 8, including a missing tag, give 0 degrees.
            rotation = getRotationDegrees(orientation, patchRotationOnMyTracker);

        } catch (IOException e) {
            Logger.warn("ImageUtils", "getImageRotation: cannot get exif information on image. Return rotation 0", null);
        }
        return rotation;
    }


    /**
     * Method to get The absolute path of the passed Uri
     *
     * @param context  {@link Context}
     * @param imageUri {@link Uri} of the image
     * @return The absolute path of the image stored on the Device
     */
    public static String getImagePath(Context context, Uri imageUri) {

        String path = null;
        String scheme = imageUri.getScheme();


        if (scheme != null && scheme.equals(ContentResolver.SCHEME_CONTENT)) {
            String authority = imageUri.getAuthority();
            String packageName = context.getPackageName();

            // Uris from this app's own file provider map to a path under the files directory.
            // Other content Uris are resolved through the MediaStore DATA column.
            if (authority != null && authority.equals(Infra.getFileProviderAuthorityPrefix() + packageName)) {
                File file = new File(context.getFilesDir(), imageUri.getPath());
                path = file.getAbsolutePath();
            } else {
                String[] proj = {MediaStore.Images.Media.DATA};
                // A null cursor leaves path null.
                Cursor cursor = context.getContentResolver().query(imageUri, proj, null, null, null);
                if (cursor != null) {
                    if (cursor.moveToFirst()) {
                        int column_index = cursor.getColumnIndex(proj[0]);
                        path = cursor.getString(column_index);
                    }
                    cursor.close();

                    if (TextUtils.isEmpty(path)) {
                        // When no column value is found, the Uri string itself is returned, so the
                        // result is not always a file path.
                        path = imageUri.toString();
                    }

                }
            }

        } else if (scheme != null && scheme.equals("file")) {
            Logger.debug("ImageUtils", "getImagePath: Uri scheme is file. We get the path of the file", null);
            path = imageUri.getPath();
        } else {
            // Unknown or null schemes return null.
            Logger.errorWithCode("ImageUtils", ErrorCode.ERR_00000018, "getImagePath: Unknown scheme: " + scheme + ". Cannot get image path", null);
        }
        Logger.debug("ImageUtils", "getImagePath: path = " + path, null);

        return path;
    }


    /**
     * Compresses bitmap to a byte array of the format passed
     * Note that there is no point to change quality when the format is PNG (According to the implementation of the API
     * the quality parameter is ignored when the format is PNG)
     *
     * @param bitmap           The bitmap to compress
     * @param quality          The quality to compress the bitmap
     * @param fileExtension    The format of the bitmap
     */
    public static byte[] getBitmapBytes(Bitmap bitmap, int quality, String fileExtension) {
        byte[] data = null;
        ByteArrayOutputStream outputStream;

        try {
            Logger.debug("ImageUtils", "getOutputStreamFromBitmap: file extension: " + fileExtension, null);
            Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
            // Anything other than "png" (any case) is compressed as JPEG. fileExtension must be
            // non-null.
            if (fileExtension.toLowerCase().equals("png")) {
                compressFormat = Bitmap.CompressFormat.PNG;
            }
            Logger.debug("ImageUtils", "getOutputStreamFromBitmap: compressing bitmap to byte array", null);
            outputStream = new ByteArrayOutputStream();
            bitmap.compress(compressFormat, quality, outputStream);
            data = outputStream.toByteArray();
            outputStream.close();
        } catch (IOException e) {
            Logger.error("ImageUtils", "getOutputStreamFromBitmap: ", e);
        }

        // Null only when an IOException occurred before the bytes were copied out.
        return data;
    }

    /**
     * The enum of the sub folder of the image
     */
    public enum ImageFolderType {
        PREVIEW, FULL
    }

    /**
     * Saves image to file according to the id
     *
     * @param context      Need context to access the file
     * @param data         The bytes of the image to save
     * @param sketchId     The id of the sketch to store
     * @param fileType     The type of folder to store the image in
     * @param fileExtension The format of the image to store
     * @return The absolute path of the file in the device storage
     */
    public static String saveImageToFolder(Context context, byte[] data, String sketchId, ImageFolderType fileType, String fileExtension) {

        if (fileExtension == null) {
            fileExtension = "jpg";
        }

        // A random UUID name keeps repeated saves for the same sketch from overwriting each other.
        String filename = UUID.randomUUID().toString() + "." + fileExtension;

        String type;
        // A null fileType throws here; the default branch is reached by no enum constant.
        switch (fileType) {
            case PREVIEW:
                type = "preview/";
                break;
            case FULL:
                type = "full/";
                break;
            default:
                type = "";
                break;

        }

        // Files go under /images/<sketchId>/preview/ or /images/<sketchId>/full/.
        File imageFileUri = PrivateFileStorage.createFile(context, "/images/" + sketchId + "/" + type, filename);
        if (imageFileUri == null) {
            return null;
        }

        String absolutePath = saveBytesToFile(data, imageFileUri);

        return absolutePath;
    }

    /**
     * Stores the data of the bitmap into the file represented by the file passed
     *
     * @param data        The data of the bitmap to store
     * @param imageFileUri The file to write the data into
     * @return The absolute path of the file the bitmap has been stored into
     */
    public static String saveBytesToFile(byte[] data, File imageFileUri) {

        Logger.debug("ImageUtils", "saveBitmapToDisk: filePath: " + imageFileUri.getAbsolutePath(), null);

        try (OutputStream out = new FileOutputStream(imageFileUri)) {
            out.write(data);
        } catch (FileNotFoundException e) {
            // A file that cannot be opened returns null. Other IO errors are logged and also
            // return null.
            Logger.errorWithCode("ImageUtils", ErrorCode.ERR_00000019, "saveBitmapToDisk: File not found", e);
            return null;
        } catch (IOException e) {
            Logger.errorWithCode("ImageUtils", ErrorCode.ERR_0000001A, "saveBitmapToDisk: IOException", e);
            return null;
        }

        Logger.debug("ImageUtils", "saveBitmapToDisk: file absolute path: " + imageFileUri.getAbsolutePath(), null);

        return imageFileUri.getAbsolutePath();
    }

    /**
     * Creates an image Uri in the full images folder of the sketch
     *
     * @param context  Needed to access the file
     * @param sketchId The id of the sketch to store
     * @return The created Uri
     * @throws IOException Thrown if the file creation fails
     */
    public static Uri createImageUri(Context context, String sketchId) throws IOException {

        File data = new File(context.getFilesDir(), "images/" + sketchId + "/full/");
        // The result of mkdirs is not checked; an existing directory is fine.
        data.mkdirs();

        return AppUtils.createImageUri(context, data);
    }

    public static Drawable createBottomAlignedDrawable(Activity activity, WindowManager windowManager, Bitmap bitmap) {
        int sysHeight = 0;
        final TypedArray styledAttributes = AppUtils.obtainActionBarAttributes(activity);
        // The action bar height is read from attribute 0, or 0 if it is absent.
        sysHeight = (int) styledAttributes.getDimension(0, 0);
        styledAttributes.recycle();
        //get screen dims
        DisplayMetrics heightMetrics = new DisplayMetrics();
        Display heightDisplay = windowManager.getDefaultDisplay();
        // If no display is available the metrics stay 0, and creating a 0-sized bitmap below
        // throws.
        if (heightDisplay != null) {
            heightDisplay.getMetrics(heightMetrics);
        }
        int screenHeight = heightMetrics.heightPixels;
        DisplayMetrics widthMetrics = new DisplayMetrics();
        Display widthDisplay = windowManager.getDefaultDisplay();
        if (widthDisplay != null) {
            widthDisplay.getMetrics(widthMetrics);
        }
        int screenWidth = widthMetrics.widthPixels;

        // Worked example: a 1080x1920 screen with a 168 px bar scales the image to 1080x1752. It
        // is drawn at y=168, leaving the top strip transparent so the image sits at the bottom.
        int imageHeight = screenHeight - sysHeight;
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, screenWidth, imageHeight, false);

        Bitmap backgroundBitmap = Bitmap.createBitmap(screenWidth, screenHeight, Bitmap.Config.ARGB_8888);
        Canvas screen = new Canvas(backgroundBitmap);
        screen.drawBitmap(scaledBitmap, screenWidth - scaledBitmap.getWidth(), screenHeight - scaledBitmap.getHeight(), null);
        Resources resources = Infra.instance.getApplicationContext().getResources();
        return new BitmapDrawable(resources, backgroundBitmap);
    }

    private static int getRotationDegrees(int exifOrientation, boolean patchRotationOnMyTracker) {
        int rotation = 0;

        // EXIF orientation values: 3 = rotate 180, 6 = rotate 90, 8 = rotate 270
        switch (exifOrientation) {
            case 6:
                rotation = 90;
                break;

            case 3:
                rotation = 180;
                break;

            case 8:
                rotation = 270;
                break;
        }

        String manufacturerName = Build.MANUFACTURER;
        // On Samsung devices rotation is forced to 0 unless patchRotationOnMyTracker is set.
        if (!patchRotationOnMyTracker && manufacturerName.equalsIgnoreCase("samsung")) {
            rotation = 0;
        }
        return rotation;
    }
}
