/*
 * Holds public fields for the explain screen's views, grouped by numbered suffix. Slots 1 to 4
 * each have an image, name, score, view count and date, alongside the banner, two frame layouts
 * and further image views.
 */
package flc.ast.databinding;

import android.widget.*;

import androidx.databinding.ViewDataBinding;

import com.youth.banner.Banner;

public final class FragmentExplainBinding extends ViewDataBinding {
    public FrameLayout flExplainAd1, flExplainAd2;
    public ImageView ivExplainImg1, ivExplainImg2, ivExplainImg3, ivExplainImg4, ivExplainKind1, ivExplainKind2, ivExplainKind3, ivExplainKind4, ivExplainMore, ivExplainSearch;
    public Banner bannerExplain;
    public TextView tvExplainDate1, tvExplainDate2, tvExplainDate3, tvExplainDate4, tvExplainLook1, tvExplainLook2, tvExplainLook3, tvExplainLook4;
    public TextView tvExplainName1, tvExplainName2, tvExplainName3, tvExplainName4, tvExplainScore1, tvExplainScore2, tvExplainScore3, tvExplainScore4;
}
