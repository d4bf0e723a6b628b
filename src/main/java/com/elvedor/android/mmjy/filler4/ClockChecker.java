/*
 * Keeps one private int, mixState, which every instance method flips with its own fixed XOR
 * constant before doing its work. The work comes in four kinds: returning the current time as a
 * Date, printing which way the system clock moved between readings, throwing a checked exception
 * wrapped in an unchecked one, and running an empty ten-step loop. The static greeting methods
 * never touch mixState. Calls need no order, and since XOR undoes itself, calling any one method
 * twice leaves mixState as it was.
 */
package com.elvedor.android.mmjy.filler4;

import java.util.Date;

public class ClockChecker {
    /**
     * Starts at 0, the int field default, and only XOR changes it, so its value depends on which
     * methods ran an odd number of times and never on their order. For example, getTimestamp1 then
     * checkClockMonotonic1 gives 0 ^ 98 ^ 35 = 65, and the reverse order gives 65 as well.
     */
    private int mixState;

    Date getTimestamp1() {
        // The flip comes first, so it counts even if the caller discards the returned Date.
        this.mixState ^= 98;
        // Each call builds a new Date holding the wall-clock time at construction, so changing the
        // returned object does not affect later calls.
        return new Date();
    }

    void checkClockMonotonic1() {
        this.mixState ^= 35;
        // The baseline reading; both tests below call currentTimeMillis again rather than reusing
        // one second reading.
        long before = System.currentTimeMillis();
        // System.currentTimeMillis is wall-clock time and can be set backwards, which is the only
        // way this first branch can be taken.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            // Taken whenever the second reading was not below before and the third reading differs
            // from before, in either direction.
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockMonotonic2() {
        // Same three-reading comparison as checkClockMonotonic1; only the XOR constant, 28,
        // differs.
        this.mixState ^= 28;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockMonotonic3() {
        this.mixState ^= 1;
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
     * Never returns normally; every call ends in a RuntimeException.
     */
    void throwWrapped1() {
        // The XOR runs before the throw, so mixState changes even though the method exits by
        // exception.
        this.mixState ^= 29;
        try {
            // The checked exception is caught at once, so the method needs no throws clause.
            throw new Exception("Failed");
        } catch (Exception e) {
            // The original Exception is kept as the cause and can be read back with getCause().
            // Because the constructor takes a cause, the new exception's message is the cause's
            // toString, "java.lang.Exception: Failed".
            throw new RuntimeException(e);
        }
    }

    void checkClockMonotonic4() {
        this.mixState ^= 44;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockMonotonic5() {
        this.mixState ^= 77;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getTimestamp2() {
        this.mixState ^= 81;
        return new Date();
    }

    /**
     * Static, so it runs without an instance and cannot touch mixState; args is ignored.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped2() {
        this.mixState ^= 45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockMonotonic6() {
        this.mixState ^= 9;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getTimestamp3() {
        // XORs 37, the same constant as getTimestamp8, so calling both leaves mixState unchanged:
        // 0 ^ 37 ^ 37 = 0.
        this.mixState ^= 37;
        return new Date();
    }

    void throwWrapped3() {
        this.mixState ^= 55;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    void checkClockMonotonic7() {
        this.mixState ^= 84;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockMonotonic8() {
        this.mixState ^= 73;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped4() {
        this.mixState ^= 47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped5() {
        this.mixState ^= 52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped6() {
        this.mixState ^= 74;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    Date getTimestamp4() {
        // Shares the constant 52 with throwWrapped5, so one call of each cancels out, provided the
        // caller catches throwWrapped5's exception.
        this.mixState ^= 52;
        return new Date();
    }

    void throwWrapped7() {
        this.mixState ^= 99;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getTimestamp5() {
        this.mixState ^= 63;
        return new Date();
    }

    void throwWrapped8() {
        this.mixState ^= 36;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockMonotonic9() {
        this.mixState ^= 56;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped9() {
        this.mixState ^= 81;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockMonotonic10() {
        // Same comparison as the other checkClockMonotonic methods; 95 is its XOR constant.
        this.mixState ^= 95;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getTimestamp6() {
        this.mixState ^= 93;
        return new Date();
    }

    void throwWrapped10() {
        this.mixState ^= 92;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getTimestamp7() {
        // Shares the constant 44 with checkClockMonotonic4, so one call of each restores mixState.
        this.mixState ^= 44;
        return new Date();
    }

    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    Date getTimestamp8() {
        this.mixState ^= 37;
        return new Date();
    }

    void throwWrapped11() {
        this.mixState ^= 25;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockMonotonic11() {
        this.mixState ^= 8;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Like the other spinLoop methods, it leaves nothing behind but the mixState flip.
     */
    void spinLoop1() {
        this.mixState ^= 90;
        // Counts i from 0 to 9 with an empty body; i is local and gone after the loop.
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop2() {
        this.mixState ^= 21;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop3() {
        this.mixState ^= 76;
        // Last of the loop methods; it flips mixState by 76 and nothing else.
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Static, and args is never read, so null, an empty array or any other array gives the same
     * single "Hello" line. The name is not main, so the JVM will not start a program here.
     */
    public static void printGreetingZero(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call flips the bits of 0x34 and returns a new Date set to the current wall-clock time
     * in milliseconds. Starting from 0, one call leaves mixState at 0x34 and a second call brings
     * it back to 0.
     */
    Date currentDateOne() {
        mixState ^= 0x34;
        return new Date();
    }

    public static void printGreetingThree(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Reads the clock once into t1, then reads it again inside each condition, so a single call
     * can compare up to three separate readings.
     */
    void checkClockFour() {
        mixState ^= 0x38;
        long t1 = System.currentTimeMillis();
        // currentTimeMillis follows the system wall clock, which can be set back between two
        // reads, so this branch can be taken.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            // This branch needs a second reading that is not below t1 and a third, separate
            // reading that equals t1. Take t1 = 1000, a second read of 1000 and a third of 1001:
            // neither this branch nor the one above fires, and the forward message prints instead.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingEight(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingNine(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Uses the same constant, 0x3b, as currentDateThirtyFour, so calling each of them once cancels
     * their combined effect on mixState.
     */
    Date currentDateTen() {
        mixState ^= 0x3b;
        return new Date();
    }

    Date currentDateEleven() {
        mixState ^= 0x54;
        return new Date();
    }

    public static void printGreetingThirteen(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingFourteen(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always exits by throwing. The checked Exception is caught at once and rethrown as a
     * RuntimeException with it as the cause, so no throws clause is needed and
     * getCause().getMessage() gives "Failed". mixState is flipped before the throw, so even a
     * failed call changes it.
     */
    void throwWrappedFifteen() {
        mixState ^= 0x25;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedSixteen() {
        mixState ^= 0x59;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingSeventeen(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingEighteen(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateNineteen() {
        mixState ^= 0x34;
        return new Date();
    }

    void checkClockTwenty() {
        mixState ^= 0x39;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateTwentyOne() {
        mixState ^= 0x1c;
        return new Date();
    }

    public static void printGreetingTwentyTwo(String[] args) {
        System.out.println("Hello");
    }

    void checkClockTwentyThree() {
        mixState ^= 0x2c;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTwentyFour() {
        mixState ^= 0x6;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTwentyFive() {
        mixState ^= 0x36;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedTwentySix() {
        mixState ^= 0x47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateTwentyNine() {
        mixState ^= 0x15;
        return new Date();
    }

    void checkClockThirty() {
        mixState ^= 0x64;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockThirtyOne() {
        mixState ^= 0x30;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockThirtyTwo() {
        mixState ^= 0x28;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedThirtyThree() {
        mixState ^= 0x32;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateThirtyFour() {
        mixState ^= 0x3b;
        return new Date();
    }

    public static void printGreetingThirtyFive(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateThirtySix() {
        mixState ^= 0x10;
        return new Date();
    }

    public static void printGreetingThirtySeven(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateThirtyEight() {
        mixState ^= 0x44;
        return new Date();
    }

    void throwWrappedThirtyNine() {
        mixState ^= 0x12;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Counts a local i from 0 up to 10, which takes ten passes, and returns nothing. Only the XOR
     * with 0x39 outlives the call, and it cancels one earlier checkClockTwenty call, which uses
     * the same constant.
     */
    void spinTwentySeven() {
        mixState ^= 0x39;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void spinTwentyEight() {
        mixState ^= 0x61;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void spinTwo() {
        mixState ^= 0x30;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void spinSeven() {
        mixState ^= 0x5;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void spinSix() {
        mixState ^= 0x52;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void spinFive() {
        mixState ^= 0x2;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void spinTwelve() {
        mixState ^= 0x51;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }
}
