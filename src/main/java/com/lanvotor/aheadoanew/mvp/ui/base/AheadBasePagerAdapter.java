/*
 * Pager adapter over a fixed array of fragments. getItem returns the fragment at the given index
 * and getCount returns the array length, or 0 when the array is null. As a
 * FragmentStatePagerAdapter, it saves the state of pages outside the retained range and removes
 * them.
 */
package com.lanvotor.aheadoanew.mvp.ui.base;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

/**
 * ViewPager 适配器
 */
public class AheadBasePagerAdapter extends FragmentStatePagerAdapter {

    private Fragment[] mFragmentList;

    public AheadBasePagerAdapter(FragmentManager fm, Fragment... mFragmentList) {
        super(fm);
        this.mFragmentList = mFragmentList;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragmentList[position];
    }

    @Override
    public int getCount() {
        return mFragmentList == null ? 0 : mFragmentList.length;
    }

    public void setFragmentList(Fragment[] mFragmentList) {
        this.mFragmentList = mFragmentList;
    }


}
