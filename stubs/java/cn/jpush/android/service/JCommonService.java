// Stand-in for JPush's JCommonService (cn.jpush.android.service): the service the app subclasses
// so that the push SDK can keep its connection alive in the app's process. The push service is not
// served here: the service does nothing and cannot be bound.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
