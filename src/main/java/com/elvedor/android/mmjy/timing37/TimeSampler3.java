/*
 * Provides Date getters, three-way clock checks, fail methods that always throw a wrapped
 * exception, empty ten-step loops and static Hello printers. Every instance method XORs its own
 * fixed mask into hashState before doing its work, and that field is the only shared state.
 * Nothing here calls anything else, so calls need no set order and each returns or throws on its
 * own.
 */
package com.elvedor.android.mmjy.timing37;

import java.util.Date;

/**
 * Collects time samples.
 */
public class TimeSampler3 {

    /**
     * Default 0, changed only by XOR: getSeedDate then getStamp gives 0^55=55 and then 55^42=29.
     */
    private int hashState;

    /**
     * Static and independent of any instance; args is never read, and each call prints Hello on
     * its own line.
     */
    public static void printHeader(String[] args) {
        System.out.println("Hello");
    }

    public static void printFooter(String[] args) {
        System.out.println("Hello");
    }

    /**
     * t0 is compared with fresh readings in each condition, so the equal branch needs the second
     * reread to match t0 even if the first did.
     */
    void checkClockSkew() {
        hashState ^= 74;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printTitle(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Mask 97 is also used by getCurrentDate, so calling both leaves hashState unchanged even
     * though this one throws.
     */
    void failWithChain() {
        hashState ^= 97;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping the checked Exception in a RuntimeException lets the method throw it
            // without declaring it; e stays reachable through getCause().
            throw new RuntimeException(e);
        }
    }

    public static void printCaption(String[] args) {
        System.out.println("Hello");
    }

    void failNested() {
        hashState ^= 73;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printLabel(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date for the moment of the call; nothing is stored, so a later call gives a
     * new, possibly later, value.
     */
    Date getSeedDate() {
        hashState ^= 55;
        return new Date();
    }

    Date getStamp() {
        hashState ^= 42;
        return new Date();
    }

    Date getCurrentDate() {
        hashState ^= 97;
        return new Date();
    }

    Date getNowDate() {
        hashState ^= 44;
        return new Date();
    }

    Date getMoment() {
        hashState ^= 78;
        return new Date();
    }

    public static void printMotto(String[] args) {
        System.out.println("Hello");
    }

    void failSimple() {
        hashState ^= 21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getInstant() {
        hashState ^= 33;
        return new Date();
    }

    public static void printSlogan(String[] args) {
        System.out.println("Hello");
    }

    void checkDrift() {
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

    void checkTicks() {
        hashState ^= 57;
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
     * Shares mask 75 with failLoop, so the two cancel in hashState.
     */
    Date getClockTime() {
        hashState ^= 75;
        return new Date();
    }

    Date getEpochDate() {
        hashState ^= 69;
        return new Date();
    }

    /**
     * With mask 5 only bits 0 and 2 of hashState flip, e.g. 29 becomes 24.
     */
    void checkElapsed() {
        hashState ^= 5;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            // Prints only if the clock read after t0 is smaller, which happens when the wall clock
            // is set back.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failTrap() {
        hashState ^= 49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failBundle() {
        hashState ^= 41;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printTail(String[] args) {
        System.out.println("Hello");
    }

    public static void printRibbon(String[] args) {
        System.out.println("Hello");
    }

    Date getTickDate() {
        hashState ^= 14;
        return new Date();
    }

    void checkMonotonic() {
        hashState ^= 100;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failForward() {
        hashState ^= 95;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Always throws, so a caller that continues after it must catch RuntimeException.
     */
    void failLoop() {
        hashState ^= 75;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getRecentDate() {
        hashState ^= 20;
        return new Date();
    }

    public static void printEmblem(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Ten empty iterations leave nothing behind except the XOR with 15.
     */
    void spinOnce() {
        hashState ^= 15;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseBriefly() {
        hashState ^= 12;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitTicks() {
        hashState ^= 61;
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnCycles() {
        hashState ^= 9;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallLoop() {
        hashState ^= 98;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * delayLoop and burnCycles both use mask 9, so one call of each restores hashState.
     */
    void delayLoop() {
        hashState ^= 9;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWait() {
        hashState ^= 82;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Empty loop; its sole lasting effect is flipping the bits of 30 in hashState.
     */
    void spinDelay() {
        hashState ^= 30;
        for (int i = 0; i < 10; i++) {
        }
    }
}
