/*
 * Finds links written as #md#[label](url)#/md# in raw text and replaces them with their labels,
 * either as plain text or as spans that open the url in a given color. parseMarkdownLinks scans
 * the text once, records each link's offsets, label and url, and drops and logs malformed ones.
 * buildLinkedText and stripMarkdownLinks then walk the text and the link list together. They
 * therefore need links sorted by start, not overlapping, and parsed from the same string.
 */
package app.reflect;

import kotlin.jvm.internal.Intrinsics;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import com.evdedex.infra.errors.ErrorCode;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Helper object for parsing #md# markdown hyperlinks format
 */
public final class MarkdownLinks {

    public static final MarkdownLinks instance = new MarkdownLinks();

    private MarkdownLinks() {
    }
    // Find all markdown link occurrences in the provided rawMarkdownText
    public static List<MarkdownLink> parseMarkdownLinks(String rawMarkdownText) {
        Intrinsics.checkNotNullParameter(rawMarkdownText, "");
        List<MarkdownLink> markdownLinkList = (List) (new ArrayList());
        boolean linkStarted = false;
        int index = 0;

        // The bound keeps each substring in range: a 4-char open-tag or 5-char close-tag window
        // starting at index always fits, and text shorter than 5 chars yields no links.
        while (index <= rawMarkdownText.length() - 5) {
            if (!linkStarted) {
                int openTagEnd = index + "#md#".length();
                String openTag = rawMarkdownText.substring(index, openTagEnd);
                Intrinsics.checkNotNullExpressionValue(openTag, "");
                if (Intrinsics.areEqual((Object) openTag, (Object) "#md#")) {
                    MarkdownLink mDLink = new MarkdownLink();
                    mDLink.start = index;
                    markdownLinkList.add(mDLink);
                    linkStarted = true;
                    index = openTagEnd;
                    continue;
                }
            }

            // While a link is open only the close tag is sought, so a second #md# inside it is
            // passed over as ordinary text; if no close tag follows, end stays -1 and the link is
            // dropped below.
            if (linkStarted) {
                int closeTagEnd = index + "#/md#".length();
                String closeTag = rawMarkdownText.substring(index, closeTagEnd);
                Intrinsics.checkNotNullExpressionValue(closeTag, "");
                if (Intrinsics.areEqual((Object) closeTag, (Object) "#/md#")) {
                    linkStarted = false;
                    MarkdownLink link = (MarkdownLink) kotlin.collections.CollectionsKt.last(markdownLinkList);
                    link.end = closeTagEnd;
                    String linkSrc = rawMarkdownText.substring(link.start, link.end);
                    Intrinsics.checkNotNullExpressionValue(linkSrc, "");
                    List<Integer> indexList = (List) (new ArrayList());
                    // Candidates start at 5, just past "#md#[", and stop at length - 8, so the 2
                    // chars of "](" and the 6 of ")#/md#" still fit after them.
                    int indexOfLabelUrlSplit = 4;

                    // collect every "](" position that may split the label from the url
                    while (true) {
                        ++indexOfLabelUrlSplit;
                        if (indexOfLabelUrlSplit > linkSrc.length() - 8) {
                            break;
                        }

                        int separatorEnd = indexOfLabelUrlSplit + "](".length();
                        String separator = linkSrc.substring(indexOfLabelUrlSplit, separatorEnd);
                        Intrinsics.checkNotNullExpressionValue(separator, "");
                        if (Intrinsics.areEqual("](", (Object) separator)) {
                            indexList.add(indexOfLabelUrlSplit);
                        }
                    }

                    int length = linkSrc.length();
                    Iterator<Integer> iterator = indexList.iterator();

                    while (iterator.hasNext()) {
                        Number it = (Number) iterator.next();
                        int splitIndex = it.intValue();
                        String label = linkSrc.substring("#md#[".length(), splitIndex);
                        Intrinsics.checkNotNullExpressionValue(label, "");
                        link.label = label;
                        String url = linkSrc.substring(splitIndex + "](".length(), length - ")#/md#".length());
                        Intrinsics.checkNotNullExpressionValue(url, "");
                        link.url = url;
                        if (url == null) {
                            link.url = "";
                            break;
                        }

                        Intrinsics.checkNotNull(url);
                        if (kotlin.text.StringsKt.startsWith(url, "http://", true)) {
                            break;
                        }

                        String currentUrl = link.url;
                        Intrinsics.checkNotNull(currentUrl);
                        if (kotlin.text.StringsKt.startsWith(currentUrl, "https://", true)) {
                            break;
                        }
                    }

                    // Scanning resumes after the close tag, so recorded links come in ascending
                    // order and never overlap.
                    index = closeTagEnd;
                    continue;
                }
            }

            ++index;
        }

        List<MarkdownLink> validLinks = (List) (new ArrayList());

        for (MarkdownLink it : markdownLinkList) {
            int start = it.start;
            // A link is kept only with both offsets set and a non-empty label and url; each
            // rejected one is logged as an error and skipped.
            if (start != -1 && it.end > start && !TextUtils.isEmpty((CharSequence) it.label) && !TextUtils.isEmpty((CharSequence) it.url)) {
                validLinks.add(it);
            } else {
                Logger logger = Logger.instance;
                ErrorCode errorCode = ErrorCode.ERR_00000149;
                Intrinsics.checkNotNullParameter("HyperLinkUtils", "");
                Intrinsics.checkNotNullParameter(errorCode, "");
                Intrinsics.checkNotNullParameter("Invalid markdown hyperlink format.", "");
                Logger.error("HyperLinkUtils", errorCode, "Invalid markdown hyperlink format.", null);
            }
        }

        return validLinks;
    }

    // Build spannable text from text and links. Each link represents colored and linked text in place of original raw markdown hyperlink
    public static SpannableStringBuilder buildLinkedText(String text, List<MarkdownLink> links, int linkTextColor) {
        Intrinsics.checkNotNullParameter(text, "");
        Intrinsics.checkNotNullParameter(links, "");
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        int at = 0;

        int linkIndex = 0;

        while (true) {
            while (true) {
                // Reached when the last link ends the text or the text is empty.
                if (at >= text.length()) {
                    return spannableStringBuilder;
                }

                if (linkIndex >= links.size()) {
                    CharSequence rest = (CharSequence) text.substring(at);
                    Intrinsics.checkNotNullExpressionValue(rest, "");
                    spannableStringBuilder.append(rest);
                    return spannableStringBuilder;
                }

                MarkdownLink link = links.get(linkIndex);
                String before = text.substring(at, link.start);
                Intrinsics.checkNotNullExpressionValue(before, "");
                CharSequence beforeText = (CharSequence) before;
                spannableStringBuilder.append(beforeText);
                String label = link.label;
                spannableStringBuilder.append(label);
                ColoredUrlSpan span = new ColoredUrlSpan(link.url, linkTextColor);
                int length = spannableStringBuilder.length();
                Intrinsics.checkNotNull(label);
                // The span covers the label just appended; flag 33 is
                // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge does not join
                // the link.
                spannableStringBuilder.setSpan(span, length - label.length(), spannableStringBuilder.length(), 33);
                ++linkIndex;
                at = link.end;
            }
        }
    }

    // Replace the marked down hyperlinks with their labels
    public static String stripMarkdownLinks(String text) {
        Intrinsics.checkNotNullParameter(text, "");
        // Same walk as buildLinkedText, but it produces plain text and parses the links itself, so
        // malformed links are logged here too and left in the output unchanged.
        List<MarkdownLink> links = parseMarkdownLinks(text);

        int at = 0;
        int linkIndex = 0;
        StringBuilder builder = new StringBuilder();

        while (true) {
            while (at < text.length()) {
                if (linkIndex >= links.size()) {
                    String rest = text.substring(at);
                    Intrinsics.checkNotNullExpressionValue(rest, "");
                    builder.append(rest);
                    break;
                }

                MarkdownLink link = links.get(linkIndex);
                String before = text.substring(at, link.start);
                Intrinsics.checkNotNullExpressionValue(before, "");
                builder.append(before);
                builder.append(link.label);
                ++linkIndex;
                at = link.end;
            }

            String result = builder.toString();
            Intrinsics.checkNotNullExpressionValue(result, "");
            return result;
        }
    }

}
