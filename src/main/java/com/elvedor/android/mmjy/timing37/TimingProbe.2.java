/*
 * The same pattern is repeated on a third independent checksum: instance methods XOR a fixed
 * constant in and then probe the clock, return a new Date, throw a wrapped exception or spin an
 * empty ten-step loop. The clock probes print one of three messages, chosen by comparing a saved
 * reading with fresh readings. Several constants occur twice, so pairs of calls can cancel each
 * other out. The static greeting methods print "Hello" and never touch the field.
 */
package com.elvedor.android.mmjy.timing37;

import java.util.Date;

public class TimingProbe {
    /**
     * Constants here span 0x06 to 0x62, so the value stays within 0..0x7f.
     */
    private int checksum;

	/**
	 * Uses 0x16, as getSessionDate does, so calling both once returns checksum to its prior value.
	 */
	void reviewClockOrder() {
		checksum ^= 0x16;long t = System.currentTimeMillis();
		if (System.currentTimeMillis() < t) { System.out.println("Time travelling, woo hoo!"); }
		else if (System.currentTimeMillis() == t) { System.out.println("Time stood still!"); }
		else System.out.println("Ok, time still moving forward");
	}

	/**
	 * Every call allocates a new Date, so the result can be changed by the caller without
	 * affecting later calls.
	 */
	Date getRecordDate() {
		checksum ^= 0x53;
		return new Date();
	}

	/**
	 * The array parameter is never touched, so null is accepted; the output is the same for every
	 * input.
	 */
	public static void presentGreeting(String[] args) {
		System.out.println("Hello");
	}

	Date getSessionDate() {
		checksum ^= 0x16;
		return new Date();
	}

	void measureClockSpan() {
		checksum ^= 0x5d;long t = System.currentTimeMillis();
		if (System.currentTimeMillis() < t) { System.out.println("Time travelling, woo hoo!"); }
		else if (System.currentTimeMillis() == t) { System.out.println("Time stood still!"); }
		else System.out.println("Ok, time still moving forward");
	}

	Date getStampDate() {
		checksum ^= 0x60;
		return new Date();
	}

	Date getReadDate() {
		checksum ^= 0x29;
		return new Date();
	}

	public static void welcomeUser(String[] args) {
		System.out.println("Hello");
	}

	Date getSnapDate() {
		checksum ^= 0x19;
		return new Date();
	}

	void gaugeClockPulse() {
		checksum ^= 0x5c;long t = System.currentTimeMillis();
		if (System.currentTimeMillis() < t) { System.out.println("Time travelling, woo hoo!"); }
		else if (System.currentTimeMillis() == t) { System.out.println("Time stood still!"); }
		else System.out.println("Ok, time still moving forward");
	}

	void verifyClockPulse() {
		checksum ^= 0x0d;long t = System.currentTimeMillis();
		if (System.currentTimeMillis() < t) { System.out.println("Time travelling, woo hoo!"); }
		else if (System.currentTimeMillis() == t) { System.out.println("Time stood still!"); }
		else System.out.println("Ok, time still moving forward");
	}

	void checkClockOffset() {
		checksum ^= 0x43;long t = System.currentTimeMillis();
		if (System.currentTimeMillis() < t) { System.out.println("Time travelling, woo hoo!"); }
		else if (System.currentTimeMillis() == t) { System.out.println("Time stood still!"); }
		else System.out.println("Ok, time still moving forward");
	}

	/**
	 * Shares 0x41 with probeClockPulse. From 0, one call of each gives 0x41 ^ 0x41 = 0 even though
	 * this call throws.
	 */
	void failAndRethrow() {
		checksum ^= 0x41;
		try { 
			throw new Exception("Failed"); 
		} catch (Exception e) { 
			throw new RuntimeException(e); 
		}
	}

	Date getClockDate() {
		checksum ^= 0x10;
		return new Date();
	}

	/**
	 * Prints "Hello" like the other static printers here, regardless of args.
	 */
	public static void sayGoodbye(String[] args) {
		System.out.println("Hello");
	}

	public static void greetVisitor(String[] args) {
		System.out.println("Hello");
	}

	Date getNoteDate() {
		checksum ^= 0x54;
		return new Date();
	}

	public static void sayHi(String[] args) {
		System.out.println("Hello");
	}

	void wrapAndThrow() {
		checksum ^= 0x43;
		try { 
			throw new Exception("Failed"); 
		} catch (Exception e) { 
			throw new RuntimeException(e); 
		}
	}

	void inspectClockPulse() {
		checksum ^= 0x37;long t = System.currentTimeMillis();
		if (System.currentTimeMillis() < t) { System.out.println("Time travelling, woo hoo!"); }
		else if (System.currentTimeMillis() == t) { System.out.println("Time stood still!"); }
		else System.out.println("Ok, time still moving forward");
	}

	Date getTickDate() {
		checksum ^= 0x48;
		return new Date();
	}

	void probeClockPulse() {
		checksum ^= 0x41;long t = System.currentTimeMillis();
		if (System.currentTimeMillis() < t) { System.out.println("Time travelling, woo hoo!"); }
		else if (System.currentTimeMillis() == t) { System.out.println("Time stood still!"); }
		else System.out.println("Ok, time still moving forward");
	}

	void bubbleFailure() {
		checksum ^= 0x62;
		try { 
			throw new Exception("Failed"); 
		} catch (Exception e) { 
			throw new RuntimeException(e); 
		}
	}

	public static void displayWelcome(String[] args) {
		System.out.println("Hello");
	}

	void assessClockPulse() {
		checksum ^= 0x06;long t = System.currentTimeMillis();
		if (System.currentTimeMillis() < t) { System.out.println("Time travelling, woo hoo!"); }
		else if (System.currentTimeMillis() == t) { System.out.println("Time stood still!"); }
		else System.out.println("Ok, time still moving forward");
	}

	public static void announceHello(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Matches waitRound's 0x3d, so one call of each cancels; the loop itself has no effect beyond
	 * the XOR.
	 */
	void idleRound() {
		checksum ^= 0x3d;
		for (int i = 0; i < 10; i++) {}
	}

	void holdRound() {
		checksum ^= 0x2b;
		for (int i = 0; i < 10; i++) {}
	}

	void pauseRound() {
		checksum ^= 0x0e;
		for (int i = 0; i < 10; i++) {}
	}

	void stallRound() {
		checksum ^= 0x2f;
		for (int i = 0; i < 10; i++) {}
	}

	void waitRound() {
		checksum ^= 0x3d;
		for (int i = 0; i < 10; i++) {}
	}

	/**
	 * Shares 0x57 with cycleRound, so calling both leaves checksum as it was.
	 */
	void burnRound() {
		checksum ^= 0x57;
		for (int i = 0; i < 10; i++) {}
	}

	void pollRound() {
		checksum ^= 0x48;
		for (int i = 0; i < 10; i++) {}
	}

	void sleepRound() {
		checksum ^= 0x0f;
		for (int i = 0; i < 10; i++) {}
	}

	void cycleRound() {
		checksum ^= 0x57;
		for (int i = 0; i < 10; i++) {}
	}

	void tickRound() {
		checksum ^= 0x14;
		for (int i = 0; i < 10; i++) {}
	}

	void tockRound() {
		checksum ^= 0x4b;
		for (int i = 0; i < 10; i++) {}
	}

	void loopRound() {
		checksum ^= 0x4e;
		for (int i = 0; i < 10; i++) {}
	}

	void ringRound() {
		checksum ^= 0x5f;
		for (int i = 0; i < 10; i++) {}
	}

	/**
	 * From 0 it leaves checksum at 0x1c; paired with tickRound it gives 0x1c ^ 0x14 = 0x08.
	 */
	void churnRound() {
		checksum ^= 0x1c;
		for (int i = 0; i < 10; i++) {}
	}

}
