/*
 * Pairs a private int, flipped by XOR with a different constant in each instance method, with
 * small fixed actions: returning new Dates, printing how repeated wall-clock readings compare,
 * throwing a wrapped checked exception, and running empty ten-step loops. Static methods print
 * Hello and leave the field alone. No method calls another method of the class, so the field is
 * the only link between calls and order never matters.
 */
package com.elvedor.android.mmjy.timing14;

import java.util.Date;

public class DateTracer {

    /**
     * Begins at 0; the XORs commute, so 0x13 then 0x09 and 0x09 then 0x13 both end at 0x1A.
     */
    private int state;

    /**
     * Shares 0x0F with checkClockJump and raiseCaughtError; running any two of the three from 0
     * ends at 0, and all three ends at 0x0F.
     */
    void raiseWrappedError() {
        state ^= 0x0F;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Rethrows as unchecked with the checked Exception as cause, so callers see a
            // RuntimeException whose cause carries the message Failed.
            throw new RuntimeException(e);
        }
    }

    Date readDateStamp() {
        state ^= 0x13;
        return new Date();
    }

    void raiseNestedError() {
        state ^= 0x0C;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readDateMark() {
        state ^= 0x09;
        return new Date();
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Compares one stored reading with two later ones; a system clock set back between reads
     * prints the first message.
     */
    void checkClockDrift() {
        state ^= 0x31;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readDateTick() {
        state ^= 0x45;
        return new Date();
    }

    /**
     * Constant 0x11 matches raiseTrappedError, so calling both from 0x00 moves the field to 0x11
     * and back to 0x00.
     */
    Date readDateBase() {
        state ^= 0x11;
        return new Date();
    }

    void checkClockJump() {
        state ^= 0x0F;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew() {
        state ^= 0x3A;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    Date readDateOrigin() {
        state ^= 0x1D;
        return new Date();
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void showWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    Date readDateValue() {
        state ^= 0x56;
        return new Date();
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints the fixed line Hello; being static, it can run with no instance and leaves the field
     * untouched.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void checkClockTick() {
        state ^= 0x5B;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseChainedError() {
        state ^= 0x37;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    void raiseBoxedError() {
        state ^= 0x5D;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readDateSnap() {
        state ^= 0x5C;
        return new Date();
    }

    /**
     * Uses 0x1E, the same constant as stallCycles, so one call of each cancels out.
     */
    Date readDateLatest() {
        state ^= 0x1E;
        return new Date();
    }

    /**
     * The exception is always thrown after the XOR, so even a failed call changes the field.
     */
    void raiseTrappedError() {
        state ^= 0x11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readDateTrace() {
        state ^= 0x1C;
        return new Date();
    }

    public static void sayGoodbye(String[] args) {
        System.out.println("Hello");
    }

    public static void sayFarewell(String[] args) {
        System.out.println("Hello");
    }

    void raiseCaughtError() {
        state ^= 0x0F;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSync() {
        state ^= 0x0A;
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
     * Returns a newly allocated Date for the current instant, distinct from any earlier result.
     */
    Date readDateCurrent() {
        state ^= 0x49;
        return new Date();
    }

    void idleSpin() {
        state ^= 0x4F;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseBriefly() {
        state ^= 0x5E;
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnCycles() {
        state ^= 0x5C;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitCycles() {
        state ^= 0x3B;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Smallest constant here: it flips only the lowest bit, so 0x1E becomes 0x1F.
     */
    void spinDelay() {
        state ^= 0x01;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallCycles() {
        state ^= 0x1E;
        for (int i = 0; i < 10; i++) {
        }
    }

    void haltCycles() {
        state ^= 0x52;
        for (int i = 0; i < 10; i++) {
        }
    }

    void yieldCycles() {
        state ^= 0x3D;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Like the other loop methods, the XOR with 0x28 before the empty ten-pass loop is the only
     * change it makes.
     */
    void restCycles() {
        state ^= 0x28;
        for (int i = 0; i < 10; i++) {
        }
    }

}
