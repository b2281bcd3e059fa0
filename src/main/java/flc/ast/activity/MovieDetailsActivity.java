package flc.ast.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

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

    public static List<StkResBeanExtraData<MyStkResMovieExtra>> getHistory(Context context) {
        return new Gson().fromJson(prefs(context).getString("history", "[]"), new TypeToken<List<StkResBeanExtraData<MyStkResMovieExtra>>>() {
        }.getType());
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("history", 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_movie_details);
        StkResBeanExtraData<MyStkResMovieExtra> bean = isColl ? collBean : myBean;
        Gson gson = new Gson();
        List<StkResBeanExtraData<MyStkResMovieExtra>> history = getHistory(this);
        history.removeIf(item -> gson.toJson(item).equals(gson.toJson(bean)));
        history.add(0, bean);
        prefs(this).edit().putString("history", gson.toJson(history)).apply();
        Glide.with(this).load(bean.getThumbUrl()).into((ImageView) findViewById(R.id.ivDetailsThumb));
        ((TextView) findViewById(R.id.tvDetails)).setText(bean.getName() + "\n" + new DecimalFormat("#0.0").format((double) bean.getScore_total() / bean.getScore_count())
                + getString(R.string.score_text) + "\n" + bean.getScore_count() + getString(R.string.look_text) + "\n" + bean.getExtraData().releaseDate);
    }
}
