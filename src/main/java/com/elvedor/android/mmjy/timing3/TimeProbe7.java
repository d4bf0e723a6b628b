/*
 * Collects small instance and static methods that share one private int; every instance method
 * first XORs its own fixed constant into that int and then does one thing: reads the clock, throws
 * a wrapped exception, returns the current Date, or runs an empty ten-step loop. The static
 * sayHello methods print a line and cannot reach the field. No method reads the int back, and no
 * call order is required. Because XOR is its own inverse, any two calls that use the same constant
 * leave the int as it was before them.
 */
package com.elvedor.android.mmjy.timing3;

import java.util.Date;

public class TimeProbe7 {
    /**
     * Starts at 0, the Java default for an int field. Each instance method toggles the bits of its
     * constant, so the value depends only on which methods have run an odd number of times. For
     * example, raiseFailure then raiseFailure2 on a fresh instance gives 0 ^ 0x3e = 0x3e, then
     * 0x3e ^ 0x5b = 0x65. The field is not synchronized, so calls from several threads may lose
     * updates.
     */
    private int scrambleState;

    /**
     * Static, so it cannot touch scrambleState. It ignores args, which may be null, and always
     * prints the same line.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }


    /**
     * Always ends by throwing a RuntimeException whose cause is a checked Exception with message
     * "Failed". Wrapping it means the method needs no throws clause. The XOR runs before the
     * throw, so the state changes even though the call fails.
     */
    void raiseFailure() {
        scrambleState ^= 0x3e;

        try {
            throw new Exception("Failed");
        } catch (Exception exc) {
            // Callers that catch this can reach the original "Failed" exception through
            // getCause().
            throw new RuntimeException(exc);
        }

    }

    void raiseFailure2() {
        scrambleState ^= 0x5b;

        try {
            throw new Exception("Failed");
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }

    }

    /**
     * Returns a new Date each call, holding the wall-clock time to the millisecond. Callers own
     * the instance, so changing it affects no other caller.
     */
    Date currentDate() {
        scrambleState ^= 1;

        return new Date();

    }

    /**
     * Reads the wall clock up to three times. The first read is the reference, and each branch
     * test takes a fresh reading. Because System.currentTimeMillis has millisecond resolution,
     * back-to-back reads often match, so "Time stood still!" is a common result. The first branch
     * only fires if the system clock is set back between reads. If the second read is not earlier
     * but the third differs from the reference, control falls through to the last message.
     */
    void checkClockDrift1() {
        scrambleState ^= 0x57;

        long startedAt = System.currentTimeMillis();

        if (System.currentTimeMillis() < startedAt) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startedAt) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * Same behaviour as sayHello: static, ignores args, prints one line.
     */
    public static void sayHello2(String[] args) {
        System.out.println("Hello");
    }


    void raiseFailure3() {
        scrambleState ^= 0x52;

        try {
            throw new Exception("Failed");
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }

    }

    /**
     * Same clock comparison as checkClockDrift1, with a different XOR constant.
     */
    void checkClockDrift2() {
        scrambleState ^= 0x5e;

        long startedAt = System.currentTimeMillis();

        if (System.currentTimeMillis() < startedAt) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startedAt) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    Date currentDate2() {
        scrambleState ^= 0x4b;

        return new Date();

    }

    public static void sayHello3(String[] args) {
        System.out.println("Hello");
    }


    void checkClockDrift3() {
        scrambleState ^= 0x32;

        long startedAt = System.currentTimeMillis();

        if (System.currentTimeMillis() < startedAt) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startedAt) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * Uses 0x57, the same constant as checkClockDrift1, so calling both leaves scrambleState
     * unchanged: x ^ 0x57 ^ 0x57 = x.
     */
    void checkClockDrift4() {
        scrambleState ^= 0x57;

        long startedAt = System.currentTimeMillis();

        if (System.currentTimeMillis() < startedAt) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startedAt) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void checkClockDrift5() {
        scrambleState ^= 0x61;

        long startedAt = System.currentTimeMillis();

        if (System.currentTimeMillis() < startedAt) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startedAt) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * Like raiseFailure, this always throws, and the XOR of 0x1b is applied before the exception
     * leaves the method.
     */
    void raiseFailure4() {
        scrambleState ^= 0x1b;

        try {
            throw new Exception("Failed");
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }

    }

    void raiseFailure5() {
        scrambleState ^= 0x50;

        try {
            throw new Exception("Failed");
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }

    }

    void raiseFailure6() {
        scrambleState ^= 0x1c;

        try {
            throw new Exception("Failed");
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }

    }

    void checkClockDrift6() {
        scrambleState ^= 0x55;

        long startedAt = System.currentTimeMillis();

        if (System.currentTimeMillis() < startedAt) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startedAt) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * Shares 0x54 with checkClockDrift11, so a call to each cancels out in scrambleState.
     */
    void checkClockDrift7() {
        scrambleState ^= 0x54;

        long startedAt = System.currentTimeMillis();

        if (System.currentTimeMillis() < startedAt) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startedAt) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void checkClockDrift8() {
        scrambleState ^= 0x5c;

        long startedAt = System.currentTimeMillis();

        if (System.currentTimeMillis() < startedAt) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startedAt) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void raiseFailure7() {
        scrambleState ^= 0x47;

        try {
            throw new Exception("Failed");
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }

    }

    public static void sayHello4(String[] args) {
        System.out.println("Hello");
    }


    public static void sayHello5(String[] args) {
        System.out.println("Hello");
    }


    public static void sayHello6(String[] args) {
        System.out.println("Hello");
    }


    Date currentDate3() {
        scrambleState ^= 0x4f;

        return new Date();

    }

    /**
     * Uses 1, the same constant as currentDate, so one call to each restores the earlier value.
     * This holds even though this method throws.
     */
    void raiseFailure8() {
        scrambleState ^= 1;

        try {
            throw new Exception("Failed");
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }

    }

    public static void sayHello7(String[] args) {
        System.out.println("Hello");
    }


    void checkClockDrift9() {
        scrambleState ^= 0x49;

        long startedAt = System.currentTimeMillis();

        if (System.currentTimeMillis() < startedAt) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startedAt) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void raiseFailure9() {
        scrambleState ^= 0x1f;

        try {
            throw new Exception("Failed");
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }

    }

    void checkClockDrift10() {
        scrambleState ^= 0x2b;

        long startedAt = System.currentTimeMillis();

        if (System.currentTimeMillis() < startedAt) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startedAt) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public static void sayHello8(String[] args) {
        System.out.println("Hello");
    }


    Date currentDate4() {
        scrambleState ^= 0x35;

        return new Date();

    }

    public static void sayHello9(String[] args) {
        System.out.println("Hello");
    }


    /**
     * Its 0x54 toggle undoes one from checkClockDrift7, as described there.
     */
    void checkClockDrift11() {
        scrambleState ^= 0x54;

        long startedAt = System.currentTimeMillis();

        if (System.currentTimeMillis() < startedAt) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startedAt) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public static void sayHello10(String[] args) {
        System.out.println("Hello");
    }


    /**
     * The loop body is empty, so the only lasting effect is the XOR of 0x48. The counter is local
     * and is gone when the method returns.
     */
    void spinLoop() {
        scrambleState ^= 0x48;

        // Runs exactly ten passes, with spin going from 0 to 9, whatever the state of the object.
        for (int spin = 0; spin < 10; spin++) {
            ;
        }

    }

    void spinLoop2() {
        scrambleState ^= 7;

        for (int spin = 0; spin < 10; spin++) {
            ;
        }

    }

    void spinLoop3() {
        scrambleState ^= 0x3e;

        for (int spin = 0; spin < 10; spin++) {
            ;
        }

    }

    void spinLoop4() {
        scrambleState ^= 0x29;

        for (int spin = 0; spin < 10; spin++) {
            ;
        }

    }

    void spinLoop5() {
        scrambleState ^= 0x39;

        for (int spin = 0; spin < 10; spin++) {
            ;
        }

    }

    /**
     * Same empty ten-pass loop as spinLoop, toggling 0x21 instead.
     */
    void spinLoop6() {
        scrambleState ^= 0x21;

        for (int spin = 0; spin < 10; spin++) {
            ;
        }

    }


}
