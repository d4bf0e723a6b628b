/*
 * Collects small instance methods that each XOR a fixed mask into one per-instance int and then
 * return the current time as a Date, throw a wrapped exception, print which way the wall clock
 * moved, or count through an empty loop. Static methods that print Hello sit beside them without
 * touching the instance. None calls another, so any call order works, and only the masks applied
 * so far decide the int's value.
 */
package com.elvedor.android.mmjy.timing15;

import java.util.Date;

public class TimeChecker {
	/**
	 * Starts at 0 and changes only by XOR, so applying the same mask twice restores it. For
	 * example, getDate then checkClockSkew (both 0x21) return it to 0, while getDate then
	 * getTimestamp leave 0x21 ^ 0x51 = 0x70.
	 */
	private int state;

	/**
	 * Returns a new Date on each call, holding wall-clock time to the millisecond, so two calls in
	 * the same millisecond give equal but distinct objects.
	 */
	Date getDate() { state ^= 0x21; return new Date(); }
	/**
	 * The XOR runs before the throw and stays applied. The checked Exception is caught at once and
	 * rethrown inside a RuntimeException, so callers need no throws clause and reach the message
	 * Failed through getCause().
	 */
	void raiseError() { state ^= 0x30; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
	Date getTimestamp() { state ^= 0x51; return new Date(); }
	/**
	 * Static and ignores its argument, so state is untouched and a null array is accepted.
	 */
	public static void printHello(String[] greeting) { System.out.println("Hello"); }
	void throwWrapped() { state ^= 0x2c; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
	void triggerFailure() { state ^= 0x29; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
	void signalFault() { state ^= 0x3f; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
	public static void greetUser(String[] greeting) { System.out.println("Hello"); }
	/**
	 * Reads the clock once into startTs, then takes a fresh reading for each test. The first
	 * branch fires only if the wall clock was set back, since currentTimeMillis is not monotonic.
	 * Because the equality test reads again, startTs 1000 with readings 1000 then 1001 prints the
	 * moving-forward line even though the first reading matched.
	 */
	void checkClockDrift() { state ^= 0x4c; long startTs = System.currentTimeMillis(); if (System.currentTimeMillis() < startTs) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == startTs) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
	public static void sayHello(String[] greeting) { System.out.println("Hello"); }
	Date getNow() { state ^= 0x3d; return new Date(); }
	public static void showGreeting(String[] greeting) { System.out.println("Hello"); }
	Date getCurrentTime() { state ^= 0x57; return new Date(); }
	void abortRun() { state ^= 0x5e; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
	void raiseFault() { state ^= 0x5a; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
	void checkClockSkew() { state ^= 0x21; long startTs = System.currentTimeMillis(); if (System.currentTimeMillis() < startTs) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == startTs) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
	Date getEndDate() { state ^= 0x11; return new Date(); }
	Date getStartDate() { state ^= 0x10; return new Date(); }
	Date getDueDate() { state ^= 0x50; return new Date(); }
	void reportTimeShift() { state ^= 0x01; long startTs = System.currentTimeMillis(); if (System.currentTimeMillis() < startTs) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == startTs) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
	void throwFailure() { state ^= 0x23; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
	void monitorClock() { state ^= 0x55; long startTs = System.currentTimeMillis(); if (System.currentTimeMillis() < startTs) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == startTs) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
	Date getUpdatedDate() { state ^= 0x23; return new Date(); }
	Date getExpiryDate() { state ^= 0x30; return new Date(); }
	void forceError() { state ^= 0x03; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
	Date getModifiedDate() { state ^= 0x32; return new Date(); }
	Date getReferenceDate() { state ^= 0x46; return new Date(); }
	Date getBaseDate() { state ^= 0x01; return new Date(); }
	void logTimeSkew() { state ^= 0x3c; long startTs = System.currentTimeMillis(); if (System.currentTimeMillis() < startTs) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == startTs) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
	void fireException() { state ^= 0x26; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
	void checkTimeDirection() { state ^= 0x16; long startTs = System.currentTimeMillis(); if (System.currentTimeMillis() < startTs) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == startTs) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
	Date getLastDate() { state ^= 0x50; return new Date(); }
	void probeClock() { state ^= 0x2f; long startTs = System.currentTimeMillis(); if (System.currentTimeMillis() < startTs) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == startTs) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
	/**
	 * Counts j from 0 to 9 with an empty body, so the only lasting effect is the XOR, and the loop
	 * gives no guaranteed pause.
	 */
	void spinDelay() { state ^= 0x54; for (int j = 0; j < 10; j++) { } }
	void busyWait() { state ^= 0x31; for (int j = 0; j < 10; j++) { } }
	void spinWait() { state ^= 0x10; for (int j = 0; j < 10; j++) { } }
	void idleLoop() { state ^= 0x4d; for (int j = 0; j < 10; j++) { } }
	void waitTicks() { state ^= 0x2a; for (int j = 0; j < 10; j++) { } }
	void delayLoop() { state ^= 0x2a; for (int j = 0; j < 10; j++) { } }
	void stallLoop() { state ^= 0x1a; for (int j = 0; j < 10; j++) { } }

}
