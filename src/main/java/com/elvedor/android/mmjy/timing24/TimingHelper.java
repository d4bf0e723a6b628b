/*
 * Plain helper with no Android dependency that gathers the same kinds of timing utilities. It has
 * methods returning the current time as a Date, many methods that take a wall-clock reading and
 * print whether later readings went back, stayed equal or advanced, methods that always throw an
 * unchecked exception, short empty loops, and static greeting printers. The instance methods share
 * only the seed field, into which each XORs its own constant before doing its work. None of them
 * depends on another being called first.
 */
package com.elvedor.android.mmjy.timing24;

import java.util.Date;

public class TimingHelper {

    /**
     * Accumulates XORs only, so it cannot overflow, and its value depends only on which methods
     * ran an odd number of times: makeStamp then getStamp gives 0x47 ^ 0x4d = 0x0a, and calling
     * makeStamp again gives 0x4d.
     */
    private int seed;

    /**
     * Each call builds a new Date from the current clock, so two stamps taken within one
     * millisecond compare equal.
     */
    Date makeStamp() {
        seed ^= 0x47;
        return new Date();
    }

    /**
     * Compares later clock reads against start, calling System.currentTimeMillis once per
     * comparison. The first branch fires only if the wall clock was set back, and the second only
     * if its own fresh read still equals start. Otherwise the last message prints.
     */
    void measureDrift() {
        seed ^= 0x8;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * This is the same three-way check as measureDrift; only the seed constant differs, and the
     * same holds for the other clock-checking methods below.
     */
    void readTicks() {
        seed ^= 0x15;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void inspectTicks() {
        seed ^= 0xc;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Wraps a checked Exception in a RuntimeException and throws it every time, so no call ever
     * returns; a caller can catch RuntimeException and use getCause() to reach the original
     * "Failed" exception.
     */
    void throwFirstFault() {
        seed ^= 0x2d;
        try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }
    }

    void throwSecondFault() {
        seed ^= 0x2;
        try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }
    }

    void sampleClock() {
        seed ^= 0x1a;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void throwThirdFault() {
        seed ^= 0xb;
        try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }
    }

    void throwFourthFault() {
        seed ^= 0x57;
        try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }
    }

    Date getStamp() {
        seed ^= 0x4d;
        return new Date();
    }

    Date currentStamp() {
        seed ^= 0x2b;
        return new Date();
    }

    /**
     * Static and independent of seed; the args array is not read, so null is accepted.
     */
    public static void sayHelloTimer(String[] args) {
        System.out.println("Hello");
    }

    void throwFifthFault() {
        seed ^= 0x1a;
        try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }
    }

    /**
     * Example run: start = 5000, and the first re-read gives 5000, so the clock did not go back;
     * the second re-read gives 5000 again and "Time stood still!" is printed. Had it given 5001,
     * the forward message would print instead.
     */
    void testMonotonic() {
        seed ^= 0x20;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkStep() {
        seed ^= 0x57;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void watchClock() {
        seed ^= 0x46;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void scanTime() {
        seed ^= 0x59;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void sayHelloTimerTwo(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloTimerThree(String[] args) {
        System.out.println("Hello");
    }

    void probeOrder() {
        seed ^= 0x8;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void vetClock() {
        seed ^= 0x4d;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void gauge() {
        seed ^= 0x2c;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void examineClock() {
        seed ^= 0xd;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * makeMoment, makeInstant and the capture methods differ only in their seed constant; all
     * return the time at the moment of the call.
     */
    Date makeMoment() {
        seed ^= 0x30;
        return new Date();
    }

    Date makeInstant() {
        seed ^= 0x48;
        return new Date();
    }

    void tallyClock() {
        seed ^= 0x2a;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void sayHelloTimerFour(String[] args) {
        System.out.println("Hello");
    }

    Date captureMoment() {
        seed ^= 0x5a;
        return new Date();
    }

    Date captureInstant() {
        seed ^= 0x56;
        return new Date();
    }

    void throwSixthFault() {
        seed ^= 0x3a;
        try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); }
    }

    void recheckClock() {
        seed ^= 0x29;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void sayHelloTimerFive(String[] args) {
        System.out.println("Hello");
    }

    void confirmOrder() {
        seed ^= 0xe;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * The loop body is empty and i is discarded, so the only lasting effect is the seed XOR; the
     * other spin methods match.
     */
    void spinOnce() {
        seed ^= 0x4d;
        for (int i = 0; i < 10; i++) {}
    }

    void spinFour() {
        seed ^= 0x47;
        for (int i = 0; i < 10; i++) {}
    }

    void spinThrice() {
        seed ^= 0x5f;
        for (int i = 0; i < 10; i++) {}
    }

    void idleSpin() {
        seed ^= 0x3a;
        for (int i = 0; i < 10; i++) {}
    }

    void holdSpin() {
        seed ^= 0x45;
        for (int i = 0; i < 10; i++) {}
    }

    void restSpin() {
        seed ^= 0x1a;
        for (int i = 0; i < 10; i++) {}
    }

    void waitSpin() {
        seed ^= 0x48;
        for (int i = 0; i < 10; i++) {}
    }
}
