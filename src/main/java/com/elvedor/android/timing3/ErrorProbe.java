/*
 * Holds the same four kinds of helpers as the other probe classes, over its own mixState field.
 * The clock checks print whether a later currentTimeMillis reading was below, equal to, or above
 * an earlier one. The Date getters return the current instant, and the throwWrapped methods always
 * throw a RuntimeException with a checked Exception as its cause. The dot methods spin ten empty
 * passes. Each instance helper XORs a fixed constant into mixState first, so the field reflects
 * which constants were applied an odd number of times, whatever the call order; the static hello
 * methods leave it alone.
 */
package com.elvedor.android.timing3;

import java.util.Date;

public class ErrorProbe {

    /**
     * Starts at 0. Several constants repeat: 90 in throwWrappedAxis and throwWrappedHub, 95 in
     * checkClockMark and holdDot, and 45 in checkClockSwing and getMarkDate. Each such pair
     * cancels when both run.
     */
    private int mixState;

    public static void sayHelloKappa(String[] args) {
        // Static, so it has no access to mixState; args is ignored, so its contents never matter.
        System.out.println("Hello");
    }

    void checkClockMark() {
        mixState ^= 95;
        // The single saved reading; the if and else-if each make a fresh clock call rather than
        // reusing one later value.
        final long t0 = System.currentTimeMillis();
        // Reached only if the system clock is moved back between the first two reads.
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            // Printed when the third read equals t0, for example both at 7000; a third read of
            // 7001 prints the forward message instead.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloLambda(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSync() {
        mixState ^= 15;
        final long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedAxis() {
        // The XOR with 90 is applied before the throw, so the field changes even though the call
        // ends in an exception.
        mixState ^= 90;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            // Converting to an unchecked exception keeps the method's signature free of throws;
            // the original is kept as the cause with message "Failed".
            throw new RuntimeException(cause);
        }
    }

    void checkClockHold() {
        mixState ^= 27;
        final long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedJoint() {
        mixState ^= 42;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    Date getSeedDate() {
        // 51 toggles bits 0, 1, 4 and 5 (32 + 16 + 2 + 1) before a new Date for the current
        // millisecond is returned.
        mixState ^= 51;
        return new Date();
    }

    public static void sayHelloRho(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedGate() {
        mixState ^= 88;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    public static void sayHelloIota(String[] args) {
        System.out.println("Hello");
    }

    Date getPinDate() {
        // XOR with 1 flips only the lowest bit, so each call switches mixState between even and
        // odd.
        mixState ^= 1;
        return new Date();
    }

    Date getHoldDate() {
        mixState ^= 57;
        return new Date();
    }

    public static void sayHelloTheta(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedPoint() {
        mixState ^= 74;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    void checkClockGlide() {
        // Same three-read comparison as the other clock checks; only the toggle of 53
        // distinguishes it.
        mixState ^= 53;
        final long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSlide() {
        mixState ^= 94;
        final long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSwing() {
        // Shares 45 with getMarkDate, so one call to each leaves mixState as it was.
        mixState ^= 45;
        final long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockPulse() {
        mixState ^= 80;
        final long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockStrip() {
        mixState ^= 22;
        final long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockStep() {
        // 91 appears once in this class, so its bits stay set until this method runs again.
        mixState ^= 91;
        final long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedMesh() {
        mixState ^= 41;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    public static void sayHelloNu(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedPipe() {
        // 8 is a single bit, so only bit 3 of mixState flips before the wrapped exception is
        // thrown.
        mixState ^= 8;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    public static void sayHelloXi(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedRing() {
        mixState ^= 4;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    Date getTrailDate() {
        mixState ^= 75;
        return new Date();
    }

    Date getVaultDate() {
        mixState ^= 54;
        return new Date();
    }

    Date getRelayDate() {
        mixState ^= 29;
        return new Date();
    }

    Date getCursorDate() {
        // A fresh Date comes back on each call, so callers never share one instance through this
        // getter.
        mixState ^= 61;
        return new Date();
    }

    Date getTailDate() {
        mixState ^= 5;
        return new Date();
    }

    public static void sayHelloOmicron(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedHub() {
        // Undoes throwWrappedAxis's 90 when both have run once: 90 ^ 90 = 0.
        mixState ^= 90;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    public static void sayHelloPi(String[] args) {
        System.out.println("Hello");
    }

    Date getMarkDate() {
        mixState ^= 45;
        return new Date();
    }

    void idleDot() {
        mixState ^= 11;
        // The loop counter is local and the body empty, so the ten passes add nothing beyond the
        // XOR with 11.
        for (int i = 0; i < 10; i++) {
            ;
        }
        ;
    }

    void busyDot() {
        mixState ^= 52;
        for (int i = 0; i < 10; i++) {
            ;
        }
        ;
    }

    void pauseDot() {
        mixState ^= 50;
        for (int i = 0; i < 10; i++) {
            ;
        }
        ;
    }

    void holdDot() {
        mixState ^= 95;
        for (int i = 0; i < 10; i++) {
            ;
        }
        ;
    }

    void spinDot() {
        // 64 flips bit 6 alone; the loop that follows has an empty body and leaves no further
        // state.
        mixState ^= 64;
        for (int i = 0; i < 10; i++) {
            ;
        }
        ;
    }
}
