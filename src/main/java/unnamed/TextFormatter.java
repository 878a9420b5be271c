/*
 * Static helpers for display text: span styling over concatenated parts, count abbreviation,
 * rounding numbers to two places, markup stripping, and hard-wrapping text in a TextView by
 * measured character widths. setWrappedText strips markup, measures each line with the view's
 * Paint, and inserts breaks where a line would overflow. Format strings, regexes and suffixes here
 * come from StringDecoder on every call.
 */
package unnamed;

import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.widget.TextView;

import java.math.BigDecimal;
import java.util.regex.Pattern;

public class TextFormatter {

    /**
     * Strikes through only the second part, e.g. "9.9" + "12" strikes characters 3 to 5. A
     * combined length of 0 or 1 returns the plain concatenation.
     */
    public static CharSequence strikethroughConcat(CharSequence first, CharSequence second) {
        CharSequence both = "" + first + second;
        if (both.length() > 1) {
            SpannableString ss = new SpannableString(both);
            ss.setSpan(new StrikethroughSpan(), first.length(), both.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            return ss;
        }
        return both;
    }

    /**
     * Formats at thresholds of 1,000,000 and 10,000, dividing by the same amount, e.g. 25000 is
     * formatted from 2.5. Below 10000 the input text is returned unchanged. Unparsable input, null
     * included, logs the stack trace and returns an empty string.
     */
    public static String abbreviateCount(String countText) {
        String result = "";
        try {
            int count = Integer.parseInt(countText);
            result = count >= 1000000 ? String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), count / 1000000.0) : count >= 10000 ? String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), count / 10000.0) : countText;
        } catch (Exception e) { e.printStackTrace(); }
        return result;
    }

    /**
     * Returns the int form when the string form ends with a StringDecoder suffix; the (int) cast
     * truncates toward zero and saturates at the Integer bounds.
     */
    public static String formatNumber(double n) {
        String result = String.valueOf(n);
        if (result.endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return String.valueOf((int) n);
        }
        return result;
    }

    /**
     * A width of 0 means: set the raw text, measure it unconstrained, and use its content width. A
     * width still at or below 0 leaves the raw, unstripped text on the view.
     */
    public static void setWrappedText(TextView textView, String text, int wrappingWidth) {
        String stripped = stripMarkup(text);
        StringBuilder sb = new StringBuilder();
        Paint tp = textView.getPaint();
        if (wrappingWidth == 0) {
            textView.setText(text);
            textView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            wrappingWidth = textView.getMeasuredWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
        }
        if (wrappingWidth <= 0) {
            textView.setText(text);
            return;
        }
        // Carriage returns are dropped and the text is split on line feeds; split discards
        // trailing empty strings, so "a\n\n" yields only "a".
        String[] substrings = stripped.replaceAll("\r", "").split("\n");
        for (String substring : substrings) {
            float width = 0.0F;
            // A line that fits is copied whole; only an overflowing line goes through the
            // per-character loop.
            if (tp.measureText(substring) <= wrappingWidth) {
                sb.append(substring);
            } else {
                // break the line where the next character would overflow; a character wider than the whole
                // width is kept on the line it starts
                for (int i = 0; i != substring.length(); i++) {
                    char c = substring.charAt(i);
                    float charWidth = tp.measureText(String.valueOf(c));
                    width += charWidth;
                    if (width > wrappingWidth && width > charWidth) {
                        sb.append("\n");
                        // Stepping i back re-measures the same character at the start of the new
                        // line, where width > charWidth is false, so the loop always advances.
                        i--;
                        width = 0.0f;
                    } else {
                        sb.append(c);
                    }
                }
            }
            sb.append("\n");
        }
        // Every line got a trailing newline, and the last one is dropped unless the stripped text
        // ended with one. Empty stripped text splits to one empty string, so sb is "\n" and this
        // empties it.
        if (!stripped.endsWith("\n")) {
            sb.deleteCharAt(sb.length() - 1);
        }
        textView.setText(sb.toString());
    }

    /**
     * Clamps negatives to 0, then rounds half-up to two places, e.g. 3.14159 gives 3.14 and -5
     * gives 0. NaN also becomes 0 because n > 0 is false. new BigDecimal(double) keeps the exact
     * binary value, so 2.675 rounds to 2.67.
     */
    public static CharSequence formatPrice(double n) {
        BigDecimal bd = new BigDecimal(n > 0 ? n : 0.0);
        n = bd.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        return formatNumber(n);
    }

    /**
     * The first part gets size1 and the second gets size2, in pixels for AbsoluteSizeSpan(int). A
     * combined text of 0 or 1 characters is returned unstyled.
     */
    public static SpannableStringBuilder spanTwoSizes(CharSequence first, int size1, CharSequence second, int size2) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(SpannableString.valueOf(first))
                .append(SpannableString.valueOf(second));
        if (builder.length() > 1) {
            AbsoluteSizeSpan sizeSpan1 = new AbsoluteSizeSpan(size1);
            AbsoluteSizeSpan sizeSpan2 = new AbsoluteSizeSpan(size2);
            builder.setSpan(sizeSpan1, 0, first.length(),
                    SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(sizeSpan2, first.length(), builder.length(),
                    SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }

    public static void setWrappedTextDefault(TextView textView, String text) {
        setWrappedText(textView, text, 0);
    }

    public static boolean matchesPattern(String text) {
        Pattern pattern = Pattern.compile(StringDecoder.decode(new byte[]{}, new byte[]{}));
        java.util.regex.Matcher matcher = pattern.matcher(text);
        return matcher.matches();
    }

    /**
     * Applies the same rounding as formatPrice without the clamp, so negatives keep their sign.
     * NaN or infinity make new BigDecimal throw NumberFormatException.
     */
    public static CharSequence formatTwoDecimals(double n) {
        BigDecimal bd = new BigDecimal(n);
        n = bd.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        return formatNumber(n);
    }

    /**
     * index must lie within 0..text.length() or setSpan throws. Characters before index take
     * color1 and the rest take color2.
     */
    public static SpannableStringBuilder colorTwoParts(CharSequence text, int index, int color1, int color2) {
        SpannableStringBuilder ssb = SpannableStringBuilder.valueOf(text);
        if (text.length() > 1) {
            ForegroundColorSpan span1 = new ForegroundColorSpan(color1);
            ForegroundColorSpan span2 = new ForegroundColorSpan(color2);
            ssb.setSpan(span1, 0, index, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.setSpan(span2, index, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return ssb;
    }

    /**
     * Applies four replaceAll substitutions in order, each seeing the previous output, then
     * removes every match of the tag pattern and trims the result.
     */
    public static String stripMarkup(String html) {
        html = html.replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        html = html.replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        html = html.replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        html = html.replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        java.util.regex.Pattern tags = java.util.regex.Pattern.compile(StringDecoder.decode(new byte[]{}, new byte[]{}));
        java.util.regex.Matcher tagsMatcher = tags.matcher(html);
        html = tagsMatcher.replaceAll("");
        return html.trim();
    }

    /**
     * Text of 0 or 1 characters is returned without the span.
     */
    public static SpannableStringBuilder sizeSpan(CharSequence text, int size) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(SpannableString.valueOf(text));
        if (builder.length() > 1) {
            AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(size);
            builder.setSpan(sizeSpan, 0, text.length(), SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }

    /**
     * Like abbreviateCount but with only the 10,000 threshold, so 2,500,000 is formatted from
     * 250.0.
     */
    public static String abbreviateCountOrKeep(String countText) {
        String result = "";
        try {
            int count = Integer.parseInt(countText);
            result = count >= 10000 ? String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), count / 10000.0) : countText;
        } catch (Exception e) { e.printStackTrace(); }
        return result;
    }

}
