/*
 * Groups instance helpers that each flip bits of a private counter and then do one thing: return
 * the current time as a Date, print how wall-clock readings compare, throw a wrapped failure, or
 * count through an empty loop. Static methods alongside them only print a greeting. The counter is
 * the only state the instance methods share, and each one XORs in its own fixed constant before
 * doing anything else. Because XOR does not depend on order, the counter always ends as the XOR of
 * the constants of every call made. No method calls another, so callers may invoke them in any
 * sequence.
 */
package com.elvedor.android.mmjy.timing20;

import java.util.Date;

public class TimeTasksOne {
    /**
     * Starts at 0 and holds the running XOR of the constants of every instance method called on
     * this object, so two calls to the same method, or to two methods that share a constant,
     * cancel out. Example: raiseError then currentDate leaves 0x51 ^ 0x56 = 0x07, and a second
     * raiseError turns that into 0x56.
     */
    private int state;

    /**
     * Static, so it leaves every instance's counter alone; the args array is never read, so null
     * or empty input changes nothing and the output is always the single line Hello.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void raiseError() {
        // The toggle runs before the throw, so the counter keeps this flip even though the method
        // never returns normally.
        this.state ^= 0x51;
        try {
            // A checked Exception is raised and caught at once so it can leave as an unchecked
            // RuntimeException; callers need no throws clause and can still reach the Failed
            // message through getCause().
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate() {
        this.state ^= 0x56;
        // Each call builds a new Date holding the instant of the call, so callers never share one
        // instance and may change it freely.
        return new Date();
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void triggerFailure() {
        this.state ^= 0xe;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void abortRun() {
        this.state ^= 8;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift() {
        this.state ^= 0x46;
        // This is the first of up to three wall-clock readings, because each comparison below
        // calls currentTimeMillis again instead of reusing a single second reading.
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void wrapFailure() {
        this.state ^= 0x2c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date snapshotDate() {
        this.state ^= 0x1c;
        return new Date();
    }

    Date readDate() {
        this.state ^= 0x4f;
        return new Date();
    }

    Date nowStamp() {
        this.state ^= 0x4b;
        return new Date();
    }

    void logDrift() {
        // Uses the same constant as probeClock, so calling both restores the counter to its
        // earlier value.
        this.state ^= 0x1a;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    void compareTicks() {
        this.state ^= 5;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date takeTimestamp() {
        this.state ^= 4;
        return new Date();
    }

    void verifyOrder() {
        this.state ^= 0x5b;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    void probeClock() {
        this.state ^= 0x1a;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void forceFailure() {
        this.state ^= 0x22;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date sampleDate() {
        this.state ^= 0x49;
        return new Date();
    }

    void explodeTask() {
        this.state ^= 0xc;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failTask() {
        this.state ^= 0x28;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure() {
        this.state ^= 0x29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date freshDate() {
        this.state ^= 0x4c;
        return new Date();
    }

    void testClockStep() {
        this.state ^= 0x5e;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void signalFailure() {
        this.state ^= 0x37;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void inspectClock() {
        // Shares 0x61 with burnCycles, so one call of each leaves the counter unchanged.
        this.state ^= 0x61;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failRound() {
        this.state ^= 0x12;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void crashWithCause() {
        this.state ^= 0x3a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date captureDate() {
        this.state ^= 0x64;
        return new Date();
    }

    void assertMonotonic() {
        this.state ^= 0x25;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinWait() {
        this.state ^= 7;
        // Counts i from 0 to 9 with an empty body, so the only lasting effect of the method is the
        // counter flip above.
        for (int i = 0; i < 10; i++) {
            // Idle loop
        }
    }

    void pauseBriefly() {
        this.state ^= 0x26;
        for (int i = 0; i < 10; i++) {
            // Idle loop
        }
    }

    void burnCycles() {
        this.state ^= 0x61;
        for (int i = 0; i < 10; i++) {
            // Idle loop
        }
    }

    void stallLoop() {
        this.state ^= 0x5c;
        for (int i = 0; i < 10; i++) {
            // Idle loop
        }
    }

    void waitTurns() {
        this.state ^= 0x4a;
        for (int i = 0; i < 10; i++) {
            // Idle loop
        }
    }

    void holdTurns() {
        this.state ^= 0x31;
        for (int i = 0; i < 10; i++) {
            // Idle loop
        }
    }

    void yieldCycles() {
        this.state ^= 0xb;
        for (int i = 0; i < 10; i++) {
            // Idle loop
        }
    }

    void busyLoop() {
        this.state ^= 0x13;
        for (int i = 0; i < 10; i++) {
            // Idle loop
        }
    }

    void idleLoop() {
        // Its 0x10 toggles only bit 4 of the counter, so calling it twice flips that bit back.
        this.state ^= 0x10;
        for (int i = 0; i < 10; i++) {
            // Idle loop
        }
    }
}
