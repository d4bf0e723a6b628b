/*
 * Holds standalone helpers that each XOR their own mask into mixState before acting. The Date
 * getters return a new Date for the moment of the call, and the fail methods always end by
 * throwing a RuntimeException that wraps a checked Exception. The clock checks print one of three
 * messages from successive currentTimeMillis reads, and the idle loops count to ten with an empty
 * body. No helper returns anything another consumes, and the static greet methods print a fixed
 * line without needing an instance.
 */
package com.elvedor.android.mmjy.timing43;

import java.util.Date;

public class TimeMonitor {
    // Toggled by the methods below; never read.
    private int mixState;

    void checkClockOne() {
        this.mixState ^= 51;
        // Each comparison re-reads the clock rather than reusing one later value, so the equality
        // branch is taken only when the third read still equals start2. For example, start2 = 2000
        // with later reads 2000 and 2000 prints the still message.
        long start2 = System.currentTimeMillis();
        if (System.currentTimeMillis() < start2) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start2) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getNowDate() {
        this.mixState ^= 64;
        // Every call yields a fresh, independently mutable Date set to the current millisecond.
        return new Date();
    }

    void checkClockTwo() {
        this.mixState ^= 69;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockThree() {
        this.mixState ^= 43;
        long start3 = System.currentTimeMillis();
        if (System.currentTimeMillis() < start3) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start3) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockFour() {
        this.mixState ^= 72;
        long start4 = System.currentTimeMillis();
        if (System.currentTimeMillis() < start4) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start4) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getStartDate() {
        this.mixState ^= 87;
        return new Date();
    }

    void failFirst() {
        this.mixState ^= 19;
        RuntimeException obliqueWrappedRuntimeException;
        try {
            // Creating and catching the checked Exception locally lets the method signal failure
            // through an unchecked type, and the cause's stack trace points into this method.
            throw new Exception("Failed");
        } catch (Exception e) {
            obliqueWrappedRuntimeException = new RuntimeException(e);
        }
        // This is always thrown, after the XOR, so mixState keeps the flip of 19 even though the
        // call fails.
        throw obliqueWrappedRuntimeException;
    }

    void checkClockTwelve() {
        this.mixState ^= 90;
        long start6 = System.currentTimeMillis();
        if (System.currentTimeMillis() < start6) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start6) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockFive() {
        this.mixState ^= 97;
        long start5 = System.currentTimeMillis();
        if (System.currentTimeMillis() < start5) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start5) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getEndDate() {
        this.mixState ^= 99;
        // The mask 99 matches checkClockTen, so calling both once leaves mixState as it was: 99 ^
        // 99 = 0.
        return new Date();
    }

    void failSecond() {
        this.mixState ^= 3;
        RuntimeException obliqueWrappedRuntimeException3;
        try {
            throw new Exception("Failed");
        } catch (Exception e3) {
            obliqueWrappedRuntimeException3 = new RuntimeException(e3);
        }
        // The wrapper's cause is the local Exception, so a caller that unwraps it finds the
        // message "Failed" and no other data.
        throw obliqueWrappedRuntimeException3;
    }

    Date getBeginDate() {
        this.mixState ^= 62;
        return new Date();
    }

    Date getSpanDate() {
        this.mixState ^= 22;
        return new Date();
    }

    void failThird() {
        this.mixState ^= 58;
        RuntimeException obliqueWrappedRuntimeException4;
        try {
            throw new Exception("Failed");
        } catch (Exception e4) {
            obliqueWrappedRuntimeException4 = new RuntimeException(e4);
        }
        throw obliqueWrappedRuntimeException4;
    }

    void checkClockSix() {
        this.mixState ^= 11;
        long start3 = System.currentTimeMillis();
        if (System.currentTimeMillis() < start3) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start3) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failFourth() {
        // The mask 72 matches checkClockFour, so the two flips cancel when each method runs once.
        this.mixState ^= 72;
        RuntimeException obliqueWrappedRuntimeException2;
        try {
            throw new Exception("Failed");
        } catch (Exception e2) {
            obliqueWrappedRuntimeException2 = new RuntimeException(e2);
        }
        throw obliqueWrappedRuntimeException2;
    }

    void checkClockSeven() {
        this.mixState ^= 62;
        long start5 = System.currentTimeMillis();
        if (System.currentTimeMillis() < start5) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start5) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockEight() {
        this.mixState ^= 3;
        long start2 = System.currentTimeMillis();
        if (System.currentTimeMillis() < start2) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start2) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockNine() {
        this.mixState ^= 62;
        long start = System.currentTimeMillis();
        // If the clock is set backwards between the first two reads, this test is true. A read of
        // 4999 after a start of 5000, for example, prints the backwards message.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getTickDate() {
        this.mixState ^= 59;
        return new Date();
    }

    void failFifth() {
        this.mixState ^= 57;
        RuntimeException obliqueWrappedRuntimeException;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            obliqueWrappedRuntimeException = new RuntimeException(e);
        }
        throw obliqueWrappedRuntimeException;
    }

    void checkClockTen() {
        this.mixState ^= 99;
        long start2 = System.currentTimeMillis();
        if (System.currentTimeMillis() < start2) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start2) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getPeekDate() {
        this.mixState ^= 52;
        return new Date();
    }

    void checkClockEleven() {
        this.mixState ^= 52;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void idleLoopOne() {
        this.mixState ^= 31;
        // The counter is local and the body empty, so the ten iterations have no visible effect
        // beyond the XOR with 31.
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoopTwo() {
        this.mixState ^= 78;
        for (int i2 = 0; i2 < 10; i2++) {
        }
    }

    void idleLoopThree() {
        this.mixState ^= 25;
        for (int i3 = 0; i3 < 10; i3++) {
        }
    }

    void idleLoopFour() {
        this.mixState ^= 32;
        for (int i4 = 0; i4 < 10; i4++) {
        }
    }

    void idleLoopFive() {
        this.mixState ^= 12;
        // The mask 12 occurs only here in this class, so only another call to idleLoopFive undoes
        // it.
        for (int i5 = 0; i5 < 10; i5++) {
        }
    }

    void idleLoopSix() {
        this.mixState ^= 51;
        for (int i6 = 0; i6 < 10; i6++) {
        }
    }

    public static void greetNorth(String[] input) {
        // The method is static, so it can be called without a TimeMonitor, and the array is
        // ignored, so null input is accepted.
        System.out.println("Hello");
    }

    public static void greetSouth(String[] payload) {
        System.out.println("Hello");
    }

    public static void greetEast(String[] payload) {
        System.out.println("Hello");
    }

    public static void greetWest(String[] payload) {
        System.out.println("Hello");
    }

    public static void greetHost(String[] product) {
        System.out.println("Hello");
    }

    public static void greetGuestList(String[] input) {
        System.out.println("Hello");
    }

    public static void greetOfficer(String[] name) {
        System.out.println("Hello");
    }

    public static void greetMentor(String[] name) {
        System.out.println("Hello");
    }

    public static void greetNeighbor(String[] target) {
        System.out.println("Hello");
    }

    public static void greetAlly(String[] product) {
        // Like the other greet methods, this prints one "Hello" line to standard output on every
        // call, regardless of the array passed.
        System.out.println("Hello");
    }
}
