/*
 * Groups small instance helpers that each XOR a fixed mask into mixState and then do one
 * self-contained thing. Depending on the helper, that thing is returning a fresh Date for the
 * current instant, throwing a RuntimeException that wraps a checked Exception, printing one of
 * three messages after comparing successive clock reads, or running an empty ten-step loop. No
 * helper consumes another's result, so call order only changes which bits of the counter are set.
 * The static greet methods touch no instance state and only print a fixed line.
 */
package com.elvedor.android.mmjy.timing43;

import java.util.Date;

public class TimeChecker {
    // Toggled by the methods below; never read.
    private int mixState;

    Date getCurrentDate() {
        // Each call flips the bits of 23, so an even number of getCurrentDate calls leaves
        // mixState as it was.
        this.mixState ^= 23;
        // A new Date captures the current time in milliseconds since the epoch, and every call
        // returns its own mutable instance, so changing one result affects no other caller.
        return new Date();
    }

    void failWrapped() {
        this.mixState ^= 11;
        RuntimeException obliqueWrappedRuntimeException;
        try {
            // The checked Exception is thrown and caught right here so it can be wrapped. The
            // method therefore needs no throws clause, and callers receive a RuntimeException
            // whose cause carries the message "Failed".
            throw new Exception("Failed");
        } catch (Exception e) {
            // Assigning in the catch makes the local definitely assigned before the throw below.
            // The try always throws, so this branch runs on every call.
            obliqueWrappedRuntimeException = new RuntimeException(e);
        }
        // This is reached on every call, so the method never returns normally, and the XOR above
        // has already been applied by the time it throws.
        throw obliqueWrappedRuntimeException;
    }

    Date getPrevDate() {
        this.mixState ^= 84;
        return new Date();
    }

    Date getTimeNow() {
        this.mixState ^= 33;
        return new Date();
    }

    Date getCurrentTime() {
        this.mixState ^= 73;
        return new Date();
    }

    void failOnceMore() {
        this.mixState ^= 26;
        RuntimeException obliqueWrappedRuntimeException2;
        try {
            throw new Exception("Failed");
        } catch (Exception e2) {
            obliqueWrappedRuntimeException2 = new RuntimeException(e2);
        }
        throw obliqueWrappedRuntimeException2;
    }

    void failRetry() {
        this.mixState ^= 36;
        RuntimeException obliqueWrappedRuntimeException;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            obliqueWrappedRuntimeException = new RuntimeException(e);
        }
        throw obliqueWrappedRuntimeException;
    }

    Date getLatestDate() {
        this.mixState ^= 76;
        return new Date();
    }

    void failOnce() {
        // This uses the same mask 76 as getLatestDate, so one call to each, in either order,
        // leaves mixState unchanged: 0 ^ 76 = 76, then 76 ^ 76 = 0.
        this.mixState ^= 76;
        RuntimeException obliqueWrappedRuntimeException2;
        try {
            throw new Exception("Failed");
        } catch (Exception e2) {
            obliqueWrappedRuntimeException2 = new RuntimeException(e2);
        }
        throw obliqueWrappedRuntimeException2;
    }

    void failQuietly() {
        this.mixState ^= 95;
        RuntimeException obliqueWrappedRuntimeException2;
        try {
            throw new Exception("Failed");
        } catch (Exception e2) {
            obliqueWrappedRuntimeException2 = new RuntimeException(e2);
        }
        throw obliqueWrappedRuntimeException2;
    }

    void failLoudly() {
        this.mixState ^= 27;
        RuntimeException obliqueWrappedRuntimeException;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            obliqueWrappedRuntimeException = new RuntimeException(e);
        }
        throw obliqueWrappedRuntimeException;
    }

    Date getSnapshotDate() {
        this.mixState ^= 69;
        return new Date();
    }

    void checkClockDrift() {
        this.mixState ^= 74;
        // The clock is read once here and once more below, and both comparisons use that second
        // read, so with reads 1000, 1000 the standstill message prints.
        long start2 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, which can move backwards when the system time
        // is set, and only then can this branch be taken.
        if (now < start2) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == start2) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew() {
        this.mixState ^= 72;
        long start3 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < start3) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == start3) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockJitter() {
        this.mixState ^= 52;
        long start = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failSilently() {
        this.mixState ^= 54;
        RuntimeException obliqueWrappedRuntimeException;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            obliqueWrappedRuntimeException = new RuntimeException(e);
        }
        throw obliqueWrappedRuntimeException;
    }

    void failBadly() {
        this.mixState ^= 41;
        RuntimeException obliqueWrappedRuntimeException;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            obliqueWrappedRuntimeException = new RuntimeException(e);
        }
        throw obliqueWrappedRuntimeException;
    }

    void failAgain() {
        this.mixState ^= 30;
        RuntimeException obliqueWrappedRuntimeException2;
        try {
            throw new Exception("Failed");
        } catch (Exception e2) {
            obliqueWrappedRuntimeException2 = new RuntimeException(e2);
        }
        throw obliqueWrappedRuntimeException2;
    }

    Date getBootDate() {
        this.mixState ^= 68;
        return new Date();
    }

    void checkClockTrend() {
        this.mixState ^= 29;
        long start = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failHard() {
        this.mixState ^= 55;
        RuntimeException obliqueWrappedRuntimeException;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            obliqueWrappedRuntimeException = new RuntimeException(e);
        }
        throw obliqueWrappedRuntimeException;
    }

    void checkClockShift() {
        // The mask 69 matches getSnapshotDate, so one call to each cancels out: 69 ^ 69 = 0.
        this.mixState ^= 69;
        long start2 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < start2) {
            System.out.println("Time travelling, woo hoo!");
        } else if (now == start2) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failFinal() {
        this.mixState ^= 5;
        RuntimeException obliqueWrappedRuntimeException;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            obliqueWrappedRuntimeException = new RuntimeException(e);
        }
        throw obliqueWrappedRuntimeException;
    }

    void idleLoopOne() {
        this.mixState ^= 44;
        // The loop body is empty and i is local, so ten iterations leave nothing behind, and the
        // XOR above is the method's only lasting effect.
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoopTwo() {
        this.mixState ^= 56;
        for (int i2 = 0; i2 < 10; i2++) {
        }
    }

    void idleLoopThree() {
        this.mixState ^= 28;
        for (int i3 = 0; i3 < 10; i3++) {
        }
    }

    void idleLoopFour() {
        this.mixState ^= 99;
        for (int i4 = 0; i4 < 10; i4++) {
        }
    }

    void idleLoopFive() {
        this.mixState ^= 74;
        for (int i5 = 0; i5 < 10; i5++) {
        }
    }

    void idleLoopSix() {
        this.mixState ^= 40;
        for (int i6 = 0; i6 < 10; i6++) {
        }
    }

    void idleLoopSeven() {
        // The mask 44 is the same one idleLoopOne uses, so running both once restores mixState: 0
        // ^ 44 ^ 44 = 0.
        this.mixState ^= 44;
        for (int i7 = 0; i7 < 10; i7++) {
        }
    }

    void idleLoopEight() {
        this.mixState ^= 100;
        for (int i8 = 0; i8 < 10; i8++) {
        }
    }

    /**
     * The method is static, so it needs no instance. The array is never read, so null or empty
     * input still prints just "Hello".
     */
    public static void greetWorld(String[] input) {
        System.out.println("Hello");
    }

    public static void greetStranger(String[] name) {
        System.out.println("Hello");
    }

    public static void greetGuest(String[] identity) {
        System.out.println("Hello");
    }

    public static void greetTeam(String[] name) {
        System.out.println("Hello");
    }

    public static void greetClient(String[] input) {
        System.out.println("Hello");
    }

    public static void greetPeer(String[] input) {
        System.out.println("Hello");
    }

    public static void greetVisitor(String[] name) {
        System.out.println("Hello");
    }

    public static void greetMember(String[] identity) {
        System.out.println("Hello");
    }

    /**
     * Like every greet method here, this prints the same single line to standard output on each
     * call, whatever array it receives.
     */
    public static void greetFriend(String[] name) {
        System.out.println("Hello");
    }
}
