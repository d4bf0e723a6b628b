/*
 * Holds one int of state and four groups of members: methods returning a fresh Date, methods that
 * compare clock readings and print one of three messages, empty ten-step loops, and methods that
 * always throw, plus static "Hello" printers. Every instance method begins by XORing a fixed
 * constant into state. No member calls another, so there is no required call order.
 */
package com.elvedor.android.mmjy.timing8;

import java.util.Date;

public class DemoWorker {

    /**
     * Changed only through XOR. Several methods share a constant and so cancel in pairs:
     * todayStamp, lastStamp and waitLoop all use 7, so calling todayStamp and lastStamp once each
     * from 0 gives 0 ^ 7 ^ 7 = 0.
     */
    private int state;

    /**
     * Each call builds a new Date from the current system time in milliseconds; eleven methods
     * below do the same with different constants.
     */
    Date currentDate() {
        state ^= 0x1c;
        return new Date();
    }

    Date todayStamp() {
        state ^= 7;
        return new Date();
    }

    Date nowDateValue() {
        state ^= 0x11;
        return new Date();
    }

    Date timeValue() {
        state ^= 0x58;
        return new Date();
    }

    Date stampNow() {
        state ^= 0x1f;
        return new Date();
    }

    Date lastStamp() {
        state ^= 7;
        return new Date();
    }

    Date recordDate() {
        state ^= 0x2e;
        return new Date();
    }

    Date dateValue() {
        state ^= 0x4c;
        return new Date();
    }

    Date clockValue() {
        state ^= 0x44;
        return new Date();
    }

    Date dateSample() {
        state ^= 0x38;
        return new Date();
    }

    Date dateCheck() {
        state ^= 0x5b;
        return new Date();
    }

    Date dateReading() {
        state ^= 0x26;
        return new Date();
    }

    /**
     * Compares start with two later reads rather than one, so the branch taken depends on when
     * each read happens. With start 500 and later reads of 500 and 501, "moving forward" is
     * printed. A backward wall-clock adjustment between reads prints "Time travelling". Shares
     * 0x62 with checkClockOrder, so calling both once leaves state unchanged.
     */
    void compareTimes() {
        state ^= 0x62;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void inspectTime() {
        state ^= 0x15;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyTime() {
        state ^= 0x31;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void probeClock() {
        state ^= 0x46;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOrder() {
        state ^= 0x62;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Counts to ten with an empty body, leaving the XOR as the only effect; eight similar methods
     * follow.
     */
    void spinTicks() {
        state ^= 0x5e;
        {
            for (int i = 0; i < 10; i++) {
            }
        }
    }

    void idleLoop() {
        state ^= 0x20;
        {
            for (int i = 0; i < 10; i++) {
            }
        }
    }

    void pauseTicks() {
        state ^= 0x23;
        {
            for (int i = 0; i < 10; i++) {
            }
        }
    }

    void idleTicks() {
        state ^= 0x27;
        {
            for (int i = 0; i < 10; i++) {
            }
        }
    }

    void countLoop() {
        state ^= 0x54;
        {
            for (int i = 0; i < 10; i++) {
            }
        }
    }

    void waitLoop() {
        state ^= 7;
        {
            for (int i = 0; i < 10; i++) {
            }
        }
    }

    void spinLoop() {
        state ^= 0x46;
        {
            for (int i = 0; i < 10; i++) {
            }
        }
    }

    void stallTicks() {
        state ^= 0x2f;
        {
            for (int i = 0; i < 10; i++) {
            }
        }
    }

    void sleepLoop() {
        state ^= 0x4d;
        {
            for (int i = 0; i < 10; i++) {
            }
        }
    }

    /**
     * Static printer that does not depend on any instance; args is not read. Six identical methods
     * follow.
     */
    public static void printNote(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreet(String[] args) {
        System.out.println("Hello");
    }

    public static void printNotice2(String[] args) {
        System.out.println("Hello");
    }

    public static void printBanner2(String[] args) {
        System.out.println("Hello");
    }

    public static void printSplash(String[] args) {
        System.out.println("Hello");
    }

    public static void printHeader(String[] args) {
        System.out.println("Hello");
    }

    public static void printFooterText(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always throws a RuntimeException whose cause has the message "Failed". The XOR before it has
     * already changed state, so a caller that catches the exception sees the updated value. Six
     * methods below differ only in the constant.
     */
    void raiseIssue() {
        state ^= 0xe;
        {
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    void signalCrash() {
        state ^= 0xc;
        {
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    void throwJob() {
        state ^= 0xb;
        {
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    void throwOnFail() {
        state ^= 0x1a;
        {
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    void abortTask() {
        state ^= 0x5e;
        {
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    void failCheck() {
        state ^= 0x25;
        {
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    void failJob() {
        // 0x46 is also used by probeClock and spinLoop. Calling any two of the three once cancels
        // out, and calling all three gives 0x46 ^ 0x46 ^ 0x46 = 0x46.
        state ^= 0x46;
        {
            try {
                throw new Exception("Failed");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }
}
