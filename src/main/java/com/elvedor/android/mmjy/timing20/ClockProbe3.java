/*
 * Keeps one private int, state, which nearly every instance method toggles with its own XOR
 * constant before doing one small fixed job. That job is one of four: return a fresh Date, compare
 * wall-clock readings and print the outcome, count an empty loop to ten, or throw a checked
 * Exception wrapped in a RuntimeException. XOR is self-inverse and order-free, so state depends
 * only on how many times each method has run (odd or even), not on the order of the calls. The
 * static hello methods leave state alone and print the same line.
 */
package com.elvedor.android.mmjy.timing20;

import java.util.Date;

public class ClockProbe3 {

   /**
    * Toggles state by 0x07, then returns a new Date holding the current time to the millisecond.
    * Every call allocates its own object, so a caller that changes the result affects no other
    * caller.
    */
   Date fetchDate() {
        state ^= 0x07;
        return new Date();
    }

   /**
    * Starting from state 0, fetchDate then obtainDate leaves 0x07 ^ 0x09 = 0x0e. A second
    * obtainDate brings it back to 0x07.
    */
   Date obtainDate() {
        state ^= 0x09;
        return new Date();
    }

   Date snapshotDate() {
        // Uses 0x4c, the same constant as signalFault and inspectClock, so any two of these three
        // calls cancel each other's effect on state.
        state ^= 0x4c;
        return new Date();
    }

   Date newDate() {
        state ^= 0x61;
        return new Date();
    }

   Date buildStamp() {
        state ^= 0x10;
        return new Date();
    }

   Date freshDate() {
        state ^= 0x4a;
        return new Date();
    }

   Date makeDate() {
        state ^= 0x3d;
        return new Date();
    }

    /**
     * Starts at 0 by Java's default. Every update is a read-modify-write XOR, so calls from
     * several threads need outside synchronization for the final value to be exact.
     */
    private int state;

   /**
    * Never returns normally. It toggles state by 0x38 first, so that change stays in place even
    * though the call then fails.
    */
   void triggerFailure() {
        state ^= 0x38;
        try {
            // The checked Exception is caught at once and rethrown as the cause of a
            // RuntimeException, so the method needs no throws clause. Callers reach the "Failed"
            // message through getCause().
            throw new Exception("Failed");
        }catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

   void signalFault() {
        state ^= 0x4c;
        try {
            throw new Exception("Failed");
        }catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

   void raiseWrapped() {
        state ^= 0x2c;
        try {
            throw new Exception("Failed");
        }catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The output does not depend on args, so null or an empty array prints the same line. The
     * method is not named main, so the JVM never uses it as an entry point.
     */
    static public void sayHello(String[] args) {
        System.out.println("Hello");
    }

    static public void showHello(String[] args) {
        System.out.println("Hello");
    }

    static public void printHello(String[] args) {
        System.out.println("Hello");
    }

    static public void relayHello(String[] args) {
        System.out.println("Hello");
    }

    static public void emitHello(String[] args) {
        System.out.println("Hello");
    }

    static public void announceHello(String[] args) {
        System.out.println("Hello");
    }

    static public void publishHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Gives the same output as the other hello methods: one line to System.out, ended by the
     * platform line separator.
     */
    static public void broadcastHello(String[] args) {
        System.out.println("Hello");
    }

   void throwWrapped() {
        state ^= 0x3d;
        try {
            throw new Exception("Failed");
        }catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

   Date stampDate() {
        state ^= 0x4a;
        return new Date();
    }

   /**
    * Reads System.currentTimeMillis up to three times: once for start and once in each comparison.
    * The equality test therefore looks at a fresh reading, not the one just compared.
    */
   void checkClockOrder() {
        state ^= 0x2b;
        long start = System.currentTimeMillis();

        // currentTimeMillis follows the wall clock, which can be set back, so this branch is
        // reachable.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

   void probeClockDrift() {
        state ^= 0x08;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

   /**
    * Counts i from 0 to 10 with an empty body. Since i is local, the XOR on state is the only
    * lasting effect.
    */
   void waitRound() {
        state ^= 0x19;
        int i = 0;
        for (; i < 10; i++) {
        }
    }

   void abortRun() {
        state ^= 0x50;
        try {
            throw new Exception("Failed");
        }catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

   void checkTimeSkew() {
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

   void inspectClock() {
        state ^= 0x4c;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

   void burnCycles() {
        state ^= 0x1c;
        int i = 0;
        for (; i < 10; i++) {
        }
    }

   void checkClockJitter() {
        state ^= 0x20;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

   void verifyMonotonic() {
        state ^= 0x33;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

   void stallCycles() {
        state ^= 0x30;
        int i = 0;
        for (; i < 10; i++) {
        }
    }

   Date buildDate() {
        state ^= 0x49;
        return new Date();
    }

   void testClockStep() {
        state ^= 0x62;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

   void spinDelay() {
        state ^= 0x09;
        int i = 0;
        for (; i < 10; i++) {
        }
    }

   void coolDown() {
        state ^= 0x3f;
        int i = 0;
        for (; i < 10; i++) {
        }
    }

   void pauseBriefly() {
        state ^= 0x2b;
        int i = 0;
        for (; i < 10; i++) {
        }
    }

   void gaugeClock() {
        state ^= 0x41;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

   void examineTicks() {
        state ^= 0x52;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

   void idleSpin() {
        state ^= 0x53;
        int i = 0;
        for (; i < 10; i++) {
        }
    }

   void compareClock() {
        state ^= 0x5c;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

   /**
    * Shares 0x3d with makeDate and throwWrapped, so pairing it with either one restores state.
    */
   void auditClock() {
        state ^= 0x3d;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


}
