/*
 * Marks each call in a per-instance int by XOR-ing a fixed constant into it. Each instance method
 * then does one of four things: prints a verdict on fresh clock readings, returns a new Date,
 * always throws a wrapped failure, or runs an empty loop. The static methods only print "Hello"
 * and never touch the checksum. No method calls another, so calls may come in any order. After any
 * sequence of calls, the checksum depends only on which methods ran an odd number of times, not on
 * their order.
 */
package com.elvedor.android.mmjy.timing22;

import java.util.Date;

public class TimeProbeFirst {
/**
 * Starts at 0 for each instance and changes only by XOR with constants below 128, so it always
 * stays within 0..127. Example: checkTimeOrder (51) then currentDate (46) leaves 51 ^ 46 = 29, and
 * calling either one again flips its bits back out.
 */
private int checksum;
/**
 * The XOR runs before the throw, so the checksum keeps the change even though the call fails. The
 * checked Exception is caught at once and rethrown as a RuntimeException with it as the cause, so
 * the method always ends abruptly yet needs no throws clause.
 */
void raiseFailure() { checksum ^= 40; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
void abortRun() { checksum ^= 20; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
/**
 * Each comparison makes its own fresh currentTimeMillis call, so the equality test compares t with
 * a third reading, not the one just checked. The wall clock moves in millisecond steps and can be
 * set back, so any of the three messages can print.
 */
void checkTimeOrder() { checksum ^= 51; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == t) System.out.println("Time stood still!"); else 
System.out.println("Ok, time still moving forward"); }
void verifyTimeOrder() { checksum ^= 24; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == t) System.out.println("Time stood still!"); else 
System.out.println("Ok, time still moving forward"); }
/**
 * The returned Date holds the moment of construction; the Date methods here differ only in the
 * constant they XOR in.
 */
Date currentDate() { checksum ^= 46; return new Date(); }
void throwRun() { checksum ^= 81; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
void failRun() { checksum ^= 70; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
Date snapshotDate() { checksum ^= 6; return new Date(); }
/**
 * Static, so it cannot reach checksum; args is ignored and may be null.
 */
public static void sayHello(String[] args) { System.out.println("Hello"); }
public static void greet(String[] args) { System.out.println("Hello"); }
public static void announce(String[] args) { System.out.println("Hello"); }
/**
 * Uses the same constant as inspectTimeOrder, so one call of each cancels out. The same holds for
 * the pairs sharing 51, 46, 17 and 16 in this class.
 */
void breakRun() { checksum ^= 98; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
void inspectTimeOrder() { checksum ^= 98; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == t) System.out.println("Time stood still!"); else 
System.out.println("Ok, time still moving forward"); }
Date timestampNow() { checksum ^= 66; return new Date(); }
void faultRun() { checksum ^= 38; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
Date readDate() { checksum ^= 71; return new Date(); }
void probeTimeOrder() { checksum ^= 16; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == t) System.out.println("Time stood still!"); else 
System.out.println("Ok, time still moving forward"); }
void errorRun() { checksum ^= 65; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
Date fetchDate() { checksum ^= 53; return new Date(); }
void stopRun() { checksum ^= 30; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
Date pickDate() { checksum ^= 51; return new Date(); }
Date dateStamp() { checksum ^= 17; return new Date(); }
public static void wave(String[] args) { System.out.println("Hello"); }
public static void hail(String[] args) { System.out.println("Hello"); }
void signalError() { checksum ^= 95; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
void examineTimeOrder() { checksum ^= 62; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == t) System.out.println("Time stood still!"); else 
System.out.println("Ok, time still moving forward"); }
Date peekDate() { checksum ^= 46; return new Date(); }
public static void salute(String[] args) { System.out.println("Hello"); }
void reportError() { checksum ^= 17; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
Date captureDate() { checksum ^= 27; return new Date(); }
public static void nod(String[] args) { System.out.println("Hello"); }
void stopSignal() { checksum ^= 36; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
void scanTimeOrder() { checksum ^= 16; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == t) System.out.println("Time stood still!"); else 
System.out.println("Ok, time still moving forward"); }
/**
 * The loop body is empty and the counter is local, so the XOR is the only lasting effect of the
 * call.
 */
void spinIdle() { checksum ^= 10; for (int items = 0; items < 10; items++) { } }
void pauseLoop() { checksum ^= 56; for (int items = 0; items < 10; items++) { } }
void waitLoop() { checksum ^= 74; for (int items = 0; items < 10; items++) { } }
void burnCycles() { checksum ^= 8; for (int items = 0; items < 10; items++) { } }
void idleCycles() { checksum ^= 96; for (int items = 0; items < 10; items++) { } }
void tickLoop() { checksum ^= 26; for (int items = 0; items < 10; items++) { } }
void stallLoop() { checksum ^= 88; for (int items = 0; items < 10; items++) { } }
}
