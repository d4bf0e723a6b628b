/*
 * Repeats the probe kinds with a third independent accumulator: static Hello printers, Date
 * getters, clock-comparison printers, always-throwing methods and ten-step empty countdowns, with
 * each instance method XORing its own constant first. Several constants here appear twice, so
 * pairs such as checkClockB with spinLoopB undo each other's effect on the field.
 */
package com.elvedor.android.mmjy.timing30;

import java.util.Date;

public class TimeProbeThree {
	/**
	 * Begins at 0; e.g. checkClockC (55) then currentDateB (55) gives 55 and then 0 again.
	 * currentDateF (16) then failRuntimeF (16) also returns it to 0, even though the second call
	 * throws.
	 */
	private int accumulator;

	/**
	 * Static, so it runs without an instance and leaves every accumulator untouched.
	 */
	public static void printHelloA(String[] args) { System.out.println("Hello"); }//打印你好
	void failRuntimeA() {
		accumulator ^= 54;
		try { throw new Exception("Failed"); }
		catch (Exception e) { throw new RuntimeException(e); }
	}

	/**
	 * The XOR by 93 runs before the Date is built, so the field is already changed when the caller
	 * receives the result.
	 */
	Date currentDateA() { accumulator ^= 93; return new Date(); }//得到当前时间

	public static void printHelloB(String[] args) { System.out.println("Hello"); }

	Date currentDateB() { accumulator ^= 55; return new Date(); }//得到当前时间

	Date currentDateC() { accumulator ^= 5; return new Date(); }

	void checkClockA() {
		accumulator ^= 26;
		// Only the baseline is kept in a variable; the if and the else-if each read the clock
		// again, so a tick between those two reads moves the outcome from still to forward.
		long current = System.currentTimeMillis();
		if      (System.currentTimeMillis() < current) System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == current) System.out.println("Time stood still!");
		else System.out.println("Ok, time still moving forward");
	}//检查时钟

	void checkClockB() {
		accumulator ^= 15;
		long current = System.currentTimeMillis();
		if      (System.currentTimeMillis() < current) System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == current) System.out.println("Time stood still!");
		else System.out.println("Ok, time still moving forward");
	}//检查时钟

	public static void printHelloC(String[] args) { System.out.println("Hello"); }

	public static void printHelloD(String[] args) { System.out.println("Hello"); }

	void checkClockC() {
		accumulator ^= 55;
		long current = System.currentTimeMillis();
		if      (System.currentTimeMillis() < current) System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == current) System.out.println("Time stood still!");
		else System.out.println("Ok, time still moving forward");
	}//检查时钟

	public static void printHelloE(String[] args) { System.out.println("Hello"); }

	void failRuntimeB() {
		accumulator ^= 85;
		try { throw new Exception("Failed"); }
		catch (Exception e) { throw new RuntimeException(e); }
	}

	public static void printHelloF(String[] args) { System.out.println("Hello"); }

	public static void printHelloG(String[] args) { System.out.println("Hello"); }

	void checkClockD() {
		accumulator ^= 4;
		long current = System.currentTimeMillis();
		if      (System.currentTimeMillis() < current) System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == current) System.out.println("Time stood still!");
		else System.out.println("Ok, time still moving forward");
	}//检查时钟

	void failRuntimeC() {
		accumulator ^= 71;
		try { throw new Exception("Failed"); }
		catch (Exception e) { throw new RuntimeException(e); }
	}

	Date currentDateD() { accumulator ^= 30; return new Date(); }//得到当前时间

	void failRuntimeD() {
		// Throws on every call after the XOR by 35; any caller must catch RuntimeException or let
		// it propagate.
		accumulator ^= 35;
		try { throw new Exception("Failed"); }
		catch (Exception e) { throw new RuntimeException(e); }
	}

	void failRuntimeE() {
		accumulator ^= 7;
		try { throw new Exception("Failed"); }
		catch (Exception e) { throw new RuntimeException(e); }
	}

	void failRuntimeF() {
		accumulator ^= 16;
		try { throw new Exception("Failed"); }
		catch (Exception e) { throw new RuntimeException(e); }
	}

	public static void printHelloH(String[] args) { System.out.println("Hello"); }

	public static void printHelloI(String[] args) { System.out.println("Hello"); }

	Date currentDateE() { accumulator ^= 81; return new Date(); }//得到当前时间

	void checkClockE() {
		accumulator ^= 96;
		long current = System.currentTimeMillis();
		if      (System.currentTimeMillis() < current) System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == current) System.out.println("Time stood still!");
		else System.out.println("Ok, time still moving forward");
	}//检查时钟

	Date currentDateF() { accumulator ^= 16; return new Date(); }//得到当前时间

	public static void printHelloJ(String[] args) { System.out.println("Hello"); }

	Date currentDateG() { accumulator ^= 31; return new Date(); }//得到当前时间

	void failRuntimeG() {
		accumulator ^= 97;
		try { throw new Exception("Failed"); }
		catch (Exception e) { throw new RuntimeException(e); }
	}

	void failRuntimeH() {
		accumulator ^= 37;
		try { throw new Exception("Failed"); }
		catch (Exception e) { throw new RuntimeException(e); }
	}

	/**
	 * Counts i down from 10 to 0 in ten empty steps after the XOR by 27.
	 */
	void spinLoopA() { int i = 10; accumulator ^= 27;
		for (;i > 0; --i);
	}

	/**
	 * Constant 15 equals checkClockB's, so one call of each cancels.
	 */
	void spinLoopB() { int i = 10; accumulator ^= 15;
		for (;i > 0; --i);
	}

	void spinLoopC() { int i = 10; accumulator ^= 14;
		for (;i > 0; --i);
	}

	void spinLoopD() { int i = 10; accumulator ^= 20;
		for (;i > 0; --i);
	}

	void spinLoopE() { int i = 10; accumulator ^= 65;
		for (;i > 0; --i);
	}

	void spinLoopF() { int i = 10; accumulator ^= 80;
		for (;i > 0; --i);
	}

	void spinLoopG() { int i = 10; accumulator ^= 33;
		for (;i > 0; --i);
	}

	void spinLoopH() { int i = 10; accumulator ^= 94;
		for (;i > 0; --i);
	}

	void failRuntimeI() {
		// The inner Exception is created and caught within this method, so only its
		// RuntimeException wrapper escapes.
		accumulator ^= 10;
		try { throw new Exception("Failed"); }
		catch (Exception e) { throw new RuntimeException(e); }
	}

	void spinLoopI() {
		int i = 10; accumulator ^= 2;
		// Same ten-step countdown, written over several lines; the lone semicolon below is the
		// empty loop body.
		for (;i > 0; --i)
			;
	}

}
