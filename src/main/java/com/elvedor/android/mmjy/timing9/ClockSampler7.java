/*
 * Keeps one int, phase, that each instance method changes by XOR with a fixed constant and then
 * either throws a wrapped exception, runs an empty ten-step loop, compares three wall-clock reads
 * and prints which case held, or returns a new Date for the current moment. The static printHello
 * methods share no state with the instance ones and only print. No method reads phase back, so
 * calls may come in any order and the final value depends only on which methods ran an odd number
 * of times.
 */
package com.elvedor.android.mmjy.timing9;

import java.util.Date;

public class ClockSampler7 {
    /**
     * Begins at 0; crashIssue then abortIssue gives 0 ^ 60 = 60, then 60 ^ 10 = 54, and calling
     * abortIssue again returns it to 60.
     */
    private int phase;

    /**
     * Never returns normally: phase is changed, then a RuntimeException wrapping an Exception with
     * message "Failed" leaves the method.
     */
    void crashIssue() {
        this.phase ^= 60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping turns the checked exception into an unchecked one, so callers need no
            // throws clause and get the original through getCause().
            throw new RuntimeException(e);
        }
    }

    void abortIssue() {
        this.phase ^= 10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same wrap-and-throw path; 26 is its XOR constant.
     */
    void throwIssue() {
        this.phase ^= 26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void signalIssue() {
        this.phase ^= 98;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failIssue() {
        this.phase ^= 37;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportIssue() {
        this.phase ^= 61;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses 88; phase changes before the throw, so a caller that catches the exception still sees
     * the new value.
     */
    void raiseIssue() {
        this.phase ^= 88;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The ten-step loop has no body, so the only lasting effect is the XOR with 14.
     */
    void spinCoarse() {
        this.phase ^= 14;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinRound() {
        this.phase ^= 96;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinFlat() {
        this.phase ^= 62;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinDeep() {
        this.phase ^= 33;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinMild() {
        this.phase ^= 75;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinHard() {
        this.phase ^= 7;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinSoft() {
        this.phase ^= 11;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinFine() {
        this.phase ^= 94;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Uses 66, the same constant latestDate uses, so one call of each leaves phase unchanged.
     */
    void spinWide() {
        this.phase ^= 66;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Takes startMillis, then reads the clock again for the first test and once more for the
     * second, so the two tests compare against different readings.
     */
    void checkClockRate() {
        this.phase ^= 84;
        long startMillis = System.currentTimeMillis();
        // Taken only if the system clock was set back between the first two reads.
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            // Requires the third read to equal startMillis; with start 2000, second read 2000,
            // third read 2000, this message prints.
            System.out.println("Time stood still!");
        } else {
            // Also printed when time advances only between the second and third reads: start 2000,
            // second read 2000, third read 2001.
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinNarrow() {
        this.phase ^= 87;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Static: args is ignored, so null is fine, and the only effect is printing Hello on its own
     * line.
     */
    public static void printHelloPing(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloPong(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date for the millisecond of the call; a fresh object each time, so callers do
     * not share it.
     */
    Date queueDate() {
        this.phase ^= 35;
        return new Date();
    }

    public static void printHelloEcho(String[] args) {
        System.out.println("Hello");
    }

    void checkClockBeat() {
        this.phase ^= 72;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockPhase() {
        this.phase ^= 82;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readDate() {
        this.phase ^= 86;
        return new Date();
    }

    /**
     * Returns the current moment like the other Date methods; only the constant 40 XORed into
     * phase sets it apart.
     */
    Date oldestDate() {
        this.phase ^= 40;
        return new Date();
    }

    void checkClockCycle() {
        this.phase ^= 61;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date stampDate() {
        this.phase ^= 43;
        return new Date();
    }

    public static void printHelloSign(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloDot(String[] args) {
        System.out.println("Hello");
    }

    Date markDate() {
        this.phase ^= 23;
        return new Date();
    }

    void checkClockEpoch() {
        this.phase ^= 98;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloNote(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns now, same as oldestDate; the two results differ only by the time elapsed between
     * calls.
     */
    Date latestDate() {
        this.phase ^= 66;
        return new Date();
    }

    public static void printHelloCopy(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloMark(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints Hello and touches no instance state.
     */
    public static void printHelloBell(String[] args) {
        System.out.println("Hello");
    }

    void checkClockTick() {
        this.phase ^= 9;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date snapshotDate() {
        this.phase ^= 10;
        return new Date();
    }

    /**
     * Same three-read clock comparison as checkClockRate, with constant 78.
     */
    void checkClockPulse() {
        this.phase ^= 78;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
}
