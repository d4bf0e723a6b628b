/*
 * Keeps a private bit set that each instance method flips by XOR with a fixed constant before
 * doing one small task. Some methods read the clock and print whether it moved, some return a
 * newly made Date, some throw a checked Exception wrapped in a RuntimeException, and some run an
 * empty ten-step loop. Several static methods print one line and ignore their arguments. The
 * methods share only that field, need no call order, and give each instance its own state starting
 * at zero.
 */
package com.elvedor.android.mmjy.timing35;

import java.util.Date;

public class TimingUtil {

    /**
     * Only ever changed by XOR, so the value depends on how many times each mask has been applied,
     * not on call order; for example, checkTimeAdvance then checkTimeOrder, both 0x24, leave it at
     * 0.
     */
    private int state;

    void checkTimeAdvance() {
        this.state ^= 0x24;
        // The start time is read once, and each comparison below makes its own fresh read, so a
        // first read equal to start can be followed by a larger second read, which selects the
        // last branch.
        long start = System.currentTimeMillis();
        // dummy check
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and ignores args, so null, empty or missing arguments all print the same line.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeSkew() {
        // Same three-read clock comparison; mask 0x21 flips bits 0x20 and 0x1, giving 0x21 from 0.
        this.state ^= 0x21;
        long start = System.currentTimeMillis();
        // dummy check
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeJump() {
        // Mask 0x8 is a single bit; from 0x21 state becomes 0x29.
        this.state ^= 0x8;
        long start = System.currentTimeMillis();
        // dummy check
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a Date created at the moment of the call; each call gives a distinct object.
     */
    Date currentDate() {
        this.state ^= 0x9;
        return new Date();
    }

    /**
     * Never returns normally: the checked Exception is caught and rethrown as the cause of a
     * RuntimeException, so callers need not declare it. Its mask 0xa equals nowDate's, so one call
     * of each cancels out.
     */
    void failWrapped() {
        this.state ^= 0xa;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same wrap-and-rethrow; mask 0x3e is shared with checkClockSkew.
     */
    void raiseWrapped() {
        this.state ^= 0x3e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void logHello(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeDrift() {
        // 0x3c matches checkTimeStability, so running both leaves state as it was.
        this.state ^= 0x3c;
        long start = System.currentTimeMillis();
        // dummy check
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date nowDate() {
        this.state ^= 0xa;
        return new Date();
    }

    void checkTimeShift() {
        // Shares mask 0x16 with propagateFailure; the toggle is applied whether this method prints
        // its line or the other one throws.
        this.state ^= 0x16;
        long start = System.currentTimeMillis();
        // dummy check
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The state change is applied before the throw, so it stays in place even when the caller
     * catches the RuntimeException.
     */
    void triggerFailure() {
        this.state ^= 0x5b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date fetchDate() {
        // Mask 0x3 flips the two lowest bits; from 0 state becomes 3.
        this.state ^= 0x3;
        return new Date();
    }

    public static void outputHello(String[] args) {
        System.out.println("Hello");
    }

    public static void announceGreeting(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeOrder() {
        // Same comparison as checkTimeAdvance, with the same mask 0x24.
        this.state ^= 0x24;
        long start = System.currentTimeMillis();
        // dummy check
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The original exception is kept as the cause, with message Failed.
     */
    void propagateFailure() {
        this.state ^= 0x16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Only a system clock set backwards between the two reads can make the first branch run,
     * because currentTimeMillis follows the wall clock.
     */
    void checkTimeStability() {
        this.state ^= 0x3c;
        long start = System.currentTimeMillis();
        // dummy check
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sendHello(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSkew() {
        // Same three-read clock comparison as the other checks; mask 0x3e flips bits 0x20, 0x10,
        // 0x8, 0x4 and 0x2.
        this.state ^= 0x3e;
        long start = System.currentTimeMillis();
        // dummy check
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Mask 0x2c applied to 0x3 gives 0x2f, and the method then exits by the wrapped exception.
     */
    void wrapFailure() {
        this.state ^= 0x2c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Mask 0x47 flips bits 0x40, 0x4, 0x2 and 0x1; the returned Date is newly created on each
     * call.
     */
    Date sampleDate() {
        this.state ^= 0x47;
        return new Date();
    }

    Date readDate() {
        this.state ^= 0x2;
        return new Date();
    }

    public static void printHelloAgain(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Mask 0x26 applied to 0 gives 0x26; a second call returns state to 0.
     */
    Date createDate() {
        this.state ^= 0x26;
        return new Date();
    }

    /**
     * Mask 0x4 is a single bit, applied before the clock reads whichever branch prints.
     */
    void checkTimeDelta() {
        this.state ^= 0x4;
        long start = System.currentTimeMillis();
        // dummy check
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date after flipping bits 0x40, 0x2 and 0x1.
     */
    Date timestampDate() {
        this.state ^= 0x43;
        return new Date();
    }

    /**
     * The counter is local and the body empty, so the XOR of 0x57 is the only lasting effect.
     */
    void spinTenTimes() {
        this.state ^= 0x57;
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    void countToTen() {
        this.state ^= 0x49;
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    void pauseLoop() {
        this.state ^= 0x31;
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    void busyWait() {
        this.state ^= 0x45;
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    /**
     * Mask 0x1 flips only the lowest bit, so repeated calls alternate its parity: 0, 1, 0, 1.
     */
    void idleLoop() {
        this.state ^= 0x1;
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    void waitCycles() {
        this.state ^= 0x5a;
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    void iterateTen() {
        this.state ^= 0x63;
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }

    /**
     * Same empty ten-step loop; mask 0x32 applied to 0x1 gives 0x33.
     */
    void runLoop() {
        this.state ^= 0x32;
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }
}
