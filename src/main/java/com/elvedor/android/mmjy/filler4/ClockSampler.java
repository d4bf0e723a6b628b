/*
 * Instance routines that each XOR a constant into a private int and then either print a verdict on
 * whether the wall clock went backward, stood still or advanced, throw a checked Exception inside
 * a RuntimeException, return a new Date, or spin an empty ten-step loop. Static helpers print
 * "Hello" and ignore their arguments. The methods share only the int field, which nothing here
 * reads back, so any of them can be called in any order on any instance.
 */
package com.elvedor.android.mmjy.filler4;

import java.util.Date;

public class ClockSampler {
    /**
     * Defaults to 0. Each XOR is its own inverse: throwAndWrap and checkClockFirst both use 0x38,
     * so calling both cancels their effect, and 0 ^ 0x38 ^ 0x38 = 0.
     */
    private int state;

    /**
     * The verdict uses separate clock readings for the two comparisons. If the baseline is 500,
     * the second read is 500 and the third is 501, the method prints the forward message even
     * though the clock did not move between the first two reads.
     */
    void checkClockFirst() {
        state ^= 0x38;
        long aStart = System.currentTimeMillis();
        // Reachable only if the wall clock is set back between the two reads, because
        // currentTimeMillis is not monotonic.
        if (System.currentTimeMillis() < aStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == aStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and stateless, so it can be called without an instance and with a null array.
     */
    public static void printPing(String[] args) {
        System.out.println("Hello");
    }

    void checkClockLead() {
        state ^= 0x49;
        long startTime1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always ends by throwing. The toggle is already applied, so state changes even though the
     * caller sees only the exception. The cause, from getCause(), carries the message "Failed".
     */
    void throwChained() {
        state ^= 0x5f;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // Wrapping in an unchecked exception lets the method omit a throws clause.
            throw new RuntimeException(ex);
        }
    }

    /**
     * Same flow as checkClockFirst; only the XOR constant is different.
     */
    void checkClockSkew() {
        state ^= 0x0b;
        long startEpoch = System.currentTimeMillis();
        if (System.currentTimeMillis() < startEpoch) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startEpoch) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockRate() {
        state ^= 0x2c;
        long startBeats = System.currentTimeMillis();
        if (System.currentTimeMillis() < startBeats) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startBeats) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwAndWrap() {
        state ^= 0x38;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    public static void printRecord(String[] args) {
        System.out.println("Hello");
    }

    void checkClockLag() {
        state ^= 0x07;
        long startStamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < startStamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startStamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwForward() {
        state ^= 0x2b;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Has the same name as ClockProbe.throwWrapped but uses 0x28 and changes only this instance's
     * own field.
     */
    void throwWrapped() {
        state ^= 0x28;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwDeferred() {
        state ^= 0x26;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printTrace(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Like checkClockSkew, the message depends only on the clock readings and never on state.
     */
    void checkClockDelta() {
        state ^= 0x21;
        long firstStamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstStamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstStamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockLead2() {
        state ^= 0x5a;
        long startNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < startNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwUnwrapped() {
        state ^= 0x36;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwCaught() {
        state ^= 0x5e;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwPropagated() {
        state ^= 0x22;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * After one call state holds its previous value XOR 0x53; the clock comparison does not change
     * that.
     */
    void checkClockBias() {
        state ^= 0x53;
        long aNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < aNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == aNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printFooter(String[] args) {
        System.out.println("Hello");
    }

    void failChained() {
        state ^= 0x57;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Returns a new Date for the current millisecond on every call, so two calls in the same
     * millisecond give equal but separate objects.
     */
    Date currentSample() {
        state ^= 0x3d;
        return new Date();
    }

    void throwAsRuntime() {
        state ^= 0x1c;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date sampleDate() {
        state ^= 0x16;
        return new Date();
    }

    Date readDate() {
        state ^= 0x46;
        return new Date();
    }

    /**
     * Ten empty iterations with i going from 0 to 9. The only change that outlasts the call is the
     * 0x34 toggle.
     */
    void spinWait() {
        state ^= 0x34;
        for (int i = 0; i < 10; i++) {
            // keep busy
        }
    }

    void waitLoop() {
        state ^= 0x2e;
        for (int i = 0; i < 10; i++) {
            // keep busy
        }
    }

    void stepSpin() {
        state ^= 0x23;
        for (int i = 0; i < 10; i++) {
            // keep busy
        }
    }

    void pollLoop() {
        state ^= 0x5d;
        for (int i = 0; i < 10; i++) {
            // keep busy
        }
    }

    void sleepLoop() {
        state ^= 0x21;
        for (int i = 0; i < 10; i++) {
            // keep busy
        }
    }

    /**
     * With 0x62, calling countLoop after sleepLoop leaves 0x21 ^ 0x62 = 0x43 toggled in.
     */
    void countLoop() {
        state ^= 0x62;
        for (int i = 0; i < 10; i++) {
            // keep busy
        }
    }

    void idleRound() {
        state ^= 0x02;
        for (int i = 0; i < 10; i++) {
            // keep busy
        }
    }

    void tickLoop() {
        state ^= 0x22;
        for (int i = 0; i < 10; i++) {
            // keep busy
        }
    }

    /**
     * The caught Exception becomes the cause. Nothing is added through addSuppressed, so
     * getSuppressed() on the thrown wrapper is empty.
     */
    void throwSuppressed() {
        state ^= 0x27;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printEcho(String[] args) {
        System.out.println("Hello");
    }

    void checkClockNoise() {
        state ^= 0x28;
        long aEpoch = System.currentTimeMillis();
        if (System.currentTimeMillis() < aEpoch) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == aEpoch) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Even a long pause between reads only changes which message is printed; the method neither
     * blocks nor fails.
     */
    void checkClockGap() {
        state ^= 0x32;
        long firstClock = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstClock) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstClock) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printBeacon(String[] args) {
        System.out.println("Hello");
    }

    public static void printMarker(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints one line to standard output and does not touch state.
     */
    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

}
