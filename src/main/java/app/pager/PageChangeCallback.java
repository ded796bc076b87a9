package app.pager;

/** Told when a pager moves: the page now selected, and the scroll between two pages. */
public interface PageChangeCallback {
    void onPageSelected(int position);

    void onPageScrolled(int position, float positionOffset);
}
