/*
 * Turns text containing inline tags of the form [jump=N ext=N colorType=N]label[/jump] into a
 * SpannableStringBuilder. In the result, each tag is replaced by its label, which is made
 * clickable and drawn in the app color. The three extractor methods run one shared compiled
 * pattern over the text, and each builds a map keyed by jump number holding the colorType, the
 * label or the whole tag. getRichText uses the label map and the whole-tag map to do the
 * replacement. A click resolves the jump number through JumpEnum, and only the two agreement types
 * open a screen: the protocol route with a PROTOCOL_TYPE extra.
 */
package com.miriria.module_login_register.tools;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.miriria.module_login_register.R;
import com.yy.base.utils.StringUtil;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ContentParse {

    /**
     * Groups are 1 jump type, 2 ext, 3 colorType and 4 label, with exactly one space between
     * attributes. The lazy digit groups still take every digit because a space or ] must follow
     * them. For "[jump=7 ext=0 colorType=1]Terms[/jump]" the groups are 7, 0, 1 and Terms.
     */
    private static final String JumpRegex = "\\[jump=(\\d+?) ext=(\\d+?)\\ colorType=(\\d+?)\\](.*?)\\[/jump]";
    /**
     * Compiled once and shared; each call makes its own Matcher, so calls never share match state.
     */
    private static final Pattern jumpPattern = Pattern.compile(JumpRegex);

    /**
     * Maps jump type to the colorType string (group 3), returning null for blank text and an empty
     * map when no tag matches. Because the key is the jump type, a later tag with the same type
     * overwrites an earlier one. A number too large for an int makes parseInt throw
     * NumberFormatException.
     */
    public static HashMap<Integer, String> getJump_2_3(String text) {
        if (StringUtil.isBlank(text)) {
            return null;
        }
        Matcher matcher = jumpPattern.matcher(text);
        HashMap<Integer, String> jumpMap = new HashMap<>();
        while (matcher.find()) {
            jumpMap.put(Integer.parseInt(matcher.group(1)), matcher.group(3));
        }
        return jumpMap;
    }

    /**
     * Same scan as getJump_2_3 but keeps the label (group 4); the example tag yields {7: "Terms"}.
     */
    public static HashMap<Integer, String> getJump_2_1(String text) {
        if (StringUtil.isBlank(text)) {
            return null;
        }
        Matcher matcher = jumpPattern.matcher(text);
        HashMap<Integer, String> jumpMap = new HashMap<>();
        while (matcher.find()) {
            jumpMap.put(Integer.parseInt(matcher.group(1)), matcher.group(4));
        }
        return jumpMap;
    }

    /*获取到整体的jump文本*/
    public static HashMap<Integer, String> getWholeJump(String text) {
        // Keeps the whole matched tag (group 0), which getRichText searches for to find the
        // stretch to replace.
        if (StringUtil.isBlank(text)) {
            return null;
        }
        Matcher matcher = jumpPattern.matcher(text);
        HashMap<Integer, String> jumpMap = new HashMap<>();
        while (matcher.find()) {
            jumpMap.put(Integer.parseInt(matcher.group(1)), matcher.group(0));
        }
        return jumpMap;
    }

    /**
     * Text must be non-null, since Pattern.matcher throws NullPointerException on null;
     * getRichText calls this only after its blank check.
     */
    public static boolean hasMatchJump(String text) {
        Matcher matcher = jumpPattern.matcher(text);
        return matcher.find();
    }

    /**
     * 获取混合文字颜色的spannableString
     *
     * @param str
     */
    public static SpannableStringBuilder getRichText(Context context, String str) {
        // Blank input gives an empty builder rather than null, so the result can be set on a view
        // directly.
        if (StringUtil.isBlank(str)) {
            return new SpannableStringBuilder("");
        }
        /*带有jump标签信息文字*/
        SpannableStringBuilder spannableString = new SpannableStringBuilder(str);

        /*判断是否匹配Jump*/
        if (hasMatchJump(str)) {
            /*获取文字-颜色类型*/
            HashMap<Integer, String> jumpMap_2_3 = getJump_2_3(str);
            /*获取整个文字*/
            HashMap<Integer, String> jumpWholeMap = getWholeJump(str);
            HashMap<Integer, String> jumpMap_2_1 = getJump_2_1(str);

            // For each jump type, this finds the first occurrence of the whole tag in the current
            // text and swaps in the label carrying a click span. indexOf runs on the builder's
            // current string each time because earlier replacements shorten the text and shift
            // offsets. Example: "Read [jump=7 ext=0 colorType=1]Terms[/jump]" becomes "Read
            // Terms", with the span over offsets 5 to 10.
            for (Integer num : jumpMap_2_1.keySet()) {
                SpannableStringBuilder simpleJumpText = new SpannableStringBuilder(jumpMap_2_1.get(num));
                simpleJumpText.setSpan(jumpClick(num, context), 0, simpleJumpText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString = spannableString.replace(spannableString.toString().indexOf(jumpWholeMap.get(num)), spannableString.toString().indexOf(jumpWholeMap.get(num)) + jumpWholeMap.get(num).length(), simpleJumpText);
            }
        }
        return spannableString;
    }

    /**
     * The jump type is resolved on every click; unknown codes and types with empty cases do
     * nothing.
     */
    private static ClickableSpan jumpClick(final int jumpType, final Context context) {
        return new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                JumpEnum jumpEnum = JumpEnum.getType(jumpType);
                if (jumpEnum != null) {
                    switch (jumpEnum) {
                        case INFO:
                            break;
                        case COIN_PAY:
                            break;
                        case MALL_DETAIL:
                            break;
                        case INNER_WEBVIEW:
                            break;
                        case OUTER_WEBVIEW:
                            break;
                        case NO_JUMP:
                            break;
                        case VIP_PAY:
                            break;
                        case USER_PACT:
                            // Opens the protocol screen with PROTOCOL_TYPE 2 for the user
                            // agreement; PRO_PACT below passes 1.
                            ARouter.getInstance().build("/module_login_register/protocol")
                                    .withInt("PROTOCOL_TYPE",2)
                                    .navigation();
                            break;
                        case PRO_PACT:
                            ARouter.getInstance().build("/module_login_register/protocol")
                                    .withInt("PROTOCOL_TYPE",1)
                                    .navigation();
                            break;
                    }
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Draws the link in R.color.appColor and removes the default underline.
                ds.setColor(context.getResources().getColor(R.color.appColor));
                ds.setUnderlineText(false);
            }
        };
    }

    /**
     * Codes must stay unique, since getType returns the first constant whose code matches.
     */
    public enum JumpEnum {
        NO_JUMP(0, "不跳转"),
        INNER_WEBVIEW(1, "内部WEBVIEW跳转"),
        OUTER_WEBVIEW(2, "外部浏览器跳转"),
        INFO(3, "个人资料页"),
        VIP_PAY(4, "VIP充值页"),
        COIN_PAY(5, "金币充值页"),
        MALL_DETAIL(6, "商城详情页"),
        USER_PACT(7, "用户协议"),
        PRO_PACT(8, "隐私协议");

        private int type;

        private String desc;

        JumpEnum(int type, String desc) {
            this.type = type;
            this.desc = desc;
        }

        /**
         * Linear search over values(); a code with no constant, such as 9, returns null.
         */
        public static JumpEnum getType(int type) {
            for (JumpEnum jumpEnum : JumpEnum.values()) {
                if (type == jumpEnum.getType()) {
                    return jumpEnum;
                }
            }
            return null;
        }

        /**
         * Same search as getType, reported as a boolean.
         */
        public static boolean valid(int type) {
            for (JumpEnum jumpEnum : JumpEnum.values()) {
                if (type == jumpEnum.getType()) {
                    return true;
                }
            }
            return false;
        }

        public int getType() {
            return type;
        }

        public String getDesc() {
            return desc;
        }
    }
}
