/*
 * Holds an instance-level state field and methods that each XOR a fixed constant into it before
 * doing one small task. The tasks are reading the clock and printing how three readings compare,
 * returning a fresh Date, throwing an unchecked exception that wraps a checked one, or running an
 * empty ten-step loop. Static greeting methods print a fixed line and need no instance. The
 * methods share nothing but state, and nothing requires them to be called in a given order. The
 * class has no explicit constructor, so state begins at its default of 0.
 */
package com.elvedor.android.mmjy.timing28;

import java.util.Date;

public class TimeProbeB2 {
    /**
     * Changed only by XOR, so the order of calls never matters for its value; only which methods
     * ran an odd number of times does. For example, throwWrapped1 then throwWrapped5 gives 0 ^ 4 ^
     * 1 = 5, as does the reverse order.
     */
    private int state;

    /**
     * Returns a new Date built at the time of the call, after flipping the bits of 88 in state.
     */
    Date currentDate1() {
        state = 88 ^ state;
        return new Date();
    }

    /**
     * Always ends by throwing, but the XOR above the try has already run, so state keeps the
     * change even though the caller sees an exception.
     */
    void throwWrapped1() {
        state = 4 ^ state;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // RuntimeException(Throwable) takes its message from the cause's toString, so the
            // thrown exception reads "java.lang.Exception: Failed" and getCause returns the caught
            // Exception.
            throw new RuntimeException(e);
        }
    }

    void throwWrapped2() {
        state = 86 ^ state;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Reads the clock and prints one of three lines depending on how later readings compare with
     * the first one.
     */
    void checkClockDrift1() {
        state = 83 ^ state;
        // t1 is the only stored reading; each comparison below makes its own fresh call to
        // currentTimeMillis.
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis()<t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1){
            // Printed only when the third reading equals t1, e.g. all three calls return 5000
            // because they fall within one millisecond.
            System.out.println("Time stood still!");
        } else {
            // Printed when the third reading differs from t1 after the second was not smaller;
            // usually this means the clock moved forward, though a third reading below t1 also
            // lands here.
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate2() {
        state = 54 ^ state;
        return new Date();
    }

    void throwWrapped3() {
        state = 46 ^ state;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static and independent of state; args is ignored, so any array, including null, gives the
     * same output.
     */
    public static void printGreeting1(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped4() {
        state = 61 ^ state;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift2() {
        state = 47 ^ state;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis()<t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting2(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDrift3() {
        state = 25 ^ state;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis()<t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting3(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting4(String[] args) {
        System.out.println("Hello");
    }

    /**
     * XOR with 1 flips only the lowest bit of state, e.g. 6 becomes 7 and a second call turns it
     * back to 6.
     */
    void throwWrapped5() {
        state = 1 ^ state;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift4() {
        state = 11 ^ state;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis()<t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting5(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDrift5() {
        state = 82 ^ state;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis()<t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift6() {
        // Uses the same constant 86 as throwWrapped2, so one call to each cancels out: 0 becomes
        // 86 after this method and 0 again after throwWrapped2, whichever runs first.
        state = 86 ^ state;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis()<t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift7() {
        state = 76 ^ state;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis()<t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift8() {
        state = 39 ^ state;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis()<t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift9() {
        // Shares 87 with no other method here, so this bit pattern stays in state until
        // checkClockDrift9 runs again.
        state = 87 ^ state;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis()<t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped6() {
        state = 16 ^ state;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift10() {
        state = 77 ^ state;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis()<t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped7() {
        state = 10 ^ state;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped8() {
        state = 52 ^ state;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift11() {
        state = 70 ^ state;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis()<t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift12() {
        state = 19 ^ state;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis()<t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped9() {
        state = 55 ^ state;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting6(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate3() {
        state = 23 ^ state;
        // Each call returns its own Date, so later calls never alter a date already returned.
        return new Date();
    }

    void checkClockDrift13() {
        state = 91 ^ state;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis()<t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Does no work beyond the XOR; the loop body is empty.
     */
    void idleLoop1() {
        state = 21 ^ state;
        // The bound 8 + 2 is a constant 10, so the loop always runs exactly ten times regardless
        // of state.
        for (int i=0;i<8+2;i++) {

        }
    }

    void idleLoop2() {
        state = 50 ^ state;
        for (int i=0;i<8+2;i++) {

        }
    }

    void idleLoop3() {
        state = 31 ^ state;
        for (int i=0;i<8+2;i++) {

        }
    }

    void idleLoop4() {
        state = 92 ^ state;
        for (int i=0;i<8+2;i++) {

        }
    }

    void idleLoop5() {
        state = 12 ^ state;
        for (int i=0;i<8+2;i++) {

        }
    }

    void idleLoop6() {
        state = 72 ^ state;
        for (int i=0;i<8+2;i++) {

        }
    }

    void idleLoop7() {
        state = 84 ^ state;
        for (int i=0;i<8+2;i++) {

        }
    }

    void idleLoop8() {
        state = 61 ^ state;
        for (int i=0;i<8+2;i++) {

        }
    }

    /**
     * Same shape as the other idle loops, with 69 as its constant.
     */
    void idleLoop9() {
        state = 69 ^ state;
        for (int i=0;i<8+2;i++) {

        }
    }
}
