package app.plugin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.j_2;

/**
 * Hooks named after Activity lifecycle, permission and result events, which a host forwards to
 * this handler.
 */
public interface ActivityResultHandler {
    void onCreate(Bundle bundle);
    void onNewIntent(Intent intent);
    boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
    void onSaveInstanceState(Bundle bundle);
    void onUserLeaveHint();
    void attachToActivity(io.flutter.embedding.android.b_2<Activity> activityBinding, j_2 lifecycle);
    void onDetach();
    void onDestroy();
    boolean onActivityResult(int requestCode, int resultCode, Intent data);
}
