/*
 * Holds no data; posting it signals subscribers by its type alone.
 */
package com.lanvotor.aheadoanew.app.event;

public class ViewPageEvent extends BaseEvent {
}
