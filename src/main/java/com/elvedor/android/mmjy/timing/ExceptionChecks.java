/*
 * Follows the same pattern as the other timing classes but leans toward failure. Most instance
 * methods XOR a constant into bitMask and then always throw a RuntimeException wrapping a checked
 * Exception. The rest compare successive clock readings, return a new Date, or run an empty
 * ten-step loop. The XOR comes first in every method, so even the throwing ones change bitMask
 * before leaving. Static print methods share no state, and calls may come in any order because
 * each constant cancels itself when applied twice.
 */
package com.elvedor.android.mmjy.timing;

import java.util.Date;

public class ExceptionChecks {
    /**
     * Holds 0 until the first call, and all constants here are below 0x80, so it stays within
     * 0..0x7F. Example: tossFault then throwFault gives 0x2D ^ 0x10 = 0x3D.
     */
    private int bitMask;

    void tossFault() {
        this.bitMask = this.bitMask ^ 0x2D;
        try {
            // Throwing and catching inside the same method only turns the checked Exception into
            // an unchecked one. No path returns normally, so a caller must catch RuntimeException
            // to continue past this call.
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwFault() {
        this.bitMask = this.bitMask ^ 0x10;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockDrift() {
        // Takes at most three readings: t0, one for the < test, and another for the == test only
        // when the second was not earlier.
        this.bitMask = this.bitMask ^ 0x1C;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockDrift() {
        this.bitMask = this.bitMask ^ 0x5E;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failRun() {
        // Applies 0x37 and then always throws, the same shape as tossFault.
        this.bitMask = this.bitMask ^ 0x37;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void crashCall() {
        this.bitMask = this.bitMask ^ 0x16;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printOne(String[] args) {
        System.out.println("Hello");
    }

    void breakPath() {
        this.bitMask = this.bitMask ^ 0x26;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwError() {
        // throwError and fetchDate both use 0x0E, so calling one of each restores bitMask even
        // though throwError exits by throwing.
        this.bitMask = this.bitMask ^ 0x0E;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date fetchDate() {
        // Returns a new Date for the current instant. Nothing is cached, so two calls give
        // distinct objects.
        this.bitMask = this.bitMask ^ 0x0E;
        return new Date();
    }

    public static void printPing(String[] args) {
        System.out.println("Hello");
    }

    void tripFault() {
        this.bitMask = this.bitMask ^ 0x1B;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void rejectCall() {
        // rejectCall and errorOut share 0x22, so after one call of each bitMask is back where it
        // started.
        this.bitMask = this.bitMask ^ 0x22;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void inspectClockDrift() {
        // 0x13 is also queryDate's constant, so these two calls cancel.
        this.bitMask = this.bitMask ^ 0x13;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void errorOut() {
        this.bitMask = this.bitMask ^ 0x22;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void faultPath() {
        this.bitMask = this.bitMask ^ 0x2C;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void stopRun() {
        this.bitMask = this.bitMask ^ 0x08;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwCrash() {
        this.bitMask = this.bitMask ^ 0x49;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date readDate() {
        // readDate then grabDate yields 0x48 ^ 0x5C = 0x14 from 0.
        this.bitMask = this.bitMask ^ 0x48;
        return new Date();
    }

    Date grabDate() {
        this.bitMask = this.bitMask ^ 0x5C;
        return new Date();
    }

    Date pickDate() {
        this.bitMask = this.bitMask ^ 0x5B;
        return new Date();
    }

    Date queryDate() {
        this.bitMask = this.bitMask ^ 0x13;
        return new Date();
    }

    public static void printWorld(String[] args) {
        System.out.println("Hello");
    }

    void haltCall() {
        this.bitMask = this.bitMask ^ 0x1D;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date snapDate() {
        this.bitMask = this.bitMask ^ 0x51;
        return new Date();
    }

    void checkClockTick() {
        // Applies 0x12 and then runs the same three-reading clock comparison as checkClockDrift.
        this.bitMask = this.bitMask ^ 0x12;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void testClockDrift() {
        this.bitMask = this.bitMask ^ 0x42;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date takeDate() {
        this.bitMask = this.bitMask ^ 0x60;
        return new Date();
    }

    public static void showHello(String[] args) {
        // Static and independent of bitMask. It prints Hello whatever args holds, including null,
        // since args is never read.
        System.out.println("Hello");
    }

    void examineClockDrift() {
        this.bitMask = this.bitMask ^ 0x36;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void scanClockDrift() {
        this.bitMask = this.bitMask ^ 0x3A;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    Date makeDate() {
        this.bitMask = this.bitMask ^ 0x1A;
        return new Date();
    }

    Date buildDate() {
        // 0x02 toggles only bit 1 of bitMask.
        this.bitMask = this.bitMask ^ 0x02;
        return new Date();
    }

    void spinCount() {
        // The loop body is empty, so only the 0x5C XOR has an effect, and it undoes grabDate's
        // change when both have run once.
        this.bitMask = this.bitMask ^ 0x5C;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleCount() {
        this.bitMask = this.bitMask ^ 0x43;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseCount() {
        this.bitMask = this.bitMask ^ 0x4A;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseRounds() {
        // Applies 0x15. Ten empty iterations follow and change nothing else.
        this.bitMask = this.bitMask ^ 0x15;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitCount() {
        this.bitMask = this.bitMask ^ 0x05;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallCount() {
        // 0x07 flips the three lowest bits. Starting from 0x05 after a single waitCount, the
        // result is 0x02.
        this.bitMask = this.bitMask ^ 0x07;
        for (int i = 0; i < 10; i++) {
        }
    }

}
