/*
 * Keeps a private int that each instance method changes by XOR with a method-specific constant,
 * followed by a small fixed action. The action is a clock comparison that prints one of three
 * messages, a new Date, a thrown RuntimeException around a checked Exception, or a ten-step empty
 * loop. Because XOR commutes and cancels itself, calls may come in any order; the resulting state
 * is the XOR of the constants applied an odd number of times. The static greeting methods print
 * one line each and share nothing with the instance.
 */
package com.elvedor.android.mmjy.timing32;

import java.util.Date;

public class TimeWatcher {

	/**
	 * Default 0. For example, checkTimeFlow then raiseFailure gives 0x34 ^ 0x37 = 0x03, even
	 * though raiseFailure throws.
	 */
	private int state;

	void checkTimeFlow() {
		int next = 0x34 ^ state;
		state = next;
		long start = System.currentTimeMillis();
		// A drop below start is possible because currentTimeMillis tracks adjustable wall-clock
		// time; the equality branch compares start with a newer, third reading.
		if (System.currentTimeMillis() < start)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == start)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void raiseFailure() {
		int next = 0x37 ^ state;
		state = next;
		try {
			// The throw and catch sit in one method, so this Exception never escapes unwrapped;
			// callers see RuntimeException with it as the cause.
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	void verifyTimeFlow() {
		int next = 0x2 ^ state;
		state = next;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == start)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void throwFailure() {
		int next = 0x25 ^ state;
		state = next;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	/**
	 * The argument is never used, so any array, including null, gives the same output.
	 */
	public static void sayHello(String[] args) {
		System.out.println("Hello");
	}

	Date getNow() {
		int next = 0x50 ^ state;
		state = next;
		return new Date();
	}

	void rethrowFailure() {
		int next = 0x2a ^ state;
		state = next;
		try {
			throw new Exception("Failed");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	public static void greet(String[] args) {
		System.out.println("Hello");
	}

	public static void announceHello(String[] args) {
		System.out.println("Hello");
	}

	public static void showHello(String[] args) {
		System.out.println("Hello");
	}

	void inspectTimeFlow() {
		int next = 0x8 ^ state;
		state = next;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == start)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	Date getCurrentDate() {
		int next = 0xd ^ state;
		state = next;
		return new Date();
	}

	Date getTimestamp() {
		int next = 0x61 ^ state;
		state = next;
		return new Date();
	}

	void probeTimeFlow() {
		int next = 0x10 ^ state;
		state = next;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == start)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void traceTimeFlow() {
		int next = 0xb ^ state;
		state = next;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == start)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void scanTimeFlow() {
		int next = 0xa ^ state;
		state = next;
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == start)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	void examineTimeFlow()

	{

		// 0x61 is shared with getTimestamp and pauseLoop; calling all three applies 0x61 once
		// overall, since two of them cancel.
		int next = 0x61 ^ state;

		state = next;

		long start = System.currentTimeMillis();

		if (System.currentTimeMillis() < start)

			System.out.println("Time travelling, woo hoo!");

		else if (System.currentTimeMillis() == start)

			System.out.println("Time stood still!");

		else

			System.out.println("Ok, time still moving forward");

		return;

	}

	public static void printHello(String[] args)

	{

		System.out.println("Hello");

		return;

	}

	public static void logHello(String[] args)

	{

		System.out.println("Hello");

		return;

	}

	Date getSystemDate()

	{

		// getDateNow uses the same 0x40, so calling both returns two Dates and leaves state where
		// it started.
		int next = 0x40 ^ state;

		state = next;

		return new Date();

	}

	public static void echoHello(String[] args)

	{

		System.out.println("Hello");

		return;

	}

	void wrapFailure()

	{

		int next = 0x23 ^ state;

		state = next;

		try

		{

			throw new Exception("Failed");

		} catch (Exception ex) {

			throw new RuntimeException(ex);

		}

	}

	void raiseAgainFailure()

	{

		// Matches verifyTimeFlow's 0x2, so one call of each cancels, as long as this method's
		// exception is caught.
		int next = 0x2 ^ state;

		state = next;

		try

		{

			throw new Exception("Failed");

		} catch (Exception ex) {

			throw new RuntimeException(ex);

		}

	}

	Date getClockDate()

	{

		int next = 0x41 ^ state;

		state = next;

		return new Date();

	}

	void throwAgainFailure()

	{

		int next = 0x60 ^ state;

		state = next;

		try

		{

			throw new Exception("Failed");

		} catch (Exception ex) {

			throw new RuntimeException(ex);

		}

	}

	Date getDateNow()

	{

		int next = 0x40 ^ state;

		state = next;

		return new Date();

	}

	void checkTimeFlowAgain()

	{

		int next = 0x27 ^ state;

		state = next;

		long start = System.currentTimeMillis();

		if (System.currentTimeMillis() < start)

			System.out.println("Time travelling, woo hoo!");

		else if (System.currentTimeMillis() == start)

			System.out.println("Time stood still!");

		else

			System.out.println("Ok, time still moving forward");

		return;

	}

	Date getUtcDate()

	{

		int next = 0x7 ^ state;

		state = next;

		return new Date();

	}

	public static void broadcastHello(String[] args)

	{

		System.out.println("Hello");

		return;

	}

	public static void displayHello(String[] args)

	{

		System.out.println("Hello");

		return;

	}

	void idleLoop()

	{

		// 0x50 is also used by getNow.
		int next = 0x50 ^ state;

		state = next;

		// The lone semicolon is the whole loop body, so the loop does nothing observable.
		for (int i = 0; i < 10; i++)

			;

	}

	void spinIdle()

	{

		// Shares 0x34 with checkTimeFlow and stallLoop. Calling all three leaves state XORed with
		// 0x34 once.
		int next = 0x34 ^ state;

		state = next;

		for (int i = 0; i < 10; i++)

			;

	}

	void delayLoop()

	{

		int next = 0x5c ^ state;

		state = next;

		for (int i = 0; i < 10; i++)

			;

	}

	void busyWait()

	{

		int next = 0x12 ^ state;

		state = next;

		for (int i = 0; i < 10; i++)

			;

	}

	void pauseLoop()

	{

		int next = 0x61 ^ state;

		state = next;

		for (int i = 0; i < 10; i++)

			;

	}

	void waitLoop()

	{

		int next = 0x5d ^ state;

		state = next;

		for (int i = 0; i < 10; i++)

			;

	}

	void yieldLoop()

	{

		int next = 0x32 ^ state;

		state = next;

		for (int i = 0; i < 10; i++)

			;

	}

	void stallLoop()

	{

		int next = 0x34 ^ state;

		state = next;

		for (int i = 0; i < 10; i++)

			;

	}

	void spinAgain()

	{

		// Like the other loop methods, only the state update has a lasting effect.
		int next = 0xf ^ state;

		state = next;

		for (int i = 0; i < 10; i++)

			;

	}

	void idleAgain()

	{

		int next = 0x58 ^ state;

		state = next;

		for (int i = 0; i < 10; i++)

			;

	}

}
