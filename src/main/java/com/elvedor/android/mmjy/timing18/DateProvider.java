/*
 * Offers the same kinds of helpers as the sibling classes in a class with its own instance field
 * mixedValue. Date getters return a fresh Date each time, report methods compare successive
 * wall-clock readings and print one of three fixed messages, throw methods always end in a wrapped
 * RuntimeException, and loop methods iterate ten times with empty bodies. Every instance method
 * XORs a fixed mask into mixedValue before doing anything else, while the static printers only
 * write Hello.
 */
package com.elvedor.android.mmjy.timing18;

import java.util.Date;

public class DateProvider {

    /**
     * Per-instance and changed only through XOR, so its value depends only on which masks were
     * applied an odd number of times, not on call order.
     */
    private int mixedValue;

    public static void printHeyYou(String[] args) {
        System.out.println("Hello");
    }

    public static void printHeyLater(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The flip with 0x51 comes first, then a new Date for the current time is built and handed
     * back.
     */
    Date getRefreshDate() {
        mixedValue ^= 0x51;
        return new Date();
    }

    public static void printStart(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Uses mask 0x1a, the same as getModifiedDate, so calling both leaves mixedValue unchanged
     * overall.
     */
    Date getCurrentDate() {
        mixedValue ^= 0x1a;
        return new Date();
    }

    /**
     * Control never passes the try block normally. The local Exception is caught at once and
     * rethrown wrapped, so every call ends in RuntimeException.
     */
    void throwDeferredFailure() {
        mixedValue ^= 0x1d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The startMillis reading is taken after the flip; each later comparison reads the clock
     * again, so the branch chosen reflects up to three separate readings.
     */
    void reportClockForward() {
        mixedValue ^= 0x17;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            // Reached only if the wall clock was set back between the first two readings;
            // System.currentTimeMillis does not guarantee it never decreases.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockOffset() {
        mixedValue ^= 0x42;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloWorld(String[] args) {
        System.out.println("Hello");
    }

    public static void printHeyYouAll(String[] args) {
        System.out.println("Hello");
    }

    void reportClockGap() {
        mixedValue ^= 0x41;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFinalFailure() {
        mixedValue ^= 0x26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwPanicFailure() {
        mixedValue ^= 0x3b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getModifiedDate() {
        mixedValue ^= 0x1a;
        return new Date();
    }

    void throwHardFailure() {
        mixedValue ^= 0x4b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHiAll(String[] args) {
        System.out.println("Hello");
    }

    public static void printHeyFriend(String[] args) {
        System.out.println("Hello");
    }

    public static void printHeyAgainAll(String[] args) {
        System.out.println("Hello");
    }

    public static void printHeyFirst(String[] args) {
        System.out.println("Hello");
    }

    Date getDueDate() {
        mixedValue ^= 0x50;
        return new Date();
    }

    void reportTickDrift() {
        mixedValue ^= 0x47;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printYo(String[] args) {
        System.out.println("Hello");
    }

    Date getOpenedDate() {
        mixedValue ^= 3;
        return new Date();
    }

    public static void printAloha(String[] args) {
        System.out.println("Hello");
    }

    Date getPublishDate() {
        mixedValue ^= 0x49;
        return new Date();
    }

    Date getDeadlineDate() {
        mixedValue ^= 0x47;
        return new Date();
    }

    /**
     * getReleaseDate uses the same mask 0x14, so one call of each XORs 0x14 ^ 0x14 = 0 into the
     * field in total.
     */
    Date getSnapshotDate() {
        mixedValue ^= 0x14;
        return new Date();
    }

    void reportTimeWarp() {
        mixedValue ^= 0x36;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws, like the other throw methods; the thrown RuntimeException carries the inner
     * Exception with message Failed as its cause.
     */
    void throwQuietFailure() {
        mixedValue ^= 0x2e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwHaltedFailure() {
        mixedValue ^= 0x38;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getReleaseDate() {
        mixedValue ^= 0x14;
        return new Date();
    }

    public static void printHola(String[] args) {
        System.out.println("Hello");
    }

    void throwTrappedFailure() {
        mixedValue ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getUpdateDate() {
        mixedValue ^= 0xb;
        return new Date();
    }

    void pauseTicks() {
        mixedValue ^= 8;
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Shares mask 0x39 with idleCycles, so one call of each leaves the field where it started.
     */
    void stallCycles() {
        mixedValue ^= 0x39;
        for (int i = 0; i < 10; i++) {

        }
    }

    void tickWait() {
        mixedValue ^= 0x16;
        for (int i = 0; i < 10; i++) {

        }
    }

    void stepWait() {
        mixedValue ^= 0x43;
        for (int i = 0; i < 10; i++) {

        }
    }

    void idleCycles() {
        mixedValue ^= 0x39;
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Last of the loop helpers. After the flip with 0x58 the loop runs i from 0 to 9 with an empty
     * body, so nothing else changes.
     */
    void burnTicks() {
        mixedValue ^= 0x58;
        for (int i = 0; i < 10; i++) {

        }
    }
}
