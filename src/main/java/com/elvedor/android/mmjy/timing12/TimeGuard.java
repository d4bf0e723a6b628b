/*
 * Flips bits of a private int by XOR in every instance method, then either returns a new Date for
 * the current time, throws a RuntimeException that wraps a checked Exception, prints the result of
 * comparing wall-clock reads, or runs an empty loop. Static greeting methods print "Hello" and
 * share no state. Several methods use the same constant, so pairs of calls can cancel, and no
 * method depends on another having run first.
 */
package com.elvedor.android.mmjy.timing12;

import java.util.Date;

public class TimeGuard {
    /**
     * Starts at 0. recentDate and issueDate both XOR 30, so calling each once returns it to 0.
     * throwCaught, throwRetry and idleLoopFour all use 26.
     */
    private int stateToken;

    /**
     * Always fails with an unchecked exception whose cause is the checked Exception "Failed".
     */
    void throwFailure() {
        // Happens before the throw, so the mask keeps this change even though the call fails.
        stateToken ^= 17;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date recentDate() {
        stateToken ^= 30;
        // A new Date on every call, holding the current time in milliseconds.
        return new Date();
    }

    void throwCaught() {
        stateToken ^= 26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date issueDate() {
        stateToken ^= 30;
        return new Date();
    }

    void compareClockSixteen() {
        // Three separate reads of System.currentTimeMillis: a baseline, one for the backwards test
        // and one for the equal test.
        stateToken ^= 62;
        long start = System.currentTimeMillis();
        // Can only hold if the system clock was set back between reads.
        if(System.currentTimeMillis()<start){
            System.out.println("Time travelling, woo hoo!");
        }else{
            // A fresh read, so within the same millisecond it prints the still message, and after
            // a tick it prints the forward one.
            if(System.currentTimeMillis()==start){
                System.out.println("Time stood still!");
            }else{
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void compareTicks() {
        stateToken ^= 59;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis()<start){
            System.out.println("Time travelling, woo hoo!");
        }else{
            if(System.currentTimeMillis()==start){
                System.out.println("Time stood still!");
            }else{
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void throwCheck() {
        stateToken ^= 4;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date stampDate() {
        stateToken ^= 11;
        return new Date();
    }

    void throwRetry() {
        stateToken ^= 26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static; ignores args and leaves stateToken alone.
     */
    public static void greetEleven(String[] args) {
        System.out.println("Hello");
    }

    public static void greetTwelve(String[] args) {
        System.out.println("Hello");
    }

    void throwTrap() {
        stateToken ^= 24;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date snapDate() {
        stateToken ^= 19;
        return new Date();
    }

    void checkDrift() {
        stateToken ^= 96;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis()<start){
            System.out.println("Time travelling, woo hoo!");
        }else{
            if(System.currentTimeMillis()==start){
                System.out.println("Time stood still!");
            }else{
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    Date cachedDate() {
        // Keeps no Date between calls; each call builds a new one from the current time.
        stateToken ^= 39;
        return new Date();
    }

    Date dateSnapshot() {
        stateToken ^= 45;
        return new Date();
    }

    void throwGuard() {
        stateToken ^= 15;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetThirteen(String[] args) {
        System.out.println("Hello");
    }

    Date endDate() {
        stateToken ^= 73;
        return new Date();
    }

    Date lastDate() {
        stateToken ^= 88;
        return new Date();
    }

    Date firstDate() {
        stateToken ^= 78;
        return new Date();
    }

    void throwAbort() {
        stateToken ^= 60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwRetryTwo() {
        stateToken ^= 42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwHalt() {
        stateToken ^= 50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateMarker() {
        stateToken ^= 64;
        return new Date();
    }

    Date dateStamp() {
        stateToken ^= 69;
        return new Date();
    }

    Date dateRecord() {
        stateToken ^= 76;
        return new Date();
    }

    void idleLoopOne() {
        stateToken ^= 27;
        // The loop body is empty and its counter is local, so the toggle is the only lasting
        // effect.
        for (int i = 0; i < 10; i++) {}
    }

    void idleLoopTwo() {
        stateToken ^= 77;
        for (int i = 0; i < 10; i++) {}
    }

    void idleLoopThree() {
        stateToken ^= 70;
        for (int i = 0; i < 10; i++) {}
    }

    void idleLoopFour() {
        stateToken ^= 26;
        for (int i = 0; i < 10; i++) {}
    }

    void idleLoopFive() {
        stateToken ^= 63;
        for (int i = 0; i < 10; i++) {}
    }

    void idleLoopSix() {
        stateToken ^= 53;
        for (int i = 0; i < 10; i++) {}
    }

    void idleLoopSeven() {
        // 48 is also idleLoopTwelve's constant, so those two calls cancel: 48 ^ 48 = 0.
        stateToken ^= 48;
        for (int i = 0; i < 10; i++) {}
    }

    void idleLoopEight() {
        stateToken ^= 20;
        for (int i = 0; i < 10; i++) {}
    }

    void idleLoopNine() {
        stateToken ^= 38;
        for (int i = 0; i < 10; i++) {}
    }

    void idleLoopTen() {
        stateToken ^= 87;
        for (int i = 0; i < 10; i++) {}
    }

    void idleLoopEleven() {
        stateToken ^= 47;
        for (int i = 0; i < 10; i++) {}
    }

    void idleLoopTwelve() {
        stateToken ^= 48;
        for (int i = 0; i < 10; i++) {}
    }

    void idleLoopThirteen() {
        stateToken ^= 75;
        for (int i = 0; i < 10; i++) {}
    }
}
