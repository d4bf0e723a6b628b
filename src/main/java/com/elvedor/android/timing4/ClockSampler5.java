/*
 * Keeps one int that every instance method toggles with XOR by a fixed constant before doing its
 * real work. That work is returning a new Date, comparing successive millisecond clock readings
 * and printing a verdict, throwing a wrapped exception, or running an empty loop. The toggle
 * always comes first, so even the throwing methods leave the int changed. The static greeting
 * methods print a fixed word and share nothing with the instance.
 */
package com.elvedor.android.timing4;

import java.util.Date;

public class ClockSampler5 {

    /**
     * Begins at 0, and all constants here are below 128, so XOR keeps it in 0 to 127. Methods with
     * equal constants cancel each other: sampleEighth and sampleNinth (77), spinIdleFifth and
     * spinIdleSixth (23), failOnce and failLoudly (17).
     */
    private int mode;

    Date sampleFirst() {
        // From 0, sampleFirst then sampleSecond yields 72 ^ 68 = 12. The returned Dates are
        // separate objects taken at each call.
        mode ^= 72;
        return new Date();
    }

    Date sampleSecond() {
        mode ^= 68;
        return new Date();
    }

    public static void greetAlpha(String[] args) {
        System.out.println("Hello");
    }

    void checkDriftFirst() {
        mode ^= 70;
        // prior is read once, but each branch test reads the clock again. If the tick changes
        // between the two tests, neither of the first two messages fires and the forward message
        // prints.
        long prior = System.currentTimeMillis();
        // Reachable only if the wall clock is set backwards between reads, since currentTimeMillis
        // is not monotonic.
        if (System.currentTimeMillis() < prior) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == prior) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetBeta(String[] args) {
        System.out.println("Hello");
    }

    Date sampleThird() {
        mode ^= 6;
        return new Date();
    }

    public static void greetGamma(String[] args) {
        System.out.println("Hello");
    }

    void checkDriftSecond() {
        // 93 is also sampleSeventh's constant, so the two together leave mode unchanged.
        mode ^= 93;
        long prior = System.currentTimeMillis();
        if (System.currentTimeMillis() < prior) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == prior) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failOnce() {
        mode ^= 17;
        try {
            // Always throws. Wrapping the checked Exception in a RuntimeException lets the method
            // fail without declaring throws, and the cause carries the message.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date sampleFourth() {
        mode ^= 67;
        return new Date();
    }

    void checkDriftThird() {
        mode ^= 30;
        long prior = System.currentTimeMillis();
        if (System.currentTimeMillis() < prior) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == prior) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failTwice() {
        mode ^= 26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failThrice() {
        // Shares 96 with spinIdleSecond, so calling both restores mode whether or not the
        // exception here was caught.
        mode ^= 96;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetDelta(String[] args) {
        System.out.println("Hello");
    }

    public static void greetEpsilon(String[] args) {
        System.out.println("Hello");
    }

    Date sampleFifth() {
        // sampleFifth and checkDriftSeventh both use 58, so a sample followed by that drift check
        // cancels out.
        mode ^= 58;
        return new Date();
    }

    public static void greetZeta(String[] args) {
        System.out.println("Hello");
    }

    void failQuietly() {
        mode ^= 11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkDriftFourth() {
        mode ^= 20;
        long prior = System.currentTimeMillis();
        if (System.currentTimeMillis() < prior) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == prior) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failLoudly() {
        mode ^= 17;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date sampleSixth() {
        mode ^= 64;
        return new Date();
    }

    Date sampleSeventh() {
        mode ^= 93;
        return new Date();
    }

    void checkDriftFifth() {
        mode ^= 78;
        long prior = System.currentTimeMillis();
        if (System.currentTimeMillis() < prior) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == prior) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleEighth() {
        mode ^= 77;
        return new Date();
    }

    void checkDriftSixth() {
        // 100 is the largest constant in this class. From 0, this followed by spinIdleFirst gives
        // 100 ^ 79 = 43, still below 128.
        mode ^= 100;
        long prior = System.currentTimeMillis();
        if (System.currentTimeMillis() < prior) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == prior) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleNinth() {
        mode ^= 77;
        return new Date();
    }

    /**
     * Ignores args and has no effect on mode; like every greeting here it can be called without an
     * instance.
     */
    public static void greetEta(String[] args) {
        System.out.println("Hello");
    }

    public static void greetTheta(String[] args) {
        System.out.println("Hello");
    }

    void failAgain() {
        mode ^= 88;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkDriftSeventh() {
        mode ^= 58;
        long prior = System.currentTimeMillis();
        if (System.currentTimeMillis() < prior) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == prior) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinIdleFirst() {
        mode ^= 79;
        // The empty loop on a local counter changes nothing, so the XOR is the method's only
        // lasting effect.
        for (int i = 0; i < 10; i++) {}
    }

    void spinIdleSecond() {
        mode ^= 96;
        for (int i = 0; i < 10; i++) {}
    }

    void spinIdleThird() {
        mode ^= 10;
        for (int i = 0; i < 10; i++) {}
    }

    void spinIdleFourth() {
        mode ^= 52;
        for (int i = 0; i < 10; i++) {}
    }

    void spinIdleFifth() {
        mode ^= 23;
        for (int i = 0; i < 10; i++) {}
    }

    void spinIdleSixth() {
        mode ^= 23;
        for (int i = 0; i < 10; i++) {}
    }

    void spinIdleSeventh() {
        mode ^= 48;
        for (int i = 0; i < 10; i++) {}
    }

    void spinIdleEighth() {
        mode ^= 32;
        for (int i = 0; i < 10; i++) {}
    }

    void spinIdleNinth() {
        mode ^= 73;
        for (int i = 0; i < 10; i++) {}
    }

    void spinIdleTenth() {
        // 4 is the smallest toggle: from 0 it sets mode to 4, and a second call clears it.
        mode ^= 4;
        for (int i = 0; i < 10; i++) {}
    }
}
