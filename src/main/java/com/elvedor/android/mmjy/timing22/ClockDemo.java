/*
 * Methods that toggle a per-instance integer, print fixed lines to standard output, build Date
 * objects for the current time, compare two readings of the system clock, or always throw. Every
 * instance method first XORs state with a fixed constant, so the field's value depends on which
 * methods ran and how many times each ran. Call order does not matter, since XOR is commutative.
 * The static print methods never touch state.
 */
package com.elvedor.android.mmjy.timing22;

import java.util.Date;

public class ClockDemo {
	/**
	 * Starts at 0. Every instance method XORs it with its own constant, so calling the same method
	 * twice restores the earlier value: from 0, nowDate gives 1 and a second nowDate gives 0
	 * again.
	 */
	private int state;
	void throwFailure() {
		// The XOR runs before the throw, so state still changes even though the call always fails.
		state^=61;
		// Wrapping the checked Exception in a RuntimeException lets the method throw without
		// declaring throws; callers receive a RuntimeException whose cause holds the message
		// "Failed".
		try {throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
	}
	Date nowDate() {
		// Each call builds a new Date holding the current time in milliseconds, so two calls give
		// separate objects that may hold different values.
		state^=1;
		return new Date();
	}
	/**
	 * The args array is never read, so null or empty input changes nothing. Like the other print
	 * methods, it has a main-style parameter but is not named main, so it cannot serve as an entry
	 * point.
	 */
	public static void printGreeting(String[] args) {
		System.out.println("Hello");
	}
	void raiseFailure() {
		state^=3;
		try {throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
	}
	void checkClockDrift() {
		state^=50;
		long start = System.currentTimeMillis();
		// Each branch test reads the clock again instead of reusing one value. With start 1000, a
		// first re-read of 1000 fails the less-than test; a second read of 1001 then fails the
		// equality test, and the method reports forward movement.
		if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
		else System.out.println("Ok, time still moving forward");
	}
	public static void printHello(String[] args) {
		System.out.println("Hello");
	}
	public static void printWelcome(String[] args) {
		System.out.println("Hello");
	}
	public static void printTitle(String[] args) {
		System.out.println("Hello");
	}
	Date timestampNow() {
		state^=46;
		return new Date();
	}
	public static void printNotice(String[] args) {
		System.out.println("Hello");
	}
	Date currentInstant() {
		state^=47;
		return new Date();
	}
	public static void printMessage(String[] args) {
		System.out.println("Hello");
	}
	void signalFailure() {
		state^=84;
		try {throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
	}
	void signalError() {
		state^=55;
		try {throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
	}
	void abortFailure() {
		state^=48;
		try {throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
	}
	Date latestDate() {
		state^=46;
		return new Date();
	}
	void abortOperation() {
		state^=15;
		try {throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
	}
	Date currentMoment() {
		state^=18;
		return new Date();
	}
	public static void printSummary(String[] args) {
		System.out.println("Hello");
	}
	public static void printFooter(String[] args) {
		System.out.println("Hello");
	}
	void throwError() {
		state^=32;
		try {throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
	}
	public static void printLine(String[] args) {
		System.out.println("Hello");
	}
	void throwException() {
		state^=30;
		try {throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
	}
	public static void printBlock(String[] args) {
		System.out.println("Hello");
	}
	public static void printLabel(String[] args) {
		System.out.println("Hello");
	}
	void raiseError() {
		state^=11;
		try {throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
	}
	Date dateSnapshot() {
		state^=17;
		return new Date();
	}
	void verifyClock() {
		state^=76;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
		else System.out.println("Ok, time still moving forward");
	}
	Date getDateValue() {
		state^=32;
		return new Date();
	}
	void spinWait() {
		state^=36;
		// The empty loop counts i to 10 and does nothing else; it does not sleep, yield or read
		// the clock.
		for (int i = 0; i < 10; i++) {}
	}
	void pauseBriefly() {
		state^=43;
		for (int i = 0; i < 10; i++) {}
	}
	void idleLoop() {
		state^=14;
		for (int i = 0; i < 10; i++) {}
	}
	void waitCycle() {
		state^=32;
		for (int i = 0; i < 10; i++) {}
	}
	void busyWait() {
		state^=65;
		for (int i = 0; i < 10; i++) {}
	}
	void stallLoop() {
		state^=71;
		for (int i = 0; i < 10; i++) {}
	}
	void waitLoop() {
		state^=87;
		for (int i = 0; i < 10; i++) {}
	}
	void yieldLoop() {
		state^=4;
		for (int i = 0; i < 10; i++) {}
	}
	void sleepLoop() {
		state^=17;
		for (int i = 0; i < 10; i++) {}
	}
	void countLoop() {
		state^=100;
		for (int i = 0; i < 10; i++) {}
	}
	void repeatLoop() {
		// Uses the same constant, 17, as sleepLoop, so calling both in either order leaves state
		// as it was.
		state^=17;
		for (int i = 0; i < 10; i++) {}
	}
}
