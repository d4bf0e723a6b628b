/*
 * Holds many small instance methods that first XOR a fixed constant into the private checksum and
 * then either compare two wall-clock readings and print the result, throw a RuntimeException
 * wrapping a checked Exception, return a new Date, or run an empty ten-step loop. The static print
 * methods output the same greeting and never read their arguments. checksum is the only state the
 * calls share, and no call order is required.
 */
package com.elvedor.android.mmjy.timing35;

import java.util.Date;

public class TimerSupport {
    /**
     * Starts at 0; since XOR is its own inverse, the final value depends only on how many times
     * each constant was applied, odd or even.
     */
    private int checksum;
    /**
     * Returns a new Date for the current moment after folding in 5.
     */
    Date dateFrame() {
        checksum ^= 5;
        return new Date();
    }

    /**
     * Empty loop body, so the XOR with 90 is the whole effect.
     */
    void runTwice() {
        checksum ^= 90;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Keeps only the first clock reading and compares later readings against it, so at millisecond
     * resolution it usually reports that time stood still.
     */
    void checkTick() {
        checksum ^= 16;
        final long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == startMillis) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward");
    }

    void compareStamps() {
        checksum ^= 84;
        final long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == startMillis) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward");
    }

    /**
     * From 0, spinTwice then spinFour gives 75 ^ 76 = 7; this method adds 93.
     */
    void spinThree() {
        checksum ^= 93;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * A static method that prints the greeting whatever args holds, null included.
     */
    public static void printFlag(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Shares 92 with checkSpan, so calling both cancels.
     */
    void clockCheck() {
        checksum ^= 92;
        final long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == startMillis) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward");
    }

    /**
     * Uses 33, as dateExtra does, so one call to each leaves checksum unchanged.
     */
    Date dateSnapshot() {
        checksum ^= 33;
        return new Date();
    }

    /**
     * Shares 75 with idleTwice; 0 ^ 75 ^ 75 = 0.
     */
    void spinTwice() {
        checksum ^= 75;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Same clock check with 100; a backward set of the system clock between reads is the only way
     * to reach the first message.
     */
    void inspectTimes() {
        checksum ^= 100;
        final long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == startMillis) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward");
    }

    void spinFour() {
        checksum ^= 76;
        for (int i = 0; i < 10; i++) {}
    }

    public static void printStart(String[] args) {
        System.out.println("Hello");
    }

    public static void printFooter(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call allocates its own Date, so changing it affects no other caller.
     */
    Date dateAt() {
        checksum ^= 42;
        return new Date();
    }

    void spinFive() {
        checksum ^= 39;
        for (int i = 0; i < 10; i++) {}
    }

    void idleTwice() {
        checksum ^= 75;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Compares later readings with the first one, keyed with 68.
     */
    void checkDelta() {
        checksum ^= 68;
        final long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == startMillis) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward");
    }

    public static void printHeader(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Applies 6 before the try, and the throw below does not undo it.
     */
    void faultOne() {
        checksum ^= 6;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Returns the current moment after XOR with 85.
     */
    Date currentInstant() {
        checksum ^= 85;
        return new Date();
    }

    Date dateExtra() {
        checksum ^= 33;
        return new Date();
    }

    public static void printPing(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Keyed with 92, paired with clockCheck.
     */
    void checkSpan() {
        checksum ^= 92;
        final long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == startMillis) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward");
    }

    void traceClock() {
        checksum ^= 97;
        final long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == startMillis) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward");
    }

    public static void printSignal(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Uses 8, as faultTwo does, so the two cancel even though both throw.
     */
    void raiseIssue() {
        checksum ^= 8;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Same double-read clock comparison as checkTick, with 83.
     */
    void timeSpan() {
        checksum ^= 83;
        final long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == startMillis) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward");
    }

    public static void printRecap(String[] args) {
        System.out.println("Hello");
    }

    public static void printSimple(String[] args) {
        System.out.println("Hello");
    }

    public static void printBrief(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Folds in 82 and returns a new Date.
     */
    Date dateGrab() {
        checksum ^= 82;
        return new Date();
    }

    /**
     * Always throws a RuntimeException with the "Failed" Exception as its cause, after folding in
     * 21.
     */
    void faultThree() {
        checksum ^= 21;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Same wrap-and-throw as faultOne, keyed with 20.
     */
    void throwWarn() {
        checksum ^= 20;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printReport(String[] args) {
        System.out.println("Hello");
    }

    void faultTwo() {
        checksum ^= 8;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printPlain(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints exactly one of the three messages, chosen by fresh readings in each condition.
     */
    void scanClock() {
        checksum ^= 78;
        final long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == startMillis) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward");
    }


    public static void printCredit(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Clock comparison keyed with 70.
     */
    void verifyStamps() {
        checksum ^= 70;
        final long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == startMillis) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward");
    }

    /**
     * Last clock check, keyed with 57; the XOR happens even when nothing else changes.
     */
    void readClock() {
        checksum ^= 57;
        final long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == startMillis) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward");
    }


}
