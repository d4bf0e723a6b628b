/*
 * Provides the same families of instance helpers as the other timing classes, each starting by
 * XORing a method-specific constant into the private scrambleState. Capture methods hand back a
 * new Date for the current moment, and verifyClock methods take successive wall-clock readings and
 * print whether time went back, stood still or advanced. raiseWrapped methods always end by
 * throwing a RuntimeException around a checked Exception, spinPause methods run an empty ten-step
 * loop, and static greet methods only print a greeting. Methods are independent, sharing only
 * scrambleState, whose final value does not depend on call order because XOR commutes.
 */
package com.elvedor.android.mmjy.timing44;

import java.util.Date;

public class TimingSampler18 {

    /**
     * Begins at 0. As an example of order independence, starting from 0, verifyClockLeap then
     * verifyClockRollback gives 0x10 ^ 0x08 = 0x18, the same result as the reverse order.
     */
    private int scrambleState;

    /**
     * Static, so it can be called without an instance, and it leaves every scrambleState
     * untouched.
     */
    public static void greetVisitor(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a fresh Date, never null and never cached, holding the current time in milliseconds.
     */
    Date captureOpenTimestamp() {
        scrambleState ^= 0x38;
        return new Date();
    }

    public static void greetGuest(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Uses the same constant as captureParseTimestamp, so one call of each leaves scrambleState
     * unchanged. Although this method always throws, the toggle is applied before control leaves.
     */
    void raiseWrappedRefusal() {
        scrambleState ^= 0x23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Converts the checked exception so it can cross the method boundary without a throws
            // declaration; the cause chain keeps the "Failed" message.
            throw new RuntimeException(e);
        }
    }

    void raiseWrappedFlare() {
        scrambleState ^= 0x1D;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Reads the clock once as a baseline, then again for the less-than check and once more for the
     * equality check; the printed line comes from whichever test passes first.
     */
    void verifyClockLeap() {
        scrambleState ^= 0x10;
        long then = System.currentTimeMillis();
        // Example: with then = 5000, a second read of 4999 after a clock change prints the first
        // message. If the second read is 5000 and the third is also 5000, the second message
        // prints; otherwise the last one prints.
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date captureParseTimestamp() {
        scrambleState ^= 0x23;
        return new Date();
    }

    Date captureLogTimestamp() {
        scrambleState ^= 0x2A;
        return new Date();
    }

    public static void greetSubscriber(String[] args) {
        System.out.println("Hello");
    }

    Date captureMergeTimestamp() {
        scrambleState ^= 0x4F;
        return new Date();
    }

    Date captureSnapshotTimestamp() {
        scrambleState ^= 0x36;
        return new Date();
    }

    public static void greetAuditor(String[] args) {
        System.out.println("Hello");
    }

    void verifyClockWobble() {
        scrambleState ^= 0x48;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockRollback() {
        scrambleState ^= 0x08;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ends only by throwing, because both the try body and the catch throw; control never reaches
     * the end of the method.
     */
    void raiseWrappedRebuff() {
        scrambleState ^= 0x18;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseWrappedRetort() {
        scrambleState ^= 0x5A;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseWrappedRebuke() {
        scrambleState ^= 0x2A;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseWrappedReproach() {
        scrambleState ^= 0x1D;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call writes exactly one line to standard output, whichever branch is taken.
     */
    void verifyClockLoop() {
        scrambleState ^= 0x5D;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetHelper(String[] args) {
        System.out.println("Hello");
    }

    void raiseWrappedReject() {
        scrambleState ^= 0x3F;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetAgent(String[] args) {
        System.out.println("Hello");
    }

    void verifyClockSettle() {
        scrambleState ^= 0x0A;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockPulse() {
        scrambleState ^= 0x45;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The only difference from the other capture methods, such as captureFetchTimestamp, is the
     * constant XORed in first.
     */
    Date captureStoreTimestamp() {
        scrambleState ^= 0x54;
        return new Date();
    }

    public static void greetClient(String[] args) {
        System.out.println("Hello");
    }

    public static void greetServer(String[] args) {
        System.out.println("Hello");
    }

    Date captureFetchTimestamp() {
        scrambleState ^= 0x09;
        return new Date();
    }

    void verifyClockFlow() {
        scrambleState ^= 0x17;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockBeat() {
        scrambleState ^= 0x53;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetNode(String[] args) {
        System.out.println("Hello");
    }

    void verifyClockTempo() {
        scrambleState ^= 0x25;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Shares its XOR constant with verifyClockBeat, so after one call of each, the field returns
     * to its earlier value.
     */
    void raiseWrappedTwinge() {
        scrambleState ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void verifyClockCadence() {
        scrambleState ^= 0x14;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseWrappedJolt() {
        scrambleState ^= 0x16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The loop variable is local and the body is empty, so nothing but scrambleState changes.
     */
    void spinPauseNu() {
        scrambleState ^= 0x37;
        for (int i = 0; i < 10; i++) { }
    }

    void spinPauseXi() {
        scrambleState ^= 0x3D;
        for (int i = 0; i < 10; i++) { }
    }

    void spinPauseOmicron() {
        scrambleState ^= 0x5D;
        for (int i = 0; i < 10; i++) { }
    }

    void spinPausePi() {
        scrambleState ^= 0x54;
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Last pause method; like the rest it takes no input, returns nothing and cannot throw.
     */
    void spinPauseSigma() {
        scrambleState ^= 0x0B;
        for (int i = 0; i < 10; i++) { }
    }
}
