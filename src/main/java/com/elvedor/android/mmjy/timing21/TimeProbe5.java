/*
 * Keeps one private int, seed, which nearly every instance method changes with its own XOR
 * constant before doing one small job. The jobs are returning a new Date, reading the system clock
 * and printing how the readings compare, throwing a wrapped exception, or running an empty
 * ten-step loop. The static methods print Hello and share no state with the rest. No call order is
 * required: each method stands alone, and the only effect they share is on seed.
 */
package com.elvedor.android.mmjy.timing21;

import java.util.Date;

public class TimeProbe5 {
    /**
     * Starts at 0 as an int field. XOR is its own inverse, so calling one method twice restores
     * the value: for example 0 ^ 0x18 = 0x18, then 0x18 ^ 0x18 = 0.
     */
    private int seed;

    /**
     * Changes seed, then returns a new Date built from the current system time in milliseconds, so
     * every call gives a separate object.
     */
    Date currentDate() {
        seed ^= 0x18;
        return new Date();
    }

    /**
     * The XOR runs before the throw, so seed stays changed even though the method always ends in
     * an exception.
     */
    void raiseFailure() {
        seed ^= 0xd;
        try {
            // The checked Exception is caught at once and rethrown wrapped. Callers get an
            // unchecked RuntimeException whose cause carries the message Failed, so no throws
            // clause is needed.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure() {
        seed ^= 0x60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void crashNow() {
        seed ^= 0x20;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void abortRun() {
        seed ^= 0x40;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Stores one clock reading in before, then calls currentTimeMillis again inside each test, so
     * the two comparisons may see different readings.
     */
    void checkClockOrder() {
        seed ^= 0x1f;
        long before = System.currentTimeMillis();
        // A reading below before means the wall clock was set back between the calls.
        // currentTimeMillis follows system time and is not monotonic.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // This is a third clock read. With before = 1000, a second read of 1000 passes the
            // first test, but if this read returns 1001 the method prints the moving-forward line.
            if (System.currentTimeMillis() == before) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    Date dateSnapshot() {
        seed ^= 0x5b;
        return new Date();
    }

    /**
     * Static and never touches args, so any array or null works; it prints one Hello line to
     * standard output.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    Date dateReading() {
        seed ^= 0x31;
        return new Date();
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Does the same three-read comparison as checkClockOrder with the same 0x1f constant, so
     * calling both leaves seed as it was.
     */
    void verifyTime() {
        seed ^= 0x1f;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == before) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void compareTicks() {
        seed ^= 0xa;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == before) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public static void announce(String[] args) {
        System.out.println("Hello");
    }

    void testClockSync() {
        seed ^= 0x5;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == before) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void probeClock() {
        seed ^= 0x15;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == before) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Ends in the same wrapped RuntimeException as raiseFailure; only the amount XORed into seed
     * first differs.
     */
    void haltWithError() {
        seed ^= 0x2c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateSample() {
        seed ^= 0x24;
        return new Date();
    }

    Date dateMark() {
        seed ^= 0x58;
        return new Date();
    }

    public static void welcome(String[] args) {
        System.out.println("Hello");
    }

    public static void hail(String[] args) {
        System.out.println("Hello");
    }

    void compareClock() {
        seed ^= 0x62;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == before) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public static void salute(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Uses the same 0x4 as panicOut, so one call of each cancels out in seed.
     */
    void reportFault() {
        seed ^= 0x4;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void emitHello(String[] args) {
        System.out.println("Hello");
    }

    void panicOut() {
        seed ^= 0x4;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void breakChain() {
        seed ^= 0x62;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The ten iterations have an empty body and leave nothing behind, so the XOR on seed is the
     * only lasting effect of the call.
     */
    void spin() {
        seed ^= 0x2b;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idle() {
        seed ^= 0x1f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pause() {
        seed ^= 0x1a;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitLoop() {
        seed ^= 0xd;
        for (int i = 0; i < 10; i++) {
        }
    }

    void hold() {
        seed ^= 0x17;
        for (int i = 0; i < 10; i++) {
        }
    }

    void rest() {
        seed ^= 0xb;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWait() {
        // Changes seed by 0x54. Starting from 0x18 after one currentDate call, this gives 0x4c.
        seed ^= 0x54;
        for (int i = 0; i < 10; i++) {
        }
    }

    void throttle() {
        seed ^= 0x25;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallLoop() {
        seed ^= 0x2a;
        for (int i = 0; i < 10; i++) {
        }
    }

    void yieldSlice() {
        seed ^= 0x45;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitBriefly() {
        seed ^= 0x41;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Uses 0x15, the same constant as probeClock, so those two calls together leave seed
     * unchanged.
     */
    void settle() {
        seed ^= 0x15;
        for (int i = 0; i < 10; i++) {
        }
    }
}
