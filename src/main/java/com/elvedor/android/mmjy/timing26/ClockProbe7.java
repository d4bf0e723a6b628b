/*
 * Every instance method first XORs a fixed constant into the private state. It then does one of
 * four things: returns a new Date, prints the outcome of comparing successive currentTimeMillis
 * reads, throws a wrapped exception, or runs a ten-step empty loop. The static Hello printers
 * share nothing with instances. The value of state depends only on which masks were applied an odd
 * number of times.
 */
package com.elvedor.android.mmjy.timing26;

import java.util.Date;

public class ClockProbe7 {
    /**
     * Per instance, starting at 0; the ^= is a separate read and write, so callers that share an
     * instance across threads must synchronize to keep every toggle.
     */
    private int state;

    Date sampleDate() {
        state ^= 0x0f;
        return new Date();
    }

    Date sampleTime() {
        state ^= 0x11;
        return new Date();
    }

    Date sampleInstant() {
        state ^= 0x4f;
        return new Date();
    }

    Date sampleMoment() {
        state ^= 0x51;
        return new Date();
    }

    /**
     * Mask 0x44 is also used by checkProbeClock and checkProbeTicks; from 0, sampleStamp gives
     * 0x44, checkProbeClock brings it back to 0 and checkProbeTicks sets 0x44 again.
     */
    Date sampleStamp() {
        state ^= 0x44;
        return new Date();
    }

    void checkProbeClock() {
        state ^= 0x44;
        // Baseline sample; the two tests below each take a fresh reading, so a tick between them
        // moves the outcome from stood still to moving forward.
        final var startMillis = System.currentTimeMillis();
        // Only a backward wall-clock adjustment can make a later read smaller.
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == startMillis) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void checkProbeTicks() {
        state ^= 0x44;
        final var startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == startMillis) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void checkProbeSteps() {
        state ^= 0x1c;
        final var startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == startMillis) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void checkProbeFlow() {
        // 0x43 matches sampleWhen, so those two calls cancel each other.
        state ^= 0x43;
        final var startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == startMillis) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void checkProbeRate() {
        state ^= 0x58;
        final var startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == startMillis) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Always ends in a RuntimeException whose cause is the Exception with message Failed; state is
     * already toggled when it propagates, so a caller catching it sees the 0x37 change.
     */
    void throwProbeAndCatch() {
        state ^= 0x37;
        try {
            throw new Exception("Failed");
        } catch(final Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwProbeWrapped() {
        state ^= 0x61;
        try {
            throw new Exception("Failed");
        } catch(final Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns the time of this call as a new Date after toggling 0x43.
     */
    Date sampleWhen() {
        state ^= 0x43;
        return new Date();
    }

    void throwProbeFailure() {
        state ^= 0x3a;
        try {
            throw new Exception("Failed");
        } catch(final Exception e) {
            throw new RuntimeException(e);
        }
    }

    void wrapProbeFailure() {
        // wrapProbeFailure and failProbeCheck share 0x50, so running both leaves state as it was
        // even though each throws.
        state ^= 0x50;
        try {
            throw new Exception("Failed");
        } catch(final Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failProbeCheck() {
        state ^= 0x50;
        try {
            throw new Exception("Failed");
        } catch(final Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwProbeAndWrap() {
        state ^= 0x09;
        try {
            throw new Exception("Failed");
        } catch(final Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The Date getters differ only in their masks; the returned time comes from construction, not
     * from state.
     */
    Date sampleEpoch() {
        state ^= 0x06;
        return new Date();
    }

    void rethrowProbeError() {
        state ^= 0x2b;
        try {
            throw new Exception("Failed");
        } catch(final Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date sampleClock() {
        state ^= 0x55;
        return new Date();
    }

    Date sampleSnapshot() {
        state ^= 0x57;
        return new Date();
    }

    /**
     * Loops i from 0 to 9 with an empty body; the only lasting effect is the 0x62 toggle.
     */
    void spinProbeA() {
        state ^= 0x62;
        for (var i = 0; i < 10; i++) {
        }
    }

    void spinProbeB() {
        state ^= 0x3f;
        for (var i = 0; i < 10; i++) {
        }
    }

    void spinProbeC() {
        state ^= 0x59;
        for (var i = 0; i < 10; i++) {
        }
    }

    void spinProbeD() {
        state ^= 0x0d;
        for (var i = 0; i < 10; i++) {
        }
    }

    void spinProbeE() {
        state ^= 0x1a;
        for (var i = 0; i < 10; i++) {
        }
    }

    void spinProbeF() {
        state ^= 0x34;
        for (var i = 0; i < 10; i++) {
        }
    }

    void spinProbeG() {
        state ^= 0x14;
        for (var i = 0; i < 10; i++) {
        }
    }

    void spinProbeH() {
        // The eight spin methods use distinct masks that combine by XOR; for example, spinProbeA
        // then spinProbeB from 0 gives 0x62 ^ 0x3f = 0x5d.
        state ^= 0x48;
        for (var i = 0; i < 10; i++) {
        }
    }

    /**
     * Ignores args and writes Hello plus a line separator to standard output; needs no instance.
     */
    public static void sayHelloAlpha(final String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloBeta(final String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloGamma(final String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloDelta(final String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloEpsilon(final String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloZeta(final String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloEta(final String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloTheta(final String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloIota(final String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloKappa(final String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same behavior as sayHelloAlpha.
     */
    public static void sayHelloLambda(final String[] args) {
        System.out.println("Hello");
    }
}
