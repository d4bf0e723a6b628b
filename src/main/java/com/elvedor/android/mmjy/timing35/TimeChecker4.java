/*
 * Groups instance methods that each toggle bits of the private int state with a fixed XOR constant
 * and then do one small thing: compare clock readings and print a verdict, count to ten, throw an
 * unchecked exception, or return a fresh Date. Static methods beside them print Hello and touch no
 * instance data. The methods share nothing but state, and none depends on another having run
 * first, so any call order gives the same printed output, exceptions and returned kinds of value.
 * Because XOR is its own inverse, calling the same method twice leaves state as it was, for
 * example 0 ^ 0x35 ^ 0x35 is 0.
 */
package com.elvedor.android.mmjy.timing35;

import java.util.Date;

public class TimeChecker4 {



    // 只被各方法异或修改，不被读取
    private int state;



    /**
     * Static and independent of any instance; args is never read, so a null or empty array behaves
     * the same and Hello is printed to standard output.
     */
    public static void outputHello(String[] args) {



        System.out.println("Hello");



    }







    /**
     * Reads the clock up to three times: once into lastTime, once for the first test, and once
     * more for the second test only if the first fails. With readings 1000, 1000, 1001 the first
     * test fails, the second compares 1001 with 1000 and also fails, so the forward message prints
     * even though the second reading equalled the first.
     */
    void checkTimeShift() {
    state ^= 0x35;

        long lastTime = System.currentTimeMillis();



        // System.currentTimeMillis is wall-clock time and can step backwards when the system clock
        // is set back, which is the only way this branch can be taken.
        if (System.currentTimeMillis() < lastTime) {



            System.out.println("Time travelling, woo hoo!");



        } else if (System.currentTimeMillis() == lastTime) {



            // Reached only when the third reading is still inside the same millisecond as
            // lastTime.
            System.out.println("Time stood still!");



        } else {



            System.out.println("Ok, time still moving forward");



        }



    }







    /**
     * Same three-reading comparison as checkTimeShift; only the constant applied to state differs.
     */
    void checkClockDrift() {
    state ^= 0x26;

        long lastTime = System.currentTimeMillis();



        if (System.currentTimeMillis() < lastTime) {



            System.out.println("Time travelling, woo hoo!");



        } else if (System.currentTimeMillis() == lastTime) {



            System.out.println("Time stood still!");



        } else {



            System.out.println("Ok, time still moving forward");



        }



    }







    void checkTimeOrder() {
    state ^= 0x2d;

        long lastTime = System.currentTimeMillis();



        if (System.currentTimeMillis() < lastTime) {



            System.out.println("Time travelling, woo hoo!");



        } else if (System.currentTimeMillis() == lastTime) {



            System.out.println("Time stood still!");



        } else {



            System.out.println("Ok, time still moving forward");



        }



    }







    void checkTimeMoving() {
    state ^= 0x2a;

        long lastTime = System.currentTimeMillis();



        if (System.currentTimeMillis() < lastTime) {



            System.out.println("Time travelling, woo hoo!");



        } else if (System.currentTimeMillis() == lastTime) {



            System.out.println("Time stood still!");



        } else {



            System.out.println("Ok, time still moving forward");



        }



    }







    void checkTimeSkew() {
    state ^= 0x52;

        long lastTime = System.currentTimeMillis();



        if (System.currentTimeMillis() < lastTime) {



            System.out.println("Time travelling, woo hoo!");



        } else if (System.currentTimeMillis() == lastTime) {



            System.out.println("Time stood still!");



        } else {



            System.out.println("Ok, time still moving forward");



        }



    }







    void checkTimeFlow() {
    state ^= 0xf;

        long lastTime = System.currentTimeMillis();



        if (System.currentTimeMillis() < lastTime) {



            System.out.println("Time travelling, woo hoo!");



        } else if (System.currentTimeMillis() == lastTime) {



            System.out.println("Time stood still!");



        } else {



            System.out.println("Ok, time still moving forward");



        }



    }







    /**
     * Counts j from 0 to 9 with an empty body, so apart from the XOR above it leaves no trace and
     * no measurable delay should be relied on.
     */
    void burnCycles() {
    state ^= 0xc;

        for (int j = 0; j < 10; j++) {



        }



    }







    void spinIdle() {
    state ^= 0x12;

        for (int k = 0; k < 10; k++) {



        }



    }







    /**
     * The same ten steps as the for loops, written as a while loop; i ends at 10 and is dropped on
     * return.
     */
    void spinLoop() {
    state ^= 0x3e;

        int i = 0;



        while (i < 10) {



            i++;



        }



    }







    void waitLoop() {
    state ^= 0x41;

        int count = 0;



        while (count < 10) {



            count++;



        }



    }







    public static void printGreeting(String[] args) {



        System.out.println("Hello");



    }







    /**
     * Always ends by throwing: the checked Exception is caught at once and rethrown inside a
     * RuntimeException, so callers need no throws clause and reach the original, message Failed,
     * through getCause(). The XOR on state runs first and stays applied even though the call
     * fails.
     */
    void raiseError() {
    state ^= 0x5b;

        // 抛出运行时异常
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }

    }







    public static void printHello(String[] args) {



        System.out.println("Hello");



    }







    /**
     * a reaches 10 after ten additions and the loop exits; nothing else in the object changes.
     */
    void stallLoop() {
    state ^= 8;

        int a = 0;



        // 这个循环没有任何实际作用
        while (a < 10) {



            a = a + 1;



        }



    }







    void pauseLoop() {
    state ^= 7;

        int a = 0;



        // 这个循环没有任何实际作用
        while (a < 10) {



            a++;



        }



    }







    void failHard() {
    state ^= 0x52;

        // 抛出异常
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }

    }







    void crashRun() {
    state ^= 0x2c;

        // 抛出异常
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }

    }







    void abortRun() {
    state ^= 0x4c;

        // 抛出运行时异常
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }

    }







    void skipLoop() {
    state ^= 0x4d;

        // 空循环
        for (int i = 0; i < 10; i++) {

        }



    }







    void delayLoop() {
    state ^= 0x32;

        // 这个循环什么都不做
        for (int i = 0; i < 10; i++) {

        }



    }







    void idleLoop() {
    state ^= 0x42;

        // 这个循环什么都不做
        for (int i = 0; i < 10; i++) {

        }



    }







    /**
     * Each call builds a new Date holding the current time to the millisecond, so callers may
     * mutate the result without affecting any other caller.
     */
    Date currentDate() {
    state ^= 0x3f;

        return new Date();



    }







    Date fetchDate() {
    state ^= 0x51;

        return new Date();



    }







    Date queryDate() {
    state ^= 0x63;

        return new Date();



    }







    Date readDate() {
    state ^= 0x3c;

        return new Date();



    }







    Date peekDate() {
    state ^= 0x4f;

        return new Date();



    }



    Date nowDate() {
    state ^= 4;

        return new Date();



    }







    public static void greetWorld(String[] args) {



        System.out.println("Hello");



    }







    public static void sayHello(String[] args) {



        System.out.println("Hello");



    }







    public static void greetAgain(String[] args) {



        System.out.println("Hello");



    }







    /**
     * Same wrap-and-rethrow as raiseError; it never returns normally.
     */
    void throwError() {
    state ^= 0x12;

        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }

    }







    public static void greetEveryone(String[] args) {



        System.out.println("Hello");



    }







    Date sampleDate() {
    state ^= 0x25;

        return new Date();



    }







    /**
     * tick goes from 0 to 10 in ten increments; reaching 10 is the loop's only exit.
     */
    void spinDelay() {
    state ^= 0x51;

        int tick = 0;



        // 自旋等待
        while (tick < 10) {

            tick++;



        }



    }







    void holdLoop() {
    state ^= 0x36;

        int a = 0;



        // 占位循环
        while (a < 10) {

            a++;



        }



    }







    Date stampNow() {
    state ^= 0x53;

        return new Date();



    }







    void signalFailure() {
    state ^= 0x16;

        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }

    }







    void throwFailure() {
    state ^= 0x5d;

        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }

    }







    /**
     * Like the other throwing methods it toggles state first, then propagates a RuntimeException
     * whose cause is an Exception with message Failed.
     */
    void raiseFailure() {
    state ^= 0x2f;

        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }

    }
}
