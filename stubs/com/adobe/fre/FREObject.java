// Stand-in for the Adobe AIR runtime's FREObject: the host wraps each ActionScript argument in one.
package com.adobe.fre;

public class FREObject
{
	private final String value;

	public FREObject(String value)
	{
		this.value = value;
	}

	/**
	 * Declares none of AIR's checked exceptions.
	 */
	public String getAsString()
	{
		return value;
	}
}
