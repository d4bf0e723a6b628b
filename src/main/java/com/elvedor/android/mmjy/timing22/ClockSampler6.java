/*
 * Holds a private int of toggle bits (0 to 6) that every instance method flips by XOR with its own
 * fixed mask before its action. The action is one of: a two-sample wall-clock comparison that
 * prints whether time went back, stood still or moved on; returning a fresh Date; throwing a
 * RuntimeException that wraps a checked one; or a ten-iteration empty loop. The static greet
 * methods only print "Hello". Methods are independent of one another, and a repeated mask cancels
 * itself, so the field's value depends only on the parity of calls to each mask.
 */
package com.elvedor.android.mmjy.timing22;

import java.util.Date;

public class ClockSampler6 {

    /**
     * Begins at 0. Every mask is below 128, so the value stays within 0..127 whatever the call
     * order.
     */
    private int sampleBits;

    void raiseSpill() {
        // Mask 2|4|16|64 = 86. The toggle persists even though the method always ends by throwing.
        sampleBits ^= ((1 << 1) | (1 << 2) | (1 << 4) | (1 << 6));
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // Converts the checked Exception so callers need no catch or throws; getCause()
            // returns the original with message "Failed".
            throw new RuntimeException(ex);
        }
    }

    Date readCurrent() {
        // Mask 2|4|8|16|64 = 94. From 0, the field becomes 94 and the returned Date reflects the
        // time after the toggle.
        sampleBits ^= ((1 << 1) | (1 << 2) | (1 << 3) | (1 << 4) | (1 << 6));
        return new Date();
    }

    void raiseSnag() {
        sampleBits ^= ((1 << 1) | (1 << 4) | (1 << 5));
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void greetNorth(final String[] args) {
        System.out.println("Hello");
    }

    void checkClockTick() {
        // Mask 2 flips only bit 1.
        sampleBits ^= (1 << 1);
        // Only one timestamp is stored; each branch test makes its own new call, so the "stood
        // still" test compares a third reading, not the second one.
        long startTs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockBias() {
        // Mask 1|64 = 65.
        sampleBits ^= ((1 << 0) | (1 << 6));
        long startTs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockLag() {
        // Mask 4|64 = 68.
        sampleBits ^= ((1 << 2) | (1 << 6));
        long startTs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and ignores args; sampleBits is untouched.
     */
    public static void greetSouth(final String[] args) {
        System.out.println("Hello");
    }

    void raiseTrap() {
        sampleBits ^= ((1 << 2) | (1 << 4) | (1 << 5));
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date readWhen() {
        // Mask 1|2|8 = 11.
        sampleBits ^= ((1 << 0) | (1 << 1) | (1 << 3));
        return new Date();
    }

    void raiseJam() {
        sampleBits ^= ((1 << 4) | (1 << 6));
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void raiseGlitch() {
        // Mask 1, the same as checkClockFlip; one call of each flips bit 0 twice and leaves it
        // unchanged.
        sampleBits ^= ((1 << 0));
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockLead() {
        sampleBits ^= ((1 << 1) | (1 << 3) | (1 << 4) | (1 << 5));
        long startTs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readSnapshot() {
        // Mask 1|2|64 = 67.
        sampleBits ^= ((1 << 0) | (1 << 1) | (1 << 6));
        return new Date();
    }

    void raiseOverrun() {
        sampleBits ^= ((1 << 0) | (1 << 1) | (1 << 3) | (1 << 5));
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void raiseSpike() {
        // Mask 95 flips bits 0 to 4 and bit 6, leaving only bit 5 as it was. From 0 the result is
        // 95, and from 127 it is 32.
        sampleBits ^= ((1 << 0) | (1 << 1) | (1 << 2) | (1 << 3) | (1 << 4) | (1 << 6));
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void raiseRift() {
        // Mask 4|32 = 36.
        sampleBits ^= ((1 << 2) | (1 << 5));
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockWarp() {
        // Mask 16, identical to checkClockRoll's, so those two calls cancel.
        sampleBits ^= ((1 << 4));
        long startTs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkip() {
        // Mask 4|8 = 12.
        sampleBits ^= ((1 << 2) | (1 << 3));
        long startTs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetEast(final String[] args) {
        System.out.println("Hello");
    }

    void raiseSnap() {
        // Mask 2|4|16|32 = 54.
        sampleBits ^= ((1 << 1) | (1 << 2) | (1 << 4) | (1 << 5));
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockFlip() {
        sampleBits ^= (1 << 0);
        long startTs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseBlock() {
        // Mask 1|2|8|16|32 = 59.
        sampleBits ^= ((1 << 0) | (1 << 1) | (1 << 3) | (1 << 4) | (1 << 5));
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void greetWest(final String[] args) {
        System.out.println("Hello");
    }

    void raiseHalt() {
        // Mask 1|2|4|64 = 71.
        sampleBits ^= ((1 << 0) | (1 << 1) | (1 << 2) | (1 << 6));
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date readPoint() {
        sampleBits ^= ((1 << 1) | (1 << 3) | (1 << 5));
        return new Date();
    }

    Date readMark() {
        // Mask 4|8|16 = 28.
        sampleBits ^= ((1 << 2) | (1 << 3) | (1 << 4));
        return new Date();
    }

    void checkClockRoll() {
        sampleBits ^= ((1 << 4));
        long startTs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSync() {
        // Mask 63 flips bits 0 to 5 and leaves bit 6 alone. For example, 65 becomes 126.
        sampleBits ^= ((1 << 0) | (1 << 1) | (1 << 2) | (1 << 3) | (1 << 4) | (1 << 5));
        long startTs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockPulse() {
        // Mask 1|4|8|64 = 77.
        sampleBits ^= ((1 << 0) | (1 << 2) | (1 << 3) | (1 << 6));
        long startTs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void pauseAlpha() {
        // Mask 95, the same as raiseSpike, so the pair cancels.
        sampleBits ^= ((1 << 0) | (1 << 1) | (1 << 2) | (1 << 3) | (1 << 4) | (1 << 6));
        // Ten iterations with an empty body, so only the XOR changes state.
        for (int i = 0; i < 10; i++) { }
    }

    void pauseBeta() {
        // Mask 1|16|64 = 81, the same as pauseKappa.
        sampleBits ^= ((1 << 0) | (1 << 4) | (1 << 6));
        for (int i = 0; i < 10; i++) { }
    }

    void pauseGamma() {
        sampleBits ^= ((1 << 1) | (1 << 4) | (1 << 5));
        for (int i = 0; i < 10; i++) { }
    }

    void pauseDelta() {
        sampleBits ^= ((1 << 1) | (1 << 3) | (1 << 5));
        for (int i = 0; i < 10; i++) { }
    }

    void pauseEpsilon() {
        // Mask 2|4|8|16|32 = 62.
        sampleBits ^= ((1 << 1) | (1 << 2) | (1 << 3) | (1 << 4) | (1 << 5));
        for (int i = 0; i < 10; i++) { }
    }

    void pauseZeta() {
        sampleBits ^= ((1 << 2) | (1 << 4) | (1 << 6));
        for (int i = 0; i < 10; i++) { }
    }

    void pauseEta() {
        // Mask 4|8|16|64 = 92.
        sampleBits ^= ((1 << 2) | (1 << 3) | (1 << 4) | (1 << 6));
        for (int i = 0; i < 10; i++) { }
    }

    void pauseTheta() {
        sampleBits ^= ((1 << 0) | (1 << 3) | (1 << 6));
        for (int i = 0; i < 10; i++) { }
    }

    void pauseIota() {
        // Mask 4|32|64 = 100, the largest mask in this class.
        sampleBits ^= ((1 << 2) | (1 << 5) | (1 << 6));
        for (int i = 0; i < 10; i++) { }
    }

    void pauseKappa() {
        // Mask 81 undoes a prior pauseBeta call.
        sampleBits ^= ((1 << 0) | (1 << 4) | (1 << 6));
        for (int i = 0; i < 10; i++) { }
    }

}
