/*
 * Keeps a private int on each instance and XORs it with a constant specific to each instance
 * method, separate from TimeChecks's field. The methods return new Dates for the current moment,
 * run empty ten-step loops, compare wall-clock readings and print a verdict, or throw a
 * RuntimeException wrapping a checked one. Static print methods only write Hello. The final field
 * value depends on which methods ran an odd number of times, never on their order.
 */
package com.elvedor.android.mmjy.timing4;

import java.util.Date;

public class TimeWatcher {

    /**
     * Begins at 0. busyWait and throwStackedFailure both use 0x30 and cancel each other; every
     * other method here has its own constant.
     */
    private int state;

    void spinWait() {
        // Loop body is empty, so only this XOR lasts.
        state ^= 0x2a;
        for (int i = 0x0; i < 0xa; i += 0x1) {
        }
    }

    Date getNowDate() {
        state ^= 0x4e;
        // Each call makes a new Date, so two results are distinct objects even when their times
        // are equal.
        return new Date();
    }

    void idleLoop() {
        state ^= 0x2e;
        for (int i = 0x0; i < 0xa; i += 0x1) {
        }
    }

    void throwLayeredFailure() {
        // After throwNestedFailure's 0x28, this XOR gives 0x28 ^ 0x8 = 0x20. The method always
        // ends by throwing.
        state ^= 0x8;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The wrapped exception keeps the Exception with message Failed as its cause.
            throw new RuntimeException(e);
        }
    }

    void throwNestedFailure() {
        state ^= 0x28;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void waitTick() {
        state ^= 0x2c;
        for (int i = 0x0; i < 0xa; i += 0x1) {
        }
    }

    Date getTimestamp() {
        state ^= 0x53;
        return new Date();
    }

    /**
     * Static and ignores args, so it never affects any instance's state.
     */
    public static void printPrompt(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSkew() {
        state ^= 0xd;
        // The later readings can be smaller than start if the system clock is set back, which is
        // what the first branch detects.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // Compares a third reading, not the second, so equality is tested against a newer
            // value than the less-than test.
            if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void busyWait() {
        // Shares 0x30 with throwStackedFailure; one call of each leaves state unchanged.
        state ^= 0x30;
        for (int i = 0x0; i < 0xa; i += 0x1) {
        }
    }

    void stallLoop() {
        state ^= 0x2d;
        for (int i = 0x0; i < 0xa; i += 0x1) {
        }
    }

    void checkClockOrder() {
        // XOR with 0x42, then the same three-reading comparison as checkClockSkew.
        state ^= 0x42;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void throwRethrownFailure() {
        state ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void pauseBriefly() {
        state ^= 0x27;
        for (int i = 0x0; i < 0xa; i += 0x1) {
        }
    }

    public static void printSign(String[] args) {
        System.out.println("Hello");
    }

    public static void printSalutation(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailure() {
        // The state change survives even though the method always throws.
        state ^= 0x13;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printCue(String[] args) {
        System.out.println("Hello");
    }

    void throwCaughtFailure() {
        state ^= 0x4d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockStep() {
        state ^= 0x14;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    Date getSystemTime() {
        // Returns the current time at millisecond precision.
        state ^= 0x43;
        return new Date();
    }

    Date getSystemDate() {
        state ^= 0x5e;
        return new Date();
    }

    void throwTrappedFailure() {
        state ^= 0x55;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwChainedFailure() {
        state ^= 0x44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printSignMark(String[] args) {
        System.out.println("Hello");
    }

    public static void printRemind(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDirection() {
        // With state at 0, one call leaves 0x1b.
        state ^= 0x1b;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    Date getCurrentDate() {
        state ^= 0x3c;
        return new Date();
    }

    void throwStackedFailure() {
        state ^= 0x30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printSummary(String[] args) {
        System.out.println("Hello");
    }

    public static void printSignal(String[] args) {
        System.out.println("Hello");
    }

    void pauseLoop() {
        // After busyWait's 0x30, this gives 0x30 ^ 0x31 = 0x01.
        state ^= 0x31;
        for (int i = 0x0; i < 0xa; i += 0x1) {
        }
    }

    void throwReboxedFailure() {
        state ^= 0x1f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getClockDate() {
        // XOR with 0x9, then a new Date is returned that the caller may change freely.
        state ^= 0x9;
        return new Date();
    }

    void checkClockJump() {
        // Three wall-clock readings decide which message prints; the first reading is kept as
        // start.
        state ^= 0x10;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == start) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    Date getCurrentInstant() {
        state ^= 0x51;
        return new Date();
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void spinDelay() {
        // Empty loop; the XOR with 0x5f is the only effect.
        state ^= 0x5f;
        for (int i = 0x0; i < 0xa; i += 0x1) {
        }
    }

    /**
     * Prints Hello whatever args holds.
     */
    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

}
