/*
 * Base for the list screens: it inflates layout_list, wires a MovieAdapter to its list and empty
 * view, then lets the subclass fill the list.
 */
package flc.ast.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import flc.ast.adapter.MovieAdapter;

import jingdong.ship.chang.R;

public abstract class BaseListActivity extends AppCompatActivity {

    protected MovieAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_list);
        adapter = new MovieAdapter(findViewById(R.id.lvList), findViewById(R.id.tvListEmpty));
        // Runs last because each subclass's initView uses adapter, which is still null before the
        // line above.
        initView();
    }

    protected abstract void initView();
}
