/*
 * Holds one private int that every instance method toggles with its own XOR constant before doing
 * a single fixed action. The actions are: create a Date, print a verdict from comparing clock
 * readings, throw a RuntimeException wrapping a checked one, or run an empty counting loop. Static
 * printHello methods print a line and share no state. No order of calls is required; counter's
 * final value reflects only the parity of each method's calls.
 */
package com.elvedor.android.mmjy.timing8;

import java.util.Date;

public class ClockProbe9 {

    /**
     * Per instance and initially 0. Because every update is an XOR with a fixed constant, the
     * final value does not depend on the order of the calls.
     */
    private int counter;

    void throwWrapped() {
        // The counter change happens before the throw, so it persists even though the method
        // always ends with a RuntimeException whose cause is the "Failed" Exception.
        counter ^= 0x2c;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeOne() {
        counter ^= 0x44;
        // Read once up front. The two tests below each take a fresh reading, so each branch
        // decision is based on a different instant.
        long now = System.currentTimeMillis();
        // True only if the system time moved backwards between reads, such as after a manual clock
        // change, because currentTimeMillis tracks wall time.
        if(System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeTwo() {
        counter ^= 0x4c;
        long now = System.currentTimeMillis();
        if(System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedTwo() {
        // Shares 0x13 with throwWrappedEight, so two caught calls, one of each, leave counter
        // unchanged.
        counter ^= 0x13;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call yields a distinct Date holding the current time in milliseconds, so callers can
     * modify it without affecting other callers.
     */
    Date readDate() {
        counter ^= 0x0b;
        return new Date();
    }

    Date readDateTwo() {
        counter ^= 0x5b;
        return new Date();
    }

    Date readDateThree() {
        counter ^= 0x5a;
        return new Date();
    }

    Date readDateFour() {
        counter ^= 0x1b;
        return new Date();
    }

    /**
     * Static and ignores args entirely; it touches no instance state.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedThree() {
        counter ^= 0x06;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readDateFive() {
        counter ^= 0x37;
        return new Date();
    }

    void throwWrappedFour() {
        counter ^= 0x5c;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    Date readDateSix() {
        counter ^= 0x35;
        return new Date();
    }

    void throwWrappedFive() {
        counter ^= 0x64;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readDateSeven() {
        counter ^= 0x28;
        return new Date();
    }

    Date readDateEight() {
        counter ^= 0x1c;
        return new Date();
    }

    void throwWrappedSix() {
        counter ^= 0x4d;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloThree(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeThree() {
        counter ^= 0x11;
        long now = System.currentTimeMillis();
        if(System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeFour() {
        counter ^= 0x1e;
        long now = System.currentTimeMillis();
        if(System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readDateNine() {
        // 0x11 equals checkTimeThree's constant, so calling both cancels out: from 0x05 it goes to
        // 0x14 and back to 0x05.
        counter ^= 0x11;
        return new Date();
    }

    public static void printHelloFour(String[] args) {
        System.out.println("Hello");
    }

    Date readDateTen() {
        counter ^= 0x5f;
        return new Date();
    }

    void throwWrappedSeven() {
        // Same constant as throwWrappedFive (0x64). After catching both exceptions, the caller
        // sees counter restored.
        counter ^= 0x64;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedEight() {
        counter ^= 0x13;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloFive(String[] args) {
        System.out.println("Hello");
    }

    Date readDateEleven() {
        counter ^= 0x3c;
        return new Date();
    }

    void throwWrappedNine() {
        counter ^= 0x40;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloSix(String[] args) {
        System.out.println("Hello");
    }

    void spinLoop() {
        // 0x28 matches readDateSeven, so one spinLoop and one readDateSeven together leave counter
        // unchanged.
        counter ^= 0x28;
        for(int x = 0; x < 10; x++);
    }

    void spinLoopTwo() {
        counter ^= 0x5f;
        for(int x = 0; x < 10; x++);
    }

    void spinLoopThree() {
        counter ^= 0x56;
        for(int x = 0; x < 10; x++);
    }

    void spinLoopFour() {
        counter ^= 0x57;
        for(int x = 0; x < 10; x++);
    }

    void spinLoopFive() {
        counter ^= 0x30;
        for(int x = 0; x < 10; x++);
    }

    void spinLoopSix() {
        counter ^= 0x59;
        for(int x = 0; x < 10; x++);
    }

    void spinLoopSeven() {
        // Duplicates spinLoopThree's 0x56. Running both from 0 ends at 0, and running either alone
        // ends at 0x56.
        counter ^= 0x56;
        for(int x = 0; x < 10; x++);
    }

    void spinLoopEight() {
        counter ^= 0x21;
        for(int x = 0; x < 10; x++);
    }

    void spinLoopNine() {
        counter ^= 0x16;
        for(int x = 0; x < 10; x++);
    }

    void spinLoopTen() {
        // 0x5a is also readDateThree's constant, so an even total of calls across these two
        // returns counter to 0 when it started at 0.
        counter ^= 0x5a;
        for(int x = 0; x < 10; x++);
    }
}
