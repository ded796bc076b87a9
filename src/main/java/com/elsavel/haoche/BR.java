package com.elsavel.haoche;

/** Ids of the data binding variables: 0 is every property, vm the layouts' view model. */
public class BR {
    public static final int _all = 0;

    public static final int vm = 1;
}
