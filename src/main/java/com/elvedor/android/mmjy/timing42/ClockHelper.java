/*
 * Offers the same kinds of probes as the other clock classes in its package, with a private
 * accumulator per instance: each instance method XORs a constant into it, then compares wall-clock
 * readings, returns a new Date, throws a wrapped exception or runs an empty loop. Thirteen static
 * greeting methods print Hello, ignore their arguments and need no instance. The methods are
 * independent, so any order of calls is allowed and only how often each constant is applied, odd
 * or even, decides the accumulator.
 */
package com.elvedor.android.mmjy.timing42;

import java.util.Date;

public class ClockHelper {
    /**
     * Starts at 0; checkClockShift then getStampDate leave 16 ^ 11 = 27, and a further
     * throwWrappedFailure4, whose constant is also 11, brings it back to 16 once its exception is
     * caught.
     */
    private int accumulator;

    /**
     * Output does not depend on args, so any array, including null, gives the same Hello line.
     */
    public static void sayHelloOne(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Reads the clock once as a baseline, then up to twice more inside the conditions; which line
     * prints depends on whether the millisecond value moved between those reads.
     */
    void checkClockShift() {
        accumulator ^= 16;
        long t43 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t43) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t43) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void sayHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloThree(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always throws a RuntimeException whose cause is the checked Exception with message Failed;
     * the catch converts checked to unchecked, so the method has no throws clause.
     */
    void throwWrappedFailure1() {
        accumulator ^= 69;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloFour(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloFive(String[] args) {
        System.out.println("Hello");
    }

    void checkClockHold() {
        accumulator ^= 33;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == startMillis) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void sayHelloSix(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloSeven(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a newly built Date per call, so changing it with setTime affects only the object
     * that caller received.
     */
    Date getDateSnapshot() {
        accumulator ^= 34;
        return new Date();
    }

    void throwWrappedFailure2() {
        accumulator ^= 96;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getStampDate() {
        accumulator ^= 11;
        return new Date();
    }

    Date getTimeDate() {
        accumulator ^= 10;
        return new Date();
    }

    Date getDateLatest() {
        accumulator ^= 27;
        return new Date();
    }

    /**
     * Same name as a method in ClockWorker, but this one applies 64 to this class's own
     * accumulator.
     */
    Date getClockDate() {
        accumulator ^= 64;
        return new Date();
    }

    void throwWrappedFailure3() {
        accumulator ^= 21;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloEight(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailure4() {
        accumulator ^= 11;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses 99, the largest constant in this class; like every XOR here the result stays within int
     * range and cannot overflow.
     */
    void checkClockRate() {
        accumulator ^= 99;
        long startMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < startMillis) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == startMillis) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void sayHelloNine(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailure5() {
        accumulator ^= 20;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getDateToken() {
        accumulator ^= 79;
        return new Date();
    }

    public static void sayHelloTen(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The local named spanTwo holds only the baseline reading; no span is computed from it.
     */
    void checkClockDrift() {
        accumulator ^= 48;
        long spanTwo = System.currentTimeMillis();
        if (System.currentTimeMillis() < spanTwo) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == spanTwo) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockLead() {
        accumulator ^= 94;
        long equalTwo = System.currentTimeMillis();
        if (System.currentTimeMillis() < equalTwo) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == equalTwo) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void sayHelloEleven(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloTwelve(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloThirteen(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailure6() {
        accumulator ^= 83;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getDateStored() {
        accumulator ^= 86;
        return new Date();
    }

    /**
     * Applies 25 before throwing, so a caller that catches the exception still sees the changed
     * accumulator.
     */
    void throwWrappedFailure7() {
        accumulator ^= 25;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The empty ten-step loop has no effect; the XOR with 15 is the only change made.
     */
    void idleSpin1() {
        accumulator ^= 15;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpin2() {
        accumulator ^= 97;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpin3() {
        accumulator ^= 62;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpin4() {
        accumulator ^= 40;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpin5() {
        accumulator ^= 85;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpin6() {
        accumulator ^= 80;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpin7() {
        accumulator ^= 32;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * One call flips the bits of 61 in the accumulator and a second call restores them.
     */
    void idleSpin8() {
        accumulator ^= 61;
        for (int i = 0; i < 10; i++) {
        }
    }
}
