/*
 * Holds the same kinds of helpers as RuntimeProbe in this package, with its own mixState and its
 * own XOR constants: wrapped-exception throwers, Date factories, clock-reading comparisons that
 * print a message, and empty ten-step loops. The static printHello methods print one line and
 * ignore their argument. Instances share no state with each other, and no method depends on
 * another having been called first.
 */
package com.elvedor.android.mmjy.timing24;

import java.util.Date;

public class ClockProbe11 {
    /**
     * Private to each instance and starting at 0; every non-static method XORs it with a fixed
     * constant, so its value records only whether each method was called an odd or even number of
     * times. Example: verifyClockForward (0x21) then buildTimestamp (0x3f) gives 0x1e.
     */
    private int mixState;

    void verifyClockForward() {
        mixState ^= 0x21;
        long start = System.currentTimeMillis();
        // Each test reads the clock again, so the outcome depends on three readings. The equality
        // branch is reached only when the second read is not below start, and the third read
        // decides it.
        if (System.currentTimeMillis()<start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockBackward() {
        mixState ^= 0x2e;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis()<start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloQuietly(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloLoudly(String[] args2) {
        System.out.println("Hello");
    }

    public static void printHelloTwice(String[] args3) {
        System.out.println("Hello");
    }

    void throwWrappedError() {
        mixState ^= 0x17;
        // Throws on every call and never returns. The XOR above still takes effect first, so a
        // caller that catches the RuntimeException sees mixState changed. The original Exception
        // is kept as the cause.
        try {  throw new Exception("Failed");  } catch (Exception e) {  throw new RuntimeException(e);  }
    }

    Date buildTimestamp() {
        mixState ^= 0x3f;
        return new Date();
    }

    void raiseWrappedFault() {
        mixState ^= 0x28;
        try {  throw new Exception("Failed");  } catch (Exception e) {  throw new RuntimeException(e);  }
    }

    Date freshTimestamp() {
        mixState ^= 0x54;
        return new Date();
    }

    void inspectClockSkew() {
        mixState ^= 0x36;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis()<start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockReadings() {
        // Uses 0x9, like compareClockTicks, so one call to each restores mixState.
        mixState ^= 0x9;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis()<start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void crashWithWrapped() {
        mixState ^= 0x5c;
        try {  throw new Exception("Failed");  } catch (Exception e) {  throw new RuntimeException(e);  }
    }

    void abortWithWrapped() {
        // abortWithWrapped and forceWrappedFailure share 0x5e, so after one call to each, with
        // both exceptions caught, mixState is back where it started.
        mixState ^= 0x5e;
        try {  throw new Exception("Failed");  } catch (Exception e) {  throw new RuntimeException(e);  }
    }

    void forceWrappedFailure() {
        mixState ^= 0x5e;
        try {  throw new Exception("Failed");  } catch (Exception e) {  throw new RuntimeException(e);  }
    }

    /**
     * Static; it prints whatever array is passed, including null, because the parameter is never
     * read.
     */
    public static void printHelloNow(String[] args13) {
        System.out.println("Hello");
    }

    public static void printHelloFully(String[] args14) {
        System.out.println("Hello");
    }

    public static void printHelloSimply(String[] args15) {
        System.out.println("Hello");
    }

    Date nowTimestamp() {
        mixState ^= 0x8;
        return new Date();
    }

    Date makeTimestamp() {
        mixState ^= 0x44;
        return new Date();
    }

    void verifyClockSteady() {
        mixState ^= 0x4c;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis()<start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void signalWrappedError() {
        mixState ^= 0x2d;
        try {  throw new Exception("Failed");  } catch (Exception e) {  throw new RuntimeException(e);  }
    }

    Date buildTimestampAgain() {
        mixState ^= 0x3;
        // Returns a new Date, like buildTimestamp, but flips only the two low bits; after
        // buildTimestamp and then this, a fresh instance holds 0x3f ^ 0x3 = 0x3c.
        return new Date();
    }

    void compareClockTicks() {
        mixState ^= 0x9;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis()<start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void triggerWrappedFault() {
        mixState ^= 0x38;
        try {  throw new Exception("Failed");  } catch (Exception e) {  throw new RuntimeException(e);  }
    }

    void throwInternalFault() {
        mixState ^= 0x1d;
        try {  throw new Exception("Failed");  } catch (Exception e) {  throw new RuntimeException(e);  }
    }

    public static void printHelloBriefly(String[] args21) {
        System.out.println("Hello");
    }

    public static void printHelloEarly(String[] args22) {
        System.out.println("Hello");
    }

    void explodeWrappedFault() {
        mixState ^= 0x26;
        try {  throw new Exception("Failed");  } catch (Exception e) {  throw new RuntimeException(e);  }
    }

    Date newTimestamp() {
        mixState ^= 0x5a;
        return new Date();
    }

    void spinCycles() {
        mixState ^= 0x5f;
        // The empty loop leaves the flip as the only effect: 0x5f applied to a fresh instance
        // gives 0x5f, and a second spinCycles clears it.
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleCycles() {
        mixState ^= 0x4b;
        for (int i = 0; i < 10; i++) {
        }
    }

    void countToTen() {
        mixState ^= 0x35;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseLoop() {
        mixState ^= 0x3f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void tightLoopRun() {
        mixState ^= 0x13;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseBriefly() {
        // 0x44 is also makeTimestamp's constant, so the two cancel.
        mixState ^= 0x44;
        for (int i = 0; i < 10; i++) {
        }
    }

    void runEmptyLoop() {
        mixState ^= 0x5a;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallCycles() {
        mixState ^= 0x41;
        for (int i = 0; i < 10; i++) {
        }
    }

    void warmUpLoop() {
        mixState ^= 0x25;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTwice() {
        mixState ^= 0x11;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleTwice() {
        // 0x8 equals nowTimestamp's constant, so nowTimestamp followed by idleTwice leaves
        // mixState unchanged.
        mixState ^= 0x8;
        for (int i = 0; i < 10; i++) {
        }
    }
}
