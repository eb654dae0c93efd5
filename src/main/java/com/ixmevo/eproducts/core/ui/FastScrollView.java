/*
 * Keeps a thumb in step with the wrapped ListView in both directions: list scroll events place the
 * thumb, and dragging the thumb picks a section and scrolls the list to it. mState moves from
 * STATE_NONE (hidden) to STATE_VISIBLE after a scroll or setAlwaysShow, and to STATE_DRAGGING
 * while a finger holds the thumb. A press is caught in onInterceptTouchEvent, and onTouchEvent
 * then moves the thumb and calls scrollTo. The ListView child must be found in onFinishInflate
 * before updateSections runs or the list scrolls.
 */
package com.ixmevo.eproducts.core.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SectionIndexer;

import com.ixmevo.eproducts.core.R;

/**
 * Wraps a list and draws a thumb on its right edge that can be dragged to jump through the list's
 * sections; while dragging, the current section's name is shown in the middle. Without
 * setAlwaysShow the thumb fades out when scrolling stops.
 */
public class FastScrollView extends FrameLayout implements AbsListView.OnScrollListener {
	private static final int STATE_NONE = 0;
	private static final int STATE_VISIBLE = 2;
	private static final int STATE_DRAGGING = 3;

	/**
	 * Set in onFinishInflate to the last ListView child; until then it is null and updateSections
	 * would throw.
	 */
	ListView mList;
	float mInitialTouchY;
	int mThumbH;
	/**
	 * Top of the thumb in pixels, kept between 0 and the list height minus the thumb height.
	 */
	int mThumbY;
	/**
	 * True from the press on the thumb until up or cancel, so onTouchEvent takes the gesture even
	 * before the state becomes dragging.
	 */
	boolean mPendingDrag;

	private int mThumbW;
	private int mState;
	private boolean mEnabled;
	private boolean mAlwaysShow;
	private Drawable mThumb;
	private Drawable mThumbPressed;
	private Object[] mSections;
	private SectionIndexer mIndexer;
	/**
	 * -1 means there is no section name to draw.
	 */
	private int mCurrentSection = -1;
	private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Handler mHandler = new Handler();
	private final FastScrollFadeTask mFadeTask = new FastScrollFadeTask(this);
	private final FastScrollDragTask mDragTask = new FastScrollDragTask(this);

	public FastScrollView(Context context) {
		super(context);
		init(context);
	}

	public FastScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		mThumb = context.getResources().getDrawable(R.drawable.fastscroll_thumb_default_holo);
		mThumbPressed = context.getResources().getDrawable(R.drawable.fastscroll_thumb_pressed_holo);
		mThumbW = mThumb.getIntrinsicWidth();
		mThumbH = mThumb.getIntrinsicHeight();
		mPaint.setTextAlign(Paint.Align.CENTER);
		// The section label's text is as tall as the thumb.
		mPaint.setTextSize(mThumbH);
		// A FrameLayout skips its own drawing by default, and draw would then never paint the
		// thumb.
		setWillNotDraw(false);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		for (int i = 0; i < getChildCount(); i++) {
			if (getChildAt(i) instanceof ListView) {
				mList = (ListView) getChildAt(i);
				// The list's scroll events now come here to place the thumb.
				mList.setOnScrollListener(this);
			}
		}
	}

	public void setFastScrollEnabled(boolean enabled) {
		mEnabled = enabled;
		setState(enabled && mAlwaysShow ? STATE_VISIBLE : STATE_NONE);
	}

	public void setAlwaysShow(boolean alwaysShow) {
		mAlwaysShow = alwaysShow;
		if (alwaysShow) {
			// A fade already posted would otherwise hide the thumb that is meant to stay shown.
			mHandler.removeCallbacks(mFadeTask);
			setState(mEnabled ? STATE_VISIBLE : STATE_NONE);
		}
	}

	/**
	 * Reads the sections again from the list's adapter.
	 */
	public void updateSections(boolean force) {
		ListAdapter adapter = mList.getAdapter();
		mIndexer = adapter instanceof SectionIndexer ? (SectionIndexer) adapter : null;
		mSections = mIndexer != null ? mIndexer.getSections() : null;
		mCurrentSection = -1;
		doInvalidate();
	}

	int getState() {
		return mState;
	}

	void setState(int state) {
		mState = state;
		doInvalidate();
	}

	void doInvalidate() {
		invalidate();
	}

	void beginDrag() {
		mHandler.removeCallbacks(mFadeTask);
		setState(STATE_DRAGGING);
		// Stops a scrolling parent from taking over the gesture while the thumb is dragged.
		if (getParent() != null)
			getParent().requestDisallowInterceptTouchEvent(true);
	}

	/**
	 * Jumps to the section at this fraction (0 to 1) of the track.
	 */
	void scrollTo(float fraction) {
		if (mSections == null || mSections.length == 0)
			return;
		// With 5 sections, fraction 0.5 gives section 2; fraction 1.0 gives 5, which is clamped to
		// the last index, 4.
		int section = Math.min(mSections.length - 1, (int) (fraction * mSections.length));
		mCurrentSection = section;
		mList.setSelectionFromTop(mIndexer.getPositionForSection(section), 0);
		doInvalidate();
	}

	private boolean isPointInThumb(float x, float y) {
		// Only the right-hand strip as wide as the thumb counts, and a hidden thumb cannot be
		// grabbed.
		return mState != STATE_NONE && x > getWidth() - mThumbW && y >= mThumbY && y <= mThumbY + mThumbH;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		if (mEnabled && event.getAction() == MotionEvent.ACTION_DOWN && isPointInThumb(event.getX(), event.getY())) {
			mInitialTouchY = event.getY();
			mPendingDrag = true;
			mHandler.post(mDragTask);
			return true;
		}
		return super.onInterceptTouchEvent(event);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (mState != STATE_DRAGGING && !mPendingDrag)
			return super.onTouchEvent(event);

		if (event.getAction() == MotionEvent.ACTION_MOVE && mState == STATE_DRAGGING) {
			int bottomLimit = mList.getHeight() - mThumbH;
			// Centers the thumb on the finger. With a list height of 1000 and a thumb height of
			// 100, bottomLimit is 900; a finger at 500 puts the top at 450, and scrollTo gets 0.5.
			mThumbY = Math.max(0, Math.min(bottomLimit, (int) event.getY() - mThumbH / 2));
			// A list no taller than the thumb gives a bottomLimit of 0 or less, so fraction 0 is
			// used rather than dividing by it.
			scrollTo(bottomLimit > 0 ? (float) mThumbY / bottomLimit : 0);
		} else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
			mPendingDrag = false;
			mHandler.removeCallbacks(mDragTask);
			mCurrentSection = -1;
			setState(STATE_VISIBLE);
			if (!mAlwaysShow)
				mHandler.postDelayed(mFadeTask, 1500);
		}
		return true;
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		if (!mEnabled || mState == STATE_DRAGGING || totalItemCount <= visibleItemCount)
			return;
		// A list height of 1000, a thumb of 100, first item 30, 100 items and 10 visible give 900
		// * 30 / 90 = 300. The guard above keeps the divisor positive, and multiplying first keeps
		// the integer precision.
		mThumbY = (mList.getHeight() - mThumbH) * firstVisibleItem / (totalItemCount - visibleItemCount);
		if (mState != STATE_VISIBLE)
			setState(STATE_VISIBLE);
		if (!mAlwaysShow) {
			mHandler.removeCallbacks(mFadeTask);
			mHandler.postDelayed(mFadeTask, 1500);
		}
		doInvalidate();
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}

	@Override
	public void draw(Canvas canvas) {
		super.draw(canvas);
		if (mState == STATE_NONE)
			return;

		int alpha = mFadeTask.computeAlpha();
		Drawable thumb = mState == STATE_DRAGGING ? mThumbPressed : mThumb;
		thumb.setBounds(getWidth() - mThumbW, mThumbY, getWidth(), mThumbY + mThumbH);
		thumb.setAlpha(alpha);
		thumb.draw(canvas);

		if (mState == STATE_DRAGGING && mCurrentSection >= 0) {
			float size = mThumbH * 2;
			// The box is 3 * size wide and size tall (size being twice the thumb height), centered
			// in the view.
			RectF box = new RectF((getWidth() - size * 3) / 2, (getHeight() - size) / 2, (getWidth() + size * 3) / 2, (getHeight() + size) / 2);
			mPaint.setColor(Color.argb(200, 33, 33, 33));
			canvas.drawRoundRect(box, 8, 8, mPaint);
			mPaint.setColor(Color.WHITE);
			// The baseline is lowered by a third of the text size so the label sits near the box's
			// vertical middle.
			canvas.drawText(String.valueOf(mSections[mCurrentSection]), box.centerX(), box.centerY() + mPaint.getTextSize() / 3, mPaint);
		}
		if (alpha > 0 && mState == 4)
			mHandler.post(mFadeTask);
	}
}
