/*
 * Loads every entry from the URL stored in moreUrl, unfiltered.
 */
package flc.ast.activity;

public class ExplainMoreActivity extends BaseListActivity {

    public static String moreUrl;

    @Override
    protected void initView() {
        adapter.load(moreUrl, "");
    }
}
