package alpine.group.potraitmodecamera.alpgroup;

import android.app.Activity;
import android.util.Log;

/**
 * Stand-in for the hooks of an ad service, which is not part of this build. It keeps the resumed
 * host screen, forgets it when the screen is destroyed, and logs where the service would act.
 */
public class AlpGroupHelper {

    private static final String TAG = "AlpGroupHelper";
    private static Activity host;

    public static void onHostResumed(Activity activity) {
        host = activity;
        Log.d(TAG, "host resumed: " + activity.getClass().getSimpleName());
    }

    public static void onHostDestroyed() {
        host = null;
        Log.d(TAG, "host destroyed");
    }

    public static void onActionCompleted() {
        Log.d(TAG, "action completed; an ad would show over " + (host == null ? "no host" : host.getClass().getSimpleName()));
    }
}
