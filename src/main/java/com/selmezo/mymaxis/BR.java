package com.selmezo.mymaxis;

/** Ids of the bindable variables, as the bindings pass them to notifyPropertyChanged. */
public class BR {
    public static final int _all = 0;
    public static final int category = 1;
    public static final int categoryId = 2;
    public static final int deal = 3;
    public static final int presenter = 10;
    public static final int start = 12;
    public static final int feature = 17;
    public static final int end = 20;
}
