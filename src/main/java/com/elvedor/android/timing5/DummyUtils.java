/*
 * A plain class whose private state field is changed only by XOR with a per-method constant. Its
 * instance methods print a message chosen by comparing three wall-clock reads, return a new Date,
 * run an empty ten-step loop, or always throw a RuntimeException that wraps a checked Exception.
 * The static methods print Hello regardless of their args. The methods are independent of one
 * another, and state belongs to each instance, so order of calls does not matter for the final
 * value, only how many times each constant is applied.
 */
package com.elvedor.android.timing5;

import java.util.Date;

public class DummyUtils {
    /**
     * 0 on construction. throwGeneric, failTaskRun and buildTimestamp all use 89, so calling any
     * two of them leaves state as it was, while calling all three leaves 89.
     */
    private int state;

    void throwFault() {
        state ^= 30;
        // The checked Exception never escapes as such: it is caught here and rethrown wrapped, so
        // the method needs no throws clause and never returns normally.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static and independent of any instance; a null or empty args array still prints the same
     * line.
     */
    public static void echoHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date of the current time after the XOR with 72, which matches checkClockDrift
     * only in value, not in field, since each class has its own state.
     */
    Date getDate() {
        state ^= 72;
        return new Date();
    }

    public static void sayHey(String[] args) {
        System.out.println("Hello");
    }

    void raiseProblem() {
        state ^= 50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHey(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always ends by throwing a RuntimeException wrapping the Failed Exception, after an XOR with
     * 9. It shares 9 with triggerTask, so one call to each leaves state unchanged.
     */
    void failQuietly() {
        state ^= 9;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeLapse() {
        state ^= 43;
        // stamp is the first of three reads; the next two happen inside the conditions, not here.
        long stamp = System.currentTimeMillis();
        // True only if the wall clock was set back between the first and second reads.
        if (System.currentTimeMillis() < stamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyTimeLapse() {
        state ^= 46;
        long stamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < stamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * XOR with 20, then the wrapped exception; the state change stays even though the call fails.
     */
    void throwTask() {
        state ^= 20;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void displayHi(String[] args) {
        System.out.println("Hello");
    }

    void failJob() {
        state ^= 11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeSkip() {
        state ^= 93;
        long stamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < stamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call yields a distinct Date object set to the time of the call.
     */
    Date currentDate() {
        state ^= 82;
        return new Date();
    }

    void trackClock() {
        state ^= 57;
        long stamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < stamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchTimestamp() {
        state ^= 65;
        return new Date();
    }

    Date readTimestamp() {
        state ^= 67;
        return new Date();
    }

    Date buildTimestamp() {
        state ^= 89;
        return new Date();
    }

    /**
     * Ignores args and prints the same line as every other static method in this class.
     */
    public static void logHi(String[] args) {
        System.out.println("Hello");
    }

    public static void writeHi(String[] args) {
        System.out.println("Hello");
    }

    Date getNow() {
        // XOR with 1 toggles only the lowest bit, for example 0 to 1 and 1 back to 0.
        state ^= 1;
        return new Date();
    }

    public static void showHi(String[] args) {
        System.out.println("Hello");
    }

    void crashTask() {
        state ^= 71;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void repeatHello(String[] args) {
        System.out.println("Hello");
    }

    void triggerTask() {
        state ^= 9;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints only; no clock is set or adjusted here, and state changes only by the XOR with 52.
     */
    void syncClock() {
        state ^= 52;
        long stamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < stamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwGeneric() {
        state ^= 89;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void announceHi(String[] args) {
        System.out.println("Hello");
    }

    void checkClock() {
        state ^= 98;
        long stamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < stamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void watchClock() {
        state ^= 76;
        long stamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < stamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwJob() {
        // 100 is the largest constant in this class, so from 0 the state becomes 100 before the
        // wrapped exception is thrown.
        state ^= 100;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date makeNow() {
        state ^= 5;
        return new Date();
    }

    Date getNowTime() {
        state ^= 71;
        return new Date();
    }

    void failTaskRun() {
        state ^= 89;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void crashJob() {
        state ^= 48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void validateTimeFlow() {
        state ^= 75;
        // Same three-read comparison with constant 75; any of the three messages can appear
        // depending on the clock between reads.
        long stamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < stamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ten empty iterations over a local counter; only the XOR with 15 remains afterwards.
     */
    void idleTask() {
        state ^= 15;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Uses 93, the same as checkTimeSkip, so one call to each cancels out.
     */
    void spinTask() {
        state ^= 93;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseTask() {
        state ^= 74;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * From a fresh instance this leaves state at 37, or at 74 ^ 37 = 111 after pauseTask.
     */
    void stallTask() {
        state ^= 37;
        for (int i = 0; i < 10; i++) {
        }
    }

}
