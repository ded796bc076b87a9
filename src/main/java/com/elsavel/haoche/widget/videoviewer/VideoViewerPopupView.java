/*
 * Shows a list of videos in a full-screen popup that pages horizontally, starts playback for the
 * current page and releases every player when the popup closes. Callers set the data with
 * setDataList and the thumbnail with setSourceImage before the popup is shown. initPopupContent
 * looks up the indicator, action text and placeholder, and sizes the placeholder to the
 * thumbnail's window rectangle. onCreate builds the ViewPager2 over dataList. Page changes and the
 * first posted layout pass both reach startVideoAt, which finds that page's VideoViewHolder inside
 * the pager. Closing goes through dismiss, and onDismiss and destroy release all GSY players.
 */
package com.elsavel.haoche.widget.videoviewer;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupStatus;
import com.lxj.xpopup.interfaces.OnDragChangeListener;
import com.lxj.xpopup.util.XPopupUtils;
import com.lxj.xpopup.widget.BlankView;
import com.elsavel.haoche.R;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.util.ArrayList;
import java.util.List;


public class VideoViewerPopupView extends BasePopupView implements OnDragChangeListener, View.OnClickListener {

    /**
     * Looked up in the constructor, so it exists before initPopupContent and onCreate, which find
     * the custom view, buttons and pager inside it.
     */
    public FrameLayout container;
    public TextView pageIndicator, actionText;
    public ImageView sourceImage; // 目标缩略图ImageView
    public View customView;
    public BlankView placeholder;
    /**
     * Page to open on and to play first; with loopEnabled it may be larger than the list and is
     * reduced by getRealPosition.
     */
    public int position;
    public ArgbEvaluator colorEvaluator = new ArgbEvaluator();
    public VideoPagerAdapter pagerAdapter;
    public ViewPager2 videoPager;
    public List<Object> dataList = new ArrayList<>(); // 数据源
    /**
     * Thumbnail bounds in window coordinates, set only when setSourceImage gets a non-null view;
     * setupPlaceholder reads it whenever sourceImage is set.
     */
    public Rect sourceRect = null;
    public boolean showPlaceholder = true; // 是否显示占位白块
    public View.OnClickListener onClickListener = null;
    public int placeholderColor = Color.parseColor("#f1f1f1");
    /**
     * A value of -1 here, in radius or in placeholderColor means keep the placeholder's own
     * setting; setupPlaceholder copies only values other than -1.
     */
    public int strokeColor = -1;
    public int radius = -1; // 图片的圆角
    public boolean showActionButton = false;
    public boolean showPageIndicator = false; // 显示PageIndicator
    public boolean loopEnabled = false; // 是否循环
    public int backgroundColor = Color.rgb(32, 36, 46);
    /**
     * Read once in onCreate, so setShowChange has effect only when called before the popup is
     * created.
     */
    public Boolean showChange = false;
    /**
     * Called with the tapped view before the popup dismisses when the change button is pressed.
     */
    public View.OnClickListener myClickListener = null;

    public VideoViewerPopupView(Context context) {
        super(context);
        container = findViewById(R.id.container);

        // A positive id means an extra overlay layout is supplied; it starts invisible and fully
        // transparent until doShowAnimation reveals it.
        if (getImplLayoutId() > 0) {
            customView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), container, false);
            customView.setVisibility(INVISIBLE);
            customView.setAlpha(0f);
            container.addView(customView);
        }

    }

    @Override
    public void doShowAnimation() {
        if (sourceImage == null) {
            showPagerIndicator();
            doAfterShow();
            if (customView != null) {
                customView.setAlpha(1f);
                customView.setVisibility(VISIBLE);
            }
        } else {
            showPagerIndicator();
            if (customView != null) {
                customView.setAlpha(1f);
                customView.setVisibility(VISIBLE);
            }
            doAfterShow();
        }
    }

    @Override
    public void doDismissAnimation() {
        // Without a source thumbnail the dismiss completes at once and the placeholder and custom
        // view are hidden. With a thumbnail, the indicator and action text are hidden and the dismiss completes.
        if (sourceImage == null) {
            doAfterDismiss();

            placeholder.setVisibility(INVISIBLE);
            if (customView != null) {
                customView.setAlpha(0f);
                customView.setVisibility(INVISIBLE);
            }
        } else {
            pageIndicator.setVisibility(INVISIBLE);
            actionText.setVisibility(INVISIBLE);
            doAfterDismiss();
        }
    }

    /**
     * 添加或更新截图占位
     */
    public final void addOrUpdateSnapshot() {
        // Without a thumbnail there is no sourceRect, so the placeholder is left as it is.
        if (sourceImage == null) return;
        getRealPosition();

        setupPlaceholder();
    }

    /**
     * 设置占位图
     */
    public final void setupPlaceholder() {
        placeholder.setVisibility(showPlaceholder ? VISIBLE : INVISIBLE);
        if (showPlaceholder) {
            if (placeholderColor != -1) {
                placeholder.color = placeholderColor;
            }

            if (radius != -1) {
                placeholder.radius = radius;
            }

            if (strokeColor != -1) {
                placeholder.strokeColor = strokeColor;
            }

            // The block takes the thumbnail's size and window offset, e.g. a 200x150 thumbnail at
            // (40, 300) gives a 200x150 block shifted to x 40, y 300.
            XPopupUtils.setWidthHeight(placeholder, sourceRect.width(), sourceRect.height());
            placeholder.setTranslationX(sourceRect.left);
            placeholder.setTranslationY(sourceRect.top);

            placeholder.invalidate();
        }
    }

    public final void showPagerIndicator() {
        // Text is written only for two or more items, e.g. real position 2 of 5 items shows 3/5;
        // whether the indicator is visible was decided in initPopupContent.
        if (dataList.size() > 1) {
            int realPosition = getRealPosition();
            pageIndicator.setText((realPosition + 1) + "/" + dataList.size());
        }

        if (showActionButton) {
            actionText.setVisibility(VISIBLE);
        }
    }

    /**
     * 设置数据源
     *
     * @param list 数据源
     */
    public VideoViewerPopupView setDataList(List<Object> list) {
        dataList = list;
        return this;
    }

    /**
     * 设置源View用于做过渡动画
     *
     * @param imageView 源View
     */
    public VideoViewerPopupView setSourceImage(ImageView imageView, int pos) {
        this.sourceImage = imageView;
        this.position = pos;
        if (imageView != null) {
            int[] locations = new int[2];
            // Fills the array with the x and then y of the view's top-left corner in window
            // coordinates.
            imageView.getLocationInWindow(locations);
            // 减去Activity内容区的左边距进行矫正
            int l = locations[0] - getActivityContentLeft();
            // In RTL the left edge is the negated gap between the view's right edge and the app
            // width, e.g. width 1080, x 100, view width 200 gives -780 to -580; in LTR, x 100 with
            // content left 0 gives 100 to 300.
            if (XPopupUtils.isLayoutRtl(getContext())) {
                int offset = -(XPopupUtils.getAppWidth(getContext()) - locations[0] - imageView.getWidth());
                sourceRect = new Rect(offset, locations[1], offset + imageView.getWidth(), locations[1] + imageView.getHeight());
            } else {
                sourceRect = new Rect(l, locations[1], l + imageView.getWidth(), locations[1] + imageView.getHeight());
            }
        }
        return this;
    }

    @Override
    public final int getInnerLayoutId() {
        return 2131558417;
    }

    public int getRealPosition() {
        // With looping, position 7 over 5 items gives 2; without looping the position is returned
        // unchanged. Looping needs a non-empty dataList, since a modulo by zero throws
        // ArithmeticException.
        return loopEnabled ? position % dataList.size() : position;
    }

    @Override
    public void initPopupContent() {
        // The lookups must run before addOrUpdateSnapshot, which writes to the placeholder.
        super.initPopupContent();
        pageIndicator = findViewById(R.id.tv_pager_indicator);
        actionText = findViewById(R.id.tv_save);
        placeholder = findViewById(R.id.placeholderView);

        addOrUpdateSnapshot();

        // Hidden with GONE here; showPagerIndicator makes actionText visible again only when
        // showActionButton is set.
        if (!showPageIndicator) {
            pageIndicator.setVisibility(GONE);
        }

        if (!showActionButton) {
            actionText.setVisibility(GONE);
        } else {
            actionText.setOnClickListener(this);
        }
    }

    @Override
    public void onDragChange(int dy, float scale, float fraction) {
        // The fraction grows as the user drags, so at 0.4 the overlays are drawn 60% opaque.
        pageIndicator.setAlpha(1 - fraction);
        if (customView != null) {
            customView.setAlpha(1f - fraction);
        }
        if (showActionButton) {
            actionText.setAlpha(1 - fraction);
        }
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        container.findViewById(R.id.ib_close).setOnClickListener(v -> {
            dismiss();
        });
        TextView change = container.findViewById(R.id.tvChange);
        // The caller's listener runs first, then the popup dismisses whether or not a listener is
        // set.
        change.setOnClickListener(v -> {
            if (getMyClickListener() != null)
                getMyClickListener().onClick(v);
            dismiss();
        });
        if (showChange) {
            change.setVisibility(VISIBLE);
        } else {
            change.setVisibility(GONE);
        }

        videoPager = container.findViewById(R.id.pager);

        // The adapter is built from dataList as it stands when onCreate runs, so a later
        // setDataList replaces only the field, not what the pager shows.
        pagerAdapter = new VideoPagerAdapter(getContext(), dataList);
        videoPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        videoPager.setAdapter(pagerAdapter);
        videoPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Playback is switched only when the manager reports a non-negative play position
                // under this tag and it differs from the selected page.
                int playPosition = GSYVideoManager.instance().getPlayPosition();
                if (playPosition >= 0) {
                    if (GSYVideoManager.instance().getPlayTag().equals("RecyclerView2List")) {
                        if (position != playPosition) {
                            startVideoForView(VideoViewerPopupView.this, position);
                        }
                    }
                }
            }
        });
        videoPager.setCurrentItem(position);

        // Posted so it runs after the pager has laid out its pages; before that no view holder
        // exists for the position and startVideoAt would start nothing.
        videoPager.post(() -> {
            startVideoForView(VideoViewerPopupView.this, VideoViewerPopupView.this.position);
        });
    }

    public final void startVideoAt(int pos) {
        // ViewPager2 keeps its pages in an inner RecyclerView as its first child; a position
        // without a bound holder returns null and nothing plays.
        RecyclerView recyclerView = (RecyclerView) videoPager.getChildAt(0);
        RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(pos);
        if (viewHolder != null) {
            VideoViewHolder h = (VideoViewHolder) viewHolder;
            h.getVideoPlayer().startPlayLogic();
        }
    }

    public void setShowChange(Boolean showChange) {
        this.showChange = showChange;
    }

    public void setOnMyClickListener(View.OnClickListener mClickListener) {
        this.myClickListener = mClickListener;
    }

    public View.OnClickListener getMyClickListener() {
        return myClickListener;
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        // Clearing sourceImage sends later doDismissAnimation and addOrUpdateSnapshot calls down
        // their no-thumbnail paths.
        sourceImage = null;
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    public void destroy() {
        super.destroy();
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    public void dismiss() {
        // Only a popup in Show status starts dismissing, so repeated taps or onRelease after
        // closing do nothing.
        if (popupStatus != PopupStatus.Show) return;
        popupStatus = PopupStatus.Dismissing;
        doDismissAnimation();
    }

    @Override
    public void onRelease() {
        dismiss();
    }

    /**
     * Runs when the observed lifecycle resumes or pauses, so shared playback follows the host
     * screen.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        GSYVideoManager.onResume(false);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        GSYVideoManager.onPause();
    }

    public static void startVideoForView(VideoViewerPopupView popupView, int position) {
        popupView.startVideoAt(position);
    }
}
