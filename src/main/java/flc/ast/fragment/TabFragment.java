package flc.ast.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import flc.ast.adapter.MovieAdapter;

import jingdong.ship.chang.R;

public class TabFragment extends Fragment {

    public TabFragment newInstance(String hashid) {
        Bundle args = new Bundle();
        args.putString("hashid", hashid);
        setArguments(args);
        return this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.layout_list, container, false);
        new MovieAdapter(root.findViewById(R.id.lvList), root.findViewById(R.id.tvListEmpty))
                .load("http://resapi.example/api/tag/getTagResourceList/" + getArguments().getString("hashid"), "");
        return root;
    }
}
