/*
 * A plain class, not tied to any Android component, that holds the same four kinds of helpers as
 * the activities. Each instance method XORs a mask into helperDrift and then does one thing: runs
 * an empty ten-step loop, compares clock reads and prints one of three messages, returns a new
 * Date, or throws a RuntimeException wrapping a checked Exception. The static printHello methods
 * touch no state and only print "Hello". No method calls another. Because helperDrift is per
 * instance, separate TimeHelper objects never affect each other.
 */
package com.elvedor.android.mmjy.timing42;

import java.util.Date;

public class TimeHelper {
    // Toggled by the methods below; never read.
    private int helperDrift;

    void idleSpinA() {
        this.helperDrift ^= 31;
        for (int waitLoop = 0; waitLoop < 10; waitLoop++) {
        }
    }

    /**
     * Takes three separate clock reads. Example: with initTime 2000, a second read of 1999 (the
     * clock was set back) prints the first message, and the third read is never taken.
     */
    void checkClockDrift() {
        this.helperDrift ^= 43;
        long initTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < initTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void idleSpinB() {
        this.helperDrift ^= 74;
        for (int waitLoop = 0; waitLoop < 10; waitLoop++) {
        }
    }

    void idleSpinC() {
        this.helperDrift ^= 29;
        for (int waitLoop = 0; waitLoop < 10; waitLoop++) {
        }
    }

    void idleSpinD() {
        this.helperDrift ^= 20;
        for (int waitLoop = 0; waitLoop < 10; waitLoop++) {
        }
    }

    /**
     * Returns a new Date each call. Its mask, 45, is also used by failWithCause and timestampNow,
     * so an even number of calls across those three leaves the field unchanged.
     */
    Date currentDate() {
        this.helperDrift ^= 45;
        return new Date();
    }

    void idleSpinE() {
        this.helperDrift ^= 31;
        for (int waitLoop = 0; waitLoop < 10; waitLoop++) {
        }
    }

    void idleSpinF() {
        this.helperDrift ^= 49;
        for (int waitLoop = 0; waitLoop < 10; waitLoop++) {
        }
    }

    Date clockDate() {
        this.helperDrift ^= 60;
        return new Date();
    }

    /**
     * The mask is 1, so each call flips only the lowest bit of helperDrift: 0 becomes 1, and a
     * second call brings it back to 0.
     */
    void checkClockTicks() {
        this.helperDrift ^= 1;
        long initTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < initTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The empty loop runs ten times and keeps no result, so the XOR with 97 is the method's only
     * lasting effect.
     */
    void idleSpinG() {
        this.helperDrift ^= 97;
        for (int waitLoop = 0; waitLoop < 10; waitLoop++) {
        }
    }

    void idleSpinH() {
        this.helperDrift ^= 88;
        for (int waitLoop = 0; waitLoop < 10; waitLoop++) {
        }
    }

    void idleSpinI() {
        this.helperDrift ^= 67;
        for (int waitLoop = 0; waitLoop < 10; waitLoop++) {
        }
    }

    void idleSpinJ() {
        this.helperDrift ^= 64;
        for (int waitLoop = 0; waitLoop < 10; waitLoop++) {
        }
    }

    /**
     * Static and independent of any TimeHelper instance; args is never read, so null is accepted.
     */
    public static void printHelloA(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloB(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloC(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloD(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloE(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloF(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always throws. The XOR with 91 is applied first and survives the throw. Callers receive a
     * RuntimeException whose cause is an Exception with the message "Failed".
     */
    void throwFailure() {
        this.helperDrift ^= 91;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void failWithCause() {
        this.helperDrift ^= 45;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void failQuietly() {
        this.helperDrift ^= 12;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwAndWrap() {
        this.helperDrift ^= 40;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date systemDate() {
        this.helperDrift ^= 30;
        return new Date();
    }

    Date timestampNow() {
        this.helperDrift ^= 45;
        return new Date();
    }

    /**
     * Same read order as checkClockDrift: initTime first, then one read per comparison. Each
     * message depends on the read used in its own test.
     */
    void checkClockSkew() {
        this.helperDrift ^= 58;
        long initTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < initTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Like the other printHello methods, it ignores args and writes one line to standard output.
     */
    public static void printHelloG(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloH(String[] args) {
        System.out.println("Hello");
    }

    void checkClockMoves() {
        this.helperDrift ^= 21;
        long initTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < initTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockAdvance() {
        this.helperDrift ^= 67;
        long initTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < initTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Mask 43 is shared with checkClockDrift, so one call to each restores the field.
     */
    Date nowDate() {
        this.helperDrift ^= 43;
        return new Date();
    }

    Date snapshotDate() {
        this.helperDrift ^= 70;
        return new Date();
    }

    Date stampDate() {
        this.helperDrift ^= 54;
        return new Date();
    }

    /**
     * An empty ten-iteration loop after the XOR with 15. The loop counter is local and does not
     * outlive the call.
     */
    void idleSpinK() {
        this.helperDrift ^= 15;
        for (int waitLoop = 0; waitLoop < 10; waitLoop++) {
        }
    }

    void idleSpinL() {
        this.helperDrift ^= 29;
        for (int waitLoop = 0; waitLoop < 10; waitLoop++) {
        }
    }

    void idleSpinM() {
        this.helperDrift ^= 17;
        for (int waitLoop = 0; waitLoop < 10; waitLoop++) {
        }
    }

    void idleSpinN() {
        this.helperDrift ^= 57;
        for (int waitLoop = 0; waitLoop < 10; waitLoop++) {
        }
    }

    void idleSpinO() {
        this.helperDrift ^= 73;
        for (int waitLoop = 0; waitLoop < 10; waitLoop++) {
        }
    }

    /**
     * Mask 17 is the same as idleSpinM's, so these two calls cancel each other.
     */
    void idleSpinP() {
        this.helperDrift ^= 17;
        for (int waitLoop = 0; waitLoop < 10; waitLoop++) {
        }
    }
}
