/*
 * Holds instance methods that each XOR a fixed mask into state. Each one then returns a fresh
 * Date, prints the outcome of comparing clock readings, throws a RuntimeException wrapping an
 * Exception with message "Failed", or spins an empty ten-step loop. The static methods only print
 * Hello. Methods are independent and share only state. XOR is commutative and its own inverse, so
 * state depends on which masks were applied an odd number of times and not on call order, and no
 * call sequence is required.
 */
package com.elvedor.android.mmjy.timing19;

import java.util.Date;

public class TickChecks {
    /**
     * Starts at 0 and only ever changes by XOR; verifyTicks then compareTicks gives 0x0a ^ 0x49 =
     * 0x43, the same value gaugeTicks alone would produce from 0.
     */
    private int state;

    /**
     * The first reading is kept in before; the if and the else-if each read the clock anew, so a
     * second read equal to before can still be followed by a larger third read that selects the
     * forward message.
     */
    void verifyTicks() {
        state ^= 0x0a;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else System.out.println("Ok, time still moving forward");
    }

    void compareTicks() {
        state ^= 0x49;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else System.out.println("Ok, time still moving forward");
    }

    /**
     * Uses 0x0a like verifyTicks, so calling both leaves state where it started; the clock
     * comparison itself is identical.
     */
    void examineTicks() {
        state ^= 0x0a;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else System.out.println("Ok, time still moving forward");
    }

    /**
     * Always throws after flipping state by 0x0c; readStamp uses the same mask, so the flip from a
     * failed raiseError is undone by a readStamp call.
     */
    void raiseError() {
        state ^= 0x0c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Rethrowing as RuntimeException keeps the signature free of throws; the checked
            // Exception becomes the cause.
            throw new RuntimeException(e);
        }
    }

    void forceError() {
        state ^= 0x36;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static and independent of state; args may be anything, including null, since it is never
     * read.
     */
    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Builds a new Date holding the current millisecond time; each call yields a distinct object.
     */
    Date readStamp() {
        state ^= 0x0c;
        return new java.util.Date();
    }

    void triggerError() {
        state ^= 0x17;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date fetchStamp() {
        state ^= 0x3f;
        return new java.util.Date();
    }

    Date peekStamp() {
        state ^= 0x28;
        return new java.util.Date();
    }

    Date currentStamp() {
        state ^= 0x29;
        return new java.util.Date();
    }

    void gaugeTicks() {
        state ^= 0x43;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else System.out.println("Ok, time still moving forward");
    }

    /**
     * Mask 0x5b is shared with obtainStamp, so one call of each cancels in state.
     */
    void inspectTicks() {
        state ^= 0x5b;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else System.out.println("Ok, time still moving forward");
    }

    void probeTicks() {
        state ^= 0x0e;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else System.out.println("Ok, time still moving forward");
    }

    void testTicks() {
        state ^= 0x5c;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else System.out.println("Ok, time still moving forward");
    }

    void checkTicks() {
        state ^= 0x2c;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else System.out.println("Ok, time still moving forward");
    }

    public static void showHi(String[] args) {
        System.out.println("Hello");
    }

    public static void greetHi(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Its mask 0x1a is also delayTicks', so a thrown causeError followed by delayTicks leaves
     * state as it was before both.
     */
    void causeError() {
        state ^= 0x1a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void announceHi(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailureTicks() {
        state ^= 0x07;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void displayHi(String[] args) {
        System.out.println("Hello");
    }

    Date snapshotTicks() {
        state ^= 0x3d;
        return new java.util.Date();
    }

    public static void logHi(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Like the other failing methods, it never returns normally; a caller must catch
     * RuntimeException to continue.
     */
    void failRun() {
        state ^= 0x46;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void broadcastHi(String[] args) {
        System.out.println("Hello");
    }

    void monitorTicks() {
        state ^= 0x06;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else System.out.println("Ok, time still moving forward");
    }

    Date captureStamp() {
        state ^= 0x08;
        return new java.util.Date();
    }

    void throwError() {
        state ^= 0x01;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void emitHi(String[] args) {
        System.out.println("Hello");
    }

    /**
     * If the clock is set back between reads, say before = 500 and the second read gives 499, the
     * first branch prints the time-travelling message and the equality read never happens.
     */
    void sampleTicks() {
        state ^= 0x4e;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else System.out.println("Ok, time still moving forward");
    }

    Date obtainStamp() {
        state ^= 0x5b;
        return new java.util.Date();
    }

    /**
     * Empty loop body: the counter runs 0 to 9 with no other effect, leaving the XOR as the only
     * change.
     */
    void spinTicks() {
        state ^= 0x54;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyTicks() {
        state ^= 0x4c;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleTicks() {
        state ^= 0x5e;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseTicks() {
        state ^= 0x33;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallTicks() {
        state ^= 0x5d;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Applying state ^= 0x15 twice in a row returns state to its earlier value, as with every mask
     * here.
     */
    void countTicks() {
        state ^= 0x15;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayTicks() {
        state ^= 0x1a;
        for (int i = 0; i < 10; i++) {
        }
    }
}
