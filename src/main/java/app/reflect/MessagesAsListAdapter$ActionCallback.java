/*
 * Carries out the actions a structured message can trigger for one message in the list adapter:
 * links, navigation, date pickers, appointment lists and published text. Link, navigation and
 * publish actions pass any attached metadata array, with the message and isFirst flag, to the
 * adapter's access$4400. Each action then does its work: link and navigation targets go to the
 * click handler's link handler, date requests to the action listener, appointment lists to the
 * appointment helper's view callback, and published text to a background send task. Most paths end
 * by reporting the click name through access$4500 with the trackEvent flag.
 */
package app.reflect;

import com.evdedex.infra.errors.ErrorCode;
import com.evdedex.infra.messaging_ui.uicomponents.list.ChatMessageListRecyclerView;
import com.evdedex.infra.ui.view.adapter.viewholder.BaseViewHolder;
import com.evdedex.messaging.model.MessagingChatMessage;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.evdedex.infra.Infra;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.qualaro.bank.R;

final class MessagesAsListAdapter$ActionCallback extends ViewBuilderOptions {
    private MessagesAsListAdapter adapter;
    private boolean isFirst;
    private boolean isFinal;
    private MessagingChatMessage message;
    private boolean trackEvent;

    /**
     * Constructor arguments come in the order isFirst, trackEvent, isFinal, which differs from the
     * field order.
     */
    MessagesAsListAdapter$ActionCallback(MessagesAsListAdapter messagesAsListAdapter, MessagingChatMessage messagingChatMessage, boolean z, boolean z2, boolean z3) {
        super();
        this.adapter = messagesAsListAdapter;
        this.message = messagingChatMessage;
        this.isFirst = z;
        this.trackEvent = z2;
        this.isFinal = z3;
    }

    @Override // app.reflect.ViewBuilderOptions
    public final void onLinkAction(String str, JSONArray jSONArray) {
        // Without metadata, access$4400 is still called, with a null array and isFirst passed as
        // true, but only for a final action that is not the first.
        if (jSONArray == null) {
            if (this.isFinal && !this.isFirst) {
                MessagesAsListAdapter.access$4400(this.adapter, null, this.message, true);
            }
        } else {
            MessagesAsListAdapter.access$4400(this.adapter, jSONArray, this.message, this.isFirst);
        }
        if (!TextUtils.isEmpty(str)) {
            // The structured_content_link_as_callback flag decides the route. The link is either
            // posted on the main thread to the chat callback or opened through the link handler as
            // a URL. A null or empty link skips both.
            if (RuntimeConfig.getBooleanConfig(R.bool.structured_content_link_as_callback)) {
                ChatCallback chatCallback = FileSharingManager.getInstance().core.chatCallback;
                Infra.instance.postOnMainThread(new StructuredContentLinkBroadcast(chatCallback, str));
            } else {
                this.adapter.clickHandler.getLinkHandler().onLinkClicked(str, BaseViewHolder.LinkType.URL);
            }
        }
        MessagesAsListAdapter.access$4500(this.adapter, this.trackEvent, "onLinkActionClick");
    }

    @Override // app.reflect.ViewBuilderOptions
    public final void onNavigateAction(String str, String str2, JSONArray jSONArray) {
        if (jSONArray != null) {
            MessagesAsListAdapter.access$4400(this.adapter, jSONArray, this.message, this.isFirst);
        }
        if (!TextUtils.isEmpty(str) && !TextUtils.isEmpty(str2)) {
            // Coordinates become a geo URI. For example, "1.5" and "2" give geo:1.5,2?q=1.5,2.
            // Either value being empty means no navigation is sent.
            String str3 = "geo:" + str + "," + str2 + "?q=" + str + "," + str2;
            this.adapter.clickHandler.getLinkHandler().onLinkClicked(str3, BaseViewHolder.LinkType.NAVIGATION);
        }
        MessagesAsListAdapter.access$4500(this.adapter, this.trackEvent, "onNavigateActionClick");
    }

    @Override // app.reflect.ViewBuilderOptions
    public final void onDatePickerAction(JSONObject jSONObject) {
        try {
            String string;
            // A type of scheduleSlotList opens the appointment list. Every other payload,
            // including one without a type, is treated as a date picker request and needs class
            // and title, otherwise the JSONException path runs.
            if (jSONObject.has("type") && jSONObject.getString("type").equals("scheduleSlotList")) {
                AppointmentSchedulerHelper helper = this.adapter.appointmentHelper;
                Context context = helper.contextRef.get();
                // Without a context the action ends here after logging, and no click is reported.
                if (context == null) {
                    Logger.error(helper.tag, ErrorCode.ERR_00000155, "Context is not initialized", null);
                    return;
                }
                try {
                    AppointmentInfo appointmentInfo = AppointmentInfoParser.Companion.parse(context, jSONObject, (AppointmentCallback) helper);
                    // No appointment slots means an error toast and log, then a return that
                    // reports no click.
                    if (appointmentInfo.slots.isEmpty()) {
                        Map<String, List<AppointmentSlot>> slots = appointmentInfo.slots;
                        if (slots != null && slots.isEmpty()) {
                            Toast.makeText(context, R.string.lpmessaging_appointment_no_slots_error_message, Toast.LENGTH_SHORT).show();
                            Logger.error(helper.tag, ErrorCode.ERR_00000155, "Failed to load AppointmentScheduler. No appointments available", null);
                            return;
                        }
                        Toast.makeText(context, R.string.lpmessaging_general_error_message, Toast.LENGTH_SHORT).show();
                        Logger.error(helper.tag, ErrorCode.ERR_00000155, "Failed to load AppointmentScheduler. LPAppointmentInfo is null", null);
                        return;
                    }
                    // The view callback shows the appointments. When no callback is set, shown
                    // stays null, which is logged and ends without reporting the click.
                    ConversationViewCallback viewCallback = helper.viewCallback;
                    UnitValue shown;
                    if (viewCallback != null) {
                        viewCallback.showAppointments(appointmentInfo);
                        shown = UnitValue.INSTANCE;
                    } else {
                        shown = null;
                    }
                    if (shown == null) {
                        Logger.error(helper.tag, ErrorCode.ERR_00000155, "Failed to load AppointmentScheduler. conversationViewCallback is null", null);
                        return;
                    }
                } catch (Exception e) {
                    // Parse or display failures show the general error toast and, unlike the early
                    // returns, still reach the click report below.
                    Toast.makeText(context, R.string.lpmessaging_general_error_message, Toast.LENGTH_SHORT).show();
                    Logger.error(helper.tag, ErrorCode.ERR_00000155, "Failed to initialize AppointmentScheduler. ".concat(String.valueOf(e)), null);
                }
                // Appointment-list outcomes that reach here report the click before returning.
                MessagesAsListAdapter.access$4500(this.adapter, this.trackEvent, "onDatePickerActionClick");
                return;
            } else {
                String string2 = jSONObject.getString("class");
                String string3 = jSONObject.getString("title");
                // Without explicit bounds the picker spans 4730400000000 ms around the available date
                Date date = new Date();
                long time = date.getTime() - 4730400000000L;
                Date date2 = new Date();
                long time2 = date2.getTime();
                // Bounds arrive in seconds and are multiplied by 1000. With only minDate 1000, the
                // range is 1000000 to 4730401000000 ms. With only maxDate, the start lies
                // 4730400000000 ms before it. With both bounds they are used as given, and with
                // neither the range runs from now minus the span to now plus the span.
                boolean zHas = jSONObject.has("minDate");
                boolean zHas2 = jSONObject.has("maxDate");
                if (zHas && !zHas2) {
                    long j = jSONObject.getLong("minDate") * 1000;
                    time2 = j + 4730400000000L;
                    time = j;
                } else if (!zHas && zHas2) {
                    time2 = jSONObject.getLong("maxDate") * 1000;
                    time = time2 - 4730400000000L;
                } else if (zHas && zHas2) {
                    time = jSONObject.getLong("minDate") * 1000;
                    time2 = jSONObject.getLong("maxDate") * 1000;
                } else {
                    time2 += 4730400000000L;
                }
                if (jSONObject.has("dateFormat")) {
                    string = jSONObject.getString("dateFormat");
                } else {
                    string = "";
                }
                this.adapter.messageActionListener.onDatePickerClicked(new DateRange(string2, string3, time, time2, string));
            }
        } catch (JSONException e) {
            // A malformed payload shows the general error toast and is logged only while the list
            // view is still referenced; the click is reported either way.
            View view = (ChatMessageListRecyclerView) this.adapter.recyclerViewRef.get();
            if (view != null) {
                Toast.makeText(view.getContext(), R.string.lpmessaging_general_error_message, Toast.LENGTH_SHORT).show();
                Logger.error("MessagesAsListAdapter", ErrorCode.ERR_0000015E, e.getMessage(), e);
            }
        }
        MessagesAsListAdapter.access$4500(this.adapter, this.trackEvent, "onDatePickerActionClick");
    }

    @Override // app.reflect.ViewBuilderOptions
    public final void onPublishTextAction(String str, JSONArray jSONArray) {
        if (jSONArray != null) {
            MessagesAsListAdapter.access$4400(this.adapter, jSONArray, this.message, this.isFirst);
        }
        // The message factory for the adapter's targetId builds the pending text, and that same
        // targetId serves as both conversation id and target id. The metadata array, null or not,
        // is wrapped for the background send task.
        ActionController actionController = FileSharingManager.getInstance().core;
        String conversationId = this.adapter.targetId;
        String targetId = this.adapter.targetId;
        JsonArrayHolder jsonArrayHolder = new JsonArrayHolder(jSONArray);
        PendingMessage pendingMessage = actionController.getMessageFactory(targetId).createTextMessage(str, true);
        BackgroundExecutor.execute(new SendTextMessageTask(actionController, pendingMessage, conversationId, targetId, jsonArrayHolder, null));
        MessagesAsListAdapter.access$4500(this.adapter, this.trackEvent, "onPublishTextActionClick");
    }
}
