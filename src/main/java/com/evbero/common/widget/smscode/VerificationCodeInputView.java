/*
 * Shows a four-digit code as four separate boxes while all typing goes into one EditText laid over
 * them. The constructor builds a row of equal-width TextView cells, then puts a number-only
 * EditText on top with transparent text, no background and no cursor. The user taps and types into
 * the EditText but sees only the cells. After each edit the watcher copies the text into the cells
 * and then notifies the listener, if one is set.
 */
package com.evbero.common.widget.smscode;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 验证码输入框: 一个隐藏的输入框接收数字, 每位显示在自己的格子里;
 * 每次输入回调 onInput, 填满时回调 onComplete
 */
public class VerificationCodeInputView extends FrameLayout {

    public interface OnInputListener {
        void onComplete(String code);

        void onInput();
    }

    // the server's SMS codes have four digits (LogoutActivity takes four too)
    private static final int CODE_LENGTH = 4;

    private final EditText editText;
    /**
     * Cell i shows the i-th character of the EditText's text, or nothing.
     */
    private final TextView[] cells = new TextView[CODE_LENGTH];
    private OnInputListener onInputListener;

    public VerificationCodeInputView(Context context) {
        this(context, null);
    }

    public VerificationCodeInputView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerificationCodeInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < CODE_LENGTH; i++) {
            TextView cell = new TextView(context);
            cell.setGravity(Gravity.CENTER);
            cell.setTextColor(Color.parseColor("#FF1A1A1A"));
            cell.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(Color.parseColor("#FFF5F5F5"));
            bg.setCornerRadius(6 * density);
            cell.setBackground(bg);
            // Width 0 with weight 1 splits the row evenly among the four cells; 4dp on each side
            // leaves 8dp between neighbours.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
            lp.leftMargin = (int) (4 * density);
            lp.rightMargin = (int) (4 * density);
            row.addView(cell, lp);
            cells[i] = cell;
        }
        // The row is added before the EditText, so the EditText is drawn above it and receives the
        // taps.
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        editText = new EditText(context);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        // The length filter keeps the text at four characters or fewer, so the loop below never
        // leaves a typed character without a cell.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        editText.setCursorVisible(false);
        editText.setBackground(null);
        // Transparent text hides the typed digits, so they appear only in the cells.
        editText.setTextColor(Color.TRANSPARENT);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String code = s.toString();
                for (int i = 0; i < CODE_LENGTH; i++) {
                    // Example: text "37" puts 3 and 7 in cells 0 and 1 and blanks cells 2 and 3,
                    // which also clears cells after a deletion.
                    cells[i].setText(i < code.length() ? String.valueOf(code.charAt(i)) : "");
                }
                if (onInputListener != null) {
                    onInputListener.onInput();
                    // onComplete fires on every change that leaves four characters, not just once
                    // per code, and it sits inside the null check.
                    if (code.length() == CODE_LENGTH) {
                        onInputListener.onComplete(code);
                    }
                }
            }
        });
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public OnInputListener getOnInputListener() {
        return onInputListener;
    }

    public void setOnInputListener(OnInputListener onInputListener) {
        this.onInputListener = onInputListener;
    }
}
