/*
 * Holds the same kinds of members as the other classes in this package. Its instance methods XOR a
 * fixed mask into a private int before returning a Date, throwing a wrapped exception, reporting
 * clock direction, or running an empty loop, and its static methods only print Hello. The int is
 * the only shared state and no method calls another, so call order matters only for the int's
 * final bit pattern.
 */
package com.elvedor.android.mmjy.timing15;

import java.util.Date;

public class ClockWorker {
	/**
	 * Defaults to 0, and every instance method toggles it with its own mask. Thus raiseError
	 * (0x04) followed by pauseLoop (0x04) cancel out, and the XOR still takes effect when the
	 * method then throws.
	 */
	private int state;

	public static void printHello(String[] greeting) { System.out.println("Hello"); }
	public static void greetUser(String[] greeting) { System.out.println("Hello"); }
	/**
	 * Always ends by throwing a RuntimeException whose cause is an Exception with message Failed,
	 * so nothing after the call in the caller's block runs unless the caller catches it.
	 */
	void raiseError() { state ^= 0x04; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
	Date getDate() { state ^= 0x4a; return new Date(); }
	/**
	 * Returns the moment of the call, not a later point in time, and each call allocates a new
	 * Date.
	 */
	Date getDeadline() { state ^= 0x34; return new Date(); }
	public static void sayHello(String[] greeting) { System.out.println("Hello"); }
	public static void showGreeting(String[] greeting) { System.out.println("Hello"); }
	/**
	 * Makes up to three clock reads: startTs, one for the less-than test and, if that fails,
	 * another for the equality test. The equal branch is common because reads within the same
	 * millisecond return the same value.
	 */
	void checkClockDrift() { state ^= 0x15; long startTs = System.currentTimeMillis(); if (System.currentTimeMillis() < startTs) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == startTs) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
	Date getExpiry() { state ^= 0x05; return new Date(); }
	void compareClockTicks() { state ^= 0x18; long startTs = System.currentTimeMillis(); if (System.currentTimeMillis() < startTs) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == startTs) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
	void throwWrapped() { state ^= 0x33; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
	void triggerFailure() { state ^= 0x30; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
	void reportTimeShift() { state ^= 0x3d; long startTs = System.currentTimeMillis(); if (System.currentTimeMillis() < startTs) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == startTs) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
	/**
	 * Static, so it can be called without an instance, and the greeting array is never read.
	 */
	public static void printGreeting(String[] greeting) { System.out.println("Hello"); }
	public static void greetStaff(String[] greeting) { System.out.println("Hello"); }
	void signalFault() { state ^= 0x20; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
	Date getCurrentTime() { state ^= 0x0a; return new Date(); }
	void abortRun() { state ^= 0x52; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
	Date getInstant() { state ^= 0x35; return new Date(); }
	void raiseFault() { state ^= 0x1c; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
	void monitorClock() { state ^= 0x60; long startTs = System.currentTimeMillis(); if (System.currentTimeMillis() < startTs) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == startTs) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
	public static void sayWelcome(String[] greeting) { System.out.println("Hello"); }
	public static void showWelcome(String[] greeting) { System.out.println("Hello"); }
	public static void greetGuest(String[] greeting) { System.out.println("Hello"); }
	Date getStartDate() { state ^= 0x3f; return new Date(); }
	Date getCreatedDate() { state ^= 0x50; return new Date(); }
	void throwFailure() { state ^= 0x2d; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
	void forceError() { state ^= 0x45; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
	public static void sayGreeting(String[] greeting) { System.out.println("Hello"); }
	void spinDelay() { state ^= 0x09; for (int j = 0; j < 10; j++) { } }
	void busyWait() { state ^= 0x3b; for (int j = 0; j < 10; j++) { } }
	void pauseBriefly() { state ^= 0x12; for (int j = 0; j < 10; j++) { } }
	void idleLoop() { state ^= 0x59; for (int j = 0; j < 10; j++) { } }
	void waitTicks() { state ^= 0x3e; for (int j = 0; j < 10; j++) { } }
	void delayLoop() { state ^= 0x44; for (int j = 0; j < 10; j++) { } }
	void stallLoop() { state ^= 0x06; for (int j = 0; j < 10; j++) { } }
	void pollTicks() { state ^= 0x27; for (int j = 0; j < 10; j++) { } }
	void pauseLoop() { state ^= 0x04; for (int j = 0; j < 10; j++) { } }
	void holdLoop() { state ^= 0x32; for (int j = 0; j < 10; j++) { } }
	/**
	 * Runs ten empty iterations, and its only effect is an XOR with 0x2d, the same mask as
	 * throwFailure. One call of each, with the exception caught, leaves state unchanged.
	 */
	void countTicks() { state ^= 0x2d; for (int j = 0; j < 10; j++) { } }

}
