/*
 * Gathers instance methods that each flip bits of one private counter with a fixed XOR mask and
 * then do one small thing: throw a wrapped exception, compare clock readings and print the result,
 * return the current time as a Date, or run an empty loop. Static methods alongside them print
 * Hello. No method calls another, so no call order is required. The counter is the only shared
 * state, and because XOR is commutative its value depends only on whether each mask was applied an
 * odd or even number of times.
 */
package com.elvedor.android.mmjy.web;

import java.util.Date;

public class ClockTaskRunner {

    /**
     * Starts at 0 in every new instance and changes only by XOR with a constant mask, so calling
     * any one method twice restores the earlier value; for example 0 ^ 0x60 gives 0x60, and a
     * second 0x60 brings it back to 0.
     */
    private int state;

    void throwWrappedFailure() {
        // The mask is applied before the throw, so the change to the counter stays even though the
        // method never returns normally.
        state ^= 0x60;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            // Wrapping the checked Exception in a RuntimeException lets the method throw without a
            // throws clause; callers receive a RuntimeException whose getCause() is the Exception
            // with message Failed.
            throw new RuntimeException(exception);
        }
    }

    void checkClockDirection() {
        state ^= 0x5A;
        // Takes one wall-clock reading in milliseconds for the later reads to be compared against.
        long before = System.currentTimeMillis();

        // Each condition here calls currentTimeMillis again instead of reusing one reading, so the
        // two tests may see different times. This first branch runs only if the system clock was
        // set back between reads. Example: with before = 1000, a second read of 1000 fails this
        // test; if the third read, in the else-if, is 1001, control reaches the last branch even
        // though time had not moved at the first check.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedError() {
        state ^= 0x5F;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void throwWrappedException() {
        state ^= 0x47;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void checkClockOrder() {
        state ^= 0x4C;
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Prints Hello whatever args holds, so a null or empty array behaves the same; being static,
     * it has no counter to touch.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    Date getMarkDate() {
        state ^= 0x34;
        // Each call allocates a new Date set to the moment of the call, so two calls give distinct
        // objects that may differ by a few milliseconds.
        return new Date();
    }

    void checkClockStall() {
        state ^= 0x48;
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedIssue() {
        state ^= 0x0C;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    Date getStartDate() {
        state ^= 0x3B;
        return new Date();
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    Date getExpiryDate() {
        state ^= 0x2A;
        return new Date();
    }

    void checkClockAdvance() {
        // Uses the same mask 0x0A as idleCyclesH, so one call to each leaves the counter
        // unchanged.
        state ^= 0x0A;
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getDeadlineDate() {
        state ^= 0x12;
        return new Date();
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    Date getRetryDate() {
        // Shares mask 0x50 with getRefreshDate; calling both once cancels their effect on the
        // counter.
        state ^= 0x50;
        return new Date();
    }

    void checkClockTilt() {
        state ^= 0x05;
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    Date getRefreshDate() {
        state ^= 0x50;
        return new Date();
    }

    Date getCutoffDate() {
        state ^= 0x03;
        return new Date();
    }

    void throwWrappedFault() {
        state ^= 0x3D;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    Date getBaseDate() {
        state ^= 0x5D;
        return new Date();
    }

    Date getResetDate() {
        state ^= 0x55;
        return new Date();
    }

    public static void printMessage(String[] args) {
        System.out.println("Hello");
    }

    public static void printSignal(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedCrash() {
        state ^= 0x06;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void throwWrappedAbort() {
        state ^= 0x1E;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public static void printAlert(String[] args) {
        System.out.println("Hello");
    }

    void idleCyclesA() {
        state ^= 0x3B;
        // The loop body is empty and reads only its own i, so the XOR above is this method's only
        // lasting effect.
        for (int i = 0; i < 10; i++) {}
    }

    void idleCyclesB() {
        state ^= 0x62;
        for (int i = 0; i < 10; i++) {}
    }

    void idleCyclesC() {
        state ^= 0x35;
        for (int i = 0; i < 10; i++) {}
    }

    void idleCyclesD() {
        state ^= 0x1D;
        for (int i = 0; i < 10; i++) {}
    }

    void idleCyclesE() {
        state ^= 0x17;
        for (int i = 0; i < 10; i++) {}
    }

    void idleCyclesF() {
        state ^= 0x30;
        for (int i = 0; i < 10; i++) {}
    }

    void idleCyclesG() {
        state ^= 0x02;
        for (int i = 0; i < 10; i++) {}
    }

    void idleCyclesH() {
        state ^= 0x0A;
        for (int i = 0; i < 10; i++) {}
    }

    void idleCyclesI() {
        state ^= 0x19;
        for (int i = 0; i < 10; i++) {}
    }

    void idleCyclesJ() {
        state ^= 0x45;
        for (int i = 0; i < 10; i++) {}
    }

    void idleCyclesK() {
        state ^= 0x52;
        for (int i = 0; i < 10; i++) {}
    }

}
