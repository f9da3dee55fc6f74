package unnamed

import android.content.Context
import dp.a_2
import dp.e_2
import ep.c_2
import ui.dpToPx

object ClientProvider  {
    private var client : e_2? = null

    /**
     * The second null check inside the lock stops a thread that waited on the lock from building
     * another client.
     */
    fun getClient(context: Context) = client ?: synchronized(this) {
        // The application context is cached, so the singleton never holds on to an Activity.
        client ?: e_2.a(context.applicationContext)
                .a(hp.e_2.m())
                .a(ClientConfigurer())
                .build().apply {
                    client = this
                }
    }

    private class ClientConfigurer : a_2() {
        override fun j(builder: c_2.a_2) {
            // Sizes are given in dp and converted to pixels for the current display density.
            builder.A(4.dpToPx())
                    .B(4.dpToPx())
                    .x(8.dpToPx())
        }
    }
}
