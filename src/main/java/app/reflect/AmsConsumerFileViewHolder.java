/*
 * Renders a consumer-side file or image message bubble. It shows either a fixed document thumbnail
 * or an image loaded through Picasso, and drives an upload or download status overlay through an
 * anonymous StatusViewProcessor. setThumbnailForType must run before any image load, because it
 * sets isDocument and thumbnailResId, which restoreState and loadImageFromUri read to choose the
 * thumbnail over a file load. updateFileMessage and restoreState both pick a preview URI first and
 * a local URL second. g removes click handlers and the drawable so a reused holder starts blank.
 */
package app.reflect;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.evdedex.infra.database.tables.FilesTable;
import com.evdedex.infra.errors.ErrorCode;
import com.evdedex.infra.messaging_ui.view.adapter.viewholder.AmsConsumerViewHolder;
import com.evdedex.messaging.background.filesharing.FileSharingType;
import com.evdedex.messaging.model.MessagingChatMessage;
import com.squareup.picasso.Picasso;

import org.qualaro.bank.R;

import java.io.File;

public final class AmsConsumerFileViewHolder extends AmsConsumerViewHolder {
    /**
     * Holds the document thumbnail or the loaded image, and gets the type label as its content
     * description in updateBubbleStyle.
     */
    public ImageView messageImage;
    public RelativeLayout contentContainer;
    /**
     * isDocument and thumbnailResId are written only by setThumbnailForType; thumbnailResId starts
     * at 0, which both image paths treat as no thumbnail.
     */
    private boolean isDocument;
    private int thumbnailResId;
    /**
     * Chooses between the file and photo accessibility labels.
     */
    private MessagingChatMessage.MessageType messageType;
    private ImageView statusImage;
    /**
     * Carries fileType, preview, localUrl and fileRowId, which restoreState and getErrorResId read
     * after the bundle has been applied.
     */
    protected StatusViewProcessor fileMessageView;

    @Override
    public final void updateBubbleStyle() {
        Context context = this.itemView.getContext();
        // All labels come from resources, so nothing is set until the view has a context.
        if (context != null) {
            String you = context.getResources().getString(R.string.lp_accessibility_you);
            String typeString;
            // Only CONSUMER_DOCUMENT is spoken as a file; every other message type is spoken as a
            // photo.
            if (this.messageType == MessagingChatMessage.MessageType.CONSUMER_DOCUMENT) {
                typeString = context.getResources().getString(R.string.lp_accessibility_file);
            } else {
                typeString = context.getResources().getString(R.string.lp_accessibility_photo);
            }

            String resend = context.getResources().getString(R.string.lp_accessibility_resend);
            // The error icon reads as the resend label, a space, then the type label.
            String accessibilityResend = resend + ' ' + typeString;
            String statusText = this.getStatusText();
            // Label order: you, type, colon, caption text, timestamp, then status, so a
            // caption-less file still announces its type and time.
            String fullAccessibilityLabel = you + ", " + typeString + ": " + this.messageText.getText().toString() + ", " + lastTimestamp + ' ' + statusText;
            this.setAccessibilityLabel(fullAccessibilityLabel);
            this.messageImage.setContentDescription(typeString);
            this.errorIcon.setContentDescription(accessibilityResend);
        }

    }

    @Override
    public final void restoreState(Bundle savedInstanceState, ChatMessage2 message) {
        super.restoreState(savedInstanceState, message);
        // Fills fileType, preview and localUrl, so it must come before any of them is read below.
        this.fileMessageView.restoreFromBundle(savedInstanceState);
        String fileTypeMessage = "File type: " + this.fileMessageView.fileType;
        Logger.debug("AmsConsumerFileViewHolder", fileTypeMessage, null);
        // setThumbnailForType calls toLowerCase on its argument, so a null or empty type must not
        // reach it; isEmpty covers both.
        if (!TextUtils.isEmpty(this.fileMessageView.fileType)) {
            this.setThumbnailForType(this.fileMessageView.fileType);
        }

        // A preview wins over the local file; with neither set, the image view is left unchanged.
        if (!TextUtils.isEmpty(this.fileMessageView.preview)) {
            this.loadImageFromUri(Uri.parse(this.fileMessageView.preview));
        } else if (!TextUtils.isEmpty(this.fileMessageView.localUrl)) {
            Uri localUri = Uri.parse(this.fileMessageView.localUrl);
            // A document never loads the file itself; its fixed thumbnail is shown and the method
            // ends.
            if (this.isDocument && this.thumbnailResId != 0) {
                this.messageImage.setImageResource(this.thumbnailResId);
                return;
            }

            String imageMessage = "At setMessageImageNoPlaceholder: " + this.isDocument + ' ' + this.thumbnailResId;
            Logger.debug("AmsConsumerFileViewHolder", imageMessage, null);
            Picasso picasso = ReflectiveLoader.getPicasso(this.itemView.getContext());
            // Only the path part of the stored URL is used, rebuilt as a file URI.
            Uri fileUri = Uri.fromFile(new File(localUri.getPath()));

            PicassoRequestCreator request = new PicassoRequestCreator(picasso, fileUri, 0);
            Drawable errorDrawable = request.errorDrawable;
            // A failed load shows the broken-image icon.
            request.errorResId = R.drawable.lp_messaging_ui_icon_image_broken;
            // Unlike loadImageFromUri, this restore path shows no placeholder while loading.
            PicassoRequestCreator noPlaceholderRequest = request.noPlaceholder();
            PicassoRequest.Builder data = noPlaceholderRequest.data;
            // Center crop and center inside are exclusive; this check mirrors Picasso's own rule
            // before centerCrop is set.
            if (data.centerInside) {
                throw new IllegalStateException("Center crop can not be used after calling centerInside");
            }
            data.centerCrop = true;
            data.centerCropGravity = Gravity.CENTER;
            // Like Picasso's fit(), the deferred flag has the request wait for the target view's
            // size before loading.
            noPlaceholderRequest.deferred = true;
            noPlaceholderRequest.into(this.messageImage, null);
        }

    }

    @Override
    public final void bindMessageText(String text, boolean isStandaloneText) {
        super.bindMessageText(text, isStandaloneText);
        // With an empty caption the text view is removed so the bubble shows only the image.
        if (TextUtils.isEmpty(text)) {
            this.messageText.setVisibility(View.GONE);
        } else {
            this.messageText.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Called with fresh file state: a preview or a document means an upload in progress, a local
     * URL alone means a download, and neither means a broken preview.
     */
    public final void updateFileMessage(
            String localUrl,
            String preview,
            FilesTable.LoadStatus loadStatus,
            String fileType) {
        // Must come first because isDocument is read on the next line; fileType must be non-null,
        // since it is lowercased.
        this.setThumbnailForType(fileType);
        // Documents take this branch even without a preview; thumbnailResId is always non-zero for
        // them, so loadImageFromUri returns with the thumbnail before it touches the null URI.
        if (!TextUtils.isEmpty(preview) || this.isDocument) {
            Uri previewUri;
            if (TextUtils.isEmpty(preview)) {
                previewUri = null;
            } else {
                previewUri = Uri.parse(preview);
            }

            this.loadImageFromUri(previewUri);
            // The preview branch reports status as an upload.
            this.fileMessageView.applyUploadLoadStatus(loadStatus);
        } else if (!TextUtils.isEmpty(localUrl)) {
            Uri uri = Uri.parse(localUrl);
            this.loadImageFromUri(uri);
            // A local file without a preview reports status as a download.
            this.fileMessageView.applyDownloadLoadStatus(loadStatus);
        } else {
            // Neither source exists, so the status is set to PREVIEW_ERROR and the broken-image
            // icon is shown.
            this.fileMessageView.applyUploadLoadStatus(FilesTable.LoadStatus.PREVIEW_ERROR);
            this.messageImage.setImageResource(R.drawable.lp_messaging_ui_icon_image_broken);
        }

    }

    @Override
    public final int getErrorResId(ChatMessage2 message, MessagingChatMessage.MessageType messageType) {
        // The error icon is looked up by dialog, event and the file's row id, so it follows that
        // file's own load state.
        return FileSharingManager.getInstance().core.getErrorResId(message.dialogId, message.eventId,
                this.fileMessageView.fileRowId, messageType, false);
    }

    /**
     * Every exception, such as a bad URI or a null path, is logged and swallowed, so a failed load
     * never breaks binding.
     */
    private final void loadImageFromUri(Uri previewUrl) {
        try {
            // The placeholder is built from the status image's context and theme before the
            // document check, though only the Picasso path uses it.
            CompatVectorDrawable placeholder = CompatVectorDrawable.create(this.statusImage.getContext().getResources(),
                    R.drawable.lpmessaging_ui_image_light_large, this.statusImage.getContext().getTheme());
            if (this.isDocument && this.thumbnailResId != 0) {
                this.messageImage.setImageResource(this.thumbnailResId);
                return;
            }

            Picasso picasso = ReflectiveLoader.getPicasso(this.itemView.getContext());
            Uri fileUri = Uri.fromFile(new File(previewUrl.getPath()));

            PicassoRequestCreator request = new PicassoRequestCreator(picasso, fileUri, 0);
            Drawable errorDrawable = request.errorDrawable;
            request.errorResId = R.drawable.lp_messaging_ui_icon_image_broken;
            // The light placeholder shows until the image arrives or the error icon replaces it.
            PicassoRequestCreator placeholderRequest = request.placeholder(placeholder);
            PicassoRequest.Builder data = placeholderRequest.data;
            if (data.centerInside) {
                throw new IllegalStateException("Center crop can not be used after calling centerInside");
            }
            data.centerCrop = true;
            data.centerCropGravity = Gravity.CENTER;
            placeholderRequest.deferred = true;
            placeholderRequest.into(this.messageImage, null);
        } catch (Exception e) {
            Logger.error("AmsConsumerFileViewHolder", ErrorCode.ERR_00000112, "Failed to set message image: ", e);
        }
    }

    /**
     * Maps an extension to a thumbnail, ignoring case: for example "PDF" becomes "pdf" and selects
     * lp_pdf_thumbnail. An unknown extension (null type) or a non-document type sets isDocument
     * false and leaves thumbnailResId as it was.
     */
    private final void setThumbnailForType(String fileExt) {
        FileSharingType fileType = FileSharingType.getFileTypeFromExtension(fileExt.toLowerCase());
        if (fileType != null && fileType.getCommonFileType() == FileSharingType.CommonFileType.DOCUMENT) {
            this.isDocument = true;
            switch (fileType) {
                case PDF:
                    this.thumbnailResId = R.drawable.lp_pdf_thumbnail;
                    break;
                case DOCX:
                    this.thumbnailResId = R.drawable.lp_docx_thumbnail;
                    break;
                case XLSX:
                    this.thumbnailResId = R.drawable.lp_xlsx_thumbnail;
                    break;
                case PPTX:
                    this.thumbnailResId = R.drawable.lp_pptx_thumbnail;
                    break;
                // Document types without their own drawable fall back to the broken-image icon, so
                // a document always gets a non-zero thumbnail.
                default:
                    this.thumbnailResId = R.drawable.lp_messaging_ui_icon_image_broken;
            }
        } else {
            this.isDocument = false;
        }

    }

    public final StatusViewProcessor getFileMessageView() {
        return this.fileMessageView;
    }

    @Override
    public final void g() {
        super.g();
        if (this.messageImage != null) {
            ViewUtils2.setClickHandler(this.messageImage, null);
        }

        if (this.contentContainer != null) {
            ViewUtils2.setClickHandler(this.contentContainer, null);
        }

        if (this.messageImage != null) {
            this.messageImage.setOnLongClickListener(null);
        }

        if (this.contentContainer != null) {
            this.contentContainer.setOnLongClickListener(null);
        }

        this.messageImage.setImageDrawable(null);
    }

    public AmsConsumerFileViewHolder(View view, MessagingChatMessage.MessageType messageType) {
        super(view, messageType);
        // The overrides reach the processor through the outer field rather than through this.
        this.fileMessageView = new StatusViewProcessor(view, messageType) {
            @Override
            protected final void showNotStarted() {
                StatusViewProcessor processor = AmsConsumerFileViewHolder.this.fileMessageView;
                processor.clearStatusAnimation();
                ImageView statusImageView = processor.statusImageView;
                statusImageView.setVisibility(View.VISIBLE);
                // Not started: a download icon invites the user to fetch the file.
                statusImageView.setImageResource(R.drawable.lpmessaging_ui_image_download);
            }

            @Override
            protected final void onFileCompleted() {
                StatusViewProcessor processor = AmsConsumerFileViewHolder.this.fileMessageView;
                processor.clearStatusAnimation();
                ImageView statusImageView = processor.statusImageView;
                // Completed: INVISIBLE hides the icon but keeps its space, so the bubble does not
                // shift.
                statusImageView.setVisibility(View.INVISIBLE);
            }

            @Override
            protected final void showInProgress() {
                AmsConsumerFileViewHolder.this.fileMessageView.statusImageView.setVisibility(View.VISIBLE);
                // In progress: the status view stays visible and shows the progress bar.
                AmsConsumerFileViewHolder.this.fileMessageView.showProgressBar();
            }
        };
        this.messageImage = view.findViewById(R.id.lpui_message_image);
        // statusImage supplies the context and theme for the placeholder in loadImageFromUri.
        this.statusImage = view.findViewById(R.id.lpui_message_status_image);
        this.contentContainer = view.findViewById(R.id.lpui_consumer_view_holder);
        this.messageType = messageType;
    }
}
