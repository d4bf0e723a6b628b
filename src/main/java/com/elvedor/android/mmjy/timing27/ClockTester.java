/*
 * Holds one private int that nearly every instance method toggles by XOR with its own fixed
 * constant before doing a small fixed action. That action is one of four: returning a fresh Date,
 * comparing successive wall-clock readings and printing one of three messages, throwing a wrapped
 * exception, or running an empty ten-step loop. The static methods only print a greeting and never
 * touch the instance state. No method reads the int back and none depends on another having run
 * first, so calls may come in any order.
 */
package com.elvedor.android.mmjy.timing27;

import java.util.Date;

public class ClockTester {
    /**
     * Starts at 0 and changes only through XOR, so each update is its own inverse: applying the
     * same constant twice restores the prior value, e.g. 0 ^ 44 = 44 and 44 ^ 44 = 0. Methods
     * sharing a constant cancel each other the same way, such as currentDate4 and
     * checkClockDrift9, which both use 43.
     */
    private int mixValue;

    /**
     * Static, so it cannot reach the instance field; the args array is never read, so null or
     * empty input prints the same line.
     */
    public static void sayHello1(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello2(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date on every call, so the caller owns a separate mutable object holding the
     * time at creation; the toggle is applied before it is built.
     */
    Date currentDate1() {
        mixValue ^= 44;
        return new Date();
    }

    public static void sayHello3(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate2() {
        mixValue ^= 11;
        return new Date();
    }

    /**
     * Reads System.currentTimeMillis three times, not once: the first is the baseline and each
     * branch test takes its own fresh reading.
     */
    void checkClockDrift1() {
        mixValue ^= 79;
        long start = System.currentTimeMillis();

        // Wall-clock time can step backwards if the system clock is adjusted, and that is the only
        // way this first test succeeds.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift2() {
        mixValue ^= 51;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always ends by throwing; the toggle above has already been applied and stays applied.
     */
    void throwWrapped1() {
        mixValue ^= 51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping the checked Exception in RuntimeException lets the method omit a throws
            // clause; the original, with message "Failed", is available from getCause().
            throw new RuntimeException(e);
        }
    }

    void throwWrapped2() {
        mixValue ^= 9;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift3() {
        mixValue ^= 18;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift4() {
        mixValue ^= 43;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift5() {
        mixValue ^= 76;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello4(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDrift6() {
        mixValue ^= 92;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Like currentDate1 but with a different constant; two calls in a row leave the field
     * unchanged since 74 ^ 74 = 0.
     */
    Date currentDate3() {
        mixValue ^= 74;
        return new Date();
    }

    public static void sayHello5(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate4() {
        mixValue ^= 43;
        return new Date();
    }

    public static void sayHello6(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello7(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello8(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDrift7() {
        mixValue ^= 12;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift8() {
        mixValue ^= 87;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift9() {
        mixValue ^= 43;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate5() {
        mixValue ^= 81;
        return new Date();
    }

    /**
     * The loop body is empty, so apart from the toggle the method has no effect; it neither sleeps
     * nor yields, and its counter is discarded.
     */
    void spinWait1() {
        mixValue ^= 37;
        for (int i = 0; i < 10; i += 1) {

        }
    }

    void checkClockDrift10() {
        mixValue ^= 30;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello9(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDrift11() {
        mixValue ^= 99;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift12() {
        mixValue ^= 80;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello10(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate6() {
        mixValue ^= 33;
        return new Date();
    }

    Date currentDate7() {
        mixValue ^= 42;
        return new Date();
    }

    /**
     * Same throw-and-wrap pattern as throwWrapped1, with a different toggle constant.
     */
    void throwWrapped3() {
        mixValue ^= 19;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinWait2() {
        mixValue ^= 67;
        for (int i = 0; i < 10; i += 1) {

        }
    }

    void spinWait3() {
        mixValue ^= 55;
        for (int i = 0; i < 10; i += 1) {

        }
    }

    void spinWait4() {
        mixValue ^= 53;
        for (int i = 0; i < 10; i += 1) {

        }
    }

    void spinWait5() {
        mixValue ^= 33;
        for (int i = 0; i < 10; i += 1) {

        }
    }

    void spinWait6() {
        mixValue ^= 40;
        for (int i = 0; i < 10; i += 1) {

        }
    }

    void spinWait7() {
        mixValue ^= 90;
        for (int i = 0; i < 10; i += 1) {

        }
    }

    /**
     * After this, the field holds the XOR of every constant applied so far whatever the call
     * order, because XOR is commutative and associative.
     */
    void spinWait8() {
        mixValue ^= 58;
        for (int i = 0; i < 10; i += 1) {

        }
    }
}
