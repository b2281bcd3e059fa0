// Stand-in for the stark SDK's ad and statistics service: shows nothing.
package stark.common.basic.event;

import android.app.Activity;
import android.view.View;

public class EventStatProxy {
    public static EventStatProxy getInstance() {
        return new EventStatProxy();
    }

    public void statEvent1(Activity activity, View container) {
    }
}
