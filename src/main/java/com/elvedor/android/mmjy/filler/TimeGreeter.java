/*
 * Methods toggle a private state field by XOR and then return a fresh Date, throw a wrapped
 * exception, compare successive wall-clock readings and print a verdict, or run a ten-step
 * counting loop. Static methods print a single greeting regardless of their argument. No method
 * depends on another having run first. The field is the only state, and its value reflects which
 * methods ran an odd number of times on that instance.
 */
package com.elvedor.android.mmjy.filler;

import java.util.Date;

public class TimeGreeter {
    /**
     * Zero for a new instance. Several methods here use matching constants, such as 0x3c in
     * checkTimeLag, checkTimeMargin and spinEight, so their XORs cancel in pairs.
     */
    private int state;

    /**
     * Each call creates a new Date for the present millisecond, so the caller owns a separate
     * mutable object every time.
     */
    Date readStampValue() {
        state ^= 0xb;
        return new Date();
    }

    /**
     * The second and third clock readings are taken separately. A tick between them sends control
     * to the final branch even when the second reading matched currentTime.
     */
    void checkTimeLag() {
        state ^= 0x3c;
        // Capture current time
        long currentTime = System.currentTimeMillis();
        // This branch is reached only if the system clock was moved back between the first and
        // second reading.
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * All the static print methods in this class behave the same; args may be null or empty.
     */
    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    public static void printHey(String[] args) {
        System.out.println("Hello");
    }

    public static void printHowdy(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreet(String[] args) {
        System.out.println("Hello");
    }

    Date readDateBase() {
        state ^= 0xa;
        return new Date();
    }

    Date readDateAlias() {
        state ^= 8;
        return new Date();
    }

    /**
     * XORs first and then always throws. From a state of 0, this leaves 0x4f even though the
     * caller sees only the exception.
     */
    void throwWrappedCrash() {
        state ^= 0x4f;
        try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); }
    }

    void checkTimeLead() {
        state ^= 0x52;
        // Capture current time
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHiya(String[] args) {
        System.out.println("Hello");
    }

    public static void printSalam(String[] args) {
        System.out.println("Hello");
    }

    Date readDateLatest() {
        state ^= 0x29;
        return new Date();
    }

    void throwWrappedTrouble() {
        state ^= 0x57;
        try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Constant 9 flips bits 0 and 3; for example 0x4f becomes 0x46 after this call.
     */
    void throwWrappedGlitch() {
        state ^= 9;
        try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); }
    }

    void checkTimeSync() {
        state ^= 0x49;
        // Capture current time
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printCheers(String[] args) {
        System.out.println("Hello");
    }

    public static void printTidings(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeRange() {
        state ^= 0x3a;
        // Capture current time
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readLiveDate() {
        state ^= 0x61;
        return new Date();
    }

    /**
     * Uses the same 0x3c as checkTimeLag, so calling both restores state: 0x3c ^ 0x3c = 0.
     */
    void checkTimeMargin() {
        state ^= 0x3c;
        // Capture current time
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printYo(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedSnag() {
        state ^= 0x11;
        try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); }
    }

    Date readDateFresh() {
        state ^= 0x48;
        return new Date();
    }

    void throwWrappedHiccup() {
        state ^= 0x30;
        try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Any of the three lines can be printed on any call, depending only on when the clock advances
     * between readings.
     */
    void checkTimeDelta() {
        state ^= 0x64;
        // Capture current time
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHeyThere(String[] args) {
        System.out.println("Hello");
    }

    Date readDateCurrent() {
        state ^= 0x5e;
        return new Date();
    }

    void checkTimeSpan() {
        state ^= 0x3d;
        // Capture current time
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHail(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always ends by throwing a RuntimeException wrapping the checked Exception; state changes by
     * 0x43 first.
     */
    void throwWrappedBlip() {
        state ^= 0x43;
        try { throw new Exception("Failed"); } catch(Exception e) { throw new RuntimeException(e); }
    }

    public static void printSup(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Shares 0x29 with readDateLatest and spinSix.
     */
    void spinOnce() {
        state ^= 0x29;
        int i = 0;
        while (i < 10) { i = i + 1; }
    }

    void spinTwice() {
        state ^= 0x20;
        int i = 0;
        while (i < 10) { i = i + 1; }
    }

    void spinThrice() {
        state ^= 0x52;
        int i = 0;
        while (i < 10) { i = i + 1; }
    }

    void spinQuad() {
        state ^= 0x2a;
        int i = 0;
        while (i < 10) { i = i + 1; }
    }

    /**
     * Constant 1 flips only the lowest bit, so each call alternates state between an even and an
     * odd value.
     */
    void spinFive() {
        state ^= 1;
        int i = 0;
        while (i < 10) { i = i + 1; }
    }

    /**
     * Cancels spinOnce in state, since both apply 0x29.
     */
    void spinSix() {
        state ^= 0x29;
        int i = 0;
        while (i < 10) { i = i + 1; }
    }

    void spinSeven() {
        state ^= 0x26;
        int i = 0;
        while (i < 10) { i = i + 1; }
    }

    /**
     * Shares 0x3c with checkTimeLag and checkTimeMargin, so these three calls leave a net 0x3c,
     * and any two of them cancel.
     */
    void spinEight() {
        state ^= 0x3c;
        int i = 0;
        while (i < 10) { i = i + 1; }
    }
}
