/*
 * Builds a chooser that offers gallery apps and, where the camera permission allows, camera apps,
 * then maps the returned result back to an image URI. startPickerChooser launches the chooser with
 * request code 200, and resolveImageUri reads the result. Both sides rely on createCaptureUri
 * returning the same fixed file in the external cache, so a camera result with no data URI is read
 * from where the camera was told to write. wrapUri pairs a chosen URI with fresh crop options.
 */
package app.reflect

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Parcelable
import android.provider.MediaStore

import androidx.core.content.FileProvider

import com.dorrifen.banking.commons.CommonsRegistry

import org.qualaro.bank.R

import java.io.File

object ImagePicker {

    /**
     * Reads the permissions declared in this app's own manifest, compared case-insensitively. This
     * does not check whether they are granted; if the package info cannot be found, it logs a
     * warning and returns false.
     */
    private fun hasPermissionRequested(context:Context,permission:String):Boolean{
        val packageName=context.packageName
        return try{
            val pm=context.packageManager
            val requestedPerms=pm.getPackageInfo(packageName,PackageManager.GET_PERMISSIONS).requestedPermissions
            requestedPerms!=null&&requestedPerms.isNotEmpty()&&requestedPerms.any{it.equals(permission,ignoreCase=true)}
        }catch(e:PackageManager.NameNotFoundException){
            // The logger is looked up lazily from the registry on first use
            if(LoggerHolder.logger==null){
                LoggerHolder.logger=CommonsRegistry.lookup(AppLogger::class.java)
            }
            LoggerHolder.logger!!.warn(TAG,e)
            false
        }
    }

    @JvmStatic
    fun startPickerChooser(activity: Activity) {

        val title = activity.getString(R.string.pick_image_intent_chooser_title)

        val packageManager = activity.packageManager

        val galleryIntent = Intent(Intent.ACTION_PICK)

        if (Intent.ACTION_PICK == Intent.ACTION_GET_CONTENT) {
            galleryIntent.type = "image/*"
        } else {
            galleryIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
        }

        fun Intent.isKitKatDocumentsUi(skip: Boolean): Boolean {
            return if (skip) {
                false
            } else component?.className == "com.android.documentsui.DocumentsActivity"
        }

        // Each resolved activity gets its own copy of the intent, pinned to that component and
        // package, so the chooser lists every handler separately. The system DocumentsActivity is
        // filtered out.
        val galleryIntents = packageManager.queryIntentActivities(galleryIntent, 0)
                .map {
                    val intent = Intent(galleryIntent)
                    intent.component = ComponentName(it.activityInfo.packageName, it.activityInfo.name)
                    intent.setPackage(it.activityInfo.packageName)
                    intent
                }.filterNot { it.isKitKatDocumentsUi(false) }

        val allIntents = mutableListOf<Intent>().apply {
            addAll(galleryIntents)
        }

        // Camera apps are offered only when the CAMERA permission is not declared or already granted
        if (!hasPermissionRequested(activity, Manifest.permission.CAMERA)
                || activity.checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            val captureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            val cameraIntents = packageManager.queryIntentActivities(captureIntent, 0)
                    .map {
                        val intent = Intent(captureIntent)
                        intent.component = ComponentName(it.activityInfo.packageName, it.activityInfo.name)
                        intent.setPackage(it.activityInfo.packageName)
                        // Every camera intent gets the same output URI. If the external cache
                        // directory is unavailable, no EXTRA_OUTPUT is added.
                        val outputUri = createCaptureUri(activity)
                        if (outputUri != null) {
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri)
                        }
                        intent
                    }
            allIntents.addAll(cameraIntents)
        }

        // The last intent becomes the chooser's main target and the rest become initial intents.
        // For example, two gallery intents plus one camera intent make the camera the target and
        // list both galleries as extras. With none, an empty Intent is used.
        var target: Intent? = null
        if (allIntents.isEmpty()) {
            target = Intent()
        } else {
            target = allIntents[allIntents.size -1]
            allIntents.removeAt(allIntents.size - 1)
        }

        val chooserIntent = Intent.createChooser(target, title)
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, allIntents.toTypedArray<Parcelable>())

        // The caller's onActivityResult must match request code 200 and pass the data to
        // resolveImageUri.
        activity.startActivityForResult(chooserIntent, 200)
    }

    private fun createCaptureUri(context: Context): Uri? {
        val capturingDir = context.externalCacheDir ?: return null
        val image = File(capturingDir.path, "profilePhoto.jpeg")
        return FileProvider.getUriForFile(context, "org.qualaro.bank.fileprovider", image)
    }

    @JvmStatic
    fun resolveImageUri(context: Context, data: Intent?): Uri? {

        // A null result, a missing data URI or a capture action means the camera was used, so the
        // fixed capture file is returned. Otherwise the picked URI is returned. This is null when
        // the external cache is missing.
        val imageLocation = if (data == null) {
            createCaptureUri(context)
        } else {
            val isCamera = data.data == null
                    || (data?.action != null && data?.action == MediaStore.ACTION_IMAGE_CAPTURE)

            if (isCamera) {
                createCaptureUri(context)
            } else {
                data?.data ?: createCaptureUri(context)
            }
        }

        return imageLocation
    }

    @JvmStatic
    fun wrapUri(uri: Uri) = ImageUriHolder(uri)

    /**
     * Each holder creates its own CropImageOptions, so settings are never shared between images.
     */
    class ImageUriHolder(@JvmField val sourceUri: Uri) {
        @JvmField
        val options = CropImageOptions()
    }

    /**
     * Used as the log tag for the permission lookup warning.
     */
    private val TAG = "CropImage"
}
