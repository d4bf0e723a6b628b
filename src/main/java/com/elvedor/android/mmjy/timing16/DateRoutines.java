/*
 * Groups small routines that read the wall clock, print fixed text, throw a wrapped exception or
 * run an empty counting loop. Every instance method first XORs its own constant into the shared
 * scrambleKey field and then does purely local work. No method calls another, so no call order is
 * required. The value of scrambleKey after any run depends only on how many times each method ran,
 * never on their order, because XOR is commutative. The static print routines touch no instance
 * state and need no object.
 */
package com.elvedor.android.mmjy.timing16;

import java.util.Date;

public class DateRoutines {
    /**
     * Starts at 0 as an int field default and changes only by XOR. For example,
     * readClockSnapshotOne then checkClockOne give 0 ^ 0x14 = 0x14, then 0x14 ^ 0x2b = 0x3f, and a
     * second readClockSnapshotOne brings it to 0x2b.
     */
    private int scrambleKey;

    /**
     * Ignores args, so a null or empty array makes no difference; it only writes "Hello" and a
     * line separator to standard output.
     */
    public static void printHelloOne(String[] args) {
        System.out.println("Hello");
    }

    Date readClockSnapshotOne() {
        this.scrambleKey ^= 0x14;
        // new Date() captures the current wall-clock time in epoch milliseconds, and each call
        // returns a new object, so a caller calling setTime on it cannot alter another caller's
        // snapshot.
        Date nowDate = new Date();
        return nowDate;
    }

    public static void printHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    void raiseErrorOne() {
        this.scrambleKey ^= 0x57;
        try {
            // The checked Exception is caught at once and leaves as an unchecked RuntimeException
            // with it as the cause. The method never returns normally, and the XOR above has
            // already been applied when it throws.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockOne() {
        this.scrambleKey ^= 0x2b;
        // Up to three clock reads happen: this one, one for the < test and, only if that fails, a
        // third for the == test. Trace: clock = 1000, the second read gives 1000 (not less), the
        // third gives 1001 (not equal), so "moving forward" prints.
        long clock = System.currentTimeMillis();
        if (System.currentTimeMillis() < clock) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clock) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloThree(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloFour(String[] args) {
        System.out.println("Hello");
    }

    void raiseErrorTwo() {
        this.scrambleKey ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readClockSnapshotTwo() {
        this.scrambleKey ^= 0x9;
        Date nowDate = new Date();
        return nowDate;
    }

    void raiseErrorThree() {
        this.scrambleKey ^= 0x27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockTwo() {
        this.scrambleKey ^= 0x12;
        long clock = System.currentTimeMillis();
        if (System.currentTimeMillis() < clock) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clock) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date takeDateSnapshot() {
        this.scrambleKey ^= 0x11;
        Date nowDate = new Date();
        return nowDate;
    }

    Date captureTime() {
        this.scrambleKey ^= 0x15;
        Date nowDate = new Date();
        return nowDate;
    }

    Date fetchNowDate() {
        this.scrambleKey ^= 0x38;
        Date nowDate = new Date();
        return nowDate;
    }

    void raiseErrorFour() {
        this.scrambleKey ^= 0x47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseErrorFive() {
        this.scrambleKey ^= 0x46;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date sampleNow() {
        // Uses the same 0x38 as fetchNowDate, so calling both leaves scrambleKey unchanged.
        this.scrambleKey ^= 0x38;
        Date nowDate = new Date();
        return nowDate;
    }

    void checkClockThree() {
        this.scrambleKey ^= 0x52;
        long clock = System.currentTimeMillis();
        if (System.currentTimeMillis() < clock) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clock) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloFive(String[] args) {
        System.out.println("Hello");
    }

    void checkClockFour() {
        this.scrambleKey ^= 0x41;
        long clock = System.currentTimeMillis();
        if (System.currentTimeMillis() < clock) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clock) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date recordTimestamp() {
        this.scrambleKey ^= 0x64;
        Date nowDate = new Date();
        return nowDate;
    }

    public static void printHelloSix(String[] args) {
        System.out.println("Hello");
    }

    void checkClockFive() {
        this.scrambleKey ^= 0xe;
        long clock = System.currentTimeMillis();
        if (System.currentTimeMillis() < clock) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clock) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseErrorSix() {
        this.scrambleKey ^= 0x57;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date generateDate() {
        this.scrambleKey ^= 0x3f;
        Date nowDate = new Date();
        return nowDate;
    }

    void checkClockEight() {
        this.scrambleKey ^= 0x3e;
        long clock = System.currentTimeMillis();
        if (System.currentTimeMillis() < clock) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == clock) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseErrorSeven() {
        this.scrambleKey ^= 0x43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date buildNowDate() {
        // Shares 0x3e with checkClockEight; running both cancels out.
        this.scrambleKey ^= 0x3e;
        Date nowDate = new Date();
        return nowDate;
    }

    public static void printHelloSeven(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloEight(String[] args) {
        System.out.println("Hello");
    }

    Date provideDate() {
        this.scrambleKey ^= 0x27;
        Date nowDate = new Date();
        return nowDate;
    }

    void busyWaitOne() {
        this.scrambleKey ^= 0x13;
        // The loop body is empty and the bound is fixed at 10, so the XOR above is the method's
        // only lasting effect.
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWaitTwo() {
        this.scrambleKey ^= 0x50;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWaitThree() {
        this.scrambleKey ^= 1;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWaitFour() {
        this.scrambleKey ^= 0x1b;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWaitFive() {
        this.scrambleKey ^= 0x56;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWaitSix() {
        this.scrambleKey ^= 0x22;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWaitSeven() {
        this.scrambleKey ^= 0x21;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWaitEight() {
        this.scrambleKey ^= 0x20;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWaitNine() {
        // XOR with 3 flips the two lowest bits: 0 becomes 3, and the next call turns 3 back into
        // 0.
        this.scrambleKey ^= 3;
        for (int i = 0; i < 10; i++) {
        }
    }
}
