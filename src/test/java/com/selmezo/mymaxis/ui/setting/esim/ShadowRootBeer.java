package com.selmezo.mymaxis.ui.setting.esim;

import com.scottyab.rootbeer.RootBeer;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The device's answer to the root check: a phone that is not rooted. On the JVM the library asks
 * the host machine instead (`which su`, `mount`, its native part), whose answer is not a phone's.
 */
@Implements(RootBeer.class)
public class ShadowRootBeer {

    @Implementation
    protected boolean isRooted() {
        return false;
    }
}
