/*
 * Declares an empty public class with no fields or methods.
 */
package com.garrevan.sugarbox;

public class DataBindingTriggerClass {
}
