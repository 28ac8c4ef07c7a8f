/*
 * Deactivates the owner on any page selection and on every scroll-state change, whatever the
 * position or state.
 */
package app.review;

import androidx.viewpager2.widget.ViewPager2;

public final class PageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final PagerScheduler.Owner owner;

    public PageChangeListener(PagerScheduler.Owner owner) {
        this.owner = owner;
    }

    @Override
    public final void onPageSelected(int position) {
        owner.setActive(false);
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        owner.setActive(false);
    }
}
