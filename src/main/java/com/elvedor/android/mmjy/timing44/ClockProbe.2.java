/*
 * Holds a plain, non-Android counterpart to the activity's helper methods: instance methods flip
 * one shared int field, state, with per-method XOR masks, and then compare clock reads and print
 * the result, return a new Date, run an empty loop, or throw. The static print methods need no
 * instance and do not touch state. No method calls another, and none reads state back, so any
 * order of calls works; only the parity of calls per mask decides the field's value.
 */
package com.elvedor.android.mmjy.timing44;

import java.util.Date;

public class ClockProbe {
    /**
     * Starts at 0 and changes only by XOR, so the order of calls does not matter. observeClock,
     * sampleTicks and currentDateValue all use 0x38: calling two of them restores the old value,
     * and calling all three leaves 0x38 applied once. stallLoop and throttleLoop both use 0x52 and
     * cancel the same way. Updates are plain read-modify-write with no locking, so callers on
     * several threads must synchronize themselves.
     */
    private int state;

     /**
      * args is never read, so passing null is the same as passing an empty array; every static
      * print method here behaves alike.
      */
     public static void printHello(String[] args) {
        System.out.println("Hello");
    }

     void checkTimeFlow() {
        state ^= 0x63;
        long start = System.currentTimeMillis();
        // start and the two tests read the clock separately, so the equal test may see a later
        // value than the less-than test. With start 500 and rechecks of 500 then 501, the method
        // prints the moving-forward line. The first branch needs system time to be set back
        // between reads.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

     void throwError() {
        state ^= 0x03;
        // Always ends by throwing a RuntimeException that wraps a checked Exception with the
        // message "Failed". The XOR runs first, so the change to state remains after the throw.
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

     /**
      * Returns a new Date with the current time to the millisecond; separate calls never share an
      * object.
      */
     Date dateOf() {
        state ^= 0x14;
        return new Date();
    }

     void compareTicks() {
        state ^= 0x2b;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

     void raiseException() {
        state ^= 0x61;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

     void crashRun() {
        state ^= 0x09;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

     public static void printSalutation(String[] args) {
        System.out.println("Hello");
    }

     public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

     void observeClock() {
        state ^= 0x38;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

     Date makeDate() {
        state ^= 0x1b;
        return new Date();
    }

     Date timestampNow() {
        state ^= 0x45;
        return new Date();
    }

     public static void printWarning(String[] args) {
        System.out.println("Hello");
    }

     void clockCheck() {
        state ^= 0x06;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

     void breakRun() {
        state ^= 0x30;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

     public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

     public static void printSignal(String[] args) {
        System.out.println("Hello");
    }

     Date dateStamp() {
        state ^= 0x12;
        return new Date();
    }

     public static void printMessage(String[] args) {
        System.out.println("Hello");
    }

     void stopWithError() {
        state ^= 0x23;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

     public static void printAlert(String[] args) {
        System.out.println("Hello");
    }

     void inspectClock() {
        state ^= 0x46;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

     void sampleTicks() {
        state ^= 0x38;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

     void failHard() {
        state ^= 0x04;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

     void errorRun() {
        state ^= 0x37;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

     public static void printHeadline(String[] args) {
        System.out.println("Hello");
    }

     void abortHard() {
        state ^= 0x31;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

     void watchClock() {
        state ^= 0x19;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

     Date currentDateValue() {
        state ^= 0x38;
        return new Date();
    }

     void idleCycles() {
        state ^= 0x07;
        // The empty loop does no work, so the XOR above is the method's only lasting effect; every
        // loop method below behaves the same.
        for (int i = 0; i < 10; i++) {}
    }

     void pauseLoop() {
        state ^= 0x32;
        for (int i = 0; i < 10; i++) {}
    }

     void spinLoop() {
        state ^= 0x12;
        for (int i = 0; i < 10; i++) {}
    }

     void stallLoop() {
        state ^= 0x52;
        for (int i = 0; i < 10; i++) {}
    }

     void waitLoop() {
        state ^= 0x1a;
        for (int i = 0; i < 10; i++) {}
    }

     void yieldLoop() {
        state ^= 0x3f;
        for (int i = 0; i < 10; i++) {}
    }

     void sleepLoop() {
        state ^= 0x30;
        for (int i = 0; i < 10; i++) {}
    }

     void throttleLoop() {
        state ^= 0x52;
        for (int i = 0; i < 10; i++) {}
    }

     void delayLoop() {
        state ^= 0x17;
        for (int i = 0; i < 10; i++) {}
    }

     void busyLoop() {
        state ^= 0x11;
        for (int i = 0; i < 10; i++) {}
    }

     void tickLoop() {
        state ^= 0x4b;
        for (int i = 0; i < 10; i++) {}
    }

}
