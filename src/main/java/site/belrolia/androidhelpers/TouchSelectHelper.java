/*
 * Toggles the selected state of a container's children on taps. handleTouchEvent keeps the raw
 * ACTION_DOWN position and, on ACTION_UP within 5 dip of it, flips the child under the finger,
 * clearing the others unless multipleSelectMode is set; getSelectedIndices then reads the result.
 */
package site.belrolia.androidhelpers;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import v3.GeometryUtils;

/**
 * 处理容器内子View的点击选择
 * 
 */
public class TouchSelectHelper {

	private float downX;
	private float downY;
	private ViewGroup container;
	private boolean enableTouchSelect;
	private boolean multipleSelectMode;
	private boolean containSplitter;
	private Context context;

	/**
	 * 构造函数
	 * 
	 * @param multipleSelectMode
	 *            是否可以多选
	 */
	public TouchSelectHelper(ViewGroup container, boolean enableTouchSelect, boolean multipleSelectMode,
			boolean containSplitter) {
		this.container = container;
		this.context = container.getContext();
		this.enableTouchSelect = enableTouchSelect;
		this.multipleSelectMode = multipleSelectMode;
		this.containSplitter = containSplitter;

	}

	public boolean handleTouchEvent(MotionEvent event) {
		if (enableTouchSelect) {
			switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				downX = event.getRawX();
				downY = event.getRawY();
				break;
			case MotionEvent.ACTION_UP:
				double offset = GeometryUtils.distance(event.getRawX() - downX, event.getRawY() - downY);
				// At density 2.0 the 5 dip limit is 10 px, so an offset of 10 or more counts as a
				// drag and selects nothing.
				if (offset < DensityUtils.dipToPx(context, 5)) {

					final int count = container.getChildCount();
					// The last child is tested first and the loop breaks on a hit, so where
					// children overlap the one added last wins.
					for (int i = count - 1; i >= 0; i--) {
						View child = container.getChildAt(i);
						boolean touchTarget = ViewTouchUtils.isTouchInView(event, child);
						boolean checkSplitter = true;
						if (containSplitter && i % 2 != 0)
							checkSplitter = false;

						if (touchTarget && checkSplitter) {
							final boolean oppositeState = !child.isSelected();
							if (multipleSelectMode) {
								child.setSelected(oppositeState);
							} else {
								// Steps over odd splitter indices; tapping the one selected item
								// clears it, leaving none selected.
								for (int j = 0; j < count; j += containSplitter ? 2 : 1) {
									View viewitem = container.getChildAt(j);
									if (j == i) {
										viewitem.setSelected(oppositeState);
									} else {
										viewitem.setSelected(false);
									}

								}
							}
							break;
						}
					}

				}
				break;
			default:
				break;
			}
			return true;
		} else {
			return false;
		}
	}

	public int[] getSelectedIndices() {
		List<Integer> indices = new ArrayList<Integer>(10);
		final int count = container.getChildCount();
		// Indices are raw child positions, so with splitters the selected items come back as 0, 2,
		// 4 and so on.
		for (int i = 0; i < count; i += containSplitter ? 2 : 1) {
			View child = container.getChildAt(i);
			if (child.isSelected()) {
				indices.add(i);
			}
		}
		int[] result = new int[indices.size()];
		for (int i = 0; i < result.length; i++) {
			result[i] = indices.get(i);
		}
		return result;
	}

}
