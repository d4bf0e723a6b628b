/*
 * Groups package-private instance methods that each first flip bits of the private int mixStateC
 * with their own constant. Each then throws a wrapped exception, hands back a new Date, compares
 * wall-clock reads or runs an empty loop. Public static methods beside them print "Hello" and
 * ignore their arguments. The int is the only state the instance methods share. It begins at 0,
 * and because XOR is self-inverse and order-free, its value reflects only which constants were
 * applied an odd number of times. Any calling order gives the same final value for the same set of
 * calls.
 */
package com.elvedor.android.timing4;

import java.util.Date;

public class TimeProbeC {
	/**
	 * Never returns normally: the "Failed" checked Exception is caught immediately and rethrown as
	 * the cause of a RuntimeException. The XOR above it has already taken effect by then.
	 */
	void throwWrappedI() {
		mixStateC ^= 0x38;
		try {
			throw new Exception("Failed");
		} catch(Exception wrapped) {
			throw new RuntimeException(wrapped);
		}
	}
	void throwWrappedK() {
		// Worked value: from 0, calling throwWrappedI and then this gives 0x38 ^ 0x0e = 0x36. Both
		// calls throw, yet both XORs stick.
		mixStateC ^= 0x0e;
		try {
			throw new Exception("Failed");
		} catch(Exception wrapped) {
			throw new RuntimeException(wrapped);
		}
	}
	void throwWrappedL() {
		mixStateC ^= 0x4c;
		try {
			throw new Exception("Failed");
		} catch(Exception wrapped) {
			throw new RuntimeException(wrapped);
		}
	}
	void throwWrappedM() {
		mixStateC ^= 0x42;
		try {
			throw new Exception("Failed");
		} catch(Exception wrapped) {
			throw new RuntimeException(wrapped);
		}
	}
	void throwWrappedN() {
		// Shares 0x3f with throwWrappedP, so one call of each restores mixStateC.
		mixStateC ^= 0x3f;
		try {
			throw new Exception("Failed");
		} catch(Exception wrapped) {
			throw new RuntimeException(wrapped);
		}
	}
	void throwWrappedO() {
		mixStateC ^= 0x0c;
		try {
			throw new Exception("Failed");
		} catch(Exception wrapped) {
			throw new RuntimeException(wrapped);
		}
	}
	void throwWrappedP() {
		mixStateC ^= 0x3f;
		try {
			throw new Exception("Failed");
		} catch(Exception wrapped) {
			throw new RuntimeException(wrapped);
		}
	}
	void throwWrappedQ() {
		mixStateC ^= 0x2e;
		try {
			throw new Exception("Failed");
		} catch(Exception wrapped) {
			throw new RuntimeException(wrapped);
		}
	}
	void throwWrappedR() {
		mixStateC ^= 0x2c;
		try {
			throw new Exception("Failed");
		} catch(Exception wrapped) {
			throw new RuntimeException(wrapped);
		}
	}
	/**
	 * Creates a fresh Date at the current millisecond on each call. Callers get their own object,
	 * and calls in the same millisecond give equal values.
	 */
	Date sampleDateS() {
		mixStateC ^= 0x04;
		return new Date();
	}
	Date sampleDateT() {
		mixStateC ^= 0x5b;
		return new Date();
	}
	Date sampleDateU() {
		mixStateC ^= 0x58;
		return new Date();
	}
	Date sampleDateV() {
		mixStateC ^= 0x15;
		return new Date();
	}
	Date sampleDateW() {
		mixStateC ^= 0x01;
		return new Date();
	}
	Date sampleDateX() {
		mixStateC ^= 0x28;
		return new Date();
	}
	/**
	 * Static and independent of any instance, so it cannot change mixStateC. Null, empty or filled
	 * args all print the same single line.
	 */
	public static void sayHelloX(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloY(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloZ(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloAA(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloAB(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloAC(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloAD(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloAE(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloAF(String[] args) {
		System.out.println("Hello");
	}
	/**
	 * The clock is read again for each test rather than reusing one reading. A third read still
	 * equal to before prints "Time stood still!", and a later one prints the forward message.
	 * "Time travelling" needs the wall clock to move back between the first two reads.
	 */
	void checkClockDriftT() {
		// 0x42 is also throwWrappedM's constant, so that pair cancels.
		mixStateC ^= 0x42;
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
	void checkClockDriftV() {
		mixStateC ^= 0x53;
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
	void checkClockDriftW() {
		// Same 0x21 as checkClockDriftAA. Calling both takes mixStateC from 0 to 0x21 and back to
		// 0.
		mixStateC ^= 0x21;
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
	void checkClockDriftX() {
		mixStateC ^= 0x16;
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
	void checkClockDriftY() {
		// 0x06 matches spinIdleN, so this pair also cancels.
		mixStateC ^= 0x06;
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
	void checkClockDriftAA() {
		mixStateC ^= 0x21;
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
	void checkClockDriftAB() {
		mixStateC ^= 0x1b;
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
	void checkClockDriftAC() {
		mixStateC ^= 0x1a;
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
	void checkClockDriftAD() {
		mixStateC ^= 0x22;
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
	void checkClockDriftAE() {
		mixStateC ^= 0x44;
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
	void spinIdleM() {
		mixStateC ^= 0x4f;
		for (int i = 0 ; i < 10 ; i++);
	}
	void spinIdleN() {
		mixStateC ^= 0x06;
		for (int i = 0 ; i < 10 ; i++);
	}
	void spinIdleO() {
		mixStateC ^= 0x40;
		for (int i = 0 ; i < 10 ; i++);
	}
	void spinIdleP() {
		mixStateC ^= 0x23;
		for (int i = 0 ; i < 10 ; i++);
	}
	void spinIdleQ() {
		// Uses 0x01, the same constant as sampleDateW, flipping only the lowest bit.
		mixStateC ^= 0x01;
		for (int i = 0 ; i < 10 ; i++);
	}
	void spinIdleR() {
		mixStateC ^= 0x3d;
		// The semicolon is the whole loop body, so this only counts i from 0 up to 10 and changes
		// nothing else.
		for (int i = 0 ; i < 10 ; i++);
	}
	// Scratch value toggled by every instance method
	private int mixStateC;
	
}
