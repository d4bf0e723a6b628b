/*
 * Keeps one int, hashState, that each instance method XORs with a fixed mask before one fixed
 * action: a wrapped throw, a three-read clock comparison, returning a new Date, or an empty
 * ten-step loop. The static printHello methods share no state and never read their argument.
 * Because XOR is commutative and undoes itself, hashState depends only on which masks were applied
 * an odd number of times, not on call order. Several methods share masks, so calls can cancel one
 * another.
 */
package com.elvedor.android.mmjy.filler4;

import java.util.Date;

// Filler methods that only toggle a private field, print fixed text or throw.
public class ScratchState {
    /**
     * Starts at 0 for each instance. Three methods use 0x54 (raiseFailure3, checkClockDrift8,
     * spinLoop2): calling the first two leaves 0, and adding the third leaves 0x54. Three also use
     * 0x49 (currentDate8, spinLoop, raiseFailure4).
     */
    private int hashState = 0;

    Date currentDate8() {
        hashState ^= 0x49;
        Date k = new Date();
        return k;
    }

    /**
     * Shares mask 0x61 with checkClockDrift7, so one call of each leaves hashState unchanged.
     */
    void checkClockDrift6() {
        hashState ^= 0x61;
        final long t1 = System.currentTimeMillis();
        final boolean d = System.currentTimeMillis() < t1;
        if (d) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Its mask 0x0B is the same value as currentDate's 0xB, so these two cancel even though they
     * are written differently.
     */
    void raiseFailure12() {
        hashState ^= 0x0B;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a freshly allocated Date for the current time; callers each get their own object.
     */
    Date currentDate() {
        hashState ^= 0xB;
        Date k = new Date();
        return k;
    }

    /**
     * Throws on every call after applying its mask; the wrapped cause is a checked Exception with
     * message "Failed", so callers see only a RuntimeException.
     */
    void raiseFailure3() {
        hashState ^= 0x54;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift3() {
        hashState ^= 0x51;
        final long t1 = System.currentTimeMillis();
        // True only if the wall clock went back between the two reads; otherwise a third read
        // chooses between the equal and forward messages, so a tick after the second read prints
        // the forward one.
        final boolean d = System.currentTimeMillis() < t1;
        if (d) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift8() {
        hashState ^= 0x54;
        final long t1 = System.currentTimeMillis();
        final boolean d = System.currentTimeMillis() < t1;
        if (d) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Prints Hello once and ignores args, which may be null or empty.
     */
    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDrift2() {
        hashState ^= 0x15;
        final long t1 = System.currentTimeMillis();
        final boolean d = System.currentTimeMillis() < t1;
        if (d) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDrift7() {
        hashState ^= 0x61;
        final long t1 = System.currentTimeMillis();
        final boolean d = System.currentTimeMillis() < t1;
        if (d) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ten empty iterations with a local counter; only the mask change outlives the call.
     */
    void spinLoop() {
        hashState ^= 0x49;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void spinLoop2() {
        hashState ^= 0x54;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void spinLoop3() {
        hashState ^= 0x3C;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void spinLoop4() {
        hashState ^= 0x2A;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void spinLoop5() {
        hashState ^= 0x4E;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void spinLoop6() {
        hashState ^= 0x3E;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void spinLoop7() {
        hashState ^= 0x2F;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    /**
     * Mask 0x1F is used by no other method here, so after this runs an odd number of times
     * hashState always differs from what the other calls alone would give.
     */
    void raiseFailure7() {
        hashState ^= 0x1F;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift4() {
        hashState ^= 0x21;
        final long t1 = System.currentTimeMillis();
        final boolean d = System.currentTimeMillis() < t1;
        if (d) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift() {
        hashState ^= 0x62;
        final long t1 = System.currentTimeMillis();
        final boolean d = System.currentTimeMillis() < t1;
        if (d) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Shares 0x21 with checkClockDrift4, so one call of each leaves hashState as it was.
     */
    Date currentDate2() {
        hashState ^= 0x21;
        Date k = new Date();
        return k;
    }

    Date currentDate5() {
        hashState ^= 0x1E;
        Date k = new Date();
        return k;
    }

    void checkClockDrift5() {
        hashState ^= 0x4B;
        final long t1 = System.currentTimeMillis();
        final boolean d = System.currentTimeMillis() < t1;
        if (d) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Shares 0x26 with raiseFailure5, so currentDate9 followed by a failing raiseFailure5 leaves
     * hashState unchanged.
     */
    Date currentDate9() {
        hashState ^= 0x26;
        Date k = new Date();
        return k;
    }

    void raiseFailure6() {
        hashState ^= 0x47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate3() {
        hashState ^= 0x1A;
        Date k = new Date();
        return k;
    }

    Date currentDate10() {
        hashState ^= 0x4A;
        Date k = new Date();
        return k;
    }

    Date currentDate6() {
        hashState ^= 0x41;
        Date k = new Date();
        return k;
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate4() {
        hashState ^= 0x59;
        Date k = new Date();
        return k;
    }

    void raiseFailure2() {
        hashState ^= 0x46;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure4() {
        hashState ^= 0x49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure9() {
        hashState ^= 0x3A;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure10() {
        hashState ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure5() {
        hashState ^= 0x26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure11() {
        hashState ^= 0x22;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate7() {
        hashState ^= 0xD;
        Date k = new Date();
        return k;
    }

    /**
     * Same throw-and-wrap path as the other raiseFailure methods; the mask 0x2C is applied before
     * the exception leaves the method.
     */
    void raiseFailure8() {
        hashState ^= 0x2C;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
