/*
 * Feeds movie entries to a Banner, drawing each entry's thumbnail into the banner's image view
 * with Glide.
 */
package flc.ast.adapter;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import flc.ast.utils.MyStkResMovieExtra;

import java.util.List;

import stark.common.bean.StkResBeanExtraData;

public class MyBannerAdapter extends BannerImageAdapter<StkResBeanExtraData<MyStkResMovieExtra>> {

    public MyBannerAdapter(List<StkResBeanExtraData<MyStkResMovieExtra>> datas, Context context, boolean isLocal) {
        super(datas);
    }

    @Override
    public void onBindView(BannerImageHolder holder, StkResBeanExtraData<MyStkResMovieExtra> data, int position, int size) {
        Glide.with(holder.imageView).load(data.getThumbUrl()).into(holder.imageView);
    }
}
