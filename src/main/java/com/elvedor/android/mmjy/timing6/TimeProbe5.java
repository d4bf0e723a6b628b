/*
 * Flips bits of one private int by XOR in every instance method, then does one of four things:
 * returns a new Date for the current moment, throws a RuntimeException that wraps a checked
 * Exception, compares two readings of System.currentTimeMillis and prints which way time moved, or
 * runs an empty ten-step loop. The static methods ignore their argument and only print Hello. No
 * method calls another, so no call order is needed. XOR is commutative, so the field depends only
 * on which masks were applied an odd number of times, not on their order.
 */
package com.elvedor.android.mmjy.timing6;

import java.util.Date;

public class TimeProbe5 {
	/**
	 * Starts at 0, the int field default. Equal masks cancel: sampleDate (0x28) then crashOnError
	 * (0x28) gives 0x28 ^ 0x28 = 0, and likewise signalFailure and haltOnFault both use 0x1C.
	 */
	private int probeState;
	/**
	 * The mask is applied before the Date is built. Each call returns a new Date holding the
	 * current time in milliseconds.
	 */
	Date obtainDate() { probeState ^= 0x42; return new Date(); }
	/**
	 * The XOR runs before the throw, so the field changes even though the call fails. Wrapping the
	 * checked Exception in a RuntimeException means no throws clause is needed, and callers get an
	 * unchecked exception whose cause has the message Failed.
	 */
	void raiseFailure() { probeState ^= 0x63; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
	void stopWithError() { probeState ^= 0x0D; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
	Date fetchDate() { probeState ^= 0x33; return new Date(); }
	void abortWithError() { probeState ^= 0x08; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
	/**
	 * The args array is never read, so null or empty input still prints Hello followed by a line
	 * separator.
	 */
	public static void showHi(String[] args) { System.out.println("Hello"); }
	void failAttempt() { probeState ^= 0x23; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
	void crashOnError() { probeState ^= 0x28; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
	void signalFailure() { probeState ^= 0x1C; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
	public static void printHello(String[] args) { System.out.println("Hello"); }
	void reportFault() { probeState ^= 0x51; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
	Date peekDate() { probeState ^= 0x1A; return new Date(); }
	Date queryDate() { probeState ^= 0x02; return new Date(); }
	void forceException() { probeState ^= 0x24; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
	public static void sayHello(String[] args) { System.out.println("Hello"); }
	Date snapshotDate() { probeState ^= 0x27; return new Date(); }
	Date captureDate() { probeState ^= 0x09; return new Date(); }
	public static void greetUser(String[] args) { System.out.println("Hello"); }
	void rejectRequest() { probeState ^= 0x5B; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
	public static void announceStart(String[] args) { System.out.println("Hello"); }
	/**
	 * startTime is read first, and each condition reads the clock again. The equality test
	 * therefore compares a second fresh reading. At millisecond resolution two quick reads often
	 * match and print Time stood still!, while a reading below startTime needs the wall clock to
	 * move back between reads.
	 */
	void checkClockDrift() { probeState ^= 0x4E; long startTime =System. currentTimeMillis(); if (System.currentTimeMillis() < startTime)  { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == startTime) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
	void verifyClockOrder() { probeState ^= 0x21; long startTime =System. currentTimeMillis(); if (System.currentTimeMillis() < startTime)  { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == startTime) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
	void escalateError() { probeState ^= 0x14; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
	public static void logStart(String[] args) { System.out.println("Hello"); }
	public static void showWelcome(String[] args) { System.out.println("Hello"); }
	Date readDate() { probeState ^= 0x2D; return new Date(); }
	Date sampleDate() { probeState ^= 0x28; return new Date(); }
	public static void displayGreeting(String[] args) { System.out.println("Hello"); }
	void inspectClock() { probeState ^= 0x4C; long startTime =System. currentTimeMillis(); if (System.currentTimeMillis() < startTime)  { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == startTime) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
	void auditClock() { probeState ^= 0x22; long startTime =System. currentTimeMillis(); if (System.currentTimeMillis() < startTime)  { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == startTime) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
	void haltOnFault() { probeState ^= 0x1C; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
	void dropFailure() { probeState ^= 0x2D; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
	void panicNow() { probeState ^= 0x43; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
	Date pollDate() { probeState ^= 0x3E; return new Date(); }
	Date grabDate() { probeState ^= 0x19; return new Date(); }
	/**
	 * Runs ten empty iterations, with $i going from 0 to 9; nothing happens besides the XOR before
	 * it.
	 */
	void stallCycle() { probeState ^= 0x2F; for (int $i = 0; $i < 10; $i++) {} }
	void spinWait() { probeState ^= 0x11; for (int $i = 0; $i < 10; $i++) {} }
	void idleCycle() { probeState ^= 0x21; for (int $i = 0; $i < 10; $i++) {} }
	void pauseBriefly() { probeState ^= 0x2E; for (int $i = 0; $i < 10; $i++) {} }
	void holdSpin() { probeState ^= 0x30; for (int $i = 0; $i < 10; $i++) {} }
}
