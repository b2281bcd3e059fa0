// Stand-in for the stark SDK's request callback.
package stark.common.basic.retrofit;

public interface IReqRetCallback {
    void onResult(boolean isSucceed, String msg, Object obj);
}
