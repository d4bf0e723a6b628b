/*
 * Every instance method toggles bits of one private int, mixStateB, with XOR and then does one
 * small fixed task. It throws a RuntimeException that wraps a checked Exception, reads the wall
 * clock up to three times to print which way it moved, returns a new Date, or counts through an
 * empty ten-step loop. No shown method reads the field, so the only link between calls is its
 * running XOR. The static printHi methods ignore their arguments and print Hello.
 */
package com.elvedor.android.mmjy.timing21;

import java.util.Date;

public class DecoyTasksB {
    /**
     * Call order does not change the final value because XOR is commutative. For example,
     * failSignal (47) and sampleDateAlpha (51) in either order give 47 ^ 51 = 28, and a later
     * verifyClockGap (28) brings the field back to 0.
     */
    private int mixStateB = 0;

    void failSignal() {
        mixStateB ^= 47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The field change above survives because it happens before the throw. This method has
            // no normal return path, so callers must catch RuntimeException to continue.
            throw new RuntimeException(e);
        }
    }

    Date sampleDateAlpha() {
        mixStateB ^= 51;
        // Each call returns a separate Date holding the current time.
        return new Date();
    }

    void failRelay() {
        // sampleDateEta uses the same 26, so one call of each cancels out.
        mixStateB ^= 26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void verifyClockRead() {
        mixStateB ^= 11;
        // This reading is only the reference. Both tests below take fresh readings of their own.
        long time1 = System.currentTimeMillis();

        // This branch runs only if the wall clock stepped backwards, for example after a system
        // time change, since currentTimeMillis is not monotonic.
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static, takes no notice of args, and only prints Hello.
     */
    public static void printHiAlpha(String[] args) {
        System.out.println("Hello");
    }

    Date sampleDateBeta() {
        mixStateB ^= 55;
        return new Date();
    }

    public static void printHiBeta(String[] args) {
        System.out.println("Hello");
    }

    void verifyClockDelta() {
        mixStateB ^= 46;
        long time1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleDateGamma() {
        mixStateB ^= 54;
        return new Date();
    }

    public static void printHiGamma(String[] args) {
        System.out.println("Hello");
    }

    void verifyClockWrap() {
        mixStateB ^= 93;
        long time1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failKink() {
        mixStateB ^= 73;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHiDelta(String[] args) {
        System.out.println("Hello");
    }

    void verifyClockFlow() {
        mixStateB ^= 48;
        long time1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHiEpsilon(String[] args) {
        System.out.println("Hello");
    }

    void failSurge() {
        mixStateB ^= 17;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date sampleDateDelta() {
        mixStateB ^= 4;
        return new Date();
    }

    Date sampleDateEpsilon() {
        mixStateB ^= 85;
        return new Date();
    }

    void failSnag() {
        mixStateB ^= 6;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failTrace() {
        mixStateB ^= 39;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date sampleDateZeta() {
        mixStateB ^= 76;
        return new Date();
    }

    Date sampleDateEta() {
        mixStateB ^= 26;
        return new Date();
    }

    void verifyClockGap() {
        mixStateB ^= 28;
        long time1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHiZeta(String[] args) {
        System.out.println("Hello");
    }

    Date sampleDateTheta() {
        // 100 is the largest constant in this class. With 0 as the start, this call alone sets
        // bits 2, 5 and 6.
        mixStateB ^= 100;
        return new Date();
    }

    void failGlitch() {
        mixStateB ^= 45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void verifyClockBurst() {
        mixStateB ^= 99;
        long time1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockNudge() {
        mixStateB ^= 70;
        long time1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleDateIota() {
        mixStateB ^= 21;
        return new Date();
    }

    void failBlip() {
        mixStateB ^= 49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinAlpha() {
        // 39 is also used by failTrace, so spinAlpha after a failed failTrace restores the field.
        mixStateB ^= 39;
        // The loop has no body and no use of i, so nothing but the XOR above outlasts the call.
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinBeta() {
        mixStateB ^= 92;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinGamma() {
        mixStateB ^= 40;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinDelta() {
        mixStateB ^= 62;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinEpsilon() {
        mixStateB ^= 61;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinZeta() {
        mixStateB ^= 66;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinEta() {
        mixStateB ^= 12;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTheta() {
        mixStateB ^= 18;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIota() {
        // Together with the 47 and 51 pair from failSignal and sampleDateAlpha, this 28 closes the
        // sequence back to 0.
        mixStateB ^= 28;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinKappa() {
        // This is the last of the spin methods, each of which only toggles bits and runs i from 0
        // to 9.
        mixStateB ^= 23;
        for (int i = 0; i < 10; i++) {
        }
    }
}
