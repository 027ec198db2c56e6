/*
 * Marker event with no data; its class alone identifies it.
 */
package com.alralix.hdd.event;

public class EventShoppingCart {
}
