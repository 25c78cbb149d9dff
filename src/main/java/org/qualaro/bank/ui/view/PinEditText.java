/*
 * Draws a PIN field as a row of underlined slots, one for each allowed character, and paints a
 * fixed symbol bitmap above each filled slot instead of the typed character. Every constructor
 * runs init. init scales the dp sizes by screen density, reads the slot count from
 * android:maxLength, and installs two things: a selection callback that blocks the copy/paste menu
 * and a click listener that keeps the cursor at the end. onDraw shares the padded width among the
 * slots using charSpacing and maxLength. setMaxLength changes both the input limit and the slot
 * count, then redraws.
 */
package org.qualaro.bank.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatEditText;

import com.dorrifen.banking.commons.CommonsRegistry;

import app.reflect.AppLogger;
import androidx.core.content.ContextCompat;
import app.reflect.LoggerHolder;

import org.qualaro.bank.R;

public class PinEditText extends AppCompatEditText {
    private static final String logTag = "PinEditText";

    /** spacing between RECTs */
    private float charSpacing = 24.0f;
    /**
     * Slot count, kept as a float so the width divisions in onDraw keep their fractions.
     */
    private float maxLength = 4f;
    /**
     * Gap in dp between the underline and the bottom of the symbol, converted to pixels in init.
     */
    private float symbolBottomOffset = 14.0f;
    /**
     * Underline widths in dp, thin when unfocused and thicker while focused; init turns both into
     * pixels.
     */
    private float normalStrokeWidth = 1f;
    private float focusedStrokeWidth = 2f;
    private Paint strokePaint;
    /**
     * Runs as a field initializer after the super constructor has set the context but before init,
     * so the symbol is rasterized once per view.
     */
    private Bitmap symbolBitmap = loadSymbolBitmap(getContext(), R.drawable.ic_pin_symbol);
    /**
     * Used only to position the symbol; drawBitmap draws the bitmap at its own pixel size.
     */
    private float symbolSize = 16f;

    public PinEditText(Context context) {
        super(context);

        init(context, null);
    }

    public PinEditText(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context, attrs);
    }

    public PinEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        init(context, attrs);
    }

    /**
     * Accepts a null attrs, which keeps the default slot count. Sizes given in dp become
     * pixels here, e.g. 24 spacing at density 3 becomes 72.
     */
    private void init(Context context, AttributeSet attrs) {

        float displayDensity = context.getResources().getDisplayMetrics().density;
        this.normalStrokeWidth *= displayDensity;
        this.focusedStrokeWidth *= displayDensity;
        // Copies the text paint so that changing the underline stroke leaves the paint used for
        // text untouched.
        this.strokePaint = new Paint(getPaint());
        this.strokePaint.setStrokeWidth(this.normalStrokeWidth);
        //remove support for background attribute in xml
        setBackgroundResource(0);
        this.charSpacing *= displayDensity;
        this.symbolBottomOffset *= displayDensity;
        // With attrs present, android:maxLength sets the slot count, falling back to 4 when the
        // attribute is absent; the TextView constructor applies the same attribute as the real
        // input limit.
        this.maxLength = attrs == null ? this.maxLength : attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android",
                "maxLength", 4);

        this.symbolSize *= displayDensity;

        // Goes through super because this class's own override discards callbacks.
        super.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            @Override
            public final boolean onActionItemClicked(ActionMode act, MenuItem item) {
                return false;
            }

            @Override
            public final boolean onCreateActionMode(ActionMode act, Menu menu) {
                // Returning false cancels the action mode before any menu appears, so selected
                // text offers no cut, copy or paste.
                return false;
            }

            @Override
            public final void onDestroyActionMode(ActionMode act) {
                if (LoggerHolder.logger == null) {
                    LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                }
                LoggerHolder.logger.info(PinEditText.logTag, "onDestroyActionMode()");
            }

            @Override
            public final boolean onPrepareActionMode(ActionMode act, Menu menu) {

                return false;
            }
        });
        // Installed through super so the override below, which only stores the caller's listener,
        // cannot replace this internal one.
        super.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                EditText pinEditText = PinEditText.this;

                // Moves the cursor to the end on every tap, so new digits are always appended
                // rather than inserted in the middle.
                pinEditText.setSelection(pinEditText.getText().length());

                if (userClickListener != null) {
                    userClickListener.onClick(v);
                }
            }

        });


    }

    /**
     * Listener supplied by callers; the internal click handler forwards to it after moving the
     * cursor, and when it is null nothing is forwarded.
     */
    private OnClickListener userClickListener;

    /**
     * <p>Stores a listener that is called after a click has moved the cursor to the end.</p>
     */
    @Override
    public void setOnClickListener(OnClickListener clickListener) {
        userClickListener = clickListener;
    }

    @Override
    public void setCustomSelectionActionModeCallback(ActionMode.Callback actionModeCallback) {
        //custom callbacks are ignored, only a warning is logged
        if (LoggerHolder.logger == null) {
            // The shared logger is looked up once and cached in LoggerHolder for every later
            // caller.
            LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
        }
        LoggerHolder.logger.warn(logTag, "setCustomSelectionActionModeCallback() not supported.");
    }

    @Override
    protected void onDraw(Canvas canvas) {

        // Padded content width that all slots and gaps share.
        int availableWidth = getWidth() - getPaddingRight() - getPaddingLeft();

        float effectiveCharSpacing;
        if (this.charSpacing < 0) {
            //char spacing is negative
            //distribute chars evenly on available spaces.
            float totalUnits = (2 * this.maxLength) - 1;
            // Negative spacing makes gaps as wide as slots, giving 2n-1 equal units; for example,
            // width 700 with 4 slots gives 7 units of 100 px.
            effectiveCharSpacing = availableWidth / totalUnits;
        } else {
            // With fixed spacing, the n-1 gaps are taken off first and the rest is split evenly:
            // width 700, 4 slots and 72 px spacing (24 dp at density 3) give (700-216)/4 = 121 px
            // slots.
            float totalSpace = availableWidth - ((this.maxLength - 1) * this.charSpacing);
            effectiveCharSpacing = totalSpace / this.maxLength;
        }

        int startX = getPaddingLeft();
        int bottom = getHeight();
        // Underlines sit one bottom padding above the view's bottom edge.
        int rectBottomOffset = getPaddingBottom();

        // Number of typed characters; the slot at this index is the one waiting for the next
        // digit.
        int entipretaryThisSucks = getText().toString().length();
        float[] textWidths = new float[entipretaryThisSucks];
        getPaint().getTextWidths(getText(), 0, entipretaryThisSucks, textWidths);

        Paint textPaint = getPaint();
        textPaint.setColor(getCurrentTextColor());
        textPaint.setTextAlign(Paint.Align.CENTER);

        // Every slot is drawn, filled or not, so the empty places stay visible.
        for (int i = 0; i < this.maxLength; i++) {
            //next char rectangle is for cursor
            boolean normalDraw = i == entipretaryThisSucks;

            int drawingColor = ContextCompat.getColor(getContext(), R.color.gel_neutral);
            // Focus changes only the underline width here; every branch sets the same neutral
            // color.
            if (!isFocused()) {
                this.strokePaint.setStrokeWidth(this.normalStrokeWidth);
                this.strokePaint.setColor(drawingColor);
            } else {
                this.strokePaint.setStrokeWidth(this.focusedStrokeWidth);
                this.strokePaint.setColor(drawingColor);
                if (normalDraw) {
                    this.strokePaint.setColor(drawingColor);
                }
            }

            canvas.drawLine(startX, bottom - rectBottomOffset, startX + effectiveCharSpacing, bottom - rectBottomOffset, this.strokePaint);

            //Draw value
            if (getText().length() > i) {
                // Centers the symbol horizontally in the slot and places its bottom
                // symbolBottomOffset above the underline.
                canvas.drawBitmap(this.symbolBitmap,
                        startX + ((effectiveCharSpacing - this.symbolSize) / 2),
                        bottom - rectBottomOffset - this.symbolBottomOffset - this.symbolSize, textPaint);
            }

            // Advances to the next slot; the int cast drops the fraction at each step, so in the
            // 121 px example each step is 121 + 72 = 193 px.
            startX = (int) (startX + ((this.charSpacing < 0)
                    ?//char spacing is negative => the gap between slots is as wide as a slot
                    (effectiveCharSpacing * 2)
                    :
                    //fixed spacing between slots
                    effectiveCharSpacing + this.charSpacing));

        }
    }

    /**
     * Renders the PIN symbol drawable into an ARGB bitmap at its intrinsic size, so onDraw can
     * copy pixels instead of drawing the drawable every frame.
     */
    private static Bitmap loadSymbolBitmap(Context context, int symbolDrawableId) {

        Drawable symbolDrawable = ContextCompat.getDrawable(context, R.drawable.ic_pin_symbol);

        //render the drawable into a bitmap
        Bitmap symbolBitmap = Bitmap.createBitmap(symbolDrawable.getIntrinsicWidth(),
                symbolDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(symbolBitmap);

        symbolDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        symbolDrawable.draw(canvas);

        return symbolBitmap;
    }

    /**
     * Replaces all input filters with a single length limit, dropping any earlier filters, and
     * redraws so the slot count matches.
     */
    public void setMaxLength(int maxLength) {

        this.maxLength = maxLength;
        setFilters(new InputFilter[] { new InputFilter.LengthFilter(maxLength) });
        invalidate();
    }

}
