/*
 * Groups small instance helpers that each first toggle bits of the private state field with XOR
 * and then do one fixed thing. That thing is one of four: return a fresh Date for the current
 * time, compare clock reads and print a message, spin an empty ten-step loop, or throw a wrapped
 * exception. The static print methods stand apart: they never touch state and ignore their args.
 * No method reads state, so call order affects only its final bit pattern, and two calls with the
 * same mask cancel out.
 */
package com.elvedor.android.mmjy.timing;

import java.util.Date;

public class TimingHelperOne {
    /**
     * Starts at 0 and changes only by XOR, so it always equals the XOR of every mask applied so
     * far. For example, raiseFailure (0x6) then dateNow (0x1) leaves 0x7, and a later breakFailure
     * (0x6) brings it back to 0x1.
     */
    private int state;

    static public void printGreeting(String[] args) {
        // Prints to standard output whatever args holds; args may be null or empty because it is
        // never read, and the other static print methods behave the same way.
        System.out.println("Hello");
    }

    static public void sayHello(String[] args) {
        System.out.println("Hello");
    }

    static public void printHello(String[] args) {
        System.out.println("Hello");
    }

    //模拟失败 - 抛出异常
    void raiseFailure() {
        // The toggle runs before the throw, so the bit change stays in place even though every
        // call ends in an exception.
        state ^= 0x6;
        RuntimeException e = null;

        try {
            // The catch below receives this checked Exception at once, which lets the method throw
            // without a throws clause. Callers get a RuntimeException whose getCause() is this
            // Exception with message "Failed".
            throw new Exception("Failed");
        } catch (Exception ex) {
            e = new RuntimeException(ex);
            throw e;
        }
    }

    //模拟失败 - 抛出异常
    void rethrowFailure() {
        state ^= 0x4;
        RuntimeException e = null;

        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            e = new RuntimeException(ex);
            throw e;
        }
    }

    static public void printFlag(String[] args) {
        System.out.println("Hello");
    }

    //创建一个Date实例并返回它
    Date dateNow() {
        state ^= 0x1;
        // Every call builds a new instance holding the wall-clock milliseconds at construction, so
        // a caller that mutates the returned Date does not affect later results.
        Date date = new Date();
        return date;
    }

    //创建一个Date实例并返回它
    Date nowDate() {
        state ^= 0x64;
        Date date = new Date();
        return date;
    }

    //创建一个Date实例并返回它
    Date presentDate() {
        state ^= 0x17;
        Date date = new Date();
        return date;
    }

    //模拟失败 - 抛出异常
    void dropFailure() {
        state ^= 0x3;
        RuntimeException e = null;

        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            e = new RuntimeException(ex);
            throw e;
        }
    }

    static public void printHonor(String[] args) {
        System.out.println("Hello");
    }

    //创建一个Date实例并返回它
    Date currentDate() {
        state ^= 0x11;
        Date date = new Date();
        return date;
    }

    //创建一个Date实例并返回它
    Date recordedDate() {
        state ^= 0x3E;
        Date date = new Date();
        return date;
    }

    static public void printGreetings(String[] args) {
        System.out.println("Hello");
    }

    //创建一个Date实例并返回它
    Date snapshotDate() {
        state ^= 0x35;
        Date date = new Date();
        return date;
    }

    //创建时间戳来表示现在的时间
    void checkClockOrder() {
        state ^= 0x2F;
        // Each test below reads the clock again instead of reusing one sample. With start 1000, a
        // first reread of 1000 and a second of 1001, neither of the first two tests holds and the
        // forward message prints. The first branch is reachable only if the wall clock is set back
        // between reads.
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    //模拟失败 - 抛出异常
    void abortFailure() {
        state ^= 0x2D;
        RuntimeException e = null;

        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            e = new RuntimeException(ex);
            throw e;
        }
    }

    static public void printSummary(String[] args) {
        System.out.println("Hello");
    }

    static public void printCredit(String[] args) {
        System.out.println("Hello");
    }

    static public void printPing(String[] args) {
        System.out.println("Hello");
    }

    //创建时间戳来表示现在的时间
    void compareClock() {
        state ^= 0x4A;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    //创建一个Date实例并返回它
    Date todayDate() {
        state ^= 0xA;
        Date date = new Date();
        return date;
    }

    //创建一个Date实例并返回它
    Date nowStamp() {
        state ^= 0x47;
        Date date = new Date();
        return date;
    }

    //模拟失败 - 抛出异常
    void escalateFailure() {
        state ^= 0xB;
        RuntimeException e = null;

        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            e = new RuntimeException(ex);
            throw e;
        }
    }

    //创建一个Date实例并返回它
    Date currentStamp() {
        state ^= 0x32;
        Date date = new Date();
        return date;
    }

    //模拟失败 - 抛出异常
    void wrapFailure() {
        state ^= 0xB;
        RuntimeException e = null;

        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            e = new RuntimeException(ex);
            throw e;
        }
    }

    //模拟失败 - 抛出异常
    void breakFailure() {
        state ^= 0x6;
        RuntimeException e = null;

        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            e = new RuntimeException(ex);
            throw e;
        }
    }

    //模拟失败 - 抛出异常
    void bubbleFailure() {
        state ^= 0x14;
        RuntimeException e = null;

        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            e = new RuntimeException(ex);
            throw e;
        }
    }

    //创建一个Date实例并返回它
    Date timeNow() {
        state ^= 0x5D;
        Date date = new Date();
        return date;
    }

    // 空循环十次
    void pulse() {
        state ^= 0x2C;
        // The loop body is empty and nothing uses i, so the state toggle above is the only lasting
        // effect of a call.
        for (int i = 0; i < 10; i++) {
        }
    }

    // 空循环十次
    void rollLoop() {
        state ^= 0x41;
        for (int i = 0; i < 10; i++) {
        }
    }

    // 空循环十次
    void stall() {
        state ^= 0x3C;
        for (int i = 0; i < 10; i++) {
        }
    }

    // 空循环十次
    void pause() {
        state ^= 0x9;
        for (int i = 0; i < 10; i++) {
        }
    }

    // 空循环十次
    void hold() {
        state ^= 0x3A;
        for (int i = 0; i < 10; i++) {
        }
    }

    // 空循环十次
    void loopQuietly() {
        state ^= 0x53;
        for (int i = 0; i < 10; i++) {
        }
    }

    // 空循环十次
    void dwell() {
        state ^= 0x7;
        for (int i = 0; i < 10; i++) {
        }
    }

    // 空循环十次
    void tarry() {
        state ^= 0x53;
        for (int i = 0; i < 10; i++) {
        }
    }

    // 空循环十次
    void rest() {
        state ^= 0x5A;
        for (int i = 0; i < 10; i++) {
        }
    }

    // 空循环十次
    void idleLoop() {
        state ^= 0x37;
        for (int i = 0; i < 10; i++) {
        }
    }

    // 空循环十次
    void busyWait() {
        state ^= 0x24;
        // Like the other loops in this class, this does no work; after the call only the 0x24
        // toggle of state remains.
        for (int i = 0; i < 10; i++) {
        }
    }
}
