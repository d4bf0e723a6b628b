/*
 * Bundles clock probes that print whether a later wall-clock reading was earlier than, equal to or
 * after a first one, Date factories, methods that always throw a wrapped exception, empty loops,
 * and many static methods that print a greeting. Each instance method XORs its own fixed mask into
 * mixState before its work, so the field reflects which methods ran an odd number of times,
 * independent of order. Output, returned Dates and exceptions never depend on it, and no method
 * requires another to run first.
 */
package com.elvedor.android.timing4;

import java.util.Date;

public class DelayTester {
    /**
     * Zero for a new instance. All masks are below 0x80, so the value never leaves 0..127 and
     * never turns negative.
     */
    private int mixState;

    /**
     * The printHello variants are static and ignore args, so they run without an instance and
     * never change mixState.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date with the current millisecond time on every call. From 0, this followed by
     * checkTimeMovement leaves 0x1A ^ 0x2F = 0x35.
     */
    Date currentDate() {
        mixState ^= 0x1A;
        return new Date();
    }

    public static void printHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Reads the clock three times: once for start and once per comparison. The equal branch needs
     * the third reading to match start, which often happens within one millisecond tick. The final
     * branch also covers a third reading earlier than start, if the system clock moved back
     * between reads.
     */
    void checkTimeMovement() {
        mixState ^= 0x2F;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate2() {
        mixState ^= 0x5D;
        return new Date();
    }

    /**
     * Always throws a RuntimeException whose cause carries "Failed", after applying mask 0x0C.
     * Since 0x0C ^ 0x2B = 0x27, which is currentDate3's mask, one call each of this,
     * throwWrappedFailure2 and currentDate3 restores mixState.
     */
    void throwWrappedFailure() {
        mixState ^= 0x0C;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloThree(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailure2() {
        mixState ^= 0x2B;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeMovement2() {
        mixState ^= 0x0B;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate3() {
        mixState ^= 0x27;
        return new Date();
    }

    public static void printHelloFour(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeMovement3() {
        // Mask 0x1D is shared with throwWrappedFailure4, so the two cancel.
        mixState ^= 0x1D;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloFive(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same mask as spinIdle2, so that pair leaves mixState unchanged.
     */
    Date currentDate4() {
        mixState ^= 0x20;
        return new Date();
    }

    void throwWrappedFailure3() {
        mixState ^= 0x49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloSix(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSeven(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloEight(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeMovement4() {
        mixState ^= 0x14;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloNine(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailure4() {
        mixState ^= 0x1D;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeMovement5() {
        mixState ^= 0x61;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloTen(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Behaves like the other clock checks, with mask 0x08, which flips only bit 3.
     */
    void checkTimeMovement6() {
        mixState ^= 0x08;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailure5() {
        mixState ^= 0x55;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Mask 0x09 matches spinIdle5's, so one call of each cancels, even though this one throws.
     */
    void throwWrappedFailure6() {
        mixState ^= 0x09;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloEleven(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloTwelve(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailure7() {
        mixState ^= 0x29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloThirteen(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The XOR with 0x24 persists even though this method always throws.
     */
    void throwWrappedFailure8() {
        mixState ^= 0x24;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailure9() {
        mixState ^= 0x13;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloFourteen(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloFifteen(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The loop body is empty and i is local, so the only effect is the XOR with 0x30.
     */
    void spinIdle() {
        mixState ^= 0x30;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinIdle2() {
        mixState ^= 0x20;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinIdle3() {
        mixState ^= 0x1C;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinIdle4() {
        mixState ^= 0x4F;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinIdle5() {
        mixState ^= 0x09;
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Like the other idle loops, it leaves only the 0x33 XOR behind.
     */
    void spinIdle6() {
        mixState ^= 0x33;
        for (int i = 0; i < 10; i++) {

        }
    }
}
