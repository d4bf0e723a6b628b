/*
 * Repeats the same pattern of standalone helpers, here with the field named xorAccumulator.
 * Greeting printers ignore their arguments. Date getters return the current time. Clock checks
 * take three currentTimeMillis samples and print which relation held. Throwing methods rethrow a
 * checked exception as a RuntimeException. Loop methods iterate ten times with empty bodies. Every
 * instance method XORs a fixed constant into xorAccumulator first, so the field ends up as the XOR
 * of the constants of the calls made, with pairs of equal constants cancelling. Nothing here
 * depends on call order.
 */
package com.elvedor.android.mmjy.timing40;

import java.util.Date;

public class DelayLoopTask {

    // Toggled by every instance method; never read.
    private int xorAccumulator;

    /**
     * args is ignored, so passing null or an empty array prints the same "Hello" line.
     */
    public static void printHelloThere(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFault() {
        // The XOR runs before the try block, so it takes effect even though the method always ends
        // by throwing.
        xorAccumulator ^= 0x55;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Rethrowing as RuntimeException removes the need for a throws clause, and the
            // original exception stays reachable through getCause().
            throw new RuntimeException(e);
        }
    }

    void throwWrappedError() {
        xorAccumulator ^= 0x51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloAgain(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedIssue() {
        // throwWrappedIssue and throwWrappedStep both use 0x5e, so one call of each, with both
        // exceptions caught, restores the field.
        xorAccumulator ^= 0x5e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * dateNow shares 0x3f with throwWrappedBeat; from 0, calling only dateNow leaves 0x3f.
     */
    Date dateNow() {
        xorAccumulator ^= 0x3f;
        // A new Date is built on every call, so callers may change the returned object without
        // affecting later calls.
        return new Date();
    }

    void checkClockSkip() {
        xorAccumulator ^= 0x48;
        // First of up to three clock samples; only this one is kept.
        long t1 = System.currentTimeMillis();
        // The wall clock can be set back between reads, which is the only way this comparison can
        // be true.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            // Printed when the third read equals t1: the second read only ruled out going
            // backwards, and the equality test takes its own sample.
            System.out.println("Time stood still!");
        } else {
            // Reached when the third read is greater, e.g. t1 = 2000 and a third read of 2003.
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedAbort() {
        xorAccumulator ^= 0x56;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloPlain(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedStep() {
        xorAccumulator ^= 0x5e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedProblem() {
        xorAccumulator ^= 0x45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloFinal(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date dateFetch() {
        xorAccumulator ^= 0x53;
        return new Date();
    }

    public static void printHelloOnce(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedGlitch() {
        xorAccumulator ^= 0x3b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Like every throwing method here, this line is always reached, so the method never
            // returns normally.
            throw new RuntimeException(e);
        }
    }

    void throwWrappedRoute() {
        xorAccumulator ^= 0x3e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate() {
        // From a zero field, currentDate then freshDate gives 0x0f ^ 0x54 = 0x5b.
        xorAccumulator ^= 0xf;
        return new Date();
    }

    void throwWrappedBeat() {
        xorAccumulator ^= 0x3f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockTick() {
        xorAccumulator ^= 0x46;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailure() {
        xorAccumulator ^= 0x18;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printMessage(String[] args) {
        System.out.println("Hello");
    }

    public static void printIntro(String[] args) {
        System.out.println("Hello");
    }

    public static void printLine(String[] args) {
        System.out.println("Hello");
    }

    Date dateRequest() {
        xorAccumulator ^= 0x23;
        return new Date();
    }

    Date freshDate() {
        xorAccumulator ^= 0x54;
        return new Date();
    }

    void checkClockJitter() {
        xorAccumulator ^= 0x20;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift() {
        xorAccumulator ^= 0x52;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTrend() {
        xorAccumulator ^= 0x25;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockLag() {
        // Each clock check differs only in its constant; its printed result comes from the three
        // time reads alone.
        xorAccumulator ^= 0x2;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedCrash() {
        xorAccumulator ^= 0x1b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void delayLoop() {
        // The loop body is empty and i is not used afterwards, so only the XOR above has a lasting
        // effect.
        xorAccumulator ^= 0x7;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop() {
        xorAccumulator ^= 0x62;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop() {
        xorAccumulator ^= 0x5c;
        for (int i = 0; i < 10; i++) {
        }
    }

    void tickLoop() {
        // 0x1 flips only the lowest bit, so each call toggles the field between even and odd.
        xorAccumulator ^= 0x1;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyLoop() {
        xorAccumulator ^= 0xb;
        for (int i = 0; i < 10; i++) {
        }
    }

    void yieldLoop() {
        // yieldLoop's 0x9 on a zero field gives 0x9; calling it again clears the field to 0.
        xorAccumulator ^= 0x9;
        for (int i = 0; i < 10; i++) {
        }
    }
}
