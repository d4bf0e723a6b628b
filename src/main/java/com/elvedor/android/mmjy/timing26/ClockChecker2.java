/*
 * Holds one private int that every instance method changes by XOR with a fixed mask before its
 * main work. That work is one of four things: returning a new Date for the current time, or
 * printing whether successive System.currentTimeMillis reads went backward, stayed equal or moved
 * forward. It may also be throwing a RuntimeException that wraps a checked Exception, or running a
 * ten-step empty loop. Several masks repeat across methods, so paired calls can cancel, and the
 * static Hello printers use neither state nor the clock.
 */
package com.elvedor.android.mmjy.timing26;

import java.util.Date;

public class ClockChecker2 {
    /**
     * Only ever XORed, never reset; probeStamp, spinCheckerB and probeEpoch all use 0x3e, so from
     * 0 any two of them return it to 0 and all three leave 0x3e.
     */
    private int state;

    /**
     * Toggles 0x38, then returns a Date stamped when it was built; the result does not depend on
     * state.
     */
    Date checkerTime() {
        state ^= 0x38;
        return new Date();
    }

    Date probeDate() {
        state ^= 0x13;
        return new Date();
    }

    Date probeInstant() {
        state ^= 0x5a;
        return new Date();
    }

    Date probeMoment() {
        state ^= 0x4e;
        return new Date();
    }

    Date probeStamp() {
        state ^= 0x3e;
        return new Date();
    }

    void checkCheckerClock() {
        state ^= 0x2c;
        // Reference reading; the comparisons below each call currentTimeMillis again.
        final var startMillis = System.currentTimeMillis();
        // A backward wall-clock adjustment between the two reads lands here.
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // Equality uses a third read, so it holds only if both later reads fall in the
            // starting millisecond.
            if (System.currentTimeMillis() == startMillis) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void checkCheckerSteps() {
        state ^= 0x29;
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

    void checkCheckerFlow() {
        // 0x2c again, as in checkCheckerClock: the two calls together leave state unchanged while
        // printing twice.
        state ^= 0x2c;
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

    void checkCheckerOrder() {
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

    /**
     * Throws unconditionally; callers see a RuntimeException with a checked Exception as its
     * cause, and no throws clause is needed because only the unchecked wrapper escapes.
     */
    void throwCheckerAndWrap() {
        state ^= 0x60;
        try {
            throw new Exception("Failed");
        } catch(final Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkCheckerSpan() {
        // 0x18 is shared with throwCheckerWrapped, so that pair cancels too.
        state ^= 0x18;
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

    void checkCheckerDrift() {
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

    void throwCheckerNested() {
        // Same mask 0x5a as probeInstant.
        state ^= 0x5a;
        try {
            throw new Exception("Failed");
        } catch(final Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkCheckerSpanTwo() {
        // Mask 0x4e matches probeMoment.
        state ^= 0x4e;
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

    Date probeMillis() {
        state ^= 0x52;
        return new Date();
    }

    /**
     * Empty loop of ten iterations after the 0x1f toggle; unlike the throw methods, it returns
     * normally.
     */
    void spinCheckerA() {
        state ^= 0x1f;
        for (var i = 0; i < 10; i++) {
        }
    }

    void spinCheckerB() {
        state ^= 0x3e;
        for (var i = 0; i < 10; i++) {
        }
    }

    void spinCheckerC() {
        state ^= 0x2d;
        for (var i = 0; i < 10; i++) {
        }
    }

    /**
     * As in every throw method here, the toggle happens before the throw and is not undone on the
     * way out.
     */
    void throwCheckerFailure() {
        state ^= 0x5e;
        try {
            throw new Exception("Failed");
        } catch(final Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date probeLatest() {
        state ^= 0x17;
        return new Date();
    }

    void wrapCheckerFailure() {
        state ^= 0x41;
        try {
            throw new Exception("Failed");
        } catch(final Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkCheckerRate() {
        // 0x40 is a single bit, so this call flips just that bit of state: 0x00 becomes 0x40 and
        // 0x40 becomes 0x00.
        state ^= 0x40;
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

    void throwCheckerCaught() {
        state ^= 0x12;
        try {
            throw new Exception("Failed");
        } catch(final Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date after toggling 0x3b.
     */
    Date probeClock() {
        state ^= 0x3b;
        return new Date();
    }

    Date probeWhen() {
        state ^= 0x53;
        return new Date();
    }

    void throwCheckerDeep() {
        state ^= 0x30;
        try {
            throw new Exception("Failed");
        } catch(final Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwCheckerChain() {
        state ^= 0x59;
        try {
            throw new Exception("Failed");
        } catch(final Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date probeSnapshot() {
        state ^= 0x0e;
        return new Date();
    }

    void throwCheckerLast() {
        // The try/catch is local: the catch sees only the Exception thrown just above and turns it
        // into the RuntimeException that leaves the method.
        state ^= 0x56;
        try {
            throw new Exception("Failed");
        } catch(final Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date probeEpoch() {
        state ^= 0x3e;
        return new Date();
    }

    void throwCheckerWrapped() {
        state ^= 0x18;
        try {
            throw new Exception("Failed");
        } catch(final Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static, so callable without an instance; prints Hello and leaves every state field alone.
     */
    public static void sayHelloXi(final String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloNu(final String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloOmicron(final String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloPi(final String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloRho(final String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloSigma(final String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloTau(final String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloUpsilon(final String[] args) {
        System.out.println("Hello");
    }

    /**
     * Behaves like the other Hello printers; args may be null since it is never read.
     */
    public static void sayHelloPhi(final String[] args) {
        System.out.println("Hello");
    }
}
