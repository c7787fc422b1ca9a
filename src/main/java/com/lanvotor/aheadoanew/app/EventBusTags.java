/*
 * Declares an empty interface that defines no event tag constants.
 */
package com.lanvotor.aheadoanew.app;

public interface EventBusTags {
}
