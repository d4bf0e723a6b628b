/*
 * Groups small probes that read the system clock, build Date objects, raise wrapped exceptions,
 * print fixed text or run empty loops. Their results go only to standard output, a return value or
 * a thrown exception. Every instance method first XORs its own constant into the shared state
 * field and then does its work, so state records, for each method, whether it has run an odd or
 * even number of times. The static methods touch no instance data and can be called without an
 * object, and no call order is needed between any of them.
 */
package com.elvedor.android.mmjy.timing28;

import java.util.Date;

/**
 * 调用System.currentTimeMillis()和其他时间相关的函数。
 */
public class TimeProbeA {
    /**
     * Starts at 0 and only ever changes by XOR with a per-method constant, so calling the same
     * method twice restores the earlier value; for example 0 becomes 41 after checkClockDrift1 and
     * 0 again after a second call.
     */
    private int state;

    /**
     * Leaves state at its default of 0, so any method can be called right away.
     */
    public TimeProbeA() {
    }

    void checkClockDrift1() {
        state = 41 ^ state;
        // The method reads the clock up to three times: t1 here, a second reading for the
        // less-than test and, only when that test fails, a third reading for the equality test.
        long t1 = System.currentTimeMillis();
        // True only if the wall clock was set back between the two reads, because
        // currentTimeMillis follows system time rather than a monotonic source.
        if (System.currentTimeMillis()<t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1){
            // Reached when the third reading equals t1, e.g. t1 = 1000 and both later reads return
            // 1000 within the same millisecond; if the third read returns 1001 the last branch
            // prints instead.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static, so it cannot change state; args is never read, so null or empty input prints the
     * same line.
     */
    public static void printGreeting1(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting2(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting3(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting4(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting5(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting6(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Builds a new Date holding the time of this call, so each call returns its own object.
     */
    Date currentDate1() {
        state = 46 ^ state;
        return new Date();
    }

    void checkClockDrift2() {
        state = 66 ^ state;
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
     * Never returns normally: the XOR runs first and stays in effect, then a checked Exception is
     * thrown and caught at once.
     */
    void throwWrapped1() {
        state = 82 ^ state;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping lets this void method with no throws clause pass the failure on as an
            // unchecked exception, keeping the Exception with message "Failed" as its cause.
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift3() {
        state = 4 ^ state;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis()<t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate2() {
        state = 33 ^ state;
        return new Date();
    }

    public static void printGreeting7(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDrift4() {
        state = 9 ^ state;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis()<t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate3() {
        state = 67 ^ state;
        return new Date();
    }

    public static void printGreeting8(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDrift5() {
        state = 80 ^ state;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis()<t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting9(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting10(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDrift6() {
        state = 36 ^ state;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis()<t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate4() {
        state = 12 ^ state;
        return new Date();
    }

    void checkClockDrift7() {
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

    public static void printGreeting11(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting12(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped2() {
        state = 47 ^ state;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate5() {
        state = 7 ^ state;
        return new Date();
    }

    void throwWrapped3() {
        state = 28 ^ state;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate6() {
        state = 60 ^ state;
        return new Date();
    }

    void throwWrapped4() {
        state = 87 ^ state;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped5() {
        state = 25 ^ state;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate7() {
        state = 35 ^ state;
        return new Date();
    }

    void idleLoop1() {
        state = 4 ^ state;
        // Runs ten times (8 + 2) with an empty body, so the method's only lasting effect is the
        // XOR above it.
        for (int i=0;i<8+2;i++) {

        }
    }

    void idleLoop2() {
        state = 8 ^ state;
        for (int i=0;i<8+2;i++) {

        }
    }

    void idleLoop3() {
        state = 94 ^ state;
        for (int i=0;i<8+2;i++) {

        }
    }

    void idleLoop4() {
        state = 1 ^ state;
        for (int i=0;i<8+2;i++) {

        }
    }

    void idleLoop5() {
        state = 38 ^ state;
        for (int i=0;i<8+2;i++) {

        }
    }

    void idleLoop6() {
        state = 48 ^ state;
        for (int i=0;i<8+2;i++) {

        }
    }

    void idleLoop7() {
        state = 9 ^ state;
        for (int i=0;i<8+2;i++) {

        }
    }

    void idleLoop8() {
        state = 59 ^ state;
        for (int i=0;i<8+2;i++) {

        }
    }

    /**
     * Its constant is 79, so two calls in a row leave state as it was.
     */
    void idleLoop9() {
        state = 79 ^ state;
        for (int i=0;i<8+2;i++) {

        }
    }

}
