/*
 * Builds a home page with an auto-playing banner and a grid of four featured items, each filled
 * from a separate asynchronous tag resource request. The banner request asks for three entries.
 * The grid request fills listShow and writes each slot's thumbnail, name, average score, view
 * count text and release date. Taps on the page open search, history, kind lists, a "more" list or
 * a detail page. Data is handed to those activities through their static fields, which are set
 * just before each start call. Detail taps are ignored until the grid data has arrived.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;

import flc.ast.activity.ExplainKindActivity;
import flc.ast.activity.ExplainMoreActivity;
import flc.ast.activity.ExplainSearchActivity;
import flc.ast.activity.HistoryRecordActivity;
import flc.ast.activity.MovieDetailsActivity;
import flc.ast.adapter.MyBannerAdapter;
import flc.ast.databinding.FragmentExplainBinding;
import flc.ast.utils.MyStkResMovieExtra;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import jingdong.ship.chang.R;

import stark.common.api.StkResApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.retrofit.IReqRetCallback;
import stark.common.bean.StkResBeanExtraData;

public class ExplainFragment extends BaseNoModelFragment<FragmentExplainBinding> {

    /**
     * Holds the items behind the four grid slots, in slot order, so gotoDetails opens the item
     * whose image was shown. It is empty until the first successful grid request, and each later
     * success replaces it in full.
     */
    private List<StkResBeanExtraData<MyStkResMovieExtra>> listShow = new ArrayList<>();

    private void getBanner() {
        StkResApi.getTagResourceList(null, "http://resapi.example/api/tag/getTagResourceList/HjKI76yOEhf",
                StkResApi.createParamMap(1, 3), true, new IReqRetCallback() {
                    @Override
                    public void onResult(boolean isSucceed, String msg, @Nullable Object obj) {
                        // The callback runs when the request completes. The result arrives as
                        // Object and is cast to the expected list without a check.
                        List<StkResBeanExtraData<MyStkResMovieExtra>> datas = (List<StkResBeanExtraData<MyStkResMovieExtra>>) obj;
                        // On failure, or a null or empty result, the banner is left without an
                        // adapter and no retry is made.
                        if (!isSucceed || datas == null || datas.size() == 0) {
                            return;
                        }
                        // A new adapter is created from the fetched list on each successful
                        // response.
                        MyBannerAdapter bannerAdapter = new MyBannerAdapter(datas, mContext, false);
                        mDataBinding.bannerExplain.setAdapter(bannerAdapter);
                        mDataBinding.bannerExplain.setBannerGalleryEffect(0, 0, 0, 1f);
                        mDataBinding.bannerExplain.addOnPageChangeListener(new OnPageChangeListener() {
                            @Override
                            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                            }

                            @Override
                            public void onPageSelected(int position) {
                            }

                            @Override
                            public void onPageScrollStateChanged(int state) {
                            }
                        });
                        mDataBinding.bannerExplain.setOnBannerListener(new OnBannerListener() {
                            @Override
                            public void OnBannerClick(Object data, int position) {

                            }
                        });
                        //持续自动播放
                        mDataBinding.bannerExplain.isAutoLoop(true);
                        // Starts playback only after the adapter, listeners and looping flag are
                        // all in place.
                        mDataBinding.bannerExplain.start();
                    }
                });
    }

    @Override
    public int getPageType() {
        return 2;
    }

    @Override
    public void initData() {
        // Both requests are sent at once and may finish in either order. That is safe because they
        // write to different views.
        getBanner();
        getData();
    }

    @Override
    public void initView() {
        // Both ad containers are passed to EventStatProxy together with the host activity.
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.flExplainAd1);
        EventStatProxy.getInstance().statEvent1(mActivity,mDataBinding.flExplainAd2);
        // The fragment itself is the listener for every view below, and onClickCallback tells the
        // taps apart by view id.
        mDataBinding.ivExplainSearch.setOnClickListener(this);
        mDataBinding.ivExplainKind1.setOnClickListener(this);
        mDataBinding.ivExplainKind2.setOnClickListener(this);
        mDataBinding.ivExplainKind3.setOnClickListener(this);
        mDataBinding.ivExplainKind4.setOnClickListener(this);
        mDataBinding.ivExplainMore.setOnClickListener(this);
        mDataBinding.ivExplainImg1.setOnClickListener(this);
        mDataBinding.ivExplainImg2.setOnClickListener(this);
        mDataBinding.ivExplainImg3.setOnClickListener(this);
        mDataBinding.ivExplainImg4.setOnClickListener(this);
    }

    private void getData() {
        // This is the same endpoint that onClickCallback later gives to ExplainMoreActivity, so
        // the "more" page lists the same tag as this grid.
        StkResApi.getTagResourceList(null, "http://resapi.example/api/tag/getTagResourceList/7iWHY5XPFXy",
                StkResApi.createParamMap(1, 4), true, new IReqRetCallback() {
                    @Override
                    public void onResult(boolean isSucceed, String msg, @Nullable Object obj) {
                        List<StkResBeanExtraData<MyStkResMovieExtra>> datas = (List<StkResBeanExtraData<MyStkResMovieExtra>>) obj;
                        if (!isSucceed || datas == null || datas.size() == 0) {
                            return;
                        }
                        // The list is cleared before adding, so items from an earlier response
                        // never remain next to the new ones.
                        listShow.clear();
                        listShow.addAll(datas);
                        //图片
                        Glide.with(mContext).load(datas.get(clampIndex(0, datas.size())).getThumbUrl()).into(mDataBinding.ivExplainImg1);
                        Glide.with(mContext).load(datas.get(clampIndex(1, datas.size())).getThumbUrl()).into(mDataBinding.ivExplainImg2);
                        Glide.with(mContext).load(datas.get(clampIndex(2, datas.size())).getThumbUrl()).into(mDataBinding.ivExplainImg3);
                        Glide.with(mContext).load(datas.get(clampIndex(3, datas.size())).getThumbUrl()).into(mDataBinding.ivExplainImg4);
                        //名字
                        mDataBinding.tvExplainName1.setText(datas.get(clampIndex(0, datas.size())).getName());
                        mDataBinding.tvExplainName2.setText(datas.get(clampIndex(1, datas.size())).getName());
                        mDataBinding.tvExplainName3.setText(datas.get(clampIndex(2, datas.size())).getName());
                        mDataBinding.tvExplainName4.setText(datas.get(clampIndex(3, datas.size())).getName());
                        //评分
                        mDataBinding.tvExplainScore1.setText(getScore(datas.get(clampIndex(0, datas.size())).getScore_total(), datas.get(clampIndex(0, datas.size())).getScore_count()));
                        mDataBinding.tvExplainScore2.setText(getScore(datas.get(clampIndex(1, datas.size())).getScore_total(), datas.get(clampIndex(1, datas.size())).getScore_count()));
                        mDataBinding.tvExplainScore3.setText(getScore(datas.get(clampIndex(2, datas.size())).getScore_total(), datas.get(clampIndex(2, datas.size())).getScore_count()));
                        mDataBinding.tvExplainScore4.setText(getScore(datas.get(clampIndex(3, datas.size())).getScore_total(), datas.get(clampIndex(3, datas.size())).getScore_count()));
                        //观看
                        mDataBinding.tvExplainLook1.setText(datas.get(clampIndex(0, datas.size())).getScore_count() + getString(R.string.look_text));
                        mDataBinding.tvExplainLook2.setText(datas.get(clampIndex(1, datas.size())).getScore_count() + getString(R.string.look_text));
                        mDataBinding.tvExplainLook3.setText(datas.get(clampIndex(2, datas.size())).getScore_count() + getString(R.string.look_text));
                        mDataBinding.tvExplainLook4.setText(datas.get(clampIndex(3, datas.size())).getScore_count() + getString(R.string.look_text));
                        //日期
                        mDataBinding.tvExplainDate1.setText(getDate(datas.get(clampIndex(0, datas.size())).getExtraData().releaseDate));
                        mDataBinding.tvExplainDate2.setText(getDate(datas.get(clampIndex(1, datas.size())).getExtraData().releaseDate));
                        mDataBinding.tvExplainDate3.setText(getDate(datas.get(clampIndex(2, datas.size())).getExtraData().releaseDate));
                        mDataBinding.tvExplainDate4.setText(getDate(datas.get(clampIndex(3, datas.size())).getExtraData().releaseDate));
                    }
                });
    }

    /**
     * Keeps only the first 10 characters of a longer string, so a 19-character timestamp becomes
     * its first 10 characters. Strings of 10 characters or fewer are returned unchanged.
     */
    private String getDate(String date) {
        if (date.length() > 10) {
            return date.substring(0, 10);
        }
        return date;
    }

    private String getScore(int score_total, int score_count) {
        // The pattern "#0.0" always gives exactly one decimal and at least one integer digit.
        // Rounding follows DecimalFormat's default half-even mode, so 9 / 4 = 2.25 is shown as
        // 2.2.
        DecimalFormat format = new DecimalFormat("#0.0");
        StringBuilder builder = new StringBuilder();
        // A count of zero shows 0.0 instead of dividing by zero.
        builder.append(format.format(score_count == 0 ? 0 : (double) score_total / score_count));
        builder.append(getContext().getString(R.string.score_text));
        return builder.toString();
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            // The first kind icon opens the history page, and the other three map to kinds 0, 1
            // and 2.
            case R.id.ivExplainKind1:
                startActivity(HistoryRecordActivity.class);
                break;
            case R.id.ivExplainKind2:
                gotoKind(0);
                break;
            case R.id.ivExplainKind3:
                gotoKind(1);
                break;
            case R.id.ivExplainKind4:
                gotoKind(2);
                break;
            case R.id.ivExplainSearch:
                startActivity(ExplainSearchActivity.class);
                break;
            case R.id.ivExplainMore:
                // The list address reaches the activity through a static field instead of the
                // intent, so it must be assigned before startActivity.
                ExplainMoreActivity.moreUrl = "http://resapi.example/api/tag/getTagResourceList/7iWHY5XPFXy";
                startActivity(ExplainMoreActivity.class);
                break;
            case R.id.ivExplainImg1:
                gotoDetails(0);
                break;
            case R.id.ivExplainImg2:
                gotoDetails(1);
                break;
            case R.id.ivExplainImg3:
                gotoDetails(2);
                break;
            case R.id.ivExplainImg4:
                gotoDetails(3);
                break;
        }
    }

    private void gotoDetails(int i) {
        // When no data has loaded yet, the tap does nothing, which avoids calling clampIndex with
        // size 0.
        if (listShow.size() == 0) {
            return;
        }
        // The three static fields are set before the launch. collBean is reset to null so it does
        // not keep a value assigned by an earlier caller.
        MovieDetailsActivity.isColl = false;
        // The index is clamped in the same way as in getData, so with 3 loaded items a tap on the
        // fourth image (i = 3) opens item 2, which that image displays.
        MovieDetailsActivity.myBean = listShow.get(clampIndex(i, listShow.size()));
        MovieDetailsActivity.collBean = null;
        startActivity(MovieDetailsActivity.class);
    }

    private void gotoKind(int kind) {
        // The kind travels in a static field, which has to be set before the activity starts.
        ExplainKindActivity.kind = kind;
        startActivity(ExplainKindActivity.class);
    }

    // Clamps the index to the last valid position of a list of the given size
    public final int clampIndex(int i, int size) {
        // A size of 0 would give -1. Every caller checks that the list is not empty first.
        return Math.min(i, size - 1);
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_explain;
    }
}
