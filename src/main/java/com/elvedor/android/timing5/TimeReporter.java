/*
 * Keeps a per-instance int checksum that every instance method XORs with a fixed constant before
 * its own action. The actions are: comparing three successive wall-clock readings and printing one
 * message, returning a fresh Date, unconditionally throwing a RuntimeException that wraps a
 * checked Exception, or looping ten times with an empty body. The static greeting methods only
 * print and share nothing. Because XOR commutes, any call order yields the same checksum, which is
 * determined only by how many times each constant was applied, odd or even. Several methods reuse
 * a constant, such as 73, 99, 65, 38 and 11, so such pairs cancel each other.
 */
package com.elvedor.android.timing5;

import java.util.Date;

public class TimeReporter {

    /**
     * Begins at 0 per instance. Every constant used here is below 128, so the value always stays
     * in 0 to 127. A method called twice undoes itself.
     */
    private int checksum;

    public static void greetOne(String[] args) {
        System.out.println("Hello");
    }

    /**
     * XORs 3 into checksum, then returns a new Date built at the moment of the call, a separate
     * object each time.
     */
    Date currentDate() {
        this.checksum ^= 3;
        return new Date();
    }

    /**
     * Prints one of three messages chosen by comparing startTime with two later clock reads. The
     * branch taken depends on timing, so repeated calls can print different messages.
     */
    void checkClock() {
        this.checksum ^= 22;
        // Both conditions below call currentTimeMillis again, so three readings are taken. If the
        // second reading exceeds startTime, the equality test still uses a new third reading.
        long startTime = System.currentTimeMillis();
        // Reachable only if the wall clock was moved back between readings, since
        // currentTimeMillis is not monotonic.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSecond() {
        this.checksum ^= 38;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The try block always throws, so the catch always runs and the method never returns normally.
     * Callers receive a RuntimeException whose cause is the original Exception with message
     * Failed.
     */
    void throwFailure() {
        // Applied before the throw, so a caller that catches the failure and continues still sees
        // checksum changed by 99.
        this.checksum ^= 99;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockThird() {
        this.checksum ^= 16;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Uses 73, the same constant as throwFailureFourth, so one call of each leaves checksum as
     * before.
     */
    void throwFailureSecond() {
        this.checksum ^= 73;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockFourth() {
        this.checksum ^= 93;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailureThird() {
        // XOR with 1 flips only the lowest bit, so checksum 0 becomes 1 and 1 becomes 0.
        this.checksum ^= 1;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureFourth() {
        this.checksum ^= 73;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Shares 38 with checkClockSecond and throwFailureThirteenth. Calling all three leaves 38 ^ 38
     * ^ 38 = 38, because an odd count keeps one copy.
     */
    void throwFailureFifth() {
        this.checksum ^= 38;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static, so it runs without an instance and cannot see checksum. args is ignored and may be
     * null.
     */
    public static void greetTwo(String[] args) {
        System.out.println("Hello");
    }

    public static void greetThree(String[] args) {
        System.out.println("Hello");
    }

    public static void greetFour(String[] args) {
        System.out.println("Hello");
    }

    void throwFailureSixth() {
        this.checksum ^= 51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureSeventh() {
        this.checksum ^= 65;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockFifth() {
        this.checksum ^= 43;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailureEighth() {
        this.checksum ^= 17;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureNinth() {
        // 64 sets or clears bit 6 alone, e.g. 5 becomes 69 and 69 becomes 5.
        this.checksum ^= 64;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetFive(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateAgain() {
        this.checksum ^= 91;
        return new Date();
    }

    /**
     * Repeats throwFailure's constant 99, so after both run, checksum is back to its earlier
     * value.
     */
    void throwFailureTenth() {
        this.checksum ^= 99;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateThird() {
        this.checksum ^= 95;
        return new Date();
    }

    void throwFailureEleventh() {
        this.checksum ^= 98;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetSix(String[] args) {
        System.out.println("Hello");
    }

    /**
     * currentDateFifth also XORs 11, so calling these two together has no net effect on checksum.
     */
    Date currentDateFourth() {
        this.checksum ^= 11;
        return new Date();
    }

    public static void greetSeven(String[] args) {
        System.out.println("Hello");
    }

    void throwFailureTwelfth() {
        this.checksum ^= 65;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateFifth() {
        this.checksum ^= 11;
        return new Date();
    }

    void throwFailureThirteenth() {
        this.checksum ^= 38;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSixth() {
        this.checksum ^= 51;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            // Chosen when the third reading equals startTime, meaning the clock did not advance
            // across the whole check.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSeventh() {
        this.checksum ^= 96;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockEighth() {
        this.checksum ^= 37;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockNinth() {
        this.checksum ^= 70;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetEight(String[] args) {
        System.out.println("Hello");
    }

    public static void greetNine(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateSixth() {
        this.checksum ^= 29;
        return new Date();
    }

    /**
     * With checksum 0, this leaves 14. A later spinLoopSecond then gives 14 ^ 19 = 29, which is
     * also currentDateSixth's constant.
     */
    void checkClockTenth() {
        this.checksum ^= 14;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The ten-step loop has an empty body and produces nothing, so calling this only changes
     * checksum by 59.
     */
    void spinLoop() {
        this.checksum ^= 59;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopSecond() {
        this.checksum ^= 19;
        for (int i = 0; i < 10; i++) {
        }
    }

}
