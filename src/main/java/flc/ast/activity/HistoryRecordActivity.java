/*
 * Lists the saved viewing history, newest first, with no keyword filter.
 */
package flc.ast.activity;

public class HistoryRecordActivity extends BaseListActivity {

    @Override
    protected void initView() {
        adapter.setList(MovieDetailsActivity.getHistory(this), "");
    }
}
