/*
 * Holds attribute-id arrays for a set of named components, each followed by constants giving every
 * attribute's position in that array. An array can be passed to obtainStyledAttributes, and the
 * TypedArray it returns keeps the array's order, so ExtendedTextView_roundRectRadius (8) reads the
 * ninth requested attribute. Names in each array appear in ASCII order, and each group's constants
 * count up from 0 in step with it. Several attributes recur across groups at different positions,
 * so a constant only fits the array whose name it carries.
 */
package site.belrolia.androidhelpers;

/**
 * All members are static constants, so the class carries no per-instance state.
 */
public final class Styleables {


	/**
	 * FlowLayout puts enableTouchSelect at 0 and multipleSelectMode at 5, because
	 * horizontalSpacing, itemSpacing, lineAlignment and lineSpacing sort between them.
	 */
	public static final int[] FlowLayout = new int[]{
			R.attr.enableTouchSelect, R.attr.horizontalSpacing, R.attr.itemSpacing, R.attr.lineAlignment, R.attr.lineSpacing, R.attr.multipleSelectMode, R.attr.verticalSpacing};
	public static final int FlowLayout_enableTouchSelect = 0;
	public static final int FlowLayout_horizontalSpacing = 1;
	public static final int FlowLayout_itemSpacing = 2;
	public static final int FlowLayout_lineAlignment = 3;
	public static final int FlowLayout_lineSpacing = 4;
	public static final int FlowLayout_multipleSelectMode = 5;
	/**
	 * verticalSpacing is last, so its index 6 is one less than the array length of 7.
	 */
	public static final int FlowLayout_verticalSpacing = 6;

	/**
	 * ExtendedFrameLayout and ExtendedRelativeLayout request the same two attributes in the same
	 * order, so their constants carry equal values, 0 and 1.
	 */
	public static final int[] ExtendedFrameLayout = new int[]{
			R.attr.enableTouchSelect, R.attr.multipleSelectMode};
	public static final int ExtendedFrameLayout_enableTouchSelect = 0;
	public static final int ExtendedFrameLayout_multipleSelectMode = 1;
	/**
	 * containSplitter sorts ahead of the two touch flags and pushes them to 1 and 2 here; these
	 * three names match the flags TouchSelectHelper's constructor accepts.
	 */
	public static final int[] ExtendedLinearLayout = new int[]{
			R.attr.containSplitter, R.attr.enableTouchSelect, R.attr.multipleSelectMode};
	public static final int ExtendedLinearLayout_containSplitter = 0;
	public static final int ExtendedLinearLayout_enableTouchSelect = 1;
	public static final int ExtendedLinearLayout_multipleSelectMode = 2;
	public static final int[] ExtendedRelativeLayout = new int[]{
			R.attr.enableTouchSelect, R.attr.multipleSelectMode};
	public static final int ExtendedRelativeLayout_enableTouchSelect = 0;
	public static final int ExtendedRelativeLayout_multipleSelectMode = 1;
	/**
	 * ExtendedImageView's four attributes reappear in ExtendedTextView at 2, 3, 10 and 11, so
	 * reading with the other group's constant would fetch an unrelated value.
	 */
	public static final int[] ExtendedImageView = new int[]{
			R.attr.drawablePressAlpha, R.attr.filterClickSpan, R.attr.touchDownAnimation, R.attr.touchUpAnimation};
	public static final int ExtendedImageView_drawablePressAlpha = 0;
	public static final int ExtendedImageView_filterClickSpan = 1;
	public static final int ExtendedImageView_touchDownAnimation = 2;
	public static final int ExtendedImageView_touchUpAnimation = 3;
	/**
	 * ExtendedTextView has 13 entries at 0 to 12, the largest group after TabLayout; drawRoundRect
	 * and drawRoundRectIncludePadding come before drawablePressAlpha because uppercase R sorts
	 * ahead of lowercase a in ASCII.
	 */
	public static final int[] ExtendedTextView = new int[]{
			R.attr.drawRoundRect, R.attr.drawRoundRectIncludePadding, R.attr.drawablePressAlpha, R.attr.filterClickSpan, R.attr.lineDrawable, R.attr.lineDrawableHeight, R.attr.lineDrawableOffset, R.attr.roundRectColor, R.attr.roundRectRadius, R.attr.textPressAlpha, R.attr.touchDownAnimation, R.attr.touchUpAnimation, R.attr.typeFaceAssetPath};
	public static final int ExtendedTextView_drawRoundRect = 0;
	public static final int ExtendedTextView_drawRoundRectIncludePadding = 1;
	public static final int ExtendedTextView_drawablePressAlpha = 2;
	public static final int ExtendedTextView_filterClickSpan = 3;
	public static final int ExtendedTextView_lineDrawable = 4;
	public static final int ExtendedTextView_lineDrawableHeight = 5;
	public static final int ExtendedTextView_lineDrawableOffset = 6;
	public static final int ExtendedTextView_roundRectColor = 7;
	public static final int ExtendedTextView_roundRectRadius = 8;
	public static final int ExtendedTextView_textPressAlpha = 9;
	public static final int ExtendedTextView_touchDownAnimation = 10;
	public static final int ExtendedTextView_touchUpAnimation = 11;
	public static final int ExtendedTextView_typeFaceAssetPath = 12;
	/**
	 * ExtendedEditText requests a subset of ExtendedTextView's attributes in the same relative
	 * order but renumbered from 0: lineDrawable is 4 there and 0 here, typeFaceAssetPath 12 there
	 * and 3 here.
	 */
	public static final int[] ExtendedEditText = new int[]{
			R.attr.lineDrawable, R.attr.lineDrawableHeight, R.attr.lineDrawableOffset, R.attr.typeFaceAssetPath};
	public static final int ExtendedEditText_lineDrawable = 0;
	public static final int ExtendedEditText_lineDrawableHeight = 1;
	public static final int ExtendedEditText_lineDrawableOffset = 2;
	public static final int ExtendedEditText_typeFaceAssetPath = 3;
	/**
	 * BitmapView's errorDrawable at 2 is GestureLock's 0, and its scaleType at 6 is MovieView's 2,
	 * so one attribute id is reached through different constants per group.
	 */
	public static final int[] BitmapView = new int[]{
			R.attr.backDrawable, R.attr.emptyDrawable, R.attr.errorDrawable, R.attr.finishAnimation, R.attr.foreDrawable, R.attr.roundCornerRadius, R.attr.scaleType, R.attr.useDefaultFilter};
	public static final int BitmapView_backDrawable = 0;
	public static final int BitmapView_emptyDrawable = 1;
	public static final int BitmapView_errorDrawable = 2;
	public static final int BitmapView_finishAnimation = 3;
	public static final int BitmapView_foreDrawable = 4;
	public static final int BitmapView_roundCornerRadius = 5;
	public static final int BitmapView_scaleType = 6;
	public static final int BitmapView_useDefaultFilter = 7;
	/**
	 * ScratchCard needs two slots; scratchDrawable precedes scratchWidth since D sorts before W
	 * after the shared scratch prefix.
	 */
	public static final int[] ScratchCard = new int[]{
			R.attr.scratchDrawable, R.attr.scratchWidth};
	public static final int ScratchCard_scratchDrawable = 0;
	public static final int ScratchCard_scratchWidth = 1;
	public static final int[] MovieView = new int[]{
			R.attr.refreshTimeSpan, R.attr.repeated, R.attr.scaleType};
	public static final int MovieView_refreshTimeSpan = 0;
	public static final int MovieView_repeated = 1;
	public static final int MovieView_scaleType = 2;
	/**
	 * indicatorDrawable (0) precedes interpolator (1) because the names first differ at d against
	 * t.
	 */
	public static final int[] SlideIndicator = new int[]{
			R.attr.indicatorDrawable, R.attr.interpolator, R.attr.leftPositionOffset, R.attr.rightPositionOffset};
	public static final int SlideIndicator_indicatorDrawable = 0;
	public static final int SlideIndicator_interpolator = 1;
	public static final int SlideIndicator_leftPositionOffset = 2;
	public static final int SlideIndicator_rightPositionOffset = 3;

	/**
	 * containSplitter sorts first here, in ExtendedLinearLayout and in TabLayout, so it holds
	 * index 0 in all three groups.
	 */
	public static final int[] SelectorLayout = new int[]{
			R.attr.containSplitter, R.attr.selectionMode};
	public static final int SelectorLayout_containSplitter = 0;
	public static final int SelectorLayout_selectionMode = 1;
	/**
	 * GestureLock's eight entries run 0 to 7; normalDrawable and selectedDrawable sit at 1 and 6
	 * here but at 0 and 1 in GestureLockIndicator below.
	 */
	public static final int[] GestureLock = new int[]{
			R.attr.errorDrawable, R.attr.normalDrawable, R.attr.routeColorError, R.attr.routeColorSelected, R.attr.routeShrink, R.attr.routeWidth, R.attr.selectedDrawable, R.attr.touchDetectRadius};
	public static final int GestureLock_errorDrawable = 0;
	public static final int GestureLock_normalDrawable = 1;
	public static final int GestureLock_routeColorError = 2;
	public static final int GestureLock_routeColorSelected = 3;
	public static final int GestureLock_routeShrink = 4;
	public static final int GestureLock_routeWidth = 5;
	public static final int GestureLock_selectedDrawable = 6;
	public static final int GestureLock_touchDetectRadius = 7;
	public static final int[] GestureLockIndicator = new int[]{
			R.attr.normalDrawable, R.attr.selectedDrawable};
	public static final int GestureLockIndicator_normalDrawable = 0;
	public static final int GestureLockIndicator_selectedDrawable = 1;
	/**
	 * progress is at 1 and progressBackColor, progressFrontColor and progressWidth follow at 2 to
	 * 4, since a name sorts before any longer name it prefixes.
	 */
	public static final int[] CircleProgressBar = new int[]{
			R.attr.circleDiameter, R.attr.progress, R.attr.progressBackColor, R.attr.progressFrontColor, R.attr.progressWidth, R.attr.startAngleOffset};
	public static final int CircleProgressBar_circleDiameter = 0;
	public static final int CircleProgressBar_progress = 1;
	public static final int CircleProgressBar_progressBackColor = 2;
	public static final int CircleProgressBar_progressFrontColor = 3;
	public static final int CircleProgressBar_progressWidth = 4;
	public static final int CircleProgressBar_startAngleOffset = 5;
	public static final int[] ExtendedViewPager = new int[]{
			R.attr.autoSwitchTime, R.attr.customizeScrollDuration, R.attr.userTouchable};
	public static final int ExtendedViewPager_autoSwitchTime = 0;
	public static final int ExtendedViewPager_customizeScrollDuration = 1;
	public static final int ExtendedViewPager_userTouchable = 2;
	/**
	 * pageCount (1) precedes pageIndex (2), and resSelected (3) precedes resUnselected (4), by the
	 * first letter where each pair differs.
	 */
	public static final int[] PageIndicator = new int[]{
			R.attr.indicatorSpacing, R.attr.pageCount, R.attr.pageIndex, R.attr.resSelected, R.attr.resUnselected};
	public static final int PageIndicator_indicatorSpacing = 0;
	public static final int PageIndicator_pageCount = 1;
	public static final int PageIndicator_pageIndex = 2;
	public static final int PageIndicator_resSelected = 3;
	public static final int PageIndicator_resUnselected = 4;
	public static final int[] ViewSwapper = new int[]{
			R.attr.displayedChild, R.attr.inAnimation, R.attr.outAnimation};
	public static final int ViewSwapper_displayedChild = 0;
	public static final int ViewSwapper_inAnimation = 1;
	public static final int ViewSwapper_outAnimation = 2;
	/**
	 * RatingBar follows the same pattern: point at 1 sorts just before pointByTouch at 2, and
	 * resChecked (3) before resUnchecked (4).
	 */
	public static final int[] RatingBar = new int[]{
			R.attr.count, R.attr.point, R.attr.pointByTouch, R.attr.resChecked, R.attr.resUnchecked};
	public static final int RatingBar_count = 0;
	public static final int RatingBar_point = 1;
	public static final int RatingBar_pointByTouch = 2;
	public static final int RatingBar_resChecked = 3;
	public static final int RatingBar_resUnchecked = 4;
	public static final int[] BannerView = new int[]{
			R.attr.autoNextTime, R.attr.clickDetectRadius, R.attr.willPreloadNextPage};
	public static final int BannerView_autoNextTime = 0;
	public static final int BannerView_clickDetectRadius = 1;
	public static final int BannerView_willPreloadNextPage = 2;
	/**
	 * PullRefreshLayout and DrawerLayout request only attributes ending in ViewId, numbered 0 to 1
	 * and 0 to 2.
	 */
	public static final int[] PullRefreshLayout = new int[]{
			R.attr.contentViewId, R.attr.headerViewId};
	public static final int PullRefreshLayout_contentViewId = 0;
	public static final int PullRefreshLayout_headerViewId = 1;
	public static final int[] DrawerLayout = new int[]{
			R.attr.centerViewId, R.attr.leftViewId, R.attr.rightViewId};
	public static final int DrawerLayout_centerViewId = 0;
	public static final int DrawerLayout_leftViewId = 1;
	public static final int DrawerLayout_rightViewId = 2;
	/**
	 * ExtendedScrollView requests a single attribute, so its array has length 1 and its only
	 * constant is 0.
	 */
	public static final int[] ExtendedScrollView = new int[]{
			R.attr.flingable};
	public static final int ExtendedScrollView_flingable = 0;
	/**
	 * rotateFrameSpan (1) precedes rotateFrameTime (2) because S sorts before T.
	 */
	public static final int[] LoadingView = new int[]{
			R.attr.loadingDrawable, R.attr.rotateFrameSpan, R.attr.rotateFrameTime};
	public static final int LoadingView_loadingDrawable = 0;
	public static final int LoadingView_rotateFrameSpan = 1;
	public static final int LoadingView_rotateFrameTime = 2;
	/**
	 * TabLayout's 30 attributes span 0 to 29: containSplitter and the four invokeSelectOnTouch
	 * entries come first, then the tab-prefixed names in sorted order.
	 */
	public static final int[] TabLayout = new int[]{
			R.attr.containSplitter, R.attr.invokeSelectOnTouchDown, R.attr.invokeSelectOnTouchMove, R.attr.invokeSelectOnTouchUp, R.attr.invokeSelectOnTouchUpRange, R.attr.tabBackground, R.attr.tabContentStart, R.attr.tabGravity, R.attr.tabIconTint, R.attr.tabIconTintMode, R.attr.tabIndicator, R.attr.tabIndicatorAnimationDuration, R.attr.tabIndicatorColor, R.attr.tabIndicatorFullWidth, R.attr.tabIndicatorGravity, R.attr.tabIndicatorHeight, R.attr.tabInlineLabel, R.attr.tabMaxWidth, R.attr.tabMinWidth, R.attr.tabMode, R.attr.tabPadding, R.attr.tabPaddingBottom, R.attr.tabPaddingEnd, R.attr.tabPaddingStart, R.attr.tabPaddingTop, R.attr.tabRippleColor, R.attr.tabSelectedTextColor, R.attr.tabTextAppearance, R.attr.tabTextColor, R.attr.tabUnboundedRipple};
	public static final int TabLayout_containSplitter = 0;
	public static final int TabLayout_invokeSelectOnTouchDown = 1;
	public static final int TabLayout_invokeSelectOnTouchMove = 2;
	public static final int TabLayout_invokeSelectOnTouchUp = 3;
	/**
	 * invokeSelectOnTouchUpRange sits at 4, directly after its own prefix invokeSelectOnTouchUp at
	 * 3.
	 */
	public static final int TabLayout_invokeSelectOnTouchUpRange = 4;
	public static final int TabLayout_tabBackground = 5;
	public static final int TabLayout_tabContentStart = 6;
	public static final int TabLayout_tabGravity = 7;
	public static final int TabLayout_tabIconTint = 8;
	/**
	 * tabIconTint (8) and tabIconTintMode (9) precede tabIndicator (10) because c sorts before n
	 * at the fifth letter.
	 */
	public static final int TabLayout_tabIconTintMode = 9;
	public static final int TabLayout_tabIndicator = 10;
	public static final int TabLayout_tabIndicatorAnimationDuration = 11;
	public static final int TabLayout_tabIndicatorColor = 12;
	public static final int TabLayout_tabIndicatorFullWidth = 13;
	public static final int TabLayout_tabIndicatorGravity = 14;
	public static final int TabLayout_tabIndicatorHeight = 15;
	/**
	 * tabInlineLabel at 16 follows the six tabIndicator entries at 10 to 15; inserting a name
	 * before it in the array means it and every later constant must rise by one, taking
	 * tabUnboundedRipple to 30.
	 */
	public static final int TabLayout_tabInlineLabel = 16;
	public static final int TabLayout_tabMaxWidth = 17;
	public static final int TabLayout_tabMinWidth = 18;
	public static final int TabLayout_tabMode = 19;
	/**
	 * tabPadding at 20 is followed by its Bottom, End, Start and Top variants at 21 to 24.
	 */
	public static final int TabLayout_tabPadding = 20;
	public static final int TabLayout_tabPaddingBottom = 21;
	public static final int TabLayout_tabPaddingEnd = 22;
	public static final int TabLayout_tabPaddingStart = 23;
	public static final int TabLayout_tabPaddingTop = 24;
	public static final int TabLayout_tabRippleColor = 25;
	public static final int TabLayout_tabSelectedTextColor = 26;
	/**
	 * tabTextAppearance (27) precedes tabTextColor (28) because uppercase A sorts before C.
	 */
	public static final int TabLayout_tabTextAppearance = 27;
	public static final int TabLayout_tabTextColor = 28;
	public static final int TabLayout_tabUnboundedRipple = 29;
	public static final int[] CameraPreview = new int[]{
			R.attr.cameraId, R.attr.cameraRotate, R.attr.detectQRCode, R.attr.focusByTouch};
	public static final int CameraPreview_cameraId = 0;
	public static final int CameraPreview_cameraRotate = 1;
	public static final int CameraPreview_detectQRCode = 2;
	public static final int CameraPreview_focusByTouch = 3;

}
