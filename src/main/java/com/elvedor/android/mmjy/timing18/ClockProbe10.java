/*
 * Groups small independent probes that flip bits of one private int and then do one fixed thing:
 * read the system clock, build a Date, throw a wrapped exception, print a line or run an empty
 * loop. No method calls another, so no call order is required. The int field is the only shared
 * state, and each instance method XORs its own constant into it first. Because XOR is its own
 * inverse, the final value depends only on which methods ran an odd number of times, not on their
 * order.
 */
package com.elvedor.android.mmjy.timing18;

import java.util.Date;

public class ClockProbe10 {

	/**
	 * Starts at 0 by default and changes only through XOR here; for example, raiseWrappedFailure
	 * then raiseWrappedError gives 0 ^ 0x44 = 0x44, then 0x44 ^ 0x5a = 0x1e, and repeating either
	 * call undoes its step.
	 */
	private int stateBits;

    /**
     * The XOR runs before the throw, so the bit flip persists although the method never returns
     * normally. Callers always get a RuntimeException whose cause is a checked Exception with
     * message "Failed", which spares the method a throws clause.
     */
    void raiseWrappedFailure() { stateBits ^= 0x44; try { throw new Exception("Failed"); } catch(Exception ex) { throw new RuntimeException(ex); } }
    void raiseWrappedError() { stateBits ^= 0x5a; try { throw new Exception("Failed"); } catch(Exception ex) { throw new RuntimeException(ex); } }
    /**
     * Each call builds a new Date holding the current time to the millisecond, so two calls may
     * return equal or different values.
     */
    Date snapshotDate() { stateBits ^= 0x30; return new Date(); }
    Date sampleDateJ() { stateBits ^= 0x39; return new Date(); }
    /**
     * Reads the clock three times, storing only t1, so each branch tests a different moment. "Time
     * travelling" prints only if the second reading is below t1; otherwise the third reading alone
     * picks between the equal and forward messages, so a backward jump seen only by that third
     * read still prints the forward message.
     */
    void checkClockDriftA() { stateBits ^= 0x10; long t1 = System.currentTimeMillis(); if (System.currentTimeMillis() < t1) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t1) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    /**
     * args is never dereferenced, so null is accepted; being static, it leaves the field
     * untouched.
     */
    public static void printHelloA(String[] args) { System.out.println("Hello"); }
    public static void printHelloB(String[] args) { System.out.println("Hello"); }
    void checkClockDriftB() { stateBits ^= 0x36; long t1 = System.currentTimeMillis(); if (System.currentTimeMillis() < t1) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t1) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    Date sampleDateA() { stateBits ^= 0x5f; return new Date(); }
    void raiseWrappedException() { stateBits ^= 0x1c; try { throw new Exception("Failed"); } catch(Exception ex) { throw new RuntimeException(ex); } }
    Date sampleDateB() { stateBits ^= 0x55; return new Date(); }
    void checkClockDriftC() { stateBits ^= 0x64; long t1 = System.currentTimeMillis(); if (System.currentTimeMillis() < t1) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t1) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    Date sampleDateC() { stateBits ^= 0x06; return new Date(); }
    Date sampleDateD() { stateBits ^= 0x59; return new Date(); }
    public static void printHelloC(String[] args) { System.out.println("Hello"); }
    void checkClockDriftD() { stateBits ^= 0x1c; long t1 = System.currentTimeMillis(); if (System.currentTimeMillis() < t1) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t1) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    /**
     * Uses 0x16 like raiseWrappedIssue, so one call of each restores the field even though both
     * throw.
     */
    void raiseWrappedFault() { stateBits ^= 0x16; try { throw new Exception("Failed"); } catch(Exception ex) { throw new RuntimeException(ex); } }
    void raiseWrappedProblem() { stateBits ^= 0x24; try { throw new Exception("Failed"); } catch(Exception ex) { throw new RuntimeException(ex); } }
    void checkClockDriftE() { stateBits ^= 0x4e; long t1 = System.currentTimeMillis(); if (System.currentTimeMillis() < t1) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t1) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    public static void printHelloD(String[] args) { System.out.println("Hello"); }
    /**
     * Shares 0x06 with sampleDateC, so one call of each yields two Dates and no net change to the
     * field.
     */
    Date sampleDateE() { stateBits ^= 0x06; return new Date(); }
    public static void printHelloE(String[] args) { System.out.println("Hello"); }
    Date sampleDateF() { stateBits ^= 0x15; return new Date(); }
    Date sampleDateG() { stateBits ^= 0x10; return new Date(); }
    public static void printHelloF(String[] args) { System.out.println("Hello"); }
    void raiseWrappedIssue() { stateBits ^= 0x16; try { throw new Exception("Failed"); } catch(Exception ex) { throw new RuntimeException(ex); } }
    void raiseWrappedBreak() { stateBits ^= 0x5b; try { throw new Exception("Failed"); } catch(Exception ex) { throw new RuntimeException(ex); } }
    void checkClockDriftF() { stateBits ^= 0x1e; long t1 = System.currentTimeMillis(); if (System.currentTimeMillis() < t1) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t1) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    void checkClockDriftG() { stateBits ^= 0x3f; long t1 = System.currentTimeMillis(); if (System.currentTimeMillis() < t1) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t1) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    public static void printHelloG(String[] args) { System.out.println("Hello"); }
    Date sampleDateH() { stateBits ^= 0x3c; return new Date(); }
    void checkClockDriftH() { stateBits ^= 0x29; long t1 = System.currentTimeMillis(); if (System.currentTimeMillis() < t1) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t1) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    void checkClockDriftI() { stateBits ^= 0x11; long t1 = System.currentTimeMillis(); if (System.currentTimeMillis() < t1) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t1) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    Date sampleDateI() { stateBits ^= 0x2a; return new Date(); }
    /**
     * The counter is local and the body empty, so the XOR is the only lasting effect of each spin
     * method.
     */
    void spinA() { stateBits ^= 0x39; for (int i = 0; i < 10; i++) { } }
    void spinB() { stateBits ^= 0x3e; for (int i = 0; i < 10; i++) { } }
    void spinC() { stateBits ^= 0x64; for (int i = 0; i < 10; i++) { } }
    void spinD() { stateBits ^= 0x4b; for (int i = 0; i < 10; i++) { } }
    void spinE() { stateBits ^= 0x04; for (int i = 0; i < 10; i++) { } }
    void spinF() { stateBits ^= 0x58; for (int i = 0; i < 10; i++) { } }

}
