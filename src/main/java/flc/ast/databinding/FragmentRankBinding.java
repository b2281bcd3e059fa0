package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import jingdong.ship.chang.R;

public final class FragmentRankBinding extends ViewDataBinding {
    public final TabLayout a;
    public final ViewPager b;

    public FragmentRankBinding(View root) {
        a = root.findViewById(R.id.tlRank);
        b = root.findViewById(R.id.vpRank);
    }
}
