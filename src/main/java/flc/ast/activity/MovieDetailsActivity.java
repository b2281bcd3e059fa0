/*
 * Shows one movie's details and records the movie in a history list kept as JSON in
 * SharedPreferences. The caller picks the movie through the static fields: collBean when isColl is
 * true, otherwise myBean. getHistory is also read by HistoryRecordActivity.
 */
package flc.ast.activity;

import android.content.Context;
import android.os.Bundle;
import android.widget.*;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import flc.ast.utils.MyStkResMovieExtra;

import java.text.DecimalFormat;
import java.util.List;

import jingdong.ship.chang.R;

import stark.common.bean.StkResBeanExtraData;

public class MovieDetailsActivity extends AppCompatActivity {

    public static boolean isColl;
    public static StkResBeanExtraData<MyStkResMovieExtra> myBean;
    public static StkResBeanExtraData<MyStkResMovieExtra> collBean;

    /**
     * Gives an empty list when nothing is saved, because of the "[]" default. Each call parses a
     * new list, so changing the result alters nothing stored.
     */
    public static List<StkResBeanExtraData<MyStkResMovieExtra>> getHistory(Context context) {
        return new Gson().fromJson(context.getSharedPreferences("history", Context.MODE_PRIVATE).getString("history", "[]"), new TypeToken<List<StkResBeanExtraData<MyStkResMovieExtra>>>() {
        }.getType());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(android.R.layout.activity_list_item);
        StkResBeanExtraData<MyStkResMovieExtra> bean = isColl ? collBean : myBean;
        List<StkResBeanExtraData<MyStkResMovieExtra>> history = getHistory(this);
        // Removes any entry with the same name before inserting at index 0. This keeps one entry
        // per movie and moves a re-viewed movie to the front. For example, viewing A, then C, then
        // A stores [A, C].
        history.removeIf(item -> item.getName().equals(bean.getName()));
        history.add(0, bean);
        getSharedPreferences("history", MODE_PRIVATE).edit().putString("history", new Gson().toJson(history)).apply();
        // The score shown below is score_total / score_count to one decimal, or 0.0 when the count
        // is 0. For example, 87 over 10 gives "8.7".
        Glide.with(this).load(bean.getThumbUrl()).placeholder(R.drawable.thumb).into((ImageView) findViewById(android.R.id.icon));
        ((TextView) findViewById(android.R.id.text1)).setText(bean.getName() + "\n" + new DecimalFormat("#0.0").format(bean.getScore_count() == 0 ? 0 : (double) bean.getScore_total() / bean.getScore_count())
                + getString(R.string.score_text) + "\n" + bean.getScore_count() + getString(R.string.look_text) + "\n" + bean.getExtraData().releaseDate);
    }
}
