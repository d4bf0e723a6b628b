/*
 * Bundles package-private instance methods that XOR a private int with a per-method constant
 * before throwing a wrapped exception, returning a fresh Date, checking wall-clock readings or
 * running an empty loop. Alongside them are public static methods that only print "Hello". The int
 * is the only shared state and starts at 0. Because XOR is commutative and self-inverse, the int
 * ends up depending only on which methods ran an odd number of times, not on their order. The
 * methods need no particular calling sequence.
 */
package com.elvedor.android.timing4;

import java.util.Date;

public class TimeProbeB {
	/**
	 * Throws on every call. The checked Exception is caught at once and rethrown inside an
	 * unchecked wrapper, so callers need no throws clause. They must expect a RuntimeException
	 * whose getCause() is the "Failed" exception.
	 */
	void throwWrappedA() {
		mixStateB ^= 0x03;
		try {
			throw new Exception("Failed");
		} catch(Exception wrapped) {
			throw new RuntimeException(wrapped);
		}
	}
	void throwWrappedD() {
		mixStateB ^= 0x1b;
		try {
			throw new Exception("Failed");
		} catch(Exception wrapped) {
			throw new RuntimeException(wrapped);
		}
	}
	void throwWrappedF() {
		mixStateB ^= 0x24;
		try {
			throw new Exception("Failed");
		} catch(Exception wrapped) {
			throw new RuntimeException(wrapped);
		}
	}
	void throwWrappedG() {
		mixStateB ^= 0x51;
		try {
			throw new Exception("Failed");
		} catch(Exception wrapped) {
			throw new RuntimeException(wrapped);
		}
	}
	void throwWrappedH() {
		// Worked value: from 0, calling throwWrappedA and then this gives 0x03 ^ 0x3d = 0x3e.
		mixStateB ^= 0x3d;
		try {
			throw new Exception("Failed");
		} catch(Exception wrapped) {
			throw new RuntimeException(wrapped);
		}
	}
	/**
	 * Returns a newly built Date holding the current time. The XOR runs first, so the field
	 * changes on every call even if the result is ignored.
	 */
	Date sampleDateI() {
		mixStateB ^= 0x19;
		return new Date();
	}
	Date sampleDateJ() {
		mixStateB ^= 0x3d;
		return new Date();
	}
	Date sampleDateK() {
		mixStateB ^= 0x1c;
		return new Date();
	}
	Date sampleDateL() {
		mixStateB ^= 0x40;
		return new Date();
	}
	Date sampleDateM() {
		mixStateB ^= 0x42;
		return new Date();
	}
	Date sampleDateN() {
		mixStateB ^= 0x43;
		return new Date();
	}
	Date sampleDateO() {
		mixStateB ^= 0x45;
		return new Date();
	}
	Date sampleDateP() {
		mixStateB ^= 0x0f;
		return new Date();
	}
	Date sampleDateQ() {
		mixStateB ^= 0x60;
		return new Date();
	}
	Date sampleDateR() {
		mixStateB ^= 0x5a;
		return new Date();
	}
	/**
	 * Ignores args entirely and, being static, leaves every instance's field alone. Output goes to
	 * standard out followed by the line separator.
	 */
	public static void sayHelloO(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloP(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloQ(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloR(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloS(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloT(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloU(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloV(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloW(String[] args) {
		System.out.println("Hello");
	}
	/**
	 * Makes up to three clock reads: before, one for the < test and, only when that test fails,
	 * one for the == test. A third read in the same millisecond as before prints "Time stood
	 * still!", and a later one prints the forward message. The first message needs the wall clock
	 * to be set back between reads.
	 */
	void checkClockDriftK() {
		mixStateB ^= 0x39;
		final long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) 
		{
			System.out.println("Time travelling, woo hoo!");
		} 
		else if (System.currentTimeMillis() == before) 
		{
			System.out.println("Time stood still!");
		} else 
		{
			System.out.println("Ok, time still moving forward");
		}
	}
	void checkClockDriftL() {
		mixStateB ^= 0x56;
		final long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) 
		{
			System.out.println("Time travelling, woo hoo!");
		} 
		else if (System.currentTimeMillis() == before) 
		{
			System.out.println("Time stood still!");
		} else 
		{
			System.out.println("Ok, time still moving forward");
		}
	}
	void checkClockDriftM() {
		// Same constant 0x56 as checkClockDriftL, so calling L then M returns mixStateB to its
		// earlier value, e.g. 0 ^ 0x56 ^ 0x56 = 0.
		mixStateB ^= 0x56;
		final long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) 
		{
			System.out.println("Time travelling, woo hoo!");
		} 
		else if (System.currentTimeMillis() == before) 
		{
			System.out.println("Time stood still!");
		} else 
		{
			System.out.println("Ok, time still moving forward");
		}
	}
	void checkClockDriftN() {
		mixStateB ^= 0x26;
		final long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) 
		{
			System.out.println("Time travelling, woo hoo!");
		} 
		else if (System.currentTimeMillis() == before) 
		{
			System.out.println("Time stood still!");
		} else 
		{
			System.out.println("Ok, time still moving forward");
		}
	}
	void checkClockDriftO() {
		mixStateB ^= 0x38;
		final long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) 
		{
			System.out.println("Time travelling, woo hoo!");
		} 
		else if (System.currentTimeMillis() == before) 
		{
			System.out.println("Time stood still!");
		} else 
		{
			System.out.println("Ok, time still moving forward");
		}
	}
	void checkClockDriftP() {
		mixStateB ^= 0x52;
		final long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) 
		{
			System.out.println("Time travelling, woo hoo!");
		} 
		else if (System.currentTimeMillis() == before) 
		{
			System.out.println("Time stood still!");
		} else 
		{
			System.out.println("Ok, time still moving forward");
		}
	}
	void checkClockDriftQ() {
		// 0x60 here matches sampleDateQ, another pair whose effects on mixStateB cancel.
		mixStateB ^= 0x60;
		final long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) 
		{
			System.out.println("Time travelling, woo hoo!");
		} 
		else if (System.currentTimeMillis() == before) 
		{
			System.out.println("Time stood still!");
		} else 
		{
			System.out.println("Ok, time still moving forward");
		}
	}
	void checkClockDriftR() {
		mixStateB ^= 0x58;
		final long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) 
		{
			System.out.println("Time travelling, woo hoo!");
		} 
		else if (System.currentTimeMillis() == before) 
		{
			System.out.println("Time stood still!");
		} else 
		{
			System.out.println("Ok, time still moving forward");
		}
	}
	void checkClockDriftS() {
		mixStateB ^= 0x11;
		final long before = System.currentTimeMillis();
		if (System.currentTimeMillis() < before) 
		{
			System.out.println("Time travelling, woo hoo!");
		} 
		else if (System.currentTimeMillis() == before) 
		{
			System.out.println("Time stood still!");
		} else 
		{
			System.out.println("Ok, time still moving forward");
		}
	}
	void spinIdleF() {
		mixStateB ^= 0x16;
		// The semicolon forms an empty body, so ten steps of the counter are all this loop does.
		for (int i = 0 ; i < 10 ; i++);
	}
	void spinIdleG() {
		mixStateB ^= 0x1b;
		for (int i = 0 ; i < 10 ; i++);
	}
	void spinIdleH() {
		mixStateB ^= 0x5b;
		for (int i = 0 ; i < 10 ; i++);
	}
	void spinIdleI() {
		// 0x0f is also sampleDateP's constant, so one call of each leaves the field unchanged.
		mixStateB ^= 0x0f;
		for (int i = 0 ; i < 10 ; i++);
	}
	void spinIdleJ() {
		mixStateB ^= 0x5d;
		for (int i = 0 ; i < 10 ; i++);
	}
	void spinIdleK() {
		mixStateB ^= 0x20;
		for (int i = 0 ; i < 10 ; i++);
	}
	void spinIdleL() {
		// Worked value: from a field of 0, spinIdleK then this leaves 0x20 ^ 0x44 = 0x64.
		mixStateB ^= 0x44;
		for (int i = 0 ; i < 10 ; i++);
	}
	// Scratch value toggled by every instance method
	private int mixStateB;
	
}
