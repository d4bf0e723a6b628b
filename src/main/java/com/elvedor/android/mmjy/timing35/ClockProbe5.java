/*
 * Collects routines that share only the private int state. Each instance routine XORs its own
 * constant key into state and then does one of four things: loops ten empty times, returns a new
 * Date, reads the wall clock repeatedly and prints its direction, or throws a wrapped exception.
 * The static printers only write Hello to standard output. No routine calls another, so there is
 * no required order. Since XOR commutes and undoes itself, the resulting state depends only on
 * which keys were applied an odd number of times.
 */
package com.elvedor.android.mmjy.timing35;

import java.util.Date;

public class ClockProbe5 {
    /**
     * Key 45 goes in before the Date is built. Followed by throwFailureThird, state goes 0 ^ 45 =
     * 45, then 45 ^ 88 = 117, even though that second call throws.
     */
    Date sampleDateThird() {
        state ^= 45;
        return new Date();
    }

    /**
     * Control never reaches the caller normally. The checked Exception is wrapped in a
     * RuntimeException whose getCause() is the original and whose message is java.lang.Exception:
     * Failed.
     */
    void throwFailureThird() {
        state ^= 88;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure() {
        state ^= 20;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * startMillis is the first of up to three readings, and each test reads the clock again. The
     * printed message therefore reflects the reading taken at that test, not a single later
     * sample.
     */
    void checkClockDirectionSecond() {
        state ^= 30;
        long startMillis = System.currentTimeMillis();
        // 通过每次运行时间,来分析时钟走向
        if (System.currentTimeMillis() < startMillis) {
            // 时光倒流
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            // 时间停止
            System.out.println("Time stood still!");
        } else {
            // 时间前进
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleDate() {
        state ^= 44;
        return new Date();
    }

    void checkClockDirection() {
        state ^= 61;
        long startMillis = System.currentTimeMillis();
        // 通过每次运行时间,来分析时钟走向
        if (System.currentTimeMillis() < startMillis) {
            // 时光倒流
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            // 时间停止
            System.out.println("Time stood still!");
        } else {
            // 时间前进
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailureAgain() {
        state ^= 78;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDirectionAgain() {
        state ^= 16;
        long startMillis = System.currentTimeMillis();
        // 通过每次运行时间,来分析时钟走向
        if (System.currentTimeMillis() < startMillis) {
            // 时光倒流
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            // 时间停止
            System.out.println("Time stood still!");
        } else {
            // 时间前进
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Key 48 is also used by spinIdleSeventh, so one call to each leaves state unchanged. The loop
     * body is empty, so the XOR is the only effect.
     */
    void spinIdleFifth() {
        state ^= 48;
        final int n = 10;
        for (int i = 0;i < n;i++) {
        }
    }

    /**
     * Static and independent of any instance. args is never read, so null or an empty array behave
     * the same.
     */
    public static void printHelloAgain(String[] args) {
        System.out.println("Hello");
    }

    void spinIdleSixth() {
        state ^= 37;
        final int n = 10;
        for (int i = 0;i < n;i++) {
        }
    }

    Date sampleDateFifth() {
        state ^= 63;
        return new Date();
    }

    public static void printHelloSixth(String[] args) {
        System.out.println("Hello");
    }

    void throwFailureSeventh() {
        state ^= 90;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Starts at 0 as an int field default. It is changed only through XOR, so its value stays
     * within 0 to 127 given keys below 128, and each update is a non-atomic read-modify-write.
     */
    private int state;


    void throwFailureSixth() {
        state ^= 99;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinIdleSeventh() {
        state ^= 48;
        final int n = 10;
        for (int i = 0;i < n;i++) {
        }
    }

    public static void printHelloThird(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Key 12 matches checkClockDirectionFifth, so calling both cancels: 12 ^ 12 = 0.
     */
    void spinIdle() {
        state ^= 12;
        final int n = 10;
        for (int i = 0;i < n;i++) {
        }
    }

    void throwFailureEighth() {
        state ^= 94;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloNinth(String[] args) {
        System.out.println("Hello");
    }

    void spinIdleAgain() {
        state ^= 34;
        final int n = 10;
        for (int i = 0;i < n;i++) {
        }
    }

    void checkClockDirectionSixth() {
        state ^= 28;
        long startMillis = System.currentTimeMillis();
        // 通过每次运行时间,来分析时钟走向
        if (System.currentTimeMillis() < startMillis) {
            // 时光倒流
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            // 时间停止
            System.out.println("Time stood still!");
        } else {
            // 时间前进
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloFourth(String[] args) {
        System.out.println("Hello");
    }

    Date sampleDateFourth() {
        state ^= 14;
        return new Date();
    }

    void spinIdleThird() {
        state ^= 27;
        final int n = 10;
        for (int i = 0;i < n;i++) {
        }
    }

    void throwFailureFifth() {
        state ^= 5;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    Date sampleDateAgain() {
        state ^= 76;
        return new Date();
    }

    public static void printHelloEighth(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDirectionFifth() {
        state ^= 12;
        long startMillis = System.currentTimeMillis();
        // 通过每次运行时间,来分析时钟走向
        if (System.currentTimeMillis() < startMillis) {
            // 时光倒流
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            // 时间停止
            System.out.println("Time stood still!");
        } else {
            // 时间前进
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloSeventh(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The backward branch needs the second reading to fall below the first. With startMillis 5000
     * and a clock set back so the next read is 4990, the time-travel message prints.
     */
    void checkClockDirectionNinth() {
        state ^= 9;
        long startMillis = System.currentTimeMillis();
        // 通过每次运行时间,来分析时钟走向
        if (System.currentTimeMillis() < startMillis) {
            // 时光倒流
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            // 时间停止
            System.out.println("Time stood still!");
        } else {
            // 时间前进
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDirectionSeventh() {
        state ^= 23;
        long startMillis = System.currentTimeMillis();
        // 通过每次运行时间,来分析时钟走向
        if (System.currentTimeMillis() < startMillis) {
            // 时光倒流
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            // 时间停止
            System.out.println("Time stood still!");
        } else {
            // 时间前进
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinIdleFourth() {
        state ^= 69;
        final int n = 10;
        for (int i = 0;i < n;i++) {
        }
    }

    /**
     * Shares key 25 with checkClockDirectionFourth, so running both leaves state as before while
     * each still prints its own clock verdict.
     */
    void checkClockDirectionEighth() {
        state ^= 25;
        long startMillis = System.currentTimeMillis();
        // 通过每次运行时间,来分析时钟走向
        if (System.currentTimeMillis() < startMillis) {
            // 时光倒流
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            // 时间停止
            System.out.println("Time stood still!");
        } else {
            // 时间前进
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Applies key 60 and then always throws. A caller that catches and repeats the call toggles
     * the key on and off each time.
     */
    void throwFailureFourth() {
        state ^= 60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDirectionFourth() {
        state ^= 25;
        long startMillis = System.currentTimeMillis();
        // 通过每次运行时间,来分析时钟走向
        if (System.currentTimeMillis() < startMillis) {
            // 时光倒流
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            // 时间停止
            System.out.println("Time stood still!");
        } else {
            // 时间前进
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDirectionTenth() {
        state ^= 98;
        long startMillis = System.currentTimeMillis();
        // 通过每次运行时间,来分析时钟走向
        if (System.currentTimeMillis() < startMillis) {
            // 时光倒流
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            // 时间停止
            System.out.println("Time stood still!");
        } else {
            // 时间前进
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * n is a final local, so every call runs exactly ten empty iterations after applying key 41.
     */
    void spinIdleEighth() {
        state ^= 41;
        final int n = 10;
        for (int i = 0;i < n;i++) {
        }
    }

    /**
     * Writes Hello and a line separator to standard output; it takes no lock and touches no field.
     */
    public static void printHelloSecond(String[] args) {
        System.out.println("Hello");
    }
}
