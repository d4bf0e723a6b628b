/*
 * Keeps one int, state, that each instance method XORs with its own constant before acting. Clock
 * checks compare currentTimeMillis readings and print one of three outcomes. Date methods return
 * the current time. Failure methods always end in a RuntimeException wrapping a checked Exception.
 * Spin methods loop ten times with empty bodies. The static print methods ignore their argument
 * and touch no instance state.
 */
package com.elvedor.android.mmjy.timing16;

import java.util.Date;

public class TickProbe {
    /**
     * Since XOR undoes itself, methods that share a constant cancel in pairs. For example
     * checkTickOrder and throwChained both use 2.
     */
    private int state;

    /**
     * From zero, one call leaves state at 67 and a second call returns it to 0.
     */
    Date createDate() {
        state ^= 67;
        return new Date();
    }

    /**
     * args is never read, so null is accepted; every print method here writes the same line.
     */
    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always throws, and getCause() on the RuntimeException gives the inner Exception with message
     * "Failed". The XOR with 42 has already happened by then.
     */
    void failWithCause() {
        state ^= 42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Shares 53 with spinB, so one call of each leaves state unchanged.
     */
    void inspectTick() {
        state ^= 53;
        long start = System.currentTimeMillis();
        // Every comparison takes its own reading, so the branch depends on two or three separate
        // instants, not on one.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    public static void printStatus(String[] args) {
        System.out.println("Hello");
    }

    /**
     * XOR 12 flips bits 2 and 3; for example 1 becomes 13.
     */
    void throwFailure() {
        state ^= 12;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTickOrder() {
        state ^= 2;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * Same wrapping as failWithCause; only the constant 9 and the stack frame differ.
     */
    void raiseWrapped() {
        state ^= 9;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Shares 48 with makeDateStamp, so calling both restores state.
     */
    void verifyTick() {
        state ^= 48;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * Shares 96 with dateOf; a call of each cancels even though this one throws.
     */
    void throwNested() {
        state ^= 96;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a fresh Date each time, so two calls never share an object even within one
     * millisecond.
     */
    Date makeDateValue() {
        state ^= 39;
        return new Date();
    }

    Date makeDateStamp() {
        state ^= 48;
        return new Date();
    }

    /**
     * XOR 92 from zero gives 92, and repeating the call gives 0.
     */
    void checkTimeFlow() {
        state ^= 92;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void compareTick() {
        state ^= 43;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * Paired with makeDateValue from zero, state ends at 37 ^ 39 = 2.
     */
    Date createDateStamp() {
        state ^= 37;
        return new Date();
    }

    /**
     * Shares 65 with spinD, so one call of each cancels.
     */
    void failNested() {
        state ^= 65;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwLoaded() {
        state ^= 34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwChained() {
        state ^= 2;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentStamp() {
        state ^= 70;
        return new Date();
    }

    /**
     * Shares 38 with monitorTick; the two are otherwise the same clock check.
     */
    void sampleTick() {
        state ^= 38;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void checkTick() {
        state ^= 72;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * XOR 90 flips bits 1, 3, 4 and 6.
     */
    Date snapshotDate() {
        state ^= 90;
        return new Date();
    }

    void throwBlast() {
        state ^= 45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printCheers(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreet(String[] args) {
        System.out.println("Hello");
    }

    public static void printRelease(String[] args) {
        System.out.println("Hello");
    }

    Date readDate() {
        state ^= 58;
        return new Date();
    }

    public static void printAlert(String[] args) {
        System.out.println("Hello");
    }

    Date dateOf() {
        state ^= 96;
        return new Date();
    }

    Date dateNow() {
        state ^= 87;
        return new Date();
    }

    /**
     * No output depends on state, so the XOR with 62 has no visible effect on what this prints.
     */
    void pollTick() {
        state ^= 62;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public static void printSignal(String[] args) {
        System.out.println("Hello");
    }

    void monitorTick() {
        state ^= 38;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * From zero, spinA then spinB leaves state at 63 ^ 53 = 10.
     */
    void spinA() {
        state ^= 63;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinB() {
        state ^= 53;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * XOR 99 flips bits 0, 1, 5 and 6; for example 0 becomes 99.
     */
    void spinC() {
        state ^= 99;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinD() {
        state ^= 65;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The empty loop leaves nothing behind, so the XOR with 80 is the only change.
     */
    void spinE() {
        state ^= 80;
        for (int i = 0; i < 10; i++) {
        }
    }
}
