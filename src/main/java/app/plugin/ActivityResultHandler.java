/*
 * Declares the callbacks a component receives from a host Activity: creation, new intents,
 * permission and activity results, state saving, user-leave hints, attachment with a Lifecycle,
 * detachment and destruction.
 */
package app.plugin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;

import io.flutter.embedding.android.ExclusiveAppComponent;

public interface ActivityResultHandler {
    void onCreate(Bundle bundle);
    void onNewIntent(Intent intent);
    boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
    void onSaveInstanceState(Bundle bundle);
    void onUserLeaveHint();
    void attachToActivity(ExclusiveAppComponent<Activity> activityBinding, Lifecycle lifecycle);
    void onDetach();
    void onDestroy();
    boolean onActivityResult(int requestCode, int resultCode, Intent data);
}
