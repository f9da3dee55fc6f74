package com.selmezo.mymaxis.ui.flutter

import io.flutter.embedding.android.a0_2
import io.flutter.embedding.android.h_2
import io.flutter.embedding.android.y_2

class PersonalQrFlutterFragment : h_2() {

    companion object {
        private const val TAG = "personal_qr_flutter_fragment"

        /**
         * Each call starts a new engine at the "mainQr" entry with a transparent surface; tag()
         * gives the key for finding it again.
         */
        fun newInstance(): PersonalQrFlutterFragment {
            return withNewEngine()
                .c("mainQr")
                .d(y_2.surface)
                .f(a0_2.transparent)
                .e(true).a() as PersonalQrFlutterFragment
        }

        fun tag(): String {
            return TAG
        }
    }
}
