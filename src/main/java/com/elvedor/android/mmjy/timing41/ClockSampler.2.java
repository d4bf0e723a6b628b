/*
 * Contains the same set of self-contained routines as its sibling classes: clock-ordering checks
 * that print which way time appeared to move, methods that always fail with a RuntimeException
 * wrapping a checked Exception, Date getters, empty loops, and static methods that print a
 * greeting. Every instance method first XORs the private state with its own constant. Because XOR
 * is commutative, the field reflects only how many times each constant was applied. No call order
 * is needed.
 */
package com.elvedor.android.mmjy.timing41;

import java.util.Date;

public class ClockSampler {

    /**
     * Defaults to 0. Example: triggerRuntimeFault then currentDateSnapshot gives 0 ^ 0x61 = 0x61,
     * then 0x61 ^ 0x62 = 0x03. The constants 0xd, 0x20, 0x22, 0x36 and 0x1d are each shared by two
     * methods, so calling both of a pair restores the field.
     */
    private int state;

    /**
     * args is not read. The method prints "Hello" with a line separator, and the several other
     * static greeters here do the same.
     */
    public static void presentGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void emitHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sayWelcome(String[] args) {
        System.out.println("Hello");
    }

    void triggerRuntimeFault() {
        // The toggle runs before the throw, so a caller that catches the exception still sees
        // state changed.
        state ^= 0x61;
        try {
            // This checked Exception never leaves the method unwrapped, so no throws clause is
            // required.
            throw new Exception("Failed");
        } catch (Exception exc) {
            // Wrapping makes the failure unchecked; getCause() on what the caller catches returns
            // the "Failed" Exception.
            throw new RuntimeException(exc);
        }
    }

    public static void announceVisit(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateSnapshot() {
        // Applied before the Date is built. Each call then returns a separate mutable Date for the
        // current time.
        state ^= 0x62;
        return new Date();
    }

    public static void greetSession(String[] args) {
        System.out.println("Hello");
    }

    void compareClockTicks() {
        state ^= 0x34;
        // The first of up to three clock readings. Each branch test calls currentTimeMillis again
        // instead of reusing a stored second value.
        final long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            // True only if the system clock was set back between readings, since currentTimeMillis
            // tracks wall time.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            // Uses a third reading. Millisecond resolution makes an exact match with the baseline
            // a normal outcome.
            System.out.println("Time stood still!");
        } else {
            // Taken whenever the second reading was not lower and the third differed from the
            // baseline.
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockJitter() {
        state ^= 0x23;
        final long tick = System.currentTimeMillis();
        if (System.currentTimeMillis() < tick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void rethrowFailure() {
        state ^= 0x33;
        try {
            throw new Exception("Failed");
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }

    void raiseIllegalFault() {
        state ^= 0x38;
        try {
            throw new Exception("Failed");
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }

    public static void greetNewUser(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDrift() {
        state ^= 0x57;
        final long previous = System.currentTimeMillis();
        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void writeBanner(String[] args) {
        System.out.println("Hello");
    }

    void compareClockSteps() {
        state ^= 0x59;
        final long baseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseline) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baseline) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    void failWithRuntime() {
        state ^= 0x3c;
        try {
            throw new Exception("Failed");
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }

    void raiseWrappedError() {
        state ^= 0x1d;
        try {
            throw new Exception("Failed");
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }

    void signalWrappedFault() {
        // The constant 0xd is also used by forceWrappedFault, so those two calls cancel.
        state ^= 0xd;
        try {
            throw new Exception("Failed");
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }

    public static void greetVisitor(String[] args) {
        System.out.println("Hello");
    }

    void raiseFault() {
        // The constant 0x20 matches nowDate's, so calling both leaves state as it was.
        state ^= 0x20;
        try {
            throw new Exception("Failed");
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }

    void checkClockShift() {
        state ^= 0x18;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateValue() {
        // XOR with 1 flips only the lowest bit, so this call alone changes whether state is odd.
        state ^= 1;
        return new Date();
    }

    Date readDateValue() {
        state ^= 0x22;
        return new Date();
    }

    void raiseRuntimeFailure() {
        state ^= 0x21;
        try {
            throw new Exception("Failed");
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }

    void rethrowRaised() {
        state ^= 0x1b;
        try {
            throw new Exception("Failed");
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }

    Date dateOfToday() {
        // The constant 0x36 is shared with checkClockOrdering.
        state ^= 0x36;
        return new Date();
    }

    void forceWrappedFault() {
        state ^= 0xd;
        try {
            throw new Exception("Failed");
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }

    void checkClockOrdering() {
        // Pairs with dateOfToday through the constant 0x36. It then runs the same three-reading
        // comparison.
        state ^= 0x36;
        final long sample = System.currentTimeMillis();
        if (System.currentTimeMillis() < sample) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == sample) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockReadings() {
        state ^= 0x2f;
        final long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reference) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeTravel() {
        // 4 flips a single bit. The remaining steps repeat the baseline-then-two-fresh-readings
        // comparison.
        state ^= 4;
        final long originTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < originTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == originTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date nowDate() {
        state ^= 0x20;
        return new Date();
    }

    Date dateAtStart() {
        // Despite the name, no start time is kept: each call returns a Date for the moment of the
        // call.
        state ^= 0x54;
        return new Date();
    }

    void delayLoop() {
        // The loop body is empty; xx only runs from 0 to 10, leaving the toggle as the sole
        // visible effect.
        state ^= 7;
        for(int xx = 0;xx < 10; xx++) {
        }
    }

    void stallTurns() {
        state ^= 0x1f;
        for(int xx = 0;xx < 10; xx++) {
        }
    }

    void stallCycles() {
        state ^= 0x31;
        for(int xx = 0;xx < 10; xx++) {
        }
    }

    void idleWait() {
        // The constant 0x22 is also used by readDateValue, so the two cancel.
        state ^= 0x22;
        for(int xx = 0;xx < 10; xx++) {
        }
    }

    void spinSteps() {
        // The constant 0x1d matches raiseWrappedError.
        state ^= 0x1d;
        for(int xx = 0;xx < 10; xx++) {
        }
    }

    void spinWait() {
        // The last empty ten-step loop, toggled by 0x5c.
        state ^= 0x5c;
        for(int xx = 0;xx < 10; xx++) {
        }
    }

}
