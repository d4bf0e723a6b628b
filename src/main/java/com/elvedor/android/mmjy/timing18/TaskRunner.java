/*
 * Holds another set of independent probes around a private int mask. Every instance method first
 * XORs its own constant into the mask, then reads the clock, returns a fresh Date, throws a
 * RuntimeException wrapping a checked one, or runs an empty ten-step loop. No method depends on
 * another's result, so any call order works, and the final mask does not depend on that order.
 */
package com.elvedor.android.mmjy.timing18;

import java.util.Date;

public class TaskRunner {

	/**
	 * Defaults to 0; snapshotDate and raiseWrappedException both apply 0x18, so 0 ^ 0x18 ^ 0x18 =
	 * 0 even though the second call ends by throwing.
	 */
	private int stateMask;

    /**
     * Only t1 is stored and each comparison fetches the clock again. With a steady clock, the
     * equal message needs both later reads to land in t1's millisecond; if either read has moved
     * on, the forward message prints.
     */
    void checkClockDriftA() { stateMask ^= 0x09; long t1 = System.currentTimeMillis(); if (System.currentTimeMillis() < t1) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t1) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    /**
     * The XOR is committed before the throw, so a caller that catches the RuntimeException still
     * sees the changed mask.
     */
    void raiseWrappedFailure() { stateMask ^= 0x2e; try { throw new Exception("Failed"); } catch(Exception ex) { throw new RuntimeException(ex); } }
    void raiseWrappedError() { stateMask ^= 0x33; try { throw new Exception("Failed"); } catch(Exception ex) { throw new RuntimeException(ex); } }
    public static void printHelloA(String[] args) { System.out.println("Hello"); }
    Date snapshotDate() { stateMask ^= 0x18; return new Date(); }
    Date sampleDateF() { stateMask ^= 0x42; return new Date(); }
    void checkClockDriftB() { stateMask ^= 0x60; long t1 = System.currentTimeMillis(); if (System.currentTimeMillis() < t1) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t1) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    void raiseWrappedException() { stateMask ^= 0x18; try { throw new Exception("Failed"); } catch(Exception ex) { throw new RuntimeException(ex); } }
    /**
     * args is never read, so passing null or an empty array prints the same line.
     */
    public static void printHelloB(String[] args) { System.out.println("Hello"); }
    void raiseWrappedFault() { stateMask ^= 0x38; try { throw new Exception("Failed"); } catch(Exception ex) { throw new RuntimeException(ex); } }
    Date sampleDateA() { stateMask ^= 0x37; return new Date(); }
    void raiseWrappedProblem() { stateMask ^= 0x06; try { throw new Exception("Failed"); } catch(Exception ex) { throw new RuntimeException(ex); } }
    public static void printHelloC(String[] args) { System.out.println("Hello"); }
    Date sampleDateB() { stateMask ^= 0x29; return new Date(); }
    void raiseWrappedIssue() { stateMask ^= 0x55; try { throw new Exception("Failed"); } catch(Exception ex) { throw new RuntimeException(ex); } }
    void checkClockDriftC() { stateMask ^= 0x40; long t1 = System.currentTimeMillis(); if (System.currentTimeMillis() < t1) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t1) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    void raiseWrappedBreak() { stateMask ^= 0x15; try { throw new Exception("Failed"); } catch(Exception ex) { throw new RuntimeException(ex); } }
    /**
     * Shares 0x40 with checkClockDriftC, so one call of each cancels out on the mask.
     */
    void raiseWrappedFailureB() { stateMask ^= 0x40; try { throw new Exception("Failed"); } catch(Exception ex) { throw new RuntimeException(ex); } }
    Date sampleDateC() { stateMask ^= 0x4e; return new Date(); }
    /**
     * Uses 0x55 like raiseWrappedIssue; calling both restores the mask.
     */
    void raiseWrappedErrorB() { stateMask ^= 0x55; try { throw new Exception("Failed"); } catch(Exception ex) { throw new RuntimeException(ex); } }
    public static void printHelloD(String[] args) { System.out.println("Hello"); }
    Date sampleDateD() { stateMask ^= 0x3f; return new Date(); }
    public static void printHelloE(String[] args) { System.out.println("Hello"); }
    Date sampleDateE() { stateMask ^= 0x31; return new Date(); }
    void checkClockDriftD() { stateMask ^= 0x51; long t1 = System.currentTimeMillis(); if (System.currentTimeMillis() < t1) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t1) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    public static void printHelloF(String[] args) { System.out.println("Hello"); }
    Date sampleDateI() { stateMask ^= 0x5c; return new Date(); }
    Date sampleDateG() { stateMask ^= 0x3d; return new Date(); }
    public static void printHelloG(String[] args) { System.out.println("Hello"); }
    void raiseWrappedFaultB() { stateMask ^= 0x5d; try { throw new Exception("Failed"); } catch(Exception ex) { throw new RuntimeException(ex); } }
    Date sampleDateH() { stateMask ^= 0x59; return new Date(); }
    void raiseWrappedIssueB() { stateMask ^= 0x50; try { throw new Exception("Failed"); } catch(Exception ex) { throw new RuntimeException(ex); } }
    /**
     * Starting from 0, spinA then spinB gives 0x27 ^ 0x3e = 0x19; the loop itself leaves nothing
     * behind.
     */
    void spinA() { stateMask ^= 0x27; for (int i = 0; i < 10; i++) { } }
    void spinB() { stateMask ^= 0x3e; for (int i = 0; i < 10; i++) { } }
    void spinC() { stateMask ^= 0x0b; for (int i = 0; i < 10; i++) { } }
    void spinD() { stateMask ^= 0x0d; for (int i = 0; i < 10; i++) { } }
    void spinE() { stateMask ^= 0x32; for (int i = 0; i < 10; i++) { } }
    /**
     * spinE and spinF both apply 0x32, so calling the pair leaves the mask unchanged.
     */
    void spinF() { stateMask ^= 0x32; for (int i = 0; i < 10; i++) { } }
    void spinG() { stateMask ^= 0x41; for (int i = 0; i < 10; i++) { } }
    void spinH() { stateMask ^= 0x1f; for (int i = 0; i < 10; i++) { } }

}
