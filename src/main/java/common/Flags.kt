package common

/** A yes/no as the 1/0 flag the backend headers take. */
fun toFlag(value: Boolean): Int = if (value) 1 else 0
