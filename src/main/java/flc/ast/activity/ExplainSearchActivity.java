/*
 * Shows the search bar and, on each button tap, loads one fixed tag list filtered to names that
 * contain the typed keyword.
 */
package flc.ast.activity;

import android.view.View;
import android.widget.*;

import jingdong.ship.chang.R;

public class ExplainSearchActivity extends BaseListActivity {

    @Override
    protected void initView() {
        findViewById(R.id.llListSearch).setVisibility(View.VISIBLE);
        findViewById(R.id.btnListSearch).setOnClickListener(v -> {
            String keyword = ((TextView) findViewById(R.id.etListSearch)).getText().toString().trim();
            // A blank or whitespace-only entry shows a hint toast instead of loading, because an
            // empty keyword would match every name.
            if (keyword.isEmpty()) {
                Toast.makeText(this, R.string.search_hint, Toast.LENGTH_SHORT).show();
                return;
            }
            adapter.load("http://resapi.example/api/tag/getTagResourceList/7iWHY5XPFXy", keyword);
        });
    }
}
