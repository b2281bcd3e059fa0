/*
 * Shows one tag's movie list as a bare ListView. The tag's hashid is passed through the fragment
 * arguments, so it is kept if the fragment is recreated.
 */
package flc.ast.fragment;

import android.os.Bundle;
import android.view.*;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import flc.ast.adapter.MovieAdapter;

public class TabFragment extends Fragment {

    public static TabFragment newInstance(String hashid) {
        TabFragment fragment = new TabFragment();
        Bundle args = new Bundle();
        args.putString("hashid", hashid);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView list = new ListView(getContext());
        // No empty view is given, so an empty or failed load leaves a blank list. getArguments()
        // is non-null only when the fragment was made by newInstance.
        new MovieAdapter(list, null).load("http://resapi.example/api/tag/getTagResourceList/" + getArguments().getString("hashid"), "");
        return list;
    }
}
