/*
 * Holds one private int that every instance method changes by XOR with its own constant before
 * doing its task. The tasks are comparing successive System.currentTimeMillis readings and
 * printing the result, running an empty ten-step loop, returning a new Date, or throwing an
 * unchecked wrapper around a checked Exception. The static sayHello methods ignore both their
 * argument and the field. No method reads the field or relies on another method having run, so
 * they can be called in any order.
 */
package com.elvedor.android.timing2;

import java.util.Date;

public class ClockWatcher2 {
	/**
	 * Starts at 0 for each new instance and is never reset. Because XOR undoes itself, any method
	 * that uses the same constant as another cancels that method's effect.
	 */
	private int scrambleState;

	void checkClockFirst() {
		scrambleState ^= 0x9;
		// The two branch tests each call currentTimeMillis again, so up to three readings are
		// taken and the printed outcome depends on when each one lands.
		long now1 = System.currentTimeMillis();
		// Readings at millisecond resolution often repeat, so "stood still" is a common result.
		// The backwards branch needs the wall clock to be moved back between the first and second
		// readings.
		if (System.currentTimeMillis() < now1) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == now1) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}
	
	void checkClockSecond() {
		scrambleState ^= 0x11;
		long now1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < now1) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == now1) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}
	
	void checkClockThird() {
		scrambleState ^= 0x37;
		long now1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < now1) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == now1) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockFourth() {
		scrambleState ^= 0x17;
		long now1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < now1) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == now1) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockFifth() {
		scrambleState ^= 0x23;
		long now1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < now1) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == now1) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockSixth() {
		// XOR with 0x1 flips only the lowest bit, so each call switches the field between even and
		// odd, for example 0x58 to 0x59 and back.
		scrambleState ^= 0x1;
		long now1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < now1) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == now1) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockSeventh() {
		scrambleState ^= 0x14;
		long now1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < now1) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == now1) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockEighth() {
		// Same constant as checkClockFifth, so calling both once leaves the field unchanged: x ^
		// 0x23 ^ 0x23 = x.
		scrambleState ^= 0x23;
		long now1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < now1) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == now1) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockNinth() {
		scrambleState ^= 0x61;
		long now1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < now1) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == now1) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockTenth() {
		scrambleState ^= 0x47;
		long now1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < now1) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == now1) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockEleventh() {
		// Matches checkClockFirst's 0x9, so these two calls also cancel each other in the field.
		scrambleState ^= 0x9;
		long now1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < now1) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == now1) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockTwelfth() {
		scrambleState ^= 0x2a;
		long now1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < now1) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (System.currentTimeMillis() == now1) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void spinDelayFirst() {
		scrambleState ^= 0x59;
		// The loop has no body and touches no shared state; the XOR above is the only visible
		// effect of the call.
		for (int i = 0; i < 10; i++)
			{} // spin!
	}
	
	void spinDelaySecond() {
		scrambleState ^= 0x27;
		for (int i = 0; i < 10; i++)
			{} // spin!
	}
	
	void spinDelayThird() {
		// Uses 0x31, the same as failWithWrappedThird, so one call to each cancels in the field
		// even though the second call ends with an exception.
		scrambleState ^= 0x31;
		for (int i = 0; i < 10; i++)
			{} // spin!
	}
	
	void spinDelayFourth() {
		scrambleState ^= 0x42;
		for (int i = 0; i < 10; i++)
			{} // spin!
	}

	void spinDelayFifth() {
		scrambleState ^= 0x24;
		for (int i = 0; i < 10; i++)
			{} // spin!
	}
	
	void spinDelaySixth() {
		scrambleState ^= 0x7;
		for (int i = 0; i < 10; i++)
			{} // spin!
	}

	void spinDelaySeventh() {
		scrambleState ^= 0x3e;
		for (int i = 0; i < 10; i++)
			{} // spin!
	}

	Date currentDateFirst() {
		scrambleState ^= 0x5d;
		// Each call returns a new Date stamped at construction, so changing it with setTime never
		// affects a Date returned earlier.
		return new Date();
	}


	Date currentDateSecond() {
		scrambleState ^= 0x18;
		return new Date();
	}


	Date currentDateThird() {
		scrambleState ^= 0x3c;
		return new Date();
	}


	Date currentDateFourth() {
		scrambleState ^= 0x1f;
		return new Date();
	}


	Date currentDateFifth() {
		scrambleState ^= 0x5a;
		return new Date();
	}

	Date currentDateSixth() {
		scrambleState ^= 0x6;
		return new Date();
	}

	Date currentDateSeventh() {
		scrambleState ^= 0x1e;
		return new Date();
	}

	Date currentDateEighth() {
		scrambleState ^= 0x12;
		return new Date();
	}

	Date currentDateNinth() {
		scrambleState ^= 0x35;
		return new Date();
	}

	public static void sayHelloFirst(String[] args) {
		// Static, so it has no instance and no access to scrambleState; args is ignored.
		System.out.println("Hello");
	}

	public static void sayHelloSecond(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHelloThird(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHelloFourth(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHelloFifth(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHelloSixth(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHelloSeventh(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHelloEighth(String[] args) {
		System.out.println("Hello");
	}

	void failWithWrappedFirst() {
		// The XOR is applied before the throw and is not undone when the exception leaves the
		// method.
		scrambleState ^= 0x28;
		try {
			throw new Exception("Failed");
		}
		catch (Exception e) {
			// The checked Exception becomes the cause of an unchecked RuntimeException, so the
			// method needs no throws clause and every call ends by throwing.
			throw new RuntimeException(e);
		}
	}
	
	void failWithWrappedSecond() {
		scrambleState ^= 0x4d;
		try {
			throw new Exception("Failed");
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	void failWithWrappedThird() {
		scrambleState ^= 0x31;
		try {
			throw new Exception("Failed");
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void failWithWrappedFourth() {
		scrambleState ^= 0x64;
		try {
			throw new Exception("Failed");
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

}
