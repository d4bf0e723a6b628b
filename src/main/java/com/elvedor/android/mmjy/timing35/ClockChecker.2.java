/*
 * Provides the same four kinds of instance methods over a single checksum field, plus static
 * methods that print a greeting. The kinds are: clock-reading methods that compare repeated
 * currentTimeMillis values and print a verdict; methods that return a fresh Date; methods that
 * always throw; and methods that spin through an empty loop. Each instance method begins by XORing
 * checksum with a fixed constant, so the field's value depends only on how many times each
 * constant has been applied, not on call order. The methods share no other state and call nothing
 * in one another.
 */
package com.elvedor.android.mmjy.timing35;

import java.util.Date;

public class ClockChecker {

    /**
     * Because XOR is commutative and self-inverse, the value depends only on which constants were
     * applied an odd number of times. For example, nowDate (3) then raiseError (3) returns it to
     * its prior value, and 0 ^ 0x51 ^ 0x51 = 0.
     */
    private int checksum;

    Date readInstant() {
        checksum ^= 0x4e;
        // Each call builds a new Date holding the current epoch milliseconds; the object is the
        // caller's alone and is not kept by this class.
        Date now = new Date();
        return now;
    }

    void checkClockDrift() {
        checksum ^= 0x51;
        // 获取当前系统时钟的毫秒数
        long startTime = System.currentTimeMillis();

        // currentTimeMillis follows the wall clock, which can be set backwards, so this branch is
        // reachable; the later equality test makes its own fresh read rather than reusing this
        // one.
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

    Date timestamp() {
        // Shares 0x51 with checkClockDrift, so one call of each leaves checksum unchanged.
        checksum ^= 0x51;
        Date now = new Date();
        return now;
    }

    public static void sendHello(String[] param) {
        System.out.println("Hello");
    }

    Date nowDate() {
        checksum ^= 3;
        Date now = new Date();
        return now;
    }

    void triggerFailure() {
        // The XOR happens before the throw, so even a caller that catches the exception sees
        // checksum altered by 0xd.
        checksum ^= 0xd;
        // 故意抛出一个异常！
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The thrown RuntimeException carries the checked Exception as its cause with message
            // "Failed"; callers need no catch or throws clause for it.
            throw new RuntimeException(e);
        }
    }

    void raiseError() {
        checksum ^= 3;
        // 故意抛出一个异常！
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failHard() {
        checksum ^= 0x53;
        // 故意抛出一个异常！
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date snapshot() {
        checksum ^= 9;
        Date now = new Date();
        return now;
    }

    Date sampleDate() {
        checksum ^= 0x49;
        Date now = new Date();
        return now;
    }

    void compareTimes() {
        checksum ^= 0x5e;
        // 获取当前系统时钟的毫秒数
        long startTime = System.currentTimeMillis();

        // Three possible reads: startTime, one for the less-than test and one for the equality
        // test. With startTime 500, second read 500 and third read 500, the output is "Time stood
        // still!".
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
        checksum ^= 0x22;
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

    public static void greet(String[] param) {
        System.out.println("Hello");
    }

    void compareClocks() {
        checksum ^= 0x5b;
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

    public static void printHello(String[] param) {
        System.out.println("Hello");
    }

    public static void sayGreeting(String[] param) {
        System.out.println("Hello");
    }

    void probeTime() {
        checksum ^= 0x16;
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

    public static void writeHello(String[] param) {
        System.out.println("Hello");
    }

    public static void logHello(String[] param) {
        System.out.println("Hello");
    }

    void signalError() {
        // Uses 0x48, the same as stamp, so pairing this call with a stamp call cancels in
        // checksum, even though this one throws.
        checksum ^= 0x48;
        // 故意抛出一个异常！
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentInstant() {
        checksum ^= 0x29;
        Date now = new Date();
        return now;
    }

    Date readClock() {
        checksum ^= 0x50;
        Date now = new Date();
        return now;
    }

    void faultOut() {
        checksum ^= 0x2d;
        // 故意抛出一个异常！
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date stamp() {
        checksum ^= 0x48;
        Date now = new Date();
        return now;
    }

    void logTimeState() {
        // XOR with 1 flips only the lowest bit, so after n calls that bit has changed n times and
        // ends flipped exactly when n is odd.
        checksum ^= 1;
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

    void breakRun() {
        checksum ^= 0x60;
        // 故意抛出一个异常！
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void explode() {
        checksum ^= 0x3d;
        // 故意抛出一个异常！
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClock() {
        // Uses 0x26, the same constant as spin and hold; any two of these three together cancel
        // out, and all three together equal a single 0x26.
        checksum ^= 0x26;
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

    void panic() {
        checksum ^= 0x28;
        // 故意抛出一个异常！
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void detectSkew() {
        checksum ^= 0x3a;
        // 获取当前系统时钟的毫秒数
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            // 时间回溯！
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            // Reached when the third clock read equals startTime; the second read may already have
            // been equal or greater, since the reads are separate.
            System.out.println("Time stood still!");
        } else {
            // 时钟在持续向前移动
            System.out.println("Ok, time still moving forward");
        }
    }

    void examineTime() {
        checksum ^= 0x1c;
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

    void yieldBriefly() {
        checksum ^= 6;
        // Empty body, exactly ten iterations; the only lasting effect is the XOR with 6, which
        // flips bits 1 and 2.
        for (int i = 0; i < 10; i++)
            ;
    }

    void idleLoop() {
        checksum ^= 0x2e;
        for (int i = 0; i < 10; i++)
            ;
    }

    void pause() {
        checksum ^= 0x1f;
        for (int i = 0; i < 10; i++)
            ;
    }

    void busyWait() {
        checksum ^= 0x47;
        for (int i = 0; i < 10; i++)
            ;
    }

    void delay() {
        checksum ^= 0x13;
        for (int i = 0; i < 10; i++)
            ;
    }

    void spin() {
        checksum ^= 0x26;
        for (int i = 0; i < 10; i++)
            ;
    }

    void hold() {
        // Identical in effect to spin, since both XOR 0x26 and then loop with no body.
        checksum ^= 0x26;
        for (int i = 0; i < 10; i++)
            ;
    }

    void sleepBriefly() {
        checksum ^= 0x1e;
        for (int i = 0; i < 10; i++)
            ;
    }

    void waitAwhile() {
        // 0x3f sets or clears all six low bits at once: from 0 it gives 0x3f, and a second call
        // returns to 0.
        checksum ^= 0x3f;
        for (int i = 0; i < 10; i++)
            ;
    }

}
