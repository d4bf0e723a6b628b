/*
 * Every instance method first flips a fixed bit mask in the private probeBits with XOR, then does
 * one fixed action: it throws a wrapped failure, returns a new Date, compares successive clock
 * readings and prints the result, or runs an empty ten-step loop. The static printHello methods
 * touch no state and only print a line. Each change is an XOR with a constant, so the field's
 * value depends only on which methods ran an odd number of times, not on their order. For example,
 * raiseFailure0 followed by raiseFailure37 applies 0x16 twice, and the two cancel.
 */
package com.elvedor.android.mmjy.timing42;

import java.util.Date;

public class ClockProbe5 {
    /**
     * Starts at 0, the default for an int field, and is changed only by XOR, so it can never
     * overflow. A bit ends up set exactly when an odd number of the applied masks contained that
     * bit.
     */
    private int probeBits;

    void raiseFailure0() {
        // The toggle runs before the throw, so it persists even though the method always ends in
        // an exception; from 0 the field becomes 0x16.
        probeBits ^= 0x16;
        try {
            // The checked Exception is created and caught at once, so the method can fail without
            // declaring throws.
            throw new Exception("Failed");
        } catch (Exception e) {
            // Callers always get a RuntimeException whose getCause() is the Exception with message
            // Failed; the method never returns normally.
            throw new RuntimeException(e);
        }
    }

    void raiseFailure2() {
        // raiseFailure28 uses the same mask, so calling both leaves the field unchanged: 0x23 ^
        // 0x23 = 0.
        probeBits ^= 0x23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date captureDate3() {
        probeBits ^= 0x6;
        // Each call builds a fresh Date set to the current wall-clock time in milliseconds, and
        // the method keeps no reference to it, so the caller owns the mutable object.
        Date now = new Date();
        return now;
    }

    /**
     * args is never read, so any array or null is accepted; being static, the method cannot reach
     * probeBits.
     */
    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailure5() {
        // raiseFailure6 applies the same 0x60, so running each once restores the earlier value.
        probeBits ^= 0x60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure6() {
        probeBits ^= 0x60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailure8() {
        probeBits ^= 0x46;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock10() {
        probeBits ^= 0x2;
        // begin is the first of up to three separate readings; each test below calls
        // currentTimeMillis again instead of reusing one value.
        final long begin = System.currentTimeMillis();
        if (System.currentTimeMillis() < begin) {
            // currentTimeMillis follows the wall clock, which can be set back, and only such a
            // step back makes the second reading smaller than begin.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == begin) {
            // The third reading is taken after the second, so if the millisecond ticks over
            // between the two tests, control skips this branch even though the second reading
            // matched begin.
            System.out.println("Time stood still!");
        } else {
            // Reached when neither test matched, e.g. begin 1000, second reading 1000 is not less,
            // third reading 1001 is not equal.
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure11() {
        probeBits ^= 0x4a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure12() {
        probeBits ^= 0x46;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello13(String[] args) {
        System.out.println("Hello");
    }

    Date captureDate14() {
        // Worked value: after checkClock10 alone the field is 0x2, and 0x2 ^ 0x64 gives 0x66.
        probeBits ^= 0x64;
        Date now = new Date();
        return now;
    }

    public static void printHello15(String[] args) {
        System.out.println("Hello");
    }

    void checkClock16() {
        // Same three-reading logic as checkClock10; captureDate31 also applies 0x54, so calling
        // both cancels.
        probeBits ^= 0x54;
        final long begin = System.currentTimeMillis();
        if (System.currentTimeMillis() < begin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == begin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello17(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailure20() {
        probeBits ^= 0x4e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock21() {
        probeBits ^= 0x39;
        final long begin = System.currentTimeMillis();
        if (System.currentTimeMillis() < begin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == begin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello23(String[] args) {
        System.out.println("Hello");
    }

    Date captureDate24() {
        probeBits ^= 0x2f;
        Date now = new Date();
        return now;
    }

    Date captureDate25() {
        probeBits ^= 0x1e;
        Date now = new Date();
        return now;
    }

    Date captureDate26() {
        probeBits ^= 0x37;
        Date now = new Date();
        return now;
    }

    public static void printHello27(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailure28() {
        // Shares 0x23 with raiseFailure2, so an even number of calls across the two leaves these
        // bits as they were.
        probeBits ^= 0x23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock29() {
        probeBits ^= 0x15;
        final long begin = System.currentTimeMillis();
        if (System.currentTimeMillis() < begin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == begin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date captureDate31() {
        probeBits ^= 0x54;
        Date now = new Date();
        return now;
    }

    void checkClock34() {
        // Masks may overlap without being equal: 0x7 combined with captureDate3's 0x6 leaves only
        // bit 0x1 set.
        probeBits ^= 0x7;
        final long begin = System.currentTimeMillis();
        if (System.currentTimeMillis() < begin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == begin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello35(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello36(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailure37() {
        probeBits ^= 0x16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello38(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello39(String[] args) {
        System.out.println("Hello");
    }

    void spinLoop30() {
        probeBits ^= 0x3d;
        // The body is empty and i is local, so after the ten passes (i from 0 to 9) the only
        // lasting effect is the toggle above.
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    void spinLoop33() {
        probeBits ^= 0x4c;
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    void spinLoop32() {
        probeBits ^= 0x61;
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    void spinLoop9() {
        probeBits ^= 0x20;
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    void spinLoop1() {
        probeBits ^= 0x2e;
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    void spinLoop18() {
        probeBits ^= 0xa;
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    void spinLoop19() {
        probeBits ^= 0x59;
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    void spinLoop22() {
        // Applying 0x11 twice restores the field: 0x2 ^ 0x11 = 0x13, and 0x13 ^ 0x11 = 0x2.
        probeBits ^= 0x11;
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }
}
