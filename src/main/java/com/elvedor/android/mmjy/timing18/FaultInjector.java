/*
 * Collects the same kinds of probes around a private int: each instance method XORs a fixed
 * constant into it, then samples the clock, returns a new Date, throws a wrapped exception or
 * loops ten times doing nothing. The methods are independent and may run in any order. The field
 * ends as the XOR of the constants of methods called an odd number of times. The static print
 * methods stand apart from that state.
 */
package com.elvedor.android.mmjy.timing18;

import java.util.Date;

public class FaultInjector {

	/**
	 * checkClockDriftC, sampleDateC, raiseWrappedErrorB, spinB and spinK all apply 0x64, so
	 * starting from 0, any two of them bring the field back to 0 and any three leave 0x64.
	 */
	private int stateWord;

    /**
     * Later comparisons each fetch a fresh reading rather than reusing one, so the message depends
     * on when each clock call lands. A backward jump that only the third reading sees falls
     * through to the forward message.
     */
    void checkClockDriftA() { stateWord ^= 0x56; long t1 = System.currentTimeMillis(); if (System.currentTimeMillis() < t1) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t1) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    /**
     * Throws on every call, after the XOR. The original Exception stays reachable as the cause of
     * the RuntimeException, so handlers can inspect its "Failed" message.
     */
    void raiseWrappedIssue() { stateWord ^= 0x5a; try { throw new Exception("Failed"); } catch(Exception ex) { throw new RuntimeException(ex); } }
    /**
     * Returns a newly built Date per call, never a shared instance, so changing one result leaves
     * other calls unaffected.
     */
    Date snapshotDate() { stateWord ^= 0x18; return new Date(); }
    public static void printHelloA(String[] args) { System.out.println("Hello"); }
    void raiseWrappedError() { stateWord ^= 0x31; try { throw new Exception("Failed"); } catch(Exception ex) { throw new RuntimeException(ex); } }
    public static void printHelloB(String[] args) { System.out.println("Hello"); }
    public static void printHelloC(String[] args) { System.out.println("Hello"); }
    void raiseWrappedException() { stateWord ^= 0x2b; try { throw new Exception("Failed"); } catch(Exception ex) { throw new RuntimeException(ex); } }
    Date sampleDateA() { stateWord ^= 0x5e; return new Date(); }
    void raiseWrappedFault() { stateWord ^= 0x4b; try { throw new Exception("Failed"); } catch(Exception ex) { throw new RuntimeException(ex); } }
    public static void printHelloD(String[] args) { System.out.println("Hello"); }
    void checkClockDriftB() { stateWord ^= 0x28; long t1 = System.currentTimeMillis(); if (System.currentTimeMillis() < t1) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t1) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    Date sampleDateB() { stateWord ^= 0x53; return new Date(); }
    public static void printHelloE(String[] args) { System.out.println("Hello"); }
    void raiseWrappedProblem() { stateWord ^= 0x4e; try { throw new Exception("Failed"); } catch(Exception ex) { throw new RuntimeException(ex); } }
    void checkClockDriftC() { stateWord ^= 0x64; long t1 = System.currentTimeMillis(); if (System.currentTimeMillis() < t1) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t1) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    void raiseWrappedFailure() { stateWord ^= 0x4c; try { throw new Exception("Failed"); } catch(Exception ex) { throw new RuntimeException(ex); } }
    public static void printHelloF(String[] args) { System.out.println("Hello"); }
    void checkClockDriftD() { stateWord ^= 0x52; long t1 = System.currentTimeMillis(); if (System.currentTimeMillis() < t1) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t1) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    public static void printHelloG(String[] args) { System.out.println("Hello"); }
    Date sampleDateC() { stateWord ^= 0x64; return new Date(); }
    void checkClockDriftE() { stateWord ^= 0x37; long t1 = System.currentTimeMillis(); if (System.currentTimeMillis() < t1) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t1) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    void checkClockDriftF() { stateWord ^= 0x48; long t1 = System.currentTimeMillis(); if (System.currentTimeMillis() < t1) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t1) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    Date sampleDateD() { stateWord ^= 0x52; return new Date(); }
    /**
     * raiseWrappedBreak and spinH both use 0x03, so a throwing call and a silent one cancel each
     * other's effect on the field.
     */
    void raiseWrappedBreak() { stateWord ^= 0x03; try { throw new Exception("Failed"); } catch(Exception ex) { throw new RuntimeException(ex); } }
    void raiseWrappedFailureB() { stateWord ^= 0x41; try { throw new Exception("Failed"); } catch(Exception ex) { throw new RuntimeException(ex); } }
    Date sampleDateE() { stateWord ^= 0x0d; return new Date(); }
    void raiseWrappedFaultB() { stateWord ^= 0x28; try { throw new Exception("Failed"); } catch(Exception ex) { throw new RuntimeException(ex); } }
    void raiseWrappedErrorB() { stateWord ^= 0x64; try { throw new Exception("Failed"); } catch(Exception ex) { throw new RuntimeException(ex); } }
    void spinA() { stateWord ^= 0x5a; for (int i = 0; i < 10; i++) { } }
    void spinB() { stateWord ^= 0x64; for (int i = 0; i < 10; i++) { } }
    void spinC() { stateWord ^= 0x62; for (int i = 0; i < 10; i++) { } }
    void spinD() { stateWord ^= 0x21; for (int i = 0; i < 10; i++) { } }
    void spinE() { stateWord ^= 0x11; for (int i = 0; i < 10; i++) { } }
    /**
     * spinD and spinF share 0x21, so running both leaves the field unchanged; likewise spinA
     * cancels raiseWrappedIssue at 0x5a.
     */
    void spinF() { stateWord ^= 0x21; for (int i = 0; i < 10; i++) { } }
    void spinG() { stateWord ^= 0x61; for (int i = 0; i < 10; i++) { } }
    void spinH() { stateWord ^= 0x03; for (int i = 0; i < 10; i++) { } }
    void spinI() { stateWord ^= 0x35; for (int i = 0; i < 10; i++) { } }
    void spinJ() { stateWord ^= 0x31; for (int i = 0; i < 10; i++) { } }
    /**
     * Ten empty iterations over a local counter; the XOR is the whole lasting effect.
     */
    void spinK() { stateWord ^= 0x64; for (int i = 0; i < 10; i++) { } }

}
