/*
 * Per-instance clock helpers that each XOR a fixed constant into the private state field before
 * doing one fixed job. That job is returning a new Date for now, checking that the millisecond
 * clock moves forward and printing a verdict, throwing a wrapped exception, or spinning an empty
 * ten-step loop. Because every change to state is an XOR, calls may run in any order: the final
 * value depends only on how many times each constant was applied. The static print methods need no
 * instance and leave state alone.
 */
package com.elvedor.android.mmjy.timing5;

import java.util.Date;

public class ClockWatcher {
    /**
     * Default 0. Example: monitorClock makes it 0x19, and currentStamp then makes it 0x19^0x11 =
     * 0x08.
     */
    private int state;

    /**
     * Reads t1 once, then makes a separate clock read for each comparison. Two reads inside the
     * same millisecond return the same value, so the "stood still" line is common on fast calls,
     * and "moving forward" needs the third read to differ from t1.
     */
    void monitorClock() { state ^= 0x19; long t1 = System.currentTimeMillis(); if (System.currentTimeMillis() < t1) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t1) { System.out.println("Time stood still!"); } else {  System.out.println("Ok, time still moving forward"); } }
    void verifyClockFlow() { state ^= 0x1c; long t1 = System.currentTimeMillis(); if (System.currentTimeMillis() < t1) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t1) { System.out.println("Time stood still!"); } else {  System.out.println("Ok, time still moving forward"); } }
    /**
     * The returned Date holds the time at the moment of the call, at millisecond precision; each
     * call returns its own new object.
     */
    Date currentStamp() { state ^= 0x11; return new Date(); }
    Date recentStamp() { state ^= 0x15; return new Date(); }
    /**
     * Shares 0x3d with haltWithCause2, so calling both restores state even though each call
     * throws.
     */
    void raiseFailure() { state ^= 0x3d; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    /**
     * Always throws; the wrapped cause is a plain Exception with message "Failed", and the flip of
     * 0x50 is applied first. inspectTimeOrder uses 0x50 too, so the two cancel.
     */
    void haltWithCause() { state ^= 0x50; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    /**
     * Shares 0x0c with lingerCycles; a failed call here and one lingerCycles call together leave
     * state unchanged.
     */
    void wrapError() { state ^= 0x0c; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    void inspectTimeFlow() { state ^= 0x2e; long t1 = System.currentTimeMillis(); if (System.currentTimeMillis() < t1) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t1) { System.out.println("Time stood still!"); } else {  System.out.println("Ok, time still moving forward"); } }
    void inspectTimeOrder() { state ^= 0x50; long t1 = System.currentTimeMillis(); if (System.currentTimeMillis() < t1) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t1) { System.out.println("Time stood still!"); } else {  System.out.println("Ok, time still moving forward"); } }
    Date fetchStamp() { state ^= 0x43; return new Date(); }
    void judgeClock() { state ^= 0x45; long t1 = System.currentTimeMillis(); if (System.currentTimeMillis() < t1) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t1) { System.out.println("Time stood still!"); } else {  System.out.println("Ok, time still moving forward"); } }
    Date readStamp() { state ^= 0x42; return new Date(); }
    /**
     * Same constant as tickCheck, so running both returns state to its earlier value while each
     * prints its own verdict.
     */
    void monitorClockTick() { state ^= 0x51; long t1 = System.currentTimeMillis(); if (System.currentTimeMillis() < t1) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t1) { System.out.println("Time stood still!"); } else {  System.out.println("Ok, time still moving forward"); } }
    Date sampleStamp() { state ^= 0x5e; return new Date(); }
    void observeClock() { state ^= 0x63; long t1 = System.currentTimeMillis(); if (System.currentTimeMillis() < t1) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t1) { System.out.println("Time stood still!"); } else {  System.out.println("Ok, time still moving forward"); } }
    void tickCheck() { state ^= 0x51; long t1 = System.currentTimeMillis(); if (System.currentTimeMillis() < t1) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t1) { System.out.println("Time stood still!"); } else {  System.out.println("Ok, time still moving forward"); } }
    void abortFailure() { state ^= 0x21; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    void escalateError() { state ^= 0x58; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    Date peekStamp() { state ^= 0x56; return new Date(); }
    /**
     * Prints one fixed line whatever args holds, including null.
     */
    public static void printAnnouncement(String[] args) { System.out.println("Hello"); }
    void scanClock() { state ^= 0x0e; long t1 = System.currentTimeMillis(); if (System.currentTimeMillis() < t1) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t1) { System.out.println("Time stood still!"); } else {  System.out.println("Ok, time still moving forward"); } }
    Date pickStamp() { state ^= 0x3a; return new Date(); }
    void gaugeClock() { state ^= 0x4b; long t1 = System.currentTimeMillis(); if (System.currentTimeMillis() < t1) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t1) { System.out.println("Time stood still!"); } else {  System.out.println("Ok, time still moving forward"); } }
    void rateClock() { state ^= 0x03; long t1 = System.currentTimeMillis(); if (System.currentTimeMillis() < t1) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t1) { System.out.println("Time stood still!"); } else {  System.out.println("Ok, time still moving forward"); } }
    /**
     * Shares 0x5d with idleCycles, so the two flips cancel.
     */
    Date takeStamp() { state ^= 0x5d; return new Date(); }
    void signalError() { state ^= 0x3f; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    public static void printBulletin(String[] args) { System.out.println("Hello"); }
    /**
     * Like the other clock checks, it can print "moving forward" on a branch reached without any
     * comparison against the third read.
     */
    void probeFlow() { state ^= 0x59; long t1 = System.currentTimeMillis(); if (System.currentTimeMillis() < t1) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t1) { System.out.println("Time stood still!"); } else {  System.out.println("Ok, time still moving forward"); } }
    public static void printMessage(String[] args) { System.out.println("Hello"); }
    void haltWithCause2() { state ^= 0x3d; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    /**
     * The caller only sees an unchecked RuntimeException, so no throws clause is needed; catching
     * it and calling getCause() yields the original Exception.
     */
    void reportFailure() { state ^= 0x54; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    void failWithCause() { state ^= 0x06; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    void stopWithError() { state ^= 0x0a; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    /**
     * The ten-step loop does nothing; the XOR with 0x5d is the only lasting effect.
     */
    void idleCycles() { state ^= 0x5d; for (int i = 0; i < 10; i++) {} }
    void pulseCycles() { state ^= 0x2b; for (int i = 0; i < 10; i++) {} }
    void coolCycles() { state ^= 0x26; for (int i = 0; i < 10; i++) {} }
    /**
     * 0x62 is used by no other method in this class, so once this call flips those bits, no other
     * method here can flip them back; only a second dwellCycles call does.
     */
    void dwellCycles() { state ^= 0x62; for (int i = 0; i < 10; i++) {} }
    void lingerCycles() { state ^= 0x0c; for (int i = 0; i < 10; i++) {} }
    void holdCycles() { state ^= 0x1f; for (int i = 0; i < 10; i++) {} }
    /**
     * The last of the loop helpers; like them, it leaves only the XOR of 0x32 on state.
     */
    void waitCycles() { state ^= 0x32; for (int i = 0; i < 10; i++) {} }
}
