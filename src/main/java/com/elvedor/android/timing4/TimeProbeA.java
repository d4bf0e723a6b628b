/*
 * Provides package-private instance methods that each XOR one private int with a fixed constant
 * and then throw, return the current time as a Date, compare clock readings or run an empty loop.
 * It also has public static methods that only print a greeting. The instance methods share only
 * that int, which starts at the default 0. Because XOR is order-independent and undoes itself, the
 * int's value depends only on which constants were applied an odd number of times, not on the
 * order of calls. No method needs another to run first.
 */
package com.elvedor.android.timing4;

import java.util.Date;

public class TimeProbeA {
	/**
	 * Always ends by throwing a RuntimeException whose cause is a checked Exception with message
	 * "Failed", so it never returns normally. The XOR runs first, so the field changes even though
	 * the caller only sees an exception.
	 */
	void throwWrappedA() {
		mixState ^= 0x54;
		try {
			throw new Exception("Failed");
		} catch(Exception wrapped) {
			throw new RuntimeException(wrapped);
		}
	}
	void throwWrappedB() {
		// Worked value: from 0, calling throwWrappedA and then this leaves 0x54 ^ 0x59 = 0x0d,
		// even though both calls throw.
		mixState ^= 0x59;
		try {
			throw new Exception("Failed");
		} catch(Exception wrapped) {
			throw new RuntimeException(wrapped);
		}
	}
	void throwWrappedC() {
		mixState ^= 0x3d;
		try {
			throw new Exception("Failed");
		} catch(Exception wrapped) {
			throw new RuntimeException(wrapped);
		}
	}
	/**
	 * Each call builds a new Date set to the current time in milliseconds, so two calls give
	 * distinct objects whose values can still be equal.
	 */
	Date sampleDateA() {
		mixState ^= 0x14;
		return new Date();
	}
	Date sampleDateB() {
		mixState ^= 0x5c;
		return new Date();
	}
	Date sampleDateD() {
		mixState ^= 0x1a;
		return new Date();
	}
	Date sampleDateE() {
		mixState ^= 0x02;
		return new Date();
	}
	Date sampleDateF() {
		mixState ^= 0x36;
		return new Date();
	}
	Date sampleDateG() {
		mixState ^= 0x45;
		return new Date();
	}
	Date sampleDateH() {
		mixState ^= 0x05;
		return new Date();
	}
	Date sampleDateY() {
		mixState ^= 0x49;
		return new Date();
	}
	/**
	 * Being static, it cannot reach the instance field. The args array is never read, so a null or
	 * empty array prints the same line.
	 */
	public static void sayHelloA(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloB(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloC(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloD(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloE(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloF(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloG(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloH(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloI(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloJ(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloK(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloL(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloM(String[] args) {
		System.out.println("Hello");
	}
	public static void sayHelloN(String[] args) {
		System.out.println("Hello");
	}
	/**
	 * The start time is read once, but each test reads the clock again. A third read equal to
	 * before prints "Time stood still!", and a later one prints the forward message. The first
	 * branch can only run if the wall clock behind currentTimeMillis is set back between reads.
	 */
	void checkClockDriftA() {
		mixState ^= 0x16;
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
	void checkClockDriftB() {
		mixState ^= 0x11;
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
	void checkClockDriftC() {
		mixState ^= 0x43;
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
	void checkClockDriftD() {
		mixState ^= 0x15;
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
	void checkClockDriftE() {
		mixState ^= 0x2f;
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
	void checkClockDriftF() {
		mixState ^= 0x12;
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
	void checkClockDriftG() {
		mixState ^= 0x2e;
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
	void checkClockDriftH() {
		mixState ^= 0x1e;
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
	void checkClockDriftI() {
		mixState ^= 0x2b;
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
	void checkClockDriftJ() {
		// Uses the same constant 0x49 as sampleDateY, so calling both once leaves mixState as it
		// was before either call.
		mixState ^= 0x49;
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
	void spinIdleA() {
		mixState ^= 0x33;
		// The trailing semicolon is the entire loop body, so the loop only counts i from 0 to 10
		// and has no other effect.
		for (int i = 0 ; i < 10 ; i++);
	}
	void spinIdleB() {
		mixState ^= 0x5a;
		for (int i = 0 ; i < 10 ; i++);
	}
	void spinIdleC() {
		mixState ^= 0x11;
		for (int i = 0 ; i < 10 ; i++);
	}
	void spinIdleD() {
		mixState ^= 0x5b;
		for (int i = 0 ; i < 10 ; i++);
	}
	void spinIdleE() {
		// XORs with 0x2f, the constant checkClockDriftE also uses, so running each of them once
		// cancels both changes.
		mixState ^= 0x2f;
		for (int i = 0 ; i < 10 ; i++);
	}
	// Scratch value toggled by every instance method
	private int mixState;
	
}
