/*
 * Draws a two-image on/off switch as a custom View that flips state on each click. The constructor
 * reads the starting state and the two image resources from the MyToggleBtn styleable attributes.
 * flushState then picks the current bitmap and redraws. Clicks notify the listener, while
 * setChecked changes the state without notifying it.
 */
package com.dalletro.store.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.dalletro.common.R;

public class MyToggleBtn extends View implements View.OnClickListener {
    private OnStateChangeListener stateChangeListener;
    private Paint paint;
    // 当前状态
    private boolean currState;
    // 当前显示的Bitmap
    private Bitmap currBitmap;
    // 开图片和关图片
    private Bitmap toggle_image_on;
    private Bitmap toggle_image_off;

    public MyToggleBtn(Context context) {
        this(context, null);
    }

    public MyToggleBtn(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyToggleBtn(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        currState = false;

        // 拿到属性
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.MyToggleBtn);
        // Attributes are read by position in the styleable: index 2 is the starting state, 1 the
        // on image and 0 the off image.
        currState = array.getBoolean(2, false);
        int init_on = array.getResourceId(1, 0);
        int init_off = array.getResourceId(0, 0);
        toggle_image_on = BitmapFactory.decodeResource(getResources(), init_on);
        toggle_image_off = BitmapFactory.decodeResource(getResources(), init_off);
        array.recycle();

        // 初始化View
        initView();
    }

    private void initView() {
        paint = new Paint();
        paint.setAntiAlias(true);
        setOnClickListener(this);
        flushState();
    }

    /**
     * 改变当前的图片状态
     */
    private void flushState() {
        if (currState) {
            currBitmap = toggle_image_on;
        } else {
            currBitmap = toggle_image_off;
        }
        // invalidate triggers onDraw, which paints currBitmap at the top-left corner.
        invalidate();
    }

    public boolean isChecked() {
        return currState;
    }

    public void setChecked(boolean state) {
        currState = state;
        flushState();
    }

    @Override
    public void onClick(View v) {
        // The state flips and the image is redrawn before the listener hears the new value.
        currState = !currState;
        flushState();
        if (stateChangeListener != null) {
            stateChangeListener.changed(currState);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawBitmap(currBitmap, 0, 0, paint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        /**
         * 设置当前View的大小
         */
        setMeasuredDimension(toggle_image_on.getWidth(), toggle_image_on.getHeight());
    }

    public void setOnStateChangeListener(OnStateChangeListener listener) {
        this.stateChangeListener = listener;
    }


    /**
     * 回调接口
     *
     */
    public interface OnStateChangeListener {
        void changed(boolean currState);
    }
}
