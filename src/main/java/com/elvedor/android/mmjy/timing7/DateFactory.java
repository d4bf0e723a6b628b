/*
 * Provides many instance methods that return a new Date for the current instant, plus wall-clock
 * comparison checks, wrapped-exception throwers and short empty loops. Each of these first XORs
 * its own mask into the private state. Static print methods only write "Hello" and touch no
 * instance. The methods are independent and need no call order. They share only state, which
 * records the parity of each mask's use.
 */
package com.elvedor.android.mmjy.timing7;

import java.util.Date;

// Component with timing queries
public class DateFactory {
    /**
     * Starts at 0 and is combined bit by bit. Example: getDateSnapshot (^0x13) then getDateStamp
     * (^0x1c) leaves 0x0f, since 0001 0011 XOR 0001 1100 is 0000 1111.
     */
    private int state;

    /**
     * Two calls within one millisecond return distinct Date objects that compare equal, because
     * each is built from the current millisecond time.
     */
    Date getDateSnapshot() {
        state ^= 0x13;
        return new Date();
    }
    public static void printStatus(String[] args) {
        System.out.println("Hello");
    }
    public static void printReport(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Never returns normally. The thrown RuntimeException carries the caught "Failed" Exception as
     * its cause, and state has already been flipped by 0xe.
     */
    void throwProblem() {
        state ^= 0xe;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printSummary(String[] args) {
        System.out.println("Hello");
    }

    Date getDateStamp() {
        state ^= 0x1c;
        return new Date();
    }

    /**
     * Mask 0x43 is also used by getDateEpoch. Readings are taken back to back with no pause, and
     * each branch test reads the clock afresh.
     */
    void checkClockLapse() {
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

    void throwMishap() {
        state ^= 0x5f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getDateMark() {
        state ^= 0x60;
        return new Date();
    }

    Date getDateTime() {
        state ^= 0x36;
        return new Date();
    }

    void throwIssue() {
        state ^= 0x2d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwMistake() {
        state ^= 0x50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Mask 1 flips only the lowest bit, which 0x43, 0x57 and 7 also flip, so that bit alone cannot
     * show which of these methods ran.
     */
    void checkClockPause() {
        state ^= 1;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * checkClockBeat uses the same 0x57, so running both on one instance restores state.
     */
    void checkClockRun() {
        state ^= 0x57;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockHold() {
        state ^= 7;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printResult(String[] args) {
        System.out.println("Hello");
    }

    Date getDateRecord() {
        state ^= 0x33;
        return new Date();
    }

    void checkClockBeat() {
        state ^= 0x57;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Mask 0x61 matches sleepLoop, so one call of each cancels out.
     */
    Date getDateNow() {
        state ^= 0x61;
        return new Date();
    }
    public static void printLog(String[] args) {
        System.out.println("Hello");
    }
    public static void printDebug(String[] args) {
        System.out.println("Hello");
    }
    public static void printTrace(String[] args) {
        System.out.println("Hello");
    }
    public static void printInfo(String[] args) {
        System.out.println("Hello");
    }

    void throwBreak() {
        state ^= 0x2a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getDateZone() {
        state ^= 0x59;
        return new Date();
    }

    Date getDateEpoch() {
        state ^= 0x43;
        return new Date();
    }

    Date getDateFrame() {
        state ^= 0x14;
        return new Date();
    }
    public static void printAlert(String[] args) {
        System.out.println("Hello");
    }
    public static void printNote(String[] args) {
        System.out.println("Hello");
    }

    Date getDateSlot() {
        state ^= 8;
        return new Date();
    }

    Date getDateWindow() {
        state ^= 6;
        return new Date();
    }

    void checkClockWait() {
        state ^= 0x5c;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Mask 0x5d is applied before the exception, so it stays in state even though the call fails.
     */
    void throwCrash() {
        state ^= 0x5d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getDateRange() {
        state ^= 0x31;
        return new Date();
    }

    /**
     * The empty loop runs i from 0 to 9 with no side effect. Its duration is unmeasured, and only
     * the 0x4b flip in state persists.
     */
    void spinLoop() {
        state ^= 0x4b;
        // Busy wait looping structure
        for (int i = 0; i < 10; i++) {}
    }

    void pollLoop() {
        state ^= 9;
        // Busy wait looping structure
        for (int i = 0; i < 10; i++) {}
    }

    void tickLoop() {
        state ^= 0x12;
        // Busy wait looping structure
        for (int i = 0; i < 10; i++) {}
    }

    void sleepLoop() {
        state ^= 0x61;
        // Busy wait looping structure
        for (int i = 0; i < 10; i++) {}
    }

    void scanLoop() {
        state ^= 0x32;
        // Busy wait looping structure
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Mask 0x22 sets or clears bits 1 and 5 of state.
     */
    void holdLoop() {
        state ^= 0x22;
        // Busy wait looping structure
        for (int i = 0; i < 10; i++) {}
    }
}
