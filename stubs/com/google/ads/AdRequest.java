// Stand-in for the ad library's request: the ad service is not rebuilt here. It asks for
// nothing.
package com.google.ads;

public class AdRequest {

	public static final String TEST_EMULATOR = "TEST_EMULATOR";

	public AdRequest addTestDevice(String testDevice) {
		return this;
	}
}
