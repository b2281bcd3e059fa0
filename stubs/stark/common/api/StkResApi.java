// Stand-in for the stark SDK's resource API and server: answers from store.json by the URL's last segment.
package stark.common.api;

import android.os.*;

import com.google.gson.*;
import com.google.gson.reflect.TypeToken;

import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.*;

import stark.common.basic.retrofit.IReqRetCallback;
import stark.common.bean.StkResBeanExtraData;

public class StkResApi {
    public static Class<?> extraDataClass;
    public static final JsonObject DATA = new Gson().fromJson(new InputStreamReader(StkResApi.class.getResourceAsStream("store.json")), JsonObject.class);

    public static Map<String, Integer> createParamMap(int page, int pageSize) {
        Map<String, Integer> map = new HashMap<>();
        map.put("page", page);
        map.put("pageSize", pageSize);
        return map;
    }

    public static void getTagResourceList(Object owner, String url, Map<String, Integer> params, boolean cache, IReqRetCallback callback) {
        reply(url, params, 1, TypeToken.getParameterized(StkResBeanExtraData.class, extraDataClass).getType(), callback);
    }

    static void reply(String url, Map<String, Integer> params, int firstPage, Type type, IReqRetCallback callback) {
        JsonArray all = DATA.getAsJsonArray(url.substring(url.lastIndexOf('/') + 1));
        List<Object> list = all == null ? null : new ArrayList<>();
        int from = (params.get("page") - firstPage) * params.get("pageSize");
        for (int i = from; list != null && i < Math.min(from + params.get("pageSize"), all.size()); i++) {
            list.add(new Gson().fromJson(all.get(i).isJsonPrimitive() ? DATA.getAsJsonArray("items").get(all.get(i).getAsInt()) : all.get(i), type));
        }
        new Handler(Looper.getMainLooper()).post(() -> callback.onResult(list != null, list != null ? "ok" : "unknown tag", list));
    }
}
