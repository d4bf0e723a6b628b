/*
 * The instance methods share one pattern: XOR a per-method mask into flags, then either compare a
 * clock baseline with fresh readings and print the result, count an empty loop to ten, return a
 * Date for the current moment, or throw an unchecked exception that wraps a checked one. Masks
 * recur across methods, so pairs of calls can cancel each other out. The static print methods
 * touch no instance state, and no method depends on another having run first.
 */
package com.elvedor.android.mmjy.timing9;

import java.util.Date;

// 时间检测工具类3
public class TimeChecker3 {
    /**
     * Private and XOR-only, so its value reflects only which methods ran an odd number of times;
     * checkTimeSync (0x24) followed by throwTrouble (0x24) returns it to 0.
     */
    private int flags;

    void checkTimeBeat() {
        // From 0 this toggles to 0x54; the clock is read after the toggle, and the printed line
        // never depends on flags.
        flags ^= 0x54;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeSync() {
        flags ^= 0x24;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeRelay() {
        flags ^= 0x16;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeGap() {
        flags ^= 0x2e;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeTrace() {
        flags ^= 0x5b;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeDrift() {
        // 0x4e is also idleTwo's mask, so calling both cancels out: 0x4e ^ 0x4e = 0.
        flags ^= 0x4e;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeHop() {
        flags ^= 0x5f;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeStep() {
        flags ^= 0x23;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeMark() {
        flags ^= 0x08;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void idleOne() {
        // Empty body and a local counter, so the only lasting change is this toggle; the loop
        // always stops after ten passes.
        flags ^= 0x02;
        for(int i=0;i<10;i++){
            // Do nothing;
        }
    }

    void idleTwo() {
        flags ^= 0x4e;
        for(int i=0;i<10;i++){
            // Do nothing;
        }
    }

    void idleThree() {
        flags ^= 0x1a;
        for(int i=0;i<10;i++){
            // Do nothing;
        }
    }

    void idleFour() {
        flags ^= 0x0a;
        for(int i=0;i<10;i++){
            // Do nothing;
        }
    }

    void idleFive() {
        flags ^= 0x11;
        for(int i=0;i<10;i++){
            // Do nothing;
        }
    }

    void idleSix() {
        flags ^= 0x64;
        for(int i=0;i<10;i++){
            // Do nothing;
        }
    }

    void idleSeven() {
        // Same mask as createWhen, so one call to each leaves flags as it was.
        flags ^= 0x09;
        for(int i=0;i<10;i++){
            // Do nothing;
        }
    }

    void idleEight() {
        flags ^= 0x49;
        for(int i=0;i<10;i++){
            // Do nothing;
        }
    }

    void idleNine() {
        flags ^= 0x52;
        for(int i=0;i<10;i++){
            // Do nothing;
        }
    }

    Date createWhen() {
        // A new Date is created on every call with the current time in milliseconds; the toggle
        // applies even if the caller discards the result.
        flags ^= 0x09;
        return new Date();
    }

    Date createNow() {
        flags ^= 0x15;
        return new Date();
    }

    Date createDay() {
        flags ^= 0x30;
        return new Date();
    }

    Date createClock() {
        flags ^= 0x07;
        return new Date();
    }

    Date createTick() {
        flags ^= 0x60;
        return new Date();
    }

    Date createToday() {
        flags ^= 0x52;
        return new Date();
    }

    Date createEpoch() {
        flags ^= 0x16;
        return new Date();
    }

    Date createSpan() {
        flags ^= 0x5b;
        return new Date();
    }

    // 故意引发一个异常
    void throwCrash() {
        flags ^= 0x1d;
        try {
            throw new Exception("Failed");
        } catch (Exception crash) {
            // The checked Exception becomes the cause of an unchecked RuntimeException, so no
            // throws clause is needed and getCause still yields the Failed message.
            throw new RuntimeException(crash);
        }
    }

    // Deliberately throw an exception
    void throwTrouble() {
        // Cancels checkTimeSync, which uses the same 0x24 mask, even though this method ends by
        // throwing.
        flags ^= 0x24;
        try {
            throw new Exception("Failed");
        } catch (Exception trouble) {
            throw new RuntimeException(trouble);
        }
    }

    /**
     * Static, so it cannot see flags; every call prints the same line.
     */
    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreet(String[] args) {
        System.out.println("Hello");
    }

    // Deliberately throw an exception
    void throwGlitch() {
        flags ^= 0x51;
        try {
            throw new Exception("Failed");
        } catch (Exception glitch) {
            throw new RuntimeException(glitch);
        }
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    // Deliberately throw an exception
    void throwStop2() {
        // Shares 0x08 with checkTimeMark; after one call to each, flags returns to its prior
        // value.
        flags ^= 0x08;
        try {
            throw new Exception("Failed");
        } catch (Exception stop) {
            throw new RuntimeException(stop);
        }
    }

    // Deliberately throw an exception
    void throwDeny() {
        flags ^= 0x44;
        try {
            throw new Exception("Failed");
        } catch (Exception deny) {
            throw new RuntimeException(deny);
        }
    }

    // Deliberately throw an exception
    void throwRetry() {
        flags ^= 0x34;
        try {
            throw new Exception("Failed");
        } catch (Exception retry) {
            throw new RuntimeException(retry);
        }
    }

    public static void printHeader(String[] args) {
        System.out.println("Hello");
    }

    // Deliberately throw an exception
    void throwOops() {
        flags ^= 0x41;
        try {
            throw new Exception("Failed");
        } catch (Exception oops) {
            throw new RuntimeException(oops);
        }
    }

    public static void printBrief(String[] args) {
        System.out.println("Hello");
    }

    public static void printFooter(String[] args) {
        System.out.println("Hello");
    }

    // Deliberately throw an exception
    void throwHalt() {
        // From 0 flags becomes 0x29, and then a RuntimeException whose cause carries the message
        // Failed goes up to the caller.
        flags ^= 0x29;
        try {
            throw new Exception("Failed");
        } catch (Exception halt) {
            throw new RuntimeException(halt);
        }
    }

}
