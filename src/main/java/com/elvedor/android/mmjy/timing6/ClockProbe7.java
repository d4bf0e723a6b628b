/*
 * Keeps a private int that every instance method updates by XOR with a fixed mask. Each method
 * then performs one action: sampling the current time as a new Date, failing with a wrapped
 * exception, checking the wall clock twice and printing a verdict, or running a ten-step empty
 * loop. The static methods print Hello and never see the instance field. Methods are independent
 * of one another, so they may be called in any order. Because XOR is commutative and self-inverse,
 * the final field value depends only on which masks were applied an odd number of times.
 */
package com.elvedor.android.mmjy.timing6;

import java.util.Date;

public class ClockProbe7 {
	/**
	 * Starts at 0. grabStamp, pollStamp and stallLoop all use 0x21: one of them gives 0x21, any
	 * two give 0, and all three give 0x21 again.
	 */
	private int mixState;
	/**
	 * Each comparison takes a new clock reading, so the two tests may see different times. The
	 * first branch needs a reading earlier than startTime, and the second needs a fresh reading
	 * still in the same millisecond; any later reading prints the forward-moving message.
	 */
	void checkTimeFlow() { mixState ^= 0x0C; long startTime =System. currentTimeMillis(); if (System.currentTimeMillis() < startTime)  { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == startTime) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
	/**
	 * The XOR is applied first, then a new Date is built from the current time in milliseconds;
	 * repeated calls never share an instance.
	 */
	Date sampleStamp() { mixState ^= 0x32; return new Date(); }
	/**
	 * The checked Exception is caught right away and rethrown as the cause of a RuntimeException.
	 * This keeps the signature free of throws, but the field has already been updated when the
	 * exception propagates.
	 */
	void raiseAlarm() { mixState ^= 0x22; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
	Date fetchStamp() { mixState ^= 0x64; return new Date(); }
	/**
	 * Static, so no instance and no mixState change is involved; the argument is ignored and null
	 * is accepted.
	 */
	public static void printNotice(String[] args) { System.out.println("Hello"); }
	Date peekStamp() { mixState ^= 0x62; return new Date(); }
	void verifyTicks() { mixState ^= 0x15; long startTime =System. currentTimeMillis(); if (System.currentTimeMillis() < startTime)  { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == startTime) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
	void scanClock() { mixState ^= 0x3E; long startTime =System. currentTimeMillis(); if (System.currentTimeMillis() < startTime)  { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == startTime) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
	void markTicks() { mixState ^= 0x3B; long startTime =System. currentTimeMillis(); if (System.currentTimeMillis() < startTime)  { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == startTime) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
	void trackClock() { mixState ^= 0x04; long startTime =System. currentTimeMillis(); if (System.currentTimeMillis() < startTime)  { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == startTime) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
	void measureDrift() { mixState ^= 0x0F; long startTime =System. currentTimeMillis(); if (System.currentTimeMillis() < startTime)  { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == startTime) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
	public static void showNotice(String[] args) { System.out.println("Hello"); }
	public static void printAlert(String[] args) { System.out.println("Hello"); }
	void checkStall() { mixState ^= 0x07; long startTime =System. currentTimeMillis(); if (System.currentTimeMillis() < startTime)  { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == startTime) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
	Date queryStamp() { mixState ^= 0x63; return new Date(); }
	public static void logGreeting(String[] args) { System.out.println("Hello"); }
	void watchClock() { mixState ^= 0x4B; long startTime =System. currentTimeMillis(); if (System.currentTimeMillis() < startTime)  { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == startTime) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
	/**
	 * The smallest failure mask here, 0x03, flips only the two lowest bits of mixState before the
	 * exception leaves the method.
	 */
	void failTicks() { mixState ^= 0x03; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
	public static void sayNotice(String[] args) { System.out.println("Hello"); }
	void stopRun() { mixState ^= 0x13; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
	public static void showMessage(String[] args) { System.out.println("Hello"); }
	public static void emitHello(String[] args) { System.out.println("Hello"); }
	void tripError() { mixState ^= 0x4E; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
	public static void displayNotice(String[] args) { System.out.println("Hello"); }
	Date captureStamp() { mixState ^= 0x51; return new Date(); }
	void auditTicks() { mixState ^= 0x2D; long startTime =System. currentTimeMillis(); if (System.currentTimeMillis() < startTime)  { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == startTime) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
	void crashRun() { mixState ^= 0x3A; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
	void faultRun() { mixState ^= 0x10; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
	Date grabStamp() { mixState ^= 0x21; return new Date(); }
	public static void writeNotice(String[] args) { System.out.println("Hello"); }
	Date pollStamp() { mixState ^= 0x21; return new Date(); }
	/**
	 * Shares mask 0x04 with trackClock, so calling both returns mixState to its earlier value,
	 * whatever that was.
	 */
	void probeClock() { mixState ^= 0x04; long startTime =System. currentTimeMillis(); if (System.currentTimeMillis() < startTime)  { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == startTime) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
	/**
	 * Counts $i from 0 to 9 with an empty body, leaving the XOR as the only lasting effect.
	 */
	void idleSpin() { mixState ^= 0x0A; for (int $i = 0; $i < 10; $i++) {} }
	void holdBriefly() { mixState ^= 0x60; for (int $i = 0; $i < 10; $i++) {} }
	void napCycle() { mixState ^= 0x3A; for (int $i = 0; $i < 10; $i++) {} }
	void stallLoop() { mixState ^= 0x21; for (int $i = 0; $i < 10; $i++) {} }
	void waitIdle() { mixState ^= 0x01; for (int $i = 0; $i < 10; $i++) {} }
	void tickWait() { mixState ^= 0x58; for (int $i = 0; $i < 10; $i++) {} }
	void pauseCycle() { mixState ^= 0x5E; for (int $i = 0; $i < 10; $i++) {} }
	/**
	 * Uses 0x63, the same mask as queryStamp; calling both from 0 gives 0x63 ^ 0x63 = 0.
	 */
	void delayTicks() { mixState ^= 0x63; for (int $i = 0; $i < 10; $i++) {} }
}
