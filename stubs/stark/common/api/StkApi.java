// Stand-in for the stark SDK's API (see StkResApi): pages counted from 0.
package stark.common.api;

import java.util.Map;

import stark.common.basic.retrofit.IReqRetCallback;
import stark.common.bean.StkChildResourceBean;

public class StkApi extends StkResApi {
    public static void getChildTagResourceList(Object owner, String url, Map<String, Integer> params, IReqRetCallback callback) {
        reply(url, params, 0, StkChildResourceBean.class, callback);
    }
}
