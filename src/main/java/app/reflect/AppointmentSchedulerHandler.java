/*
 * Connects an appointment scheduler's callbacks to a chat conversation. The constructor stores the
 * conversation id and a weak Context, and passes a level-mapping logger to `LoggerRegistry`.
 * `onAppointmentConfirmed` builds JSON slot metadata and readable text, and queues a send task on
 * `TaskExecutor`. `loadAvatar` loads a circular avatar through Picasso. `dismiss` forwards to
 * `view`, which callers must assign themselves. The two methods that need a Context log an error
 * and stop if it has been collected.
 */
package app.reflect;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.evdedex.infra.errors.ErrorCode;
import com.evdedex.lpappointmentscheduler.logger.LogLevel;
import com.squareup.picasso.Picasso;

import java.lang.ref.WeakReference;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.qualaro.bank.R;

public final class AppointmentSchedulerHandler implements AppointmentListener {
    private final String conversationId;
    public final String logTag;
    /**
     * Held weakly so the handler does not keep the Context alive; each method that needs it checks
     * for null first.
     */
    public final WeakReference<Context> contextRef;
    public final AppointmentLogger logger;
    /**
     * Assigned from outside; until it is set, `dismiss` does nothing.
     */
    public FileSharingCallbacks view;

    public AppointmentSchedulerHandler(Context context, String str) {
        AppointmentSchedulerHandler appointmentSchedulerHandler = this;
        Intrinsics.checkNotNullParameter(context, "");
        Intrinsics.checkNotNullParameter(str, "");
        this.conversationId = str;
        this.logTag = "LPAppointmentSchedulerHandler";
        this.contextRef = new WeakReference<>(context);
        // Maps scheduler log levels onto Logger. DEBUG and any level not listed both go to debug,
        // and ERROR always carries ERR_00000155.
        this.logger = new AppointmentLogger() {
            @Override
            public final void log(LogLevel logLevel, String str2) {
                Intrinsics.checkNotNullParameter(logLevel, "");
                Intrinsics.checkNotNullParameter(str2, "");
                if (logLevel == LogLevel.VERBOSE) {
                    Logger logger = Logger.INSTANCE;
                    String str3 = appointmentSchedulerHandler.logTag;
                    Intrinsics.checkNotNullParameter(str3, "");
                    Intrinsics.checkNotNullParameter(str2, "");
                    Logger.verbose(str3, str2, null);
                } else if (logLevel == LogLevel.INFO) {
                    String str4 = appointmentSchedulerHandler.logTag;
                    Intrinsics.checkNotNullParameter(str4, "");
                    Intrinsics.checkNotNullParameter(str2, "");
                    Logger.info(str4, str2, null);
                } else if (logLevel == LogLevel.WARNING) {
                    String str5 = appointmentSchedulerHandler.logTag;
                    Intrinsics.checkNotNullParameter(str5, "");
                    Intrinsics.checkNotNullParameter(str2, "");
                    Logger.warning(str5, str2, null);
                } else if (logLevel == LogLevel.ERROR) {
                    String str6 = appointmentSchedulerHandler.logTag;
                    ErrorCode errorCode = ErrorCode.ERR_00000155;
                    Intrinsics.checkNotNullParameter(str6, "");
                    Intrinsics.checkNotNullParameter(errorCode, "");
                    Intrinsics.checkNotNullParameter(str2, "");
                    Logger.error(str6, errorCode, str2, null);
                } else if (logLevel != LogLevel.DEBUG) {
                    String str7 = appointmentSchedulerHandler.logTag;
                    Intrinsics.checkNotNullParameter(str7, "");
                    Intrinsics.checkNotNullParameter(str2, "");
                    Logger.debug(str7, str2, null);
                } else {
                    String str8 = appointmentSchedulerHandler.logTag;
                    Intrinsics.checkNotNullParameter(str8, "");
                    Intrinsics.checkNotNullParameter(str2, "");
                    Logger.debug(str8, str2, null);
                }
            }
        };
        SchedulerConfig.Options options = SchedulerConfig.options;
        Intrinsics.checkNotNull(this.logger, "");
        LoggerRegistry loggerRegistry = LoggerRegistry.INSTANCE;
        // The adapter is handed to `LoggerRegistry` during construction, so scheduler log output
        // can reach `Logger` as soon as a handler has been created.
        LoggerRegistry.setLogger(this.logger);
    }

    @Override
    public final void dismiss() {
        // Dismissal is signalled through `onUploadFinished` on the attached view; it is a no-op
        // while `view` is null.
        FileSharingCallbacks fileSharingCallbacks = this.view;
        if (fileSharingCallbacks != null) {
            fileSharingCallbacks.onUploadFinished();
        }
    }

    @Override
    public final void onAppointmentConfirmed(AppointmentSlot appointmentSlot) {
        Intrinsics.checkNotNullParameter(appointmentSlot, "");
        Context context = this.contextRef.get();
        // Without a Context the string resources for the date text cannot be read, so the method
        // logs and sends nothing.
        if (context == null) {
            Logger logger = Logger.INSTANCE;
            String str = this.logTag;
            ErrorCode errorCode = ErrorCode.ERR_00000155;
            Intrinsics.checkNotNullParameter(str, "");
            Intrinsics.checkNotNullParameter(errorCode, "");
            Intrinsics.checkNotNullParameter("Context is not initialized", "");
            Logger.error(str, errorCode, "Context is not initialized", null);
            return;
        }
        String str2 = this.logTag;
        String str3 = "User confirmed appointment: ".concat(String.valueOf(appointmentSlot));
        Intrinsics.checkNotNullParameter(str2, "");
        Intrinsics.checkNotNullParameter(str3, "");
        Logger.info(str2, str3, null);
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put("type", "scheduleSlot");
            jSONObject.put("id", appointmentSlot.id);
            // Integer division by 1000 truncates, so 90500 becomes 90. The unscaled values are
            // still used later for the readable time range.
            jSONObject.put("start", appointmentSlot.startTime / 1000);
            // "end" is written only for a positive end time; 0 or a negative value leaves it out.
            if (appointmentSlot.endTime > 0) {
                jSONObject.put("end", appointmentSlot.endTime / 1000);
            }
            String str4 = appointmentSlot.title;
            // Title, description and image URL are optional and are left out when null or empty.
            if (!(str4 == null || str4.length() == 0)) {
                jSONObject.put("title", appointmentSlot.title);
            }
            String str5 = appointmentSlot.description;
            if (!(str5 == null || str5.length() == 0)) {
                jSONObject.put("description", appointmentSlot.description);
            }
            String str6 = appointmentSlot.imageUrl;
            if (!(str6 == null || str6.length() == 0)) {
                jSONObject.put("imageUrl", appointmentSlot.imageUrl);
            }
        } catch (JSONException e) {
            String str7 = this.logTag;
            ErrorCode errorCode2 = ErrorCode.ERR_00000156;
            String str8 = "Failed to generate appointment response metadata. ".concat(String.valueOf(e));
            Intrinsics.checkNotNullParameter(str7, "");
            Intrinsics.checkNotNullParameter(errorCode2, "");
            Intrinsics.checkNotNullParameter(str8, "");
            Logger.error(str7, errorCode2, str8, null);
        }
        // The text body has an optional title line, then an optional description line, then the
        // time range. For example: "Checkup\nAnnual visit\n" followed by the formatted range.
        StringBuilder sb = new StringBuilder();
        String str9 = appointmentSlot.title;
        if (!(str9 == null || str9.length() == 0)) {
            sb.append(str9);
            sb.append("\n");
        }
        String str10 = appointmentSlot.description;
        if (!(str10 == null || str10.length() == 0)) {
            sb.append(str10);
            sb.append("\n");
        }
        DateFormatter dateFormatter = DateFormatter.INSTANCE;
        long j = appointmentSlot.startTime;
        long j2 = appointmentSlot.endTime;
        String string = context.getString(R.string.lp_appointment_date_format);
        Intrinsics.checkNotNullExpressionValue(string, "");
        String string2 = context.getString(R.string.lp_appointment_time_format);
        Intrinsics.checkNotNullExpressionValue(string2, "");
        // `LocaleTag` is created on first use here before its locale is read.
        if (LocaleTag.INSTANCE == null) {
            LocaleTag.INSTANCE = new LocaleTag();
        }
        Locale locale = LocaleTag.INSTANCE.locale;
        Intrinsics.checkNotNullExpressionValue(locale, "");
        // The range is formatted from the unscaled start and end values, using the localized date
        // and time patterns.
        sb.append(DateFormatter.formatTimeRange(j, j2, string, string2, locale));
        MessagingController controller = FileSharingManager.getInstance().core;
        String conversationId = this.conversationId;
        String text = sb.toString();
        // The metadata is a one-element JSON array that holds the slot object built above.
        JsonArrayHolder metadata = new JsonArrayHolder(new JSONArray().put(jSONObject));
        OutgoingMessage message = controller.forConversation(conversationId).createMessage(text, true);
        // Sending is handed to `TaskExecutor`, so the message is sent through the queued task
        // rather than inside this call.
        TaskExecutor.execute(new SendMessageTask(controller, message, conversationId, conversationId, metadata, null));
    }

    @Override
    public final void loadAvatar(ImageView imageView, String str) {
        Intrinsics.checkNotNullParameter(imageView, "");
        Context context = this.contextRef.get();
        if (context == null) {
            Logger logger = Logger.INSTANCE;
            String str2 = this.logTag;
            ErrorCode errorCode = ErrorCode.ERR_00000155;
            Intrinsics.checkNotNullParameter(str2, "");
            Intrinsics.checkNotNullParameter(errorCode, "");
            Intrinsics.checkNotNullParameter("Context is not initialized", "");
            Logger.error(str2, errorCode, "Context is not initialized", null);
            return;
        }
        if (str == null || str.length() == 0) {
            Picasso picasso = ReflectiveLoader.getPicasso(context);
            PicassoRequestCreator requestCreator = new PicassoRequestCreator(picasso, null, R.drawable.lp_default_appointment_avatar);
            ImageTransform circleTransform = new CircleTransform();
            requestCreator.options.addTransformation(circleTransform);
            Drawable drawable = requestCreator.placeholderDrawable;
            requestCreator.placeholderResId = R.drawable.lp_default_appointment_avatar;
            requestCreator.into(imageView, null);
            return;
        }
        PicassoRequestCreator requestCreator2 = ReflectiveLoader.getPicasso(context).load(str);
        ImageTransform circleTransform3 = new CircleTransform();
        requestCreator2.options.addTransformation(circleTransform3);
        Drawable drawable2 = requestCreator2.placeholderDrawable;
        requestCreator2.placeholderResId = R.drawable.lp_default_appointment_avatar;
        requestCreator2.into(imageView, new AvatarLoadCallback());
    }
}
