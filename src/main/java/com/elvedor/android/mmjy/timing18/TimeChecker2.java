/*
 * Holds the same families of helpers as TimeProbe, with different constants. Each instance method
 * XORs a constant into a private int and then returns a new Date, throws a RuntimeException
 * wrapping a checked exception, prints which of three clock outcomes it saw, or runs an empty
 * ten-step loop. The static methods print "Hello". No method calls another and none needs a prior
 * call; the toggles only accumulate in this instance's state field. Nothing here reads fields of
 * the other classes.
 */
package com.elvedor.android.mmjy.timing18;

import java.util.Date;

public class TimeChecker2 {
    /**
     * Equal constants cancel. currentDate and throwUnchecked both use 0x54, nowStamp and idleWait
     * both use 0x4a, and pauseBriefly and waitBriefly both use 0x11. For example, 0 ^ 0x11 ^ 0x11
     * = 0.
     */
    private int state;

    /**
     * Returns a newly built Date for the current moment on every call; no Date is cached or
     * reused.
     */
    Date currentDate() {
        this.state ^= 0x54;
        return new Date();
    }

    /**
     * The captured time is compared with later, independent reads, so the outcome reflects clock
     * changes between the calls. Example: captured 5000, then the system clock is set back and the
     * next read is 4990, so "Time travelling" prints and no third read is made. If the next read
     * is 5000 instead, a third read decides between "stood still" and "moving forward".
     */
    void checkClockDrift() {
        this.state ^= 0x46;
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Makes two currentTimeMillis calls when the less-than test succeeds and three otherwise. Any
     * change to the comparisons must keep in mind that each condition reads the clock afresh.
     */
    void checkClockStep() {
        this.state ^= 0x40;
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSpan() {
        this.state ^= 0x1b;
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date timestampNow() {
        this.state ^= 0x21;
        return new Date();
    }

    void checkClockSkew() {
        this.state ^= 0x1a;
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date snapshotDate() {
        this.state ^= 0x59;
        return new Date();
    }

    /**
     * No path returns normally: the try always throws and the catch always rethrows, after state
     * has been toggled by 0x2e.
     */
    void throwQuietly() {
        this.state ^= 0x2e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date nowStamp() {
        this.state ^= 0x4a;
        return new Date();
    }

    /**
     * Static, so it can be called without an instance; args are never read.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date fetchDate() {
        this.state ^= 0x3f;
        return new Date();
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printHey(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The thrown RuntimeException has the "Failed" Exception as getCause(), and its own message is
     * that cause's toString, "java.lang.Exception: Failed".
     */
    void throwUnchecked() {
        this.state ^= 0x54;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockShift() {
        this.state ^= 0xb;
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTick() {
        this.state ^= 0x43;
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockCycle() {
        this.state ^= 0x63;
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readDate() {
        this.state ^= 0x20;
        return new Date();
    }

    Date dateValue() {
        this.state ^= 0x3b;
        return new Date();
    }

    void checkClockRegress() {
        this.state ^= 0x33;
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseWrapped() {
        this.state ^= 0xe;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Another copy of the three-way clock comparison, toggling state with 0x26 before reading the
     * clock.
     */
    void checkClockAdvance() {
        this.state ^= 0x26;
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloAgain(String[] args) {
        System.out.println("Hello");
    }

    Date getCurrentDate() {
        this.state ^= 0x62;
        return new Date();
    }

    void wrapFailure() {
        this.state ^= 0x60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void printSalutation(String[] args) {
        System.out.println("Hello");
    }

    void throwInternal() {
        this.state ^= 0x34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a fresh Date after a 0x38 toggle, which no other method in this class uses.
     */
    Date fetchTimestamp() {
        this.state ^= 0x38;
        return new Date();
    }

    void raiseFailure() {
        this.state ^= 0x24;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * i counts 0 to 9 in an empty loop, so only the 0x3 toggle remains when it returns.
     */
    void idleCycle() {
        this.state ^= 3;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleWait() {
        this.state ^= 0x4a;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseBriefly() {
        this.state ^= 0x11;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWait() {
        this.state ^= 0x5c;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallCycle() {
        this.state ^= 0x1c;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitBriefly() {
        this.state ^= 0x11;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseCycle() {
        this.state ^= 0x64;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Its 0x5b toggle is used by no other method in this class, so only a second call of holdCycle
     * undoes it.
     */
    void holdCycle() {
        this.state ^= 0x5b;
        for (int i = 0; i < 10; i++) {
        }
    }
}
