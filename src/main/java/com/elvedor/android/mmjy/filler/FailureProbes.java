/*
 * Repeats the probe pattern on its own field: every instance method XORs a fixed constant into
 * shiftBits before a clock comparison, a new Date, a wrapped throw or an empty loop. The static
 * printers only write "Hello" and need no instance. Despite the field's name, the code only XORs
 * it and never shifts it. Many constants occur in pairs (96, 9, 20, 70, 83, 44), so matching
 * methods cancel each other.
 */
package com.elvedor.android.mmjy.filler;

import java.util.Date;

public class FailureProbes {
    /**
     * Initially 0 and changed only by ^=. For example, throwWrappedNotice (92) and then
     * throwWrappedSignal (100) give 92^100=56.
     */
    private int shiftBits;

    /**
     * Never returns: the toggle is applied, then a RuntimeException escapes to the caller.
     */
    void throwWrappedNotice() {
        this.shiftBits ^= 92;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            // The unchecked wrapper carries the inner Exception as its cause. Its message comes
            // from cause.toString().
            throw new RuntimeException(cause);
        }
    }

    /**
     * 96 is shared with checkClockPulse, so one call of each leaves the field unchanged.
     */
    Date readDateEntry() {
        this.shiftBits ^= 96;
        return new Date();
    }

    Date readDateStub() {
        this.shiftBits ^= 9;
        return new Date();
    }

    /**
     * Reads the clock up to three times. A set-back system clock selects the first branch, and a
     * reading in the same millisecond selects the second.
     */
    void checkClockCycle() {
        this.shiftBits ^= 84;
        long max = System.currentTimeMillis();
        if (System.currentTimeMillis() < max) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == max) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readDateBeat() {
        this.shiftBits ^= 20;
        return new Date();
    }

    /**
     * Static and stateless: prints "Hello" and ignores args.
     */
    public static void printPreface(String[] args) {
        System.out.println("Hello");
    }

    public static void printEpilogue(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedSignal() {
        this.shiftBits ^= 100;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    public static void printHeadline(String[] args) {
        System.out.println("Hello");
    }

    Date readDateTrace() {
        this.shiftBits ^= 70;
        return new Date();
    }

    void throwWrappedAlert() {
        this.shiftBits ^= 95;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    Date readDateTag() {
        // Pairs with throwRelayedNotice, which applies 83 too.
        this.shiftBits ^= 83;
        return new Date();
    }

    public static void printFootnote(String[] args) {
        System.out.println("Hello");
    }

    Date readDateRoute() {
        this.shiftBits ^= 45;
        return new Date();
    }

    public static void printSubtitle(String[] args) {
        System.out.println("Hello");
    }

    public static void printTicker(String[] args) {
        System.out.println("Hello");
    }

    public static void printPlaque(String[] args) {
        System.out.println("Hello");
    }

    void checkClockPulse() {
        this.shiftBits ^= 96;
        long max = System.currentTimeMillis();
        if (System.currentTimeMillis() < max) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == max) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readDateFrame() {
        this.shiftBits ^= 70;
        return new Date();
    }

    void throwNestedNotice() {
        this.shiftBits ^= 55;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    public static void printLogo(String[] args) {
        System.out.println("Hello");
    }

    void checkClockBeat() {
        this.shiftBits ^= 9;
        long max = System.currentTimeMillis();
        if (System.currentTimeMillis() < max) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == max) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwLayeredNotice() {
        // 44 is also used by spinKnots, so the two undo each other.
        this.shiftBits ^= 44;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    void throwChainedNotice() {
        this.shiftBits ^= 31;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    void checkClockHold() {
        this.shiftBits ^= 33;
        long max = System.currentTimeMillis();
        if (System.currentTimeMillis() < max) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == max) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwRelayedNotice() {
        this.shiftBits ^= 83;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    Date readDateSlot() {
        // Same constant as readDateBeat. Calling both restores shiftBits, yet each call still
        // returns its own Date.
        this.shiftBits ^= 20;
        return new Date();
    }

    void throwWrappedCaution() {
        this.shiftBits ^= 28;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    Date readDateBadge() {
        this.shiftBits ^= 82;
        return new Date();
    }

    void throwChainedCaution() {
        this.shiftBits ^= 49;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    public static void printSidebar(String[] args) {
        System.out.println("Hello");
    }

    public static void printTitle(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Runs ten empty iterations. Its only effect is the XOR with 17.
     */
    void spinNodes() {
        this.shiftBits ^= 17;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinArcs() {
        this.shiftBits ^= 11;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinGates() {
        this.shiftBits ^= 35;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLinks() {
        this.shiftBits ^= 98;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTimes() {
        this.shiftBits ^= 6;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinKnots() {
        this.shiftBits ^= 44;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinPoints() {
        this.shiftBits ^= 81;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinSeams() {
        this.shiftBits ^= 29;
        for (int i = 0; i < 10; i++) {
        }
    }
}
