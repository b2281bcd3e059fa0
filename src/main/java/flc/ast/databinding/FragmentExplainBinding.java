package flc.ast.databinding;

import android.view.View;
import android.widget.*;

import androidx.databinding.ViewDataBinding;

import com.youth.banner.Banner;

import jingdong.ship.chang.R;

public final class FragmentExplainBinding extends ViewDataBinding {
    public final FrameLayout a, b;
    public final ImageView c, d, e, f, g, h, i, j, k, l;
    public final Banner m;
    public final TextView n, o, p, q, u, v, w, x, y, z, A, B, C, D, E, F;

    public FragmentExplainBinding(View root) {
        a = root.findViewById(R.id.flExplainAd1);
        b = root.findViewById(R.id.flExplainAd2);
        c = root.findViewById(R.id.ivExplainImg1);
        d = root.findViewById(R.id.ivExplainImg2);
        e = root.findViewById(R.id.ivExplainImg3);
        f = root.findViewById(R.id.ivExplainImg4);
        g = root.findViewById(R.id.ivExplainKind1);
        h = root.findViewById(R.id.ivExplainKind2);
        i = root.findViewById(R.id.ivExplainKind3);
        j = root.findViewById(R.id.ivExplainKind4);
        k = root.findViewById(R.id.ivExplainMore);
        l = root.findViewById(R.id.ivExplainSearch);
        m = root.findViewById(R.id.bannerExplain);
        n = root.findViewById(R.id.tvExplainDate1);
        o = root.findViewById(R.id.tvExplainDate2);
        p = root.findViewById(R.id.tvExplainDate3);
        q = root.findViewById(R.id.tvExplainDate4);
        u = root.findViewById(R.id.tvExplainLook1);
        v = root.findViewById(R.id.tvExplainLook2);
        w = root.findViewById(R.id.tvExplainLook3);
        x = root.findViewById(R.id.tvExplainLook4);
        y = root.findViewById(R.id.tvExplainName1);
        z = root.findViewById(R.id.tvExplainName2);
        A = root.findViewById(R.id.tvExplainName3);
        B = root.findViewById(R.id.tvExplainName4);
        C = root.findViewById(R.id.tvExplainScore1);
        D = root.findViewById(R.id.tvExplainScore2);
        E = root.findViewById(R.id.tvExplainScore3);
        F = root.findViewById(R.id.tvExplainScore4);
    }
}
