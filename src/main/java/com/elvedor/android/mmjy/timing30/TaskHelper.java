/*
 * A plain class with no Android dependency. Each instance method XORs a fixed constant into salt
 * and then does one small job: throw a RuntimeException that wraps a checked one, compare clock
 * readings and print which way time moved, return a new Date, or run an empty loop of ten steps.
 * The static log methods read no state and all print the same greeting. No method calls another,
 * so there is no required order. salt is the only shared state, and each instance has its own
 * copy.
 */
package com.elvedor.android.mmjy.timing30;

import java.util.Date;

public class TaskHelper {
    /**
     * Starts at 0 on every new instance and is changed only by XOR, so applying the same constant
     * twice restores it. For example, checkClock and rethrowError both use 0x53, so calling each
     * once leaves salt unchanged.
     */
    private int salt;

    /**
     * Ignores args and prints one line to standard output. The other static log methods behave the
     * same way.
     */
    public static void logHello(String[] args) {
        System.out.println("Hello");
    }

    public static void logGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void logWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void logBanner(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always throws a RuntimeException whose cause is an Exception with the message "Failed". salt
     * has already been XORed with 0x40 by then, the same constant pollLoop uses.
     */
    void throwError() {
        salt ^= 0x40;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // Wrapping turns the checked exception into an unchecked one, so callers do not need
            // to catch or declare it.
            RuntimeException re = new RuntimeException(ex);
            throw re;
        }
    }

    /**
     * Each comparison reads the clock again instead of reusing one second reading. So with before
     * = 500 and re-reads of 500 and then 501, the "equal" test fails and the forward message
     * prints even though the first re-read matched.
     */
    void checkClock() {
        salt ^= 0x53;
        long before = System.currentTimeMillis();
        // This is reachable only if the system clock is moved back between the two reads.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void logNotice(String[] args) {
        System.out.println("Hello");
    }

    void failRuntime() {
        salt ^= 0x3e;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            RuntimeException re = new RuntimeException(ex);
            throw re;
        }
    }

    /**
     * Same three-way check as checkClock. Its constant, 0x2f, matches currentDate, so the two
     * cancel on salt.
     */
    void verifyTime() {
        salt ^= 0x2f;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure() {
        salt ^= 0x16;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            RuntimeException re = new RuntimeException(ex);
            throw re;
        }
    }

    void inspectClock() {
        salt ^= 0x1c;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date for the current millisecond, so repeated calls never share one object.
     */
    Date currentDate() {
        salt ^= 0x2f;
        return new Date();
    }

    void monitorTime() {
        salt ^= 0xa;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClock() {
        salt ^= 0x3b;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same constant as checkClock, so one call of each returns salt to its earlier value even
     * though this one throws.
     */
    void rethrowError() {
        salt ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            RuntimeException re = new RuntimeException(ex);
            throw re;
        }
    }

    public static void logAlert(String[] args) {
        System.out.println("Hello");
    }

    void wrapError() {
        salt ^= 0x42;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            RuntimeException re = new RuntimeException(ex);
            throw re;
        }
    }

    Date createDate() {
        salt ^= 0x27;
        return new Date();
    }

    void timeCheck() {
        salt ^= 0x2b;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The XOR of 0x7 happens before the throw, so a caller that catches the RuntimeException still
     * sees salt changed.
     */
    void throwCaught() {
        salt ^= 0x7;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            RuntimeException re = new RuntimeException(ex);
            throw re;
        }
    }

    void clockCheck() {
        salt ^= 0x34;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkOrdering() {
        salt ^= 0x48;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkElapsed() {
        salt ^= 0x4;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void logEvent(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The loop has an empty body, and its counter is local, so the only lasting effect is the XOR
     * on salt. The other loop methods below differ only in their constant.
     */
    void spinOnce() {
        salt ^= 0x23;
        for(int i = 0; i < 10; i++) {
        }
    }

    void pauseBriefly() {
        salt ^= 0xc;
        for(int i = 0; i < 10; i++) {
        }
    }

    void busyWait() {
        salt ^= 0x3f;
        for(int i = 0; i < 10; i++) {
        }
    }

    void busyLoop() {
        salt ^= 0x1a;
        for(int i = 0; i < 10; i++) {
        }
    }

    void delayLoop() {
        salt ^= 0x4e;
        for(int i = 0; i < 10; i++) {
        }
    }

    void sleepIdle() {
        salt ^= 0x5e;
        for(int i = 0; i < 10; i++) {
        }
    }

    void waitLoop() {
        salt ^= 0x8;
        for(int i = 0; i < 10; i++) {
        }
    }

    void runLoop() {
        salt ^= 0x28;
        for(int i = 0; i < 10; i++) {
        }
    }

    void countLoop() {
        salt ^= 0x18;
        for(int i = 0; i < 10; i++) {
        }
    }

    void noopLoop() {
        salt ^= 0x17;
        for(int i = 0; i < 10; i++) {
        }
    }

    void sleepLoop() {
        salt ^= 0x5c;
        for(int i = 0; i < 10; i++) {
        }
    }

    void spinWait() {
        salt ^= 0x5d;
        for(int i = 0; i < 10; i++) {
        }
    }

    void loopIdle() {
        salt ^= 0xd;
        for(int i = 0; i < 10; i++) {
        }
    }

    void holdLoop() {
        salt ^= 0x55;
        for(int i = 0; i < 10; i++) {
        }
    }

    void stallLoop() {
        salt ^= 0x11;
        for(int i = 0; i < 10; i++) {
        }
    }

    /**
     * Shares 0x40 with throwError, so calling both once leaves salt unchanged.
     */
    void pollLoop() {
        salt ^= 0x40;
        for(int i = 0; i < 10; i++) {
        }
    }
}
