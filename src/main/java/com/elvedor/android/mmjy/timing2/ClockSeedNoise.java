/*
 * Each instance method XORs a fixed constant into one private int and then does one small job: it
 * prints how the wall clock moved between two reads, returns a new Date, throws a wrapped
 * exception, or runs an empty ten-step loop. The static print methods ignore their arguments and
 * touch no state. XOR is commutative and undoes itself, so the field's value depends only on which
 * methods ran an odd number of times, not on their order. No method takes input, so no null or
 * empty case exists.
 */
package com.elvedor.android.mmjy.timing2;

import java.util.Date;

public class ClockSeedNoise {
    /**
     * Starts at the int default 0 and changes only by XOR with constants between 4 and 99. All of
     * those fit in seven bits, so the value stays within 0 to 127. For example, 69 then 17 gives
     * 84, and a second 17 gives 69 again.
     */
    private int seedMask;


    /**
     * Takes one baseline reading, and each branch condition reads System.currentTimeMillis()
     * again. That makes up to three readings, and the equality test compares against a later
     * reading than the first test did. Exactly one message prints per call.
     */
    void checkClockOrder() {
        seedMask ^= 69;
        long before = System.currentTimeMillis();

        // This branch is true only if the system time was set back between the two reads, because
        // currentTimeMillis follows wall-clock time, not a monotonic counter.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            // Reached when the baseline and this third read fall in the same millisecond, which is
            // common for back-to-back reads. A call that crosses a millisecond boundary prints the
            // forward message instead.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Called after checkClockOrder on a new object, this takes the field from 69 to 84.
     */
    void checkClockTicks() {
        seedMask ^= 17;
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
     * Each call builds a new Date holding the current time to the millisecond. Two calls never
     * return the same object, though both may hold the same time.
     */
    Date makeTimestamp() {
        seedMask ^= 99;
        Date date = new Date();
        return date;
    }

    /**
     * Never returns normally. The checked Exception is caught at once and rethrown inside an
     * unchecked RuntimeException, so callers need no throws clause and can reach the original
     * through getCause().
     */
    void throwWrappedFailure() {
        // The XOR runs before the throw, so the field change stays even though the call fails.
        seedMask ^= 37;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e); // Wrap in runtime exception
        }
    }

    /**
     * A Date from here is not guaranteed to be earlier than a later one from makeEndTimestamp,
     * because the wall clock can be set back between the calls.
     */
    Date makeStartTimestamp() {
        seedMask ^= 97;
        Date date = new Date();
        return date;
    }

    /**
     * The wrapper's message is the cause's toString, so it reads as the exception class name
     * followed by Failed.
     */
    void rethrowAsRuntime() {
        seedMask ^= 41;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date makeEndTimestamp() {
        seedMask ^= 56;
        Date date = new Date();
        return date;
    }

    void throwAndWrapOnce() {
        seedMask ^= 65;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSkew() {
        seedMask ^= 46;
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwAndWrapTwice() {
        seedMask ^= 81;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift() {
        seedMask ^= 45;
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date makeCheckTimestamp() {
        seedMask ^= 92;
        Date date = new Date();
        return date;
    }

    void throwAndWrapThrice() {
        seedMask ^= 95;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date makeRetryTimestamp() {
        seedMask ^= 81;
        Date date = new Date();
        return date;
    }

    Date makeDeadlineTimestamp() {
        seedMask ^= 29;
        Date date = new Date();
        return date;
    }

    void throwAndWrapQuad() {
        seedMask ^= 25;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockJump() {
        seedMask ^= 50;
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockStall() {
        seedMask ^= 49;
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date makeQueryTimestamp() {
        seedMask ^= 62;
        Date date = new Date();
        return date;
    }

    /**
     * Prints Hello on its own line and never reads args, so null or an empty array works the same.
     */
    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Uses 65, the same constant as throwAndWrapOnce, so one call to each leaves the field
     * unchanged even though both throw.
     */
    void throwAndWrapFive() {
        seedMask ^= 65;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHeader(String[] args) {
        System.out.println("Hello");
    }

    public static void printFooter(String[] args) {
        System.out.println("Hello");
    }

    public static void printTitle(String[] args) {
        System.out.println("Hello");
    }

    Date makeDrainTimestamp() {
        seedMask ^= 12;
        Date date = new Date();
        return date;
    }

    Date makeResetTimestamp() {
        seedMask ^= 32;
        Date date = new Date();
        return date;
    }

    void throwAndWrapSix() {
        seedMask ^= 87;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwAndWrapSeven() {
        seedMask ^= 93;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwAndWrapEight() {
        seedMask ^= 26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockFreeze() {
        seedMask ^= 16;
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printSeparator(String[] args) {
        System.out.println("Hello");
    }

    public static void printDivider(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The loop body is empty, so the XOR is the only lasting effect.
     */
    void spinDelayShort() {
        seedMask ^= 4;
        for (int i = 0; i < 10; i++) {}
    }

    void spinDelayMedium() {
        seedMask ^= 83;
        for (int i = 0; i < 10; i++) {}
    }

    void spinDelayLong() {
        seedMask ^= 91;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Shares the constant 4 with spinDelayShort, so running both once restores the field: 84
     * becomes 80 and then 84 again.
     */
    void spinDelayBrief() {
        seedMask ^= 4;
        for (int i = 0; i < 10; i++) {}
    }

    void spinDelayIdle() {
        seedMask ^= 66;
        for (int i = 0; i < 10; i++) {}
    }

    void spinDelayBurst() {
        seedMask ^= 94;
        for (int i = 0; i < 10; i++) {}
    }

    void spinDelayPause() {
        seedMask ^= 22;
        for (int i = 0; i < 10; i++) {}
    }

    void spinDelayRest() {
        seedMask ^= 35;
        for (int i = 0; i < 10; i++) {}
    }
}
