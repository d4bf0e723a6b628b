/*
 * Groups small instance methods that each first XOR a fixed constant into the one private int
 * field and then do a set job: return a new Date, throw a RuntimeException wrapping a checked
 * Exception, compare three wall-clock reads and print which way time moved, or count a local to
 * ten. The static methods print Hello and touch no state. XOR is commutative and undoes itself, so
 * the field's value depends only on which methods ran an odd number of times, never on the order
 * of calls.
 */
package com.elvedor.android.mmjy.timing8;

import java.util.Date;

public class TimeChecker2 {

    /**
     * Starts at 0, the int field default. Every constant XORed in lies between 3 and 0x61, all
     * below 0x80, so the value always stays in 0..127; for example 0x4a then 0x60 gives 0x2a.
     */
    private int xorKey;


    /**
     * Always ends by throwing, so no call returns normally. The XOR runs before the throw, so the
     * field change stays after the exception leaves.
     */
    void throwWrapped() {
        xorKey ^= 0x4a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping the checked Exception lets the method omit a throws clause; the wrapper's
            // getCause is the original, and its getMessage is the cause's toString,
            // "java.lang.Exception: Failed".
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call builds a new Date holding the wall-clock time to the millisecond, so two quick
     * calls can give equal times in distinct objects.
     */
    Date currentDate() {
        xorKey ^= 0x60;
        return new Date();
    }

    /**
     * The clock is read three times, not once, so each test in the branch below uses its own read.
     */
    void checkClockSkew() {
        xorKey ^= 0x5b;
        long startMillis = System.currentTimeMillis();
        // The wall clock is not monotonic, so this branch runs only when the system time is set
        // back between the first two reads.
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The array is never read, so null or an empty array behave the same.
     */
    public static void printHello(String[] strings) {
        System.out.println("Hello");
    }

    /**
     * XORs 0x37, the same constant checkClockMonotonic uses, so one call of each leaves the field
     * as it was.
     */
    void wrapFailure() {
        xorKey ^= 0x37;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date snapshotDate() {
        // 7 is also used by checkClockStability, signalFailure, makeDate and waitTicks; any two of
        // these calls cancel, so snapshotDate then makeDate restores the earlier value.
        xorKey ^= 7;
        return new Date();
    }

    Date timestampNow() {
        xorKey ^= 0x3d;
        return new Date();
    }

    Date createDate() {
        xorKey ^= 0x42;
        return new Date();
    }

    void throwAsRuntime() {
        xorKey ^= 0x19;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date freshDate() {
        xorKey ^= 0xd;
        return new Date();
    }

    public static void sayHello(String[] strings) {
        System.out.println("Hello");
    }

    void checkClockDrift() {
        xorKey ^= 0x4f;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockJitter() {
        xorKey ^= 0x3c;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void propagateFailure() {
        xorKey ^= 0x2c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date captureDate() {
        xorKey ^= 0x50;
        return new Date();
    }

    public static void printHi(String[] strings) {
        System.out.println("Hello");
    }

    void checkTimeShift() {
        xorKey ^= 0x1b;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure() {
        xorKey ^= 0x55;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeOrder() {
        xorKey ^= 0x2e;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Like the other throwing methods, callers must catch RuntimeException to go on; the XOR of
     * 0x45 has already happened by then.
     */
    void abortWithCause() {
        xorKey ^= 0x45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure() {
        xorKey ^= 0x1d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithWrapper() {
        xorKey ^= 0x29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting(String[] strings) {
        System.out.println("Hello");
    }

    void checkClockTicks() {
        xorKey ^= 0x5f;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date takeDate() {
        xorKey ^= 0x15;
        return new Date();
    }

    void checkClockMonotonic() {
        xorKey ^= 0x37;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockStability() {
        xorKey ^= 7;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void showHelloMessage(String[] strings) {
        System.out.println("Hello");
    }

    Date issueDate() {
        xorKey ^= 0x49;
        return new Date();
    }

    void rethrowFailure() {
        // 3 matches spinIdle, so rethrowFailure followed by spinIdle leaves the field unchanged
        // even though rethrowFailure throws.
        xorKey ^= 3;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void signalFailure() {
        xorKey ^= 7;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date makeDate() {
        xorKey ^= 7;
        return new Date();
    }

    void unwrapFailure() {
        xorKey ^= 0x36;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockStep() {
        xorKey ^= 0x1e;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Runs exactly ten passes and leaves i at 10; nothing outside the method sees the loop, only
     * the XOR before it.
     */
    void spinIdle() {
        xorKey ^= 3;
        int i = 0;

        // The bound is fixed at 10, so the loop always ends and i cannot overflow.
        while (i < 10) {
            ++i;
        }

    }

    void idleLoop() {
        xorKey ^= 0xb;
        int i = 0;

        while (i < 10) {
            ++i;
        }

    }

    void runEmptyLoop() {
        xorKey ^= 0x34;
        int i = 0;

        while (i < 10) {
            ++i;
        }

    }

    void waitTicks() {
        xorKey ^= 7;
        int i = 0;

        while (i < 10) {
            ++i;
        }

    }

    void pauseLoop() {
        xorKey ^= 0x14;
        int i = 0;

        while (i < 10) {
            ++i;
        }

    }

    void busyWait() {
        // 0x61 is among the largest constants here, and the XOR still keeps the field below 0x80.
        xorKey ^= 0x61;
        int i = 0;

        while (i < 10) {
            ++i;
        }

    }
}
