/*
 * ListView that pins a section header, showing the current section's name and item count, over its
 * top rows. The header is inflated once, measured and laid out alongside the list, and drawn after
 * the children rather than added as one. The view registers itself as its own scroll listener and
 * forwards events to any listener a caller sets. On each scroll it asks the adapter for its
 * sections and for the section of the first visible item, then shows or hides the header.
 */
package com.ixmevo.eproducts.core.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixmevo.eproducts.core.R;
import com.ixmevo.eproducts.core.ui.adapters.GroupSection;
import com.ixmevo.eproducts.core.ui.adapters.ListIndexer;

import java.util.ArrayList;

public class PinnedListView extends ListView implements AbsListView.OnScrollListener {
	/**
	 * Adapters set on this view must implement this, since onScroll calls getGroupSections and
	 * getSectionForPosition on it.
	 */
	public interface PinnedHeaderAdapter extends ListIndexer {
	    void clearCheckedItems();
	}

	private Context context;
        private LayoutInflater inflater;
        private PinnedHeaderAdapter mAdapter;
        /**
         * Refreshed from the adapter on every scroll.
         */
        private ArrayList mSections;
        private RelativeLayout mHeaderView;
        private TextView mHeaderTextView;
        private TextView mHeaderCountTextView;
        
        private OnScrollListener mOnScrollListener;

        /**
         * Header size from the last onMeasure, used by onLayout.
         */
        private int mHeaderViewWidth;
        private int mHeaderViewHeight;

        public PinnedListView(Context context) {
            super(context);
            setup(context);
        }
        
        public PinnedListView(Context context, AttributeSet attrs) {
            super(context, attrs);
            
            setup(context);
        }

        public PinnedListView(Context context, AttributeSet attrs, int defStyle) {
            super(context, attrs, defStyle);
            
            setup(context);
        }

        /**
         * The header is drawn after the list's children, so it appears over the top rows.
         */
        @Override protected void dispatchDraw(Canvas canvas) {
            super.dispatchDraw(canvas);
            if (mHeaderView != null) {
                drawChild(canvas, mHeaderView, getDrawingTime());
            }
        }

        @Override protected void onLayout(boolean changed, int l, int t, int r, int b) {
            super.onLayout(changed, l, t, r, b);
            if (mHeaderView != null) {
                // Pinned to the top-left corner at its measured size.
                mHeaderView.layout(0, 0, mHeaderViewWidth, mHeaderViewHeight);
            }
        }

        @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            if (mHeaderView != null) {
                // Measured with the list's own specs, because the header is not a child and the
                // list would not measure it otherwise.
                measureChild(mHeaderView, widthMeasureSpec, heightMeasureSpec);
                mHeaderViewWidth = mHeaderView.getMeasuredWidth();
                mHeaderViewHeight = mHeaderView.getMeasuredHeight();
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem,
                int visibleItemCount, int totalItemCount) {

        	GroupSection section = null;
        	boolean isEndSection = false;
        	
            if (mAdapter != null) {
                // The sections the list shows now.
                mSections = mAdapter.getGroupSections();

                if (mSections != null && mSections.size() != 0) {
                	// The returned section index must be within mSections, or get throws.
                	int currentSection = mAdapter.getSectionForPosition(firstVisibleItem);
                	section = (GroupSection) mSections.get(currentSection);
                	
                	if (section != null) {
                		// The header hides when the first visible position is one before the
                		// section's start index: with start index 10, position 9 hides it, while
                		// position 12 shows the name and count.
                		isEndSection = (firstVisibleItem + 1 == section.getStartIndex());
                	
                		if (isEndSection == true) {
                			this.updateHeader(null, 0, false);
                		}
                		else {
                			this.updateHeader(section.getName(), section.getCount(), true);
                		}
                	}
                	else this.updateHeader(null, 0, false);

                	// The caller's listener hears about scrolls only when the adapter reports at
                	// least one section.
                	if (mOnScrollListener != null) {
                	    mOnScrollListener.onScroll(this, firstVisibleItem,
                	            visibleItemCount, totalItemCount);
                	}
                }
            }
        }

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            if (mOnScrollListener != null) {
                mOnScrollListener.onScrollStateChanged(this, scrollState);
            }
        }
        
        @Override
        public void setAdapter(ListAdapter adapter) {
            super.setAdapter(adapter);

            // Any adapter passed here must implement PinnedHeaderAdapter or the cast throws
            // ClassCastException; null passes the cast.
            mAdapter = (PinnedHeaderAdapter) adapter;
        }

        @Override
        public void setOnScrollListener(AbsListView.OnScrollListener l) {
            // The caller's listener is kept for forwarding while this view stays registered, so
            // header updates continue.
            mOnScrollListener = l;
            super.setOnScrollListener(this);
        }
        
        void setup(Context context) {
            this.context = context;

            inflater = LayoutInflater.from(this.context);            

            setupHeaderAndFooter();
            // Registers itself so onScroll can move the header even if no caller sets a listener.
            super.setOnScrollListener(this);
        }

        void setupHeaderAndFooter() {
    		// Inflated against this list for layout params but not attached; dispatchDraw paints
    		// it by hand.
    		mHeaderView = (RelativeLayout)inflater.inflate(R.layout.list_section, this, false);
        	mHeaderTextView = (TextView)mHeaderView.findViewById(R.id.text);
        	mHeaderCountTextView = (TextView)mHeaderView.findViewById(R.id.count);
    	}
        
        void updateHeader(String name, int count, boolean visible) {
        	if (mHeaderView != null) {
        		mHeaderTextView.setText(name);
        		mHeaderCountTextView.setText(String.valueOf(count));
        		// Text is set even when hiding, so the header keeps the last values passed.
        		mHeaderView.setVisibility((visible == true)? View.VISIBLE : View.GONE);
        	}
        }
}
