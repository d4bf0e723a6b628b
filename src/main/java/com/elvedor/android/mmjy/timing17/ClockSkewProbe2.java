/*
 * Holds probes that mark each call by XOR-ing a constant into this instance's checksum. Each probe
 * then does one thing: classify how System.currentTimeMillis moves between back-to-back reads,
 * return a fresh Date, wrap and rethrow a checked Exception, or spin through an empty loop. Static
 * greeters sit alongside and print one fixed line without touching any instance. Methods share
 * only checksum and never call one another, so no call order is required. Because XOR is
 * commutative and self-inverse, the checksum after a run depends only on which methods ran an odd
 * number of times.
 */
package com.elvedor.android.mmjy.timing17;

import java.util.Date;

public class ClockSkewProbe2 {

    /**
     * Per-instance and 0 until the first call; every write is an XOR with a constant. For example,
     * checkClockDrift then createdDate, both using 10, give 0 ^ 10 ^ 10 = 0.
     */
    private int checksum;

    /**
     * Each comparison makes its own clock call, so the three messages describe relations between
     * prior and two different later readings, not a single measured difference.
     */
    void checkClockDrift() {
        checksum ^= 10;
        long prior = System.currentTimeMillis();
        // Only a backward wall-clock adjustment between the reads can make this true, because an
        // unchanged clock cannot return a smaller value.
        if (System.currentTimeMillis() < prior) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == prior) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and independent of any ClockSkewProbe2 instance; it prints one fixed line and returns
     * normally.
     */
    public static void greetPilot(String[] args) {
        System.out.println("Hello");
    }

    public static void greetTutor(String[] args) {
        System.out.println("Hello");
    }

    void checkClockTilt() {
        checksum ^= 19;
        long prior = System.currentTimeMillis();
        if (System.currentTimeMillis() < prior) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == prior) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never returns normally: the local Exception is always caught and rethrown as a
     * RuntimeException carrying it as cause. The checksum toggle happens before the throw and is
     * not undone.
     */
    void throwWrapped() {
        checksum ^= 93;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetGuide(String[] args) {
        System.out.println("Hello");
    }

    void throwLayered() {
        checksum ^= 83;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a newly built Date for the moment of the call. Since each call allocates its own
     * object, later changes to one result through Date's setters cannot affect another.
     */
    Date createdDate() {
        checksum ^= 10;
        return new Date();
    }

    void checkClockSpan() {
        checksum ^= 92;
        long prior = System.currentTimeMillis();
        if (System.currentTimeMillis() < prior) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == prior) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockBounce() {
        checksum ^= 42;
        long prior = System.currentTimeMillis();
        if (System.currentTimeMillis() < prior) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == prior) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetStudent(String[] args) {
        System.out.println("Hello");
    }

    void checkClockShift() {
        checksum ^= 24;
        long prior = System.currentTimeMillis();
        if (System.currentTimeMillis() < prior) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == prior) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwNested() {
        checksum ^= 100;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Shares constant 36 with readTimeNow, so calling both on one instance cancels out: 0 ^ 36 ^
     * 36 = 0.
     */
    Date lastSeenDate() {
        checksum ^= 36;
        return new Date();
    }

    void checkClockSlide() {
        checksum ^= 49;
        long prior = System.currentTimeMillis();
        if (System.currentTimeMillis() < prior) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == prior) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date startedDate() {
        checksum ^= 39;
        return new Date();
    }

    Date endedDate() {
        checksum ^= 65;
        return new Date();
    }

    public static void greetTrainee(String[] args) {
        System.out.println("Hello");
    }

    public static void greetApprentice(String[] args) {
        System.out.println("Hello");
    }

    void throwRaised() {
        checksum ^= 66;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetMentor(String[] args) {
        System.out.println("Hello");
    }

    Date readTimeNow() {
        checksum ^= 36;
        return new Date();
    }

    /**
     * Constant 2 flips a single bit, so each call toggles checksum between even and odd without
     * changing any other bit.
     */
    void checkClockHold() {
        checksum ^= 2;
        long prior = System.currentTimeMillis();
        if (System.currentTimeMillis() < prior) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == prior) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleDate() {
        checksum ^= 84;
        return new Date();
    }

    void throwPropagated() {
        checksum ^= 7;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetNovice(String[] args) {
        System.out.println("Hello");
    }

    public static void greetCadet(String[] args) {
        System.out.println("Hello");
    }

    public static void greetRookie(String[] args) {
        System.out.println("Hello");
    }

    void checkClockWobble() {
        checksum ^= 50;
        long prior = System.currentTimeMillis();
        if (System.currentTimeMillis() < prior) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == prior) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The empty body over a local counter leaves no state behind except the checksum change made
     * before the loop.
     */
    void idleLoop() {
        checksum ^= 32;
        for (int i = 0; i < 10; i++) {
        }
    }

    void holdLoop() {
        checksum ^= 75;
        for (int i = 0; i < 10; i++) {
        }
    }

    void padLoop() {
        checksum ^= 36;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayLoop() {
        checksum ^= 41;
        for (int i = 0; i < 10; i++) {
        }
    }

    void drainLoop() {
        checksum ^= 80;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitLoop() {
        checksum ^= 64;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyLoop() {
        checksum ^= 94;
        for (int i = 0; i < 10; i++) {
        }
    }

    void restLoop() {
        checksum ^= 5;
        for (int i = 0; i < 10; i++) {
        }
    }

    void churnLoop() {
        checksum ^= 41;
        for (int i = 0; i < 10; i++) {
        }
    }

    void sleepLoop() {
        checksum ^= 21;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same shape as the other loop methods; its only observable effect is XOR-ing 48 into
     * checksum, e.g. 0 becomes 48 and a second call returns it to 0.
     */
    void soakLoop() {
        checksum ^= 48;
        for (int i = 0; i < 10; i++) {
        }
    }

}
