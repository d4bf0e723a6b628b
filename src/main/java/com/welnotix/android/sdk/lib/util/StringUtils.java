package com.welnotix.android.sdk.lib.util;

import android.text.Html;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.DecimalFormat;

/**
 * String helpers: emptiness and equality that accept null, joining, number formats shown in the
 * screens, and the HTML entities the server leaves in nick names ("&#20013;...;").
 */
public final class StringUtils {

    private StringUtils() {
    }

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence s) {
        return !isEmpty(s);
    }

    public static boolean stringIsEmpty(String s) {
        return s == null || s.trim().length() == 0;
    }

    public static boolean isEqual(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }


    public static String nullToEmpty(String s) {
        return s == null ? "" : s;
    }


    /** Never null; HTML entities in the text are decoded. */
    public static String safeString(String s) {
        return s == null ? "" : unescape(s);
    }

    public static String valueOf(Object o) {
        return o == null ? "" : String.valueOf(o);
    }

    /** The non-null parts, as text, joined by the separator. */
    public static String join(String separator, Object... parts) {
        StringBuilder sb = new StringBuilder();
        if (parts != null) {
            for (Object part : parts) {
                if (part == null) {
                    continue;
                }
                if (sb.length() > 0) {
                    sb.append(separator);
                }
                sb.append(part);
            }
        }
        return sb.toString();
    }

    /** Reads the stream to its end as UTF-8 and closes it; null on failure. */
    public static String streamToString(InputStream stream) {
        if (stream == null) {
            return null;
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = stream.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } catch (IOException e) {
            return null;
        } finally {
            try {
                stream.close();
            } catch (IOException ignored) {
            }
        }
    }

    /** The number in a DecimalFormat pattern, e.g. ("000", 7) gives "007". */
    public static String formatNumber(String pattern, long number) {
        return new DecimalFormat(pattern).format(number);
    }

    /** The number with thousands separators. */
    public static String formatNumber(long number) {
        return new DecimalFormat("#,###").format(number);
    }

    /** Counts of ten thousand and more in 万 with one decimal (12345 gives "1.2万"). */
    public static String formatCount(long count) {
        if (Math.abs(count) < 10000) {
            return String.valueOf(count);
        }
        return new DecimalFormat("0.#").format(count / 10000.0) + "万";
    }

    /** At most maxLength characters; a longer text is cut and ends with "...". */
    public static String truncate(String s, int maxLength) {
        if (s == null) {
            return "";
        }
        if (s.length() <= maxLength) {
            return s;
        }
        return s.substring(0, maxLength) + "...";
    }

    /** Digits only, exactly length characters (a phone number of the region's length). */
    public static boolean isValidPhone(String s, int length) {
        return s != null && s.length() == length && s.matches("[0-9]+");
    }


    public static boolean isLengthMatch(String s, int length) {
        return s != null && s.length() == length;
    }

    /** min <= length <= max; null counts as outside. */
    public static boolean isLengthInRange(String s, int min, int max) {
        return s != null && s.length() >= min && s.length() <= max;
    }


    public static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }

    public static boolean isEmail(String s) {
        return s != null && s.matches("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+");
    }

    /** A mainland mobile number: 11 digits starting with 1 and 3-9. */
    public static boolean isMobilePhone(String s) {
        return s != null && s.matches("1[3-9][0-9]{9}");
    }


    /** A resident ID number: 15 digits, or 17 digits and a digit or X. */
    public static boolean isIdCardNumber(String s) {
        return s != null && s.matches("[0-9]{15}|[0-9]{17}[0-9Xx]");
    }

    /** The url without the query parameter key (and its value); other parameters stay. */
    public static String removeUrlParameter(String url, String key) {
        if (url == null || key == null) {
            return url;
        }
        return url.replaceAll("([?&])" + java.util.regex.Pattern.quote(key) + "=[^&#]*(&|$|(?=#))", "$1")
                .replaceAll("[?&](#|$)", "$1");
    }



    /** A list position as three digits for tracking ids, like formatPosition. */
    public static String intToString(int number) {
        return formatNumber("000", number);
    }


    /** The count in units of ten thousand with one decimal; the caller adds the unit (12345 gives "1.2"). */
    public static String formatTenThousand(long count) {
        return new DecimalFormat("0.#").format(count / 10000.0);
    }


    /** A numeric text shown as a count (万 above ten thousand); other text is returned as it is. */
    public static String formatCountText(String count) {
        try {
            return formatCount(Long.parseLong(count.trim()));
        } catch (Exception e) {
            return count;
        }
    }



    /** A rank as shown on profiles: past 9999 it reads "万名之外", otherwise the number as it is. */
    public static String formatRank(String rank) {
        try {
            return Long.parseLong(rank.trim()) > 9999 ? "万名之外" : rank.trim();
        } catch (Exception e) {
            return rank;
        }
    }

    public static String formatRank(int rank) {
        return formatRank(String.valueOf(rank));
    }

    /** Only digits, at least one. */
    public static boolean isNumeric(String s) {
        return s != null && s.matches("[0-9]+");
    }

    /** The parts between separators, empty parts left out; an empty list for null or empty text. */
    public static java.util.List<String> splitToList(String s, String separator) {
        java.util.List<String> list = new java.util.ArrayList<>();
        if (isEmpty(s) || separator == null) {
            return list;
        }
        for (String part : s.split(java.util.regex.Pattern.quote(separator))) {
            if (!part.isEmpty()) {
                list.add(part);
            }
        }
        return list;
    }



    /** A list position as three digits for tracking ids, e.g. 7 gives "007". */
    public static String formatPosition(int position) {
        return formatNumber("000", position);
    }

    public static String formatIndex(int index) {
        return formatNumber("000", index);
    }

    /** Decodes HTML entities ("&amp;", "&#20013;"). */
    public static String unescape(String s) {
        if (isEmpty(s) || s.indexOf('&') < 0) {
            return s;
        }
        return Html.fromHtml(s).toString();
    }




    public static String toDisplayText(String s) {
        return s == null ? null : unescape(s);
    }

    /** Only letters, digits, CJK characters and the underscore. */
    public static boolean isNormalChars(String s) {
        if (s == null) {
            return true;
        }
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            boolean cjk = c >= '\u4e00' && c <= '\u9fa5';
            if (!cjk && !Character.isLetterOrDigit(c) && c != '_') {
                return false;
            }
        }
        return true;
    }

    /** How many Latin letters the text has. */
    public static int countLetters(String s) {
        int count = 0;
        if (s != null) {
            for (int i = 0; i < s.length(); i++) {
                char c = s.charAt(i);
                if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z')) {
                    count++;
                }
            }
        }
        return count;
    }
}
