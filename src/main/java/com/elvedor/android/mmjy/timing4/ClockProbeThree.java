/*
 * Keeps a private int that nearly every instance method XORs with its own constant before its main
 * action. Most of those actions throw: seventeen methods raise a checked exception, catch it and
 * rethrow it wrapped in a RuntimeException. The rest return a new Date, compare wall-clock reads
 * and print a message, or spin through an empty ten-pass loop. Static print methods run without an
 * instance and leave the field alone. Because XOR is self-inverse and order-free, repeated or
 * paired calls can cancel, and the field records only parity.
 */
package com.elvedor.android.mmjy.timing4;

import java.util.Date;

public class ClockProbeThree {
    /**
     * Starts at 0, and the constants go no higher than 0x64, so the field stays in 0 to 127.
     * Example: throwWrappedFailureFirst then throwWrappedFailureThird, each caught by the caller,
     * leaves 0x5 ^ 0x7 = 0x2.
     */
    private int xorStateThree;
    /**
     * Same constant as throwWrappedFailureSecond, so after one call of each the field is unchanged
     * even though both calls failed.
     */
    void throwWrappedFailureFirst() {
        xorStateThree ^= 0x5;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwWrappedFailureSecond() {
        xorStateThree ^= 0x5;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwWrappedFailureThird() {
        xorStateThree ^= 0x7;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwWrappedFailureFourth() {
        xorStateThree ^= 0x3;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwWrappedFailureFifth() {
        // Pairs with throwWrappedFailureSixth on 0x49, just as the Tenth and Eleventh throwing
        // methods pair on 0x63.
        xorStateThree ^= 0x49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Static; it prints whatever args holds, including null or an empty array.
     */
    public static void printHelloFirst(String[] args) {
        System.out.println("Hello");
    }
    public static void printHelloSecond(String[] args) {
        System.out.println("Hello");
    }
    void throwWrappedFailureSixth() {
        xorStateThree ^= 0x49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwWrappedFailureSeventh() {
        xorStateThree ^= 0x51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printHelloThird(String[] args) {
        System.out.println("Hello");
    }
    void throwWrappedFailureEighth() {
        xorStateThree ^= 0x42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Compares the first reading with two later ones taken in separate calls. The equality branch
     * runs only when the second read is not earlier and the third read matches the first.
     */
    void checkClockMonotonicFirst() {
        xorStateThree ^= 0x4d;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockMonotonicSecond() {
        xorStateThree ^= 0x4f;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printHelloFourth(String[] args) {
        System.out.println("Hello");
    }
    public static void printHelloFifth(String[] args) {
        System.out.println("Hello");
    }
    void throwWrappedFailureNinth() {
        xorStateThree ^= 0x6;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwWrappedFailureTenth() {
        xorStateThree ^= 0x63;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwWrappedFailureEleventh() {
        xorStateThree ^= 0x63;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Shares 0x5f with spinEmptyLoopFirst, so one timestamp call and one loop call together leave
     * the field as it was.
     */
    Date getTimestampFirst() {
        xorStateThree ^= 0x5f;
        return new Date();
    }
    void checkClockMonotonicThird() {
        xorStateThree ^= 0x1e;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockMonotonicFourth() {
        xorStateThree ^= 0x47;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printHelloSixth(String[] args) {
        System.out.println("Hello");
    }
    void throwWrappedFailureTwelfth() {
        xorStateThree ^= 0x29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date getTimestampSecond() {
        xorStateThree ^= 0x64;
        return new Date();
    }
    void throwWrappedFailureThirteenth() {
        xorStateThree ^= 0x17;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Same constant as checkClockMonotonicSixth. Both calls print a message, but their XORs
     * cancel.
     */
    void checkClockMonotonicFifth() {
        xorStateThree ^= 0x52;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date getTimestampThird() {
        // 0x1d is also used by spinEmptyLoopFifth, and 0x1d ^ 0x1d = 0.
        xorStateThree ^= 0x1d;
        return new Date();
    }
    public static void printHelloSeventh(String[] args) {
        System.out.println("Hello");
    }
    Date getTimestampFourth() {
        xorStateThree ^= 0x31;
        return new Date();
    }
    void throwWrappedFailureFourteenth() {
        xorStateThree ^= 0x3d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkClockMonotonicSixth() {
        xorStateThree ^= 0x52;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwWrappedFailureFifteenth() {
        xorStateThree ^= 0x22;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwWrappedFailureSixteenth() {
        xorStateThree ^= 0x60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Each throwing method here catches its own checked exception and rethrows it unchecked. A
     * caller running several in sequence must catch after each one, or the later ones never run.
     */
    void throwWrappedFailureSeventeenth() {
        xorStateThree ^= 0x30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printHelloEighth(String[] args) {
        System.out.println("Hello");
    }
    void spinEmptyLoopFirst() {
        xorStateThree ^= 0x5f;
        for (int i = 0; i < 10; i++) {
        }
    }
    void spinEmptyLoopSecond() {
        // Same constant as spinEmptyLoopThird, so calling both looks in the field exactly like
        // calling neither.
        xorStateThree ^= 0x20;
        for (int i = 0; i < 10; i++) {
        }
    }
    void spinEmptyLoopThird() {
        xorStateThree ^= 0x20;
        for (int i = 0; i < 10; i++) {
        }
    }
    void spinEmptyLoopFourth() {
        xorStateThree ^= 0x7;
        // The loop count is fixed at ten and depends on neither the field nor any input.
        for (int i = 0; i < 10; i++) {
        }
    }
    void spinEmptyLoopFifth() {
        // Its XOR with 0x1d toggles bits 0, 2, 3 and 4 of the field, undoing getTimestampThird if
        // that ran once.
        xorStateThree ^= 0x1d;
        for (int i = 0; i < 10; i++) {
        }
    }
}
