/*
 * Holds static print methods and instance probes, each instance method XORing its own constant
 * into the private hash field before it does its work. The clock-drift methods print one of three
 * messages from consecutive wall-clock readings. The throwWrapped methods always exit with a
 * RuntimeException, the spinDelay methods run ten empty iterations and the getCurrentDate methods
 * return a new Date. Every update is an XOR, so hash depends only on which methods ran an odd
 * number of times. Order never matters, and no method needs another to run first.
 */
package com.elvedor.android.mmjy.timing16;

import java.util.Date;

public class ThrowingProbes {
    /**
     * Reads the clock three times, so the less-than test and the equality test each get a fresh
     * sample, and only the first matching branch prints.
     */
    void checkClockDrift1() {
        // From the default 0, this then checkClockDrift2 gives 85 ^ 20 = 65.
        this.hash ^= 85;
        long currentTime = System.currentTimeMillis();
        // Taken only when the wall clock moved backwards between the first two readings, for
        // example after the system time is reset.
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift2() {
        this.hash ^= 20;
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
        // checkClockDrift6 and throwWrapped10 XOR the same 35. Any two of these three calls
        // cancel, and all three leave 35 XORed in.
        this.hash ^= 35;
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
        this.hash ^= 13;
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
        this.hash ^= 78;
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
        this.hash ^= 35;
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
        // Shares 87 with throwWrapped7, so a run that calls both leaves hash unchanged.
        this.hash ^= 87;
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
        this.hash ^= 9;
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
        this.hash ^= 61;
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift10() {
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

    /**
     * Ignores strArr and touches no instance state, so it can be called without an object and with
     * a null array.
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

    /**
     * The checked Exception is caught at once and rethrown as a RuntimeException with it as cause,
     * so the method never returns.
     */
    void throwWrapped1() {
        // throwWrapped3 uses the same 11, so calling both cancels out.
        this.hash ^= 11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The XOR above has already taken effect when this exception leaves, so a caller that
            // catches it still sees the changed hash.
            throw new RuntimeException(e);
        }
    }

    void throwWrapped2() {
        this.hash ^= 4;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped3() {
        this.hash ^= 11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped4() {
        this.hash ^= 82;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped5() {
        this.hash ^= 81;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped6() {
        this.hash ^= 14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped7() {
        this.hash ^= 87;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped8() {
        // XOR with 2 toggles a single bit: from 65 it gives 67, and a second call gives 65 again.
        this.hash ^= 2;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped9() {
        this.hash ^= 36;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped10() {
        this.hash ^= 35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The loop body is empty and i is local, so only the XOR changes object state.
     */
    void spinDelay1() {
        this.hash ^= 13;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinDelay2() {
        this.hash ^= 69;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinDelay3() {
        this.hash ^= 32;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinDelay4() {
        // Uses the same 4 as throwWrapped2, so these two cancel each other.
        this.hash ^= 4;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinDelay5() {
        this.hash ^= 96;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinDelay6() {
        this.hash ^= 3;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinDelay7() {
        this.hash ^= 95;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinDelay8() {
        this.hash ^= 23;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Defaults to 0 and belongs to each instance, so probes on different ThrowingProbes objects
     * never change each other's value.
     */
    private int hash;

    /**
     * Returns a fresh Date holding the current time in milliseconds; from 0, this call leaves hash
     * at 81.
     */
    Date getCurrentDate1() {
        this.hash ^= 81;
        return new Date();
    }

    Date getCurrentDate2() {
        this.hash ^= 28;
        return new Date();
    }

    Date getCurrentDate3() {
        this.hash ^= 48;
        return new Date();
    }

    Date getCurrentDate4() {
        this.hash ^= 22;
        return new Date();
    }

    /**
     * Calling getCurrentDate1 through getCurrentDate5 once each changes hash by 81 ^ 28 ^ 48 ^ 22
     * ^ 38. Step by step that is 77, 125, 107 and finally 77.
     */
    Date getCurrentDate5() {
        this.hash ^= 38;
        return new Date();
    }
}
