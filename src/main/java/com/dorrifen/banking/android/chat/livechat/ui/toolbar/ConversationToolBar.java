/*
 * Custom chat toolbar that shows a title, an agent avatar, a typing indicator and a feedback
 * button on top of LPToolBar. The overridden f inflates the avatar/title layout and caches its
 * views. The setters then change text, images, visibility and colours on those cached views, and
 * each one quietly does nothing while a view is still null. Feedback and full-image modes set the
 * inherited flag k to true, and setIsTyping shows the indicator only while k is false. The title
 * and avatar URL are saved in SavedState and restored through setAgentInfo.
 */
package com.dorrifen.banking.android.chat.livechat.ui.toolbar;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.evdedex.infra.LPConversationsHistoryStateToDisplay;
import com.evdedex.infra.messaging_ui.toolbar.LPToolBar;

import app.reflect.PicassoRequestCreator;
import app.reflect.ReflectiveLoader;
import app.reflect.ColorResolver;
import app.reflect.ToolBarListener;
import app.reflect.ViewUtils2;
import common.ImageTransformation;
import common.FeedbackSkipClickListener;
import common.FeedbackDoneClickListener;
import common.AvatarTransformation;

import org.qualaro.bank.R;

public final class ConversationToolBar
    extends LPToolBar {

    /* ************************************************************************
     * private variables
     * ************************************************************************ */
    private TextView titleView;
    /**
     * Visible only while setIsTyping sees typing, a history state other than CLOSE and k false.
     * Both setFeedBackMode and setFullImageMode hide it.
     */
    private TextView typingView;

    // Avatar (agent)
    private LinearLayout avatarLayout;
    private ImageView agentAvatarView;
    /**
     * Last URL passed to loadAvatar, stored even when it is empty or the image view is missing, so
     * onSaveInstanceState can save it.
     */
    private String avatarUrl;
    /**
     * Used for both the skip and the done action; setFeedBackMode and b replace its text, colour
     * and click listener.
     */
    private Button feedbackButton;

    /* ************************************************************************
     * Constructor and View
     * ************************************************************************ */
    public ConversationToolBar(Context context) {
        super(context);
    }

    public ConversationToolBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ConversationToolBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /* ************************************************************************
     * Views
     * ************************************************************************ */
    @Override
    public final void f() {
        // Create the view for the toolbar title
        RelativeLayout avatarTitleContainer = findViewById(R.id.lpmessaging_ui_toolbar_avatar_title_container);
        // Inflates the avatar/title layout and attaches it to its container, so the lookups below
        // can find views inside it. Until this runs, every view field stays null.
        LayoutInflater.from(getContext())
                .inflate(R.layout.lpmessaging_ui_toolbar_avatar_title, (ViewGroup) avatarTitleContainer, true);

        avatarLayout = findViewById(R.id.lpui_avatar_layout);
        titleView = findViewById(R.id.lpui_toolbar_title);
        feedbackButton = findViewById(R.id.lpui_toolbar_feedback_action);

        // Marks the title as an accessibility heading so screen readers can jump to it.
        View titleView = this.titleView;
        if (titleView != null) {
            Intrinsics.checkNotNullParameter(titleView, "");
            titleView.setAccessibilityHeading(true);
        }

        typingView = findViewById(R.id.lpui_toolbar_typing);
        if (typingView != null) {
            // INVISIBLE rather than GONE keeps the indicator's space in the layout while it is
            // hidden.
            typingView.setVisibility(View.INVISIBLE);
        }

        agentAvatarView = findViewById(R.id.lpui_toolbar_agent_avatar);
    }

    /* ************************************************************************
     * Setters
     * ************************************************************************ */
    public final void setOnAvatarIconClickListener(View.OnClickListener listener) {
        // Has no effect if f has not yet found the avatar view, so call it after f.
        if (agentAvatarView != null) {
            ViewUtils2.setOnClickListener(agentAvatarView, listener);
        }
    }

    public final void setAgentInfo(String title, String avatarUrl) {
        // Hides the whole avatar block while the name and image change, and shows it again once
        // both are applied.
        LinearLayout linearLayout = this.avatarLayout;
        if (linearLayout != null) {
            linearLayout.setVisibility(View.INVISIBLE);
        }
        // A null or empty title falls back to the brand name. For example, setAgentInfo("", null)
        // shows the brand name and hides the avatar image.
        String str = (title == null || title.length() == 0) ? null : title;
        if (str == null) {
            str = getContext().getString(R.string.brand_name);
        }
        Intrinsics.checkNotNull(str);
        setAgentName(str);
        loadAvatar(avatarUrl);
        LinearLayout linearLayout2 = this.avatarLayout;
        if (linearLayout2 != null) {
            linearLayout2.setVisibility(View.VISIBLE);
        }
    }

    public final void setIsTyping(boolean isTyping) {
        if (typingView != null) {
            // Example: isTyping true while feedback mode is on (k true) still leaves the indicator
            // hidden.
            if (isTyping && l != LPConversationsHistoryStateToDisplay.CLOSE && !k) {
                if (typingView != null) {
                    typingView.setVisibility(View.VISIBLE);
                }
            } else if (typingView != null) {
                typingView.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public final void setAgentName(String agentName) {
        // Rejects a null name; setAgentInfo always passes a non-empty value here.
        Intrinsics.checkNotNullParameter(agentName, "");
        TextView textView = this.titleView;
        if (textView != null) {
            textView.setText(agentName);
            // A name equal to the default chat window title is read out as an unassigned agent.
            // Any other name is placed in the agent-name accessibility string.
            String string = Intrinsics.areEqual((Object) agentName, (Object) textView.getContext()
                    .getString(R.string.lp_chat_window_title)) ? textView.getContext()
                    .getString(R.string.lp_accessibility_agent_name_unassigned) : textView.getContext()
                    .getString(R.string.lp_accessibility_agent_name, agentName);
            textView.setContentDescription(string);
        }
    }

    private void loadAvatar(String avatarUrl) {
        // With no URL the image view is removed from the layout (GONE) instead of keeping an old
        // image.
        if (avatarUrl == null || avatarUrl.length() == 0) {
            ImageView imageView = this.agentAvatarView;
            if (imageView != null) {
                imageView.setVisibility(View.GONE);
            }
        } else {
            ImageView imageView2 = this.agentAvatarView;
            if (imageView2 != null) {
                // Clears any tint so the loaded avatar shows its own colours.
                imageView2.setColorFilter(null);
                PicassoRequestCreator picassoRequestCreator = ReflectiveLoader.getPicasso(imageView2.getContext()).load(avatarUrl).build();
                ImageTransformation transformation = new AvatarTransformation();
                // The transformation is added before into so that it applies to this load.
                picassoRequestCreator.requestData.addTransformation(transformation);
                picassoRequestCreator.into(imageView2, null);
                imageView2.setVisibility(View.VISIBLE);
            }
        }
        // Stored after both branches, so an empty URL also replaces the old saved value.
        this.avatarUrl = avatarUrl;
    }
    @Override
    public final void setFeedBackMode(boolean on, ToolBarListener toolBarListener) {
        Intrinsics.checkNotNullParameter(toolBarListener, "");
        // Every mode change hides the typing indicator first; setIsTyping can show it again only
        // after k returns to false.
        View view = (View) this.typingView;
        if (view != null) {
            view.setVisibility(View.INVISIBLE);
        }
        if (on) {
            // Feedback mode uses its own background colour and makes sure the avatar and title are
            // visible.
            setBackgroundColor(ColorResolver.getColor(getContext(), R.color.feedback_toolbar_background));
            ImageView imageView = agentAvatarView;
            if (imageView != null) {
                imageView.setVisibility(View.VISIBLE);
            }
            View titleView = this.titleView;
            if (titleView != null) {
                titleView.setVisibility(View.VISIBLE);
            }
            Button button = this.feedbackButton;
            if (button != null) {
                button.setVisibility(View.VISIBLE);
                button.setText(R.string.lp_skip);
                button.setTextColor(ColorResolver.getColor(button.getContext(), R.color.feedback_toolbar_textColor));
                // The skip listener wraps the caller's listener; b later swaps this listener for
                // the done listener.
                ViewUtils2.setOnClickListener(button, new FeedbackSkipClickListener(toolBarListener));
            }
            // Blocks the typing indicator while feedback is shown.
            k = true;
        } else {
            // Turning feedback off only hides the button and clears k; background, avatar and
            // title stay as they are.
            Button button2 = this.feedbackButton;
            if (button2 != null) {
                button2.setVisibility(View.GONE);
            }
            k = false;
        }
    }

    @Override
    public final void setFullImageMode(boolean on) {
        View view = (View) this.typingView;
        if (view != null) {
            view.setVisibility(View.INVISIBLE);
        }
        // Full-image mode removes avatar and title from the layout and makes the background
        // transparent.
        if (on) {
            ImageView imageView = this.agentAvatarView;
            if (imageView != null) {
                imageView.setVisibility(View.GONE);
            }
            View titleView = this.titleView;
            if (titleView != null) {
                titleView.setVisibility(View.GONE);
            }
            k = true;
            setBackgroundColor(ColorResolver.getColor(getContext(), R.color.lp_transparent));
            return;
        }
        // Leaving full-image mode shows avatar and title again and restores the regular toolbar
        // colour.
        ImageView imageView2 = agentAvatarView;
        if (imageView2 != null) {
            imageView2.setVisibility(View.VISIBLE);
        }
        View titleView2 = this.titleView;
        if (titleView2 != null) {
            titleView2.setVisibility(View.VISIBLE);
        }
        k = false;
        setBackgroundColor(ColorResolver.getColor(getContext(), R.color.conversation_toolbar_color));
    }

    @Override
    public final void b(ToolBarListener toolBarListener) {
        // Changes only the button's text, colour and listener, not its visibility, so the button
        // appears only if setFeedBackMode already made it visible.
        Intrinsics.checkNotNullParameter(toolBarListener, "");
        Button button = this.feedbackButton;
        if (button != null) {
            button.setText(R.string.lp_done);
            button.setTextColor(ColorResolver.getColor(button.getContext(), R.color.feedback_toolbar_textColor));
            ViewUtils2.setOnClickListener(button, new FeedbackDoneClickListener(toolBarListener));
        }
    }

    @Override
    public final void setBrandId(String str) {
        Intrinsics.checkNotNullParameter(str, "");
        // Stores the non-null brand id in the inherited field m.
        this.m = str;
    }

    /**
     * Forwards to the listener's menu callback.
     */
    public static void cancelFeedback(ToolBarListener toolBarListener) {
        Intrinsics.checkNotNullParameter(toolBarListener, "");
        toolBarListener.onMenuClicked();
    }

    /**
     * Forwards to the listener's back callback.
     */
    public static void completeFeedback(ToolBarListener toolBarListener) {
        Intrinsics.checkNotNullParameter(toolBarListener, "");
        toolBarListener.onBackClicked();
    }

    /* ************************************************************************
     * State
     * ************************************************************************ */
    @Override
    public final Parcelable onSaveInstanceState() {
        // Saves the title text as currently displayed and the last avatar URL on top of the
        // parent's state.
        SavedState savedState = new SavedState(super.onSaveInstanceState());
        TextView textView = titleView;
        savedState.titleText = String.valueOf(textView != null ? textView.getText() : null);
        savedState.avatarUrl = avatarUrl;
        return (Parcelable) savedState;
    }

    @Override
    public final void onRestoreInstanceState(Parcelable parcelable) {
        // Our own state is rebuilt through setAgentInfo, which also reapplies the brand-name
        // fallback and the avatar visibility rules. Any other Parcelable goes straight to the
        // parent.
        if (parcelable instanceof SavedState) {
            SavedState savedState = (SavedState) parcelable;
            setAgentInfo(savedState.titleText, savedState.avatarUrl);
            super.onRestoreInstanceState(savedState.b);
            return;
        }
        super.onRestoreInstanceState(parcelable);
    }

    /**
     * Parcelable state holding the toolbar title and avatar URL, written after the parent's data.
     */
    public static final class SavedState extends Toolbar.b {
        /**
         * Creator that Parcelable requires for rebuilding SavedState from a Parcel.
         */
        public static final SavedStateCreator CREATOR = new SavedStateCreator((byte) 0);
        String titleText;
        String avatarUrl;

        public static final class SavedStateCreator implements Parcelable.ClassLoaderCreator {
            private SavedStateCreator() {
            }

            /**
             * The byte argument is ignored; this only calls the private constructor.
             */
            public SavedStateCreator(byte ignored) {
                this();
            }

            @Override
            public final Object createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "");
                return new SavedState(parcel);
            }

            @Override
            public final Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
                return new SavedState(parcel, classLoader);
            }

            @Override
            public final Object[] newArray(int i) {
                // Returns an empty array of the requested length, as Parcelable array creation
                // expects.
                return new SavedState[i];
            }
        }

        public SavedState(Parcelable superState) {
            super(superState);
        }

        public SavedState(Parcel parcel) {
            super(parcel);
            String str = null;
            // Reads the title, then the URL, in the same order writeToParcel writes them. A null
            // parcel leaves both null.
            this.titleText = parcel != null ? parcel.readString() : null;
            this.avatarUrl = parcel != null ? parcel.readString() : str;
        }

        public SavedState(Parcel parcel, ClassLoader classLoader) {
            super(parcel, classLoader);
            String str = null;
            // Same read order as the single-argument constructor, after the parent reads with the
            // given class loader.
            this.titleText = parcel != null ? parcel.readString() : null;
            this.avatarUrl = parcel != null ? parcel.readString() : str;
        }

        @Override
        public final void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "");
            // The parent's data must come first, and the title-then-URL order must match both
            // constructors, or restored values end up in the wrong fields.
            super.writeToParcel(parcel, i);
            parcel.writeString(this.titleText);
            parcel.writeString(this.avatarUrl);
        }
    }

}
