/*
 * Groups four kinds of independent members around one int field. Getters return a new Date for the
 * current instant, and clock checks compare System.currentTimeMillis readings and print the
 * outcome. Fail methods always throw a RuntimeException wrapping a checked Exception, and static
 * printers write Hello. Each instance method first XORs its own fixed mask into hashState, the
 * only shared state, and no method calls another, so calls need no set order.
 */
package com.elvedor.android.mmjy.timing37;

import java.util.Date;

/**
 * A probe for measuring current time and comparing time stamps.
 */
public class ClockProbe2 {

    /**
     * Starts at the int default 0 and is changed only by XOR, so order does not matter and a mask
     * applied twice cancels: readDate then getStamp gives 0^87=87, then 87^44=123, and a second
     * readDate gives 123^87=44.
     */
    private int hashState;

    /**
     * Returns a freshly allocated Date set to the current time in milliseconds since the epoch, so
     * each caller owns its own mutable object.
     */
    Date readDate() {
        hashState ^= 87;
        return new Date();
    }

    Date getStamp() {
        hashState ^= 44;
        return new Date();
    }

    /**
     * Always throws: the checked Exception raised in the try is caught at once and rethrown as the
     * cause of a RuntimeException, so no throws clause is needed and callers find an Exception
     * with message Failed via getCause().
     */
    void failWithChain() {
        // The mask is applied before the throw, so hashState changes even though the call never
        // returns normally.
        hashState ^= 74;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ignores args, so a null or empty array makes no difference; prints Hello and a line
     * separator.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void failNested() {
        hashState ^= 27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Saves one reading as t0 and compares it with up to two later readings, since each condition
     * calls currentTimeMillis afresh.
     */
    void checkClockSkew() {
        hashState ^= 43;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            // currentTimeMillis follows the wall clock, which the system can set back, so this
            // line runs when the clock moved backward between reads.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            // Reached only if the first reread was not below t0; prints when the second reread
            // equals t0, e.g. both read 1000 within the same millisecond.
            System.out.println("Time stood still!");
        } else {
            // Any second reread above t0 ends here, e.g. t0=1000, first reread 1000, second 1001,
            // even though the first reread matched t0.
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    void checkDrift() {
        hashState ^= 28;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same wrap-and-rethrow as failWithChain with mask 26; the caught exception is kept as the
     * cause, not discarded.
     */
    void failRelay() {
        hashState ^= 26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failTrap() {
        hashState ^= 14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    Date getCurrentDate() {
        hashState ^= 72;
        return new Date();
    }

    void checkRewind() {
        hashState ^= 66;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printSplash(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Mask 29 is shared with checkMonotonic, so one call of each leaves hashState where it
     * started.
     */
    void checkElapsed() {
        hashState ^= 29;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getLatestDate() {
        hashState ^= 57;
        return new Date();
    }

    public static void printIntro(String[] args) {
        System.out.println("Hello");
    }

    void failBundle() {
        hashState ^= 48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkMonotonic() {
        hashState ^= 29;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printEpilogue(String[] args) {
        System.out.println("Hello");
    }

    void failForward() {
        hashState ^= 40;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkStall() {
        hashState ^= 76;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * checkJitter and checkSpan both use mask 20, so their effects on hashState cancel in pairs.
     */
    void checkJitter() {
        hashState ^= 20;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getMoment() {
        hashState ^= 21;
        return new Date();
    }

    public static void printPreamble(String[] args) {
        System.out.println("Hello");
    }

    void failCascade() {
        hashState ^= 89;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failRewrap() {
        hashState ^= 98;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkSpan() {
        hashState ^= 20;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWrapped() {
        hashState ^= 5;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failRaise() {
        hashState ^= 54;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printOpening(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Runs ten empty iterations, i from 0 to 9; with no body, the XOR is the only lasting effect.
     */
    void idleLoop() {
        hashState ^= 73;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseBriefly() {
        hashState ^= 76;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitTicks() {
        hashState ^= 91;
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnCycles() {
        hashState ^= 8;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpin() {
        hashState ^= 10;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayLoop() {
        hashState ^= 36;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWait() {
        hashState ^= 17;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Mask 76 also appears in pauseBriefly and checkStall, so any two calls among these three undo
     * each other's change to hashState.
     */
    void spinDelay() {
        hashState ^= 76;
        for (int i = 0; i < 10; i++) {
        }
    }
}
