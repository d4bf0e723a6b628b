/*
 * Each instance method XORs a fixed constant into the private int state, then does one action. The
 * actions are comparing wall-clock readings and printing one of three messages, returning a
 * freshly built Date, throwing a RuntimeException around a checked Exception, or looping ten times
 * with an empty body. Static printHello methods print one line and neither need an instance nor
 * touch state. Because XOR is commutative and self-inverse, state after any run depends only on
 * which methods ran an odd number of times.
 */
package com.elvedor.android.mmjy.timing27;

import java.util.Date;

public class DateProbe {

    /**
     * Zero until the first instance call. Every instance method changes it before doing anything
     * else, including the methods that then throw.
     */
    private int state;

    /**
     * From a zero start this leaves 0x46. A following checkClockMonotonic1 (0x12) makes it 0x46 ^
     * 0x12 = 0x54.
     */
    Date currentDate1() {
        state = state ^ 0x46;
        return new Date();
    }

    /**
     * The first reading is stored in t1, and each else-if test makes a new call instead of reusing
     * one later reading. Which message prints therefore depends on two separate reads.
     */
    void checkClockMonotonic1() {
        state = state ^ 0x12;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            // Seen only when the system clock moves backwards between reads, since
            // currentTimeMillis tracks wall-clock time.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            // Likely when both reads happen within the same millisecond, which is common for
            // back-to-back calls.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Takes args only for its signature and never reads it. The output is always Hello on its own
     * line.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    void checkClockMonotonic2() {
        state = state ^ 0x59;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockMonotonic3() {
        state = state ^ 0x56;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate2() {
        state = state ^ 0x15;
        return new Date();
    }

    void checkClockMonotonic4() {
        state = state ^ 0xd;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Catches its own checked Exception and rethrows it wrapped in a RuntimeException. Callers
     * need no throws clause, and the original is kept as the cause.
     */
    void throwWrappedFailure1() {
        // Runs before the throw, so state is changed even though the method always fails.
        state = state ^ 0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrappedFailure2() {
        state = state ^ 0x2c;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockMonotonic5() {
        state = state ^ 0x2b;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate3() {
        state = state ^ 0x34;
        return new Date();
    }

    /**
     * XOR with 0x1 flips only the lowest bit: 0x54 becomes 0x55, and a second call gives 0x54
     * again.
     */
    Date currentDate4() {
        state = state ^ 0x1;
        return new Date();
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate5() {
        state = state ^ 0x22;
        return new Date();
    }

    void throwWrappedFailure3() {
        state = state ^ 0x43;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrappedFailure4() {
        state = state ^ 0x5f;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentDate6() {
        state = state ^ 0x39;
        return new Date();
    }

    void throwWrappedFailure5() {
        // Like the other failure methods, exits only by throwing; 0x64 is still applied to state
        // first.
        state = state ^ 0x64;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate7() {
        state = state ^ 0x52;
        return new Date();
    }

    Date currentDate8() {
        state = state ^ 0x29;
        return new Date();
    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    void checkClockMonotonic6() {
        state = state ^ 0x5d;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockMonotonic7() {
        state = state ^ 0x5c;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate9() {
        state = state ^ 0x6;
        return new Date();
    }

    void throwWrappedFailure6() {
        state = state ^ 0x3a;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrappedFailure7() {
        state = state ^ 0x58;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Uses 0x12, the same constant as checkClockMonotonic1, so calling both once restores state;
     * in the earlier example 0x54 returns to 0x46.
     */
    Date currentDate10() {
        state = state ^ 0x12;
        return new Date();
    }

    void checkClockMonotonic8() {
        state = state ^ 0x21;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello8(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello9(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate11() {
        state = state ^ 0x55;
        return new Date();
    }

    /**
     * The ten iterations do no work and return nothing; only the XOR leaves a trace.
     */
    void spinWait1() {
        state = state ^ 0x47;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinWait2() {
        state = state ^ 0x1d;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinWait3() {
        state = state ^ 0x42;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinWait4() {
        state = state ^ 0x20;
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Uses 0x16: applied to 0 it gives 0x16, and applied again it gives 0.
     */
    void spinWait5() {
        state = state ^ 0x16;
        for (int i = 0; i < 10; i++) {

        }
    }

}
