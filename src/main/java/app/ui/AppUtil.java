/*
 * Static helpers for crash reporting through Crashlytics, QR-code bitmaps built with ZXing, a
 * reversible text scrambling made of Base64 plus a random per-byte bit rotation, theme lookup from
 * shared preferences, and window styling for the system bars and background. The methods share no
 * state; each works from its arguments or the preferences store. decodeText expects strings in the
 * format that encodeText writes.
 */
package app.ui;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import app.resources.ResourceIds;

import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.util.Base64;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.ColorInt;
import androidx.fragment.app.FragmentActivity;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.org.commonrequestlibrary.util.SharePreferenceUtil;
import com.org.viewlibrary.base.BaseControllerActivity;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public abstract class AppUtil {
    /**
     * Hands the exception to the Crashlytics singleton as a non-fatal report.
     */
    public static void recordException(Exception e) {
        FirebaseCrashlytics.getInstance().recordException(e);
    }

    /**
     * Encodes data as a QR code with UTF-8 text, the highest error-correction level and a
     * one-module margin, then crops it to its dark area, so the bitmap's size follows the symbol
     * rather than the requested width and height. Returns null for null or empty data and when
     * encoding throws.
     */
    public static Bitmap createQrCode(String data, int width, int height) {
        try {
            if (data != null && !"".equals(data)) {
                Map<EncodeHintType, Object> hints = new HashMap<EncodeHintType, Object>();
                hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
                hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
                hints.put(EncodeHintType.MARGIN, 1);

                BitMatrix bitMatrix;
                bitMatrix = (new QRCodeWriter()).encode(data, BarcodeFormat.QR_CODE, width, height, hints);

                // The enclosing rectangle holds the left, top, width and height of the set bits;
                // the copy below shifts that area to the origin of a new matrix.
                int[] rec = bitMatrix.getEnclosingRectangle();
                int resWidth = rec[2] + 1;
                int resHeight = rec[3] + 1;

                BitMatrix resMatrix = new BitMatrix(resWidth, resHeight);
                resMatrix.clear();
                for (int i = 0; i < resWidth; i++) {
                    for (int j = 0; j < resHeight; j++) {
                        if (bitMatrix.get(i + rec[0], j + rec[1]))
                            resMatrix.set(i, j);
                    }
                }

                width = resMatrix.getWidth();
                height = resMatrix.getHeight();
                int[] pixels = new int[width * height];
                for (int y = 0; y < height; y++) {
                    for (int x = 0; x < width; x++) {
                        if (resMatrix.get(x, y)) {
                            pixels[y * width + x] = 0xff000000;
                        } else {
                            pixels[y * width + x] = 0xffffffff;
                        }
                    }
                }
                Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
                return bitmap;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Reverses encodeText: Base64-decodes the input, splits off the header char, turns each
     * following pair of hex digits into a byte rotated back by the shift, then Base64-decodes
     * those bytes. Returns null if any step throws, for example on null or empty input.
     */
    public static String decodeText(String text) {
        String enTxTemp = null;
        String enTxt = null;
        int enType = -1;
        int enBase = -1;
        try {
            text = new String(Base64.decode(text, Base64.DEFAULT), "ISO-8859-1");
            // The header's char code is type times ten plus shift, so a code of 83 gives type 8
            // and shift 3.
            enType = text.charAt(0) / 10;
            enBase = text.charAt(0) % 10;
            text = text.substring(1);
            int length = text.length() / 2;
            byte[] des = new byte[length];
            int temp;
            // Type 8 rotates left here because encodeText rotated type 8 right, and the other type
            // the opposite way. With shift 3, the pair 28 gives (0x28 << 3) | (0x28 >>> 5) =
            // 0x141, masked to 0x41.
            if (enType == 8) {
                for (int i = 0; i < length; i++) {
                    temp = Integer.parseInt(text.substring(2 * i, 2 * i + 2), 16);
                    des[i] = (byte) (((temp << enBase) | (temp >>> (8 - enBase))) & 0xFF);
                }
            } else {
                for (int i = 0; i < length; i++) {
                    temp = Integer.parseInt(text.substring(2 * i, 2 * i + 2), 16);
                    des[i] = (byte) (((temp >>> enBase) | (temp << (8 - enBase))) & 0xFF);
                }
            }
            enTxTemp = new String(des, "ISO-8859-1");
            enTxt = new String(Base64.decode(enTxTemp, Base64.DEFAULT), "ISO-8859-1");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return enTxt;
    }

    /**
     * Base64-encodes the text, picks type 7 or 8 and a shift from 0 to 7 at random, rotates each
     * byte within 8 bits, writes each as two hex digits behind the header char and Base64-encodes
     * the whole. One input can give sixteen outputs. Null text returns null.
     */
    public static String encodeText(String text) {
        String enTxTemp = null;
        String enTxt = null;
        String encoded = null;
        int enType = -1;
        int enBase = -1;
        byte[] src = null;
        try {
            encoded = new String(Base64.encode(text.getBytes(), Base64.NO_WRAP), "ISO-8859-1");
            Random random = new Random();
            int num = random.nextInt(2);
            enType = 7 + num;
            enBase = random.nextInt(8);
            // Base64 output is ASCII, so every byte is below 0x80 and the signed shifts below
            // never bring in sign bits.
            src = encoded.getBytes("ISO-8859-1");
            StringBuffer strbuf = new StringBuffer();
            if (enType == 7) {
                for (int i = 0; i < src.length; i++) {
                    // Type 7 rotates left; shift 0 leaves the byte unchanged, and %02x prints a
                    // negative byte as its unsigned value.
                    src[i] = (byte) ((src[i] << enBase) | (src[i] >> (8 - enBase)));
                    src[i] = (byte) (src[i] & 0xFF);
                    strbuf.append(String.format("%02x", src[i]));
                }
            } else {
                for (int i = 0; i < src.length; i++) {
                    src[i] = (byte) ((src[i] >> enBase) | (src[i] << (8 - enBase)));
                    src[i] = (byte) (src[i] & 0xFF);
                    strbuf.append(String.format("%02x", src[i]));
                }
            }
            // The header is a single char whose code holds type and shift
            enTxt = String.valueOf((char) (enType * 10 + enBase));
            // The header code lies between 70 and 87, so it and the hex digits are ASCII and
            // survive the default-charset getBytes below.
            encoded = new String(enTxt + strbuf.toString());

            src = encoded.getBytes();
            enTxTemp = new String(Base64.encode(src, Base64.NO_WRAP), "ISO-8859-1");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return enTxTemp;
    }

    public static int getThemeSetting() {
        int theme = (int) SharePreferenceUtil.get("theme_2win", 1);
        return theme;
    }

    /**
     * 获取对应的theme id
     */
    public static int getThemeResId() {

        // Only the value 2 selects the day theme; 1, 3 and any other stored value select the night
        // theme.
        int theme = (int) SharePreferenceUtil.get("theme_2win", 1);
        if (theme == 1) {
            return ResourceIds.NightTheme;
        } else if (theme == 2) {
            return ResourceIds.DayTheme;
        } else if (theme == 3) {
            return ResourceIds.NightTheme;
        }
        return ResourceIds.NightTheme;

    }

    /**
     * Each pass removes every occurrence of the first 2000 chars from the local copy, so the loop
     * ends once at most 2000 chars remain.
     */
    public static void truncateText(String text) {
        if (text.length() > 2000) {
            while (text.length() > 2000) {
                String subText = text.substring(0, 2000);
                text = text.replace(subText, "");
            }
        }
    }

    /**
     * Lays the window out edge to edge, colors both system bars, picks their icon style from
     * isDarkContent and installs an insets listener on the content root.
     */
    public static void setStatusBarStyle(BaseControllerActivity context, @ColorInt int statusBarColor, @ColorInt int navigationBarColor, boolean isDarkContent, boolean isFullscreen) {
        Window window = context.getWindow();
        // Make the content fill the whole screen and to consume the system UI space (Status Bar + Navigation Bar)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowCompat.setDecorFitsSystemWindows(window, false);
        } else {
            // Below Android 11 the same edge-to-edge layout is requested through the older system
            // UI visibility flags.
            int visibility = window.getDecorView().getSystemUiVisibility();
            visibility |= (View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.getDecorView().setSystemUiVisibility(visibility);
        }
        // Bar colors set below do not apply while the translucent flags are on, and
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS lets the window paint the bars.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        if (isFullscreen) {
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(statusBarColor);
            window.setNavigationBarColor(navigationBarColor);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // These flags are only available for API Level >= 23
                int visibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
                // This value replaces the decor view's visibility, including flags set above;
                // light-bar flags, which ask for dark icons, are added only when isDarkContent is
                // false.
                if (!isDarkContent) {
                    visibility |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        // This flag is only available for API Level >= 26
                        visibility |= View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
                    }
                }
                window.getDecorView().setSystemUiVisibility(visibility);
            }
        }

        // Content root layout
        View content = context.findViewById(android.R.id.content);
        if (content != null) {
            InsetsPaddingListener insetsPaddingListener = new InsetsPaddingListener(context, statusBarColor, navigationBarColor, isFullscreen);
            ViewCompat.Api21Impl.setOnApplyWindowInsetsListener(content, insetsPaddingListener);
        }
    }

    /**
     * Equal colors give a plain fill; otherwise five evenly spaced stops keep startColor for the
     * top quarter, blend over the next quarter and keep endColor for the lower half.
     */
    public static void setWindowBackground(FragmentActivity activity, int startColor, int endColor) {
        if (startColor == endColor) {
            activity.getWindow().setBackgroundDrawable(new ColorDrawable(startColor));
        } else {
            GradientDrawable drawable1 = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{startColor, startColor, endColor, endColor, endColor});
            activity.getWindow().setBackgroundDrawable(drawable1);
        }
    }

    public static final CrashHandler crashHandler = new CrashHandler(0);
}
