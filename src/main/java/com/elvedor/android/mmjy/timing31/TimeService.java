/*
 * A service-style class with the same member pattern: Date getters, three-read clock comparisons
 * printed to standard output, methods that always throw a RuntimeException wrapping "Failed", and
 * empty ten-step loops. Instance methods toggle the private flags field with per-method XOR masks.
 * The static greet methods print Hello and ignore both their arguments and all state.
 */
package com.elvedor.android.mmjy.timing31;

import java.util.Date;

public class TimeService {
    /**
     * XOR keeps only the parity of each mask's uses. snapshotDate, throwIllegal and burstLoop all
     * use 0x16, so after any two of them flags is unchanged, and after all three it differs by
     * 0x16.
     */
    private int flags;

    /**
     * Never reads args, so null and empty arrays produce the same single line.
     */
    public static void greetCaller(String[] args) {
        System.out.println("Hello");
    }

    void measureDrift() {
        flags ^= 0xa;
        long t = System.currentTimeMillis();
        // Because the equality test takes a fresh reading, "Time stood still!" is printed only
        // when the second read is not below t and the third read equals t exactly.
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetPlayer(String[] args) {
        System.out.println("Hello");
    }

    public static void greetMember(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always throws. The cause of the RuntimeException is the "Failed" Exception, and flags has
     * already been toggled by 0x48 when the exception propagates.
     */
    void breakWithError() {
        flags ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each Date getter builds a new object from the current time, so returned values are
     * independent and may differ by a few milliseconds between calls.
     */
    Date snapshotDate() {
        flags ^= 0x16;
        return new Date();
    }

    Date computeTimestamp() {
        flags ^= 0x46;
        return new Date();
    }

    Date captureDate() {
        flags ^= 0x3c;
        return new Date();
    }

    Date logDate() {
        flags ^= 0x10;
        return new Date();
    }

    void throwIllegal() {
        flags ^= 0x16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSkew() {
        flags ^= 5;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void signalError() {
        flags ^= 0x21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * pausePass also uses mask 0x41, so one failing call here plus one loop call leaves flags as
     * it was.
     */
    void failWithError() {
        flags ^= 0x41;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void wrapFailure() {
        flags ^= 0x2d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date recordDate() {
        flags ^= 0x4c;
        return new Date();
    }

    public static void greetVisitor(String[] args) {
        System.out.println("Hello");
    }

    void scanClock() {
        flags ^= 0x1d;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date captureTimestamp() {
        flags ^= 0x49;
        return new Date();
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    public static void greetGuest(String[] args) {
        System.out.println("Hello");
    }

    void rethrowFault() {
        flags ^= 0x50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void validateClock() {
        flags ^= 0x37;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * abortRun and stepLoop share mask 0x1f, and the throw does not undo the toggle made here.
     */
    void abortRun() {
        flags ^= 0x1f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void auditClock() {
        flags ^= 0x34;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void probeTimeline() {
        flags ^= 0x56;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * failNow and probeTimeline share mask 0x56, another pair whose toggles cancel.
     */
    void failNow() {
        flags ^= 0x56;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each loop runs exactly ten empty iterations and keeps no state beyond the flags toggle made
     * before it.
     */
    void spinLoop() {
        flags ^= 0x12;
        for (int i = 0; i < 10; i++) {}
    }

    void pauseCycle() {
        flags ^= 0x2a;
        for (int i = 0; i < 10; i++) {}
    }

    void hardLoop() {
        flags ^= 0x5a;
        for (int i = 0; i < 10; i++) {}
    }

    void burstLoop() {
        flags ^= 0x16;
        for (int i = 0; i < 10; i++) {}
    }

    void slowLoop() {
        flags ^= 0x64;
        for (int i = 0; i < 10; i++) {}
    }

    void runCycles() {
        flags ^= 0x43;
        for (int i = 0; i < 10; i++) {}
    }

    void pausePass() {
        flags ^= 0x41;
        for (int i = 0; i < 10; i++) {}
    }

    void rampLoop() {
        flags ^= 0x47;
        for (int i = 0; i < 10; i++) {}
    }

    void waitTicks() {
        flags ^= 0x28;
        for (int i = 0; i < 10; i++) {}
    }

    void holdBriefly() {
        flags ^= 8;
        for (int i = 0; i < 10; i++) {}
    }

    void idleCycles() {
        flags ^= 0xd;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Shares mask 0x47 with rampLoop, so the two cancel in flags.
     */
    void coastLoop() {
        flags ^= 0x47;
        for (int i = 0; i < 10; i++) {}
    }

    void stepLoop() {
        flags ^= 0x1f;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * No other method in this class uses mask 0x45, so only a second call here undoes its toggle.
     */
    void holdCycles() {
        flags ^= 0x45;
        for (int i = 0; i < 10; i++) {}
    }
}
