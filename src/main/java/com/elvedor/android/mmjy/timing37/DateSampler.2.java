/*
 * Holds the same kinds of helpers, each tied to this object's own checksum: clock probes that
 * print a message, methods returning a new Date, methods that always fail with a wrapped
 * exception, and short empty loops. Every instance method first XORs a fixed constant into
 * checksum. The field therefore records, per constant, whether it was applied an odd or even
 * number of times, and call order has no effect. The static hello printers use no state and can be
 * called without an instance.
 */
package com.elvedor.android.mmjy.timing37;

import java.util.Date;

public class DateSampler {
    /**
     * Constants here run from 0x02 to 0x63, so the value stays within 0..0x7f; each DateSampler
     * keeps its own total because the field is per instance.
     */
    private int checksum;

	/**
	 * args is never read, so a null array prints "Hello" just as a full one does.
	 */
	public static void sayGreeting(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Returns a new object on every call, so two calls give distinct Dates whose times can still
	 * be equal if both fall in the same millisecond.
	 */
	Date pickNowDate() {
		checksum ^= 0x03;
		return new Date();
	}

	Date fetchStampDate() {
		checksum ^= 0x1a;
		return new Date();
	}

	/**
	 * The XOR happens before the throw, so a caller that catches the RuntimeException still sees
	 * checksum moved by 0x35. The original Exception is kept as the cause.
	 */
	void failWithCause() {
		checksum ^= 0x35;
		try { 
			throw new Exception("Failed"); 
		} catch (Exception e) { 
			throw new RuntimeException(e); 
		}
	}

	/**
	 * Like every probe here, t is read once and each test reads the clock afresh. "Stood still"
	 * prints only when the reading in the second test equals t, and the first message needs a
	 * backward step between reads.
	 */
	void recordClockSpan() {
		checksum ^= 0x52;long t = System.currentTimeMillis();
		if (System.currentTimeMillis() < t) { System.out.println("Time travelling, woo hoo!"); }
		else if (System.currentTimeMillis() == t) { System.out.println("Time stood still!"); }
		else System.out.println("Ok, time still moving forward");
	}

	public static void greetWorld(String[] args) {
		System.out.println("Hello");
	}

	void raiseFault() {
		checksum ^= 0x26;
		try { 
			throw new Exception("Failed"); 
		} catch (Exception e) { 
			throw new RuntimeException(e); 
		}
	}

	/**
	 * 0x63 is shared with trackClockDelta, and 0x63 ^ 0x63 = 0, so one call of each cancels.
	 */
	void compareClockPhase() {
		checksum ^= 0x63;long t = System.currentTimeMillis();
		if (System.currentTimeMillis() < t) { System.out.println("Time travelling, woo hoo!"); }
		else if (System.currentTimeMillis() == t) { System.out.println("Time stood still!"); }
		else System.out.println("Ok, time still moving forward");
	}

	Date takeDate() {
		checksum ^= 0x5c;
		return new Date();
	}

	void checkClockPhase() {
		checksum ^= 0x07;long t = System.currentTimeMillis();
		if (System.currentTimeMillis() < t) { System.out.println("Time travelling, woo hoo!"); }
		else if (System.currentTimeMillis() == t) { System.out.println("Time stood still!"); }
		else System.out.println("Ok, time still moving forward");
	}

	Date readNowDate() {
		checksum ^= 0x4a;
		return new Date();
	}

	Date sampleNowDate() {
		checksum ^= 0x2c;
		return new Date();
	}

	/**
	 * Starting from 0, checksum holds 0x08 after this call even though the call itself ends in an
	 * exception.
	 */
	void throwFault() {
		checksum ^= 0x08;
		try { 
			throw new Exception("Failed"); 
		} catch (Exception e) { 
			throw new RuntimeException(e); 
		}
	}

	void signalFault() {
		checksum ^= 0x1d;
		try { 
			throw new Exception("Failed"); 
		} catch (Exception e) { 
			throw new RuntimeException(e); 
		}
	}

	public static void printHello(String[] args) {
		System.out.println("Hello");
	}

	public static void showHello(String[] args) {
		System.out.println("Hello");
	}

	Date grabDate() {
		checksum ^= 0x56;
		return new Date();
	}

	Date getStateDate() {
		checksum ^= 0x55;
		return new Date();
	}

	void confirmClockRate() {
		checksum ^= 0x0d;long t = System.currentTimeMillis();
		if (System.currentTimeMillis() < t) { System.out.println("Time travelling, woo hoo!"); }
		else if (System.currentTimeMillis() == t) { System.out.println("Time stood still!"); }
		else System.out.println("Ok, time still moving forward");
	}

	Date peekDate() {
		checksum ^= 0x20;
		return new Date();
	}

	public static void emitHello(String[] args) {
		System.out.println("Hello");
	}

	public static void logHello(String[] args) {
		System.out.println("Hello");
	}

	void triggerFault() {
		checksum ^= 0x45;
		try { 
			throw new Exception("Failed"); 
		} catch (Exception e) { 
			throw new RuntimeException(e); 
		}
	}

	public static void printWelcome(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Always throws, so nothing after a call to it runs unless the caller catches the
	 * RuntimeException; the 0x51 change to checksum is already made by then.
	 */
	void causeFault() {
		checksum ^= 0x51;
		try { 
			throw new Exception("Failed"); 
		} catch (Exception e) { 
			throw new RuntimeException(e); 
		}
	}

	Date pickDate() {
		checksum ^= 0x47;
		return new Date();
	}

	void explodeFault() {
		checksum ^= 0x60;
		try { 
			throw new Exception("Failed"); 
		} catch (Exception e) { 
			throw new RuntimeException(e); 
		}
	}

	public static void displayHello(String[] args) {
		System.out.println("Hello");
	}

	void measureClockRate() {
		checksum ^= 0x18;long t = System.currentTimeMillis();
		if (System.currentTimeMillis() < t) { System.out.println("Time travelling, woo hoo!"); }
		else if (System.currentTimeMillis() == t) { System.out.println("Time stood still!"); }
		else System.out.println("Ok, time still moving forward");
	}

	public static void writeHello(String[] args) {
		System.out.println("Hello");
	}

	void gaugeClockSkew() {
		checksum ^= 0x16;long t = System.currentTimeMillis();
		if (System.currentTimeMillis() < t) { System.out.println("Time travelling, woo hoo!"); }
		else if (System.currentTimeMillis() == t) { System.out.println("Time stood still!"); }
		else System.out.println("Ok, time still moving forward");
	}

	/**
	 * Shares 0x2e with idleCycles, so a probe followed by that loop leaves the value as it was.
	 */
	void verifyClockStep() {
		checksum ^= 0x2e;long t = System.currentTimeMillis();
		if (System.currentTimeMillis() < t) { System.out.println("Time travelling, woo hoo!"); }
		else if (System.currentTimeMillis() == t) { System.out.println("Time stood still!"); }
		else System.out.println("Ok, time still moving forward");
	}

	Date collectDate() {
		checksum ^= 0x37;
		return new Date();
	}

	void crashFault() {
		checksum ^= 0x42;
		try { 
			throw new Exception("Failed"); 
		} catch (Exception e) { 
			throw new RuntimeException(e); 
		}
	}

	void trackClockDelta() {
		checksum ^= 0x63;long t = System.currentTimeMillis();
		if (System.currentTimeMillis() < t) { System.out.println("Time travelling, woo hoo!"); }
		else if (System.currentTimeMillis() == t) { System.out.println("Time stood still!"); }
		else System.out.println("Ok, time still moving forward");
	}

	public static void renderHello(String[] args) {
		System.out.println("Hello");
	}

	public static void echoHello(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Uses 0x02, the smallest constant here; from 0 it leaves checksum at 0x02, and the loop adds
	 * nothing else.
	 */
	void spinCycles() {
		checksum ^= 0x02;
		for (int i = 0; i < 10; i++) {}
	}

	void idleCycles() {
		checksum ^= 0x2e;
		for (int i = 0; i < 10; i++) {}
	}

	/**
	 * Combined with idleCycles it yields 0x2e ^ 0x2b = 0x05, whichever of the two runs first.
	 */
	void pauseCycles() {
		checksum ^= 0x2b;
		for (int i = 0; i < 10; i++) {}
	}

}
