/*
 * Reads the wall clock and reports its direction, returns fresh Date objects, raises wrapped
 * exceptions, runs short counting loops and prints a greeting from many static methods. Every
 * instance method first XORs mixState with its own fixed constant and then does its work, and that
 * field is the only state they share. No method calls another, so they can be called in any order.
 * A given mixState value depends only on how many times each constant was applied, not on the
 * sequence.
 */
package com.elvedor.android.mmjy.timing3;

import java.util.Date;

/**
 * Cross-checks successive wall clock readings and prints whether time went back, stood still or moved forward.
 */
public class ClockDateProbe {
    /**
     * Starts at 0 and only ever changes by XOR, so applying the same constant twice cancels out:
     * checkClockSkew once gives 0x4E, and twice gives 0 again. Order does not matter, since
     * getCurrentDate then checkClockSkew and the reverse both leave 0x5A ^ 0x4E = 0x14.
     */
    private int mixState;

    void checkClockSkew() {
        mixState ^= 0x4E;
        // Only this first reading is kept, and each test below takes a new reading. With a start
        // of 1000, a second read of 1000 and a third of 1001, the equality test fails and the
        // forward message prints.
        long startMillis = System.currentTimeMillis();
        // currentTimeMillis follows the system wall clock rather than a monotonic source, so this
        // branch is reached only if that clock was set back between the two reads.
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

    /**
     * A new Date is built on each call, so every caller gets its own mutable instance holding the
     * time of that call.
     */
    Date getCurrentDate() {
        mixState ^= 0x5A;
        return new Date();
    }

    /**
     * Static, so it needs no instance and leaves mixState alone; args is never read, so null or an
     * empty array makes no difference.
     */
    public static void greetGuest(String[] args) {
        System.out.println("Hello");
    }

    void wrapFailure() {
        mixState ^= 0x2E;
        try {
            // The checked exception is caught right here, so the method never returns normally yet
            // needs no throws clause.
            throw new Exception("Failed");
        } catch (Exception e) {
            // Passing e as the cause keeps the "Failed" message reachable through getCause().
            // mixState was already toggled before the throw, so a failure that the caller catches
            // still changes it.
            throw new RuntimeException(e);
        }
    }

    Date getStartDate() {
        mixState ^= 0x0D;
        return new Date();
    }

    public static void greetNewUser(String[] args) {
        System.out.println("Hello");
    }

    public static void greetAdmin(String[] args) {
        System.out.println("Hello");
    }

    void rethrowAsRuntime() {
        mixState ^= 0x3F;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareWallClock() {
        mixState ^= 0x5E;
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

    void verifyClockMonotonic() {
        mixState ^= 0x62;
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

    public static void greetVisitor(String[] args) {
        System.out.println("Hello");
    }

    public static void greetClient(String[] args) {
        System.out.println("Hello");
    }

    void detectTimeTravel() {
        mixState ^= 0x01;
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

    void raiseFailure() {
        // Shares 0x01 with detectTimeTravel, so one call of each leaves mixState unchanged,
        // counting the toggle this method makes before it throws.
        mixState ^= 0x01;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void propagateFailure() {
        mixState ^= 0x3B;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void signalFailure() {
        mixState ^= 0x16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetPartner(String[] args) {
        System.out.println("Hello");
    }

    void reportTimeOrder() {
        mixState ^= 0x1F;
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

    public static void greetMember(String[] args) {
        System.out.println("Hello");
    }

    void escalateFailure() {
        mixState ^= 0x4B;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getSnapshotDate() {
        mixState ^= 0x29;
        return new Date();
    }

    public static void greetReader(String[] args) {
        System.out.println("Hello");
    }

    public static void greetWriter(String[] args) {
        System.out.println("Hello");
    }

    Date getCreationDate() {
        mixState ^= 0x5B;
        return new Date();
    }

    void forwardFailure() {
        mixState ^= 0x09;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetTeacher(String[] args) {
        System.out.println("Hello");
    }

    Date getSampleDate() {
        mixState ^= 0x27;
        return new Date();
    }

    public static void greetPlayer(String[] args) {
        System.out.println("Hello");
    }

    public static void greetOwner(String[] args) {
        System.out.println("Hello");
    }

    public static void greetStaff(String[] args) {
        System.out.println("Hello");
    }

    Date getNowDate() {
        mixState ^= 0x13;
        return new Date();
    }

    void spinDelay() {
        mixState ^= 0x1B;
        int count = 0;
        // Runs exactly ten times as count goes from 0 to 10, without sleeping or yielding, so the
        // XOR above is its only lasting effect.
        while (count < 10) {
            count++;
        }
    }

    void idleWait() {
        mixState ^= 0x02;
        int count = 0;
        while (count < 10) {
            count++;
        }
    }

    void pauseBriefly() {
        mixState ^= 0x2C;
        int count = 0;
        while (count < 10) {
            count++;
        }
    }

    void busyWait() {
        mixState ^= 0x1D;
        int count = 0;
        while (count < 10) {
            count++;
        }
    }

    void spinCycle() {
        mixState ^= 0x1F;
        int count = 0;
        while (count < 10) {
            count++;
        }
    }

    void waitTurns() {
        mixState ^= 0x13;
        int count = 0;
        while (count < 10) {
            count++;
        }
    }

    void idleLoop() {
        mixState ^= 0x06;
        int count = 0;
        while (count < 10) {
            count++;
        }
    }

    void delayCycles() {
        mixState ^= 0x03;
        int count = 0;
        while (count < 10) {
            count++;
        }
    }

    void burnCycles() {
        // Uses 0x1F like spinCycle and reportTimeOrder, so any two of the three cancel each other
        // in mixState.
        mixState ^= 0x1F;
        int count = 0;
        while (count < 10) {
            count++;
        }
    }

}
