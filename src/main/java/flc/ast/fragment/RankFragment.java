/*
 * Builds a ranking page with five tabs over a ViewPager, one tab per category returned by a child
 * tag request. Each tab pages a TabFragment made from that category's hash id. tabTitles and
 * fragments are parallel lists, and both the pager adapter and getTabView read them by position.
 * Every tab has a custom view whose underline is visible only while that tab is selected.
 */
package flc.ast.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.google.android.material.tabs.TabLayout;

import flc.ast.databinding.FragmentRankBinding;

import java.util.ArrayList;
import java.util.List;

import jingdong.ship.chang.R;

import stark.common.api.StkApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.retrofit.IReqRetCallback;
import stark.common.bean.StkChildResourceBean;

public class RankFragment extends BaseNoModelFragment<FragmentRankBinding> {

    /**
     * This list and fragments always grow together, so the same index gives a tab's title and its
     * page.
     */
    private List<String> tabTitles = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    public int getPageType() {
        return 3;
    }

    @Override
    public void initData() {
        // The result is delivered asynchronously to onResult, and the tabs are built only from
        // there.
        StkApi.getChildTagResourceList(null, "http://resapi.example/api/tag/getChildTagAndResource/8xaIKRlilan",
                StkApi.createParamMap(0, 20), new IReqRetCallback() {
                    @Override
                    public void onResult(boolean isSucceed, String msg, @Nullable Object obj) {
                        List<StkChildResourceBean> datas = (List<StkChildResourceBean>) obj;
                        // On failure, or a null or empty result, no tabs are built and the pager
                        // never gets an adapter.
                        if (!isSucceed || datas == null || datas.size() <= 0) {
                            return;
                        }
                        setTabData(datas);
                    }
                });
    }

    private void setTabData(List<StkChildResourceBean> datas) {
        // Exactly five tabs are always built. clampIndex clamps each index, so with fewer than five
        // categories the last category is repeated, for example with 3 categories the tabs use
        // indexes 0, 1, 2, 2, 2.
        tabTitles.add(datas.get(clampIndex(0, datas.size())).getName());
        tabTitles.add(datas.get(clampIndex(1, datas.size())).getName());
        tabTitles.add(datas.get(clampIndex(2, datas.size())).getName());
        tabTitles.add(datas.get(clampIndex(3, datas.size())).getName());
        tabTitles.add(datas.get(clampIndex(4, datas.size())).getName());

        fragments.add(TabFragment.newInstance(datas.get(clampIndex(0, datas.size())).getHashid()));
        fragments.add(TabFragment.newInstance(datas.get(clampIndex(1, datas.size())).getHashid()));
        fragments.add(TabFragment.newInstance(datas.get(clampIndex(2, datas.size())).getHashid()));
        fragments.add(TabFragment.newInstance(datas.get(clampIndex(3, datas.size())).getHashid()));
        fragments.add(TabFragment.newInstance(datas.get(clampIndex(4, datas.size())).getHashid()));

        // TabLayout.setupWithViewPager below rebuilds the tab list from the adapter's page titles,
        // so the tabs that end up shown come from getPageTitle.
        for (String str : tabTitles) {
            mDataBinding.tlRank.addTab(mDataBinding.tlRank.newTab().setText(str));
        }
        mDataBinding.vpRank.setAdapter(new TabPagerAdapter(getChildFragmentManager()));
        mDataBinding.tlRank.setupWithViewPager(mDataBinding.vpRank);
        // Custom views are attached only after setupWithViewPager, because that call recreates the
        // tabs and would drop any views set earlier.
        for (int i = 0; i < mDataBinding.tlRank.getTabCount(); i++) {
            TabLayout.Tab tab = mDataBinding.tlRank.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(getTabView(i));
            }
        }
        // The first tab is already selected before the listener is added, and the listener does
        // not fire for it, so its underline is shown here by hand.
        mDataBinding.tlRank.getTabAt(0).getCustomView().findViewById(R.id.tvTabLine).setVisibility(View.VISIBLE);
        mDataBinding.tlRank.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                tab.getCustomView().findViewById(R.id.tvTabLine).setVisibility(View.VISIBLE);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Together with onTabSelected, this keeps only the selected tab's underline
                // visible.
                tab.getCustomView().findViewById(R.id.tvTabLine).setVisibility(View.INVISIBLE);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * A non-static inner class, so it can read the fragments and tabTitles lists of the enclosing
     * fragment.
     */
    public class TabPagerAdapter extends FragmentStatePagerAdapter {

        public TabPagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        /**
         * TabLayout uses these titles when setupWithViewPager fills the tabs.
         */
        public CharSequence getPageTitle(int position) {
            return tabTitles.get(position);
        }

    }

    @Override
    public void initView() {

    }

    // Clamps the index to the last valid position of a list of the given size
    private int clampIndex(int i, int size) {
        // A size of 0 would give -1. initData only calls setTabData with a non-empty list.
        return Math.min(i, size - 1);
    }

    private View getTabView(int position) {
        // Each tab view shows the title at the same position, and its tvTabLine is the underline
        // that the selection listener toggles.
        View v = LayoutInflater.from(mContext).inflate(R.layout.layout_tab, null);
        TextView textView = v.findViewById(R.id.tvTabRank);
        textView.setText(tabTitles.get(position));
        return v;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_rank;
    }
}
