/*
 * Groups static print methods with instance probes that each XOR their own constant into the
 * private hash field and then return a new Date, run an empty loop, throw a wrapped exception or
 * compare successive wall-clock readings. hash is the only state these methods share. XOR is
 * commutative and undoes itself, so the final value depends only on which methods ran an odd
 * number of times, never on their order. The methods do not call each other, and none must run
 * before another.
 */
package com.elvedor.android.mmjy.timing16;

import java.util.Date;

public class TimingProbes {
    /**
     * Static and apart from hash; strArr is never read, so a null or empty array prints the same
     * Hello line. The name is not main, so the JVM will not launch the class through it, even
     * though the parameter list matches.
     */
    public static void sayHello1(String[] strArr) {
        System.out.println("Hello");
    }

    public static void sayHello2(String[] strArr) {
        System.out.println("Hello");
    }

    public static void sayHello3(String[] strArr) {
        System.out.println("Hello");
    }

    public static void sayHello4(String[] strArr) {
        System.out.println("Hello");
    }

    public static void sayHello5(String[] strArr) {
        System.out.println("Hello");
    }

    public static void sayHello6(String[] strArr) {
        System.out.println("Hello");
    }

    public static void sayHello7(String[] strArr) {
        System.out.println("Hello");
    }

    public static void sayHello8(String[] strArr) {
        System.out.println("Hello");
    }

    public static void sayHello9(String[] strArr) {
        System.out.println("Hello");
    }

    public static void sayHello10(String[] strArr) {
        System.out.println("Hello");
    }

    public static void sayHello11(String[] strArr) {
        System.out.println("Hello");
    }

    public static void sayHello12(String[] strArr) {
        System.out.println("Hello");
    }

    /**
     * Never returns normally. It ends with an unchecked RuntimeException whose cause is a checked
     * Exception with message Failed, so callers need no throws clause.
     */
    void throwWrapped1() {
        // The XOR runs before the throw, so hash changes even though the call fails; from 0, this
        // then throwWrapped2 leaves 21 ^ 53 = 32.
        this.hash ^= 21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Passing e as the cause keeps the original message and stack reachable through
            // getCause.
            throw new RuntimeException(e);
        }
    }

    void throwWrapped2() {
        this.hash ^= 53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped3() {
        this.hash ^= 28;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped4() {
        // XOR with 2 flips only bit 1, so 32 becomes 34 and a second call restores 32.
        this.hash ^= 2;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped5() {
        this.hash ^= 83;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped6() {
        this.hash ^= 54;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped7() {
        this.hash ^= 23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped8() {
        this.hash ^= 59;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped9() {
        this.hash ^= 68;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs ten iterations with an empty body, and i is local, so the XOR is the only change to
     * object state.
     */
    void spinDelay1() {
        // From 0, spinDelay1 then spinDelay2 gives 39 ^ 33 = 6.
        this.hash ^= 39;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinDelay2() {
        this.hash ^= 33;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinDelay3() {
        this.hash ^= 18;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinDelay4() {
        this.hash ^= 27;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinDelay5() {
        this.hash ^= 91;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinDelay6() {
        this.hash ^= 8;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinDelay7() {
        this.hash ^= 46;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Defaults to 0 and is changed only by XOR, so any method called twice leaves no trace.
     * Methods that share a constant cancel each other, as spinDelay7 and checkClockDrift1 do with
     * 46.
     */
    private int hash;

    /**
     * Each call allocates a new Date set to the current time in milliseconds, so callers never
     * share one instance.
     */
    Date getCurrentDate1() {
        this.hash ^= 98;
        return new Date();
    }

    Date getCurrentDate2() {
        this.hash ^= 35;
        return new Date();
    }

    Date getCurrentDate3() {
        this.hash ^= 99;
        return new Date();
    }

    /**
     * Takes three separate clock readings: one kept in currentTime, one for the less-than test and
     * one for the equality test.
     */
    void checkClockDrift1() {
        this.hash ^= 46;
        long currentTime = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, which can be set back, so this branch is
        // reachable.
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift2() {
        this.hash ^= 55;
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift3() {
        // Uses the same 41 as checkClockDrift9, so running both leaves hash as it was.
        this.hash ^= 41;
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift4() {
        this.hash ^= 100;
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift5() {
        this.hash ^= 42;
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift6() {
        this.hash ^= 95;
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift7() {
        this.hash ^= 4;
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift8() {
        this.hash ^= 77;
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift9() {
        this.hash ^= 41;
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            // Reached when the second reading is not below the first and the third equals the
            // first. If the clock is not adjusted in between, all three readings fell in the same
            // millisecond.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
}
