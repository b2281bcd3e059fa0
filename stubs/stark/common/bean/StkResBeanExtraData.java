// Stand-in for the stark SDK's resource entry.
package stark.common.bean;

public class StkResBeanExtraData<T> {
    private String name, thumbUrl;
    private int score_total, score_count;
    private T extraData;

    public String getName() {
        return name;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public int getScore_total() {
        return score_total;
    }

    public int getScore_count() {
        return score_count;
    }

    public T getExtraData() {
        return extraData;
    }
}
