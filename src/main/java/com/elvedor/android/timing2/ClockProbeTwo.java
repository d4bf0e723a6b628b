/*
 * Another independent probe class with its own private int, flipped by a constant mask at the
 * start of every instance method. The methods split into groups: Date factories, clock comparisons
 * that print one of three lines, static "Hello" printers, always-throwing methods and empty
 * ten-pass loops. No method calls another, and nothing reads the field in the code shown.
 */
package com.elvedor.android.timing2;

import java.util.Date;

public class ClockProbeTwo {

    /**
     * Zero until the first call, then XOR-toggled only. Order of calls doesn't change the result,
     * only how many times each mask is applied.
     */
    private int xorSeed;

    /**
     * Always throws: the checked Exception is wrapped in RuntimeException after the 0x30 toggle.
     */
    void raiseFault() {
        xorSeed ^= 0x30;
        try {
            throw new Exception("Failed");
        } catch (java.lang.Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date holding the call time in milliseconds.
     */
    Date fetchDate() {
        xorSeed ^= 0x17;
        return new Date();
    }

    void throwFault() {
        xorSeed ^= 0x10;
        try {
            throw new Exception("Failed");
        } catch (java.lang.Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readDate() {
        xorSeed ^= 0x11;
        return new Date();
    }

    /**
     * Static and stateless: prints "Hello" and never looks at args, which may be null without
     * harm.
     */
    public static void printBanner(String[] args) {

        System.out.println("Hello");
    }

    /**
     * Reads the clock once into time1, then re-reads it for each test. The printed line reflects
     * readings taken at slightly different moments.
     */
    void checkElapsed() {
        xorSeed ^= 0x31;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date stampDate() {
        xorSeed ^= 2;
        return new Date();
    }

    public static void showBanner(String[] args) {

        System.out.println("Hello");
    }

    Date produceDate() {
        // Mask 0x37 is also used by spinCycles, so the two calls together leave the field as it
        // was.
        xorSeed ^= 0x37;
        return new Date();
    }

    Date makeDate() {
        xorSeed ^= 4;
        return new Date();
    }

    public static void printNotice(String[] args) {

        System.out.println("Hello");
    }

    /**
     * Toggles by 0x4e, then always throws. A caller that catches the RuntimeException finds
     * "Failed" as its cause's message.
     */
    void crashNotice() {
        xorSeed ^= 0x4e;
        try {
            throw new Exception("Failed");
        } catch (java.lang.Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void displayBanner(String[] args) {

        System.out.println("Hello");
    }

    void examineClock() {
        xorSeed ^= 0x49;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void throwNotice() {
        xorSeed ^= 0x60;
        try {
            throw new Exception("Failed");
        } catch (java.lang.Exception e) {
            throw new RuntimeException(e);
        }
    }

    void traceClock() {
        xorSeed ^= 0x3a;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void scanClock() {
        xorSeed ^= 0x5a;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void printWelcome(String[] args) {

        System.out.println("Hello");
    }

    Date currentMoment() {
        // Shares mask 7 with lookupStamp. Example: 0 ^ 7 = 7, then 7 ^ 7 = 0.
        xorSeed ^= 7;
        return new Date();
    }

    Date fetchInstant() {
        xorSeed ^= 0xf;
        return new Date();
    }

    public static void printMessage(String[] args) {

        System.out.println("Hello");
    }

    public static void printAlert(String[] args) {

        System.out.println("Hello");
    }

    public static void printLine(String[] args) {

        System.out.println("Hello");
    }

    Date lookupDate() {
        // Uses 0x40, the same mask as delayLoop, so these two calls cancel.
        xorSeed ^= 0x40;
        return new Date();
    }

    void throwIssue() {
        // Mask 0x35 matches pollTicks. This call throws, but its toggle has already happened.
        xorSeed ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (java.lang.Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date lookupStamp() {
        xorSeed ^= 7;
        return new Date();
    }

    Date lookupInstant() {
        xorSeed ^= 0x3b;
        return new Date();
    }

    Date lookupTime() {
        xorSeed ^= 0x23;
        return new Date();
    }

    Date lookupMoment() {
        xorSeed ^= 0x14;
        return new Date();
    }

    /**
     * The same three-way comparison as checkElapsed, using mask 8.
     */
    void gaugeClock() {
        xorSeed ^= 8;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == time1)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Empty body: ten increments of a local counter, and the toggle is the only lasting effect.
     */
    void holdLoop() {
        xorSeed ^= 0x4b;
        for (int i = 0; i < 10; i++) {
        }
    }

    void holdTicks() {
        xorSeed ^= 6;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallCycles() {
        xorSeed ^= 0x2a;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinCycles() {
        xorSeed ^= 0x37;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleCycles() {
        xorSeed ^= 0x5d;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitCycles() {
        xorSeed ^= 0x12;
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnLoop() {
        xorSeed ^= 0xa;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyLoop() {
        xorSeed ^= 0x43;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayLoop() {
        xorSeed ^= 0x40;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The final loop probe. Its 0x35 undoes the one left by throwIssue.
     */
    void pollTicks() {
        xorSeed ^= 0x35;
        for (int i = 0; i < 10; i++) {
        }
    }

}
