/*
 * Declares OssUrl, an empty class with no members.
 */
package com.alralix.hdd.oss;

public class OssUrl {
}
