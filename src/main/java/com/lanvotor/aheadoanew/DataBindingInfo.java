/*
 * Declares an empty class with no fields or methods at all.
 */
package com.lanvotor.aheadoanew;

public class DataBindingInfo {
}
