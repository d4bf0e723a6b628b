/*
 * Flips bits of one private int with fixed XOR masks, then does one small action per method:
 * compares successive wall-clock readings and prints which way time moved, returns a fresh Date,
 * throws a checked Exception wrapped in a RuntimeException, or runs an empty ten-step loop. Every
 * instance method applies its own mask to mixState before its action. Because XOR is commutative
 * and a mask applied twice cancels itself, the field's value depends on which methods ran and how
 * many times, not on their order. The static printHello methods touch no state and only print a
 * fixed line.
 */
package com.elvedor.android.mmjy.timing31;

import java.util.Date;

public class ClockProbe11 {

    /**
     * Starts at 0, the default for an int field, and each instance has its own copy; for example,
     * checkClockOnce then checkClockTwice gives 0 ^ 0xf = 15, then 15 ^ 0xb = 4.
     */
    private int mixState;

    /**
     * Takes one millisecond reading and compares later readings against it; since
     * currentTimeMillis follows the system wall clock, the first branch is reached only if that
     * clock is set back between reads.
     */
    void checkClockOnce() {
        mixState ^= 0xf;
        long now = System.currentTimeMillis();

        // The else-if reads the clock again, so the less-than test and the equality test see
        // different samples: with now = 1000, a second read of 1000 fails this test, and a third
        // read of 1001 then fails the equality test, so the moving-forward line prints.
        if (System.currentTimeMillis() < now) {
            // If this happens, something is broken
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            // Reached when the third read still equals the first, which is common because both
            // reads usually fall within the same millisecond.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-way comparison with mask 0xb; calling it twice in a row leaves mixState where it
     * started.
     */
    void checkClockTwice() {
        mixState ^= 0xb;
        long now = System.currentTimeMillis();

        if (System.currentTimeMillis() < now) {
            // If this happens, something is broken
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never returns normally: the mask is applied first, then the checked Exception is caught at
     * once and rethrown unchecked with that Exception as its cause, so no throws clause is needed
     * and getCause().getMessage() yields "Failed".
     */
    void throwWrappedFailureOne() {
        mixState ^= 0x1d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static and ignores args; it has a main-style parameter list, but the JVM starts only at a
     * method named main, not here.
     */
    public static void printHelloOne(String[] args) {
        System.out.println("Hello");
    }

    void checkClockThrice() {
        // Uses 0xf, the same mask as checkClockOnce, so calling both leaves the field unchanged: 0
        // ^ 0xf ^ 0xf = 0.
        mixState ^= 0xf;
        long now = System.currentTimeMillis();

        if (System.currentTimeMillis() < now) {
            // If this happens, something is broken
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    void checkClockQuadruple() {
        // Mask 0x54 sets or clears bits 2, 4 and 6 together; from 0 the field becomes 84.
        mixState ^= 0x54;
        long when = System.currentTimeMillis();

        if (System.currentTimeMillis() < when) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == when) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloThree(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Builds a new Date holding the current time in milliseconds on every call, after mask 0x3c is
     * applied; callers never share the returned object.
     */
    Date currentDateOne() {
        mixState ^= 0x3c;
        return new Date();
    }

    public static void printHelloFour(String[] args) {
        System.out.println("Hello");
    }

    void checkClockFive() {
        mixState ^= 0x3e;
        long then = System.currentTimeMillis();

        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailureTwo() {
        // The XOR runs before the throw, so it stays in place even though the call ends with an
        // exception; mask 0x42 is also used by throwWrappedFailureSix, and calling both cancels
        // out.
        mixState ^= 0x42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateTwo() {
        mixState ^= 0x22;
        return new Date();
    }

    void throwWrappedFailureThree() {
        // Shares mask 0x59 with checkClockEleven, so one call to each restores the prior value.
        mixState ^= 0x59;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailureFour() {
        mixState ^= 0x16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailureFive() {
        mixState ^= 0x4f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailureSix() {
        mixState ^= 0x42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSix() {
        mixState ^= 0x49;
        long when = System.currentTimeMillis();

        if (System.currentTimeMillis() < when) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == when) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSeven() {
        mixState ^= 0x34;
        long when = System.currentTimeMillis();

        if (System.currentTimeMillis() < when) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == when) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateThree() {
        mixState ^= 0x4d;
        return new Date();
    }

    void checkClockEight() {
        // Mask 0x1 flips only the lowest bit, so 4 becomes 5 and 5 becomes 4; spinLoopFour uses
        // the same mask.
        mixState ^= 0x1;
        long when = System.currentTimeMillis();

        if (System.currentTimeMillis() < when) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == when) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateFour() {
        mixState ^= 0x48;
        return new Date();
    }

    Date currentDateFive() {
        mixState ^= 0x19;
        return new Date();
    }

    void checkClockNine() {
        mixState ^= 0x61;
        long t = System.currentTimeMillis();

        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailureSeven() {
        mixState ^= 0x1c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateSix() {
        mixState ^= 0x43;
        return new Date();
    }

    void throwWrappedFailureEight() {
        mixState ^= 0x37;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockTen() {
        mixState ^= 0x26;
        // The local holds the first sample; the two later reads in the conditions are compared
        // against it, not against each other.
        long instant = System.currentTimeMillis();

        if (System.currentTimeMillis() < instant) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == instant) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockEleven() {
        mixState ^= 0x59;
        long alsoDateInLongForm = System.currentTimeMillis();

        if (System.currentTimeMillis() < alsoDateInLongForm) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == alsoDateInLongForm) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailureNine() {
        mixState ^= 0x34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloFive(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailureTen() {
        // Mask 0x10 touches only bit 4, for example 0 becomes 16.
        mixState ^= 0x10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloSix(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateSeven() {
        mixState ^= 0x3e;
        return new Date();
    }

    void throwWrappedFailureEleven() {
        mixState ^= 0x5;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloSeven(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The loop body is empty and i is local, so the XOR with 0x17 is the only lasting effect; i
     * runs from 0 to 9 and the loop exits when i reaches 10.
     */
    void spinLoopOne() {
        mixState ^= 0x17;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopTwo() {
        mixState ^= 0x18;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopThree() {
        mixState ^= 0x1c;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopFour() {
        // Cancels throwWrappedFailure-free callers' earlier 0x1 toggles: after checkClockEight and
        // this method, bit 0 is back to its prior state.
        mixState ^= 0x1;
        for (int i = 0; i < 10; i++) {
        }
    }

}
