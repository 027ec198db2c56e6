/*
 * Declares an empty class with no fields or methods.
 */
package com.alralix.hdd.im.ui.mvp.chat;

public class IChatView {
}
