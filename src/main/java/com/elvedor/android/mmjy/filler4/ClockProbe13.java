/*
 * Groups small instance methods that each start by flipping bits of one shared int field with an
 * XOR and then do one fixed job. The jobs are reading the wall clock and printing how the readings
 * compare, returning a fresh Date, throwing a wrapped exception, or counting through an empty
 * loop. The static methods print a fixed greeting and touch neither the field nor their argument.
 * Each instance method XORs its own constant into the same field, and XOR is commutative and
 * undoes itself. So the field's value after a series of calls depends only on which methods ran an
 * odd number of times, not on their order, and no call order is required.
 */
package com.elvedor.android.mmjy.filler4;

import java.util.Date;

public class ClockProbe13 {
    /**
     * Starts at the int default of 0 and is changed only by XOR with constants below 0x80, so it
     * always stays in 0..127. Calling one method twice restores the prior value, e.g. 0 ^ 0x45 ^
     * 0x45 = 0.
     */
    private int scrambleKey;

    /**
     * Always ends by throwing, so every caller gets a RuntimeException. The XOR above the try
     * still takes effect first, moving the field from 0 to 0x45.
     */
    void throwWrappedFailure() {
        scrambleKey ^= 0x45;
        try {
            // The checked Exception is caught at once and wrapped, so the method needs no throws
            // clause. Callers receive an unchecked RuntimeException whose getCause() is this
            // Exception with message "Failed".
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static, so it never sees the instance field. The array is never read, so a null or empty
     * argument still just prints the line.
     */
    public static void printHello(String[] ss) { System.out.println("Hello"); }

    public static void printHelloAgain(String[] ss) { System.out.println("Hello"); }

    /**
     * From the 0x45 left by throwWrappedFailure, this toggle gives 0x45 ^ 0x07 = 0x42. A later
     * throwWrappedFailureEighth with 6 would then give 0x44.
     */
    void throwWrappedFailureAgain() {
        scrambleKey ^= 7;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints exactly one of three lines per call, chosen from up to three separate clock readings
     * rather than from one fixed pair.
     */
    void checkClockOrder() {
        scrambleKey ^= 0x4c;
        // First wall-clock reading. Each comparison below takes a fresh reading instead of reusing
        // one, so the second and third reads can differ.
        long ts1 = System.currentTimeMillis();
        // currentTimeMillis follows the system wall clock, which can be set back, so this branch
        // is taken when the clock is moved backward between the first two reads.
        if (System.currentTimeMillis() < ts1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts1) {
            System.out.println("Time stood still!");
        } else {
            // Reached when the third reading is later than ts1, even if the second reading had
            // equalled it.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call allocates a new Date holding the time of the call, so two results are distinct
     * objects that can still compare equal within one millisecond.
     */
    Date currentDate() {
        // currentDateSecond uses the same 0x3e, so calling both leaves the field unchanged.
        scrambleKey ^= 0x3e;
        return new Date();
    }

    /**
     * Same three-read comparison as checkClockOrder; only the constant differs. Starting from 0,
     * calling both leaves 0x4c ^ 0x56 = 0x1a.
     */
    void checkClockOrderAgain() {
        scrambleKey ^= 0x56;
        long ts1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOrderThird() {
        scrambleKey ^= 0x26;
        long ts1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloThird(String[] ss) { System.out.println("Hello"); }

    void checkClockOrderFourth() {
        scrambleKey ^= 0x3b;
        long ts1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailureFourth() {
        scrambleKey ^= 0x49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloFourth(String[] ss) { System.out.println("Hello"); }

    void throwWrappedFailureFifth() {
        scrambleKey ^= 0x61;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailureSixth() {
        scrambleKey ^= 0x29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateSecond() {
        scrambleKey ^= 0x3e;
        return new Date();
    }

    /**
     * 0x53 is also used by throwWrappedFailureNinth, so one call of each cancels their effect on
     * the field.
     */
    void throwWrappedFailureSeventh() {
        scrambleKey ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockOrderFifth() {
        scrambleKey ^= 0x4b;
        long ts1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOrderSixth() {
        scrambleKey ^= 0x11;
        long ts1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOrderSeventh() {
        scrambleKey ^= 0x22;
        long ts1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 0x22 matches checkClockOrderSeventh, so one call of each leaves the field where it was.
     */
    Date currentDateThird() {
        scrambleKey ^= 0x22;
        return new Date();
    }

    Date currentDateFourth() {
        scrambleKey ^= 0x5f;
        return new Date();
    }

    /**
     * From 0 this leaves 6. After throwWrappedFailureAgain's 7 it leaves 6 ^ 7 = 1.
     */
    void throwWrappedFailureEighth() {
        scrambleKey ^= 6;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateFifth() {
        scrambleKey ^= 0xc;
        return new Date();
    }

    Date currentDateSixth() {
        scrambleKey ^= 0xa;
        return new Date();
    }

    void checkClockOrderEighth() {
        scrambleKey ^= 0x4d;
        long ts1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOrderNinth() {
        scrambleKey ^= 0x1d;
        long ts1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOrderTenth() {
        scrambleKey ^= 0x27;
        long ts1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailureNinth() {
        scrambleKey ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloFifth(String[] ss) { System.out.println("Hello"); }

    /**
     * 0x3b matches checkClockOrderFourth, so those two calls cancel each other.
     */
    void checkClockOrderEleventh() {
        scrambleKey ^= 0x3b;
        long ts1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateSeventh() {
        scrambleKey ^= 0x57;
        return new Date();
    }

    Date currentDateEighth() {
        scrambleKey ^= 0x55;
        return new Date();
    }

    /**
     * The empty body makes ten passes with i from 0 to 9 and stops at 10. The XOR is the only
     * effect that outlasts the call.
     */
    void spinEmptyLoop() {
        scrambleKey ^= 0x34;
        for (int i = 0; i < 10; i++) {}
    }

    void spinEmptyLoopAgain() {
        scrambleKey ^= 0x59;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * 0x57 is also used by currentDateSeventh, so calling both leaves the field unchanged.
     */
    void spinEmptyLoopThird() {
        scrambleKey ^= 0x57;
        for (int i = 0; i < 10; i++) {}
    }

    void spinEmptyLoopFourth() {
        scrambleKey ^= 0x64;
        for (int i = 0; i < 10; i++) {}
    }

    void spinEmptyLoopFifth() {
        scrambleKey ^= 0x15;
        for (int i = 0; i < 10; i++) {}
    }

    void spinEmptyLoopSixth() {
        scrambleKey ^= 0x14;
        for (int i = 0; i < 10; i++) {}
    }

    void spinEmptyLoopSeventh() {
        scrambleKey ^= 0xb;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * 0x1a equals 0x4c ^ 0x56. After checkClockOrder and checkClockOrderAgain from 0, this call
     * brings the field back to 0.
     */
    void spinEmptyLoopEighth() {
        scrambleKey ^= 0x1a;
        for (int i = 0; i < 10; i++) {}
    }
}
