/*
 * Holds the same kinds of probes as a separate class with its own state field and its own set of
 * masks. Each instance method XORs a constant into state and then reads the clock, returns a new
 * Date, loops ten times doing nothing, or throws. The static greeters ignore their arguments and
 * print one line. Nothing reads state back or calls across methods, so there is no required call
 * order.
 */
package com.elvedor.android.mmjy.timing29;

import java.util.Date;

public class DateTimeProbeB {
    /**
     * Private to each instance, so masks applied through one DateTimeProbeB object never change
     * another. It starts at 0 because Java zero-initializes int fields.
     */
    private int state;


    /**
     * The loop runs ten empty iterations, from i = 0 through i = 9, and returns nothing.
     */
    void tickTen() {
        state ^= 0x44;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Does not read args, so null is accepted as readily as an array.
     */
    public static void hailUser(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a fresh Date stamped with the current time in milliseconds, so two quick calls may
     * return equal times but never the same object.
     */
    Date dateSource() {
        state ^= 0x36;
        return new Date();
    }


    Date dateCopy() {
        state ^= 0x56;
        return new Date();
    }


    /**
     * Always exits by throwing a RuntimeException whose cause is an Exception with message Failed.
     * Callers need no try block, but anything after the call never runs.
     */
    void failAgain() {
        state ^= 0x3b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateLookup() {
        state ^= 0x54;
        return new Date();
    }

    Date dateRead() {
        // dateRead and dateNow both use 0x28, so calling each once restores the earlier state:
        // 0x28 ^ 0x28 = 0.
        state ^= 0x28;
        return new Date();
    }

    public static void greetAll(String[] args) {
        System.out.println("Hello");
    }

    Date dateGrab() {
        state ^= 0x4b;
        return new Date();
    }


    void failBoundary() {
        state ^= 0x61;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateNow() {
        state ^= 0x28;
        return new Date();
    }


    void drain() {
        state ^= 0x3e;
        for (int i = 0; i < 10; i++) {
        }
    }

    Date dateMoment() {
        state ^= 0x31;
        return new Date();
    }

    void failLoudly() {
        state ^= 0x37;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateHold() {
        state ^= 0x8;
        return new Date();
    }

    Date dateOf() {
        state ^= 0x5e;
        return new Date();
    }

    /**
     * Makes one reading into before, then takes a fresh reading for each comparison, so what it
     * prints depends on timing between three separate calls.
     */
    void checkClockStep() {
        state ^= 0x10;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            // Only printed if the wall clock was set back between the first two readings.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            // The third reading matched before. A second reading that changed and then a third
            // that happens to match cannot occur unless the clock moves back, so this line mostly
            // means no millisecond has passed.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateFix() {
        // Same mask as failBoundary, so dateFix followed by failBoundary leaves state as 0 when it
        // started at 0, whatever exception failBoundary throws.
        state ^= 0x61;
        return new Date();
    }

    void bumpTen() {
        state ^= 0x58;
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkClockSync() {
        state ^= 0x1b;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateKeep() {
        // checkClockGap XORs the same 0x45, so the two together cancel out.
        state ^= 0x45;
        return new Date();
    }

    void checkClockGap() {
        state ^= 0x45;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateItem() {
        state ^= 0x2a;
        return new Date();
    }

    public static void salute(String[] args) {
        System.out.println("Hello");
    }

    public static void announce(String[] args) {
        System.out.println("Hello");
    }

    void checkClockFlow() {
        state ^= 0x43;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void intro(String[] args) {
        System.out.println("Hello");
    }

    void stallLoop() {
        state ^= 0x2f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyLoop() {
        state ^= 0x2b;
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void wave(String[] args) {
        System.out.println("Hello");
    }

    void checkClockPulse() {
        state ^= 0x2e;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHowdy(String[] args) {
        System.out.println("Hello");
    }

    void waitLoop() {
        state ^= 0xd;
        for (int i = 0; i < 10; i++) {
        }
    }


    void failRaw() {
        // Matches failAgain's mask 0x3b, so one call to each cancels in state even though both
        // throw.
        state ^= 0x3b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failEarly() {
        // Shares 0x4b with dateGrab: starting from 0, dateGrab gives 0x4b and failEarly brings it
        // back to 0.
        state ^= 0x4b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failSilently() {
        state ^= 0x17;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateBlock() {
        state ^= 0x7;
        return new Date();
    }

    void ringLoop() {
        state ^= 0x14;
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkClockEdge() {
        state ^= 0x60;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockPace() {
        state ^= 0x2f;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

}
