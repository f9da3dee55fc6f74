/*
 * Forwards both a(...) calls unchanged to the handler stored in field b by a(b_2), and drops them
 * while no handler has been set; the constructor does not store its factory argument.
 */
package com.huawei.hms.base.log;

import android.content.Context;

public class d_2 implements b_2 {

    public b_2 b;
    public logging.LogFactory a;

    public d_2(logging.LogFactory factory) {
    }

    @Override
    public void a(Context context, String str) {
        if (this.b != null) {
            this.b.a(context, str);
        }
    }

    @Override
    public void a(b_2 logHandler) {
        this.b = logHandler;
    }

    @Override
    public void a(String str, int i, String str2, String str3) {
        if (this.b != null) {
            this.b.a(str, i, str2, str3);
        }
    }
}
