/*
 * A small replacement of the schema2beans runtime that the beans were written for: not the
 * original. The runtime version a bean was generated for.
 */
package org.netbeans.modules.schema2beans;

public class Version {
	private final int major;
	private final int minor;
	private final int micro;

	public Version(int major, int minor, int micro) {
		this.major = major;
		this.minor = minor;
		this.micro = micro;
	}
}
