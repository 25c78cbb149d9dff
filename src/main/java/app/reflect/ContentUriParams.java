/*
 * Upload parameters for a file picked by URI. The with* methods fill the inherited fields in a
 * chain, and build derives the MIME type and file extension from the URI. For content URIs both
 * come from the ContentResolver's reported type; for any other URI they come from the extension in
 * the URI text. The set* and put* overrides only call the parent setters and return this, so every
 * setter chains on this subclass.
 */
package app.reflect;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.webkit.MimeTypeMap;

public final class ContentUriParams extends AudioUploadBuilder {
    public String extension;
    public long fileSize;
    public long timestamp;

    @Override
    public final AudioUploadBuilder build(int i, Context context) {
        return fillFromUri(i, context);
    }

    /**
     * The with* variants return ContentUriParams, so chained calls keep access to fillFromUri and
     * the extra fields.
     */
    public final ContentUriParams withFilePath(String str) {
        super.setFilePath(str);
        return this;
    }

    public final ContentUriParams withTargetId(String str) {
        super.setTargetId(str);
        return this;
    }

    public final ContentUriParams withBrandId(String str) {
        super.setBrandId(str);
        return this;
    }

    public final ContentUriParams withMessageInfo(MessageInfo messageInfo) {
        super.setMessageInfo(messageInfo);
        return this;
    }

    public final ContentUriParams withUri(Uri uri) {
        super.setUri(uri);
        return this;
    }

    public final ContentUriParams withMaskedMessage(MaskedMessage maskedMessage) {
        super.setMaskedMessage(maskedMessage);
        return this;
    }

    /**
     * uri must be set first, since uri.toString() is read on every path and a null uri throws
     * NullPointerException. The task id and the full URI text (as sourceUrl) are recorded before a
     * branch is picked.
     */
    public final ContentUriParams fillFromUri(int taskId, Context context) {
        this.taskId = taskId;
        this.sourceUrl = this.uri.toString();
        String scheme = this.uri.getScheme();
        // For non-content URIs the extension is taken from the URI text and stored upper-case. A
        // URI ending in report.pdf gives PDF, and the MIME type application/pdf is then looked up
        // from the lower-case form.
        if (scheme == null || !scheme.equals("content")) {
            String fileExtensionFromUrl = MimeTypeMap.getFileExtensionFromUrl(this.uri.toString());
            if (fileExtensionFromUrl != null && !fileExtensionFromUrl.isEmpty()) {
                this.fileExtension = fileExtensionFromUrl.toUpperCase();
            }
            // If the URI has no extension, fileExtension keeps any earlier value; if that value is
            // null, mimeType is left unchanged.
            if (this.fileExtension != null) {
                this.mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(this.fileExtension.toLowerCase());
            }
            return this;
        }
        ContentResolver contentResolver = context.getContentResolver();
        MimeTypeMap singleton = MimeTypeMap.getSingleton();
        // For content URIs the resolver's type wins and the extension is derived back from it, so
        // image/png gives PNG. A null type leaves fileExtension untouched.
        this.mimeType = contentResolver.getType(this.uri);
        if (this.mimeType != null) {
            String extensionFromMimeType = singleton.getExtensionFromMimeType(this.mimeType);
            if (extensionFromMimeType != null) {
                this.fileExtension = extensionFromMimeType.toUpperCase();
            }
        }
        return this;
    }

    @Override
    public final FileTaskBundle putFilePath(String str) {
        super.setFilePath(str);
        return this;
    }

    @Override
    public final AudioUploadBuilder setFilePath(String str) {
        super.setFilePath(str);
        return this;
    }

    @Override
    public final AudioUploadBuilder setUri(Uri uri) {
        super.setUri(uri);
        return this;
    }

    @Override
    public final AudioUploadBuilder setMaskedMessage(MaskedMessage maskedMessage) {
        super.setMaskedMessage(maskedMessage);
        return this;
    }

    @Override
    public final FileTaskBundle putMessageInfo(MessageInfo messageInfo) {
        super.setMessageInfo(messageInfo);
        return this;
    }

    @Override
    public final AudioUploadBuilder setMessageInfo(MessageInfo messageInfo) {
        super.setMessageInfo(messageInfo);
        return this;
    }

    @Override
    public final FileTaskBundle putBrandId(String str) {
        super.setBrandId(str);
        return this;
    }

    @Override
    public final AudioUploadBuilder setBrandId(String str) {
        super.setBrandId(str);
        return this;
    }

    @Override
    public final FileTaskBundle putTargetId(String str) {
        super.setTargetId(str);
        return this;
    }

    @Override
    public final AudioUploadBuilder setTargetId(String str) {
        super.setTargetId(str);
        return this;
    }
}
