/*
 * Groups small, independent helpers: some read the wall clock, some print fixed text, some throw a
 * wrapped exception, and some run a short counting loop. No method calls another, so any can be
 * invoked alone and in any order. The only shared state is the instance field, which every
 * instance method XORs with its own constant before doing its work. The static print methods touch
 * no state and need no object. Date helpers hand back a fresh java.util.Date. Clock checks compare
 * System.currentTimeMillis readings and print one of three lines to standard output.
 */
package com.elvedor.android.mmjy.timing42;

import java.util.Date;

public class TimeProbe {
    /**
     * Starts at 0 and changes only through XOR, so calling the same method twice restores its
     * earlier value, and call order does not matter: 0 ^ 0x1C ^ 0x11 and 0 ^ 0x11 ^ 0x1C both give
     * 0x0D.
     */
    private int scrambleKey; // 用于混淆，无实际用处

    /**
     * Each call allocates its own Date set to the current millisecond, so a caller that later
     * calls setTime on it changes no other result.
     */
    Date currentDate() {
        scrambleKey ^= 0x1C;
        return new Date();
    }

    /**
     * Takes one reading as start. Each condition below then calls currentTimeMillis again instead
     * of reusing a saved value. Example: start 1000, first fresh read 1000 (not less), second read
     * 1000, so it prints that time stood still. Had the second read been 1001, the else branch
     * would print that time moved forward.
     */
    void checkClockSkew() {
        scrambleKey ^= 0x11;
        long start = System.currentTimeMillis();
        // True only if the system clock was set back between the two calls, since
        // currentTimeMillis follows wall-clock time rather than a monotonic counter.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ignores its array argument, so a null or empty array works as well, and always prints Hello
     * plus a line separator. It has the static void String[] shape of an entry point but is not
     * named main.
     */
    public static void printTitle(String[] left) {
        System.out.println("Hello");
    }

    /**
     * Same three-way clock comparison as checkClockSkew with a different XOR constant. Each copy
     * holds its own message literals, so editing one changes no other.
     */
    void checkClockPhase() {
        scrambleKey ^= 0x56;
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
     * Never returns normally. The checked Exception is caught at once and rethrown unchecked, so
     * callers need no throws clause. The XOR runs before the try, so the field stays changed even
     * though the call fails.
     */
    void failWithCause() {
        scrambleKey ^= 0x51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Passing e as the cause keeps its message Failed and its stack trace reachable
            // through getCause().
            throw new RuntimeException(e);
        }
    }

    void checkClockTick() {
        scrambleKey ^= 0x12;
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
     * Like printTitle, prints Hello whatever the argument is and touches no instance state.
     */
    public static void printHello(String[] left) {
        System.out.println("Hello");
    }

    void checkClockSync() {
        scrambleKey ^= 0x5A;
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
     * Returns a new Date for the current moment, independent of any earlier result.
     */
    Date timestampNow() {
        scrambleKey ^= 0x20;
        return new Date();
    }

    void checkClockJitter() {
        scrambleKey ^= 0x3B;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDelta() {
        scrambleKey ^= 0x5E;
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
     * Always throws a RuntimeException whose cause carries the message Failed.
     */
    void failAndWrap() {
        scrambleKey ^= 0x37;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses the same constant, 0x3B, as checkClockJitter, so calling each once leaves the field
     * where it started.
     */
    Date dateSnapshot() {
        scrambleKey ^= 0x3B;
        return new Date();
    }

    public static void printHi(String[] left) {
        System.out.println("Hello");
    }

    void checkClockBias() {
        scrambleKey ^= 0x5B;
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
     * Same clock comparison again. Its output depends only on the three readings, never on the
     * field.
     */
    void checkClockStep() {
        scrambleKey ^= 0x49;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printSalute(String[] left) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] left) {
        System.out.println("Hello");
    }

    public static void printStart(String[] left) {
        System.out.println("Hello");
    }

    void checkClockSpan() {
        scrambleKey ^= 0x19;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printNotice(String[] left) {
        System.out.println("Hello");
    }

    public static void printAlert(String[] left) {
        System.out.println("Hello");
    }

    Date readDate() {
        scrambleKey ^= 0x61;
        return new Date();
    }

    /**
     * XORs 0x1C, the constant currentDate uses, so one call of each cancels out, even though this
     * one ends in an exception.
     */
    void rethrowAsRuntime() {
        scrambleKey ^= 0x1C;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date nowStamp() {
        scrambleKey ^= 0x2E;
        return new Date();
    }

    void rethrowWrapped() {
        scrambleKey ^= 0x06;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateAtStart() {
        scrambleKey ^= 0x01;
        return new Date();
    }

    public static void printSummary(String[] left) {
        System.out.println("Hello");
    }

    void failFast() {
        scrambleKey ^= 0x36;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Throws like the other fail helpers; nothing here suppresses the wrapped exception.
     */
    void failQuietly() {
        scrambleKey ^= 0x24;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Also throws: the catch block only converts the checked exception to an unchecked one.
     */
    void failSilently() {
        scrambleKey ^= 0x18;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failTwice() {
        scrambleKey ^= 0x0A;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printBanner(String[] left) {
        System.out.println("Hello");
    }

    public static void printFooter(String[] left) {
        System.out.println("Hello");
    }

    Date takeDate() {
        scrambleKey ^= 0x44;
        return new Date();
    }

    /**
     * Shares 0x0C with spinWait, so one call of each restores the field.
     */
    Date lastDate() {
        scrambleKey ^= 0x0C;
        return new Date();
    }

    public static void printLine(String[] left) {
        System.out.println("Hello");
    }

    /**
     * Counts a local from 0 up to 10 and discards it. Ten passes run, counter ends at 10, and the
     * XOR is the only lasting effect.
     */
    void spinCounter() {
        scrambleKey ^= 0x02;
        int counter = 0;
        while (counter < 10) {
            counter++;
        }
    }

    void spinWait() {
        scrambleKey ^= 0x0C;
        int wait = 0;
        while (wait < 10) {
            wait++;
        }
    }

    /**
     * Same ten-step count with the variable named once. No result leaves the method.
     */
    void spinOnce() {
        scrambleKey ^= 0x12;
        int once = 0;
        while (once < 10) {
            once++;
        }
    }
}
