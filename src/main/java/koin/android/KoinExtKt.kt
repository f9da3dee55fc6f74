package koin.android

import android.content.ComponentCallbacks

import ct.a_2

import ct.c_2

import dt.d_2

// Components that carry their own container use it; everything else falls back to the global one.
fun ComponentCallbacks.getKoin(): a_2 = when(this) {
    is c_2 -> a()
    else -> d_2.b.a()
}
