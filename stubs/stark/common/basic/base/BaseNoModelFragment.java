// Stand-in for the stark SDK's base fragment.
package stark.common.basic.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.*;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import java.lang.reflect.ParameterizedType;

public abstract class BaseNoModelFragment<DB extends ViewDataBinding> extends Fragment implements View.OnClickListener {
    protected DB mDataBinding;
    protected Activity mContext, mActivity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContext = mActivity = getActivity();
        View root = inflater.inflate(onCreate(), container, false);
        try {
            mDataBinding = (DB) ((Class<?>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0]).getConstructor().newInstance();
            mDataBinding.bind(root);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        initView();
        initData();
        return root;
    }

    protected abstract int onCreate();

    protected abstract void initView();

    protected abstract void initData();

    protected void onClickCallback(View v) {
    }

    @Override
    public void onClick(View v) {
        onClickCallback(v);
    }

    public int getPageType() {
        return 0;
    }

    protected void startActivity(Class<?> cls) {
        startActivity(new Intent(mContext, cls));
    }
}
