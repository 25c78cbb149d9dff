/*
 * Renders HTML text into a TextView with its newlines kept, and makes the links clickable. Each
 * link span is replaced by one drawn without underline and in sans-serif.
 */
package app.reflect;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Html;
import android.text.Spannable;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.widget.TextView;

import org.qualaro.bank.R;

public final class LinkHelper {

    public static void linkifyText(Context context, TextView textView, String text, int i) {
        // Html.fromHtml collapses raw newlines, so they are turned into break tags first; for
        // example "a\nb" becomes "a<br/>b".
        String preParsedContent = text.replaceAll("\n", "<br/>");
        // A Spannable copy is needed so the link spans can be removed and replaced.
        Spannable spanned = Spannable.Factory.getInstance().newSpannable(Html.fromHtml(preParsedContent));
        URLSpan[] urlSpans = spanned.getSpans(0, spanned.length(), URLSpan.class);

        for (URLSpan urlSpan : urlSpans) {
            int spanStart = spanned.getSpanStart(urlSpan);
            int spanEnd = spanned.getSpanEnd(urlSpan);
            // Each replacement keeps the original URL and range, so a click still opens the same
            // target.
            spanned.removeSpan(urlSpan);
            spanned.setSpan(new NoUnderlineUrlSpan(urlSpan.getURL()), spanStart, spanEnd, 0);
        }
        textView.setLinkTextColor(context.getResources().getColorStateList(R.color.btn_selector_link));
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        // Hint and highlight colours of zero are fully transparent, so pressing a link shows no
        // highlight.
        textView.setHintTextColor(0);
        textView.setHighlightColor(0);
        textView.setText(spanned);
    }

    static final class NoUnderlineUrlSpan extends URLSpan {
        public NoUnderlineUrlSpan(String url) {
            super(url);
        }

        @Override
        public final void updateDrawState(TextPaint textPaint) {
            super.updateDrawState(textPaint);
            textPaint.setUnderlineText(false);
            textPaint.setTypeface(Typeface.SANS_SERIF);
        }
    }
}
