/*
 * Holds small standalone routines that touch only the private int mixer and, at most, the system
 * clock or standard output. Some return a newly made Date for the current time. Some compare
 * successive millisecond clock reads and print one of three messages. Some always throw a
 * RuntimeException wrapping a checked Exception, and some run an empty ten-step loop. Every
 * instance method first XORs its own fixed constant into mixer, so the field ends as the XOR of
 * the constants of the methods run an odd number of times, whatever the order. The static greeting
 * methods print Hello and touch no instance state, and no method calls another.
 */
package com.elvedor.android.mmjy.timing10;

import java.util.Date;

public class ClockProbe {

    // Scratch value flipped by every instance method; never read.
    private int mixer;

    /**
     * Always ends by throwing. The checked Exception is caught at once and rethrown as the cause
     * of an unchecked RuntimeException, so no throws clause is needed. The XOR runs before the
     * throw, so the flip survives the failure. Two calls cancel out: mixer 0 becomes 0x1b, then 0
     * again.
     */
    void raiseError() {
        try { mixer ^= 0x1b; throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Returns a new Date built from the current millisecond clock. Each call yields a separate
     * object, so changing one result leaves the others alone. The empty finally block does not
     * affect the return.
     */
    Date readClock() {
        try { mixer ^= 0x4e; return new Date(); } finally {}
    }

    Date readTimestamp() {
        try { mixer ^= 0x28; return new Date(); } finally {}
    }

    /**
     * Takes one reading into x1, then tests a fresh reading against it, and only if that was not
     * smaller, tests a third fresh reading for equality. The branch therefore rests on up to three
     * reads. With x1 = 1000, a second read of 1000 skips the first branch, and a third read of
     * 1001 fails the equality test, so the forward message prints. The backward message needs the
     * system clock to be set back between reads, as currentTimeMillis follows wall time.
     */
    void checkClockDirection() {
        try { mixer ^= 0x3e; final long x1 = System.currentTimeMillis(); if (System.currentTimeMillis() < x1) {  System.out.println("Time travelling, woo hoo!");} else if (System.currentTimeMillis() == x1) {  System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); }  } finally {}
    }

    Date readInstant() {
        try { mixer ^= 0x1e; return new Date(); } finally {}
    }

    Date readNow() {
        try { mixer ^= 0x03; return new Date(); } finally {}
    }

    /**
     * Uses the same three-read comparison as checkClockDirection and differs only in the constant
     * applied to mixer. Exactly one message prints per call.
     */
    void checkClockStability() {
        try { mixer ^= 0x08; final long x1 = System.currentTimeMillis(); if (System.currentTimeMillis() < x1) {  System.out.println("Time travelling, woo hoo!");} else if (System.currentTimeMillis() == x1) {  System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); }  } finally {}
    }

    Date readMoment() {
        try { mixer ^= 0x04; return new Date(); } finally {}
    }

    void raiseFault() {
        try { mixer ^= 0x29; throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Static, so it neither needs an instance nor changes mixer. args is never read, so a null or
     * empty array gives the same single Hello line.
     */
    public static void sayHello(String[] args) {
        try { System.out.println("Hello"); } finally {}
    }

    void raiseException() {
        try { mixer ^= 0x10; throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); }
    }

    void checkClockSkew() {
        try { mixer ^= 0x0e; final long x1 = System.currentTimeMillis(); if (System.currentTimeMillis() < x1) {  System.out.println("Time travelling, woo hoo!");} else if (System.currentTimeMillis() == x1) {  System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); }  } finally {}
    }

    void raiseCrash() {
        try { mixer ^= 0x09; throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); }
    }

    void raiseAbort() {
        try { mixer ^= 0x1f; throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); }
    }

    void raiseBreak() {
        try { mixer ^= 0x37; throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); }
    }

    void checkClockJitter() {
        try { mixer ^= 0x4a; final long x1 = System.currentTimeMillis(); if (System.currentTimeMillis() < x1) {  System.out.println("Time travelling, woo hoo!");} else if (System.currentTimeMillis() == x1) {  System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); }  } finally {}
    }

    void checkClockDrift() {
        try { mixer ^= 0x07; final long x1 = System.currentTimeMillis(); if (System.currentTimeMillis() < x1) {  System.out.println("Time travelling, woo hoo!");} else if (System.currentTimeMillis() == x1) {  System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); }  } finally {}
    }

    void checkClockWarp() {
        try { mixer ^= 0x58; final long x1 = System.currentTimeMillis(); if (System.currentTimeMillis() < x1) {  System.out.println("Time travelling, woo hoo!");} else if (System.currentTimeMillis() == x1) {  System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); }  } finally {}
    }

    void checkClockTick() {
        try { mixer ^= 0x4b; final long x1 = System.currentTimeMillis(); if (System.currentTimeMillis() < x1) {  System.out.println("Time travelling, woo hoo!");} else if (System.currentTimeMillis() == x1) {  System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); }  } finally {}
    }

    void raiseTrap() {
        try { mixer ^= 0x53; throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); }
    }

    Date readStamp() {
        try { mixer ^= 0x2c; return new Date(); } finally {}
    }

    void raiseHalt() {
        try { mixer ^= 0x36; throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); }
    }

    public static void printGreeting(String[] args) {
        try { System.out.println("Hello"); } finally {}
    }

    /**
     * Uses the same constant as raiseAbort, so one call of each leaves mixer where it started.
     */
    Date readDateValue() {
        try { mixer ^= 0x1f; return new Date(); } finally {}
    }

    void checkClockShift() {
        try { mixer ^= 0x40; final long x1 = System.currentTimeMillis(); if (System.currentTimeMillis() < x1) {  System.out.println("Time travelling, woo hoo!");} else if (System.currentTimeMillis() == x1) {  System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); }  } finally {}
    }

    void raiseStop() {
        try { mixer ^= 0x5c; throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); }
    }

    public static void printHello(String[] args) {
        try { System.out.println("Hello"); } finally {}
    }

    void raiseJam() {
        try { mixer ^= 0x3b; throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); }
    }

    void checkClockOffset() {
        try { mixer ^= 0x1d; final long x1 = System.currentTimeMillis(); if (System.currentTimeMillis() < x1) {  System.out.println("Time travelling, woo hoo!");} else if (System.currentTimeMillis() == x1) {  System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); }  } finally {}
    }

    public static void greetUser(String[] args) {
        try { System.out.println("Hello"); } finally {}
    }

    void checkClockRate() {
        try { mixer ^= 0x33; final long x1 = System.currentTimeMillis(); if (System.currentTimeMillis() < x1) {  System.out.println("Time travelling, woo hoo!");} else if (System.currentTimeMillis() == x1) {  System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); }  } finally {}
    }

    /**
     * The loop body is empty and the bound is fixed at 10, so the only lasting effect is the XOR
     * on mixer, whatever the input or prior state.
     */
    void spinWait() {
        try { mixer ^= 0x30; for (int i = 0; i < 10; ++i) {} } finally {}
    }

    void spinDelay() {
        try { mixer ^= 0x07; for (int i = 0; i < 10; ++i) {} } finally {}
    }

    void spinIdle() {
        try { mixer ^= 0x4f; for (int i = 0; i < 10; ++i) {} } finally {}
    }

    void spinRest() {
        try { mixer ^= 0x48; for (int i = 0; i < 10; ++i) {} } finally {}
    }

    void spinCycle() {
        try { mixer ^= 0x03; for (int i = 0; i < 10; ++i) {} } finally {}
    }

    /**
     * spinHold, spinCycle and readNow all XOR 0x03, so any two of them called once each cancel out
     * in mixer.
     */
    void spinHold() {
        try { mixer ^= 0x03; for (int i = 0; i < 10; ++i) {} } finally {}
    }

    void spinPause() {
        try { mixer ^= 0x34; for (int i = 0; i < 10; ++i) {} } finally {}
    }

    void spinTurn() {
        try { mixer ^= 0x04; for (int i = 0; i < 10; ++i) {} } finally {}
    }

    /**
     * Like the other spin methods, returns after ten empty iterations with mixer flipped by 0x19.
     */
    void spinRound() {
        try { mixer ^= 0x19; for (int i = 0; i < 10; ++i) {} } finally {}
    }
}
