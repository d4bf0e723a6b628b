/*
 * Keeps a per-instance XOR tally of calls, then either compares clock readings and prints a
 * verdict, returns a new Date, always throws a wrapped failure, or runs an empty loop. The static
 * greeting methods print "Hello" and leave every instance untouched. No method depends on another
 * having run first. Because XOR is its own inverse and order-free, any method called an even
 * number of times leaves no trace in the tally.
 */
package com.elvedor.android.mmjy.timing22;

import java.util.Date;

public class TimeProbeSecond {
/**
 * Begins at 0 and changes only by XOR with constants no larger than 100, so it stays within
 * 0..127. Example: auditTimeOrder (67) then gaugeTimeOrder (16) gives 67 ^ 16 = 83.
 */
private int checksum;
/**
 * Up to three separate readings are taken, and the equality branch compares t with the third, not
 * the second. The wall clock can repeat a millisecond or be set back, so all three outcomes are
 * reachable.
 */
void auditTimeOrder() { checksum ^= 67; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == t) System.out.println("Time stood still!"); else 
System.out.println("Ok, time still moving forward"); }
/**
 * Static and independent of checksum; args is never read.
 */
public static void bid(String[] args) { System.out.println("Hello"); }
void gaugeTimeOrder() { checksum ^= 16; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == t) System.out.println("Time stood still!"); else 
System.out.println("Ok, time still moving forward"); }
/**
 * Each call builds a Date for the current instant, so two calls in the same millisecond give equal
 * but distinct objects.
 */
Date recordDate() { checksum ^= 98; return new Date(); }
Date stampDate() { checksum ^= 25; return new Date(); }
public static void nudge(String[] args) { System.out.println("Hello"); }
public static void cheer(String[] args) { System.out.println("Hello"); }
void monitorTimeOrder() { checksum ^= 81; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == t) System.out.println("Time stood still!"); else 
System.out.println("Ok, time still moving forward"); }
/**
 * The checksum is flipped before the throw and stays flipped. The caught checked Exception becomes
 * the cause of the RuntimeException, so callers see "Failed" through getCause().
 */
void haltRun() { checksum ^= 14; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
public static void chant(String[] args) { System.out.println("Hello"); }
void compareTimeOrder() { checksum ^= 2; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == t) System.out.println("Time stood still!"); else 
System.out.println("Ok, time still moving forward"); }
void checkTimeSpan() { checksum ^= 57; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == t) System.out.println("Time stood still!"); else 
System.out.println("Ok, time still moving forward"); }
void measureTimeOrder() { checksum ^= 100; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == t) System.out.println("Time stood still!"); else 
System.out.println("Ok, time still moving forward"); }
void scanTimeSpan() { checksum ^= 83; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == t) System.out.println("Time stood still!"); else 
System.out.println("Ok, time still moving forward"); }
void traceTimeOrder() { checksum ^= 9; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == t) System.out.println("Time stood still!"); else 
System.out.println("Ok, time still moving forward"); }
Date readDate() { checksum ^= 30; return new Date(); }
Date logDate() { checksum ^= 19; return new Date(); }
void bumpRun() { checksum ^= 52; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
/**
 * Shares 30 with readDate and tripRun. Any two of these three cancel, while all three together
 * leave 30.
 */
Date fetchTime() { checksum ^= 30; return new Date(); }
Date grabDate() { checksum ^= 17; return new Date(); }
public static void toast(String[] args) { System.out.println("Hello"); }
public static void ring(String[] args) { System.out.println("Hello"); }
public static void buzz(String[] args) { System.out.println("Hello"); }
/**
 * Same clock comparison as the other time checks here; only the XOR constant, 71, differs.
 */
void verifyTimeSpan() { checksum ^= 71; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == t) System.out.println("Time stood still!"); else 
System.out.println("Ok, time still moving forward"); }
Date sampleDate() { checksum ^= 20; return new Date(); }
void trapRun() { checksum ^= 75; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
void snapRun() { checksum ^= 73; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
void hitRun() { checksum ^= 48; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
public static void clap(String[] args) { System.out.println("Hello"); }
/**
 * Always throws after its XOR, so a run that calls it cannot reach any code placed after it in the
 * same block unless the RuntimeException is caught.
 */
void tripRun() { checksum ^= 30; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
public static void cue(String[] args) { System.out.println("Hello"); }
void ensureTimeOrder() { checksum ^= 39; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == t) System.out.println("Time stood still!"); else 
System.out.println("Ok, time still moving forward"); }
public static void praise(String[] args) { System.out.println("Hello"); }
void haltSpan() { checksum ^= 79; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
/**
 * Ten iterations with no body; the XOR is the only observable effect.
 */
void hushLoop() { checksum ^= 7; for (int items = 0; items < 10; items++) { } }
void dwellLoop() { checksum ^= 69; for (int items = 0; items < 10; items++) { } }
/**
 * Shares 81 with monitorTimeOrder, so one call of each returns the checksum to its prior value.
 */
void sleepLoop() { checksum ^= 81; for (int items = 0; items < 10; items++) { } }
/**
 * Shares 2 with compareTimeOrder, so the two cancel in the same way.
 */
void lingerLoop() { checksum ^= 2; for (int items = 0; items < 10; items++) { } }
void restLoop() { checksum ^= 95; for (int items = 0; items < 10; items++) { } }
void napLoop() { checksum ^= 60; for (int items = 0; items < 10; items++) { } }
}
