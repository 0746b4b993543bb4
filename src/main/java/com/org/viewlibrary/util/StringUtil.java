/*
 * Static helpers that turn numeric strings and doubles into fixed-pattern text, turn timestamps
 * into date and time text, and test strings against simple formats such as emails, versions and
 * numbers. All number formatters except percentageFormat go through baseDecimalFormat, which
 * parses with Double.parseDouble and formats with English symbols, so the output uses '.' as the
 * decimal point whatever the device locale. Each date helper builds its own SimpleDateFormat per
 * call, so no formatter is shared. The class keeps no state of its own; getResource reads the
 * context held by ViewLibraryManage, and highlight returns a styled builder for the caller to
 * display.
 */
package com.org.viewlibrary.util;

import shared.TextUtilities;

import android.content.res.Resources;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.org.viewlibrary.ResourceIds;
import com.org.viewlibrary.ViewLibraryManage;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import text.TextBuilder;

public class StringUtil {
    /**
     * Shared core of the decimal formatters: null or empty input is read as "0", any other text
     * must parse as a double or NumberFormatException propagates, and English symbols make
     * grouping ',' and the decimal point '.'. With pattern "#.00", "0.5" yields ".50" because '#'
     * drops the leading zero, which is why some callers prefix "0" afterwards.
     */
    private static StringBuilder baseDecimalFormat(String str, String pattern) {
        if (str == null || "".equals(str)) {
            str = "0";
        }
        DecimalFormatSymbols decFormat = DecimalFormatSymbols.getInstance(new Locale("en"));
        double dou = Double.parseDouble(str);
        DecimalFormat df = new DecimalFormat(pattern, decFormat);
        String returnValue = df.format(dou);
        return new StringBuilder(returnValue);
    }

    /**
     * Returns yesterday's date as yyyy-MM-dd; fields 1, 2 and 5 are Calendar.YEAR, MONTH and
     * DAY_OF_MONTH. On the first of a month the day becomes 0, and the lenient default Calendar
     * rolls that back to the last day of the previous month.
     */
    public static String beforeCalendarToData() {
        int year = Calendar.getInstance().get(1);
        int month = Calendar.getInstance().get(2);
        int day = Calendar.getInstance().get(5) - 1;
        Calendar c = Calendar.getInstance();
        c.set(year, month, day);
        Date d = c.getTime();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(d);
    }

    /**
     * Same steps without the minus one, so the result is today's date as yyyy-MM-dd in the default
     * time zone.
     */
    public static String calendarToData() {
        int year = Calendar.getInstance().get(1);
        int month = Calendar.getInstance().get(2);
        int day = Calendar.getInstance().get(5);
        Calendar c = Calendar.getInstance();
        c.set(year, month, day);
        Date d = c.getTime();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(d);
    }

    /**
     * Returns true only when version is strictly greater than version2, comparing the
     * dot-separated parts numerically from the left; every part that is reached must parse as an
     * int, or NumberFormatException is thrown. An empty string on either side gives false.
     */
    public static boolean compareVersions(String version,
                                          String version2) {
        if (!TextUtils.equals(version, "")
                && !TextUtils.equals(version2, "")) {
            String[] version1Array = version.split("\\.");
            String[] version2Array = version2.split("\\.");
            // Equal part counts: the first differing part decides and fully equal versions give
            // false, e.g. "1.10" against "1.9" is true because 10 > 9.
            if (version1Array.length == version2Array.length) {
                for (int i = 0; i < version1Array.length; i++) {
                    if (Integer.parseInt(version1Array[i]) > Integer
                            .parseInt(version2Array[i])) {
                        return true;
                    }
                    if (Integer.parseInt(version1Array[i]) < Integer
                            .parseInt(version2Array[i])) {
                        return false;
                    }
                    if (Integer.parseInt(version1Array[i]) == Integer
                            .parseInt(version2Array[i])) {
                        Integer.parseInt(version1Array[i]);
                        Integer.parseInt(version2Array[i]);
                    }
                }
                return false;
            }
            int j;
            // First version has more parts: once the shared prefix ties, it is greater only if
            // some extra part is non-zero, so "1.2.0" against "1.2" gives false while "1.2.1"
            // against "1.2" gives true.
            if (version1Array.length > version2Array.length) {
                for (int i = 0; i < version2Array.length; i++) {
                    if (Integer.parseInt(version1Array[i]) > Integer
                            .parseInt(version2Array[i])) {
                        return true;
                    }
                    if (Integer.parseInt(version1Array[i]) < Integer
                            .parseInt(version2Array[i])) {
                        return false;
                    }
                    if ((Integer.parseInt(version1Array[i]) == Integer
                            .parseInt(version2Array[i]))
                            && i == version2Array.length - 1) {
                        // Scans the extra parts; the first non-zero one returns true, and reaching
                        // the last one with all zeros returns false.
                        for (j = i + 1; j < version1Array.length; j++) {
                            if (Integer.parseInt(version1Array[j]) != 0) {
                                return true;
                            }
                            if (j == version1Array.length - 1) {
                                return false;
                            }
                        }
                        return true;
                    }
                }
            } else {
                // First version has fewer parts: a tie on all of its parts returns false, so "1.2"
                // against "1.2.5" is false; a single-part tie such as "1" against "1.0" skips the
                // early return and reaches the final false.
                for (int i = 0; i < version1Array.length; i++) {
                    if (Integer.parseInt(version1Array[i]) > Integer
                            .parseInt(version2Array[i])) {
                        return true;
                    }
                    if (Integer.parseInt(version1Array[i]) < Integer
                            .parseInt(version2Array[i])) {
                        return false;
                    }
                    if ((Integer.parseInt(version1Array[i]) == Integer
                            .parseInt(version2Array[i])) && version1Array.length != 1
                            && i == version1Array.length - 1) {
                        return false;
                    }
                }
            }
            return false;
        } else {
            return false;
        }
    }

    /**
     * Function: format double, to keep two decimal point
     */
    public static StringBuilder decimalFormat(String str) {
        // Two fixed decimals with no grouping, rounded half-even by DecimalFormat's default; the
        // "0" prefix below turns "0.5" into "0.50" and empty input into "0.00".
        if (str == null || "".equals(str)) {
            str = "0";
        }
        String returnValue = baseDecimalFormat(str, "#.00").toString();
        if (returnValue != null && returnValue.startsWith(".")) {
            returnValue = "0".concat(returnValue);
        }
        return new StringBuilder(returnValue);
    }

    /**
     * Function: format double, only return integer value
     */
    public static StringBuilder decimalFormat2(String str) {
        // Rounds to a whole number with comma grouping, e.g. "1234.56" gives "1,235".
        return baseDecimalFormat(TextUtilities.concat(str, ""), "#,##0");
    }

    /**
     * Function: format double, to keep two decimal point
     */
    public static StringBuilder decimalFormat3(String str) {
        // Two decimals without grouping; the '0' before the point keeps the leading zero, so
        // "1234.5" gives "1234.50" and "0.5" gives "0.50".
        return baseDecimalFormat(str, "###0.00");
    }

    public static StringBuilder decimalFormat4(String str) {
        // Grouped with two decimals, e.g. "1234567.891" gives "1,234,567.89"; the '0' before the
        // point already keeps a leading zero.
        String returnValue = baseDecimalFormat(str, "#,##0.00").toString();
        if (returnValue != null && returnValue.startsWith(".")) {
            returnValue = "0".concat(returnValue);
        }
        return new StringBuilder(returnValue);
    }

    /**
     * Function: format double and keep two decimal
     */
    public static String decimalFormatAdjst2N(double higher) {
        // Double.toString can produce exponent text such as "1.0E-5", which Double.parseDouble
        // still accepts; that value formats as "0.00".
        String str = "" + higher;
        return baseDecimalFormat(str, "#0.00").toString();
    }

    /**
     * Function: format double and keep two decimal
     */
    public static String decimalFormatAdjst2N(String str) {
        // String overload of the same pattern; null or empty input yields "0.00".
        return baseDecimalFormat(str, "#0.00").toString();
    }

    public static String formatData(long time) {
        // Day.month and 24-hour time, using the default locale and time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("dd.MM HH:mm:ss");
        Date date = new Date();
        date.setTime(time);
        return sdf.format(date);
    }
    public static String formatdate(long time) {
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm");
        Date date = new Date();
        date.setTime(time);
        return sdf.format(date);
    }

    public static String formattingDouble(double price) {
        String str = "" + price;
        // Five decimals with no leading zero for values below one: 0.123456 gives ".12346".
        return baseDecimalFormat(str, "#.00000").toString();
    }

    /**
     * Function: convert date type from Feb 01 15:30:22.000
     */
    public static String formattingMMDDAndTimeWithLang(long time) {
        // HH is 24 hours, hh is 12 hours，mm is minute，ss is second，SSS is millisecond
        SimpleDateFormat sdf = new SimpleDateFormat("MMM dd HH:mm:ss.SSS", Locale.US);
        // Locale.US keeps the month abbreviation in English whatever the device language; the
        // formatting itself is done by TextUtilities.formatTime.
        return TextUtilities.formatTime(time, sdf);
    }


    /*
     * Function: convert date type from Feb 01 15:30:22
     */
    public static String formattingMMDDAndTimeWithLang2(long time) {
        SimpleDateFormat sdf = new SimpleDateFormat("MMM dd HH:mm:ss", Locale.US);
        return TextUtilities.formatTime(time, sdf);
    }

    public static String formattingSeconds(long price) {
        // Treats the long as epoch milliseconds and prints the time of day in the default time
        // zone, so the same value prints differently across zones.
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
        Date date = new Date();
        date.setTime(price);
        return sdf.format(date);
    }


    public static String formattingSecondsSSS(long price) {
        // Same as formattingSeconds with the milliseconds appended after a dot.
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss.SSS");
        Date date = new Date();
        date.setTime(price);
        return sdf.format(date);
    }

    public static String formattingString(String price) {
        // TextUtils.isEmpty covers both null and empty, mapping them to "0", which formats as
        // ".00000".
        if (TextUtils.isEmpty(price)) {
            price = "0";
        }
        return baseDecimalFormat(price, "#.00000").toString();
    }

    public static String getDDMMYY(long time) {
        // Day, English month abbreviation and four-digit year, with the formatting done by
        // TextUtilities.formatTime.
        SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yyyy", Locale.US);
        return TextUtilities.formatTime(time, sdf);
    }

    public static int getResource(String imageName) {
        try {
            Resources resources = ViewLibraryManage.getInstance().getContext().getResources();
            // getIdentifier returns 0 when no mipmap of that name exists in the app package, so
            // callers can receive 0; the launcher icon comes back only when an exception is
            // thrown, for example a NullPointerException if getContext() returns null.
            int resId = resources.getIdentifier(imageName, "mipmap", ViewLibraryManage.getInstance().getContext().getPackageName());
            return resId;
        } catch (Exception e) {
            return ResourceIds.mipmap.ic_launcher;
        }
    }

    /**
     * Function: Keyword replaces color highlighting
     *
     * @param str      String to be searched
     * @param keyWords keywords
     * @return Highlighted spannableString
     */
    public static SpannableStringBuilder highlight(String str, String keyWords, int color) {
        // Empty text gives an empty builder, and an empty keyword returns the text unstyled, which
        // also keeps an empty pattern from matching at every position.
        if (TextUtils.isEmpty(str)) {
            return new SpannableStringBuilder("");
        }
        if (TextUtils.isEmpty(keyWords)) {
            return new SpannableStringBuilder(str);
        }
        // Pattern.quote makes the keyword match literally, so '.' or '(' are not regex syntax;
        // matching is case-sensitive and non-overlapping, so "aaa" with keyword "aa" colours only
        // the first two characters.
        SpannableStringBuilder ssb = new SpannableStringBuilder(str);
        // Compile hit matches
        Pattern p = Pattern.compile(Pattern.quote(keyWords));
        // Matching locations in the string
        Matcher m = p.matcher(str);
        // Set highlight or other character styles through SpannableString
        while (m.find()) {
            // Mark the location to highlight
            int start = m.start();// Matching starting position of the keyword Location(including startIndex)
            int end = m.end();// Matching end position of the keyword Location(includeEndIndex)

            // Each match gets its own span instance; EXCLUSIVE_EXCLUSIVE keeps text inserted at
            // either edge from taking the colour.
            ssb.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return ssb;
    }

    public static boolean isCharSpecial(String str) {
        // Returns true as soon as the string contains any entry of this table, checked one by one
        // with contains.
        String[] spS = new String[]{"\u00c1", "\u00c2", "\u00c3", "\u00c0", "\u00e1", "\u00e2", "\u00e3", "\u00e0",
                "\u00d3", "\u00d4", "\u00d5", "\u00d2", "\u00f3", "\u00f4", "\u00f5", "\u00f2",
                "\u00c7", "\u00e7",
                "\u00c9", "\u00ca", "\u00c8", "\u00cb", "\u00e9", "\u00ea", "\u00e8", "\u00eb",
                "\u00da", "\u00db", "\u00d9", "\u00fa", "\u00fb", "\u00f9",
                "\u00cd", "\u00ce", "\u00cc", "\u00cf", "\u00ed", "\u00ee", "\u00ec", "\u00ef",
                "\u0118", "\u0116", "\u0112", "\u00cb",
                "\u00c4", "\u00c5", "\u00c6", "\u00aa", "\u0119", "\u0117", "\u0113", "\u00eb", "\u00e4", "\u00e5", "\u00e6",
                "\u00d6", "\u0152", "\u00d8", "\u014c", "\u00ba",
                "\u00cf", "\u012e", "\u012a", "\u00ef",
                "\u012f", "\u012b", "\u00f6", "\u0153", "\u00f8", "\u014d",
                "\u00dc", "\u016a", "\u00fc", "\u016b", "\u0101",
        };
        // Null gives false rather than an exception.
        if (str == null){
            return false;
        }
        for (int i = 0; i < spS.length; i++) {
            if (str.contains(spS[i])) {
                return true;
            }
        }
        return false;
    }

    // Does any Letter number hold
    public static boolean isContainsNumberAndLetter(String string) {
        // True only when at least one digit and at least one letter occur anywhere;
        // Character.isDigit and isLetter accept Unicode digits and letters, not only ASCII. "a1"
        // gives true, while "abc", "123", null and empty give false.
        boolean flag = false;
        if (string == null || "".equals(string)) {
            return flag;
        }
        boolean isDigit = false;// Number
        boolean isLetter = false;// Letter alphabet
        for (int i = 0; i < string.length(); i++) {
            if (Character.isDigit(string.charAt(i))) {
                isDigit = true;
            }
            if (Character.isLetter(string.charAt(i))) {
                isLetter = true;
            }
        }
        if (isDigit && isLetter) {
            flag = true;
        }
        return flag;
    }

    /**
     * Function: Is Email
     * @param email
     * @return
     */
    public static boolean isEmail(String email){
        if(email == null){
            return false;
        }
        Pattern p = Pattern.compile("[\\w!#$%&'*+/=?^_`{|}~-]+(?:\\.[\\w!#$%&'*+/=?^_`{|}~-]+)*@(?:[\\w](?:[\\w-]*[\\w])?\\.)+[\\w](?:[\\w-]*[\\w])?");
        Matcher matcher = p.matcher(email);
        return matcher.matches();
    }

    /**
     * Function: Method 1: for registration email verification
     * @param strEmail An email address, such as: xx@xx.com
     * @return
     */
    public static boolean isEmailByRegister(String strEmail) {
        if (TextUtils.isEmpty(strEmail)){
            return false;
        }
        String[] temp = strEmail.split("@");
        String strEmailNew = temp[1];
        Pattern regex = Pattern.compile("(?:[\\w](?:[\\w-]*[\\w])?\\.)+[\\w](?:[\\w-]*[\\w])?");
        Matcher matcher = regex.matcher(strEmailNew);
        return matcher.matches();
    }
    /**
     * Function: Method 2: for registration email verification
     * @param strEmail An email address, such as: xx@xx.com
     * @return
     */
    public static boolean isEmailByRegister2(String strEmail) {
        if (TextUtils.isEmpty(strEmail)) return false;
        String strEmailHead = strEmail.substring(0, 1);
        Pattern regex = Pattern.compile("[0-9A-Za-z]");
        Matcher matcher = regex.matcher(strEmailHead);
        return matcher.matches();
    }
    /**
     * Function: Method 3: for registration email verification
     * @param strEmail An email address, such as: xx@xx.com
     * @return
     */
    public static boolean isEmailByRegister3(String strEmail) {
        if (TextUtils.isEmpty(strEmail)) {
            return false;
        }
        // split drops trailing empty strings, so "a@" yields one element and false, "a@@b" yields
        // three and false, while "@b" yields two and true.
        String[] email = strEmail.split("@");
        if (email != null && email.length == 2) {
            return true;
        } else {
            return false;
        }
    }
    /**
     * Function: Method 4: for registration email verification
     * @param strEmail An email address, such as: xx@xx.com
     * @return
     */
    public static boolean isEmailByRegister4(String strEmail) {
        if (TextUtils.isEmpty(strEmail)) {
            return false;
        }
        // Only the text before the first '@' is tested; with no '@' the whole string is tested,
        // and "@x" tests an empty string, which the + quantifier rejects.
        String[] email = strEmail.split("@");
        return email[0].matches("^[A-Za-z0-9-_.]+$");
    }


    /**
     * Function: can a letter, a number and "'", "-", "/", "(", ")", "." Only
     * @param str
     * @return
     */
    public static boolean isLetterDigit(String str) {
        // Besides the listed punctuation the class also admits '_', '|' (literal inside brackets)
        // and three space characters written as Unicode escapes; str must not be null.
        String regex = "^[a-zA-Z0-9\\'_\\-\\.\\/\\(\\)\\u3000|\\u0020|\\u00A0]+$";
        return str.matches(regex);
    }

    public static boolean isNumeric(String str) {
        // Walks backwards from the last character; the empty string gives true because the first
        // decrement already goes below zero, and any non-digit gives false, so "-1" and "1.5" are
        // false. str must not be null.
        int i = str.length();
        do {
            if (--i < 0)
                return true;
        } while (Character.isDigit(str.charAt(i)));
        return false;
    }
    public static boolean isPanCardFormat(String name) {
        if (TextUtils.isEmpty(name)) return false;
        // Requires exactly ten characters with no space: five ASCII letters, four ASCII digits and
        // one ASCII letter, in either case, as in "ABCDE1234F".
        if (name.length() == 10 && !name.contains(" ")) {
            String name1 = name.substring(0, 5);
            String name2 = name.substring(5, 9);
            String name3 = name.substring(9, 10);
            boolean isAlphabetic1 = name1.matches("[a-zA-Z]*");
            boolean isNumber = name2.matches("[0-9]*");
            boolean isAlphabetic2 = name3.matches("[a-zA-Z]*");
            return isAlphabetic1 && isNumber && isAlphabetic2;
        } else {
            return false;
        }
    }
    public static String percentageFormat(double d) {
        // Multiplies by 100 and rounds to a whole number with DecimalFormat's default half-even
        // mode before appending '%': 0.256 gives "26%" and 0.5 gives "50%".
        DecimalFormat decimalFormat = new DecimalFormat("0");
        int percent = Integer.parseInt(decimalFormat.format(d * 100));
        return TextBuilder.buildString(new StringBuilder(), percent, "%");
    }
    /**
     * Function: To replace decimal 0, if the last is 0, to remove the decimal point
     *
     * @param str
     * @return
     */
    public static String subZeroAndDot(String str) {
        if (str != null && !"".equals(str)) {
            // Trimming runs only when a '.' appears after the first character, so "100" keeps its
            // zeros and ".50" is returned unchanged; "1.500" becomes "1.5", and "2.00" becomes
            // "2." and then "2".
            if (str.indexOf(".") > 0) {
                str = str.replaceAll("0+?$", "");
                str = str.replaceAll("[.]$", "");
            }
            return str;
        } else {
            // Empty input is mapped to null, not to an empty string.
            return null;
        }
    }
    public static int type(String str) {
        // Returns 1 for an optionally signed integer such as "-42", 2 for a signed decimal with
        // digits after the point such as "3.5" or ".5", and 0 otherwise, including "3.", "" and
        // "1e3"; str must not be null.
        if (str.matches("^[-+]?(([0-9]+)([.]([0-9]+))?|([.]([0-9]+)))$")) {
            if (str.matches("^[-+]?([0-9]+)$")) {
                return 1;
            } else {
                return 2;
            }
        } else {
            return 0;
        }
    }
    public static boolean validateNumber(String str) {
        // Requires a '.', with digits optional on both sides: "3.", ".5" and even "." match, while
        // "12" does not.
        Pattern p = Pattern.compile("^[+-]?\\d*\\.\\d*$");
        Matcher m = p.matcher(str);
        return m.matches();
    }

}
