/*
 * Carries a private int that every instance method toggles with XOR using a per-method constant
 * before running one of a few fixed bodies. Those bodies compare successive
 * System.currentTimeMillis() reads and print the outcome, return a new Date, throw a
 * RuntimeException wrapping a checked Exception, or spin an empty ten-step loop. Several method
 * names do not match their bodies, so it is safer to go by the code. The static methods print
 * "Hello" and leave every instance untouched. Call order never changes the outcome because XOR is
 * commutative.
 */
package com.elvedor.android.mmjy.timing16;

import java.util.Date;

public class TimeSampler {
    /**
     * Shared constants cancel in pairs: throwSampleFailure and inspectSampleTicks both use 0x10,
     * raiseSampleError and bubbleSampleFailure both use 0x04, and sampleClockTicks and
     * snapshotSampleDate both use 0x23. Three methods use 0x3B, so from 0, calling two of them
     * gives 0 and calling all three gives 0x3B.
     */
    private int state;

    /**
     * Returns a new Date for the moment of the call; nothing about it is stored in the instance.
     */
    Date startDate() {
        state ^= 0x28;
        return new Date();
    }

    /**
     * Static, so it has no access to state; args is not read.
     */
    public static void sayWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void greetNewcomer(String[] args) {
        System.out.println("Hello");
    }

    /**
     * When the clock has stepped back, for example first 5000 and second 4990, the time-travel
     * message prints and no third read occurs. Otherwise a third read is compared with
     * firstSample, and any millisecond boundary crossed before it sends control to the final
     * branch.
     */
    void checkClockTicks() {
        state ^= 0x2A;
        long firstSample = System.currentTimeMillis();
        // Only a backward adjustment of the wall clock between the two calls leads here.
        if (System.currentTimeMillis() < firstSample) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstSample) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void sampleClockTicks() {
        state ^= 0x23;
        long firstSample = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstSample) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstSample) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockTicks() {
        state ^= 0x0F;
        long firstSample = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstSample) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstSample) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The Exception is created and caught in the same method, so this always leaves by throwing a
     * RuntimeException whose cause has the message "Failed". The state toggle before the try is
     * kept.
     */
    void throwSampleFailure() {
        state ^= 0x10;
        try {
            throw new Exception("Failed");
        } catch (final Exception problem) {
            throw new RuntimeException(problem);
        }
    }

    void raiseSampleError() {
        state ^= 0x04;
        try {
            throw new Exception("Failed");
        } catch (final Exception problem) {
            throw new RuntimeException(problem);
        }
    }

    void raiseSampleFailure() {
        state ^= 0x40;
        try {
            throw new Exception("Failed");
        } catch (final Exception problem) {
            throw new RuntimeException(problem);
        }
    }

    public static void printSampleHello(String[] args) {
        System.out.println("Hello");
    }

    public static void showSampleHello(String[] args) {
        System.out.println("Hello");
    }

    void bubbleSampleFailure() {
        state ^= 0x04;
        try {
            throw new Exception("Failed");
        } catch (final Exception problem) {
            throw new RuntimeException(problem);
        }
    }

    /**
     * Same as startDate apart from the toggled constant.
     */
    Date nowSampleDate() {
        state ^= 0x2D;
        return new Date();
    }

    public static void displaySampleHello(String[] args) {
        System.out.println("Hello");
    }

    public static void echoSampleHello(String[] args) {
        System.out.println("Hello");
    }

    void escalateSampleFailure() {
        state ^= 0x16;
        try {
            throw new Exception("Failed");
        } catch (final Exception problem) {
            throw new RuntimeException(problem);
        }
    }

    Date currentSampleDate() {
        state ^= 0x5F;
        return new Date();
    }

    public static void announceSampleHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same comparison logic as checkClockTicks. Only the constant 0x03 differs.
     */
    void compareSampleTicks() {
        state ^= 0x03;
        long firstSample = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstSample) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstSample) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchSampleDate() {
        state ^= 0x37;
        return new Date();
    }

    void inspectSampleTicks() {
        state ^= 0x10;
        long firstSample = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstSample) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstSample) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Throws a wrapped failure and never reads the clock, whatever its name suggests.
     */
    void auditSampleTicks() {
        state ^= 0x08;
        try {
            throw new Exception("Failed");
        } catch (final Exception problem) {
            throw new RuntimeException(problem);
        }
    }

    void reviewSampleTicks() {
        state ^= 0x20;
        long firstSample = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstSample) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstSample) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void monitorSampleTicks() {
        state ^= 0x4F;
        long firstSample = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstSample) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstSample) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Toggles 0x63, which no other method here uses, so nothing else in this class undoes it.
     */
    void watchSampleTicks() {
        state ^= 0x63;
        long firstSample = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstSample) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstSample) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date makeSampleDate() {
        state ^= 0x44;
        return new Date();
    }

    /**
     * Runs the clock comparison, not a loop, whatever its name suggests.
     */
    void spinSampleLoop() {
        state ^= 0x07;
        long firstSample = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstSample) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstSample) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date snapshotSampleDate() {
        state ^= 0x23;
        return new Date();
    }

    /**
     * Returns nothing and creates no Date; it performs the three-reading clock comparison and
     * toggles 0x3B.
     */
    void stampSampleDate() {
        state ^= 0x3B;
        long firstSample = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstSample) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstSample) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Throws a wrapped failure, the same as the other failure methods, despite its name.
     */
    void restSampleFailure() {
        state ^= 0x0C;
        try {
            throw new Exception("Failed");
        } catch (final Exception problem) {
            throw new RuntimeException(problem);
        }
    }

    Date sampleStamp() {
        state ^= 0x25;
        return new Date();
    }

    void signalSampleFailure() {
        state ^= 0x4E;
        try {
            throw new Exception("Failed");
        } catch (final Exception problem) {
            throw new RuntimeException(problem);
        }
    }

    void probeSampleTicks() {
        state ^= 0x58;
        long firstSample = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstSample) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstSample) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Toggles 0x64, the largest constant in this class, before throwing.
     */
    void propagateSampleFailure() {
        state ^= 0x64;
        try {
            throw new Exception("Failed");
        } catch (final Exception problem) {
            throw new RuntimeException(problem);
        }
    }

    /**
     * Counts i from 0 to 9 with an empty body; its only lasting effect is the state toggle.
     */
    void idleSampleTen() {
        state ^= 0x4A;
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnSampleLoop() {
        state ^= 0x5D;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitSampleLoop() {
        state ^= 0x51;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseSampleLoop() {
        state ^= 0x3B;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Uses 0x3B, the same as pauseSampleLoop, so calling both in either order leaves state as it
     * was: 0x3B ^ 0x3B = 0.
     */
    void stallSampleLoop() {
        state ^= 0x3B;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Last of the empty ten-step loops; 0x18 is not shared with any other method here.
     */
    void holdSampleLoop() {
        state ^= 0x18;
        for (int i = 0; i < 10; i++) {
        }
    }
}
