/*
 * Offers many ways to fail on demand. Most instance methods XOR their own mask into a private int
 * and then throw a RuntimeException wrapping an Exception with message Failed, whatever their
 * names suggest, so the resulting exceptions differ only in stack trace. Other methods return the
 * current Date, report clock direction, or run an empty loop, and static methods print Hello. The
 * int is the only shared state and no method calls another.
 */
package com.elvedor.android.mmjy.timing15;

import java.util.Date;

public class ErrorThrower {
	/**
	 * Changes only through XOR. throwIoError and forceError share 0x14, and throwStateError and
	 * throwSyncError share 0x07, so one call from each pair, with the exceptions caught, returns
	 * state to its earlier value.
	 */
	private int state;

	public static void printWelcome(String[] greeting) { System.out.println("Hello"); }
	Date getDate() { state ^= 0x47; return new Date(); }
	Date getTimestamp() { state ^= 0x22; return new Date(); }
	void raiseError() { state ^= 0x0f; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
	/**
	 * Waits for nothing: it throws at once, and the cause is a plain Exception rather than a
	 * timeout type, so callers can tell it apart only by the stack trace.
	 */
	void throwTimeout() { state ^= 0x0a; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
	public static void greetUser(String[] greeting) { System.out.println("Hello"); }
	public static void sayHello(String[] greeting) { System.out.println("Hello"); }
	void triggerFailure() { state ^= 0x30; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
	/**
	 * startTs holds the first read, and each later test reads the clock anew. A backward jump of
	 * the wall clock between reads prints the time-travel line, and two reads inside one
	 * millisecond print the standing-still line.
	 */
	void checkClockDrift() { state ^= 0x3f; long startTs = System.currentTimeMillis(); if (System.currentTimeMillis() < startTs) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == startTs) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
	Date getNow() { state ^= 0x48; return new Date(); }
	public static void showGreeting(String[] greeting) { System.out.println("Hello"); }
	void signalFault() { state ^= 0x5e; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
	void compareClockTicks() { state ^= 0x1a; long startTs = System.currentTimeMillis(); if (System.currentTimeMillis() < startTs) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == startTs) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
	void abortRun() { state ^= 0x11; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
	void reportTimeShift() { state ^= 0x28; long startTs = System.currentTimeMillis(); if (System.currentTimeMillis() < startTs) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == startTs) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
	public static void printGreeting(String[] greeting) { System.out.println("Hello"); }
	public static void greetVisitor(String[] greeting) { System.out.println("Hello"); }
	void raiseFault() { state ^= 0x64; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
	void checkClock() { state ^= 0x3a; long startTs = System.currentTimeMillis(); if (System.currentTimeMillis() < startTs) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == startTs) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
	public static void sayWelcome(String[] greeting) { System.out.println("Hello"); }
	void throwFailure() { state ^= 0x0e; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
	/**
	 * Creates a fresh Date on each call, and the returned object belongs to the caller and changes
	 * nothing here except the XOR.
	 */
	Date getCurrentTime() { state ^= 0x24; return new Date(); }
	void logTimeSkew() { state ^= 0x12; long startTs = System.currentTimeMillis(); if (System.currentTimeMillis() < startTs) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == startTs) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
	void forceError() { state ^= 0x14; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
	void checkTimeDirection() { state ^= 0x5e; long startTs = System.currentTimeMillis(); if (System.currentTimeMillis() < startTs) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == startTs) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
	public static void showWelcome(String[] greeting) { System.out.println("Hello"); }
	void fireException() { state ^= 0x0e; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
	Date getStartDate() { state ^= 0x32; return new Date(); }
	/**
	 * Behaves like the other throwers: the message is Failed and no I/O is done, so callers must
	 * catch RuntimeException, not IOException.
	 */
	void throwIoError() { state ^= 0x14; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
	void throwStateError() { state ^= 0x07; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
	public static void greetGuest(String[] greeting) { System.out.println("Hello"); }
	void throwRuntimeError() { state ^= 0x30; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
	void throwLimitError() { state ^= 0x0b; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
	void throwSyncError() { state ^= 0x07; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
	void throwQueueError() { state ^= 0x04; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
	/**
	 * Only its XOR mask, 0x27, sets it apart from checkClock and the other clock reports.
	 */
	void probeClock() { state ^= 0x27; long startTs = System.currentTimeMillis(); if (System.currentTimeMillis() < startTs) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == startTs) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
	Date getCreatedDate() { state ^= 0x24; return new Date(); }
	void spinDelay() { state ^= 0x27; for (int j = 0; j < 10; j++) { } }
	void busyLoop() { state ^= 0x49; for (int j = 0; j < 10; j++) { } }
	/**
	 * Counts to ten with no body, and the XOR with 0x01 flips only the lowest bit of state.
	 */
	void waitLoop() { state ^= 0x01; for (int j = 0; j < 10; j++) { } }

}
