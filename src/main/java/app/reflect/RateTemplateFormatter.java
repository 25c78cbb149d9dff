/*
 * Replaces rate tags in a template, either raw <#...#> or HTML-escaped &lt;#...#&gt;, with the sum
 * of the rate values they name. Tag positions are collected first. Each tag's Rate tokens are then
 * looked up in the value map and added with BigDecimal, and the tag text is swapped for the total
 * or n.a.
 */
package app.reflect;

import java.math.BigDecimal;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class RateTemplateFormatter {
    private static final String escapedTagPattern;
    private static final String rawTagPattern;

    static {
        // The nested brackets form one character class of digits, +, -, |, R, a, t and e, so a
        // token is Rate followed by any run of those; tokens may be chained with spaced plus
        // signs.
        String tokenPattern = String.format("%s(\\s*\\+\\s*%s)*", "Rate[0-9[+Rate0-9]|[-Rate0-9]]+", "Rate[0-9[+Rate0-9]|[-Rate0-9]]+");
        // A tag is the opening delimiter, #, optional spaces, the chained tokens, optional spaces,
        // # and the closing delimiter, for example <# Rate1 + Rate2 #>.
        rawTagPattern = String.format("%s#(\\s*)%s(\\s*)#%s", "<", tokenPattern, ">");
        escapedTagPattern = String.format("%s#(\\s*)%s(\\s*)#%s", "&lt;", tokenPattern, "&gt;");
    }

    /**
     * Start and end offsets of one tag match in the original template.
     */
    static final class MatchRange {
        int start;
        int end;

        public MatchRange(int start, int end) {
            this.start = start;
            this.end = end;
        }
    }

    public static String formatEscaped(String template, Map<String, String> valueMap) {
        return formatTemplate(template, valueMap, true);
    }

    /**
     * Returns the template unchanged when it has no tags. Tag patterns ignore case but the token
     * pattern below does not, so <#rate1#> is found as a tag yet yields no token; its total stays
     * 0 and it becomes n.a.
     */
    public static String formatTemplate(String template, Map<String, String> valueMap, boolean isEscaped) {
        String baseTemplate = template;
        Pattern tagPattern = isEscaped ? Pattern.compile(escapedTagPattern, Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE)
                : Pattern.compile(rawTagPattern, Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);
        Matcher tagMatcher = tagPattern.matcher(template);

        // Ranges are stacked so tags are replaced from the last one to the first.
        Deque<MatchRange> matchRanges = new ArrayDeque<>();
        while (tagMatcher.find()) {
            int start = tagMatcher.start();
            int end = tagMatcher.end();
            matchRanges.push(new MatchRange(start, end));
        }

        // Since + and - are in the token class, Rate1+Rate2 without spaces is one token, while
        // Rate1 + Rate2 with spaces gives two.
        Pattern valuePattern = Pattern.compile("Rate[0-9[+Rate0-9]|[-Rate0-9]]+");

        while (!matchRanges.isEmpty()) {
            MatchRange range = matchRanges.pop();
            String tagContent = template.substring(range.start, range.end);

            // Each tag starts with its own zero total and its own missing flag.
            BigDecimal currentTotal = new BigDecimal(0);
            boolean hasMissingValue = false;

            Matcher innerMatcher = valuePattern.matcher(tagContent);
            while (innerMatcher.find()) {
                String group = tagContent.substring(innerMatcher.start(), innerMatcher.end());
                // Only the first '+' (else the first '-') splits the token, so "Rate1+Rate2" looks
                // up the keys Rate1 and Rate2.
                if (group.contains("+") || group.contains("-")) {
                    String operator = group.contains("+") ? "+" : "-";
                    String leftKey = group.substring(0, group.indexOf(operator));
                    String rightKey = group.substring(group.indexOf(operator) + 1, group.length());
                    // With a null map every token is skipped, so nothing is flagged missing; the
                    // total stays 0 and the tag becomes n.a.
                    if (valueMap == null) continue;

                    String leftValue = valueMap.get(leftKey);
                    String rightValue = valueMap.get(rightKey);

                    // Both sides must be present or the tag is marked missing. Values parse as
                    // BigDecimal, so a non-numeric value throws NumberFormatException out of the
                    // method. Example: with Rate1=2.5 and Rate2=1.25, Rate1-Rate2 adds 1.25.
                    if (leftValue != null && rightValue != null) {
                        if (operator.equalsIgnoreCase("+")) {
                            BigDecimal leftBig = new BigDecimal(leftValue);
                            BigDecimal rightBig = new BigDecimal(rightValue);
                            currentTotal = currentTotal.add(leftBig.add(rightBig));
                        } else {
                            if (operator.equalsIgnoreCase("-")) {
                                BigDecimal leftBig = new BigDecimal(leftValue);
                                BigDecimal rightBig = new BigDecimal(rightValue);
                                currentTotal = currentTotal.add(leftBig.subtract(rightBig));
                            }
                        }
                    } else {
                        hasMissingValue = true;
                    }
                } else {
                    if (valueMap == null) continue;
                    String singleValue = valueMap.get(group);
                    if (singleValue != null) {
                        currentTotal = currentTotal.add(new BigDecimal(singleValue));
                    } else {
                        hasMissingValue = true;
                    }
                }
            }

            if (!hasMissingValue) {
                // Only a total printing exactly 0 becomes n.a; BigDecimal keeps scale, so
                // 1.25-1.25 gives 0.00, which is printed as is.
                if ("0".equals(currentTotal.toString())) {
                    baseTemplate = replaceLast(baseTemplate, tagContent, "n.a");
                } else {
                    baseTemplate = replaceLast(baseTemplate, tagContent, currentTotal.toString());
                }
            } else {
                baseTemplate = replaceLast(baseTemplate, tagContent, "n.a");
            }
        }

        return baseTemplate;
    }

    /**
     * Replaces the last occurrence of oldString, so with identical tags each pass replaces the
     * rightmost copy still in place; text without a match is returned unchanged.
     */
    private static String replaceLast(String source, String oldString, String newString) {
        int lastIndex = source.lastIndexOf(oldString);
        if (lastIndex == -1) {
            return source;
        }
        return source.substring(0, lastIndex) + newString + source.substring(lastIndex + oldString.length());
    }
}
