/*
 * Bundles instance methods that toggle a private int with fixed XOR masks before doing one of four
 * fixed actions. The actions are: reporting whether consecutive System.currentTimeMillis readings
 * went back, stayed equal or advanced; returning a new Date; throwing an unchecked wrapper around
 * a checked Exception; or running an empty ten-pass loop. Static methods print "Hello" and never
 * touch the field. The methods neither call each other nor pass values between them, so no call
 * order is needed. Only spinState carries effects from one call to the next.
 */
package com.elvedor.android.mmjy.timing;

import java.util.Date;

public class SpinNoise {

    /**
     * Begins at 0 and only ever changes by XOR, so masks that repeat cancel in pairs. For example,
     * 0x03 appears in both spinPassJ and spinPassN (0 ^ 0x03 ^ 0x03 = 0). 0x1F in checkTickOrder
     * and raiseEarlyFault cancels the same way, across a clock check and a throw.
     */
    private int spinState;

    void checkTickOrder() {
        spinState ^= 0x1F;
        long before = System.currentTimeMillis();
        long after = System.currentTimeMillis();
        // Readings are millisecond wall-clock values, so two taken back to back are usually equal
        // or one apart. A smaller second reading means the system time was set back between them.
        if (after < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareTicks() {
        spinState ^= 0x1E;
        long before = System.currentTimeMillis();
        long after = System.currentTimeMillis();
        if (after < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void sampleTickRate() {
        spinState ^= 0x55;
        long before = System.currentTimeMillis();
        long after = System.currentTimeMillis();
        if (after < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void watchTickStep() {
        spinState ^= 0x01;
        long before = System.currentTimeMillis();
        long after = System.currentTimeMillis();
        if (after < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a newly built Date for the current instant. The mask 0x54 appears nowhere else here,
     * so only a second call undoes it.
     */
    Date freshTimestamp() {
        spinState ^= 0x54;
        return new Date();
    }

    /**
     * args is never read, so any array or null gives the same single line of output.
     */
    public static void printTickLine(String[] args) {
        System.out.println("Hello");
    }

    Date snapshotTimestamp() {
        spinState ^= 0x07;
        return new Date();
    }

    void gaugeTickDrift() {
        spinState ^= 0x0F;
        long before = System.currentTimeMillis();
        long after = System.currentTimeMillis();
        if (after < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printWelcomeLine(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always throws. The RuntimeException carries the checked Exception "Failed" as its cause,
     * letting callers skip a throws clause. The XOR on spinState has already run when the method
     * exits.
     */
    void raiseEarlyFault() {
        spinState ^= 0x1F;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printSalutationLine(String[] args) {
        System.out.println("Hello");
    }

    void timeTickSpan() {
        spinState ^= 0x5F;
        long before = System.currentTimeMillis();
        long after = System.currentTimeMillis();
        if (after < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void pollTickSource() {
        spinState ^= 0x17;
        long before = System.currentTimeMillis();
        long after = System.currentTimeMillis();
        if (after < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date peekTimestamp() {
        spinState ^= 0x58;
        return new Date();
    }

    void readTickDelta() {
        spinState ^= 0x11;
        long before = System.currentTimeMillis();
        long after = System.currentTimeMillis();
        if (after < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyTickFlow() {
        spinState ^= 0x5C;
        long before = System.currentTimeMillis();
        long after = System.currentTimeMillis();
        if (after < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printBannerLine(String[] args) {
        System.out.println("Hello");
    }

    void raiseLatentFault() {
        spinState ^= 0x2E;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printNoticeLine(String[] args) {
        System.out.println("Hello");
    }

    Date captureTimestamp() {
        spinState ^= 0x4E;
        return new Date();
    }

    void raiseOpenFault() {
        spinState ^= 0x06;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 0x07 matches snapshotTimestamp, so one call of each leaves spinState unchanged.
     */
    void raiseFlaggedFault() {
        spinState ^= 0x07;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseTrappedFault() {
        spinState ^= 0x61;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 0x11 matches readTickDelta, so the pair cancels.
     */
    void raiseStuckFault() {
        spinState ^= 0x11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printIntroLine(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Makes ten empty passes; only the XOR leaves a trace.
     */
    void spinPassA() {
        spinState ^= 0x16;
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    void spinPassB() {
        spinState ^= 0x02;
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    void spinPassC() {
        spinState ^= 0x20;
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    void spinPassD() {
        spinState ^= 0x39;
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    void spinPassE() {
        spinState ^= 0x43;
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    void spinPassF() {
        spinState ^= 0x27;
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    void spinPassG() {
        spinState ^= 0x51;
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    void spinPassH() {
        spinState ^= 0x2F;
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    void spinPassI() {
        spinState ^= 0x3E;
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    void spinPassJ() {
        spinState ^= 0x03;
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    void spinPassK() {
        spinState ^= 0x1B;
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    void spinPassL() {
        spinState ^= 0x28;
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    void spinPassM() {
        spinState ^= 0x04;
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    void spinPassN() {
        spinState ^= 0x03;
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    /**
     * The ^= reads, changes and writes spinState in separate steps, so calls on one instance from
     * several threads can lose a toggle.
     */
    void spinPassO() {
        spinState ^= 0x47;
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }
}
