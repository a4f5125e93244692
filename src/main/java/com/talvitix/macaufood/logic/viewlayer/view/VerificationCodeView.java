/*
 * Code-entry widget made of a row of single-character TextView boxes and an on-screen keypad with
 * ten digit keys and a delete key, all inflated from layout_verification_code_view. A keypad click
 * writes into the box at currentIndex. That box's TextWatcher then advances currentIndex, and
 * filling the last box joins all box texts into one string for OnCodeFinishListener. Styling comes
 * from attributes read once in the constructor. The setters only affect boxes built afterwards,
 * for example by setNumber.
 */
package com.talvitix.macaufood.logic.viewlayer.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talvitix.macaufood.R;
import com.orhanobut.logger.Logger;

public class VerificationCodeView extends LinearLayout implements TextWatcher, View.OnClickListener {

    /**
     * Kept equal to the number of boxes in codeContainer, because getResult and deleteLastCode
     * reach boxes by index up to this value.
     */
    private int codeLength;
    private int itemWidth;
    /**
     * Held in sp. The constructor divides the attribute's pixel size by scaledDensity, and
     * TextView.setTextSize reads the value as sp.
     */
    private float textSize;
    private int textColor;
    private int itemHeight;
    private int itemMargin;
    private int itemBackgroundRes;
    private InputType inputType;
    private ViewGroup codeContainer;
    private OnCodeFinishListener codeFinishListener;
    /**
     * The box that the next keypad entry goes into. After the last box fills it can rest at
     * childCount - 1. setText, onClick and deleteLastCode clamp it into 0..codeLength-1 before
     * use.
     */
    private int currentIndex = 0;
    /**
     * Set to false when onClick accepts a key and back to true once the resulting text change or
     * deletion finishes. While it is false, onClick returns at once.
     */
    private boolean clickable = true;


    /**
     * Builds the boxes again for the new length and starts over at the first box.
     */
    public void setNumber(int codeLength) {
        this.codeLength = codeLength;
        // Old boxes are removed along with their text, so any partly entered code is lost.
        codeContainer.removeAllViews();
        for (int i = 0; i < codeLength; i++) {
            TextView editText = new TextView(getContext());
            setupItem(editText, i);
            codeContainer.addView(editText);
        }
        currentIndex = 0;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setEditTextBackground(int itemBackgroundRes) {
        this.itemBackgroundRes = itemBackgroundRes;
    }

    public void setOnCodeFinishListener(OnCodeFinishListener codeFinishListener) {
        this.codeFinishListener = codeFinishListener;
    }

    public enum InputType {
        NUMBER,
        NUMBER_PASSWORD,
        TEXT,
        TEXT_PASSWORD
    }

    public VerificationCodeView(Context context) {
        this(context, null);
    }

    public void setInputType(InputType inputType) {
        this.inputType = inputType;
    }

    public VerificationCodeView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerificationCodeView(final Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Defaults when an attribute is absent: 4 boxes, NUMBER input, 120 x 120 px boxes, black
        // text, 16 sp text, the verification_code_selector background and no side margin.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.VerificationCodeView);
        codeLength = typedArray.getInteger(5, 4);
        int inputTypeIndex = typedArray.getInt(4, InputType.NUMBER.ordinal());
        // The attribute value is used as an InputType ordinal, so reordering the enum changes
        // which type each value selects.
        inputType = InputType.values()[inputTypeIndex];
        itemWidth = typedArray.getDimensionPixelSize(8, 120);
        itemHeight = typedArray.getDimensionPixelSize(2, 120);
        textColor = typedArray.getColor(6, Color.BLACK);
        float scaledDensity = context.getResources().getDisplayMetrics().scaledDensity;
        // The size is read in px, with a default of 16 sp converted to px, then divided back to
        // sp. For example, with scaledDensity 2 an attribute of 32 px gives a textSize of 16.
        textSize = typedArray.getDimension(7, 16 * scaledDensity) / scaledDensity;
        itemBackgroundRes = typedArray.getResourceId(0,
                R.drawable.verification_code_selector);
        itemMargin = typedArray.getDimensionPixelSize(3, 0);
        typedArray.recycle();
        initView(context);
    }

    private void initView(Context context) {
        // The layout is inflated into this view itself, so the keypad and the box container become
        // its children.
        LinearLayout.inflate(context, R.layout.layout_verification_code_view, this);
        /** View初始化 */
        codeContainer = (ViewGroup) findViewById(R.id.view_group_code_view);
        View ll_btn_delete = findViewById(R.id.ll_btn_delete);
        TextView tv_zero = (TextView) findViewById(R.id.tv_zero);
        TextView tv_one = (TextView) findViewById(R.id.tv_one);
        TextView tv_two = (TextView) findViewById(R.id.tv_two);
        TextView tv_three = (TextView) findViewById(R.id.tv_three);
        TextView tv_four = (TextView) findViewById(R.id.tv_four);
        TextView tv_five = (TextView) findViewById(R.id.tv_five);
        TextView tv_six = (TextView) findViewById(R.id.tv_six);
        TextView tv_seven = (TextView) findViewById(R.id.tv_seven);
        TextView tv_eight = (TextView) findViewById(R.id.tv_eight);
        TextView tv_nine = (TextView) findViewById(R.id.tv_nine);
        /** 事件监听 */
        ll_btn_delete.setOnClickListener(this);
        tv_zero.setOnClickListener(this);
        tv_one.setOnClickListener(this);
        tv_two.setOnClickListener(this);
        tv_three.setOnClickListener(this);
        tv_four.setOnClickListener(this);
        tv_five.setOnClickListener(this);
        tv_six.setOnClickListener(this);
        tv_seven.setOnClickListener(this);
        tv_eight.setOnClickListener(this);
        tv_nine.setOnClickListener(this);
        // Builds the first codeLength boxes from the attribute values read just before.
        for (int i = 0; i < codeLength; i++) {
            TextView editText = new TextView(context);
            setupItem(editText, i);
            codeContainer.addView(editText);
        }
    }

    private void setupItem(TextView editText, int index) {
        LayoutParams layoutParams = new LayoutParams(itemWidth, itemHeight);
        // Top and bottom margins are a fixed 14 px. itemMargin applies to both sides, so
        // neighbouring boxes sit 2 x itemMargin apart.
        layoutParams.bottomMargin = 14;
        layoutParams.topMargin = 14;
        layoutParams.leftMargin = layoutParams.rightMargin = itemMargin;
        layoutParams.gravity = Gravity.CENTER;
        editText.setLayoutParams(layoutParams);
        editText.setGravity(Gravity.CENTER);
        editText.setId(index);
        editText.setCursorVisible(false);
        editText.setMaxEms(1);
        editText.setTextColor(textColor);
        editText.setTextSize(textSize);
        editText.setMaxLines(1);
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
        // Since the keypad writes the text directly, the input type mainly affects display, such
        // as masking for the two password variants.
        switch (inputType) {
            case NUMBER:
                editText.setInputType(EditorInfo.TYPE_CLASS_NUMBER);
                break;
            case TEXT:
                editText.setInputType(EditorInfo.TYPE_CLASS_TEXT);
                break;
            case NUMBER_PASSWORD:
                editText.setInputType(EditorInfo.TYPE_CLASS_NUMBER | EditorInfo.TYPE_NUMBER_VARIATION_PASSWORD);
                break;
            case TEXT_PASSWORD:
                editText.setInputType(EditorInfo.TYPE_CLASS_TEXT | EditorInfo.TYPE_TEXT_VARIATION_PASSWORD);
                break;
            default:
                editText.setInputType(EditorInfo.TYPE_CLASS_NUMBER);
                break;
        }
        editText.setPadding(0, 0, 0, 0);
        editText.setBackgroundResource(itemBackgroundRes);
        // This view watches every box, which is how advanceFocus learns that a box has been
        // filled.
        editText.addTextChangedListener(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Moves to the next box after one is filled. getResult runs when the last box is filled, and
     * the index then stays on the last box.
     */
    private void advanceFocus() {
        currentIndex++;
        int childCount = codeContainer.getChildCount();
        // Example with 4 boxes: filling box 3 makes currentIndex 4. It is clamped back to 3, and
        // getResult then reports all four characters.
        if (currentIndex >= childCount) {
            currentIndex = childCount - 1;
            getResult();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Only non-empty text advances the index. When deleteLastCode clears a box, currentIndex
        // stays where that method put it.
        if (s.length()>0) {
            advanceFocus();
        }
        // Re-enables the keypad after every text change, whether the box was filled or cleared.
        clickable = true;
    }

    @Override
    public void onClick(View v) {
        Logger.e("clickable:" + clickable);
        if (!clickable) return;
        // With 4 boxes, an index of 4 becomes 3. So a tap after the code is complete overwrites
        // the last box, and the full code is reported again.
        if (currentIndex < 0) {
            currentIndex = 0;
        } else if (currentIndex >= codeLength) {
            currentIndex = codeLength - 1;
        }
        // Disabled before the switch. The text change caused by setText, or deleteLastCode itself,
        // turns it back on.
        clickable = false;
        switch (v.getId()) {
            case R.id.tv_zero:
                setText("0");
                break;
            case R.id.tv_one:
                setText("1");
                break;
            case R.id.tv_two:
                setText("2");
                break;
            case R.id.tv_three:
                setText("3");
                break;
            case R.id.tv_four:
                setText("4");
                break;
            case R.id.tv_five:
                setText("5");
                break;
            case R.id.tv_six:
                setText("6");
                break;
            case R.id.tv_seven:
                setText("7");
                break;
            case R.id.tv_eight:
                setText("8");
                break;
            case R.id.tv_nine:
                setText("9");
                break;
            case R.id.ll_btn_delete:
                deleteLastCode();
                break;
        }
    }

    /**
     * Deletes backwards one box at a time. A current box that has text is cleared and the index
     * stays. An empty current box moves the index back by one, never below 0, and that box is
     * cleared. Example after entering four digits: the index is 3, the first delete clears box 3,
     * and the next moves to 2 and clears it.
     */
    private void deleteLastCode() {
        if (currentIndex < 0) {
            currentIndex = 0;
            TextView editText = (TextView) codeContainer.getChildAt(currentIndex);
            editText.setText("");
        } else if (currentIndex >= codeLength) {
            currentIndex = codeLength - 1;
            TextView editText = (TextView) codeContainer.getChildAt(currentIndex);
            if (editText.getText().length() > 0) {
                editText.setText("");
            } else {
                currentIndex--;
                if (currentIndex < 0) {
                    currentIndex = 0;
                }
                editText = (TextView) codeContainer.getChildAt(currentIndex);
                editText.setText("");
            }
        } else {
            TextView editText = (TextView) codeContainer.getChildAt(currentIndex);
            if (editText.getText().length() > 0) {
                editText.setText("");
            } else {
                currentIndex--;
                if (currentIndex < 0) {
                    currentIndex = 0;
                }
                editText = (TextView) codeContainer.getChildAt(currentIndex);
                editText.setText("");
            }
        }
        clickable = true;
    }

    /**
     * Joins the box texts in index order; for instance, boxes 1, 2, 3 and 4 give "1234". With no
     * listener set, the string is built and then discarded.
     */
    private void getResult() {
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < codeLength; i++) {
            TextView editText = (TextView) codeContainer.getChildAt(i);
            result.append(editText.getText());
        }
        if (codeFinishListener != null) {
            codeFinishListener.onCodeFinish(result.toString());
        }
    }

    /**
     * Writes one key's character into the clamped current box, and that box's watcher then moves
     * the index on.
     */
    private void setText(String s) {
        if (currentIndex < 0) {
            currentIndex = 0;
        } else if (currentIndex >= codeLength) {
            currentIndex = codeLength - 1;
        }
        TextView editText = (TextView) codeContainer.getChildAt(currentIndex);
        editText.setText(s);
    }

    /**
     * Receives the joined code each time the last box is filled.
     */
    public interface OnCodeFinishListener {
        void onCodeFinish(String result);
    }
}
