// Stand-in for the Adobe AIR runtime's FREExtension: the class the host loads first.
package com.adobe.fre;

public interface FREExtension
{
	FREContext createContext(String type);

	void initialize();

	void dispose();
}
