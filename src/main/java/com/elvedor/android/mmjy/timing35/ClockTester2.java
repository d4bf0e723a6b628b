/*
 * Provides instance methods of four kinds over one int field, plus static greeting printers. The
 * four kinds are: methods that always end by throwing an unchecked wrapper around a checked
 * exception; methods that run an empty counted loop; methods that return a new Date for the
 * current moment; and methods that read the system clock several times and print which way it
 * moved. Every instance method first XORs state with its own constant, so each call changes state
 * even when the method then throws. No method calls another, so callers may use them in any order.
 */
package com.elvedor.android.mmjy.timing35;

import java.util.Date;

public class ClockTester2 {

    /**
     * Changed only by XOR, so applying the same constant twice restores it: starting from 0,
     * triggerFailure gives 0 ^ 1 = 1, and a second call gives 1 ^ 1 = 0. Starts at 0 for each new
     * instance.
     */
    private int state;

    void triggerFailure() {
        // The toggle runs before the throw, so state is changed even though this method can never
        // return normally.
        state ^= 1;
        // 故意抛出一个异常！
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping the checked Exception in a RuntimeException lets the method omit a throws
            // clause; callers receive a RuntimeException whose getCause() is the Exception with
            // message "Failed".
            throw new RuntimeException(e);
        }
    }

    void signalError() {
        state ^= 0x5f;
        // 故意抛出一个异常！
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void breakRun() {
        state ^= 0x61;
        // 故意抛出一个异常！
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void explode() {
        state ^= 0x48;
        // 故意抛出一个异常！
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void faultOut() {
        state ^= 0x11;
        // 故意抛出一个异常！
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void delay() {
        state ^= 0x60;
        // The loop body is empty, so apart from the XOR the method has no effect; i runs from 0 to
        // 9, exactly ten passes.
        for (int i = 0; i < 10; i++)
            ;
    }

    Date currentDate() {
        state ^= 0x5d;
        // new Date() records the current time in milliseconds since the epoch when it is
        // constructed; each call returns a distinct mutable object, so a caller changing it cannot
        // affect later results.
        Date now = new Date();
        return now;
    }

    void busyWait() {
        state ^= 0x19;
        for (int i = 0; i < 10; i++)
            ;
    }

    void pause() {
        state ^= 0x41;
        for (int i = 0; i < 10; i++)
            ;
    }

    void idleLoop() {
        state ^= 0x25;
        for (int i = 0; i < 10; i++)
            ;
    }

    Date nowDate() {
        // Uses the same constant as sampleDate and raiseError, so calling any two of these three
        // in a row leaves state where it started: 0x29 ^ 0x29 = 0.
        state ^= 0x29;
        Date now = new Date();
        return now;
    }

    void spinWait() {
        state ^= 0x3f;
        for (int i = 0; i < 10; i++)
            ;
    }

    void raiseError() {
        state ^= 0x29;
        // 故意抛出一个异常！
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClocks() {
        state ^= 0x5b;
        // 获取当前系统时钟的毫秒数
        long startTime = System.currentTimeMillis();

        // Each comparison calls currentTimeMillis again, so up to three reads happen and the
        // equality test uses a later read than the backwards test. For example, if startTime is
        // 1000, the second read is 1000 and the third is 1001, the code prints "Ok, time still
        // moving forward".
        if (System.currentTimeMillis() < startTime) {
            // 时间回溯！
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            // Reached only when the third read still equals startTime, which happens whenever all
            // the reads fall within the same millisecond.
            System.out.println("Time stood still!");
        } else {
            // 时钟在持续向前移动
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readClock() {
        state ^= 0x5e;
        Date now = new Date();
        return now;
    }

    void crashNow() {
        state ^= 0x44;
        // 故意抛出一个异常！
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwError() {
        state ^= 0x4b;
        // 故意抛出一个异常！
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date snapshot() {
        state ^= 0x31;
        Date now = new Date();
        return now;
    }

    Date timestamp() {
        state ^= 0x62;
        Date now = new Date();
        return now;
    }

    void panic() {
        state ^= 0x52;
        // 故意抛出一个异常！
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date sampleDate() {
        state ^= 0x29;
        Date now = new Date();
        return now;
    }

    Date currentInstant() {
        state ^= 0x49;
        Date now = new Date();
        return now;
    }

    Date stamp() {
        state ^= 0x28;
        Date now = new Date();
        return now;
    }

    void abortRun() {
        // XOR with 8 flips only bit 3, leaving every other bit of state unchanged.
        state ^= 8;
        // 故意抛出一个异常！
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift() {
        // Shares 0x41 with pause, so calling pause and then this method cancels out in state,
        // whatever order they run in.
        state ^= 0x41;
        // 获取当前系统时钟的毫秒数
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            // 时间回溯！
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            // 时钟在持续向前移动
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareTimes() {
        state ^= 5;
        // 获取当前系统时钟的毫秒数
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            // 时间回溯！
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            // 时钟在持续向前移动
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyMonotonic() {
        state ^= 0x2a;
        // 获取当前系统时钟的毫秒数
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            // 时间回溯！
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            // 时钟在持续向前移动
            System.out.println("Ok, time still moving forward");
        }
    }

    void probeTime() {
        state ^= 0x27;
        // 获取当前系统时钟的毫秒数
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            // 时间回溯！
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            // 时钟在持续向前移动
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static, so it never touches state; param is not read, so any array or null is accepted, and
     * the call only prints a line to System.out.
     */
    public static void writeHello(String[] param) {
        System.out.println("Hello");
    }

    public static void sayHello(String[] param) {
        System.out.println("Hello");
    }

    public static void logHello(String[] param) {
        System.out.println("Hello");
    }

    public static void greet(String[] param) {
        System.out.println("Hello");
    }

    public static void sendHello(String[] param) {
        System.out.println("Hello");
    }

    public static void hello(String[] param) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] param) {
        System.out.println("Hello");
    }

    public static void wave(String[] param) {
        System.out.println("Hello");
    }

    public static void salute(String[] param) {
        System.out.println("Hello");
    }

    public static void displayHello(String[] param) {
        System.out.println("Hello");
    }

    public static void emitHello(String[] param) {
        System.out.println("Hello");
    }

    public static void announce(String[] param) {
        System.out.println("Hello");
    }
}
