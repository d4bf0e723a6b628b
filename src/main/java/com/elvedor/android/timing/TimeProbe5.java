/*
 * Independent probes of the system clock plus filler methods. No method calls another, and the
 * only state is the flags field. Every instance method first XORs its own constant into flags, so
 * the field holds the XOR of the constants of all calls made on that object. Calling one method
 * twice restores the earlier value. Static printHello methods print one line, fail methods always
 * throw, clockCheck methods compare successive clock reads, date methods return the current time
 * and spin methods run an empty loop, in any order.
 */
package com.elvedor.android.timing;

import java.util.Date;

// Lots of time-related calls

public class TimeProbe5 {

	/**
	 * Static, so it leaves flags alone; args is never read, so null or an empty array both just
	 * print Hello.
	 */
	public static void printHelloA(String[] args) {
		System.out.println("Hello");
	}

	void failA() {
		// The toggle runs before the throw and is not undone, so flags still changes when the call
		// fails: starting from 0 it becomes 8.
		flags ^= 8;
		try {
			// Caught on the next lines and rethrown wrapped as an unchecked exception, so the
			// method needs no throws clause; the Exception with message Failed stays reachable as
			// the cause.
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printHelloB(String[] args) {
		System.out.println("Hello");
	}

	void failB() {
		flags ^= 5;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date dateA() {
		flags ^= 4;
		// Date captures the current time in milliseconds at construction, so two calls within the
		// same millisecond give equal values.
		return new Date();
	}

	Date dateB() {
		// Starting from 0, dateA then dateB leaves 4 ^ 0x54 = 0x50.
		flags ^= 0x54;
		return new Date();
	}

	void failC() {
		flags ^= 0x1c;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printHelloC(String[] args) {
		System.out.println("Hello");
	}

	void clockCheckA() {
		flags ^= 0x23;
		// Only this first read is stored; each comparison below reads the clock again, so the
		// branches see different instants.
		long startTime = System.currentTimeMillis();

		// currentTimeMillis is wall-clock time, so this branch fires only if the system clock is
		// set back between the two reads.
		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void failD() {
		flags ^= 0x1a;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date dateC() {
		flags ^= 0xa;
		return new Date();
	}

	void failE() {
		flags ^= 0x14;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void failF() {
		flags ^= 0x2b;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printHelloD(String[] args) {
		System.out.println("Hello");
	}

	public static void printHelloG(String[] args) {
		System.out.println("Hello");
	}

	void clockCheckB() {
		// Same constant as clockCheckI, so one call of each cancels out.
		flags ^= 0x3b;
		long startTime = System.currentTimeMillis();

		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void failG() {
		// Same constant as failJ, so calling both leaves flags unchanged: 0x64 ^ 0x64 = 0.
		flags ^= 0x64;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void failH() {
		flags ^= 0x21;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void clockCheckC() {
		flags ^= 0x43;
		long startTime = System.currentTimeMillis();

		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void clockCheckD() {
		flags ^= 0xe;
		long startTime = System.currentTimeMillis();

		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void clockCheckE() {
		flags ^= 0x1e;
		long startTime = System.currentTimeMillis();

		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date dateD() {
		flags ^= 0x34;
		return new Date();
	}

	public static void printHelloF(String[] args) {
		System.out.println("Hello");
	}

	void clockCheckF() {
		flags ^= 0x11;
		long startTime = System.currentTimeMillis();

		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void clockCheckG() {
		flags ^= 0x39;
		long startTime = System.currentTimeMillis();

		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printHelloE(String[] args) {
		System.out.println("Hello");
	}

	void clockCheckH() {
		flags ^= 0x49;
		long startTime = System.currentTimeMillis();

		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void failI() {
		flags ^= 0x3a;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void failJ() {
		flags ^= 0x64;
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void clockCheckI() {
		flags ^= 0x3b;
		long startTime = System.currentTimeMillis();

		if (System.currentTimeMillis() < startTime) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == startTime) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void spinA() {
		flags ^= 0x60;
		// The loop body is empty and i is not used afterwards; the method's only lasting effect is
		// the toggle above.
		for (int i = 0; i < 10; i++) {
			;
		}
	}

	// Toggled by most methods, never read
	private int flags;

	void spinB() {
		flags ^= 0x5c;
		for (int i = 0; i < 10; i++) {
			;
		}
	}

	void spinC() {
		// Shares 0x2b with failF, so the two undo each other's toggle.
		flags ^= 0x2b;
		for (int i = 0; i < 10; i++) {
			;
		}
	}

	void spinD() {
		flags ^= 0x4e;
		for (int i = 0; i < 10; i++) {
			;
		}
	}

	void spinE() {
		flags ^= 0x46;
		for (int i = 0; i < 10; i++) {
			;
		}
	}

	void spinF() {
		flags ^= 0x47;
		for (int i = 0; i < 10; i++) {
			;
		}
	}

	void spinG() {
		flags ^= 0x17;
		for (int i = 0; i < 10; i++) {
			;
		}
	}

	void spinH() {
		flags ^= 0x13;
		for (int i = 0; i < 10; i++) {
			;
		}
	}

	void spinI() {
		flags ^= 0x2d;
		for (int i = 0; i < 10; i++) {
			;
		}
	}

	void spinJ() {
		flags ^= 0x15;
		for (int i = 0; i < 10; i++) {
			;
		}
	}
}
