/*
 * Holds the same four kinds of members as its sibling classes. Each instance method XORs a
 * constant into the private mixState and then compares clock readings, returns a new Date, throws,
 * or spins an empty loop. The static greeting methods print "Hello" and leave state alone. Methods
 * do not call each other. Since XOR is commutative, the final mixState depends only on which
 * methods ran an odd number of times.
 */
package com.elvedor.android.mmjy.timing35;

import java.util.Date;

public class ClockSkewMonitor {
    /**
     * Per instance and starting at 0. It is separate from the field of the same name in
     * ClockSkewProbe2 and ClockSkewTester.
     */
    private int mixState;

    /**
     * Prints "Hello" and a line separator to standard output; args is not read.
     */
    public static void printGreeting1(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting2(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting3(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting4(String[] args) {
        System.out.println("Hello");
    }

    /**
     * t0 is final, so the later comparisons cannot change the baseline reading.
     */
    void checkClockDrift1() {
        mixState ^= 94;
        final long t0 = System.currentTimeMillis();

        // Example: with t0 = 1000, a second read of 1000 fails the less-than test, and the third
        // read decides. A third read of 1000 prints "Time stood still!"; 1001 prints the forward
        // message.
        if (System.currentTimeMillis() < t0)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Applies the XOR by 86, then returns a new Date for now. The XOR happens even if the caller
     * drops the result.
     */
    Date currentDate1() {
        mixState ^= 86;
        return new Date();
    }

    public static void printGreeting5(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting6(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Never returns normally. The catch exists only to rethrow, so control always leaves through
     * the RuntimeException.
     */
    void throwWrapped1() {
        mixState ^= 81;
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting13(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate7() {
        mixState ^= 74;
        return new Date();
    }

    public static void printGreeting14(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDrift2() {
        mixState ^= 52;
        final long t0 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t0)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClockDrift3() {
        // checkClockDrift3 and throwWrapped4 both use 25, so one call of each cancels out, even
        // though throwWrapped4 exits by exception.
        mixState ^= 25;
        final long t0 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t0)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void printGreeting7(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate2() {
        mixState ^= 1;
        return new Date();
    }

    void throwWrapped2() {
        mixState ^= 29;
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting8(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped3() {
        mixState ^= 27;
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting9(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped4() {
        mixState ^= 25;
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped5() {
        mixState ^= 26;
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate3() {
        mixState ^= 79;
        return new Date();
    }

    void throwWrapped6() {
        mixState ^= 53;
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting10(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting11(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped7() {
        // Uses the same 40 as checkClockDrift4, so those two calls undo each other.
        mixState ^= 40;
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting12(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped8() {
        // Cancels against spinIdle1, which also XORs 92.
        mixState ^= 92;
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate4() {
        mixState ^= 32;
        return new Date();
    }

    Date currentDate5() {
        mixState ^= 9;
        return new Date();
    }

    Date currentDate6() {
        mixState ^= 46;
        return new Date();
    }

    void throwWrapped9() {
        mixState ^= 35;
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting15(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDrift4() {
        mixState ^= 40;
        final long t0 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t0)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * The ten-step loop does no work and has no effect beyond the XOR above it.
     */
    void spinIdle1() {
        mixState ^= 92;
        for (int i = 0; i < 10; i++) {
            /* spin */
        }
    }

    void spinIdle2() {
        mixState ^= 12;
        for (int i = 0; i < 10; i++) {
            /* spin */
        }
    }

    void spinIdle3() {
        mixState ^= 34;
        for (int i = 0; i < 10; i++) {
            /* spin */
        }
    }

    void spinIdle4() {
        mixState ^= 30;
        for (int i = 0; i < 10; i++) {
            /* spin */
        }
    }

    void spinIdle5() {
        mixState ^= 5;
        for (int i = 0; i < 10; i++) {
            /* spin */
        }
    }
}
