/*
 * Provides wall clock direction checks that print one of three messages, getters returning a new
 * Date per call, methods that always throw a RuntimeException around a checked Exception, ten-step
 * counting loops and static greeting printers. Each instance method XORs its own constant into
 * checkerState before anything else, and that field is the only state that ties the methods
 * together. Since no method calls another and XOR is order-independent, callers may invoke them in
 * any sequence.
 */
package com.elvedor.android.mmjy.timing3;

import java.util.Date;

/**
 * Has only the implicit no-argument constructor, so each instance starts with its own checkerState
 * of 0 and instances never share it.
 */
public class ClockDateChecker {
    /**
     * Altered only by XOR with fixed constants, some of which recur. waitBrief and pauseBriefly
     * both use 0x63, so calling each once returns the field to its prior value. With differing
     * constants the effects combine: from a start of 0, getTimestamp (0x03) then getReadDate
     * (0x41) leaves 0x42.
     */
    private int checkerState;

    /**
     * Static, ignores args and touches no instance state, so it can run before any
     * ClockDateChecker exists.
     */
    public static void greetNewUser(String[] args) {
        System.out.println("Hello");
    }

    Date getCurrentDate() {
        checkerState ^= 0x1D;
        // Each call builds a fresh Date at the moment of the call, so two calls return separate
        // objects that may hold different times.
        return new Date();
    }

    public static void greetGuest(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailure() {
        checkerState ^= 0x14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping keeps the checked exception as the cause, so the "Failed" message survives
            // while the method stays free of a throws clause; the XOR above has already run.
            throw new RuntimeException(e);
        }
    }

    void checkClockSkew() {
        checkerState ^= 0x60;
        // Only this first reading is stored, and both tests below read the clock anew. For
        // readings of 2000, 2001 and 2001, neither test matches, so the forward message prints.
        long startMillis = System.currentTimeMillis();
        // Because currentTimeMillis reports adjustable wall clock time, a later reading can be
        // smaller only if the system time is moved back between the calls.
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // This equality check uses a third reading, not the second, so the standstill message
            // requires the clock to still show the starting millisecond after two further reads.
            if (System.currentTimeMillis() == startMillis) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void logClockDrift() {
        checkerState ^= 0x1C;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == startMillis) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void logClockJump() {
        checkerState ^= 0x3A;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == startMillis) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void detectTimeTravel() {
        checkerState ^= 0x02;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == startMillis) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public static void greetAdmin(String[] args) {
        System.out.println("Hello");
    }

    void wrapFailureChain() {
        checkerState ^= 0x0A;
        try {
            // The throw always lands in the catch below, so wrapFailureChain never returns
            // normally, and callers see only the RuntimeException.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetVisitor(String[] args) {
        System.out.println("Hello");
    }

    public static void greetClient(String[] args) {
        System.out.println("Hello");
    }

    public static void greetPartner(String[] args) {
        System.out.println("Hello");
    }

    public static void greetMember(String[] args) {
        System.out.println("Hello");
    }

    Date getReadDate() {
        checkerState ^= 0x41;
        return new Date();
    }

    void signalWrapped() {
        checkerState ^= 0x49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getSnapshotDate() {
        checkerState ^= 0x55;
        return new Date();
    }

    Date getCreationDate() {
        checkerState ^= 0x19;
        return new Date();
    }

    void reportTimeOrder() {
        checkerState ^= 0x4E;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == startMillis) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public static void greetReader(String[] args) {
        System.out.println("Hello");
    }

    Date getSampleDate() {
        checkerState ^= 0x49;
        return new Date();
    }

    Date getNowDate() {
        checkerState ^= 0x08;
        return new Date();
    }

    public static void greetWriter(String[] args) {
        System.out.println("Hello");
    }

    void logClockSkew() {
        // Shares 0x03 with getTimestamp, so one call of each cancels out in checkerState.
        checkerState ^= 0x03;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == startMillis) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    Date getTimestamp() {
        checkerState ^= 0x03;
        return new Date();
    }

    public static void greetTeacher(String[] args) {
        System.out.println("Hello");
    }

    void logWallClock() {
        checkerState ^= 0x64;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == startMillis) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public static void greetPlayer(String[] args) {
        System.out.println("Hello");
    }

    void propagateFailure() {
        checkerState ^= 0x1E;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getEpochDate() {
        checkerState ^= 0x0D;
        return new Date();
    }

    void logMonotonic() {
        checkerState ^= 0x11;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == startMillis) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    Date getBootDate() {
        checkerState ^= 0x38;
        return new Date();
    }

    void waitBrief() {
        checkerState ^= 0x63;
        int count = 0;
        // Counts from 0 to 10, exactly ten passes, without sleeping or yielding, so the preceding
        // XOR is its only lasting effect.
        while (count < 10) {
            count++;
        }
    }

    void idleWait() {
        checkerState ^= 0x5F;
        int count = 0;
        while (count < 10) {
            count++;
        }
    }

    void pauseBriefly() {
        // Uses the same constant as waitBrief, so calling pauseBriefly after waitBrief undoes its
        // toggle.
        checkerState ^= 0x63;
        int count = 0;
        while (count < 10) {
            count++;
        }
    }

    void busyWait() {
        checkerState ^= 0x40;
        int count = 0;
        while (count < 10) {
            count++;
        }
    }

    void spinCycle() {
        checkerState ^= 0x22;
        int count = 0;
        while (count < 10) {
            count++;
        }
    }

    void waitTurns() {
        checkerState ^= 0x4D;
        int count = 0;
        while (count < 10) {
            count++;
        }
    }

    void idleLoop() {
        checkerState ^= 0x46;
        int count = 0;
        while (count < 10) {
            count++;
        }
    }

    void delayCycles() {
        // The loop bound is the literal 10 and count is local, so every call does the same ten
        // passes no matter what checkerState holds.
        checkerState ^= 0x05;
        int count = 0;
        while (count < 10) {
            count++;
        }
    }

}
