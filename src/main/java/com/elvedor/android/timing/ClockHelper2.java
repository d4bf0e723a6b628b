/*
 * Holds clock helpers around one shared int field, state, which each instance method XORs with its
 * own constant as its first step. The Date getters return a fresh current-time Date. The time
 * checks compare successive System.currentTimeMillis readings and print a message. The failure
 * methods always throw a RuntimeException that wraps a checked Exception, and the spin methods
 * loop ten times doing nothing. The static print methods only print Hello, and the instance
 * methods can be called in any order.
 */
package com.elvedor.android.timing;

import java.util.Date;

public class ClockHelper2 {
    /**
     * Starts at 0 and holds the XOR of every instance-method constant applied so far. Example:
     * getAnchorDate (0x38) then getPollDate (0x08) gives 0x30. Repeating either call removes its
     * bits again, because XOR undoes itself. The update is not atomic across threads.
     */
    private int state;

    /**
     * Ignores args entirely, so null is accepted, and leaves state alone because the method is
     * static.
     */
    public static void printStart(String[] args) {
        System.out.println("Hello");
    }

    public static void printDetail(String[] args) {
        System.out.println("Hello");
    }

    public static void printNote(String[] args) {
        System.out.println("Hello");
    }

    Date getAnchorDate() {
        // A new Date on every call, so callers may mutate it without affecting one another.
        state ^= 0x38;
        return new Date();
    }

    /**
     * The Exception is created, thrown and caught right here, so the method never returns
     * normally. The caller receives a RuntimeException whose cause carries the message "Failed",
     * and the XOR above has already taken effect.
     */
    void failFast() {
        state ^= 0xb;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFault() {
        state ^= 0x1c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printDashboard(String[] args) {
        System.out.println("Hello");
    }

    Date getReadDate() {
        state ^= 0x51;
        return new Date();
    }

    void checkElapsed() {
        state ^= 0x2c;
        // This baseline is compared with two later reads. The equality test makes a third read
        // only when the second read was not smaller, so a millisecond tick between them sends
        // control to the forward branch. Example: 500, 500, 501 prints the forward message.
        long currentTimeMillis = System.currentTimeMillis();
        // True only if the system clock is adjusted backwards between reads, since
        // currentTimeMillis is wall-clock time.
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printEnd(String[] args) {
        System.out.println("Hello");
    }

    void throwIssue() {
        state ^= 0x16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeSkew() {
        state ^= 0xd;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printMessage(String[] args) {
        System.out.println("Hello");
    }

    Date getWriteDate() {
        state ^= 0xf;
        return new Date();
    }

    public static void printLine(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeDrift() {
        state ^= 0x5d;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getPeekDate() {
        state ^= 0x1e;
        return new Date();
    }

    Date getPollDate() {
        state ^= 0x8;
        return new Date();
    }

    void checkTimeShift() {
        state ^= 0x21;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getPendingDate() {
        state ^= 0x33;
        return new Date();
    }

    void checkTimeGap() {
        state ^= 0x5c;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printTag(String[] args) {
        System.out.println("Hello");
    }

    void failRetry() {
        // The flip persists even though the method always throws, so a caller that catches the
        // exception still sees state changed.
        state ^= 0x43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getLastDate() {
        // Same constant as spinYield, so calling both leaves state unchanged.
        state ^= 0x4c;
        return new Date();
    }

    void raiseIssue() {
        state ^= 0x4a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printResult(String[] args) {
        System.out.println("Hello");
    }

    public static void printError(String[] args) {
        System.out.println("Hello");
    }

    void throwTimeout() {
        state ^= 0x56;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeLapse() {
        // Shares 0x19 with spinRetry; the pair cancel in state.
        state ^= 0x19;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeSpan() {
        state ^= 0x39;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeRate() {
        state ^= 0x22;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getSpanDate() {
        state ^= 0x2;
        return new Date();
    }

    public static void printBlank(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The empty body gives no measurable wait, so the state flip is the only effect.
     */
    void spinWait() {
        state ^= 0x64;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinBeat() {
        state ^= 0x5a;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinRetry() {
        state ^= 0x19;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinYield() {
        state ^= 0x4c;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop() {
        state ^= 0x9;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinHold() {
        state ^= 0x2b;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinStall() {
        // 0x4 touches a single bit, so each call just toggles that bit of state.
        state ^= 0x4;
        for (int i = 0; i < 10; i++) {
        }
    }

}
