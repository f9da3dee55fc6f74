package com.selmezo.mymaxis.ui.flutter

import io.flutter.embedding.android.FlutterFragment
import io.flutter.embedding.android.RenderMode
import io.flutter.embedding.android.TransparencyMode

class PersonalQrFlutterFragment : FlutterFragment() {

    companion object {
        private const val TAG = "personal_qr_flutter_fragment"

        /**
         * Each call starts a new engine at the "mainQr" entry with a transparent surface; tag()
         * gives the key for finding it again.
         */
        fun newInstance(): PersonalQrFlutterFragment {
            return FlutterFragment.NewEngineFragmentBuilder(PersonalQrFlutterFragment::class.java)
                .dartEntrypoint("mainQr")
                .renderMode(RenderMode.surface)
                .transparencyMode(TransparencyMode.transparent)
                .shouldAttachEngineToActivity(true).build<PersonalQrFlutterFragment>()
        }

        fun tag(): String {
            return TAG
        }
    }
}
