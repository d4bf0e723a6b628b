/*
 * Offers independent routines over one private int that each instance method flips with its own
 * XOR mask before its fixed action. The actions are returning the current time as a new Date,
 * comparing clock readings and printing one of three lines, throwing a RuntimeException that wraps
 * a checked Exception, or spinning through an empty ten-step loop. The static printers ignore
 * their argument, leave state alone and print one line. Nothing requires a call order, and no
 * method calls another.
 */
package com.elvedor.android.mmjy.timing9;

import java.util.Date;

public class ClockTester2 {
    /**
     * Every ^= with mask m flips the bits set in m, so equal masks cancel. checkClockDrift and
     * currentDateSnapshot both use 0x42 and together leave state unchanged. The same holds for
     * currentClock and failWithRuntime with 0x7.
     */
    private int state;

    void throwFailure() {
        state ^= 0x2f;
        // The checked Exception never leaves the method as-is. It is caught and rethrown as a
        // RuntimeException with it as cause, so this method never returns normally, yet its 0x2f
        // toggle of state persists.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate() {
        state ^= 0x58;
        return new Date();
    }

    /**
     * ss is not read, so null or an empty array both work. Being static, it cannot reach state.
     */
    public static void printHello(String[] ss) {
        System.out.println("Hello");
    }

    void failWithRuntime() {
        state ^= 0x7;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printSalute(String[] ss) {
        System.out.println("Hello");
    }

    void rethrowFailure() {
        state ^= 0x11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift() {
        state ^= 0x42;
        long long_over_80_characters_to_test = System.currentTimeMillis();
        // long_over_80_characters_to_test holds the first reading, and each test below takes a new
        // one. With a first value of 500, a later read of 499 prints the travel line. Otherwise
        // the equality test's own read prints the second line if it is 500 and the last line if it
        // is greater.
        if (System.currentTimeMillis() < long_over_80_characters_to_test) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == long_over_80_characters_to_test) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentClock() {
        state ^= 0x7;
        // Holding the Date in a local before returning it gives the same result as returning new
        // Date() directly: a fresh object at the current millisecond.
        Date date = new Date();
        return date;
    }

    Date currentMoment() {
        state ^= 0x39;
        return new Date();
    }

    Date dateNow() {
        state ^= 0xa;
        return new Date();
    }

    Date currentInstant() {
        state ^= 0x60;
        return new Date();
    }

    public static void printHi(String[] ss) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] ss) {
        System.out.println("Hello");
    }

    public static void printBanner(String[] ss) {
        System.out.println("Hello");
    }

    public static void printNotice(String[] ss) {
        System.out.println("Hello");
    }

    void raiseFailure() {
        state ^= 0x2a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date todayDate() {
        state ^= 0x3;
        return new Date();
    }

    Date currentDateTime() {
        state ^= 0x4e;
        return new Date();
    }

    Date currentDateTimeValue() {
        state ^= 0x36;
        return new Date();
    }

    Date dateStamp() {
        state ^= 0x30;
        return new Date();
    }

    void throwOnFailure() {
        state ^= 0x50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void abortRun() {
        state ^= 0x5c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateLookup() {
        state ^= 0x59;
        return new Date();
    }

    Date currentDateStamp() {
        state ^= 0x57;
        return new Date();
    }

    void checkClockSkew() {
        state ^= 0x28;
        // Check if the clock is drifting
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateNowValue() {
        state ^= 0xb;
        return new Date();
    }

    public static void printSalutation(String[] ss) {
        System.out.println("Hello");
    }

    void failWithError() {
        state ^= 0x2d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateTimeValueAt() {
        state ^= 0x26;
        return new Date();
    }

    public static void printHelloWorld(String[] ss) {
        System.out.println("Hello");
    }

    public static void printLog(String[] ss) {
        System.out.println("Hello");
    }

    public static void printSayHello(String[] ss) {
        System.out.println("Hello");
    }

    public static void printAnnounce(String[] ss) {
        System.out.println("Hello");
    }

    Date currentDateSnapshot() {
        state ^= 0x42;
        return new Date();
    }

    public static void printIntro(String[] ss) {
        System.out.println("Hello");
    }

    void throwWrapped() {
        state ^= 0x15;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockFlow() {
        state ^= 0x53;
        // Check if the clock is drifting
        long checkpoint  = System.currentTimeMillis();
        // Same three-way test as checkClockDrift. The extra spaces before < do not change the
        // comparison.
        if (System.currentTimeMillis()  < checkpoint) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == checkpoint) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinWait() {
        state ^= 0xc;
        // Ten empty iterations, so the 0xc toggle of state is the only effect.
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    void idleLoop() {
        state ^= 0x11;
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    void pauseLoop() {
        state ^= 0x52;
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }
}
