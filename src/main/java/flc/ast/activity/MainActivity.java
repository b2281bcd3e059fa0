/*
 * Hosts the two tabs. Both fragments are added to one container up front, and the tab buttons
 * switch between them by showing one and hiding the other, so each fragment keeps its views and
 * loaded data.
 */
package flc.ast.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import flc.ast.fragment.*;
import flc.ast.utils.MyStkResMovieExtra;

import jingdong.ship.chang.R;

import stark.common.api.StkResApi;

public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before the fragments are created, because they request data from StkResApi.
        StkResApi.extraDataClass = MyStkResMovieExtra.class;
        setContentView(R.layout.activity_main);
        Fragment explain = new ExplainFragment(), rank = new RankFragment();
        // rank starts hidden, so the explain tab is shown first.
        getSupportFragmentManager().beginTransaction().add(R.id.flMain, explain).add(R.id.flMain, rank).hide(rank).commit();
        findViewById(R.id.tvMainExplain).setOnClickListener(v -> getSupportFragmentManager().beginTransaction().show(explain).hide(rank).commit());
        findViewById(R.id.tvMainRank).setOnClickListener(v -> getSupportFragmentManager().beginTransaction().show(rank).hide(explain).commit());
    }
}
