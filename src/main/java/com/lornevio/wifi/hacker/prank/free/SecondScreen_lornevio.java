/*
 * Makes fake passwords by drawing 130 random bits and writing them in base 32, which gives up to
 * 26 characters from 0-9 and a-v.
 */
package com.lornevio.wifi.hacker.prank.free;

import java.math.BigInteger;
import java.security.SecureRandom;

/**
 * Makes the fake passwords: each call returns a new random string of digits and lower-case
 * letters.
 */
public class SecondScreen_lornevio {

	private SecureRandom random = new SecureRandom();

	public String nextSessionId() {
		return new BigInteger(130, random).toString(32);
	}
}
