/*
 * Declares five one-letter methods, each taking a tag string and a message string, plus an
 * overload of each that also takes a Throwable; all ten methods return an int.
 */
package com.alralix.hdd.photoview.log;

public interface Logger {

    public int v(final String tag, final String msg);

    public int d(final String tag, final String msg);

    public int i(final String tag, final String msg);

    public int w(final String tag, final String msg);

    public int e(final String tag, final String msg);

    public int v(final String tag, final String msg, final Throwable tr);
	
    public int d(final String tag, final String msg, final Throwable tr);

    public int i(final String tag, final String msg, final Throwable tr);

    public int w(final String tag, final String msg, final Throwable tr);

    public int e(final String tag, final String msg, final Throwable tr);
	
}
