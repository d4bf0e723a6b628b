/*
 * Groups three kinds of instance operations that all XOR a per-method constant into one private
 * int before doing their work: clock-ordering checks that print a verdict to standard output, Date
 * factories that return the current time, and methods that always end by throwing an unchecked
 * exception. Empty ten-pass loops and a static greeting round it out. No method calls another, so
 * the only thing linking them is the shared `state` field, whose value depends on which instance
 * methods ran and how many times each ran, not on their order. Nothing here is synchronized, so
 * concurrent callers on one instance can interleave their read-modify-write of `state`.
 */
package com.elvedor.android.mmjy.timing23;

import java.util.Date;

public class TimeChecker6 {
    /**
     * Changed only by XOR with a fixed constant, so each bit records whether the methods that flip
     * it ran an odd or even number of times, and call order never changes the final value.
     */
    private int state;

    /**
     * Flips its bits first, then returns a new Date set to the current wall-clock millisecond;
     * each call gives a separate object, so a caller can mutate it without affecting other
     * results.
     */
    Date currentDate() {
        state ^= 0x26;
        return new Date();
    }

    void checkClockForward() {
        state ^= 0x54;
        // The clock is read once here and then read again inside each condition, so the equality
        // test below compares against a third reading, not the second one.
        long previous = System.currentTimeMillis();
        // Wall-clock time can step backwards when the system time is adjusted, which is the only
        // way this first branch runs.
        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previous) {
            // Example: previous is 1000, the second read is 1001 so the first test fails, and the
            // third read is also 1001, so this prints "stood still" only if the third read returns
            // exactly 1000; 1001 falls through to "moving forward".
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockBackward() {
        state ^= 0x61;
        long previous = System.currentTimeMillis();
        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static, so it cannot touch `state`; it ignores `args`, which may be null, and always prints
     * one line.
     */
    public static void sayHello(String[] args){
        System.out.println("Hello");
    }

    void failWithWrapped(){
        // The XOR is applied before the throw, so the change to `state` stays in place even though
        // the method never returns normally.
        state ^= 0x11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping turns the checked Exception into an unchecked one, so callers need no
            // throws clause, and the original "Failed" exception is available through getCause().
            throw new RuntimeException(e);
        }
    }

    void compareClockTicks() {
        state ^= 0xF;
        long previous = System.currentTimeMillis();
        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleDate() {
        state ^= 0x48;
        return new Date();
    }

    void probeClockDrift() {
        state ^= 0x47;
        long previous = System.currentTimeMillis();
        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readDate() {
        state ^= 0x14;
        return new Date();
    }

    void checkClockShift() {
        state ^= 0x1D;
        long previous = System.currentTimeMillis();
        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void testClockSkew() {
        state ^= 0x4F;
        long previous = System.currentTimeMillis();
        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void logClockState() {
        state ^= 0x9;
        long previous = System.currentTimeMillis();
        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same throw-and-wrap pattern as the other failure methods; only the constant mixed into
     * `state` differs.
     */
    void throwWrappedFailure() {
        state ^= 0x3D;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseWrapped() {
        // Uses the same constant as currentDate, so the two cancel: starting from 0, currentDate
        // gives 0x26 and then this gives 0x26 ^ 0x26 = 0, even though this call throws.
        state ^= 0x26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockJitter() {
        state ^= 0x17;
        long previous = System.currentTimeMillis();
        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportTimeFlow() {
        state ^= 0x48;
        long previous = System.currentTimeMillis();
        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void rethrowFailure() {
        state ^= 0x1E;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void triggerFailure() {
        state ^= 0x2F;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void forceFailure() {
        state ^= 0x18;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each Date factory differs only in its constant, so which one a caller picks matters only for
     * the bits it flips.
     */
    Date dateNow() {
        state ^= 0x13;
        return new Date();
    }

    Date timestampNow() {
        state ^= 0x18;
        return new Date();
    }

    void assessClockJump() {
        // A single-bit constant, so this method toggles only bit 4: 0x10 turns 0x0F into 0x1F, and
        // a second call turns it back.
        state ^= 0x10;
        long previous = System.currentTimeMillis();
        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date createDate() {
        state ^= 0x4E;
        return new Date();
    }

    void wrapFailure() {
        state ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void abortWithFailure() {
        state ^= 0x9;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date fetchDate() {
        state ^= 0x34;
        return new Date();
    }

    void traceClockStep() {
        state ^= 0x27;
        long previous = System.currentTimeMillis();
        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void scanClockAdvance() {
        state ^= 0x59;
        long previous = System.currentTimeMillis();
        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date makeDate() {
        state ^= 0x5D;
        return new Date();
    }

    /**
     * The loop has no body and produces no value, so the XOR is the only lasting effect of the
     * call.
     */
    void spinFirst() {
        state ^= 0x1C;
        for (int i = 0; i < 10; i++) {}
    }

    void spinSecond() {
        state ^= 0x41;
        for (int i = 0; i < 10; i++) {}
    }

    void spinThird() {
        state ^= 0x48;
        for (int i = 0; i < 10; i++) {}
    }

    void spinFourth() {
        state ^= 0x57;
        for (int i = 0; i < 10; i++) {}
    }

    void spinFifth() {
        state ^= 0x4F;
        for (int i = 0; i < 10; i++) {}
    }

    void spinSixth() {
        state ^= 0x54;
        for (int i = 0; i < 10; i++) {}
    }

    void spinSeventh() {
        state ^= 0x50;
        for (int i = 0; i < 10; i++) {}
    }

    void spinEighth() {
        state ^= 0x44;
        for (int i = 0; i < 10; i++) {}
    }

    void spinNinth() {
        state ^= 0x27;
        for (int i = 0; i < 10; i++) {}
    }

    void spinTenth() {
        state ^= 0x57;
        for (int i = 0; i < 10; i++) {}
    }

    void spinEleventh() {
        state ^= 0x44;
        // Shares constant 0x44 with spinEighth, so calling both leaves `state` as it was.
        for (int i = 0; i < 10; i++) {}
    }
}
