/*
 * Runs after the conversation's dialogs load and decides what happens next. With no POST_SURVEY
 * dialog and a non-empty survey reference, it loads feedback screen data from the controller's
 * usersTable; otherwise it posts a ConversationResumeRunnable to the main thread.
 */
package app.reflect;

import android.text.TextUtils;

import com.evdedex.api.response.types.DialogType;
import com.evdedex.infra.Infra;

import java.util.ArrayList;
import java.util.Iterator;

public final class PostSurveyCheckCallback implements AsyncLoader.Callback2 {
    private ConversationFragment fragment;
    private String feedbackSurveyRef;
    private String convId;
    private ActionController conversation;


    @Override
    public final void onDialogsLoaded(Object obj) {
        ConversationFragment fragment = this.fragment;
        // The survey reference, not convId, is the id handed to FeedbackScreenDataSource; convId
        // goes to the callback or to the resume runnable.
        String conversationId = this.feedbackSurveyRef;
        ActionController conversation = this.conversation;
        String convId = this.convId;

        boolean postSurveyExsit = false;
        Iterator<ChatDialog> it = ((ArrayList<ChatDialog>) obj).iterator();
        while (it.hasNext()) {
            // A single POST_SURVEY dialog anywhere in the list is enough; e.g. a list with one
            // regular and one POST_SURVEY dialog takes the resume path even when a reference is
            // present.
            if (it.next().dialogType == DialogType.POST_SURVEY) {
                postSurveyExsit = true;
            }
        }

        if (!postSurveyExsit && !TextUtils.isEmpty(conversationId)) {
            AsyncLoader loader = new AsyncLoader<>(new FeedbackScreenDataSource(conversation.usersTable, conversationId));
            // The callback is attached before the task is posted, so it is in place before loading
            // can finish.
            loader.callback = new FeedbackScreenCallback(fragment, convId);
            EventBus.post(new ScheduledTask(loader));
        } else {
            Infra.instance.postOnMainThread(new ConversationResumeRunnable(fragment, convId));
        }
    }

    public PostSurveyCheckCallback(ConversationFragment fragment, String feedbackSurveyRef, ActionController conversation, String convId) {
        this.fragment = fragment;
        this.feedbackSurveyRef = feedbackSurveyRef;
        this.conversation = conversation;
        this.convId = convId;
    }
}
