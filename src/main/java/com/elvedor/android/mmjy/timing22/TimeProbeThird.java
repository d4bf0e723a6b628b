/*
 * Tallies calls per instance by XOR-ing a fixed constant into one int. Each instance method then
 * either stamps the current time as a Date, compares successive clock readings and prints a
 * verdict, throws a wrapped failure, or runs an empty loop. Static greeting methods print "Hello"
 * without touching any instance. Calls need no particular order, and the tally reflects only which
 * methods ran an odd number of times.
 */
package com.elvedor.android.mmjy.timing22;

import java.util.Date;

public class TimeProbeThird {
/**
 * Begins at 0 and takes only constants of 97 or less, so it stays within 0..127. Example:
 * fetchStamp (17) then grabStamp (1) gives 17 ^ 1 = 16.
 */
private int checksum;
/**
 * The new Date captures the instant of the call, to the millisecond.
 */
Date fetchStamp() { checksum ^= 17; return new Date(); }
Date currentStamp() { checksum ^= 16; return new Date(); }
public static void wink(String[] args) { System.out.println("Hello"); }
/**
 * The equality test reads the clock again rather than reusing the reading from the first
 * comparison. With millisecond resolution and an adjustable wall clock, "stood still" and
 * "travelling" can both occur.
 */
void measureTimeSpan() { checksum ^= 54; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == t) System.out.println("Time stood still!"); else 
System.out.println("Ok, time still moving forward"); }
/**
 * The XOR sticks because it runs before the throw. The Exception is wrapped as the cause of an
 * unchecked RuntimeException, so the call always fails without a throws clause.
 */
void kickRun() { checksum ^= 52; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
public static void bow(String[] args) { System.out.println("Hello"); }
void verifyTimeFlow() { checksum ^= 63; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == t) System.out.println("Time stood still!"); else 
System.out.println("Ok, time still moving forward"); }
Date snapshotStamp() { checksum ^= 71; return new Date(); }
void inspectTimeFlow() { checksum ^= 38; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == t) System.out.println("Time stood still!"); else 
System.out.println("Ok, time still moving forward"); }
Date recordStamp() { checksum ^= 12; return new Date(); }
void failFlow() { checksum ^= 32; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
void probeTimeFlow() { checksum ^= 31; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == t) System.out.println("Time stood still!"); else 
System.out.println("Ok, time still moving forward"); }
Date readStamp() { checksum ^= 88; return new Date(); }
public static void tap(String[] args) { System.out.println("Hello"); }
Date pickStamp() { checksum ^= 40; return new Date(); }
Date logStamp() { checksum ^= 35; return new Date(); }
/**
 * Like every Date method here, it differs only in its constant, 60.
 */
Date takeStamp() { checksum ^= 60; return new Date(); }
public static void hum(String[] args) { System.out.println("Hello"); }
void crashFlow() { checksum ^= 97; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
public static void whistle(String[] args) { System.out.println("Hello"); }
Date dateNow() { checksum ^= 7; return new Date(); }
/**
 * Shares 97 with crashFlow, so one call of each cancels out. gaugeTimeFlow and pickStamp share 40,
 * and breakFlow and tarryLoop share 68, in the same way.
 */
void abortFlow() { checksum ^= 97; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
public static void sigh(String[] args) { System.out.println("Hello"); }
void breakFlow() { checksum ^= 68; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
Date sampleStamp() { checksum ^= 28; return new Date(); }
public static void shout(String[] args) { System.out.println("Hello"); }
void faultFlow() { checksum ^= 36; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
public static void beep(String[] args) { System.out.println("Hello"); }
void raiseFlow() { checksum ^= 42; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
void scanTimeFlow() { checksum ^= 43; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == t) System.out.println("Time stood still!"); else 
System.out.println("Ok, time still moving forward"); }
void gaugeTimeFlow() { checksum ^= 40; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == t) System.out.println("Time stood still!"); else 
System.out.println("Ok, time still moving forward"); }
Date grabStamp() { checksum ^= 1; return new Date(); }
/**
 * Empty ten-step loop; the counter is local, so only the XOR outlasts the call.
 */
void dozeLoop() { checksum ^= 10; for (int items = 0; items < 10; items++) { } }
void stirLoop() { checksum ^= 21; for (int items = 0; items < 10; items++) { } }
void chillLoop() { checksum ^= 87; for (int items = 0; items < 10; items++) { } }
void yieldLoop() { checksum ^= 22; for (int items = 0; items < 10; items++) { } }
void coolLoop() { checksum ^= 34; for (int items = 0; items < 10; items++) { } }
void tarryLoop() { checksum ^= 68; for (int items = 0; items < 10; items++) { } }
void dawdleLoop() { checksum ^= 27; for (int items = 0; items < 10; items++) { } }
/**
 * Shares 27 with dawdleLoop, so calling both leaves the checksum unchanged.
 */
void lullLoop() { checksum ^= 27; for (int items = 0; items < 10; items++) { } }
}
