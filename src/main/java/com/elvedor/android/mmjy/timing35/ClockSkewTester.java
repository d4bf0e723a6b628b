/*
 * Follows the same structure as the other two classes. Each instance method XORs its own constant
 * into mixState, then either reads the clock and prints a verdict, returns a new Date, throws a
 * wrapped exception, or runs an empty ten-step loop. The static greeting methods only print
 * "Hello". Instances share no state and no call order is required. Only the parity of calls to
 * each method affects mixState.
 */
package com.elvedor.android.mmjy.timing35;

import java.util.Date;

public class ClockSkewTester {
    /**
     * Example sequences: currentDate1 (92) then spinIdle1 (92) returns mixState to 0. currentDate1
     * then currentDate2 gives 92 ^ 55 = 107.
     */
    private int mixState;

    /**
     * Static and stateless; output goes to System.out regardless of args.
     */
    public static void printGreeting1(String[] args) {
        System.out.println("Hello");
    }

    /**
     * XORs 22 and then throws. spinIdle6 uses the same 22, so a call of each cancels out.
     */
    void throwWrapped1() {
        mixState ^= 22;
        try {
            // Thrown and caught in the same method, so it only serves as the cause of the
            // RuntimeException raised in the catch.
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The verdict is printed, not returned. The only observable outputs are the printed line and
     * the changed mixState.
     */
    void checkClockDrift1() {
        mixState ^= 12;
        final long t0 = System.currentTimeMillis();

        // Reads the clock three times when the less-than test fails: once for t0, once for that
        // test, and once for the equality test. Only two reads happen when the less-than test
        // succeeds.
        if (System.currentTimeMillis() < t0)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClockDrift2() {
        mixState ^= 1;
        final long t0 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t0)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Builds a new Date from the current wall-clock time on each call, so two calls can return
     * different times.
     */
    Date currentDate1() {
        mixState ^= 92;
        return new Date();
    }

    void checkClockDrift3() {
        mixState ^= 89;
        final long t0 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t0)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void throwWrapped7() {
        mixState ^= 19;
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting2(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate2() {
        mixState ^= 55;
        return new Date();
    }

    Date currentDate3() {
        mixState ^= 41;
        return new Date();
    }

    Date currentDate4() {
        mixState ^= 100;
        return new Date();
    }

    void throwWrapped2() {
        // The 60 here and the 60 in spinIdle3 cancel each other.
        mixState ^= 60;
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting3(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting4(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting5(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped3() {
        mixState ^= 89;
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate5() {
        mixState ^= 43;
        return new Date();
    }

    Date currentDate6() {
        mixState ^= 4;
        return new Date();
    }

    void throwWrapped4() {
        // throwWrapped4 and throwWrapped5 XOR the same 51, so calling both leaves mixState
        // unchanged. Calling either one twice does too.
        mixState ^= 51;
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped5() {
        mixState ^= 51;
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting6(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate7() {
        mixState ^= 91;
        return new Date();
    }

    void checkClockDrift4() {
        mixState ^= 90;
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

    void checkClockDrift5() {
        mixState ^= 8;
        final long t0 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t0)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void throwWrapped6() {
        mixState ^= 64;
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting8(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDrift6() {
        mixState ^= 95;
        final long t0 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t0)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date currentDate8() {
        mixState ^= 65;
        return new Date();
    }

    Date currentDate9() {
        mixState ^= 97;
        return new Date();
    }

    void throwWrapped8() {
        mixState ^= 79;
        try {
            throw new Exception("Failed");
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs ten empty iterations with a local counter. i goes from 0 to 9, then the test i < 10
     * fails and the method returns.
     */
    void spinIdle1() {
        mixState ^= 92;
        for (int i = 0; i < 10; i++) {
            /* spin */
        }
    }

    void spinIdle2() {
        mixState ^= 29;
        for (int i = 0; i < 10; i++) {
            /* spin */
        }
    }

    void spinIdle3() {
        mixState ^= 60;
        for (int i = 0; i < 10; i++) {
            /* spin */
        }
    }

    void spinIdle4() {
        mixState ^= 66;
        for (int i = 0; i < 10; i++) {
            /* spin */
        }
    }

    void spinIdle5() {
        mixState ^= 19;
        for (int i = 0; i < 10; i++) {
            /* spin */
        }
    }

    void spinIdle6() {
        mixState ^= 22;
        for (int i = 0; i < 10; i++) {
            /* spin */
        }
    }

    void spinIdle7() {
        mixState ^= 5;
        for (int i = 0; i < 10; i++) {
            /* spin */
        }
    }

    void spinIdle8() {
        mixState ^= 73;
        for (int i = 0; i < 10; i++) {
            /* spin */
        }
    }

    void spinIdle9() {
        // Last of the spin methods; like the others, its only lasting effect is the XOR, here by
        // 17.
        mixState ^= 17;
        for (int i = 0; i < 10; i++) {
            /* spin */
        }
    }
}
