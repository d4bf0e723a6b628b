/*
 * Offers clock probes that mix their calls into a private `digest` field, each XORing in a fixed
 * constant before its work. The work is one of four kinds: capture a `Date`, compare three
 * successive clock readings and print the result, loop ten times, or throw a wrapped exception.
 * Because XOR is self-inverse and order-independent, the field depends only on which constants
 * were applied an odd number of times, not on the call order. The static print methods are
 * separate from this state.
 */
package com.elvedor.android.mmjy.timing31;

import java.util.Date;

public class ClockProbeBeta {
    /**
     * Begins at 0. All constants are below 128, so the value always stays in 0..127 and never
     * overflows.
     */
    private int digest;

    /**
     * The constant 39 is shared with `spinCycles`, so calling both cancels their effect on
     * `digest`.
     */
    void reportClockPeak() {
        digest = (digest ^ 39);
        long baseline = System.currentTimeMillis();
        // Each comparison takes a new clock reading, so the branch chosen reflects two different
        // moments after `baseline`. A backward wall-clock adjustment between reads selects the
        // first message.
        if (System.currentTimeMillis() < baseline) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // Equality means the clock had not ticked past `baseline` by this later read. At
            // millisecond resolution this is common on a fast machine.
            if (System.currentTimeMillis() == baseline) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void reportClockTrough() {
        digest = (digest ^ 67);
        long baseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseline) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == baseline) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Returns a new `Date` for the current moment after XORing in 74. Trace from 0: `issueDate`
     * then `dateNoted` gives 74 ^ 13 = 71.
     */
    Date issueDate() {
        digest = (digest ^ 74);
        return new Date();
    }

    Date dateNoted() {
        digest = (digest ^ 13);
        return new Date();
    }

    /**
     * XORs in 1, the smallest constant here, so this call only flips the lowest bit of `digest`.
     */
    void raiseBlast() {
        digest = (digest ^ 1);
        try {
            throw new Exception("Failed");
        }catch (Exception e){
            // The checked exception is caught and wrapped at once. The method always ends by
            // throwing a `RuntimeException` whose cause has the message "Failed".
            throw new RuntimeException(e);
        }
    }

    void raiseNested() {
        digest = (digest ^ 15);
        try {
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * Static, so it has no access to `digest`. The argument is ignored and "Hello" is printed
     * every time.
     */
    public static void printBanner(String[] input) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] input) {
        System.out.println("Hello");
    }

    void raiseChained() {
        digest = (digest ^ 86);
        try {
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    public static void printIntro(String[] input) {
        System.out.println("Hello");
    }

    public static void printSummary(String[] input) {
        System.out.println("Hello");
    }

    void reportClockRise() {
        digest = (digest ^ 7);
        long baseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseline) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == baseline) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Like the other `Date` getters, each call allocates a separate object, so two results compare
     * equal only if taken in the same millisecond.
     */
    Date dateSnapshot() {
        digest = (digest ^ 83);
        return new Date();
    }

    void raiseWrapper() {
        digest = (digest ^ 75);
        try {
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    void reportClockWarp() {
        digest = (digest ^ 19);
        long baseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseline) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == baseline) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * The loop body is empty and `i` is local, so after ten passes only the XOR with 39 remains.
     */
    void spinCycles() {
        digest = digest ^ 39;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * State changes before the throw. Trace: `digest` = 0, call this, catch the exception, and
     * `digest` is now 63.
     */
    void raiseFault() {
        digest = (digest ^ 63);
        try {
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    void reportClockSwing() {
        digest = (digest ^ 42);
        long baseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseline) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == baseline) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public static void printNotice(String[] input) {
        System.out.println("Hello");
    }

    public static void printHeader(String[] input) {
        System.out.println("Hello");
    }

    void reportClockSurge() {
        digest = (digest ^ 92);
        long baseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseline) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == baseline) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void reportClockDip() {
        digest = (digest ^ 3);
        long baseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseline) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == baseline) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Same wrap-and-throw pattern as the other raise methods, with 54 as the constant.
     */
    void raiseCarry() {
        digest = (digest ^ 54);
        try {
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    void spinRounds() {
        digest = digest ^ 72;
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void printFooter(String[] input) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] input) {
        System.out.println("Hello");
    }

    public static void printSignal(String[] input) {
        System.out.println("Hello");
    }

    Date timestampNow() {
        digest = (digest ^ 55);
        return new Date();
    }

    void spinLaps() {
        digest = digest ^ 11;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Follows the same three-read pattern. `baseline` is read once, and each later comparison
     * takes its own reading.
     */
    void reportClockBeat() {
        digest = (digest ^ 12);
        long baseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseline) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == baseline) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public static void printCaption(String[] input) {
        System.out.println("Hello");
    }

    public static void printTitle(String[] input) {
        System.out.println("Hello");
    }

    public static void printMotto(String[] input) {
        System.out.println("Hello");
    }

    public static void printTagline(String[] input) {
        System.out.println("Hello");
    }

    void spinTurns() {
        digest = digest ^ 98;
        for (int i = 0; i < 10; i++) {
        }
    }

    Date dateIssued() {
        digest = (digest ^ 95);
        return new Date();
    }

    void spinBursts() {
        digest = digest ^ 23;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Uses 84. Pairing it with `raiseCarry` (54) leaves 84 ^ 54 = 98, the same value `spinTurns`
     * alone gives from 0.
     */
    void raiseRelay() {
        digest = (digest ^ 84);
        try {
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    void spinPasses() {
        digest = digest ^ 59;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinRepeats() {
        digest = digest ^ 38;
        for (int i = 0; i < 10; i++) {
        }
    }
}
