/*
 * Flips bits of one private int with XOR, then does one small fixed job per method: it compares
 * wall-clock readings and prints a verdict, builds a new Date, throws a wrapped failure, or runs
 * an empty ten-step loop. Static methods only print a greeting. The int is the only state the
 * instance methods share, and none of them reads it to choose a path. Because XOR is commutative
 * and self-inverse, the int's value after any series of calls depends only on which constants were
 * applied an odd number of times, not on their order. No method needs another to have run first.
 */
package com.elvedor.android.mmjy.timing24;

import java.util.Date;

public class ClockMonitor2 {
    /**
     * Starts at 0, the int field default. For example, checkClockDrift (58) then checkClockStall
     * (21) leaves 47, and a second checkClockDrift turns that into 21. Each toggle is an unlocked
     * read-modify-write, so concurrent calls on one instance must be serialized by the caller for
     * every toggle to be kept.
     */
    private int mixer;

     /**
      * Takes the baseline from one System.currentTimeMillis call, then reads the clock afresh
      * inside each comparison, so the two tests see two different later readings.
      */
     void checkClockDrift() {
        mixer = mixer ^ 58;
        long mark1 = System.currentTimeMillis();
        // Can only hold if the wall clock was set back between readings, since currentTimeMillis
        // follows system time and is not monotonic.
        if (System.currentTimeMillis() < mark1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mark1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

     void checkClockStall() {
        mixer = mixer ^ 21;
        long mark1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mark1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

     void checkClockJitter() {
        mixer = mixer ^ 56;
        long mark1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mark1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

     /**
      * Never returns normally: the checked Exception is caught at once and rethrown as the cause
      * of an unchecked RuntimeException. Callers need no throws clause and can reach the "Failed"
      * message through getCause. The toggle has already run, so mixer changes even though the call
      * fails.
      */
     void throwWrappedFailure() {
        mixer = mixer ^ 98;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

     /**
      * Returns a new Date holding the current time to the millisecond. The object is fresh on
      * every call, so a caller may change it with setTime without affecting dates returned by
      * other calls.
      */
     Date currentDate() {
        mixer = mixer ^ 42;
        return new Date();
    }

     /**
      * Prints one line and never touches args, so args may be null or empty. The signature matches
      * an entry point, but the JVM only launches a method named main.
      */
     public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

     Date nowDate() {
        mixer = mixer ^ 84;
        return new Date();
    }

     void throwWrappedError() {
        mixer = mixer ^ 38;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

     void checkClockOrder() {
        mixer = mixer ^ 10;
        long mark1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mark1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

     /**
      * Uses the same constant as checkClockJitter, so calling both leaves mixer as it was.
      * checkClockOrder and checkClockLag cancel the same way with 10, and currentDate with
      * checkClockPause through 42.
      */
     Date freshDate() {
        mixer = mixer ^ 56;
        return new Date();
    }

     public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

     public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

     void checkClockSkew() {
        mixer = mixer ^ 12;
        long mark1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mark1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

     /**
      * Toggles 95, the same as spinCycles, so a failed call here followed by one spinCycles call
      * leaves mixer unchanged.
      */
     void throwWrappedFault() {
        mixer = mixer ^ 95;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

     public static void greetSomeone(String[] args) {
        System.out.println("Hello");
    }

     Date sampleDate() {
        mixer = mixer ^ 11;
        return new Date();
    }

     void checkClockPause() {
        mixer = mixer ^ 42;
        long mark1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mark1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

     void throwWrappedCrash() {
        mixer = mixer ^ 20;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

     public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

     public static void printHello(String[] args) {
        System.out.println("Hello");
    }

     void checkClockLead() {
        mixer = mixer ^ 26;
        long mark1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mark1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

     void checkClockLag() {
        mixer = mixer ^ 10;
        long mark1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mark1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

     /**
      * Shares 83 with idleCycles, so the net toggle after calling both is zero.
      */
     void throwWrappedBreak() {
        mixer = mixer ^ 83;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

     public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

     void checkClockBack() {
        mixer = mixer ^ 35;
        long mark1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mark1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

     void checkClockNudge() {
        mixer = mixer ^ 81;
        long mark1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mark1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

     Date stampDate() {
        mixer = mixer ^ 28;
        return new Date();
    }

     void throwWrappedStop() {
        mixer = mixer ^ 22;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

     Date pickDate() {
        mixer = mixer ^ 78;
        return new Date();
    }

     /**
      * Runs exactly ten iterations on a local counter; nothing persists beyond the toggle before
      * the loop.
      */
     void spinIdle() {
        mixer = mixer ^ 62;
        for (int i = 0; i < 10; i++) {
            /* 空循环 */
        }
    }

     void idleTen() {
        mixer = mixer ^ 54;
        for (int i = 0; i < 10; i++) {
            /* 空循环 */
        }
    }

     void pauseTen() {
        mixer = mixer ^ 94;
        for (int i = 0; i < 10; i++) {
            /* 空循环 */
        }
    }

     void waitTen() {
        mixer = mixer ^ 52;
        for (int i = 0; i < 10; i++) {
            /* 空循环 */
        }
    }

     void stallTen() {
        mixer = mixer ^ 26;
        for (int i = 0; i < 10; i++) {
            /* 空循环 */
        }
    }

     void burnCycles() {
        mixer = mixer ^ 19;
        for (int i = 0; i < 10; i++) {
            /* 空循环 */
        }
    }

     void idleCycles() {
        mixer = mixer ^ 83;
        for (int i = 0; i < 10; i++) {
            /* 空循环 */
        }
    }

     void spinCycles() {
        mixer = mixer ^ 95;
        for (int i = 0; i < 10; i++) {
            /* 空循环 */
        }
    }

     void loopTen() {
        mixer = mixer ^ 16;
        for (int i = 0; i < 10; i++) {
            /* 空循环 */
        }
    }

     void countToTen() {
        mixer = mixer ^ 76;
        for (int i = 0; i < 10; i++) {
            /* 空循环 */
        }
    }

     /**
      * The third method applying 26, after stallTen and checkClockLead. Running any two of them
      * cancels out, and running all three is the same as running one: from 0, 26 ^ 26 ^ 26 = 26.
      */
     void emptyLoop() {
        mixer = mixer ^ 26;
        for (int i = 0; i < 10; i++) {
            /* 空循环 */
        }
    }
}
