// Stand-in for the stark SDK's request callback.
package stark.common.basic.retrofit;

public interface IReqRetCallback<T> {
    void onResult(boolean isSucceed, String msg, T obj);
}
