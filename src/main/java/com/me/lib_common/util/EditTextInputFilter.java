/*
 * Static helpers that install InputFilter arrays on an EditText to reject spaces, listed
 * punctuation, symbol characters or over-long input. Each filter returns "" to drop the whole
 * incoming chunk or null to accept it unchanged. Android runs the filters in array order, and each
 * one sees the output of the one before.
 */
package com.me.lib_common.util;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.EditText;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EditTextInputFilter {
    public static void setEditTextInhibitInputSpace(EditText editText) {
        InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence charSequence, int i, int i1, Spanned spanned, int i2, int i3) {
                // Only an insertion equal to exactly one space is dropped; a pasted "a b" is not
                // blocked by this check.
                if (charSequence.equals(" ")) {
                    return "";
                }
                return null;
            }
        };
        // setFilters replaces every filter the view already had, including any maxLength set in
        // layout XML.
        editText.setFilters(new InputFilter[]{filter});
    }


    /**
     * 监测特殊字符和长度
     *
     * @param editText
     */
    public static void setEditTextInhibitInputSpeChat(EditText editText, int length) {
        InputFilter filter = new InputFilter() {
            // The class covers ASCII and full-width punctuation. find() rejects the whole chunk if
            // any one character matches, so pasting "ab!c" inserts nothing.
            Pattern emoji = Pattern.compile("[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]");

            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                Matcher emojiMatcher = emoji.matcher(source.toString());
                if (emojiMatcher.find()) {
                    return "";
                }
                return null;
            }
        };

        InputFilter lengthFilter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Counts the dest length without the range being replaced, so replacing a
                // selection in a full field is allowed.
                if (length != 0) {
                    try {
                        // Example with length 10: dest holds 10 chars, 2 are selected, and 3 are
                        // typed, giving 10-2+3=11, so the chunk is rejected whole rather than
                        // trimmed. Typing 2 gives 10, which is accepted.
                        if (dest.length() - (dend - dstart) + (end - start) > length)
                            return "";
                        else return null;
                    } catch (Exception e) {
                        // Any exception while measuring is treated as a rejection.
                        return "";
                    }
                } else {
                    return null;
                }
            }
        };

        // A length of zero means no limit, so the length filter is left out entirely.
        if (length != 0) {
            editText.setFilters(new InputFilter[]{lengthFilter, filter});
        } else {
            editText.setFilters(new InputFilter[]{filter});
        }
    }

    /**
     * 监测特殊字符和表情
     *
     * @param editText
     */
    public static void setEditTextInhibitInputEmo(EditText editText, int length) {
        InputFilter filter = new InputFilter() {
            Pattern emoji = Pattern.compile("[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]");

            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                Matcher emojiMatcher = emoji.matcher(source.toString());
                if (emojiMatcher.find()) {
                    return "";
                }
                return null;
            }
        };
        InputFilter filter1 = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Each inserted UTF-16 char is checked on its own. Halves of a surrogate pair,
                // which is how most emoji arrive, report SURROGATE, and many symbol characters
                // report OTHER_SYMBOL; either one drops the chunk.
                for (int index = start; index < end; index++) {
                    int type = Character.getType(source.charAt(index));
                    if (type == Character.SURROGATE || type == Character.OTHER_SYMBOL) {
                        return "";
                    }
                }
                return null;
            }
        };

        InputFilter lengthFilter = new InputFilter() {

            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                if (length != 0) {
                    try {
                        // The same net-length arithmetic is used here: dest length, minus the
                        // replaced span, plus the inserted span.
                        if (dest.length() - (dend - dstart) + (end - start) > length)
                            return "";
                        else return null;
                    } catch (Exception e) {
                        return "";
                    }
                } else {
                    return null;
                }
            }
        };

        if (length != 0) {
            // With a limit, length is checked first, then symbols, then punctuation.
            editText.setFilters(new InputFilter[]{lengthFilter, filter1, filter});
        } else {
            // With no limit, the two filters run in the other order. Since each one only accepts
            // or rejects the whole chunk, the combined result is the same.
            editText.setFilters(new InputFilter[]{filter, filter1});
        }
    }
}
