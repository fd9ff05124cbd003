/*
 * Holds the binding variable id table; only _all exists, at zero.
 */
package com.mitatra.book.pdf;

public class BR {
    public static final int _all = 0;
}
