package koin.android

import android.content.ComponentCallbacks

import org.koin.core.Koin

import org.koin.core.component.KoinComponent

import org.koin.core.context.GlobalContext

// Components that carry their own container use it; everything else falls back to the global one.
fun ComponentCallbacks.getKoin(): Koin = when(this) {
    is KoinComponent -> getKoin()
    else -> GlobalContext.get()
}
