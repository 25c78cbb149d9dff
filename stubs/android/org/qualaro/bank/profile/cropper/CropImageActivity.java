// Stand-in for the crop screen of the image-cropper library that the app vendors under this package
// (not shipped with the sources; no registry serves that library). It crops the picked photo to its
// centred square, the shape a profile photo shows, and answers as the library does: RESULT_OK with a
// CropResult (the cropped file, or the error) under "CROP_IMAGE_EXTRA_RESULT".
package org.qualaro.bank.profile.cropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import app.reflect.CropResult;

public class CropImageActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CropResult.Builder result = new CropResult.Builder();
        result.sourceUri = getIntent().getParcelableExtra("CROP_IMAGE_EXTRA_SOURCE");
        try (InputStream in = getContentResolver().openInputStream(result.sourceUri)) {
            Bitmap picked = BitmapFactory.decodeStream(in);
            int side = Math.min(picked.getWidth(), picked.getHeight());
            int left = (picked.getWidth() - side) / 2;
            int top = (picked.getHeight() - side) / 2;
            File cropped = new File(getCacheDir(), "cropped.jpeg");
            try (FileOutputStream out = new FileOutputStream(cropped)) {
                Bitmap.createBitmap(picked, left, top, side, side).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            result.cropRect = new Rect(left, top, left + side, top + side);
            result.outputUri = Uri.fromFile(cropped);
        } catch (Exception e) {
            result.error = e;
        }
        setResult(RESULT_OK, new Intent().putExtra("CROP_IMAGE_EXTRA_RESULT", new CropResult(result)));
        finish();
    }
}
