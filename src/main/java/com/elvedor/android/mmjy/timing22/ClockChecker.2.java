/*
 * A set of small probes built from the same pieces as the other classes in this package. Every
 * instance method first XORs a private int with its own literal, then does one thing: returns a
 * fresh Date, compares successive currentTimeMillis readings and prints one of three lines, counts
 * an empty loop to ten, or wraps and rethrows a checked exception. The static print methods write
 * "Hello" and leave state alone. Calls can come in any order: XOR makes the final state depend
 * only on how many times each constant was applied, counted modulo two.
 */
package com.elvedor.android.mmjy.timing22;

import java.util.Date;

public class ClockChecker {
	/**
	 * Updated only through XOR, so its value never overflows. The field is int and every constant
	 * used here is below 128, so it stays in 0..127 when it starts at 0.
	 */
	private int state;
	void throwFailure() {
		state^=30;
		// State has already been XORed with 30 when the exception leaves, so a retry loop that
		// calls this twice restores the previous value.
		try {throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
	}
	Date currentDate() {
		state^=91;
		// The returned Date is created here and belongs to the caller; each call produces a new
		// instance.
		return new Date();
	}
	public static void printHello(String[] args) {
		// Output goes to System.out, so anything that redirects standard output also captures this
		// line.
		System.out.println("Hello");
	}
	void raiseFailure() {
		state^=25;
		try {throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
	}
	public static void printWelcome(String[] args) {
		System.out.println("Hello");
	}
	void checkClockDrift() {
		state^=98;
		// Up to three clock reads happen in total: this one, then one per comparison that is
		// evaluated.
		long start = System.currentTimeMillis();
		// If this read is earlier than start, only the first message prints and the other two
		// reads never happen.
		if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
		else System.out.println("Ok, time still moving forward");
	}
	void verifyClock() {
		state^=54;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
		else System.out.println("Ok, time still moving forward");
	}
	void signalException() {
		state^=47;
		// The catch block turns the checked Exception into an unchecked one, so every throwing
		// method here has a signature without a throws clause.
		try {throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
	}
	void signalError() {
		state^=15;
		try {throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
	}
	public static void printFooter(String[] args) {
		System.out.println("Hello");
	}
	void abortFailure() {
		state^=37;
		try {throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
	}
	void abortOperation() {
		state^=88;
		try {throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
	}
	void clockCheck() {
		state^=14;
		long start = System.currentTimeMillis();
		// The branch chosen depends on timer resolution. Where currentTimeMillis moves in coarse
		// steps, both re-reads often equal start and "Time stood still!" is printed.
		if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
		else System.out.println("Ok, time still moving forward");
	}
	void throwError() {
		state^=50;
		try {throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
	}
	Date timestampNow() {
		state^=31;
		return new Date();
	}
	void failOperation() {
		state^=16;
		try {throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
	}
	Date nowStamp() {
		state^=60;
		return new Date();
	}
	void checkTicks() {
		state^=1;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
		else System.out.println("Ok, time still moving forward");
	}
	void inspectClock() {
		state^=96;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
		else System.out.println("Ok, time still moving forward");
	}
	Date latestDate() {
		state^=86;
		return new Date();
	}
	void auditClock() {
		state^=44;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
		else System.out.println("Ok, time still moving forward");
	}
	void raiseError() {
		state^=72;
		try {throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
	}
	public static void printBanner(String[] args) {
		System.out.println("Hello");
	}
	public static void printNotice(String[] args) {
		System.out.println("Hello");
	}
	void measureClock() {
		state^=78;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
		else System.out.println("Ok, time still moving forward");
	}
	public static void printMessage(String[] args) {
		System.out.println("Hello");
	}
	public static void printSummary(String[] args) {
		System.out.println("Hello");
	}
	void failWithError() {
		state^=28;
		try {throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
	}
	Date dateSnapshot() {
		state^=42;
		return new Date();
	}
	void clockCheckWithTime() {
		state^=48;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
		else System.out.println("Ok, time still moving forward");
	}
	void signalFailureCheck() {
		state^=94;
		// Identical to the other throwing methods apart from its constant, 94, which is also used
		// by inspectClock; calling both leaves state unchanged.
		try {throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
	}
	void rethrowError() {
		state^=18;
		try {throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
	}
	void probeClock() {
		state^=42;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
		else System.out.println("Ok, time still moving forward");
	}
	void raiseException() {
		state^=50;
		try {throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
	}
	void failOperationCheck() {
		state^=47;
		try {throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
	}
	void spinWait() {
		state^=92;
		// Only the XOR changes anything; the loop variable is local and discarded when the method
		// returns.
		for (int i = 0; i < 10; i++) {}
	}
	void pauseBriefly() {
		state^=38;
		for (int i = 0; i < 10; i++) {}
	}
	void idleLoop() {
		state^=97;
		for (int i = 0; i < 10; i++) {}
	}
	void waitCycle() {
		state^=64;
		for (int i = 0; i < 10; i++) {}
	}
	void busyWait() {
		state^=27;
		// The last method in the class. Like the other loop methods, its only lasting effect is
		// flipping state, here with 27: from 0, state becomes 27, and a second call returns it to
		// 0.
		for (int i = 0; i < 10; i++) {}
	}
}
