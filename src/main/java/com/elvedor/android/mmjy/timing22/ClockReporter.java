/*
 * Provides instance methods that each XOR a fixed mask into one private int and then either print
 * the outcome of comparing fresh System.currentTimeMillis readings, return a new Date, throw a
 * wrapped "Failed" exception, or spin through ten empty iterations. Static greet methods print
 * "Hello" without touching that int. No method depends on another or on the field's current value,
 * so callers may invoke them in any order. Applying the same mask twice restores the prior value,
 * which makes several method pairs here exact inverses of one another.
 */
package com.elvedor.android.mmjy.timing22;

import java.util.Date;

public class ClockReporter {

    /**
     * Initialised to 0 by Java. All masks fit in bits 0 to 6, so the value never leaves 0..127.
     */
    private int maskBits;

    void checkClockBeat() {
        // Mask 8|32 = 40.
        maskBits ^= ((1 << 3) | (1 << 5));
        // The branches re-read the clock instead of reusing one second sample, so their two
        // comparisons may see different times.
        long startTs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readTime() {
        // Mask 2|4|8|16 = 30, identical to readAnchor's.
        maskBits ^= ((1 << 1) | (1 << 2) | (1 << 3) | (1 << 4));
        return new Date();
    }

    void raiseJolt() {
        // Mask 1|2|8|64 = 75. The bits are flipped before the throw, so they remain flipped after
        // the exception propagates.
        maskBits ^= ((1 << 0) | (1 << 1) | (1 << 3) | (1 << 6));
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // The checked Exception becomes the cause of an unchecked RuntimeException, so no
            // throws clause is needed.
            throw new RuntimeException(ex);
        }
    }

    Date readSlot() {
        // Mask 2 flips only bit 1.
        maskBits ^= ((1 << 1));
        return new Date();
    }

    void checkClockFade() {
        // Mask 1|4|8|16 = 29.
        maskBits ^= ((1 << 0) | (1 << 2) | (1 << 3) | (1 << 4));
        long startTs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseSever() {
        // Mask 1|2|32 = 35.
        maskBits ^= ((1 << 0) | (1 << 1) | (1 << 5));
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void raisePanic() {
        maskBits ^= ((1 << 0) | (1 << 3) | (1 << 5));
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockTrim() {
        // Mask 4|8|16|64 = 92.
        maskBits ^= ((1 << 2) | (1 << 3) | (1 << 4) | (1 << 6));
        long startTs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockNudge() {
        // Mask 1|2|16|64 = 83, shared with waitTwo and waitFour.
        maskBits ^= ((1 << 0) | (1 << 1) | (1 << 4) | (1 << 6));
        long startTs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseCollapse() {
        maskBits ^= ((1 << 0) | (1 << 1) | (1 << 6));
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date readAnchor() {
        // Mask 30 reverses a preceding readTime toggle.
        maskBits ^= ((1 << 1) | (1 << 2) | (1 << 3) | (1 << 4));
        return new Date();
    }

    /**
     * Static and ignores args, so calling it never affects maskBits.
     */
    public static void greetAlpha(final String[] args) {
        System.out.println("Hello");
    }

    void checkClockDelta() {
        // The leading 0 contributes no bit, so the mask is 2|8|64 = 74.
        maskBits ^= ((0) | (1 << 1) | (1 << 3) | (1 << 6));
        long startTs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetBeta(final String[] args) {
        System.out.println("Hello");
    }

    void checkClockOffset() {
        // Mask 1|2 = 3.
        maskBits ^= ((1 << 0) | (1 << 1));
        long startTs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSlip() {
        // Mask 1|8|16|64 = 89.
        maskBits ^= ((1 << 0) | (1 << 3) | (1 << 4) | (1 << 6));
        long startTs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseDrop() {
        // Mask 2|8|16 = 26.
        maskBits ^= ((1 << 1) | (1 << 3) | (1 << 4));
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void greetGamma(final String[] args) {
        System.out.println("Hello");
    }

    void checkClockHold() {
        // Mask 1|32|64 = 97, the same as waitSeven.
        maskBits ^= ((1 << 0) | (1 << 5) | (1 << 6));
        long startTs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetDelta(final String[] args) {
        System.out.println("Hello");
    }

    void checkClockWobble() {
        // Mask 1|4 = 5.
        maskBits ^= ((1 << 0) | (1 << 2));
        long startTs = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetEpsilon(final String[] args) {
        System.out.println("Hello");
    }

    public static void greetZeta(final String[] args) {
        System.out.println("Hello");
    }

    public static void greetEta(final String[] args) {
        System.out.println("Hello");
    }

    void raiseFracture() {
        // Mask 4|32 = 36.
        maskBits ^= ((1 << 2) | (1 << 5));
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date readBase() {
        // Mask 1|8 = 9. For example, 29 left by checkClockFade becomes 29^9 = 20.
        maskBits ^= ((1 << 0) | (1 << 3));
        return new Date();
    }

    void waitOne() {
        // Mask 1|2|4 = 7.
        maskBits ^= ((1 << 0) | (1 << 1) | (1 << 2));
        // The empty ten-step loop leaves maskBits as the XOR set it.
        for (int i = 0; i < 10; i++) { }
    }

    void waitTwo() {
        maskBits ^= ((1 << 0) | (1 << 1) | (1 << 4) | (1 << 6));
        for (int i = 0; i < 10; i++) { }
    }

    void waitThree() {
        maskBits ^= ((1 << 1) | (1 << 4) | (1 << 5));
        for (int i = 0; i < 10; i++) { }
    }

    void waitFour() {
        // Mask 83 again, so waitTwo followed by waitFour returns the field to its earlier value.
        maskBits ^= ((1 << 0) | (1 << 1) | (1 << 4) | (1 << 6));
        for (int i = 0; i < 10; i++) { }
    }

    void waitFive() {
        // Mask 16|64 = 80, the same as waitEight.
        maskBits ^= ((1 << 4) | (1 << 6));
        for (int i = 0; i < 10; i++) { }
    }

    void waitSix() {
        // Mask 1|4|32 = 37.
        maskBits ^= ((1 << 0) | (1 << 2) | (1 << 5));
        for (int i = 0; i < 10; i++) { }
    }

    void waitSeven() {
        maskBits ^= ((1 << 0) | (1 << 5) | (1 << 6));
        for (int i = 0; i < 10; i++) { }
    }

    void waitEight() {
        maskBits ^= ((1 << 4) | (1 << 6));
        for (int i = 0; i < 10; i++) { }
    }

    void waitNine() {
        // Mask 2|4|8|64 = 78.
        maskBits ^= ((1 << 1) | (1 << 2) | (1 << 3) | (1 << 6));
        for (int i = 0; i < 10; i++) { }
    }

    void waitTen() {
        // Mask 1|4|8|16|64 = 93.
        maskBits ^= ((1 << 0) | (1 << 2) | (1 << 3) | (1 << 4) | (1 << 6));
        for (int i = 0; i < 10; i++) { }
    }

    void waitEleven() {
        // Mask 2|4|32 = 38.
        maskBits ^= ((1 << 1) | (1 << 2) | (1 << 5));
        for (int i = 0; i < 10; i++) { }
    }

    void waitTwelve() {
        // Mask 2|4|8 = 14.
        maskBits ^= ((1 << 1) | (1 << 2) | (1 << 3));
        for (int i = 0; i < 10; i++) { }
    }

    void waitThirteen() {
        // The 0 term adds nothing, so only bit 4 (value 16) flips.
        maskBits ^= ((0) | (1 << 4));
        for (int i = 0; i < 10; i++) { }
    }

    void waitFourteen() {
        // Mask 63 inverts bits 0 to 5. Starting from 0 gives 63, and a second call gives 0.
        maskBits ^= ((1 << 0) | (1 << 1) | (1 << 2) | (1 << 3) | (1 << 4) | (1 << 5));
        for (int i = 0; i < 10; i++) { }
    }

}
