/*
 * Holds a private state field and a set of methods that each XOR their own constant into it, then
 * do one small job. The jobs are comparing successive clock readings and printing the result,
 * returning a new Date, throwing a RuntimeException that wraps a checked Exception, or looping ten
 * times with an empty body. Static greeting methods print a fixed line and never touch state. No
 * method depends on another having run first, and the class relies on the default constructor, so
 * state starts at 0.
 */
package com.elvedor.android.mmjy.timing28;

import java.util.Date;

public class TimeProbeC {
    /**
     * Since XOR is its own inverse, methods sharing a constant cancel each other; currentDate8 and
     * currentDate9 both use 26, throwWrapped5 and idleLoop1 both use 69, and currentDate10 and
     * idleLoop5 both use 59. For example, 0 becomes 26 after currentDate8 and 0 again after
     * currentDate9.
     */
    private int state;

    /**
     * Reads the clock up to three times and prints a line that depends on how the later readings
     * compare with the first.
     */
    void checkClockDrift1() {
        state = 16 ^ state;
        long t1 = System.currentTimeMillis();
        // Compares a second, fresh reading with t1; this is true only when system time was set
        // back in between.
        if (System.currentTimeMillis()<t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1){
            // Printed when a third reading equals t1, e.g. all reads return 7000 within one
            // millisecond.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift2() {
        state = 52 ^ state;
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
     * Returns a new Date stamped with the time of the call; the XOR happens first.
     */
    Date currentDate1() {
        state = 50 ^ state;
        return new Date();
    }

    /**
     * Static, so it runs without an instance and leaves state alone; args is never read.
     */
    public static void printGreeting1(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate2() {
        state = 73 ^ state;
        return new Date();
    }

    void checkClockDrift3() {
        state = 2 ^ state;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis()<t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift4() {
        state = 23 ^ state;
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
     * Cannot complete normally: after the XOR it throws and catches a checked Exception and
     * rethrows it wrapped.
     */
    void throwWrapped1() {
        state = 59 ^ state;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The RuntimeException carries the caught Exception as its cause, so callers can reach
            // the "Failed" message through getCause.
            throw new RuntimeException(e);
        }
    }

    Date currentDate3() {
        state = 86 ^ state;
        return new Date();
    }

    public static void printGreeting2(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate4() {
        state = 42 ^ state;
        return new Date();
    }

    void throwWrapped2() {
        state = 58 ^ state;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting3(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDrift5() {
        state = 71 ^ state;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis()<t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting4(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting5(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate5() {
        state = 34 ^ state;
        return new Date();
    }

    Date currentDate6() {
        state = 47 ^ state;
        return new Date();
    }

    void throwWrapped3() {
        state = 24 ^ state;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped4() {
        state = 41 ^ state;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift6() {
        state = 72 ^ state;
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
        state = 68 ^ state;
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
        state = 44 ^ state;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis()<t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate7() {
        state = 80 ^ state;
        return new Date();
    }

    public static void printGreeting6(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting7(String[] args) {
        System.out.println("Hello");
    }

    /**
     * XOR with 26 is undone by currentDate9, which uses the same value, so calling both in any
     * order leaves state unchanged.
     */
    Date currentDate8() {
        state = 26 ^ state;
        return new Date();
    }

    void checkClockDrift9() {
        state = 41 ^ state;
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
     * Returns a separate Date from currentDate8 even though both apply the same XOR.
     */
    Date currentDate9() {
        state = 26 ^ state;
        return new Date();
    }

    void checkClockDrift10() {
        state = 37 ^ state;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis()<t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting8(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Its XOR with 69 is undone by idleLoop1, yet this method always throws after applying it.
     */
    void throwWrapped5() {
        state = 69 ^ state;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift11() {
        state = 84 ^ state;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis()<t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate10() {
        state = 59 ^ state;
        return new Date();
    }

    /**
     * Only the XOR has an effect; the ten-step loop below does nothing.
     */
    void idleLoop1() {
        state = 69 ^ state;
        // 8 + 2 is a constant bound of 10, so the number of iterations never depends on state or
        // on input.
        for (int i=0;i<8+2;i++) {

        }
    }

    void idleLoop2() {
        state = 34 ^ state;
        for (int i=0;i<8+2;i++) {

        }
    }

    void idleLoop3() {
        state = 86 ^ state;
        for (int i=0;i<8+2;i++) {

        }
    }

    void idleLoop4() {
        state = 22 ^ state;
        for (int i=0;i<8+2;i++) {

        }
    }

    void idleLoop5() {
        state = 59 ^ state;
        for (int i=0;i<8+2;i++) {

        }
    }

    /**
     * Last idle loop; XOR with 14 and ten empty iterations, so a second call restores state.
     */
    void idleLoop6() {
        state = 14 ^ state;
        for (int i=0;i<8+2;i++) {

        }
    }
}
