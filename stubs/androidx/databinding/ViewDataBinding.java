// Stand-in for androidx.databinding's ViewDataBinding, which no registry here serves.
package androidx.databinding;

public abstract class ViewDataBinding {
}
