/*
 * Prints the version string 1.0.5, built from three fixed parts, to standard output.
 */
package com.veldanix.cloudpath;

public class GetVersionCode {

	public static void main(String[] args) {
		
		int major = 1;
		int minor = 0;
		int build = 5;
		
		System.out.println(major+"."+minor+"."+build);
	}

}
