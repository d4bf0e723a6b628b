/*
 * Small probes around the system clock. Some instance methods take a start reading from
 * System.currentTimeMillis and print which way the clock moved. Others return a new Date for the
 * present, always throw a wrapped exception, or count a local variable to ten. Each instance
 * method first XORs its own constant into mask, so mask holds the XOR of the constants of all
 * calls made on the object. The static greet methods touch no state. No method calls another, so
 * calls may come in any order.
 */
package com.elvedor.android.mmjy.timing20;

import java.util.Date;

public class ClockProbe5 {

    /**
     * Starts at 0 and changes only by XOR, so equal constants cancel: wrapError and checkTimeFlow
     * both use 0x47, so calling both from 0 leaves mask at 0.
     */
    private int mask;
    /**
     * Always throws. The checked Exception is caught at once and rethrown as an unchecked
     * RuntimeException with it as the cause, so callers need no throws clause. The mask change
     * made first stays in place.
     */
    void wrapError() {
        mask ^= 0x47;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }
    /**
     * Takes start, then reads the clock again for each test, so two later readings decide which of
     * three messages prints.
     */
    void checkTimeDirection() {
        mask ^= 0x2c;
        long start = System.currentTimeMillis();

        // currentTimeMillis follows the wall clock, so a reading below start happens only if
        // system time is set back between the calls.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Same three-way comparison as checkTimeDirection; only the mask constant differs.
     */
    void checkTimeFlow() {
        mask ^= 0x47;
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
     * Another copy of the three-way clock test; which message prints can change from call to call.
     */
    void checkClockJitter() {
        mask ^= 0x23;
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
     * Clock comparison with its own constant; each branch depends only on how the wall clock moved
     * after start.
     */
    void checkClockSkew() {
        mask ^= 0x26;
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
     * Builds a new Date at the current millisecond on each call, so a caller may change the
     * returned object without affecting later results.
     */
    Date getTimestamp() {
        mask ^= 0x13;
        Date timestamp = new Date();
        return timestamp;
    }
    /**
     * Like wrapError, always leaves by a RuntimeException whose cause is the local Exception.
     */
    void rethrowFailure() {
        mask ^= 0x2;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }
    /**
     * Fresh Date for now; two quick calls can give equal times, since Date counts whole
     * milliseconds.
     */
    Date getCurrentDate() {
        mask ^= 0x5f;
        Date now = new Date();
        return now;
    }
    /**
     * Throws a wrapped failure every time; nothing after the catch can run.
     */
    void raiseError() {
        mask ^= 0x5d;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }
    /**
     * Same as getCurrentDate apart from its mask constant.
     */
    Date getCurrentTime() {
        mask ^= 0x5d;
        Date time = new Date();
        return time;
    }
    /**
     * Static, so it cannot reach mask; args is never read, so null or an empty array behaves the
     * same and Hello is printed.
     */
    public static void greetLeader(String[] args) {
        String greeting = "Hello";
        System.out.println(greeting);
    }

    /**
     * Prints the same fixed greeting as greetLeader.
     */
    public static void greetGuest(String[] args) {
        String greeting = "Hello";
        System.out.println(greeting);
    }

    public static void greetAdmin(String[] args) {
        String greeting = "Hello";
        System.out.println(greeting);
    }
    /**
     * Clock comparison; the equal message needs the second later read to match start exactly.
     */
    void checkClockSync() {
        mask ^= 0x44;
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
     * Each snapshot is a new Date, shared with no other getter.
     */
    Date getDateSnapshot() {
        mask ^= 0x4c;
        Date snapshot = new Date();
        return snapshot;
    }
    public static void greetMember(String[] args) {
        String greeting = "Hello";
        System.out.println(greeting);
    }
    /**
     * Three-way clock test; its 0x42 is the same constant abortOperation uses.
     */
    void checkClockTick() {
        mask ^= 0x42;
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
     * Same clock comparison; no delay is placed between the reads.
     */
    void checkClockDelay() {
        mask ^= 0x18;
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
     * Flow identical to checkTimeDirection.
     */
    void checkClockStep() {
        mask ^= 0x1f;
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
     * Static greeting; args ignored.
     */
    public static void greetVisitor(String[] args) {
        String greeting = "Hello";
        System.out.println(greeting);
    }

    /**
     * Prints Hello and returns.
     */
    public static void greetStranger(String[] args) {
        String greeting = "Hello";
        System.out.println(greeting);
    }
    /**
     * Wrapped throw on every call.
     */
    void throwError() {
        mask ^= 0x5f;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }
    /**
     * Static greeting with no state.
     */
    public static void greetFriend(String[] args) {
        String greeting = "Hello";
        System.out.println(greeting);
    }
    /**
     * Always ends in a RuntimeException.
     */
    void failOperation() {
        mask ^= 0x4e;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }
    /**
     * Wrapped throw; its 0x42 cancels checkClockTick's change.
     */
    void abortOperation() {
        mask ^= 0x42;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }
    /**
     * Three-way clock comparison.
     */
    void checkClockOrder() {
        mask ^= 0x7;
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
     * Clock test with its own constant.
     */
    void checkClockRate() {
        mask ^= 0x61;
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
     * Throws wrapped every time.
     */
    void handleError() {
        mask ^= 0x1d;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }
    /**
     * Shares 0x5f with getCurrentDate and throwError.
     */
    void reportError() {
        mask ^= 0x5f;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }
    /**
     * Prints Hello.
     */
    public static void greetTeam(String[] args) {
        String greeting = "Hello";
        System.out.println(greeting);
    }
    /**
     * Wrapped throw after its mask change.
     */
    void signalError() {
        mask ^= 0x3a;
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }
    /**
     * Counts ticks from 0 up to 10 in ten increments, then drops the count. Beyond the mask flip
     * it has no visible effect and neither sleeps nor yields.
     */
    void spinLoop() {
        mask ^= 0x53;
        int ticks = 0;
        while (ticks < 10) {
            ticks++;
        }
    }
    /**
     * Same ten-step local count.
     */
    void idleLoop() {
        mask ^= 0x3d;
        int ticks = 0;
        while (ticks < 10) {
            ticks++;
        }
    }
    /**
     * Ten increments, then return.
     */
    void waitLoop() {
        mask ^= 0x50;
        int ticks = 0;
        while (ticks < 10) {
            ticks++;
        }
    }
    /**
     * Ten-step count with its own constant.
     */
    void pauseLoop() {
        mask ^= 0x3e;
        int ticks = 0;
        while (ticks < 10) {
            ticks++;
        }
    }
    /**
     * Local count to ten.
     */
    void delayLoop() {
        mask ^= 0x5c;
        int ticks = 0;
        while (ticks < 10) {
            ticks++;
        }
    }
    /**
     * Ten increments, no waiting.
     */
    void countLoop() {
        mask ^= 0xf;
        int ticks = 0;
        while (ticks < 10) {
            ticks++;
        }
    }
    /**
     * Shares 0x13 with getTimestamp, so the two cancel in mask.
     */
    void tickLoop() {
        mask ^= 0x13;
        int ticks = 0;
        while (ticks < 10) {
            ticks++;
        }
    }
    /**
     * Ten-step count.
     */
    void scanLoop() {
        mask ^= 0x46;
        int ticks = 0;
        while (ticks < 10) {
            ticks++;
        }
    }
    /**
     * Last ten-step count in the class.
     */
    void runLoop() {
        mask ^= 0x52;
        int ticks = 0;
        while (ticks < 10) {
            ticks++;
        }
    }
}
