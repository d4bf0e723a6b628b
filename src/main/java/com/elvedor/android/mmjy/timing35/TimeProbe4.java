/*
 * Groups small routines that share only the private int state. Each instance routine first XORs
 * its own fixed key into state, then does one of four things: counts through an empty ten-step
 * loop, returns a new Date, compares successive wall-clock readings and prints which way time
 * moved, or throws. The static printers write Hello and cannot reach state. No routine calls
 * another or returns state, so any call order is allowed. Because XOR is commutative, the final
 * state depends only on how many times each key was applied.
 */
package com.elvedor.android.mmjy.timing35;

import java.util.Date;

public class TimeProbe4 {
    /**
     * Applies key 65, then counts i from 0 to 9 with an empty body, so the XOR is its only lasting
     * effect. sampleDateFirst uses the same key, so one call to each cancels out: 0 ^ 65 ^ 65 = 0.
     */
    void spinIdleThird() {
        state ^= 65;
        final int n = 10;
        for (int i = 0;i < n;i++) {
        }
    }

    void spinIdleTenth() {
        state ^= 63;
        final int n = 10;
        for (int i = 0;i < n;i++) {
        }
    }

    void spinIdleNinth() {
        state ^= 37;
        final int n = 10;
        for (int i = 0;i < n;i++) {
        }
    }

    /**
     * Builds a new Date from the current time in milliseconds on every call, so each caller gets
     * its own object and changing it affects no other result. Key 52 is applied before the Date is
     * created.
     */
    Date sampleDateSecond() {
        state ^= 52;
        return new Date();
    }

    Date sampleDateFourth() {
        state ^= 26;
        return new Date();
    }

    /**
     * Takes up to three clock readings: startMillis, a second reading for the less-than test and,
     * only if that test fails, a fresh third reading for the equality test. A backward result is
     * possible because System.currentTimeMillis follows the wall clock, which can be set back.
     */
    void checkClockDirectionAgain() {
        state ^= 20;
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

    void checkClockDirectionSixth() {
        state ^= 14;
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
     * Never returns normally. The checked Exception is caught at once and rethrown inside an
     * unchecked RuntimeException, so callers need no throws clause. The XOR with 85 is already
     * done when the exception leaves, so even a failed call changes state.
     */
    void throwFailureSeventh() {
        state ^= 85;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date sampleDateTenth() {
        state ^= 73;
        return new Date();
    }

    /**
     * Key 85 is also applied by throwFailureSeventh and sampleDateFifth. Three applications leave
     * it applied once: 0 ^ 85 ^ 85 ^ 85 = 85.
     */
    void spinIdle() {
        state ^= 85;
        final int n = 10;
        for (int i = 0;i < n;i++) {
        }
    }

    void throwFailureThird() {
        state ^= 12;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureSixth() {
        state ^= 45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static, so it has no instance and cannot touch state. args is never read and may be null;
     * the same holds for the other printHello variants.
     */
    public static void printHelloFifth(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDirectionThird() {
        state ^= 8;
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

    Date sampleDateFifth() {
        state ^= 85;
        return new Date();
    }

    void checkClockDirectionFifth() {
        state ^= 47;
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

    void throwFailureFourth() {
        state ^= 54;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each comparison reads the clock again, so the printed branch can differ from what two fixed
     * samples would show. With startMillis 1000, a second read of 1000 fails the less-than test,
     * and a third read of 1001 then fails the equality test, so the forward message is printed.
     */
    void checkClockDirection() {
        state ^= 50;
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

    void throwFailure() {
        state ^= 29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloEighth(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloFourth(String[] args) {
        System.out.println("Hello");
    }

    void spinIdleFourth() {
        state ^= 71;
        final int n = 10;
        for (int i = 0;i < n;i++) {
        }
    }

    /**
     * Shares key 54 with throwFailureFourth, so after one call to each, state is back to its
     * earlier value even though both calls throw.
     */
    void throwFailureAgain() {
        state ^= 54;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date sampleDateThird() {
        state ^= 64;
        return new Date();
    }

    public static void printHelloSeventh(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloFirst(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDirectionSeventh() {
        state ^= 91;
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

    Date sampleDateFirst() {
        state ^= 65;
        return new Date();
    }

    public static void printHelloSecond(String[] args) {
        System.out.println("Hello");
    }

    Date sampleDateEighth() {
        state ^= 44;
        return new Date();
    }

    void spinIdleSecond() {
        state ^= 88;
        final int n = 10;
        for (int i = 0;i < n;i++) {
        }
    }

    public static void printHelloSixth(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Starts at 0 as an int field default and changes only by XOR with constant keys, so any key
     * applied an even number of times cancels. Each update is a plain read-modify-write, so calls
     * from several threads need outside locking to keep every XOR.
     */
    private int state;


    void checkClockDirectionFourth() {
        state ^= 86;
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

    Date sampleDateSixth() {
        state ^= 45;
        return new Date();
    }

    Date sampleDateSeventh() {
        state ^= 70;
        return new Date();
    }

    Date sampleDateNinth() {
        state ^= 70;
        return new Date();
    }

    void throwFailureSecond() {
        state ^= 80;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureFifth() {
        state ^= 46;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloThird(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloNinth(String[] args) {
        System.out.println("Hello");
    }

}
