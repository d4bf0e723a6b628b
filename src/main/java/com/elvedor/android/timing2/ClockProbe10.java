/*
 * Groups clock reads returned as Date, three-read clock comparisons that print a verdict, methods
 * that always throw, and fixed ten-step empty loops. Every instance method first XORs its own
 * constant into the per-instance checksum, which is the only state the methods share. No method
 * calls another and no call order is needed. Because XOR commutes and is its own inverse, checksum
 * ends up as the XOR of the constants of every instance method called an odd number of times,
 * whatever their order. The public static methods each print Hello and ignore their argument.
 */
package com.elvedor.android.timing2;

import java.util.Date;

public class ClockProbe10 {
	/**
	 * Starts at 0 in every new instance and is only changed by XOR, so repeating one method
	 * cancels its constant: sleepLoop twice takes 0 to 0x64 and back to 0.
	 */
	private int checksum;
	void sleepLoop() {
		checksum ^= 0x64;
		// The loop body is empty, so it only counts i from 0 to 9; the XOR above is the method's
		// only effect on the object.
		for (int i = 0; i < 10; i += 1) ;
	}
	Date currentDate() {
		checksum ^= 0x18;
		// Each call returns a new Date set to the current wall-clock time, so separate calls never
		// share an object.
		return new Date();
	}
	/**
	 * args is never read, so any array, empty or not, gives the same single Hello line.
	 */
	public static void sayHello(String[] args) {
		System.out.println("Hello");
	}
	Date sampleDate() {
		checksum ^= 0x5d;
		// Uses 0x5d, the same constant as throwWrapped, so one call of each leaves checksum where
		// it started.
		return new Date();
	}
	void pulseLoop() {
		checksum ^= 0x56;
		for (int i = 0; i < 10; i += 1) ;
	}
	void checkClockSkew() {
		checksum ^= 0x39;
		// Each comparison below calls currentTimeMillis again instead of reusing one reading, so
		// originalTime is tested against two different later reads.
		long originalTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < originalTime) {
			// Only reached when the wall clock was set back between the first two reads, e.g.
			// originalTime 1000 and a second read of 990.
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == originalTime) {
			System.out.println("Time stood still!");
		} else {
			// Also reached when the second read equals originalTime but the third differs, e.g.
			// reads 1000, 1000, 1001.
			System.out.println("Ok, time still moving forward");
		}
	}
	void failWithWrap() {
		checksum ^= 0x60;
		try {
			// The checked Exception is caught at once and rethrown as the cause of a
			// RuntimeException, so this method always ends by throwing and needs no throws clause.
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}
	Date stampTime() {
		checksum ^= 0x3e;
		return new Date();
	}
	void verifyClock() {
		checksum ^= 0x2a;
		// Same three-read comparison as checkClockSkew; only the XOR constant differs.
		long originalTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < originalTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == originalTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	void throwWrapped() {
		checksum ^= 0x5d;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}
	void raiseFailure() {
		checksum ^= 0x59;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}
	public static void greet(String[] args) {
		System.out.println("Hello");
	}
	void detectDrift() {
		checksum ^= 0x55;
		long originalTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < originalTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == originalTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	void clockCompare() {
		checksum ^= 0x5f;
		long originalTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < originalTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == originalTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	void triggerFailure() {
		checksum ^= 0x2e;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}
	Date takeSnapshot() {
		checksum ^= 0x41;
		return new Date();
	}
	public static void hail(String[] args) {
		System.out.println("Hello");
	}
	Date dateCapture() {
		checksum ^= 0x42;
		return new Date();
	}
	public static void announce(String[] args) {
		System.out.println("Hello");
	}
	Date dateStamp() {
		checksum ^= 0x56;
		return new Date();
	}
	public static void salute(String[] args) {
		System.out.println("Hello");
	}
	public static void welcome(String[] args) {
		System.out.println("Hello");
	}
	void forceError() {
		checksum ^= 0x1c;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}
	void watchClock() {
		checksum ^= 0x23;
		long originalTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < originalTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == originalTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	public static void hello(String[] args) {
		System.out.println("Hello");
	}
	void testClockStep() {
		checksum ^= 0x15;
		long originalTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < originalTime) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == originalTime) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	void provokeError() {
		checksum ^= 0x15;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}
	Date snapshotDate() {
		checksum ^= 0x3e;
		return new Date();
	}
	/**
	 * msg is never read; the method prints the same line as the other static greeters.
	 */
	public static void intro(String[] msg) {
		System.out.println("Hello");
	}
	Date timestamp() {
		checksum ^= 0x2d;
		return new Date();
	}
	public static void shout(String[] args) {
		System.out.println("Hello");
	}
	void examineTime() {
		checksum ^= 0x02;
		long first = System.currentTimeMillis();
		// Names its baseline reading first but behaves exactly like checkClockSkew.
		if (System.currentTimeMillis() < first) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == first) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	Date dateMark() {
		checksum ^= 0x4d;
		return new Date();
	}
	void crashProbe() {
		checksum ^= 0x55;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}
	void spinLoop() {
		checksum ^= 0x58;
		// Ten empty iterations and the XOR are the whole effect, as in sleepLoop.
		for (int i = 0; i < 10; i += 1) ;
	}
	void countLoop() {
		checksum ^= 0x2a;
		for (int i = 0; i < 10; i += 1) ;
	}
	void burnCycles() {
		checksum ^= 0x62;
		for (int i = 0; i < 10; i += 1) ;
	}
	void waitLoop() {
		checksum ^= 0x2c;
		for (int i = 0; i < 10; i += 1) ;
	}
	void tickLoop() {
		checksum ^= 0x50;
		for (int i = 0; i < 10; i += 1) ;
	}
	void churnLoop() {
		checksum ^= 0x04;
		for (int i = 0; i < 10; i += 1) ;
	}
}
