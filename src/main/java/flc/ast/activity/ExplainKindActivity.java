/*
 * Lists one of three movie kinds, chosen by the static kind field, by loading that kind's tag list
 * into the shared adapter.
 */
package flc.ast.activity;

import android.widget.TextView;

import jingdong.ship.chang.R;

public class ExplainKindActivity extends BaseListActivity {

    /**
     * Set by the caller before the activity starts; it indexes both TITLES and TAGS, so only 0, 1
     * and 2 are valid.
     */
    public static int kind;
    private static final int[] TITLES = {R.string.kind_action, R.string.kind_comedy, R.string.kind_drama};
    private static final String[] TAGS = {"Ka1Df6gHj8L", "Mn2Bv5cXz7Q", "Pl9Ok8Ij7Uh"};

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tvListTitle)).setText(TITLES[kind]);
        adapter.load("http://resapi.example/api/tag/getTagResourceList/" + TAGS[kind], "");
    }
}
