/*
 * Keeps one private int that each instance method flips with XOR against its own constant before
 * doing its work. That work is one of four things: returning a new Date, reading the wall clock
 * two or three times and printing how the readings compare, throwing an unchecked exception, or
 * running an empty ten-step loop. The public static methods ignore their String array, cannot
 * reach the field and only print a greeting. No call depends on another having run first. XOR is
 * commutative and self-inverse, so after any series of calls the field holds the XOR of the masks
 * applied, whatever their order.
 */
package com.elvedor.android.mmjy.timing18;

import java.util.Date;

/**
 * 时钟偏移
 */
public class ClockDrift {
    /**
     * Starts at the int default of 0. A mask applied twice cancels: makeDate takes 0 to 0 ^ 0x48 =
     * 0x48, and a second makeDate gives 0x48 ^ 0x48 = 0.
     */
    private int state;

    /**
     * Static, so it has no access to state; the array is never read, so a null or empty argument
     * behaves the same.
     */
    public static void hello(String[] ss) {
        System.out.println("Hello");
    }

    /**
     * 创建时间
     */
    Date makeDate() {
        state ^= 0x48;
        // new Date() captures the wall-clock time in milliseconds when it runs; each call hands
        // back a separate mutable object, so a caller changing it affects no later result.
        return new java.util.Date();
    }

    /**
     * 检查时钟是否更改
     */
    void checkClockOrder() {
        state ^= 0x0a;
        // t0 is the reference reading. Each branch test calls currentTimeMillis afresh, so the
        // equality test compares t0 with a third reading, not the one the first test saw. Trace
        // with t0 = 1000: a second read of 999 prints the time-travelling line. A second read of
        // 1000 falls through, and then a third read of 1000 prints the stood-still line while 1001
        // prints the moving-forward line.
        final long t0 = System.currentTimeMillis();
        // A smaller later reading is possible because currentTimeMillis follows the system clock,
        // which can be set back, rather than a monotonic counter.
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            // Readings inside the same millisecond compare equal, so this branch can be taken on
            // an ordinary run.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 创建标记
     */
    Date makeStamp() {
        state ^= 0x5a;
        return new java.util.Date();
    }

    /**
     * 检查时钟是否已经改变时间
     */
    void checkClockDrift() {
        // Same comparison as checkClockOrder; the two differ only in the mask.
        state ^= 0x40;
        final long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 抛出异常
     */
    void failWithException() {
        // The mask is applied before the throw, so the change to state survives even though the
        // method never returns normally.
        state ^= 0x50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The try body always throws, so this catch always runs; wrapping the checked
            // Exception lets the method skip a throws clause, and callers get a RuntimeException
            // whose cause carries the message "Failed".
            throw new RuntimeException(e);
        }
    }

    public static void greet(String[] ss) {
        System.out.println("Hello");
    }

    /**
     * 创建时间
     */
    Date makeInstant() {
        state ^= 0x21;
        return new java.util.Date();
    }

    public static void wave(String[] ss) {
        System.out.println("Hello");
    }

    /**
     * 抛出异常
     */
    void failFast() {
        state ^= 0x01;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 检查时钟是否更改
     */
    void checkClockJump() {
        state ^= 0x09;
        final long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 抛出异常
     */
    void throwError() {
        // 0x40 is also the mask of checkClockDrift and makeTimestamp, so any two of these calls
        // cancel: x ^ 0x40 ^ 0x40 = x.
        state ^= 0x40;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 抛出异常
     */
    void raiseFault() {
        state ^= 0x5d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 抛出异常
     */
    void crashNow() {
        // Shares 0x09 with checkClockJump; calling both leaves state where it was.
        state ^= 0x09;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 抛出异常
     */
    void abortRun() {
        state ^= 0x62;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void bow(String[] ss) {
        System.out.println("Hello");
    }

    /**
     * 抛出异常
     */
    void throwFatal() {
        state ^= 0x1b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 时钟记录一个时间点
     */
    void checkClockSkew() {
        state ^= 0x5a;
        final long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void nod(String[] ss) {
        System.out.println("Hello");
    }

    /**
     * 抛出异常
     */
    void signalFailure() {
        state ^= 0x3c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 判断时钟的先后
     */
    void checkClockLoop() {
        // Uses 0x48 like makeDate, so one call of each restores state.
        state ^= 0x48;
        final long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void salute(String[] ss) {
        System.out.println("Hello");
    }

    /**
     * 创建时间
     */
    Date makeTimestamp() {
        state ^= 0x40;
        return new java.util.Date();
    }

    /**
     * 时钟记录一个时间点
     */
    void checkClockStep() {
        state ^= 0x42;
        final long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 抛出异常
     */
    void breakOnError() {
        state ^= 0x2b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 检查时钟是否更改
     */
    void checkClockTick() {
        state ^= 0x1c;
        final long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 时钟记录一个时间点
     */
    void checkClockRate() {
        state ^= 0x57;
        final long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 检查时钟是否更改当前时间
     */
    void checkClockPhase() {
        state ^= 0x30;
        final long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 创建时间
     */
    Date makeMoment() {
        // 0x62 matches abortRun; after makeMoment and abortRun state is unchanged, while the
        // returned Date still reflects the call time.
        state ^= 0x62;
        return new java.util.Date();
    }

    /**
     * 时钟记录一个时间点
     */
    void checkClockSpan() {
        state ^= 0x4d;
        final long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void shout(String[] ss) {
        System.out.println("Hello");
    }

    /**
     * 时钟记录一个时间点
     */
    void checkClockWindow() {
        state ^= 0x29;
        final long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 抛出异常
     */
    void throwNow() {
        state ^= 0x47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 抛出异常
     */
    void raiseAlarm() {
        state ^= 0x5f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void whisper(String[] ss) {
        System.out.println("Hello");
    }

    /**
     * 空循环十次
     */
    void waitBrief() {
        state ^= 0x2d;
        // The loop has an empty body and touches nothing outside itself; i runs 0 through 9 and
        // the method returns with only the XOR as its lasting effect.
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * 空循环十次
     */
    void spinWait() {
        state ^= 0x1c;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * 空循环十次
     */
    void idleLoop() {
        state ^= 0x5e;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * 空循环十次
     */
    void spinBriefly() {
        state ^= 0x5c;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * 空循环十次
     */
    void pauseBriefly() {
        state ^= 0x2f;
        // 0x2f here and in ClockBias.waitLong act on fields of different objects, so they never
        // cancel each other.
        for (int i = 0; i < 10; i++) {
        }
    }
}
