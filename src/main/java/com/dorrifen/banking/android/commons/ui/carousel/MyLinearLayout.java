package com.dorrifen.banking.android.commons.ui.carousel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import org.qualaro.bank.R;

/**
 * The type My linear layout.
 */
public class MyLinearLayout extends RelativeLayout {


    /**
     * The scale.
     */
    private float scale = 1;

    /**
     * The Image view.
     */
    private ImageView imageView = (ImageView) findViewById(R.id.content);
    private Drawable drawable ;
    private Drawable add_card_drawable ;


    /**
     * The constructor.
     *
     * @param context The context.
     * @param attrs The attributes.
     */
    public MyLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    /**
     * To scale the view both on Y-axis and X-axis; the image view's alpha follows the scale.
     *
     * @param scale The scale.
     */
    public void setScaleBoth(float scale) {
        this.scale = scale;
        if(imageView ==null){
            imageView = (ImageView) findViewById(R.id.content);

        }
        imageView.setAlpha(scale);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {

        canvas.scale(this.scale, this.scale, this.getWidth() / 2, this.getHeight() / 2);

        super.onDraw(canvas);
    }


    /**
     * @param isAddCard whether to show the add card drawable instead of the default one
     */
    public void setAddCardImage(boolean isAddCard){
        if(imageView ==null){
            imageView = (ImageView) findViewById(R.id.content);
        }
         if(isAddCard) {
            imageView.setImageDrawable(add_card_drawable);
        } else{
            imageView.setImageDrawable(drawable);
        }

    }

}
