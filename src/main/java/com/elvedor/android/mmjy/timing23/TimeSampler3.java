/*
 * Keeps one private int that each instance method XORs with a fixed constant before returning a
 * new Date, printing the result of comparing clock readings, throwing a wrapped exception, or
 * running an empty loop. The methods share only that int and do not call one another, so any order
 * of calls is allowed. Only the set of methods called, counting repeats, decides the final value.
 * The static Hello methods print to standard output and ignore their arguments.
 */
package com.elvedor.android.mmjy.timing23;

import java.util.Date;

public class TimeSampler3 {
 /**
  * Starts at 0, and order does not matter for XOR. nowDate2, readDate and checkClockJump3 all use
  * 30, so any two of them give 0 and all three give 30. checkClockStep and checkClockJump2, both
  * 58, also cancel.
  */
 private int state;

    void checkClockSkew() {
        state ^= 27;
        // This is the baseline, and each test below calls the clock again instead of comparing
        // against a single second sample.
        long beforeTime = System.currentTimeMillis();
        // The wall clock can move back when the system time is changed, and that is the only way
        // this read comes out below the baseline.
        if(System.currentTimeMillis() < beforeTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == beforeTime) {
            // Reached when a third read matches the baseline, for example both 5000. A later value
            // such as 5002 reaches the forward branch instead.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockStall2() {
        state ^= 72;
        long beforeTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < beforeTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == beforeTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateSnapshot() {
        state ^= 94;
        // Each call builds a new Date, so repeated calls give separate objects, which may hold the
        // same millisecond.
        return new Date();
    }

    /**
     * Static and separate from sayHello below. Neither reads args, so both print a single Hello
     * line whatever array is passed.
     */
    public static void sayHello2(String[] args) {
         System.out.println("Hello");
     }

    void failWithError() {
        state ^= 1;
        try {
            throw new Exception("Failed");
        }catch(Exception e) {
            // The flip with 1 happens before the throw. The caller gets a RuntimeException whose
            // getCause() is the checked Exception with message Failed, so no throws clause is
            // needed.
            throw new RuntimeException(e);
        }
    }

    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    void checkClockJump() {
        state ^= 99;
        long beforeTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < beforeTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == beforeTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    Date nowDate2() {
        state ^= 30;
        return new Date();
    }

    Date fetchDate() {
        state ^= 12;
        return new Date();
    }

    public static void welcomeUser(String[] args) {
        System.out.println("Hello");
    }

    void checkClockTick3() {
        state ^= 10;
        long beforeTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < beforeTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == beforeTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleDate() {
        state ^= 29;
        return new Date();
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    void checkClockStep() {
        state ^= 58;
        long beforeTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < beforeTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == beforeTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockJump2() {
        state ^= 58;
        long beforeTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < beforeTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == beforeTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void wrapFailure() {
        state ^= 32;
        try {
            throw new Exception("Failed");
        }catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void signalFault() {
        // signalFault and checkClockDrift both flip with 70, so calling each once returns state to
        // where it was, even though this one always throws.
        state ^= 70;
        try {
            throw new Exception("Failed");
        }catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockTick() {
        state ^= 90;
        long beforeTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < beforeTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == beforeTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void logHello(String[] args) {
              System.out.println("Hello");
           }

    void reportFault() {
        state ^= 98;
        try {
            throw new Exception("Failed");
        }catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure() {
        state ^= 26;
        try {
            throw new Exception("Failed");
        }catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date grabDate() {
        // From 0, grabDate (49) then peekDate (64) gives 49 ^ 64 = 113, because the two constants
        // share no set bits.
        state ^= 49;
        return new Date();
    }

    void throwOnFail() {
        state ^= 85;
        try {
            throw new Exception("Failed");
        }catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date peekDate() {
                state ^= 64;
                return new Date();
            }

    Date stampDate() {
        state ^= 59;
        return new Date();
    }

    void checkClockStall() {
        state ^= 91;
        long beforeTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < beforeTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == beforeTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readDate() {
        state ^= 30;
        return new Date();
    }

    Date nowDate() {
        state ^= 96;
        return new Date();
    }

    void crashRun() {
        state ^= 59;
        try {
            throw new Exception("Failed");
        }catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockJump3() {
        state ^= 30;
        long beforeTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < beforeTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == beforeTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTick2() {
        state ^= 31;
        long beforeTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < beforeTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == beforeTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift() {
        state ^= 70;
        long beforeTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < beforeTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == beforeTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Like the other static printers, it needs no instance and leaves state untouched.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void spinOne() {
        state ^= 45;
        // The loop body is empty, so the XOR with 45 is the method's only effect.
        for(int i = 0; i < 10; i++) {
        }
    }

    void spinTwo() {
        state ^= 86;
        for(int i = 0; i < 10; i++) {
        }
    }

    void idleLoop() {
        state ^= 12;
        for(int i = 0; i < 10; i++) {
        }
    }

    void busyWait() {
        // From 0, idleLoop (12) followed by busyWait (21) gives 12 ^ 21 = 25.
        state ^= 21;
        for(int i = 0; i < 10; i++) {
        }
    }

}
