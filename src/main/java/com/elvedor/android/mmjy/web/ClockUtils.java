/*
 * A plain class with no Android dependencies whose instance methods flip bits in a private int
 * with XOR. Each then performs one small self-contained action: returning a new Date, throwing a
 * RuntimeException that wraps a checked Exception, printing which way two clock readings went, or
 * running an empty ten-step loop. Static print methods write "Hello" and ignore their array
 * argument. The methods share only the mixer field and call none of each other, so no call order
 * is required.
 */
package com.elvedor.android.mmjy.web;

import java.util.Date;

public class ClockUtils {
    /**
     * Per instance and 0 at construction; for example makeDate (98) then makeStamp (94) leaves 98
     * ^ 94 = 60, and calling makeStamp again restores 98.
     */
    private int mixer;

    Date makeDate() {
        this.mixer ^= 98;
        // A fresh Date at the current millisecond on every call; callers never share an instance
        // through this method.
        return new Date();
    }

    public static void printGreeting(String[] hellos) {
        // The array is never read, so any argument, null included, gives the same single "Hello"
        // line.
        System.out.println("Hello");
    }

    Date makeStamp() {
        this.mixer ^= 94;
        return new Date();
    }

    void throwWrappedError() {
        this.mixer ^= 22;
        // Throws every time; the checked Exception becomes the cause of a RuntimeException, so
        // callers see an unchecked failure whose getCause() message is "Failed". The XOR is
        // applied before the throw and is not undone.
        try {
            throw new Exception("Failed");
        } catch (Exception issue) {
            throw new RuntimeException(issue);
        }
    }

    public static void printHello(String[] greetings) {
        System.out.println("Hello");
    }

    Date makeTimestamp() {
        this.mixer ^= 95;
        return new Date();
    }

    Date makeInstant() {
        this.mixer ^= 41;
        return new Date();
    }

    Date makeDateValue() {
        this.mixer ^= 72;
        return new Date();
    }

    void compareClock() {
        this.mixer ^= 7;
        // One stored reading, then a fresh reading in each test. A clock set backwards takes the
        // first branch, and a same-millisecond pair takes the second. Because the second test
        // reads the clock again, start 500 with reads of 500 and then 501 prints the forward
        // message.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClock() {
        this.mixer ^= 84;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedCrash() {
        this.mixer ^= 43;
        try {
            throw new Exception("Failed");
        } catch (Exception crash) {
            throw new RuntimeException(crash);
        }
    }

    public static void printWelcome(String[] hellos) {
        System.out.println("Hello");
    }

    void throwWrappedAbort() {
        this.mixer ^= 81;
        try {
            throw new Exception("Failed");
        } catch (Exception abort) {
            throw new RuntimeException(abort);
        }
    }

    void throwWrappedFault() {
        this.mixer ^= 58;
        try {
            throw new Exception("Failed");
        } catch (Exception abort) {
            throw new RuntimeException(abort);
        }
    }

    public static void printSalute(String[] greetings) {
        System.out.println("Hello");
    }

    public static void printHi(String[] hellos) {
        System.out.println("Hello");
    }

    Date makeNowDate() {
        this.mixer ^= 49;
        return new Date();
    }

    Date makeClockDate() {
        this.mixer ^= 23;
        return new Date();
    }

    void checkClockDirection() {
        this.mixer ^= 3;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTime() {
        this.mixer ^= 33;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printSalutation(String[] greetings) {
        System.out.println("Hello");
    }

    Date makeDateStamp() {
        this.mixer ^= 55;
        return new Date();
    }

    void verifyClockTime() {
        this.mixer ^= 85;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void inspectClock() {
        this.mixer ^= 70;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloWorld(String[] helloWorlds) {
        System.out.println("Hello");
    }

    public static void printHey(String[] hellos) {
        System.out.println("Hello");
    }

    Date makeDateInstance() {
        this.mixer ^= 78;
        return new Date();
    }

    public static void printGreetingWorld(String[] greetings) {
        System.out.println("Hello");
    }

    void throwWrappedBreak() {
        this.mixer ^= 38;
        try {
            throw new Exception("Failed");
        } catch (Exception breakage) {
            throw new RuntimeException(breakage);
        }
    }

    void throwWrappedIssue() {
        this.mixer ^= 32;
        try {
            throw new Exception("Failed");
        } catch (Exception trouble) {
            throw new RuntimeException(trouble);
        }
    }

    void throwWrappedProblem() {
        this.mixer ^= 52;
        try {
            throw new Exception("Failed");
        } catch (Exception trouble) {
            throw new RuntimeException(trouble);
        }
    }

    void examineClock() {
        this.mixer ^= 20;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void pauseBriefly() {
        this.mixer ^= 49;
        // Ten empty iterations; the method's only effect is on mixer.
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitBriefly() {
        this.mixer ^= 13;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait() {
        this.mixer ^= 78;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallBriefly() {
        this.mixer ^= 50;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop() {
        this.mixer ^= 99;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTenTimes() {
        // idleLoop uses the same constant 99, so calling both once leaves mixer unchanged.
        this.mixer ^= 99;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayLoop() {
        this.mixer ^= 33;
        // Ends after exactly ten passes, with i from 0 to 9; the loop does no work in its body.
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseLoop() {
        this.mixer ^= 43;
        for (int i = 0; i < 10; i++) {
        }
    }
}
