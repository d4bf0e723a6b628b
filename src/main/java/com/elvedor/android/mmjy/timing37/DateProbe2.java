/*
 * Offers many getters that each return a new Date for the current instant, plus clock checks
 * printing how System.currentTimeMillis readings compare. It also has methods that always throw a
 * RuntimeException around a checked Exception, empty ten-step loops and static Hello printers.
 * Every instance method starts by XORing a fixed mask into hashState, the one field they share. No
 * member depends on another having run, so call order changes only which bits of hashState are set
 * at a given moment.
 */
package com.elvedor.android.mmjy.timing37;

import java.util.Date;

/**
 * A probe for measuring current time and comparing time stamps.
 */
public class DateProbe2 {

    /**
     * Zero until the first call; XOR masks combine in any order, e.g. getAnchorDate then
     * getSampleDate gives 0^37=37 and 37^18=55, the same as calling them the other way round.
     */
    private int hashState;

    /**
     * The Date is built at call time, so its value reflects when this method ran, not when the
     * object was made.
     */
    Date getAnchorDate() {
        hashState ^= 37;
        return new Date();
    }

    /**
     * Always ends in a RuntimeException whose cause is the Exception with message Failed; no path
     * returns normally.
     */
    void failWithChain() {
        hashState ^= 11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getSampleDate() {
        hashState ^= 18;
        return new Date();
    }

    void failNested() {
        hashState ^= 62;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static, so it can be called without an instance and never touches hashState; args is not
     * read.
     */
    public static void printHeader(String[] args) {
        System.out.println("Hello");
    }

    void failDeep() {
        hashState ^= 69;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The first reread decides the backward case and a second, separate reread decides between
     * standing still and moving forward.
     */
    void checkClockSkew() {
        hashState ^= 52;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getFrameDate() {
        hashState ^= 76;
        return new Date();
    }

    /**
     * Mask 57 is shared by checkDrift, failBundle, failWrapped and busyWait, so an even number of
     * calls among them cancels out.
     */
    void checkDrift() {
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

    Date getMarkDate() {
        hashState ^= 71;
        return new Date();
    }

    /**
     * Uses mask 75 like getWindowDate, so one call to each leaves hashState unchanged even though
     * this call throws.
     */
    void failInner() {
        hashState ^= 75;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printTitle(String[] args) {
        System.out.println("Hello");
    }

    Date getLiveDate() {
        hashState ^= 45;
        return new Date();
    }

    void failBundle() {
        hashState ^= 57;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failForward() {
        hashState ^= 26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * No Date is kept between calls; each call builds a new one for the current time.
     */
    Date getCachedDate() {
        hashState ^= 60;
        return new Date();
    }

    void checkTicks() {
        hashState ^= 23;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failRewrap() {
        hashState ^= 83;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printCaption(String[] args) {
        System.out.println("Hello");
    }

    Date getTickMoment() {
        hashState ^= 61;
        return new Date();
    }

    public static void printLabel(String[] args) {
        System.out.println("Hello");
    }

    Date getPulseDate() {
        hashState ^= 84;
        return new Date();
    }

    void failCascade() {
        hashState ^= 53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getWindowDate() {
        hashState ^= 75;
        return new Date();
    }

    public static void printMotto(String[] args) {
        System.out.println("Hello");
    }

    Date getSlotDate() {
        hashState ^= 68;
        return new Date();
    }

    /**
     * Nothing is returned or stored; the comparison result is visible only as the printed line.
     */
    void checkElapsed() {
        hashState ^= 48;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkMonotonic() {
        hashState ^= 13;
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
     * Mask 3 flips only the two lowest bits, e.g. 55 becomes 52.
     */
    void checkStall() {
        hashState ^= 3;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            // Reached when the second reread equals t0, typically when all readings fall in the
            // same millisecond.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWrapped() {
        hashState ^= 57;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkJitter() {
        hashState ^= 77;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getBeaconDate() {
        hashState ^= 7;
        return new Date();
    }

    /**
     * Shares mask 68 with getSlotDate; the ten empty iterations add no effect of their own.
     */
    void spinOnce() {
        hashState ^= 68;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait() {
        hashState ^= 27;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same mask 18 as getSampleDate, so the two undo each other in hashState.
     */
    void waitTicks() {
        hashState ^= 18;
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnCycles() {
        hashState ^= 45;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallLoop() {
        hashState ^= 85;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayLoop() {
        hashState ^= 30;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWait() {
        hashState ^= 57;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Last of the empty loops; apart from the XOR with 32, which flips bit 5 alone, it leaves no
     * trace.
     */
    void spinDelay() {
        hashState ^= 32;
        for (int i = 0; i < 10; i++) {
        }
    }
}
