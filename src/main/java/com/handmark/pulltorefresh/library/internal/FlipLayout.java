package com.handmark.pulltorefresh.library.internal;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.R;

/**
 * 箭头翻转的下拉刷新部分
 * 
 */
@SuppressLint("ViewConstructor")
public class FlipLayout extends LoadingLayout
{

	/**
	 * 动画
	 */
	private final Animation flipAnimation, reverseAnimation;

	/**
	 * 构造函数
	 * 
	 * @param context 上下文
	 * @param mode 刷新方式
	 * @param scrollDirection 滑动模式
	 * @param attrs 资源
	 */
	public FlipLayout(Context context, PullToRefreshBase.Mode mode, PullToRefreshBase.Orientation scrollDirection, TypedArray attrs)
	{
		super(context, mode, scrollDirection, attrs);

		// PULL_FROM_START turns -180 degrees and every other mode turns 180, so the arrow flips
		// the opposite way for each end.
		int rotateAngle = mode == PullToRefreshBase.Mode.PULL_FROM_START ? -180 : 180;

		flipAnimation = new RotateAnimation(0, rotateAngle, Animation.RELATIVE_TO_SELF, 0.5f,
				Animation.RELATIVE_TO_SELF, 0.5f);
		flipAnimation.setInterpolator(ANIMATION_INTERPOLATOR);
		flipAnimation.setDuration(150);
		// Fill-after keeps the arrow turned once the flip ends, and keeps this animation attached
		// to mHeaderImage, which pullToRefreshImpl() checks.
		flipAnimation.setFillAfter(true);

		reverseAnimation = new RotateAnimation(rotateAngle, 0, Animation.RELATIVE_TO_SELF, 0.5f,
				Animation.RELATIVE_TO_SELF, 0.5f);
		reverseAnimation.setInterpolator(ANIMATION_INTERPOLATOR);
		reverseAnimation.setDuration(150);
		reverseAnimation.setFillAfter(true);
	}

	/**
	 * 获取角度
	 * 
	 * @return 返回角度
	 */
	private float getDrawableRotationAngle()
	{
		float angle = 0f;
		// Values of mMode matched by no case give 0.
		switch (mMode)
		{
			case PULL_FROM_END:
				angle = mScrollDirection == PullToRefreshBase.Orientation.HORIZONTAL ? 90f : 180f;
				break;
			case PULL_FROM_START:
				angle = mScrollDirection == PullToRefreshBase.Orientation.HORIZONTAL ? 270f : 0f;
				break;
			default:
				break;
		}
		return angle;
	}

	@Override
	protected void pullToRefreshImpl()
	{
		// The reverse runs only after a flip, so calling pullToRefreshImpl() before releaseToRefreshImpl() leaves the arrow still.
		if (flipAnimation == mHeaderImage.getAnimation())
		{
			mHeaderImage.startAnimation(reverseAnimation);
		}
	}

	@Override
	protected void onPullImpl(float scaleOfLayout)
	{
		// NO-OP
	}

	@Override
	protected void onLoadingDrawableSet(Drawable imageDrawable)
	{
		if (null != imageDrawable)
		{
			int dHeight = imageDrawable.getIntrinsicHeight();
			int dWidth = imageDrawable.getIntrinsicWidth();

			ViewGroup.LayoutParams lp = mHeaderImage.getLayoutParams();
			// Sizing a square to the larger side keeps a 90 or 270 degree turn inside the view.
			// For example, a 20x40 drawable gives a 40x40 square.
			lp.width = lp.height = Math.max(dHeight, dWidth);

			mHeaderImage.requestLayout();
			// The image matrix only takes effect in MATRIX scale type.
			mHeaderImage.setScaleType(ImageView.ScaleType.MATRIX);

			// Center the drawable in the square view, then rotate it to match the pull direction
			Matrix matrix = new Matrix();
			matrix.postTranslate((lp.width - dWidth) / 2f, (lp.height - dHeight) / 2f);
			// For the 20x40 drawable, the shift is (10, 0) and the turn is about (20, 20).
			// Rotating before translating would turn the image about the wrong point.
			matrix.postRotate(getDrawableRotationAngle(), lp.width / 2f, lp.height / 2f);
			mHeaderImage.setImageMatrix(matrix);
		}
	}

	@Override
	protected void refreshingImpl()
	{
		// Clearing drops the held rotation, so the arrow starts unturned the next time it shows.
		// INVISIBLE keeps mHeaderImage's space in the layout.
		mHeaderImage.clearAnimation();
		mHeaderImage.setVisibility(View.INVISIBLE);
		mHeaderProgress.setVisibility(View.VISIBLE);
	}

	@Override
	protected void releaseToRefreshImpl()
	{
		mHeaderImage.startAnimation(flipAnimation);
	}

	@Override
	protected void resetImpl()
	{
		mHeaderImage.clearAnimation();
		mHeaderProgress.setVisibility(View.GONE);
		mHeaderImage.setVisibility(View.VISIBLE);
	}

	@Override
	protected int getDefaultDrawableResId()
	{
		return R.drawable.default_ptr_flip;
	}

}
