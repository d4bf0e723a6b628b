/*
 * Mirrors the clock probes of the sibling class with its own int field: Date getters return the
 * current time, clock checks print one of three messages from repeated millisecond readings,
 * failure methods always throw an unchecked exception wrapping a checked one, and loop methods
 * count to ten with an empty body. Each instance method first XORs its own mask into the shared
 * field; static methods only print "Hello". Calls have no required order.
 */
package com.elvedor.android.timing3;

import java.util.Date;

public class TimeSampler2 {
    /**
     * Changes only by XOR, so its value after any sequence of calls is the XOR of their masks;
     * e.g. verifyClockTick (55) then buildFailure (55) leave it as before.
     */
    private int mixSeed;

    /**
     * Always throws: the local checked Exception is caught immediately and rethrown unchecked, so
     * callers need no catch or throws clause, and the mask stays applied after the throw.
     */
    void throwFirstFailure() {
        mixSeed ^= 38;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping keeps the original exception as the cause, so its "Failed" message stays
            // reachable through getCause.
            throw new RuntimeException(e);
        }
    }

    void throwSecondFailure() {
        mixSeed ^= 10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The argument is never read, so null or an empty array is accepted; the name is not main, so
     * it is not a launch entry point.
     */
    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Builds a new Date per call, so two callers never share one instance.
     */
    Date getSampleDate() {
        mixSeed ^= 77;
        return new Date();
    }

    public static void sayWorld(String[] args) {
        System.out.println("Hello");
    }

    Date getProbeDate() {
        mixSeed ^= 19;
        return new Date();
    }

    public static void echoHello(String[] args) {
        System.out.println("Hello");
    }

    Date getMarkDate() {
        mixSeed ^= 43;
        return new Date();
    }

    public static void showWorld(String[] args) {
        System.out.println("Hello");
    }

    Date getBeatDate() {
        mixSeed ^= 13;
        return new Date();
    }

    /**
     * Each comparison reads the clock again, so the equality test sees a third reading; with
     * baseline 500, second read 500 and third read 501, neither earlier branch matches and the
     * forward message prints.
     */
    void verifyClockFlow() {
        mixSeed ^= 94;
        final long t0 = System.currentTimeMillis();
        // The wall clock may be set back, so a reading below the baseline is possible.
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockOrder() {
        mixSeed ^= 5;
        final long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void outputHello(String[] args) {
        System.out.println("Hello");
    }

    void verifyClockTick() {
        mixSeed ^= 55;
        final long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getPulseDate() {
        mixSeed ^= 48;
        return new Date();
    }

    void forceFailure() {
        mixSeed ^= 2;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void forceFailureRetry() {
        mixSeed ^= 65;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void wrapFailure() {
        mixSeed ^= 16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void verifyClockSkew() {
        mixSeed ^= 54;
        final long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getEpochDate() {
        mixSeed ^= 25;
        return new Date();
    }

    public static void logHello(String[] args) {
        System.out.println("Hello");
    }

    Date getTickStamp() {
        mixSeed ^= 83;
        return new Date();
    }

    public static void emitHello(String[] args) {
        System.out.println("Hello");
    }

    Date getWallDate() {
        mixSeed ^= 63;
        return new Date();
    }

    Date getNowStamp() {
        mixSeed ^= 84;
        return new Date();
    }

    void buildFailure() {

        mixSeed ^= 55;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void verifyClockSteady() {
        mixSeed ^= 64;
        final long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockJump() {
        mixSeed ^= 24;
        final long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockDrift() {
        mixSeed ^= 59;
        final long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getMomentDate() {
        mixSeed ^= 18;
        return new Date();
    }

    public static void printMessage(String[] args) {
        System.out.println("Hello");
    }

    void holdLoop() {
        mixSeed ^= 63;
        // The semicolon is the empty loop body, so the method only counts i from 0 to 9 after
        // flipping the field.
        for (int i = 0; i < 10; i++);
    }

    void tickLoop() {
        mixSeed ^= 10;
        for (int i = 0; i < 10; i++);
    }

    void pulseLoop() {
        mixSeed ^= 69;
        for (int i = 0; i < 10; i++);
    }

    void loopWait() {
        mixSeed ^= 9;
        for (int i = 0; i < 10; i++);
    }

    void pollWait() {
        mixSeed ^= 69;
        for (int i = 0; i < 10; i++);
    }

    void cycleWait() {
        mixSeed ^= 65;
        for (int i = 0; i < 10; i++);
    }

    void stepWait() {
        mixSeed ^= 73;
        for (int i = 0; i < 10; i++);
    }

    void hangLoop() {
        mixSeed ^= 75;
        for (int i = 0; i < 10; i++);
    }

    /**
     * Same empty ten-step count as the other loop methods, with its own mask.
     */
    void sleepLoop() {
        mixSeed ^= 87;
        for (int i = 0; i < 10; i++);
    }
}
