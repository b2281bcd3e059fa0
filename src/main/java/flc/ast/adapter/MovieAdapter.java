/*
 * Backs a ListView with movie entries. load asks StkResApi for up to 100 entries from a URL.
 * setList replaces the rows with those whose names contain the keyword. getView draws each row and
 * opens MovieDetailsActivity when the row is tapped.
 */
package flc.ast.adapter;

import android.content.Intent;
import android.view.*;
import android.widget.*;

import com.bumptech.glide.Glide;

import flc.ast.activity.MovieDetailsActivity;
import flc.ast.utils.MyStkResMovieExtra;

import java.util.List;

import jingdong.ship.chang.R;

import stark.common.api.StkResApi;
import stark.common.bean.StkResBeanExtraData;

public class MovieAdapter extends ArrayAdapter<StkResBeanExtraData<MyStkResMovieExtra>> {

    /**
     * Attaches itself to the list. empty may be null, as TabFragment passes it, and then the list
     * has no empty view.
     */
    public MovieAdapter(ListView list, View empty) {
        super(list.getContext(), android.R.layout.activity_list_item, android.R.id.text1);
        list.setAdapter(this);
        list.setEmptyView(empty);
    }

    public void load(String url, String keyword) {
        // Requests page 1 with 100 entries per page. If the request fails, the current rows stay
        // as they are.
        StkResApi.getTagResourceList(null, url, StkResApi.createParamMap(1, 100), true, (isSucceed, msg, datas) -> {
            if (isSucceed) {
                setList((List<StkResBeanExtraData<MyStkResMovieExtra>>) datas, keyword);
            }
        });
    }

    public void setList(List<StkResBeanExtraData<MyStkResMovieExtra>> datas, String keyword) {
        clear();
        for (StkResBeanExtraData<MyStkResMovieExtra> bean : datas) {
            // An empty keyword matches every name, because contains("") is always true.
            if (bean.getName().contains(keyword)) {
                add(bean);
            }
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        StkResBeanExtraData<MyStkResMovieExtra> bean = getItem(position);
        Glide.with(view).load(bean.getThumbUrl()).placeholder(R.drawable.thumb).into((ImageView) view.findViewById(android.R.id.icon));
        ((TextView) view.findViewById(android.R.id.text1)).setText(bean.getName());
        view.setOnClickListener(v -> {
            // Clears the collection fields so that MovieDetailsActivity takes this bean from
            // myBean.
            MovieDetailsActivity.isColl = false;
            MovieDetailsActivity.myBean = bean;
            MovieDetailsActivity.collBean = null;
            getContext().startActivity(new Intent(getContext(), MovieDetailsActivity.class));
        });
        return view;
    }
}
