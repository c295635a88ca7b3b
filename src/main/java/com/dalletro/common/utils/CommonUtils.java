/*
 * Small shared helpers. They build a two-size title/content span, load product and circular avatar
 * images through Glide, check mobile numbers and resident ID numbers, and filter emoji from text
 * input. The static block fills CITY_NAMES, which isValidIdCard needs to check the two-digit
 * region prefix. setListener stores a Callback in a static field that the shown methods never
 * read.
 */
package com.dalletro.common.utils;

import com.dalletro.common.widget.GlideCircleTransform;

import android.content.Context;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dalletro.common.R;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

public class CommonUtils {
    public interface Callback {
    }
    public static Callback listener;
    /**
     * The title and its newline are scaled to 1.1x and the content stays at 1.0x. For example,
     * title "ab" with content "xyz" gives titleEnd 3 and contentEnd 6.
     */
    public static SpannableStringBuilder buildTitledSpan(String title, String content) {
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append(title+"\n");
        int titleEnd = ssb.length();
        int contentEnd = ssb.length() + content.length();
        ssb.append(content);
        ssb.setSpan(new RelativeSizeSpan(1.1f), 0, titleEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new RelativeSizeSpan(1.f), titleEnd, contentEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ssb;
    }
    public static void loadProductImage(Context ctx, String url, ImageView iv) {
        // The url is relative and gets a fixed base prefix. With skipMemoryCache, each bind reads
        // from the disk cache or the network, and DiskCacheStrategy.ALL keeps the result on disk.
        Glide.with(ctx).load("http://www.mall.example/app/" +url).placeholder(R.drawable.product_default)
                .skipMemoryCache(true).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).into(iv);
    }
    public static void setListener(Callback callbackListener) {
        listener = callbackListener;
    }
    static final Map<Integer, String> CITY_NAMES = new HashMap<>();
    // 身份证校验码字符 '1','0','X','9'...'2',按加权和对11取余索引
    static final int[] ID_CHECK_CODES = {0x31, 0x30, 0x58, 0x39, 0x38, 0x37, 0x36, 0x35, 0x34, 0x33, 0x32};
    static final int[] ID_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};

    static boolean isValidDate(int year, int month, int day) {
        return true;
    }

    public static boolean isMobilePhone(String mobile) {
        // Pattern.matches needs the whole string to match: an optional "+digits" prefix, then 1,
        // then one of 3/4/5/7/8, then nine digits. Both "13812345678" and "+8613812345678" match.
        String mobilePattern = "(\\+\\d+)?1[34578]\\d{9}$";
        return Pattern.matches(mobilePattern, mobile);
    }

    public static void loadCircleAvatar(Context ctx, String url, ImageView iv) {
        Glide.with(ctx).load(url).thumbnail(0.1f).placeholder(R.mipmap.common_default_head_bg)
                .transform(new GlideCircleTransform(ctx)).skipMemoryCache(true).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                .into(iv);
    }

    /**
     * Checks, in order: length 15 or 18, characters, region prefix, birth year/month/day, and for
     * 18 characters only, the check character.
     */
    public static boolean isValidIdCard(String idCard) {
        if (idCard == null) {
            return false;
        }
        if (idCard.length() != 15 && idCard.length() != 18) {
            return false;
        }
        char[] cs = idCard.toUpperCase().toCharArray();
        int weightedSum = 0;
        // Every character must be a digit, except that a final 'X' ends the loop. The weighted sum
        // skips the last character, so an 18-character ID uses all 17 weights.
        for (int i = 0; i < cs.length; i++) {
            if (i == cs.length - 1 && (cs[i] == 'X' || cs[i] == 'x')) {
                break;
            }
            if (cs[i] < '0' || cs[i] > '9') {
                return false;
            }
            if (i < cs.length - 1) {
                weightedSum += (cs[i] - 48) * ID_WEIGHTS[i];
            }
        }
        if (!CITY_NAMES.containsKey(Integer.valueOf(idCard.substring(0, 2)))) {
            return false;
        }
        // A 15-character ID has a two-digit year at positions 6-7 that is read as 19xx. An
        // 18-character ID has four digits at 6-9. Calendar.get(1) is the current YEAR, so future
        // years fail.
        int year = Integer.parseInt(idCard.length() == 15 ? "19" + idCard.substring(6, 8) : idCard.substring(6, 10));
        if (year < 1900 || year > Calendar.getInstance().get(1)) {
            return false;
        }
        int month = Integer.parseInt(idCard.length() == 15 ? idCard.substring(8, 10) : idCard.substring(10, 12));
        if (month < 1 || month > 12) {
            return false;
        }
        int day = Integer.parseInt(idCard.length() == 15 ? idCard.substring(10, 12) : idCard.substring(12, 14));
        if (day < 1 || day > 31 || !isValidDate(year, month, day)) {
            return false;
        }
        // The 15-character form has no check character, so it passes once the date checks succeed.
        if (idCard.length() == 15) {
            return true;
        }
        // The char is compared with the int code value at index weightedSum % 11.
        if (cs[cs.length - 1] != ID_CHECK_CODES[weightedSum % 11]) {
            return false;
        }
        return true;
    }

    static {
        CITY_NAMES.put(Integer.valueOf(11), "北京");
        CITY_NAMES.put(Integer.valueOf(12), "天津");
        CITY_NAMES.put(Integer.valueOf(13), "河北");
        CITY_NAMES.put(Integer.valueOf(14), "山西");
        CITY_NAMES.put(Integer.valueOf(15), "内蒙古");
        CITY_NAMES.put(Integer.valueOf(21), "辽宁");
        CITY_NAMES.put(Integer.valueOf(22), "吉林");
        CITY_NAMES.put(Integer.valueOf(23), "黑龙江");
        CITY_NAMES.put(Integer.valueOf(31), "上海");
        CITY_NAMES.put(Integer.valueOf(32), "江苏");
        CITY_NAMES.put(Integer.valueOf(33), "浙江");
        CITY_NAMES.put(Integer.valueOf(34), "安徽");
        CITY_NAMES.put(Integer.valueOf(35), "福建");
        CITY_NAMES.put(Integer.valueOf(36), "江西");
        CITY_NAMES.put(Integer.valueOf(37), "山东");
        CITY_NAMES.put(Integer.valueOf(41), "河南");
        CITY_NAMES.put(Integer.valueOf(42), "湖北");
        CITY_NAMES.put(Integer.valueOf(43), "湖南");
        CITY_NAMES.put(Integer.valueOf(44), "广东");
        CITY_NAMES.put(Integer.valueOf(45), "广西");
        CITY_NAMES.put(Integer.valueOf(46), "海南");
        CITY_NAMES.put(Integer.valueOf(50), "重庆");
        CITY_NAMES.put(Integer.valueOf(51), "四川");
        CITY_NAMES.put(Integer.valueOf(52), "贵州");
        CITY_NAMES.put(Integer.valueOf(53), "云南");
        CITY_NAMES.put(Integer.valueOf(54), "西藏");
        CITY_NAMES.put(Integer.valueOf(61), "陕西");
        CITY_NAMES.put(Integer.valueOf(62), "甘肃");
        CITY_NAMES.put(Integer.valueOf(63), "青海");
        CITY_NAMES.put(Integer.valueOf(64), "宁夏");
        CITY_NAMES.put(Integer.valueOf(65), "新疆");
        CITY_NAMES.put(Integer.valueOf(71), "台湾");
        CITY_NAMES.put(Integer.valueOf(81), "香港");
        CITY_NAMES.put(Integer.valueOf(82), "澳门");
        CITY_NAMES.put(Integer.valueOf(91), "国外");
    }

    /**
     * Rejects an entire insertion when any matching character appears in source. Returning ""
     * drops the text, and returning null keeps it unchanged, as the InputFilter contract defines.
     */
    public static InputFilter EMOJI_FILTER = new InputFilter() {
        Pattern pattern = Pattern.compile(
                "[\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDFFF]|[\u2600-\u27FF]",
                Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            if (pattern.matcher(source).find()) {
                return "";
            }
            return null;
        }
    };
}
