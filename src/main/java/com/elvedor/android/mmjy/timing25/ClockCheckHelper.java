/*
 * A plain class with no Android dependencies that holds the same kinds of helpers: clock reads,
 * clock comparisons, methods that always throw, and empty loops. Each instance method first XORs
 * its own fixed mask into the private state. No method here calls another, so state changes only
 * when outside callers invoke them. Because XOR is order-independent, the result depends only on
 * how many times each mask was applied. The static sayHello methods need no instance.
 */
package com.elvedor.android.mmjy.timing25;

import java.util.Date;

public class ClockCheckHelper {

    /**
     * Each helper instance has its own state starting at 0. Two instances that receive the same
     * calls end with equal values, whatever order the calls came in.
     */
    private int state;

    /**
     * Each branch test takes a fresh clock reading, so before is compared with two different later
     * values. With readings 500, 500 and 500, the method reports that time stood still. This is
     * common, since the calls usually fall in the same millisecond.
     */
    void checkClockDrift() {
        state^=50;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static, so it never reads or writes state. args is ignored and may be null.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello2(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate() {
        state^=90;
        return new Date();
    }

    /**
     * state is changed before the throw and is not restored, so a caller that catches the
     * RuntimeException sees the mask already applied. The wrapped Exception is reachable through
     * getCause().
     */
    void failWithException() {
        state^=40;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Mask 10 is shared with failWithException6, so calling both once restores the earlier value:
     * 0 ^ 10 ^ 10 = 0.
     */
    void checkClockDrift2() {
        state^=10;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWithException2() {
        state^=79;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithException3() {
        state^=1;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate2() {
        state^=31;
        return new Date();
    }

    public static void sayHello3(String[] args) {
        System.out.println("Hello");
    }

    void failWithException4() {
        state^=54;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello4(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDrift3() {
        state^=70;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello5(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Allocates a new Date on every call, so a caller can mutate the result without affecting
     * later calls. Mask 15 matches failWithException7.
     */
    Date currentDate3() {
        state^=15;
        return new Date();
    }

    Date currentDate4() {
        state^=45;
        return new Date();
    }

    void checkClockDrift4() {
        state^=34;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate5() {
        state^=73;
        return new Date();
    }

    void checkClockDrift5() {
        state^=48;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWithException5() {
        state^=96;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift6() {
        state^=55;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift7() {
        state^=25;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWithException6() {
        state^=10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithException7() {
        state^=15;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithException8() {
        state^=22;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate6() {
        state^=61;
        return new Date();
    }

    Date currentDate7() {
        state^=26;
        return new Date();
    }

    /**
     * Mask 48 is also used by checkClockDrift5 and idleLoop12. Calling all three once from 0
     * leaves state at 48, since two of the masks cancel.
     */
    void idleLoop() {
        int i;
        state^=48;
        for (i = 0; i < 10; i++) {
        }
    }

    void idleLoop2() {
        int i;
        state^=4;
        for (i = 0; i < 10; i++) {
        }
    }

    void idleLoop3() {
        int i;
        state^=17;
        for (i = 0; i < 10; i++) {
        }
    }

    void idleLoop4() {
        int i;
        state^=77;
        for (i = 0; i < 10; i++) {
        }
    }

    void idleLoop5() {
        int i;
        state^=45;
        for (i = 0; i < 10; i++) {
        }
    }

    void idleLoop6() {
        int i;
        state^=25;
        for (i = 0; i < 10; i++) {
        }
    }

    void idleLoop7() {
        int i;
        state^=66;
        for (i = 0; i < 10; i++) {
        }
    }

    void idleLoop8() {
        int i;
        state^=26;
        for (i = 0; i < 10; i++) {
        }
    }

    void idleLoop9() {
        int i;
        state^=70;
        for (i = 0; i < 10; i++) {
        }
    }

    void idleLoop10() {
        int i;
        state^=92;
        for (i = 0; i < 10; i++) {
        }
    }

    void idleLoop11() {
        int i;
        state^=52;
        for (i = 0; i < 10; i++) {
        }
    }

    void idleLoop12() {
        int i;
        state^=48;
        for (i = 0; i < 10; i++) {
        }
    }

    void idleLoop13() {
        int i;
        // The ten loop iterations do nothing. Only the XOR with 9 persists, so from 48 it gives
        // 57.
        state^=9;
        for (i = 0; i < 10; i++) {
        }
    }
}
