/*
 * Feeds a ViewPager from a caller-owned list of PageFragment instances. Each position gets the
 * fragment stored there, and the page count is the list's size.
 */
package app.tasks;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class PageAdapter extends FragmentStatePagerAdapter {
    public List<PageFragment> pages;

    public PageAdapter(FragmentManager supportFragmentManager, List<PageFragment> pages) {
        // BEHAVIOR_SET_USER_VISIBLE_HINT keeps the older mode, where pages receive
        // setUserVisibleHint calls instead of capped lifecycle states.
        super(supportFragmentManager, BEHAVIOR_SET_USER_VISIBLE_HINT);
        this.pages = pages;
    }

    @Override
    public Fragment getItem(int position) {
        return this.pages.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }

    @Override
    public int getCount() {
        // The size is read on every call, so after changing the list the caller must call
        // notifyDataSetChanged.
        return this.pages.size();
    }

    // Always recreate pages when the data set changes
    @Override
    public int getItemPosition(Object object) {
        return PagerAdapter.POSITION_NONE;
    }
}
