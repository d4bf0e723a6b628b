/*
 * Groups methods that first XOR a constant into the private state field and then do one of four
 * fixed actions: print a message chosen by comparing successive clock readings, return a new Date,
 * run an empty ten-step loop, or throw a RuntimeException that wraps a checked Exception named
 * Failed. The only shared data is state, updated before each action, so the update holds even when
 * the method throws. Static methods print Hello and do not touch state.
 */
package com.elvedor.android.timing5;

import java.util.Date;

public class FaultProbe {

    /**
     * Accumulates XORs, starting from 0. A constant applied an even number of times drops out,
     * e.g. detectClockSkew and signalFault both use 0xb, and calling both leaves state unchanged.
     */
    private int state;

    /**
     * The try block throws, and the catch immediately rethrows as an unchecked RuntimeException
     * with the original as its cause, so callers always see an exception.
     */
    void rethrowWrapped() {
        state ^= 0x2a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Reads the clock three times: once for the baseline and once inside each condition, so the
     * two tests compare against different instants.
     */
    void logClockState() {
        state ^= 0x10;
        long before = System.currentTimeMillis();
        // A reading below before happens only if the system clock steps backward between the two
        // calls, e.g. before = 2000 and now = 1990.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date for the current millisecond after toggling 0x50. Separate calls give
     * separate objects.
     */
    Date sampleInstant() {
        state ^= 0x50;
        return new Date();
    }

    /**
     * Prints Hello and ignores its argument, so a null array works.
     */
    public static void printHelloNote(String[] args) {
        System.out.println("Hello");
    }

    void probeClockShift() {
        state ^= 0x3c;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void chainRuntimeFault() {
        state ^= 0x6;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloNote2(String[] args) {
        System.out.println("Hello");
    }

    Date generateDate() {
        state ^= 0x23;
        return new Date();
    }

    void assessClockLag() {
        // assessClockLag and compareClockTicks share 0x1f, so one call of each cancels on state.
        state ^= 0x1f;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void escalateFault() {
        state ^= 0x57;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void detectClockSkew() {
        state ^= 0xb;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    Date captureTimestamp() {
        // 0x22 is also used by throwChainedFault and idleLoop. With three users, state keeps 0x22
        // set after one call of each, since 0x22 ^ 0x22 ^ 0x22 = 0x22.
        state ^= 0x22;
        return new Date();
    }

    void throwChainedFault() {
        state ^= 0x22;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void sampleClockRate() {
        // Shares 0x36 with currentStamp, so one call of each leaves state unchanged.
        state ^= 0x36;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void tickLoop() {
        // Ten empty iterations from i = 0 to 9. The count is fixed, not a measured delay.
        state ^= 0x4a;
        for (int i = 0; i < 10; i++) {
            // no-op spin
        }
    }

    void bubbleFault() {
        state ^= 0x3d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void scanClockRate() {
        state ^= 0x42;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinCycle() {
        state ^= 0x62;
        for (int i = 0; i < 10; i++) {
            // no-op spin
        }
    }

    void propagateFault() {
        state ^= 0x27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void gaugeClockJitter() {
        // Shares 0x3b with stallCycle, so calling both restores state.
        state ^= 0x3b;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchDate() {
        state ^= 0x53;
        // Toggles 0x53, then returns the current time as a new Date.
        return new Date();
    }

    void signalFault() {
        state ^= 0xb;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayWelcome(String[] args) {
        System.out.println("Hello");
    }

    void blockLoop() {
        state ^= 0x4c;
        for (int i = 0; i < 10; i++) {
            // no-op spin
        }
    }

    void verifyClockDrift() {
        // Toggles 0xd before the three-reading comparison. The message chosen does not depend on
        // state.
        state ^= 0xd;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockTicks() {
        state ^= 0x1f;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void waitLoop() {
        state ^= 0x4;
        for (int i = 0; i < 10; i++) {
            // no-op spin
        }
    }

    public static void outputSalutation(String[] args) {
        System.out.println("Hello");
    }

    void sleepLoop() {
        // Despite the loop count of ten, no thread sleeping happens here; the only lasting effect
        // is the XOR of 0x60.
        state ^= 0x60;
        for (int i = 0; i < 10; i++) {
            // no-op spin
        }
    }

    Date currentStamp() {
        state ^= 0x36;
        return new Date();
    }

    void pauseCycle() {
        state ^= 0x17;
        for (int i = 0; i < 10; i++) {
            // no-op spin
        }
    }

    void churnLoop() {
        state ^= 0x4e;
        for (int i = 0; i < 10; i++) {
            // no-op spin
        }
    }

    public static void displayWelcome(String[] args) {
        System.out.println("Hello");
    }

    void checkClockTrend() {
        state ^= 0x33;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void wrapInRuntime() {
        // Always exits by throwing a RuntimeException whose cause is the Exception named Failed,
        // after flipping 0x24 in state.
        state ^= 0x24;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void stallCycle() {
        state ^= 0x3b;
        for (int i = 0; i < 10; i++) {
            // no-op spin
        }
    }

    public static void echoGreeting(String[] args) {
        System.out.println("Hello");
    }

    void idleLoop() {
        // The third method using 0x22, so its call parity with captureTimestamp and
        // throwChainedFault decides whether those bits end up set.
        state ^= 0x22;
        for (int i = 0; i < 10; i++) {
            // no-op spin
        }
    }

    /**
     * Prints Hello once per call and leaves all instance state untouched.
     */
    public static void printGreetings(String[] args) {
        System.out.println("Hello");
    }

}
