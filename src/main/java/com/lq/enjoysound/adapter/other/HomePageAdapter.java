/*
 * Serves pager pages from a caller-supplied map keyed by position: getItem looks up the fragment
 * for an index and getCount returns the map size, so keys must run from 0 to size-1 with no gaps.
 * destroyItem has an empty body and never calls super, so pages are never removed from the pager.
 */
package com.lq.enjoysound.adapter.other;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.Map;

public class HomePageAdapter extends FragmentPagerAdapter {
    /**
     * Stored by reference, not copied, so later changes the caller makes to the map show through
     * here; a missing key makes getItem return null.
     */
    private Map<Integer, Fragment> baseFragmentMap;

    public HomePageAdapter(FragmentManager fm, Map<Integer, Fragment> baseFragmentMap) {
        super(fm);
        this.baseFragmentMap = baseFragmentMap;
    }

    @Override
    public Fragment getItem(int position) {
        return baseFragmentMap.get(position);
    }

    @Override
    public int getCount() {
        return baseFragmentMap.size();
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Pages are kept alive; nothing is destroyed when swiping away.
    }
}
