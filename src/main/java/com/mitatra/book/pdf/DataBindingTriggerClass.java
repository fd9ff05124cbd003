/*
 * Declares an empty public class with no fields or methods.
 */
package com.mitatra.book.pdf;

public class DataBindingTriggerClass {
}
