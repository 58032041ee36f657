/*
 * Offers a static method that does nothing, usable wherever a no-op call is needed.
 */
package com.norvezo.kiranaApp.utils;

public final class EmptyHelper {

    public static void doNothing() {
        // Do nothing
    }
}
