package app.reflect;

import android.view.View;
import android.view.ViewGroup;

import org.qualaro.bank.R;

public final class ConversationSeparatorViewHolder extends AgentTimestampViewHolder {
    private View separatorLine;

    public ConversationSeparatorViewHolder(View view) {
        super(view);
        this.separatorLine = view.findViewById(R.id.lpui_conversation_separator_line);
        if (this.messageText != null) {
            this.messageText.setTextColor(ColorResolver.resolveColor(this.messageText.getContext(), R.color.conversation_separator_text_color));
        }
        // The line reuses the text color resource, so text and line always match.
        ViewBackgroundUtils.setSolidColor(this.separatorLine, R.color.conversation_separator_text_color);
    }

    @Override
    public final void updateBubbleStyle() {
        setAccessibilityLabel(this.messageText.getText().toString());
    }

    /**
     * With both flags, itemView is collapsed to 0x0 and GONE so the row takes no space. A single flag
     * hides only its part. Neither flag leaves visibility unchanged, and nothing here makes hidden
     * parts visible again.
     */
    public final void updateVisibility(boolean z, boolean z2) {
        if (z && z2) {
            ViewGroup.LayoutParams layoutParams = this.itemView.getLayoutParams();
            this.itemView.setVisibility(View.GONE);
            layoutParams.height = 0;
            layoutParams.width = 0;
            this.itemView.setLayoutParams(layoutParams);
            this.messageText.setVisibility(View.GONE);
            this.separatorLine.setVisibility(View.GONE);
            return;
        }
        if (z) {
            this.messageText.setVisibility(View.GONE);
        }
        if (z2) {
            this.separatorLine.setVisibility(View.GONE);
        }
    }
}
