/*
 * Declares an empty public class that has no fields, methods or behavior.
 */
package com.renrinia.renrinia;

public class DataBindingTriggerClass {}
