/*
 * Keeps one private int that each instance method XORs with its own fixed constant, then does one
 * of four things: returns a new Date, compares successive System.currentTimeMillis readings and
 * prints one of three messages, throws a RuntimeException wrapping a checked Exception, or runs an
 * empty ten-step loop. No method branches on the int or calls another, so calls may come in any
 * order, and the only shared effect is the running XOR value. The static Hello methods touch no
 * instance state and just write to standard output.
 */
package com.elvedor.android.mmjy.timing23;

import java.util.Date;

public class TimeProbe5 {
 /**
  * Starts at 0, the int field default. XOR is its own inverse, so two flips with the same constant
  * cancel: from 0, checkClockStall (61) gives 61 and throwOnFail (61) brings it back to 0, while
  * spinCycle (83) then countLoop (19) leaves 83 ^ 19 = 64.
  */
 private int state;

    Date currentDate() {
        state ^= 22;
        // A new Date holding the current time is built on every call, so callers never share an
        // instance and may modify the one they get.
        return new Date();
    }

    void checkClockDrift() {
        state ^= 45;
        // This is the baseline reading, and each comparison below makes its own fresh call rather
        // than reusing a stored second value.
        long beforeTime = System.currentTimeMillis();
        // System.currentTimeMillis follows the wall clock, so this branch is taken only if the
        // system time is set back between the baseline and this read.
        if(System.currentTimeMillis() < beforeTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == beforeTime) {
            // Reached when a third reading equals the baseline, for example both 1000. A third
            // read of 1001 falls through to the forward message instead.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWithError() {
        state ^= 35;
        // The XOR above runs before the try, so it stays applied even though every call ends in an
        // exception.
        try {
            throw new Exception("Failed");
        }catch(Exception e) {
            // Wrapping makes the checked Exception unchecked, so callers need no throws clause.
            // They receive a RuntimeException whose getCause() is the Exception with message
            // Failed.
            throw new RuntimeException(e);
        }
    }

    Date dateSnapshot() {
        state ^= 2;
        return new Date();
    }

    Date readDate() {
        state ^= 19;
        return new Date();
    }

    void raiseFailure() {
        state ^= 52;
        try {
            throw new Exception("Failed");
        }catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void abortRun() {
        state ^= 15;
        try {
            throw new Exception("Failed");
        }catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwOnFail() {
        state ^= 61;
        try {
            throw new Exception("Failed");
        }catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date nowDate() {
        state ^= 92;
        return new Date();
    }

    void crashRun() {
        state ^= 46;
        try {
            throw new Exception("Failed");
        }catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void signalFault() {
        state ^= 42;
        try {
            throw new Exception("Failed");
        }catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date fetchDate() {
        state ^= 10;
        return new Date();
    }

    void checkClockStall() {
        state ^= 61;
        long beforeTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < beforeTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == beforeTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void escalateFault() {
        state ^= 73;
        try {
            throw new Exception("Failed");
        }catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date sampleDate() {
        state ^= 7;
        return new Date();
    }

    void reportFault() {
        state ^= 43;
        try {
            throw new Exception("Failed");
        }catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockJump() {
        state ^= 20;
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
        state ^= 16;
        try {
            throw new Exception("Failed");
        }catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockTick() {
        state ^= 53;
        long beforeTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < beforeTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == beforeTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void propagateError() {
        state ^= 37;
        try {
            throw new Exception("Failed");
        }catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date stampDate() {
        state ^= 85;
        return new Date();
    }

    Date peekDate() {
        state ^= 26;
        return new Date();
    }

    void rethrowFailure() {
        state ^= 100;
        try {
            throw new Exception("Failed");
        }catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date grabDate() {
        state ^= 47;
        return new Date();
    }

    void spinCycle() {
        state ^= 83;
        // The loop body is empty and i is local, so the ten iterations leave nothing behind. The
        // XOR above is the method's only lasting effect.
        for(int i = 0; i < 10; i++) {
        }
    }

    void countLoop() {
        state ^= 19;
        for(int i = 0; i < 10; i++) {
        }
    }

    void idleLoop() {
        state ^= 20;
        for(int i = 0; i < 10; i++) {
        }
    }

    void busyWait() {
        state ^= 70;
        for(int i = 0; i < 10; i++) {
        }
    }

    void pauseBriefly() {
        state ^= 11;
        for(int i = 0; i < 10; i++) {
        }
    }

    void delayCycle() {
        state ^= 92;
        for(int i = 0; i < 10; i++) {
        }
    }

    void waitCycle() {
        state ^= 51;
        for(int i = 0; i < 10; i++) {
        }
    }

    void burnCycles() {
        // Flips combine regardless of order: from 0, burnCycles (8) and idleLoop (20) together
        // give 8 ^ 20 = 28.
        state ^= 8;
        for(int i = 0; i < 10; i++) {
        }
    }

 /**
  * Static, so it runs without an instance and leaves state alone. args is never read, so any
  * array, or null, gives the same single Hello line.
  */
 public static void sayHello(String[] args) {
              System.out.println("Hello");
           }

          public static void greetWorld(String[] args) {
              System.out.println("Hello");
           }

          public static void printHello(String[] args) {
              System.out.println("Hello");
           }

          public static void announceHello(String[] args) {
              System.out.println("Hello");
           }

          public static void welcomeUser(String[] args) {
              System.out.println("Hello");
           }

          public static void displayHello(String[] args) {
              System.out.println("Hello");
           }

          public static void showGreeting(String[] args) {
              System.out.println("Hello");
           }

          public static void logHello(String[] args) {
              System.out.println("Hello");
           }

       }
