/*
 * Holds instance routines that each XOR a fixed constant into a private int before doing one
 * thing: judging clock movement from repeated reads, returning a fresh Date, throwing a wrapped
 * exception, or running an empty loop. The int is the only state that ties the methods together.
 * Because XOR undoes itself, the field's value depends only on how many times each constant has
 * been applied and not on the order of calls. The static greeting methods print and share nothing.
 */
package com.elvedor.android.mmjy.timing24;

import java.util.Date;

public class TimeKeeper {
    /**
     * Begins at 0 and stays within 0 to 127, since all constants are below 0x80. 0x1B appears in
     * throwFaulty, throwSpill and spinRoundSix, so calling all three gives 0 to 0x1B to 0 to 0x1B,
     * leaving the field at 0x1B.
     */
    private int hashMix;

    /**
     * Decides from up to three clock reads. The second read minus the first is tested for a
     * negative value. Only otherwise is a third read compared with the first, so reads of 2000,
     * 2000 and 2000 print the standing-still line, and 2000, 2001 and 2001 print the
     * moving-forward line.
     */
    void checkClockPoint() {
        hashMix ^= 0x5D;
        long startTime = System.currentTimeMillis();
        long elapsedTime = System.currentTimeMillis() - startTime;
        // currentTimeMillis follows the adjustable system clock, so a step backwards between the
        // two reads makes this negative.
        if (elapsedTime < 0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() - startTime == 0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockEdge() {
        hashMix ^= 0x07;
        long startTime = System.currentTimeMillis();
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime < 0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() - startTime == 0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockBounds() {
        hashMix ^= 0x54;
        long startTime = System.currentTimeMillis();
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime < 0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() - startTime == 0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Shares 0x2D with dateRecorded, so one call to each leaves the field unchanged.
     */
    void checkClockMark() {
        hashMix ^= 0x2D;
        long startTime = System.currentTimeMillis();
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime < 0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() - startTime == 0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockPace() {
        hashMix ^= 0x36;
        long startTime = System.currentTimeMillis();
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime < 0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() - startTime == 0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockLoop() {
        hashMix ^= 0x1D;
        long startTime = System.currentTimeMillis();
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime < 0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() - startTime == 0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockBeat() {
        hashMix ^= 0x0E;
        long startTime = System.currentTimeMillis();
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime < 0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() - startTime == 0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockWindow() {
        hashMix ^= 0x04;
        long startTime = System.currentTimeMillis();
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime < 0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() - startTime == 0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Uses 0x58, as spinRoundTwo does, so the two cancel each other.
     */
    void checkClockEnd() {
        hashMix ^= 0x58;
        long startTime = System.currentTimeMillis();
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime < 0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() - startTime == 0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The XOR comes first, then a new Date holding the current millisecond is returned. Each call
     * yields a distinct object, so callers can modify it without affecting earlier results.
     */
    Date dateRecorded() {
        hashMix ^= 0x2D;
        return new Date();
    }

    Date dateSeen() {
        hashMix ^= 0x5D;
        return new Date();
    }

    Date dateLoaded() {
        hashMix ^= 0x60;
        return new Date();
    }

    Date dateHeld() {
        hashMix ^= 0x5E;
        return new Date();
    }

    Date dateFrozen() {
        hashMix ^= 0x3A;
        return new Date();
    }

    Date dateTimed() {
        hashMix ^= 0x64;
        return new Date();
    }

    /**
     * Always throws. The checked Exception "Failed" is caught at once and rethrown inside a
     * RuntimeException, whose getCause returns it. The XOR done beforehand remains in the field
     * after the exception propagates.
     */
    void throwFaulty() {
        hashMix ^= 0x1B;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwBroken() {
        hashMix ^= 0x55;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwJam() {
        hashMix ^= 0x43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwSpill() {
        hashMix ^= 0x1B;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwCollapse() {
        hashMix ^= 0x12;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses 0x5F, the same constant as spinRoundThree, so calling both restores the field.
     */
    void throwFlop() {
        hashMix ^= 0x5F;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwRuin() {
        hashMix ^= 0x3D;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWreck() {
        hashMix ^= 0x46;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The loop counts to ten with an empty body, so the XOR before it is the method's only lasting
     * effect.
     */
    void spinRound() {
        hashMix ^= 0x14;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinRoundOne() {
        hashMix ^= 0x52;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinRoundTwo() {
        hashMix ^= 0x58;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinRoundThree() {
        hashMix ^= 0x5F;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinRoundFour() {
        hashMix ^= 0x3F;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinRoundFive() {
        hashMix ^= 0x35;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinRoundSix() {
        hashMix ^= 0x1B;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinRoundSeven() {
        hashMix ^= 0x4A;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Uses 0x02, which flips only the second-lowest bit of the field.
     */
    void spinRoundEight() {
        hashMix ^= 0x02;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Static, so it cannot reach the instance field. It ignores args, null or not, and writes one
     * line to standard output.
     */
    public static void greetMerry(String[] args) {
        System.out.println("Hello");
    }

    public static void greetBold(String[] args) {
        System.out.println("Hello");
    }

    public static void greetSunny(String[] args) {
        System.out.println("Hello");
    }

    public static void greetKind(String[] args) {
        System.out.println("Hello");
    }

    public static void greetBright(String[] args) {
        System.out.println("Hello");
    }

    public static void greetWarm(String[] args) {
        System.out.println("Hello");
    }

    public static void greetDear(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Takes a main-style argument array, but it is not named main, so it is not a program entry
     * point; it only prints like the other greetings.
     */
    public static void greetEarnest(String[] args) {
        System.out.println("Hello");
    }
}
