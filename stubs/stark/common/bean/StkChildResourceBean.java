// Stand-in for the stark SDK's child category.
package stark.common.bean;

public class StkChildResourceBean {
    private String name, hashid;

    public String getName() {
        return name;
    }

    public String getHashid() {
        return hashid;
    }
}
