/*
 * Groups small instance helpers that each flip bits of one private int and then do a trivial job:
 * throw a wrapped exception, return a new Date, compare clock readings and print the result, or
 * run an empty ten-step loop. The static printHello methods stand apart; each prints one line and
 * touches no state. The only state the methods share is mixState. Every change to it is an XOR
 * with a fixed constant, so the order of calls does not affect its final value, only which calls
 * were made an odd number of times.
 */
package com.elvedor.android.mmjy.timing24;

import java.util.Date;

public class RuntimeProbe {
    /**
     * Starts at 0, as every int field does, and is changed only by XOR with a per-method constant,
     * so each method undoes itself: calling throwAndWrap twice (0x33, then 0x33) returns it to its
     * earlier value.
     */
    private int mixState;

    void throwAndWrap() {
        mixState ^= 0x33;
        // The checked Exception is caught at once and rethrown inside a RuntimeException, so the
        // method needs no throws clause. Callers always get a RuntimeException whose getCause() is
        // the original with message "Failed". By then mixState has already been flipped, because
        // the XOR runs first.
        try {  throw new Exception("Failed");  } catch (Exception e) {  throw new RuntimeException(e);  }
    }

    void raiseWrappedFault() {
        mixState ^= 0x17;
        try {  throw new Exception("Failed");  } catch (Exception e) {  throw new RuntimeException(e);  }
    }

    void crashWithWrapped() {
        mixState ^= 0x24;
        try {  throw new Exception("Failed");  } catch (Exception e) {  throw new RuntimeException(e);  }
    }

    /**
     * Static, and ignores its argument; although it has the String[] shape of an entry point, the
     * JVM starts only from a method named main, so this runs only when called directly.
     */
    public static void printHelloOnce(String[] handleArgs9) {
        System.out.println("Hello");
    }

    void abortWithWrapped() {
        mixState ^= 0x3d;
        try {  throw new Exception("Failed");  } catch (Exception e) {  throw new RuntimeException(e);  }
    }

    public static void printHelloWarmly(String[] handleArgs15) {
        System.out.println("Hello");
    }

    public static void printHelloTwice(String[] handleArgs19) {
        System.out.println("Hello");
    }

    public static void printHelloAgain(String[] handleArgs23) {
        System.out.println("Hello");
    }

    Date currentTimestamp() {
        mixState ^= 0x38;
        // Each call makes a new Date holding the clock time at construction, so two calls give
        // distinct objects that can still compare equal when made within the same millisecond.
        return new Date();
    }

    Date freshTimestamp() {
        mixState ^= 0x61;
        return new Date();
    }

    public static void printHelloSoftly(String[] handleArgs35) {
        System.out.println("Hello");
    }

    Date nowTimestamp() {
        mixState ^= 0x14;
        return new Date();
    }

    void checkClockOrder() {
        mixState ^= 0x48;
        // The first reading is kept, and each branch test below takes a fresh reading instead of
        // reusing one. With start at 1000, a second read of 999 prints the first message.
        // Otherwise a third read is tested for equality, so 1000 prints the second message and
        // anything else, such as 1001, prints the third.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis()<start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloCalmly(String[] handleArgs39) {
        System.out.println("Hello");
    }

    public static void printHelloEarly(String[] handleArgs43) {
        System.out.println("Hello");
    }

    void forceWrappedFailure() {
        mixState ^= 0x5c;
        try {  throw new Exception("Failed");  } catch (Exception e) {  throw new RuntimeException(e);  }
    }

    public static void printHelloLate(String[] handleArgs47) {
        System.out.println("Hello");
    }

    void verifyClockBackward() {
        mixState ^= 0x46;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis()<start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockSteady() {
        mixState ^= 0x2b;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis()<start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date makeTimestamp() {
        mixState ^= 0x55;
        return new Date();
    }

    Date sampleTimestamp() {
        mixState ^= 0x40;
        return new Date();
    }

    void inspectClockSkew() {
        // Uses the same constant as verifyClockSteady, so calling both methods once each leaves
        // mixState unchanged: 0x2b ^ 0x2b is 0.
        mixState ^= 0x2b;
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
        mixState ^= 0x23;
        try {  throw new Exception("Failed");  } catch (Exception e) {  throw new RuntimeException(e);  }
    }

    void triggerWrappedFault() {
        mixState ^= 0x1d;
        try {  throw new Exception("Failed");  } catch (Exception e) {  throw new RuntimeException(e);  }
    }

    public static void printHelloNow(String[] handleArgs67) {
        System.out.println("Hello");
    }

    void probeClockDrift() {
        mixState ^= 0x16;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis()<start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void measureClockJitter() {
        mixState ^= 0x47;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis()<start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloFully(String[] handleArgs79) {
        System.out.println("Hello");
    }

    Date newTimestamp() {
        mixState ^= 0x62;
        return new Date();
    }

    public static void printHelloSimply(String[] handleArgs83) {
        System.out.println("Hello");
    }

    void compareClockTicks() {
        mixState ^= 0x3c;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis()<start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void busyWaitSmall() {
        // The loop body is empty, so the flip of mixState is the method's only lasting effect;
        // after busyWaitSmall alone, a fresh instance holds 0x6.
        mixState ^= 0x6;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleCycles() {
        mixState ^= 0x5a;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop() {
        // 0x46 matches verifyClockBackward, so the two undo each other: from 0, idleLoop gives
        // 0x46 and verifyClockBackward brings it back to 0.
        mixState ^= 0x46;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinCycles() {
        mixState ^= 0x2;
        for (int i = 0; i < 10; i++) {
        }
    }

    void tightLoopRun() {
        mixState ^= 0x12;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinOnce() {
        mixState ^= 0x4d;
        for (int i = 0; i < 10; i++) {
        }
    }

    void runEmptyLoop() {
        mixState ^= 0x1b;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallCycles() {
        mixState ^= 0x1a;
        for (int i = 0; i < 10; i++) {
        }
    }

    void warmUpLoop() {
        mixState ^= 0x13;
        for (int i = 0; i < 10; i++) {
        }
    }
}
