/*
 * Keeps a per-instance int, mixSeed, that each instance method updates by XOR with a fixed
 * constant before performing one fixed action. The actions are several wall-clock reads compared
 * and reported on standard output, creation of a new Date, an unconditional throw of a
 * RuntimeException wrapping a checked Exception, or an empty ten-iteration loop. The static print
 * methods sit beside these without any instance state. XOR order does not matter, so after any
 * sequence of calls mixSeed equals 0 XOR every constant applied an odd number of times.
 */
package com.elvedor.android.mmjy.timing31;

import java.util.Date;

public class TimeMonitor {
    /**
     * Three methods share 0x45 (checkDrift, abortTask and fetchDate). Calling all three once
     * leaves 0x45 ^ 0x45 ^ 0x45 = 0x45, the same as calling just one of them.
     */
    private int mixSeed;

    /**
     * Its 0x62 is also used by holdPosition, so the two cancel in mixSeed. The exception always
     * escapes, so callers must catch RuntimeException to continue.
     */
    void wrapError() {
        mixSeed ^= 0x62;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Applies 9, which sets or clears bits 0 and 3, then reports on the clock order; nothing is
     * returned and no reading is kept after the call.
     */
    void checkJitter() {
        mixSeed ^= 9;
        // Each branch test below calls the clock again rather than reusing a second stored value.
        long currentTimeMillis = System.currentTimeMillis();
        // System.currentTimeMillis tracks wall-clock time, so only a backward system clock
        // adjustment between reads leads here.
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void tripFault() {
        mixSeed ^= 0x2c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithWrap() {
        mixSeed ^= 0x57;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses 0x58, the same constant as sampleDate, so a throwing call here and a Date fetch there
     * cancel in mixSeed.
     */
    void signalFault() {
        mixSeed ^= 0x58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkDrift() {
        mixSeed ^= 0x45;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void wrapFailure() {
        mixSeed ^= 0x41;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * A new Date is built on every call and reflects the moment its constructor ran.
     */
    Date sampleDate() {
        mixSeed ^= 0x58;
        return new Date();
    }

    void checkSkew() {
        mixSeed ^= 0x38;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkLag() {
        mixSeed ^= 0x1c;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Uses 0x1f like currentStamp. The wrapped cause can be recovered with getCause(), and its
     * message is "Failed".
     */
    void raiseError() {
        mixSeed ^= 0x1f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void crashRuntime() {
        mixSeed ^= 0x21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * checkLatency, checkOffset and failWithWrap all apply 0x57, so any pair of them cancels in
     * mixSeed.
     */
    void checkLatency() {
        mixSeed ^= 0x57;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void faultOut() {
        mixSeed ^= 0x10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void abortTask() {
        mixSeed ^= 0x45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date fetchDate() {
        mixSeed ^= 0x45;
        return new Date();
    }

    /**
     * Static and stateless; args may be null or empty because it is never accessed.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void checkOffset() {
        mixSeed ^= 0x57;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 0x61 appears nowhere else in this class, so this is the only call that can undo its own
     * effect on mixSeed.
     */
    Date sampleStamp() {
        mixSeed ^= 0x61;
        return new Date();
    }

    Date takeDate() {
        mixSeed ^= 0x23;
        return new Date();
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    Date snapshotDate() {
        mixSeed ^= 0x42;
        return new Date();
    }

    Date readDate() {
        mixSeed ^= 0x33;
        return new Date();
    }

    void escalateError() {
        mixSeed ^= 0x22;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkDelay() {
        mixSeed ^= 0x51;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readStamp() {
        mixSeed ^= 0x11;
        return new Date();
    }

    Date currentDate() {
        mixSeed ^= 0x36;
        return new Date();
    }

    public static void printHey(String[] args) {
        System.out.println("Hello");
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    Date currentStamp() {
        mixSeed ^= 0x1f;
        return new Date();
    }

    /**
     * The RuntimeException is built around the caught Exception, so the stack trace shows both the
     * wrapper and the original "Failed" cause.
     */
    void throwWrapped() {
        mixSeed ^= 0x54;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * XOR with 1 flips only the lowest bit of mixSeed: from 0 it gives 1, and a second call
     * returns it to 0.
     */
    void idleLoop() {
        mixSeed ^= 1;
        for (int i = 0; i < 10; i++) {}
    }

    void idleSpin() {
        mixSeed ^= 0x38;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * busyWait and spinDelay both apply 0xb, so running one after the other restores mixSeed.
     */
    void busyWait() {
        mixSeed ^= 0xb;
        for (int i = 0; i < 10; i++) {}
    }

    void holdPosition() {
        mixSeed ^= 0x62;
        for (int i = 0; i < 10; i++) {}
    }

    void spinDelay() {
        mixSeed ^= 0xb;
        for (int i = 0; i < 10; i++) {}
    }

    void pause() {
        mixSeed ^= 0x28;
        for (int i = 0; i < 10; i++) {}
    }

    void stall() {
        mixSeed ^= 0x30;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Ten empty iterations follow the XOR with 0x4b; the loop counter is local and is discarded on
     * return.
     */
    void hold() {
        mixSeed ^= 0x4b;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Being nonzero, 0x32 always changes mixSeed, and no other method in this class uses it to
     * reverse that change.
     */
    void burnCycles() {
        mixSeed ^= 0x32;
        for (int i = 0; i < 10; i++) {}
    }
}
