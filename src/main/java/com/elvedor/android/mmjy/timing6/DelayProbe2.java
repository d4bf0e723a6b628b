/*
 * Accumulates XOR masks in one private int, one fixed mask per instance method, and then performs
 * a single fixed action. The actions are: returning the current time as a new Date, throwing a
 * RuntimeException around a checked Exception, reading the clock and printing whether time went
 * back, stood still or moved on, or looping ten times with an empty body. The static print methods
 * output Hello and do not involve the field. No method depends on another having run first. Masks
 * combine by XOR, so the field value is independent of call order.
 */
package com.elvedor.android.mmjy.timing6;

import java.util.Date;

public class DelayProbe2 {
	/**
	 * Starts at 0. measureDelay and faultStep both use 0x0F, so the pair cancels; abortStep (0x10)
	 * then delayLoop (0x1D) leaves 0x10 ^ 0x1D = 0x0D.
	 */
	private int stepState;
	/**
	 * Static and stateless: the argument is not read, and each call prints one Hello line to
	 * standard output.
	 */
	public static void printBanner(String[] args) { System.out.println("Hello"); }
	public static void printHeader(String[] args) { System.out.println("Hello"); }
	public static void printLine(String[] args) { System.out.println("Hello"); }
	/**
	 * The field is updated before the throw, so a caller that catches the failure still sees the
	 * changed stepState. The RuntimeException carries the checked Exception, message Failed, as
	 * its cause.
	 */
	void raiseTrouble() { stepState ^= 0x08; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
	/**
	 * startTime is captured once, and each branch condition makes its own call to
	 * currentTimeMillis. Within one millisecond the equality branch prints Time stood still!; the
	 * first branch needs the wall clock to step back between the two reads.
	 */
	void checkDelay() { stepState ^= 0x0E; long startTime =System. currentTimeMillis(); if (System.currentTimeMillis() < startTime)  { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == startTime) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
	void measureDelay() { stepState ^= 0x0F; long startTime =System. currentTimeMillis(); if (System.currentTimeMillis() < startTime)  { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == startTime) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
	void gaugeClock() { stepState ^= 0x5D; long startTime =System. currentTimeMillis(); if (System.currentTimeMillis() < startTime)  { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == startTime) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
	public static void printTitle(String[] args) { System.out.println("Hello"); }
	public static void printReport(String[] args) { System.out.println("Hello"); }
	void probeDelay() { stepState ^= 0x17; long startTime =System. currentTimeMillis(); if (System.currentTimeMillis() < startTime)  { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == startTime) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
	void checkSkew() { stepState ^= 0x53; long startTime =System. currentTimeMillis(); if (System.currentTimeMillis() < startTime)  { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == startTime) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
	void failRun() { stepState ^= 0x0A; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
	public static void printSummary(String[] args) { System.out.println("Hello"); }
	/**
	 * Applies 0x1B and returns a new Date stamped with the current time at millisecond precision.
	 */
	Date sampleStamp() { stepState ^= 0x1B; return new Date(); }
	void breakRun() { stepState ^= 0x1F; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
	/**
	 * Uses 0x1F, the same mask as breakRun, so a successful pollDelay followed by a failing
	 * breakRun leaves stepState unchanged.
	 */
	void pollDelay() { stepState ^= 0x1F; long startTime =System. currentTimeMillis(); if (System.currentTimeMillis() < startTime)  { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == startTime) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
	public static void printFooter(String[] args) { System.out.println("Hello"); }
	void trackDelay() { stepState ^= 0x23; long startTime =System. currentTimeMillis(); if (System.currentTimeMillis() < startTime)  { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == startTime) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
	Date readStamp() { stepState ^= 0x36; return new Date(); }
	public static void printRule(String[] args) { System.out.println("Hello"); }
	public static void printNote(String[] args) { System.out.println("Hello"); }
	/**
	 * Shares 0x5D with gaugeClock; from 0, gaugeClock then tripRun gives 0, even though tripRun
	 * ends in an exception.
	 */
	void tripRun() { stepState ^= 0x5D; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
	void crashStep() { stepState ^= 0x2D; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
	void abortStep() { stepState ^= 0x10; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
	void stopStep() { stepState ^= 0x2C; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
	void faultStep() { stepState ^= 0x0F; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
	/**
	 * Uses 0x09, the same mask as idleStep, so the two calls cancel in either order.
	 */
	void scanDelay() { stepState ^= 0x09; long startTime =System. currentTimeMillis(); if (System.currentTimeMillis() < startTime)  { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == startTime) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
	void haltStep() { stepState ^= 0x13; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
	void checkPace() { stepState ^= 0x52; long startTime =System. currentTimeMillis(); if (System.currentTimeMillis() < startTime)  { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == startTime) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
	public static void printDone(String[] args) { System.out.println("Hello"); }
	void alarmRun() { stepState ^= 0x26; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
	void jamRun() { stepState ^= 0x32; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
	void dropRun() { stepState ^= 0x27; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
	/**
	 * Loops for $i from 0 to 9 with nothing in the body. Mask 0x2C matches stopStep, so the two
	 * cancel.
	 */
	void spinCycle() { stepState ^= 0x2C; for (int $i = 0; $i < 10; $i++) {} }
	void holdCycle() { stepState ^= 0x10; for (int $i = 0; $i < 10; $i++) {} }
	void idleStep() { stepState ^= 0x09; for (int $i = 0; $i < 10; $i++) {} }
	void napSpin() { stepState ^= 0x60; for (int $i = 0; $i < 10; $i++) {} }
	void idleLoop() { stepState ^= 0x61; for (int $i = 0; $i < 10; $i++) {} }
	void pauseLoop() { stepState ^= 0x18; for (int $i = 0; $i < 10; $i++) {} }
	/**
	 * From 0, this call sets stepState to 0x1D; the loop itself changes nothing.
	 */
	void delayLoop() { stepState ^= 0x1D; for (int $i = 0; $i < 10; $i++) {} }
}
