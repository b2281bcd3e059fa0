/*
 * Holds the rank screen's TabLayout and ViewPager for direct access.
 */
package flc.ast.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public final class FragmentRankBinding extends ViewDataBinding {
    public TabLayout tlRank;
    public ViewPager vpRank;
}
