/*
 * Holds the same mix of instance methods over one checksum field as the other clock classes, with
 * static methods that print a greeting. Some methods return a new Date of the current time, some
 * read currentTimeMillis repeatedly and print whether time went back, stood still or advanced,
 * some always throw a RuntimeException, and some run an empty ten-step loop. Every instance method
 * XORs checksum with its own constant before doing anything else, so a throwing call still changes
 * it. The methods are independent and may be called in any order with the same final checksum.
 */
package com.elvedor.android.mmjy.timing35;

import java.util.Date;

public class ClockRunner2 {

    /**
     * Combined only by XOR, so call order never matters. For example, from 0, abortRun (6) gives
     * 6, and timestamp (4) then gives 6 ^ 4 = 2.
     */
    private int checksum;

    void checkTicks() {
        // Shares 0x31 with clockTick, so one call of each leaves checksum where it started.
        checksum ^= 0x31;
        // 获取当前系统时钟的毫秒数
        long startTime = System.currentTimeMillis();

        // The first re-read is compared against startTime; a wall-clock adjustment between the two
        // reads is the only way this branch runs.
        if (System.currentTimeMillis() < startTime) {
            // 时间回溯！
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            // Printed when the third read equals startTime, i.e. all the reads that decided the
            // outcome landed in the same millisecond.
            System.out.println("Time stood still!");
        } else {
            // 时钟在持续向前移动
            System.out.println("Ok, time still moving forward");
        }
    }

    void tickLoop() {
        checksum ^= 0x10;
        // The loop has no body and runs ten times (i = 0 to 9); the method's only effect is the
        // XOR with 0x10.
        for (int i = 0; i < 10; i++)
            ;
    }

    void countLoop() {
        checksum ^= 0x5c;
        for (int i = 0; i < 10; i++)
            ;
    }

    void iterate() {
        checksum ^= 0x51;
        for (int i = 0; i < 10; i++)
            ;
    }

    /**
     * Static and independent of checksum; param is never read, so null or an empty array is
     * accepted.
     */
    public static void sayHi(String[] param) {
        System.out.println("Hello");
    }

    void delay() {
        checksum ^= 0x3d;
        for (int i = 0; i < 10; i++)
            ;
    }

    Date currentDate() {
        // Uses 0x53, the same as sampleDate, so calling both cancels in checksum while each still
        // returns its own new Date.
        checksum ^= 0x53;
        Date now = new Date();
        return now;
    }

    Date timestamp() {
        // XOR with 4 flips only bit 2. Each call returns a new mutable Date capturing the time of
        // construction.
        checksum ^= 4;
        Date now = new Date();
        return now;
    }

    public static void greet(String[] param) {
        System.out.println("Hello");
    }

    public static void printHello(String[] param) {
        System.out.println("Hello");
    }

    void triggerFailure() {
        checksum ^= 0x13;
        // 故意抛出一个异常！
        try {
            // The checked Exception is created and caught immediately; its only role is to become
            // the cause of the RuntimeException thrown next.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareTimes() {
        checksum ^= 0x3b;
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

    void explode() {
        checksum ^= 0x47;
        // 故意抛出一个异常！
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date nowDate() {
        checksum ^= 0x1d;
        Date now = new Date();
        return now;
    }

    Date snapshot() {
        checksum ^= 0x30;
        Date now = new Date();
        return now;
    }

    public static void showHello(String[] param) {
        System.out.println("Hello");
    }

    Date sampleDate() {
        checksum ^= 0x53;
        Date now = new Date();
        return now;
    }

    void failSoftly() {
        // Like every other throwing method here, this one cannot return normally: it always ends
        // by throwing a RuntimeException with cause "Failed".
        checksum ^= 0x52;
        // 故意抛出一个异常！
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentInstant() {
        checksum ^= 0x25;
        Date now = new Date();
        return now;
    }

    void verifyMonotonic() {
        checksum ^= 0x4d;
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

    void crashNow() {
        checksum ^= 0x5f;
        // 故意抛出一个异常！
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void signalError() {
        checksum ^= 0x40;
        // 故意抛出一个异常！
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void faultOut() {
        checksum ^= 0x23;
        // 故意抛出一个异常！
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readStamp() {
        // Shares 0x1d with nowDate; together they cancel in checksum.
        checksum ^= 0x1d;
        Date now = new Date();
        return now;
    }

    void breakRun() {
        checksum ^= 7;
        // 故意抛出一个异常！
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void inspectClock() {
        // XOR with 9 flips bits 0 and 3; from 0 it yields 9, and a second call restores 0.
        checksum ^= 9;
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
        checksum ^= 0x4a;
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

    void traceClock() {
        checksum ^= 0x24;
        // 获取当前系统时钟的毫秒数
        long startTime = System.currentTimeMillis();

        // Makes three separate currentTimeMillis calls at most. With startTime 2000, a second read
        // of 2001 and a third of 2001, execution reaches the else branch.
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
        checksum ^= 0x64;
        // 故意抛出一个异常！
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date stamp() {
        // Uses 0x59, the same as rest, so a stamp call and a rest call cancel in checksum.
        checksum ^= 0x59;
        Date now = new Date();
        return now;
    }

    public static void writeHello(String[] param) {
        System.out.println("Hello");
    }

    public static void logHello(String[] param) {
        System.out.println("Hello");
    }

    Date issueDate() {
        checksum ^= 0x3a;
        Date now = new Date();
        return now;
    }

    Date clockTick() {
        checksum ^= 0x31;
        Date now = new Date();
        return now;
    }

    void auditTime() {
        checksum ^= 0x1f;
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

    void abortRun() {
        // The toggle with 6 is kept even though the method then throws, so callers that catch the
        // exception still observe the change.
        checksum ^= 6;
        // 故意抛出一个异常！
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwError() {
        checksum ^= 0x5d;
        // 故意抛出一个异常！
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinWait() {
        checksum ^= 0x15;
        for (int i = 0; i < 10; i++)
            ;
    }

    void yieldCpu() {
        // Empty ten-pass loop; apart from the XOR with 0x35 nothing observable happens.
        checksum ^= 0x35;
        for (int i = 0; i < 10; i++)
            ;
    }

    void rest() {
        checksum ^= 0x59;
        for (int i = 0; i < 10; i++)
            ;
    }

}
