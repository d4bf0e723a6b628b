/*
 * Keeps one private int that each instance method toggles by XOR with its own constant before
 * doing its task. The tasks are three-way clock comparisons that print a message, empty counting
 * loops, returning a new Date, or always throwing a RuntimeException whose cause is a checked
 * Exception. The static sayHello methods print "Hello" and use neither their argument nor the
 * field. Calls are independent; the field's final value depends only on how many times each
 * constant was applied, not on call order.
 */
package com.elvedor.android.timing2;

import java.util.Date;

public class DateStamper2 {
	/**
	 * Each XOR can be undone by repeating it. Here several methods share a constant, so pairs such
	 * as checkClockSeventh and checkClockNinth (both 0x5d) cancel out.
	 */
	private int scrambleState;

	void checkClockFirst() {
		scrambleState ^= 0x1e;
		// Later readings are taken inside each condition rather than stored, so the less-than and
		// equality tests may compare now1 with two different instants.
		long now1 = System.currentTimeMillis();
		// Taken true only if the wall clock moves back between readings. Example: now1 = 5000 and
		// a second reading of 4990 prints the travelling message.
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
		// Same constant as failWithWrappedFirst, so a successful clock check followed by that
		// failing call returns the field to its earlier value.
		scrambleState ^= 0x49;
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
		scrambleState ^= 0x63;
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
		scrambleState ^= 0x2c;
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
		// Shares 0xe with spinDelayFifth; one call to each leaves the field as it was.
		scrambleState ^= 0xe;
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

	void checkClockSeventh() {
		scrambleState ^= 0x5d;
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
		scrambleState ^= 0x3e;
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
		scrambleState ^= 0x5d;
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
		// The XOR comes first. The loop runs ten empty steps from i = 0 to 9 and changes nothing
		// outside itself.
		for (int i = 0; i < 10; i++)
			{} // spin!
	}
	
	void spinDelaySecond() {
		scrambleState ^= 0x52;
		for (int i = 0; i < 10; i++)
			{} // spin!
	}
	
	void spinDelayThird() {
		scrambleState ^= 0x50;
		for (int i = 0; i < 10; i++)
			{} // spin!
	}
	
	void spinDelayFourth() {
		scrambleState ^= 0x39;
		for (int i = 0; i < 10; i++)
			{} // spin!
	}

	void spinDelayFifth() {
		scrambleState ^= 0xe;
		for (int i = 0; i < 10; i++)
			{} // spin!
	}
	
	void spinDelaySixth() {
		scrambleState ^= 0x9;
		for (int i = 0; i < 10; i++)
			{} // spin!
	}

	void spinDelaySeventh() {
		scrambleState ^= 0x1c;
		for (int i = 0; i < 10; i++)
			{} // spin!
	}
	
	void spinDelayEighth() {
		scrambleState ^= 0x3b;
		for (int i = 0; i < 10; i++)
			{} // spin!
	}
	
	Date currentDateFirst() {
		// XOR with 0x2 flips only bit 1: starting from 0 the field becomes 0x02, and a second call
		// returns it to 0.
		scrambleState ^= 0x2;
		// The returned Date is new on every call and reflects the moment it was built.
		return new Date();
	}

	Date currentDateSecond() {
		scrambleState ^= 0x17;
		return new Date();
	}


	Date currentDateThird() {
		scrambleState ^= 0x3b;
		return new Date();
	}


	Date currentDateFourth() {
		scrambleState ^= 0x53;
		return new Date();
	}


	Date currentDateFifth() {
		scrambleState ^= 0x2f;
		return new Date();
	}


	Date currentDateSixth() {
		scrambleState ^= 0x4d;
		return new Date();
	}

	/**
	 * Static and stateless: it never touches scrambleState, and args may be any value since it is
	 * not read.
	 */
	public static void sayHelloFirst(String[] args) {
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
		// The field changes even though the method always exits with an exception, so callers that
		// catch the exception still see the XOR applied.
		scrambleState ^= 0x49;
		try {
			throw new Exception("Failed");
		}
		catch (Exception e) {
			// Wrapping the checked Exception lets it leave a method with no throws clause; the
			// original is kept as the cause.
			throw new RuntimeException(e);
		}
	}
	
	void failWithWrappedSecond() {
		scrambleState ^= 0x1c;
		try {
			throw new Exception("Failed");
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void failWithWrappedThird() {
		scrambleState ^= 0x3c;
		try {
			throw new Exception("Failed");
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void failWithWrappedFourth() {
		scrambleState ^= 0x15;
		try {
			throw new Exception("Failed");
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void failWithWrappedFifth() {
		scrambleState ^= 0x2b;
		try {
			throw new Exception("Failed");
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	void failWithWrappedSixth() {
		scrambleState ^= 0x60;
		try {
			throw new Exception("Failed");
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void failWithWrappedSeventh() {
		scrambleState ^= 0x34;
		try {
			throw new Exception("Failed");
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	void failWithWrappedEighth() {
		scrambleState ^= 0x56;
		try {
			throw new Exception("Failed");
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	void failWithWrappedNinth() {
		// The last of the wrapping variants; like the others it applies its XOR, then always
		// throws a RuntimeException whose cause is the checked Exception.
		scrambleState ^= 0x45;
		try {
			throw new Exception("Failed");
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
}
