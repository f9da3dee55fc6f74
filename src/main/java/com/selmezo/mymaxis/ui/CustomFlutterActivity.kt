package com.selmezo.mymaxis.ui

import android.content.Context
import android.content.Intent
import io.flutter.embedding.android.FlutterActivity

/**
 * The assistant's Flutter screen, shown on the engine ContainerActivity caches as
 * "mymaxis_engine_id"; deeplinks send it their prompt over that engine's method channel.
 */
class CustomFlutterActivity : FlutterActivity() {

    companion object {
        fun newIntent(context: Context): Intent =
            CachedEngineIntentBuilder(CustomFlutterActivity::class.java, "mymaxis_engine_id").build(context)
    }
}
