/*
 * Keeps a private int that its instance methods change by XOR-ing in fixed constants, alongside
 * static "Hello" printers. The instance methods either always throw, print how wall-clock readings
 * compare, return a new Date, or run an empty ten-step loop. No method reads the int, and none
 * needs another to have run first. Each action takes no input and depends only on the current time
 * or nothing at all.
 */
package com.elvedor.android.mmjy.timing29;

import java.util.Date;

public class TimeSampler3 {

    /**
     * Belongs to each instance separately and starts at 0. Every call XORs in one constant, so,
     * for example, raiseCrash once gives 0x13 and a second time gives 0 again.
     */
    private int state;

    /**
     * The args parameter is ignored, so any array, including null, prints the same "Hello" line to
     * standard output.
     */
    public static void showIntro(String[] args) {
        System.out.println("Hello");
    }

    public static void showHeader(String[] args) {
        System.out.println("Hello");
    }

    public static void showTitle(String[] args) {
        System.out.println("Hello");
    }

    public static void showSubtitle(String[] args) {
        System.out.println("Hello");
    }

    public static void showLabel(String[] args) {
        System.out.println("Hello");
    }

    public static void showCaption(String[] args) {
        System.out.println("Hello");
    }

    public static void showSidebar(String[] args) {
        System.out.println("Hello");
    }

    public static void showMarquee(String[] args) {
        System.out.println("Hello");
    }

    public static void showTicker(String[] args) {
        System.out.println("Hello");
    }

    public static void showTooltip(String[] args) {
        System.out.println("Hello");
    }

    public static void showPopup(String[] args) {
        System.out.println("Hello");
    }

    public static void showFlyout(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The state toggle happens before the throw and remains applied. The checked Exception is
     * rethrown as the cause of an unchecked RuntimeException, so callers see a RuntimeException
     * whose cause has the message "Failed".
     */
    void raiseTrouble() {
        state ^= 0x50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseGlitch() {
        state ^= 0x3e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseBreach() {
        state ^= 0x22;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseCrash() {
        state ^= 0x13;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Takes a start reading from System.currentTimeMillis, then compares later reads against it.
     * Because the wall clock can be adjusted, the "travelling" branch is reachable only after a
     * backward clock change.
     */
    void checkTimeDrift() {
        state ^= 0x17;
        long start = System.currentTimeMillis();
        // When this read equals start, the next test reads the clock again, so a millisecond tick
        // in between moves output to the last branch. For example, with reads of 500, 500 and 501,
        // "moving forward" is printed.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeLag() {
        state ^= 0x61;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeLead() {
        state ^= 0x16;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimePeriod() {
        state ^= 0x54;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeBreak() {
        state ^= 0x20;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeRate() {
        state ^= 0x64;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeSpan() {
        state ^= 0x37;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeStep() {
        state ^= 5;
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
     * Returns a new Date for the current instant each call; two calls within the same millisecond
     * give equal but distinct objects.
     */
    Date dateLatest() {
        state ^= 0x62;
        return new Date();
    }

    Date dateValue() {
        state ^= 0x58;
        return new Date();
    }

    Date timeStamp() {
        state ^= 0x5d;
        return new Date();
    }

    Date dateReading() {
        state ^= 0x57;
        return new Date();
    }

    Date stampCurrent() {
        state ^= 3;
        return new Date();
    }

    Date dateSample() {
        state ^= 0x49;
        return new Date();
    }

    /**
     * Ten empty iterations with no result; apart from the state toggle the method has no
     * observable effect.
     */
    void spinRest() {
        state ^= 0x11;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinQuiet() {
        state ^= 0x63;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinStill() {
        state ^= 0x5e;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinStuck() {
        state ^= 0x54;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinFixed() {
        state ^= 0x3a;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinHush() {
        state ^= 0x4a;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait() {
        state ^= 0x4f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinNap() {
        state ^= 0x5c;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinPause() {
        state ^= 0x3b;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Uses the same constant, 0x3a, as spinFixed, so calling both once restores state to its
     * earlier value.
     */
    void spinHold() {
        state ^= 0x3a;
        for (int i = 0; i < 10; i++) {
        }
    }
}
