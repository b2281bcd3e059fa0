// Stand-in for androidx.databinding's ViewDataBinding, which no registry here serves.
// It binds each public field to the view whose id has the field's name.
package androidx.databinding;

import android.view.View;

import java.lang.reflect.Field;

public abstract class ViewDataBinding {
    public void bind(View root) throws Exception {
        for (Field field : getClass().getFields()) {
            field.set(this, root.findViewById(root.getResources().getIdentifier(field.getName(), "id", root.getContext().getPackageName())));
        }
    }
}
