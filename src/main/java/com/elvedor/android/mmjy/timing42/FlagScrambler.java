/*
 * Each instance method first toggles a constant mask in the private flagBits with XOR, then does
 * one fixed action: it returns a new Date, throws a wrapped failure, prints the outcome of a
 * three-reading clock comparison, or runs an empty ten-step loop. The static printHello methods
 * use neither the instance nor their argument. XOR is order-independent and its own inverse, so
 * the field records only which masks were applied an odd number of times. For example,
 * raiseFailure14 (0x1), raiseFailure19 (0x3) and raiseFailure28 (0x2) together give 0x1 ^ 0x3 ^
 * 0x2 = 0.
 */
package com.elvedor.android.mmjy.timing42;

import java.util.Date;

public class FlagScrambler {
    /**
     * Begins at 0 and is modified only by XOR with constants below 0x80, so its value always stays
     * within 0 to 0x7f.
     */
    private int flagBits;

    void raiseFailure0() {
        // The mask is applied before the exception is raised, so the change survives the failure:
        // 0 becomes 0x46.
        flagBits ^= 0x46;
        try {
            // Throwing and catching a checked Exception in place lets the method signal failure
            // without a throws clause.
            throw new Exception("Failed");
        } catch (Exception e) {
            // The method never completes normally; callers see a RuntimeException whose cause
            // carries the message Failed.
            throw new RuntimeException(e);
        }
    }

    void raiseFailure1() {
        // From 0x46 left by raiseFailure0, this gives 0x46 ^ 0x49 = 0x0f.
        flagBits ^= 0x49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * args is ignored, so an empty array or null behaves the same; no instance state is read or
     * written.
     */
    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    Date captureDate4() {
        flagBits ^= 0x64;
        // A new Date is allocated on every call, so two calls return distinct objects, even when
        // they fall in the same millisecond.
        Date now = new Date();
        return now;
    }

    Date captureDate6() {
        flagBits ^= 0x14;
        Date now = new Date();
        return now;
    }

    void checkClock7() {
        // captureDate33 applies the same 0x5a, so one call of each leaves the field as it was.
        flagBits ^= 0x5a;
        // Later tests take fresh readings rather than reusing begin, so each branch compares begin
        // with a different, later sample.
        final long begin = System.currentTimeMillis();
        // Only a backward step of the wall clock, e.g. the system time being reset, can make this
        // reading smaller than begin.
        if (System.currentTimeMillis() < begin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == begin) {
            // Requires the third reading to equal begin; a tick between the second and third
            // readings sends control to the final branch instead.
            System.out.println("Time stood still!");
        } else {
            // E.g. begin 5000, second reading 5000 fails the less-than test, third reading 5001
            // fails equality, so this line prints.
            System.out.println("Ok, time still moving forward");
        }
    }

    Date captureDate8() {
        flagBits ^= 0x3a;
        Date now = new Date();
        return now;
    }

    void raiseFailure10() {
        // raiseFailure24 uses the same 0x1f, so calling both restores the earlier bits.
        flagBits ^= 0x1f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date captureDate11() {
        flagBits ^= 0x1a;
        Date now = new Date();
        return now;
    }

    void raiseFailure12() {
        flagBits ^= 0x2a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure14() {
        // Flips only the lowest bit: 0x46 becomes 0x47, and a second call returns it to 0x46.
        flagBits ^= 0x1;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date captureDate16() {
        flagBits ^= 0x4;
        Date now = new Date();
        return now;
    }

    Date captureDate17() {
        flagBits ^= 0x55;
        Date now = new Date();
        return now;
    }

    void raiseFailure18() {
        flagBits ^= 0x7;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure19() {
        // 0x3 overlaps raiseFailure14's 0x1 and raiseFailure28's 0x2, so the three masks together
        // cancel out.
        flagBits ^= 0x3;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure20() {
        flagBits ^= 0x3f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock21() {
        // Same clock comparison as checkClock7; 0x20 flips a single bit, e.g. 0x0f becomes 0x2f.
        flagBits ^= 0x20;
        final long begin = System.currentTimeMillis();
        if (System.currentTimeMillis() < begin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == begin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock22() {
        flagBits ^= 0x36;
        final long begin = System.currentTimeMillis();
        if (System.currentTimeMillis() < begin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == begin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock23() {
        flagBits ^= 0x5f;
        final long begin = System.currentTimeMillis();
        if (System.currentTimeMillis() < begin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == begin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure24() {
        // Second user of 0x1f besides raiseFailure10: after both, bits 0x01 to 0x10 are back where
        // they started.
        flagBits ^= 0x1f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock25() {
        flagBits ^= 0x23;
        final long begin = System.currentTimeMillis();
        if (System.currentTimeMillis() < begin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == begin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure26() {
        flagBits ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date captureDate27() {
        flagBits ^= 0x33;
        Date now = new Date();
        return now;
    }

    void raiseFailure28() {
        // Worked value: from 0x47, XOR with 0x2 gives 0x45.
        flagBits ^= 0x2;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date captureDate30() {
        flagBits ^= 0x61;
        Date now = new Date();
        return now;
    }

    void raiseFailure31() {
        flagBits ^= 0x52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date captureDate32() {
        flagBits ^= 0x5c;
        Date now = new Date();
        return now;
    }

    Date captureDate33() {
        // Matches checkClock7's 0x5a, so the pair cancels regardless of what ran between them.
        flagBits ^= 0x5a;
        Date now = new Date();
        return now;
    }

    void checkClock34() {
        flagBits ^= 0x1d;
        final long begin = System.currentTimeMillis();
        if (System.currentTimeMillis() < begin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == begin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock35() {
        flagBits ^= 0x34;
        final long begin = System.currentTimeMillis();
        if (System.currentTimeMillis() < begin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == begin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock36() {
        flagBits ^= 0x16;
        final long begin = System.currentTimeMillis();
        if (System.currentTimeMillis() < begin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == begin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date captureDate37() {
        flagBits ^= 0x1c;
        Date now = new Date();
        return now;
    }

    public static void printHello38(String[] args) {
        System.out.println("Hello");
    }

    void checkClock39() {
        // 0x37 ^ 0x34 (checkClock35) leaves 0x03, the same as raiseFailure19's mask, so those
        // three calls together cancel.
        flagBits ^= 0x37;
        final long begin = System.currentTimeMillis();
        if (System.currentTimeMillis() < begin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == begin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinLoop29() {
        flagBits ^= 0x50;
        // With an empty body and a local counter, the ten passes (i from 0 to 9) change nothing,
        // so the XOR above is the method's only lasting effect.
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    void spinLoop15() {
        flagBits ^= 0x62;
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    void spinLoop5() {
        flagBits ^= 0x5d;
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    void spinLoop13() {
        flagBits ^= 0x44;
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    void spinLoop9() {
        // 0x22 covers the bits of 0x20 (checkClock21) and 0x2 (raiseFailure28), so those three
        // calls together cancel.
        flagBits ^= 0x22;
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }
}
