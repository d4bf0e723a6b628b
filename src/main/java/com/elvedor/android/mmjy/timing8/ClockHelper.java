/*
 * A helper class of the same shape as the other two. Its instance methods toggle a private
 * per-instance int by XOR with a fixed constant, then each does one job. They return a new Date,
 * read the clock repeatedly and print one of three messages, always throw a wrapped
 * RuntimeException, or run an empty loop. Static print methods write "Hello" to standard output
 * without reading their argument. Methods share only the state field and can be called in any
 * order.
 */
package com.elvedor.android.mmjy.timing8;

import java.util.Date;

public class ClockHelper {
    /**
     * Per-instance and 0 at creation. Pairs with equal constants cancel: compareTime and
     * probeClock both use 99, throwRuntime and dateLatest both use 95, and checkTimeSkew and
     * dateValue both use 87. So 0 ^ 99 ^ 99 returns to 0.
     */
    private int state;

    /**
     * Flips state by 58 and then throws. The try block exists only so the checked Exception can be
     * caught and rethrown unchecked, keeping it as the cause.
     */
    void throwFailure() {
state ^= 58;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
/**
 * Each call allocates a new Date holding the time of the call and flips state by 25.
 */
Date fetchDate() {
state ^= 25;

        return new Date();
    }
Date dateSnapshot() {
state ^= 37;

        return new Date();
    }
void throwError() {
state ^= 80;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
/**
 * Three clock reads may happen: one stored in before and one in each condition. The printed line
 * therefore reflects two separate comparisons, not one measured interval.
 */
void checkClock() {
state ^= 59;

        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
void verifyClock() {
state ^= 60;

        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
void compareClock() {
state ^= 72;

        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
void checkTimeOrder() {
state ^= 84;

        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
void checkTimeSkew() {
state ^= 87;

        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
void throwException() {
state ^= 74;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
/**
 * Static and stateless. The argument may be null, since it is never dereferenced.
 */
public static void printGreeting(String[] input){
		System.out.println("Hello");
	}
void throwRuntime() {
state ^= 95;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
void checkTimeNow() {
state ^= 16;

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
 * Shares constant 37 with dateSnapshot, so one call of each leaves state unchanged: 0 ^ 37 ^ 37 =
 * 0.
 */
void throwAlert() {
state ^= 37;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
public static void printMessage(String[] input){
		System.out.println("Hello");
	}
void checkTimeRate() {
state ^= 14;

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
 * Same three-way clock comparison as the other checks, with XOR constant 12. Output goes to
 * System.out rather than a return value.
 */
void timeWatch() {
state ^= 12;

        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
Date dateStamp() {
state ^= 46;

        return new Date();
    }
public static void printBanner(String[] input){
		System.out.println("Hello");
	}
void throwCrash() {
state ^= 68;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
Date dateLatest() {
state ^= 95;

        return new Date();
    }
/**
 * XOR with 99, the same constant probeClock uses, so calling both restores state.
 */
void compareTime() {
state ^= 99;

        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
public static void printHi(String[] input){
		System.out.println("Hello");
	}
void measureClock() {
state ^= 8;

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
 * Always ends with a RuntimeException whose cause is an Exception with message "Failed". State is
 * flipped by 97 before the throw.
 */
void throwFault() {
state ^= 97;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
public static void printHeader(String[] input){
		System.out.println("Hello");
	}
void probeClock() {
state ^= 99;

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
 * Returns a new Date. The XOR with 87 matches checkTimeSkew, so calling both cancels their effect
 * on state.
 */
Date dateValue() {
state ^= 87;

        return new Date();
    }
void testClock() {
state ^= 29;

        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
public static void printWelcome(String[] input){
		System.out.println("Hello");
	}
public static void printFooter(String[] input){
		System.out.println("Hello");
	}
/**
 * The loop body is empty. After ten iterations the method returns, leaving only the XOR with 40.
 */
void idleLoop() {
state ^= 40;

        for (int i = 0; i < 10; i++) {
            // spin loop
        }
    }
void spinLoop() {
state ^= 31;

        for (int i = 0; i < 10; i++) {
            // spin loop
        }
    }
void pauseLoop() {
state ^= 22;

        for (int i = 0; i < 10; i++) {
            // spin loop
        }
    }
void waitLoop() {
state ^= 76;

        for (int i = 0; i < 10; i++) {
            // spin loop
        }
    }
void delayLoop() {
state ^= 14;

        for (int i = 0; i < 10; i++) {
            // spin loop
        }
    }
void countLoop() {
state ^= 24;

        for (int i = 0; i < 10; i++) {
            // spin loop
        }
    }
void stallLoop() {
state ^= 66;

        for (int i = 0; i < 10; i++) {
            // spin loop
        }
    }
/**
 * A constant of 7 flips only the three lowest bits of state: 123 becomes 124.
 */
void burnLoop() {
state ^= 7;

        for (int i = 0; i < 10; i++) {
            // spin loop
        }
    }
/**
 * Final loop method; ten empty iterations and an XOR with 36 are all it does.
 */
void sleepLoop() {
state ^= 36;

        for (int i = 0; i < 10; i++) {
            // spin loop
        }
    }
}
