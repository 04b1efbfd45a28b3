/*
 * Limits input to six digits in numeric password mode, hides the cursor and background, and draws
 * the field itself: a grey frame split into six boxes and a black dot per character typed. onDraw
 * does not call the superclass, so the typed text itself is not drawn.
 */
package com.ixvafen.waimaiuser.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * Entry of a six-digit pay password, drawn as six boxes with a dot for each digit typed.
 */
public class NumPswView extends EditText {
    private static final int LENGTH = 6;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public NumPswView(Context context) {
        this(context, null);
    }

    public NumPswView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // The filter caps the text at six characters, so the dots fit the six boxes.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        setCursorVisible(false);
        setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A 360 px wide view gives 60 px boxes, with dividers at 60, 120, 180, 240 and 300.
        float box = (float) getWidth() / LENGTH;
        float height = getHeight();
        paint.setColor(Color.GRAY);
        paint.setStyle(Paint.Style.STROKE);
        // Inset by one pixel so the right and bottom strokes stay inside the view.
        canvas.drawRect(0, 0, getWidth() - 1, height - 1, paint);
        for (int i = 1; i < LENGTH; i++) {
            canvas.drawLine(box * i, 0, box * i, height, paint);
        }
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < length(); i++) {
            // Dot i is centred at box × i + box / 2 with a radius of a sixth of the shorter side;
            // 60 × 90 boxes give a radius of 10.
            canvas.drawCircle(box * i + box / 2, height / 2, Math.min(box, height) / 6, paint);
        }
    }
}
