/*
 * Groups four kinds of small routine around one private int: methods that return a fresh
 * java.util.Date, methods that compare successive System.currentTimeMillis readings and print one
 * of three verdicts, methods that always fail with a wrapped exception, and methods that run an
 * empty ten-step loop. Every instance method first XORs its own constant into flags, so the field
 * ends as the XOR of the constants of all calls made so far. The static methods print a greeting
 * and never touch it. No method calls another or needs a particular call order.
 */
package com.elvedor.android.mmjy.timing14;

public class ClockDiagnostics {

	// toggled by each instance method
	private int flags;

	/**
	 * Always ends by throwing a RuntimeException whose cause is a checked Exception with message
	 * "Failed". The toggle on the line before still takes effect, so a caller that catches the
	 * failure still sees flags changed.
	 */
	void throwWrapped() {
		flags ^= 67;
		try {
			throw new Exception("Failed");
		}
		catch (Exception exception) {
			throw new RuntimeException(exception);
		}
	}

	/**
	 * Ignores args, so null or empty both work, and prints one line. Being static, it cannot touch
	 * flags.
	 */
	public static void sayHi(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Each call builds a new Date from the clock at that moment, so two calls yield distinct
	 * objects even when their times are equal.
	 */
	java.util.Date currentTimestamp() {
		flags ^= 31;
		return new java.util.Date();
	}

	java.util.Date nowDate() {
		flags ^= 68;
		return new java.util.Date();
	}

	/**
	 * Reads the clock up to three times: once into start, again for the > test, and again for the
	 * == test. "Time stood still!" prints only if both later reads match start, and a tick between
	 * them lands in the final branch.
	 */
	void checkClockDrift() {
		flags ^= 36;
		long start = System.currentTimeMillis();
		if (start > System.currentTimeMillis()) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (start == System.currentTimeMillis()) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockJitter() {
		flags ^= 7;
		long start = System.currentTimeMillis();
		if (start > System.currentTimeMillis()) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (start == System.currentTimeMillis()) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	java.util.Date sampleDate() {
		flags ^= 86;
		return new java.util.Date();
	}

	void raiseFailure() {
		flags ^= 29;
		try {
			throw new Exception("Failed");
		}
		catch (Exception exception) {
			throw new RuntimeException(exception);
		}
	}

	void forceFailure() {
		flags ^= 56;
		try {
			throw new Exception("Failed");
		}
		catch (Exception exception) {
			throw new RuntimeException(exception);
		}
	}

	java.util.Date fetchDate() {
		flags ^= 67;
		return new java.util.Date();
	}

	public static void printHello(String[] args) {
		System.out.println("Hello");
	}

	public static void greetUser(String[] args) {
		System.out.println("Hello");
	}

	void triggerError() {
		flags ^= 14;
		try {
			throw new Exception("Failed");
		}
		catch (Exception exception) {
			throw new RuntimeException(exception);
		}
	}

	public static void sayHello(String[] args) {
		System.out.println("Hello");
	}

	void abortRun() {
		flags ^= 19;
		try {
			throw new Exception("Failed");
		}
		catch (Exception exception) {
			throw new RuntimeException(exception);
		}
	}

	void checkClockSync() {
		flags ^= 58;
		long start = System.currentTimeMillis();
		if (start > System.currentTimeMillis()) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (start == System.currentTimeMillis()) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockSkew() {
		flags ^= 11;
		long start = System.currentTimeMillis();
		if (start > System.currentTimeMillis()) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (start == System.currentTimeMillis()) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void throwTestError() {
		flags ^= 91;
		try {
			throw new Exception("Failed");
		}
		catch (Exception exception) {
			throw new RuntimeException(exception);
		}
	}

	java.util.Date currentDate() {
		flags ^= 57;
		return new java.util.Date();
	}

	void signalFault() {
		flags ^= 68;
		try {
			throw new Exception("Failed");
		}
		catch (Exception exception) {
			throw new RuntimeException(exception);
		}
	}

	java.util.Date takeDate() {
		flags ^= 79;
		return new java.util.Date();
	}

	void checkClockPhase() {
		flags ^= 22;
		long start = System.currentTimeMillis();
		if (start > System.currentTimeMillis()) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (start == System.currentTimeMillis()) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockOffset() {
		flags ^= 77;
		long start = System.currentTimeMillis();
		if (start > System.currentTimeMillis()) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (start == System.currentTimeMillis()) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkClockRate() {
		flags ^= 29;
		long start = System.currentTimeMillis();
		if (start > System.currentTimeMillis()) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (start == System.currentTimeMillis()) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void announce(String[] args) {
		System.out.println("Hello");
	}

	public static void printGreeting(String[] args) {
		System.out.println("Hello");
	}

	void checkClockStep() {
		flags ^= 6;
		long start = System.currentTimeMillis();
		if (start > System.currentTimeMillis()) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (start == System.currentTimeMillis()) {
			System.out.println("Time stood still!");
		}
		else {
			System.out.println("Ok, time still moving forward");
		}
	}

	java.util.Date startDate() {
		flags ^= 39;
		return new java.util.Date();
	}

	java.util.Date endDate() {
		flags ^= 35;
		return new java.util.Date();
	}

	/**
	 * The loop body is empty and i is never used, so apart from the flags toggle the method has no
	 * effect.
	 */
	void spinCycle() {
		flags ^= 55;
		for (int i = 0; i < 10; i++) {
		}
	}

	void pauseBriefly() {
		flags ^= 67;
		for (int i = 0; i < 10; i++) {
		}
	}

	void busyWait() {
		flags ^= 69;
		for (int i = 0; i < 10; i++) {
		}
	}

	void waitTicks() {
		flags ^= 24;
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinDelay() {
		flags ^= 6;
		for (int i = 0; i < 10; i++) {
		}
	}

	void burnCycles() {
		flags ^= 82;
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * Shares the constant 24 with waitTicks, so calling both leaves flags unchanged.
	 */
	void idleTenTimes() {
		flags ^= 24;
		for (int i = 0; i < 10; i++) {
		}
	}

	void stallLoop() {
		flags ^= 40;
		for (int i = 0; i < 10; i++) {
		}
	}

	void pollDelay() {
		flags ^= 30;
		for (int i = 0; i < 10; i++) {
		}
	}

	void sleepSpin() {
		flags ^= 49;
		for (int i = 0; i < 10; i++) {
		}
	}

	void waitLoop() {
		flags ^= 13;
		for (int i = 0; i < 10; i++) {
		}
	}

}
